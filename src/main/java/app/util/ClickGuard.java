/*
 * Reports whether a call comes within 500 ms of the previous one. Every call resets the timestamp,
 * so a steady run of rapid taps keeps being rejected.
 */
package app.util;

public class ClickGuard {
    public static long lastClickTime;
    public static final int MIN_INTERVAL_MS = 500;

    public static synchronized boolean isFastClick() {
        long now = System.currentTimeMillis();
        boolean isFast = now - lastClickTime <= MIN_INTERVAL_MS;
        lastClickTime = now;
        return isFast;
    }
}
