/*
 * Runs checker.verifyInit on prepare's worker thread so the FutureTask can bound it to 15 seconds;
 * the returned ActionError or config becomes preResult.
 */
package app.liveness.check;

import java.util.concurrent.Callable;

public class VerifyCallable implements Callable<Object> {
    public final ActionChecker checker;

    public VerifyCallable(ActionChecker checker) {
        this.checker = checker;
    }

    @Override
    public Object call() throws Exception {
        return checker.verifyInit();
    }
}
