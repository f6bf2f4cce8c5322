// Stand-in for the Aliyun push SDK (not served): a receiver that hands each delivery intent
// (see PushHandler for the action and extras) to the app's handlers.
package com.alibaba.sdk.android.push;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public abstract class MessageReceiver extends BroadcastReceiver implements PushHandler {
    public static final String ACTION = PushHandler.ACTION;

    @Override
    public void onReceive(Context context, Intent intent) {
        PushHandler.dispatch(this, context, intent);
    }
}
