// Stand-in for the Aliyun push SDK (not served): a service that hands each delivery intent
// (see PushHandler for the action and extras) to the app's handlers.
package com.alibaba.sdk.android.push;

import android.app.IntentService;
import android.content.Intent;

public abstract class AliyunMessageIntentService extends IntentService implements PushHandler {

    public AliyunMessageIntentService() {
        super("AliyunMessageIntentService");
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        if (intent != null) {
            PushHandler.dispatch(this, this, intent);
        }
    }
}
