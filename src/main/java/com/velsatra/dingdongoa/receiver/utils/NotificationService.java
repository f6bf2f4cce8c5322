/*
 * Subclass of the Alibaba push SDK's message intent service that logs each push callback and
 * handles notification click and delete intents. onStartCommand matches the intent action. A click
 * brings the app forward through openApp and reports the click to the cloud push service; a delete
 * reports the dismissal. Both then defer to the superclass. openApp uses isAppOnTop to choose
 * between moving an existing task forward with moveAppToFront and starting the package's launch
 * intent, and moveAppToFront checks isAppForeground first.
 */
package com.velsatra.dingdongoa.receiver.utils;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;
import android.util.Log;

import com.alibaba.sdk.android.push.AliyunMessageIntentService;
import com.alibaba.sdk.android.push.noonesdk.PushServiceFactory;
import com.alibaba.sdk.android.push.notification.CPushMessage;

import androidx.annotation.Nullable;

import app.util.Logger;

import java.util.List;
import java.util.Map;

/**
 * 阿里推送 消息的IntentService
 */
public class NotificationService extends AliyunMessageIntentService {
    public static final String TAG = "NotificationService";

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        // Returning null means clients cannot bind to this service; it is driven only through
        // start commands.
        return null;
    }

    @Override
    public void onMessage(Context context, CPushMessage cPushMessage) {
        Log.i("NotificationService", "收到一条推送消息 ： " + cPushMessage.getTitle() +", content:" + cPushMessage.getContent());
        logMessage(cPushMessage.getTitle() +", content:" + cPushMessage.getContent());
    }

    /**
     * 推送通知的回调方法
     */
    @Override
    public void onNotification(Context context, String title, String summary, Map<String, String> extraMap) {

        // extraMap can be null here, so it is checked before iterating; each custom key-value pair
        // is logged on its own line.
        if (extraMap != null) {
            for (Map.Entry<String, String> entry : extraMap.entrySet()) {
                Log.i("NotificationService", "@Get diy param : Key=" + entry.getKey() + " , Value=" + entry.getValue());
            }
        } else {
            Log.i("NotificationService", "@收到通知 && 自定义消息为空");
        }
        Log.i("NotificationService", "收到一条推送通知 ： " + title + ", summary:" + summary);
        logMessage("收到一条推送通知 ： " + title + ", summary:" + summary);
    }

    /**
     * 通知点击回调方法
     */
    @Override
    public void onNotificationOpened(Context context, String title, String summary, String extraMap) {
        Log.i("NotificationService", "onNotificationOpened ：  : " + title + " : " + summary + " : " + extraMap);
        logMessage("onNotificationOpened ：  : " + title + " : " + summary + " : " + extraMap);
    }

    /**
     * 通知删除回调方法
     */
    @Override
    public void onNotificationRemoved(Context context, String messageId) {
        Log.i("NotificationService", "onNotificationRemoved ： " + messageId);
        logMessage("onNotificationRemoved ： " + messageId);
    }

    /**
     * 无动作通知点击回调
     */
    @Override
    public void onNotificationClickedWithNoAction(Context context, String title, String summary, String extraMap) {
        Log.i("NotificationService", "onNotificationClickedWithNoAction ：  : " + title + " : " + summary + " : " + extraMap);
        logMessage("onNotificationClickedWithNoAction ：  : " + title + " : " + summary + " : " + extraMap);
    }

    /**
     * 应用在前台收到通知时的回调
     */
    @Override
    public void onNotificationReceivedInApp(Context context, String title, String summary, Map<String, String> extraMap, int openType, String openActivity, String openUrl) {
        Log.i("NotificationService", "onNotificationReceivedInApp ：  : " + title + " : " + summary +"  " + extraMap + " : " + openType + " : " + openActivity + " : " + openUrl);
        logMessage("onNotificationReceivedInApp ：  : " + title + " : " + summary);
    }

    /**
     * 处理通知的点击与删除动作
     */
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Actions other than the two matched below go straight to the superclass.
        String action = intent.getAction();
        if (action.equals("your notification click action")) {
            // Click,进行点击处理
            CPushMessage message = intent.getParcelableExtra("message key");
            openApp(getApplicationContext(), "");
            PushServiceFactory.getCloudPushService().clickMessage(message);
        } else if (action.equals("your notification delete action")) {
            // Delete,进行删除数据上报处理
            CPushMessage message = intent.getParcelableExtra("message key");
            PushServiceFactory.getCloudPushService().dismissMessage(message);
        }
        return super.onStartCommand(intent, flags, startId);
    }


    /**
     * 打开应用：已启动则置为最上层，否则启动应用
     */
    private void openApp(Context context, String appLocation) {

        // isAppOnTop is true when any of up to 20 running tasks has one of this package's
        // activities on top. Only then is an existing task moved forward; otherwise a fresh launch
        // intent is started.
        if (isAppOnTop(context)==true) {
            //如果应用已经启动，将应用置为最上层
            Logger.info( "应用已启动，将应用置为最上层");
            moveAppToFront(context);
        } else {
            //如果应用未启动，将应用启动
            Logger.info("应用未启动，将应用打开");
            context.startActivity(context.getPackageManager().getLaunchIntentForPackage(context.getPackageName()));
        }
    }

    /**
     * 判断当前app是否在前台运行
     * @param context
     * @return
     */
    private boolean isAppForeground(Context context) {
        // Foreground means a running process whose importance is IMPORTANCE_FOREGROUND and whose
        // name matches this application's process name; the app's other processes do not count.
        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> processes =  activityManager.getRunningAppProcesses();
        for (ActivityManager.RunningAppProcessInfo process : processes) {
            if (process.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND &&
                    process.processName.equals(context.getApplicationInfo().processName)) {
            return true;
            }
        }
        return false;
    }

    /**
     * 将当前app作为最前应用启动
     * @param context
     */
    private void moveAppToFront(Context context) {
        // There is nothing to move when the app's main process is already in the foreground.
        if(isAppForeground(context) == true)
            return;

        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        // Scans up to 100 tasks and moves only the first one whose top activity belongs to this
        // package; if none matches, the method returns without changing anything.
        List<ActivityManager.RunningTaskInfo> tasks = activityManager.getRunningTasks(100);
        for (ActivityManager.RunningTaskInfo task : tasks) {
            if (task.topActivity.getPackageName().equals(context.getPackageName())) {
                activityManager.moveTaskToFront(task.id, 0);
                return;
            }
        }
    }

    public static boolean isAppOnTop(Context context) {
        String packageName = context.getPackageName();

        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningTaskInfo> taskInfos = activityManager.getRunningTasks(20);
        // Returns true once the first task, or any later one among the 20 requested, has an
        // activity of this package on top; an empty list gives false.
        if (!taskInfos.isEmpty() && ((taskInfos.get(0).topActivity.getPackageName()).equals(packageName))) return true;
        for (ActivityManager.RunningTaskInfo taskInfo : taskInfos) {
            if (taskInfo.topActivity.getPackageName().equals(packageName)) return true;
        }
        return false;
    }

    private void logMessage(String msg){
    }

}
