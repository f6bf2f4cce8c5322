package app.util;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;

/**
 * Facts about the installed app and the device.
 */
public class AppUtils {

    public static PackageInfo getPackageInfo(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    public static String getVersionName(Context context) {
        return getPackageInfo(context).versionName;
    }

    /** The version code as text, as the version check compares it with the server's. */
    public static String getVersionCode(Context context) {
        return String.valueOf(getPackageInfo(context).versionCode);
    }

    /** The version sent to the version check: the version name. */
    public static String getAppVersion(Context context) {
        return getVersionName(context);
    }

    public static String getManufacturer() {
        return Build.MANUFACTURER;
    }

    /**
     * MAC (BSSID) of the Wi-Fi access point the device is connected to, compared with the
     * attendance Wi-Fi of the work group; "" when not connected.
     */
    public static String getWifiMac(Context context) {
        WifiManager wifiManager = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        WifiInfo info = wifiManager == null ? null : wifiManager.getConnectionInfo();
        String bssid = info == null ? null : info.getBSSID();
        return bssid == null ? "" : bssid;
    }

    /** The attendance adapter's name for getWifiMac. */
    public static String getDeviceMac(Context context) {
        return getWifiMac(context);
    }

    /** The early-leave dialog's name for getWifiMac. */
    public static String getMacAddress(Context context) {
        return getWifiMac(context);
    }
}
