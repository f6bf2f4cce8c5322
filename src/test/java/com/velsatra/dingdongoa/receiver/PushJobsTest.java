/*
 * Drives the app under Robolectric and sends broadcasts that carry the push SDK's receive action,
 * then checks what the app did with them. It looks at the notifications posted through the
 * shadowed NotificationManager, BaseParams.noticeCount, views and the current activity found
 * through AppDriver, the CloudPushService flags, and the NotificationService log. Each UI test
 * follows the same order: save the token if the signed-in path is wanted, start, settle, act,
 * settle again, then assert. The application and the push service are shared across tests, so
 * tests reset the flags they check before acting.
 */
package com.velsatra.dingdongoa.receiver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.alibaba.sdk.android.push.CloudPushService;
import com.velsatra.dingdongoa.AppDriver;
import com.velsatra.dingdongoa.MyApplication;
import com.velsatra.dingdongoa.activity.MainActivity;
import com.velsatra.dingdongoa.activity.WelcomeActivity;
import com.velsatra.dingdongoa.activity.zxinglogin.QRLoginActivity;
import com.velsatra.dingdongoa.base.BaseParams;
import com.velsatra.dingdongoa.receiver.utils.NotificationService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import app.util.account.UserPrefs;

@RunWith(RobolectricTestRunner.class)
public class PushJobsTest {

    /**
     * Broadcasts sent on this application context reach the receivers the app registered.
     */
    private final Application context = RuntimeEnvironment.getApplication();

    /** One delivery of the push channel, as the push SDK hands it to the app. */
    private Intent push(String type, String title, String content, String extraMap) {
        // The messageId comes from the title, so each title gives its own id; a null extraMap is
        // stored as a null extra.
        return new Intent("com.alibaba.sdk.android.push.RECEIVE").putExtra("type", type).putExtra("messageId", "m-" + title)
                .putExtra("title", title).putExtra("content", content).putExtra("extraMap", extraMap);
    }

    /**
     * The first notification whose title matches wins; a missing one throws with the title rather
     * than returning null.
     */
    private Notification posted(String title) {
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        for (Notification n : shadowOf(manager).getAllNotifications()) {
            if (title.equals(n.extras.getString(Notification.EXTRA_TITLE))) return n;
        }
        throw new AssertionError("no notification " + title);
    }

    @Test
    public void noticePushShowsNotificationsAndTheNewNoticeBadge() {
        // With a token saved before start, WelcomeActivity reaches MainActivity on its own, as
        // tokenSignInTurnsThePushChannelOn asserts.
        UserPrefs.saveToken(context, AppDriver.TOKEN);
        AppDriver app = new AppDriver().start(WelcomeActivity.class);
        app.settle(2000);
        // The screen reached by this tap must hold rl_fi_newMessage and tv_fi_newCount, which find
        // looks up below.
        app.tap("tv_inform_all");
        app.settle(600);

        // The value field is itself an escaped JSON string. The asserts below expect noticeCount
        // to follow page (3) and the badge count to show total (1).
        context.sendBroadcast(push("notification", "新传阅", "请查看", "{\"index\":\"3\",\"value\":\"{\\\"data\\\":\\\"204\\\",\\\"total\\\":1,\\\"page\\\":3}\"}"));
        app.settle(300);
        // One notice push posts two notifications under different fixed titles, and both carry the
        // push title as their text.
        assertEquals("新传阅", posted("您有一条通知").extras.getString(Notification.EXTRA_TEXT));
        assertEquals("新传阅", posted("您有一个新通知").extras.getString(Notification.EXTRA_TEXT));
        assertEquals(3, BaseParams.noticeCount);
        assertEquals(View.VISIBLE, app.find("rl_fi_newMessage").getVisibility());
        assertEquals("1", ((TextView) app.find("tv_fi_newCount")).getText().toString());

        // A page of 2 is expected to lower noticeCount to 2 and hide the badge, even though total
        // is 2.
        context.sendBroadcast(push("notification", "传阅撤回", "", "{\"index\":\"3\",\"value\":\"{\\\"data\\\":\\\"204\\\",\\\"total\\\":2,\\\"page\\\":2}\"}"));
        app.settle(300);
        assertEquals(2, BaseParams.noticeCount);
        assertEquals(View.GONE, app.find("rl_fi_newMessage").getVisibility());
    }

