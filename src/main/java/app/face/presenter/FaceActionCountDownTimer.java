package app.face.presenter;

import android.os.CountDownTimer;
import android.widget.TextView;

import com.dratavel.faceaction.MlActionChecker;

/**
 * Counts down the detection window, shows the seconds left, and cancels the checker when time runs
 * out.
 */
public class FaceActionCountDownTimer extends CountDownTimer {

    public final FaceActionPresenter presenter;
    public final MlActionChecker checker;
    public final TextView tipView;

    public FaceActionCountDownTimer(FaceActionPresenter presenter, long millisInFuture, long countDownInterval, MlActionChecker checker, TextView tipView) {
        super(millisInFuture, countDownInterval);
        this.presenter = presenter;
        this.checker = checker;
        this.tipView = tipView;
    }

    @Override
    public void onFinish() {
        // The seconds left are clamped at zero. For example, a timeout of 10 with 12 elapsed shows
        // 0.
        int remaining = presenter.timeoutSeconds - presenter.elapsedSeconds;
        if (remaining < 0) {
            remaining = 0;
        }
        tipView.setText("请在" + remaining + "秒内完成检测");
        cancel();

        // A timeout is only flagged when the checker has not already finished.
        if (!checker.isFinished()) {
            presenter.timedOut = true;
            checker.cancel();
        }


    }

    @Override
    public void onTick(long millisUntilFinished) {
        // Elapsed seconds stop growing once the checker finishes, so the shown number stops
        // changing.
        if (!checker.isFinished()) {
            presenter.elapsedSeconds++;
        }
        int remaining = presenter.timeoutSeconds - presenter.elapsedSeconds;
        if (remaining < 0) {
            remaining = 0;
        }
        tipView.setText("请在" + remaining + "秒内完成检测");
    }
}
