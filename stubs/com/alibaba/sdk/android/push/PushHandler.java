// Stand-in for the Aliyun push SDK (not served): the handlers a push delivery reaches, and the
// plain intent that carries one delivery (action ACTION, extras named below).
package com.alibaba.sdk.android.push;

import android.content.Context;
import android.content.Intent;

import com.alibaba.sdk.android.push.notification.CPushMessage;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

interface PushHandler {
    /** Broadcast action of a delivery. */
    String ACTION = "com.alibaba.sdk.android.push.RECEIVE";
    /** "message", "notification", "opened", "clickedWithNoAction", "receivedInApp" or "removed". */
    String EXTRA_TYPE = "type";
    String EXTRA_MESSAGE_ID = "messageId";
    String EXTRA_TITLE = "title";
    /** Message content, or the notification summary. */
    String EXTRA_CONTENT = "content";
    /** A JSON object of string values. */
    String EXTRA_EXTRA_MAP = "extraMap";
    String EXTRA_OPEN_TYPE = "openType";
    String EXTRA_OPEN_ACTIVITY = "openActivity";
    String EXTRA_OPEN_URL = "openUrl";

    void onMessage(Context context, CPushMessage message);

    void onNotification(Context context, String title, String summary, Map<String, String> extraMap);

    void onNotificationOpened(Context context, String title, String summary, String extraMap);

    void onNotificationClickedWithNoAction(Context context, String title, String summary, String extraMap);

    void onNotificationReceivedInApp(Context context, String title, String summary, Map<String, String> extraMap,
                                     int openType, String openActivity, String openUrl);

    void onNotificationRemoved(Context context, String messageId);

    static void dispatch(PushHandler handler, Context context, Intent intent) {
        String type = intent.getStringExtra(EXTRA_TYPE);
        String id = intent.getStringExtra(EXTRA_MESSAGE_ID);
        String title = intent.getStringExtra(EXTRA_TITLE);
        String content = intent.getStringExtra(EXTRA_CONTENT);
        String extra = intent.getStringExtra(EXTRA_EXTRA_MAP);
        if ("message".equals(type)) {
            handler.onMessage(context, new CPushMessage(id, title, content));
        } else if ("notification".equals(type)) {
            handler.onNotification(context, title, content, toMap(extra));
        } else if ("opened".equals(type)) {
            handler.onNotificationOpened(context, title, content, extra);
        } else if ("clickedWithNoAction".equals(type)) {
            handler.onNotificationClickedWithNoAction(context, title, content, extra);
        } else if ("receivedInApp".equals(type)) {
            handler.onNotificationReceivedInApp(context, title, content, toMap(extra),
                    intent.getIntExtra(EXTRA_OPEN_TYPE, 0), intent.getStringExtra(EXTRA_OPEN_ACTIVITY),
                    intent.getStringExtra(EXTRA_OPEN_URL));
        } else if ("removed".equals(type)) {
            handler.onNotificationRemoved(context, id);
        }
    }

    static Map<String, String> toMap(String json) {
        Map<String, String> map = new LinkedHashMap<>();
        if (json == null) {
            return map;
        }
        try {
            JSONObject object = new JSONObject(json);
            Iterator<String> keys = object.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                map.put(key, object.getString(key));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return map;
    }
}
