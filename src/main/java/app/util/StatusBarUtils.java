/*
 * Sets the colour of an activity window's status bar, optionally darkened toward black, and
 * switches its icons between dark and light by editing the decor view's system UI flags;
 * setStatusBarLightMode only forwards to setLightStatusBar.
 */
package app.util;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

/**
 * Colour and icon tone of an activity's status bar.
 */
public class StatusBarUtils {

    /**
     * Paints the status bar with color, darkened by alpha (0 keeps the colour as it is, 255 makes
     * it black).
     */
    public static void setStatusBarColor(Activity activity, int color, int alpha) {
        Window window = activity.getWindow();
        // The window must draw its own system bar background and must not have a translucent
        // status bar, or the colour set below does not show.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        // Share of each RGB channel that is kept. For example, alpha 51 gives 0.8, so a red
        // channel of 200 becomes 160. The colour's own alpha passes through unchanged, and the int
        // casts drop any fraction.
        float keep = 1 - alpha / 255f;
        window.setStatusBarColor(Color.argb(Color.alpha(color), (int) (Color.red(color) * keep),
                (int) (Color.green(color) * keep), (int) (Color.blue(color) * keep)));
    }

    /**
     * light true gives dark icons, for a light status bar; false gives light icons.
     */
    public static void setLightStatusBar(Activity activity, boolean light) {
        View decorView = activity.getWindow().getDecorView();
        // Reads the current flags and changes only the light-status-bar bit, so other system UI
        // flags already set are kept.
        int flags = decorView.getSystemUiVisibility();
        if (light) {
            flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        } else {
            flags &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }
        decorView.setSystemUiVisibility(flags);
    }

    /** Same as setLightStatusBar. */
    public static void setStatusBarLightMode(Activity activity, boolean light) {
        setLightStatusBar(activity, light);
    }
}
