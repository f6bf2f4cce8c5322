// Stand-in for the Aliyun push SDK (not served): no push server here, so each call succeeds at once
// and the device id is a UUID made on this machine and kept in SharedPreferences.
package com.alibaba.sdk.android.push;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import com.alibaba.sdk.android.push.notification.CPushMessage;

import java.util.UUID;

public class CloudPushService {
    private static final String TAG = "CloudPushService";
    private final Context context;
    public int logLevel;
    public String account;
    public boolean channelOn = true;
    public boolean registered;

    public CloudPushService(Context context) {
        this.context = context;
    }

    public void setLogLevel(int logLevel) {
        this.logLevel = logLevel;
    }

    public String getDeviceId() {
        SharedPreferences prefs = context.getSharedPreferences("aliyun_push", Context.MODE_PRIVATE);
        String id = prefs.getString("device_id", null);
        if (id == null) {
            id = UUID.randomUUID().toString().replace("-", "");
            prefs.edit().putString("device_id", id).apply();
        }
        return id;
    }

    public void register(Context context, CommonCallback callback) {
        registered = true;
        succeed(callback, getDeviceId());
    }

    public void bindAccount(String account, CommonCallback callback) {
        this.account = account;
        succeed(callback, account);
    }

    public void turnOnPushChannel(CommonCallback callback) {
        channelOn = true;
        succeed(callback, "on");
    }

    public void turnOffPushChannel(CommonCallback callback) {
        channelOn = false;
        succeed(callback, "off");
    }

    public void clickMessage(CPushMessage message) {
        Log.i(TAG, "clicked " + (message == null ? null : message.getMessageId()));
    }

    public void dismissMessage(CPushMessage message) {
        Log.i(TAG, "dismissed " + (message == null ? null : message.getMessageId()));
    }

    private void succeed(CommonCallback callback, String response) {
        if (callback != null) {
            callback.onSuccess(response);
        }
    }
}