    @Test
    public void messagePushNotificationOpensTheAppWhenTapped() throws PendingIntent.CanceledException {
        UserPrefs.saveToken(context, AppDriver.TOKEN);
        AppDriver app = new AppDriver();
        AppDriver.server();
        context.sendBroadcast(push("message", "会议提醒", "下午三点开会", null));
        // No activity is running here, so only the main looper is idled. That runs the receiver's
        // posted work before the lookup.
        shadowOf(Looper.getMainLooper()).idle();
        Notification n = posted("会议提醒");
        assertEquals("下午三点开会", n.extras.getString(Notification.EXTRA_TEXT));
        // Firing the PendingIntent stands for the user's tap. The 2500 ms settle gives the launch
        // time to reach MainActivity.
        n.contentIntent.send();
        app.settle(2500);
        assertTrue(app.current() instanceof MainActivity);
    }

    @Test
    public void qrLoginPushOpensQrLogin() {
        AppDriver app = new AppDriver();
        // Index 5 alone opens QR login, with no token saved and no activity started first.
        context.sendBroadcast(push("notification", "扫码登录", "", "{\"index\":\"5\"}"));
        app.settle(300);
        assertTrue(app.current() instanceof QRLoginActivity);
    }

    @Test
    public void notificationServiceHandsADeliveryToItsHandler() throws InterruptedException {
        // The service is started with flags 0 and startId 1, carrying the delivery intent.
        Robolectric.buildService(NotificationService.class, push("notification", "服务通知", "内容", "{\"k\":\"v\"}"))
                .create().startCommand(0, 1);
        String expected = "收到一条推送通知 ： 服务通知, summary:内容";
        // The log line arrives asynchronously, so this polls up to 50 times at 20 ms, about one
        // second, before the final assert.
        for (int i = 0; i < 50 && !logged(expected); i++) {
            Thread.sleep(20);
        }
        assertTrue(logged(expected));
        // The extraMap {"k":"v"} yields exactly one diy param line.
        assertTrue(logged("@Get diy param : Key=k , Value=v"));
    }

    private boolean logged(String msg) {
        // This is an exact match on the whole message, limited to the NotificationService tag.
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("NotificationService")) {
            if (msg.equals(item.msg)) return true;
        }
        return false;
    }

    @Test
    public void tokenSignInTurnsThePushChannelOn() {
        CloudPushService push = MyApplication.getInstance().getCloudPushService();
        // Turning the channel off first means channelOn can only be true afterwards because of the
        // sign-in.
        push.turnOffPushChannel(null);
        UserPrefs.saveToken(context, AppDriver.TOKEN);
        AppDriver app = new AppDriver().start(WelcomeActivity.class);
        app.settle(2000);
        assertTrue(app.current() instanceof MainActivity);
        assertTrue(push.channelOn);
    }

    @Test
    public void firstRunRegistersPushAndPasswordSignInBindsTheAccount() {
        CloudPushService push = MyApplication.getInstance().getCloudPushService();
        // The shared push service keeps the registered flag from earlier tests, so it is cleared
        // here.
        push.registered = false;
        AppDriver app = new AppDriver().start(WelcomeActivity.class);
        app.settle(1600);
        app.tap("tv_dsp_agree");
        // This is asserted before any settle, so registration must happen while the agree tap is
        // handled.
        assertTrue(push.registered);
        app.settle(600);
        app.tap("tv_login");
        app.settle(600);
        app.type("etv_al_number", "10002");
        app.type("etv_al_pwd", "123456");
        ((CheckBox) app.find("cb_face_info")).setChecked(true);
        app.tap("bt_al_login");
        app.settle(1000);
        assertTrue(app.current() instanceof MainActivity);
        // The account bound to push is the number typed into the login form.
        assertEquals("10002", push.account);
    }
}
