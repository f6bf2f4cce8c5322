/*
 * Receives push callbacks from the Alibaba push SDK, shows system notifications and turns a
 * notification's payload into badge counts and broadcasts. onNotification shows a generic notice,
 * then passes the extra map as text to handleMessage. handleMessage parses it with Gson, reads an
 * index and updates the shared counters and id collections in BaseParams. It ends by calling
 * notifyFragments with the same index, which picks the broadcasts to send or, for index 5, opens
 * the QR login screen. onMessage shows a notification and logs; the opened, clicked, in-app and
 * removed callbacks only log.
 */
package com.velsatra.dingdongoa.receiver;

import android.content.Context;
import android.content.Intent;

import com.alibaba.sdk.android.push.MessageReceiver;
import com.alibaba.sdk.android.push.notification.CPushMessage;
import com.google.firebase.crashlytics.buildtools.reloc.com.google.common.reflect.TypeToken;
import com.google.gson.Gson;
import com.velsatra.dingdongoa.activity.zxinglogin.QRLoginActivity;
import com.velsatra.dingdongoa.base.BaseParams;

import app.model.holder.PagedResult;
import app.model.holder.ValueHolder;
import app.notify.NotificationHelper;
import app.util.BroadcastSender;
import app.util.Logger;
import app.util.StringUtils;

import java.lang.reflect.Type;
import java.util.Map;

public class MyMessageReceiver extends MessageReceiver {

    public static void handleMessage(Context context, String title, String content, String extraMap) {
        Gson gson = new Gson();
        /**  新闻 信息 任务 事项 刷新通知 */
        Type type = new TypeToken<ValueHolder<PagedResult<String>>>() {
        }.getType();
        // This raw parse is used to read the index. With no type arguments Gson fills the value as
        // a plain Object, which is why cases 1 and 2 cast it to Double: a JSON number 3 arrives as
        // 3.0 and intValue gives 3.
        ValueHolder  valueHolder = gson.fromJson(extraMap, ValueHolder.class);
        switch (valueHolder.getIndex()) {
            case 1:
                Double double1 = (Double) gson.fromJson(extraMap, ValueHolder.class).getValue();
                BaseParams.newsCount = double1.intValue();
                break;
            case 2:
                Double double2 = (Double) gson.fromJson(extraMap, ValueHolder.class).getValue();
                BaseParams.myTaskCount = double2.intValue();
                break;
            case 3:
                ValueHolder<PagedResult<String>> valueHolder3 = new Gson().fromJson(extraMap, type);
                PagedResult<String> pagedResult3 = valueHolder3.getValue();
                // Ids change only when data is non-empty, and total acts as an action code: 1 adds
                // the id and shows a notification, 2 removes it, and any other value leaves the
                // ids alone. page always becomes noticeCount; for example data "a1", total 1 and
                // page 4 add "a1" and set noticeCount to 4.
                if (!StringUtils.isEmpty(pagedResult3.getData())){
                    if (1 == pagedResult3.getTotal()){
                         NotificationHelper.showNotification(context,"您有一个新通知",title);
                        BaseParams.getNoticeCountIdss().add(pagedResult3.getData());
                    }else if (2 == pagedResult3.getTotal()){
                        BaseParams.getNoticeCountIdss().remove(pagedResult3.getData());
                    }
                }
                BaseParams.noticeCount = pagedResult3.getPage();
                break;
            case 4:
                ValueHolder<PagedResult<String>> valueHolder4 = new Gson().fromJson(extraMap, type);
                PagedResult<String> pagedResult4 = valueHolder4.getValue();
                String contentText = "";
                if (!StringUtils.isEmpty(pagedResult4.getData())){
                    if (1 == pagedResult4.getTotal()){
                        BaseParams.getTodoCountIds().add(pagedResult4.getData());
                        contentText = "有一个新事项需要处理";
                    }else if (2 == pagedResult4.getTotal()){
                        BaseParams.getTodoCountIds().remove(pagedResult4.getData());
                        contentText = "有一个事项已被处理";
                    }
                }
                BaseParams.todoCount = pagedResult4.getPage();
                // Shown whatever the branch above chose, so with empty data or a total other than
                // 1 or 2 the content text is empty.
                NotificationHelper.showNotification(context,contentText,title);
                break;
        }
        // Runs for every index, including ones the switch above does not handle.
        notifyFragments(context, valueHolder.getIndex());
    }


    @Override
    public void onMessage(Context context, CPushMessage cPushMessage) {

        NotificationHelper.showNotification(context,cPushMessage.getTitle(),cPushMessage.getContent());
        Logger.info("MyMessageReceiver --- onMessage, messageId: " + cPushMessage.getMessageId() +
                ", title: " + cPushMessage.getTitle() +
                ", content:" + cPushMessage.getContent());
    }


    @Override
    public void onNotification(Context context, String title, String content, Map<String, String> extraMap) {
        NotificationHelper.showNotification(context,"您有一条通知",title);
        Logger.info("MyMessageReceiver --- Receive notification, title: " + title + ", summary: " + content +
                ", extraMap: " + extraMap);
        // handleMessage gets the map's toString text as its payload.
        handleMessage(context,title,content,extraMap.toString());
    }

    @Override
    public void onNotificationOpened(Context context, String title, String summary, String extraMap) {
        Logger.info("MyMessageReceiver --- onNotificationOpened, title: " + title + ", summary: " + summary +
                ", extraMap:" + extraMap);
    }

    @Override
    public void onNotificationClickedWithNoAction(Context context, String title, String summary, String extraMap) {
        Logger.info("MyMessageReceiver --- onNotificationClickedWithNoAction, title: " + title + ", summary: " + summary +
                ", extraMap:" + extraMap);
    }

    @Override
    public void onNotificationReceivedInApp(Context context, String title, String summary, Map<String, String> extraMap, int openType, String openActivity, String openUrl) {
        Logger.info("MyMessageReceiver --- onNotificationReceivedInApp, title: " + title + ", summary: " + summary +
                ", extraMap:" + extraMap + ", openType:" + openType + ", openActivity:" + openActivity + ", openUrl:" + openUrl);
    }

    @Override
    public void onNotificationRemoved(Context context, String messageId) {
        Logger.info("MyMessageReceiver --- onNotificationRemoved");
    }

    /**
     * 根据index 通知相关fragment
     */
    public static void notifyFragments(Context context, int index) {
        // Indexes 3 and 4 also refresh the main screen before the switch below runs.
        if (3 == index || 4 == index){
            BroadcastSender.sendMainBroadcast(context);
        }
        switch (index) {
            case 1:
            // Cases 1 and 2 have no break: after the work-count update they fall through to case 3
            // and also send the inform broadcast.
            case 2:
                BroadcastSender.sendWorkCountUpdate(context);
                // 继续通知 InformFragment
            case 3:
                BroadcastSender.sendInformBroadcast(context, "InformFragment_newMessage");
                break;
            case 4:
                BroadcastSender.sendMatterBroadcast(context, "MatterFragment_newMessage");
                break;
            case 5:
                Intent intent = new Intent(context, QRLoginActivity.class);
                // The context may be a receiver or service rather than an activity, and Android
                // requires NEW_TASK to start an activity from such a context.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
                break;
            default:
                break;
        }
    }
}
