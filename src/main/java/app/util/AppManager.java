package app.util;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;
import java.util.Stack;

/**
 * Stack of the open activities: BaseActivity adds itself in onCreate and removes itself in
 * onDestroy, so the app can close them all at once.
 */
public class AppManager {

    public static AppManager instance;

    public final Stack<Activity> activityStack = new Stack<>();

    public static synchronized AppManager getInstance() {
        if (instance == null) {
            instance = new AppManager();
        }
        return instance;
    }

    public void addActivity(Activity activity) {
        activityStack.add(activity);
    }

    public void removeActivity(Activity activity) {
        activityStack.remove(activity);
    }

    /**
     * Finishes every activity on the stack. A copy is walked because finishing one may remove it
     * from the stack.
     */
    public void finishAllActivities() {
        List<Activity> activities = new ArrayList<>(activityStack);
        for (Activity activity : activities) {
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }
        activityStack.clear();
    }

    /** Same as finishAllActivities. */
    public void finishAllActivity() {
        finishAllActivities();
    }

    /** Same as finishAllActivities. */
    public void finishAll() {
        finishAllActivities();
    }

    /**
     * Closes every activity and ends the app's process.
     */
    public void exitApp() {
        finishAllActivities();
        android.os.Process.killProcess(android.os.Process.myPid());
    }
}
