// Stand-in for RxPermissions (not served): made per activity by Dagger; the app asks for permissions through XXPermissions.
package com.tbruyelle.rxpermissions2;

import android.app.Activity;

public class RxPermissions {
    public final Activity activity;

    public RxPermissions(Activity activity) {
        this.activity = activity;
    }
}
