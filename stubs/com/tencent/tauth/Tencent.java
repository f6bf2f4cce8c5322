// Stand-in for the Tencent QQ sign-in SDK (not served): keeps the user's permission consent.
package com.tencent.tauth;

public class Tencent {
    public static boolean permissionGranted;

    public static void setIsPermissionGranted(boolean granted) {
        permissionGranted = granted;
    }
}
