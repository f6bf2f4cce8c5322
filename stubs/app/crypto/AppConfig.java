// Stand-in for the face SDK's account settings (not served): the keys its account service gave.
package app.crypto;

public class AppConfig {
    private static String appId;
    private static String appSecret;
    private static String sdkLicense;
    private static String bundleId;

    public static synchronized void setConfig(String appId, String appSecret, String sdkLicense, String bundleId) {
        AppConfig.appId = appId;
        AppConfig.appSecret = appSecret;
        AppConfig.sdkLicense = sdkLicense;
        AppConfig.bundleId = bundleId;
    }

    public static synchronized String getAppId() {
        return appId;
    }

    public static synchronized String getAppSecret() {
        return appSecret;
    }

    public static synchronized String getSdkLicense() {
        return sdkLicense;
    }

    public static synchronized String getBundleId() {
        return bundleId;
    }
}
