package com.velsatra.dingdongoa.activity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.velsatra.dingdongoa.AppDriver;
import com.velsatra.dingdongoa.activity.matter.MatterListActivity;
import com.velsatra.dingdongoa.activity.personal.AboutUsActivity;
import com.velsatra.dingdongoa.activity.personal.ModeHeadActivity;
import com.velsatra.dingdongoa.activity.personal.ModeUserNameActivity;
import com.velsatra.dingdongoa.activity.personal.PointsDetailsActivity;
import com.velsatra.dingdongoa.activity.personal.RewardsPunishmentsActivity;
import com.velsatra.dingdongoa.activity.personal.SettingActivity;
import com.velsatra.dingdongoa.activity.personal.setting.FeedbackActivity;
import com.velsatra.dingdongoa.activity.personal.transfer.ProjectTransferActivity;
import com.velsatra.dingdongoa.activity.sign.AttendanceActivity;
import com.velsatra.dingdongoa.activity.signbook.SignBooksActivity;
import com.velsatra.dingdongoa.activity.work.submit.AddAskForLeaveActivity;
import com.velsatra.dingdongoa.activity.work.submit.AddContractActivity;
import com.velsatra.dingdongoa.activity.work.submit.AddExpenseActivity;
import com.velsatra.dingdongoa.activity.work.submit.AddFillCardActivity;
import com.velsatra.dingdongoa.activity.work.submit.AddProjectActivity;
import com.velsatra.dingdongoa.activity.work.submit.AddSelraVelActivity;
import com.velsatra.dingdongoa.base.BaseParams;
import com.velsatra.dingdongoa.fragment.MyFragment;
import com.velsatra.dingdongoa.fragment.WorkFragment;
import com.velsatra.dingdongoa.mvp.model.other.VersionModel;
import com.velsatra.dingdongoa.view.dialog.UpdateDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.net.ServerSocket;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import app.update.download.UpdateController;
import app.util.AppUtils;
import app.util.BroadcastSender;
import app.util.ClickGuard;
import app.util.account.UserPrefs;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

@RunWith(RobolectricTestRunner.class)
public class MainJobsTest {

    /** Signs in with user 1's token from the app's start and waits for the main screen. */
    private AppDriver signedIn() {
        UserPrefs.saveToken(RuntimeEnvironment.getApplication(), AppDriver.TOKEN);
        AppDriver app = new AppDriver().start(WelcomeActivity.class);
        app.settle(2000);
        assertTrue(app.screen(), app.current() instanceof MainActivity);
        return app;
    }

    /** The data of a call (GET, or POST when post) to the local server's API, as user 1. */
    private static JsonObject api(String path, boolean post) throws Exception {
        Request.Builder request = new Request.Builder().url(AppDriver.server().url() + path + "?accessToken=" + AppDriver.TOKEN);
        if (post) {
            request.post(RequestBody.create(new byte[0]));
        }
        try (Response response = new OkHttpClient().newCall(request.build()).execute()) {
            return JsonParser.parseString(response.body().string()).getAsJsonObject().getAsJsonObject("data");
        }
    }

    private static boolean shown(View v) {
        return v.getVisibility() == View.VISIBLE;
    }

    @Test
    public void mainShowsServerTodoCountAndSwitchesTabsWithoutUpdate() throws Exception {
        AppDriver app = signedIn();
        MainActivity main = (MainActivity) app.current();
        assertFalse(ShadowDialog.getLatestDialog() instanceof UpdateDialog);
        int todo = api("mobile/login/token", true).get("todoCount").getAsInt();
        assertEquals(String.valueOf(todo), main.tv_am_todoCount.getText().toString());
        assertEquals(todo > 0, shown(main.tv_am_todoCount));
        assertTrue(main.workFragment.isVisible());
        assertTrue(shown(main.rl_am_mall));
        app.tap("rl_am_matter");
        assertTrue(main.matterFragment.isVisible());
        assertFalse(main.workFragment.isVisible());
        app.tap("rl_am_mall");
        assertTrue(main.mallFragment.isVisible());
        String mall = shadowOf(main.mallFragment.webview).getLastLoadedUrl();
        assertEquals(AppDriver.server().url().replace("admin/", "") + "?token=" + AppDriver.TOKEN, mall);
        try (Response page = new OkHttpClient().newCall(new Request.Builder().url(mall).build()).execute()) {
            assertTrue(page.body().string().contains("您的积分"));
        }
        app.tap("ll_am_my");
        assertTrue(main.myFragment.isVisible());
        app.tap("ll_am_work");
        assertTrue(main.workFragment.isVisible());
        assertFalse(main.myFragment.isVisible());
    }

    @Test
    public void newerVersionOnServerOffersUpdateDialogThatDownloadsThePackage() throws Exception {
        byte[] apk = "apk-9.0.0".getBytes("UTF-8");
        JsonObject version = AppDriver.server().addVersion("9.0.0", 0, "新增功能&修复问题", apk);
        try {
            AppDriver app = signedIn();
            assertTrue(ShadowDialog.getLatestDialog() instanceof UpdateDialog);
            assertEquals("9.0.0", ((TextView) app.find("tv_du_version")).getText().toString());
            assertEquals("新增功能\n修复问题", ((TextView) app.find("tv_du_value")).getText().toString());
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
            app.tap("bt_du_on");
            app.settle(1500);
            File saved = new File(Environment.getExternalStorageDirectory(), "Download/DingDongOA.apk");
            assertArrayEquals(apk, Files.readAllBytes(saved.toPath()));
        } finally {
            AppDriver.server().removeVersion(version);
        }
    }

    @Test
    public void aDownloadThatBreaksOffGivesTheUpdateButtonBack() throws Exception {
        JsonObject version = AppDriver.server().addVersion("9.0.1", 0, "修复问题", new byte[0]);
        try (ServerSocket closed = new ServerSocket(0)) {
            version.addProperty("url", "http://localhost:" + closed.getLocalPort() + "/oa.apk");
        }
        UpdateController.downloadInfo = null; // as in a new process
        try {
            AppDriver app = signedIn();
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
            app.tap("bt_du_on");
            app.settle(1500);
            assertTrue(app.find("bt_du_on").isShown());
            assertEquals("下载失败", ShadowToast.getTextOfLatestToast());
        } finally {
            AppDriver.server().removeVersion(version);
        }
    }

    @Test
    public void homeShowsServerBannersFunctionsNoticesAndOpensTheirScreens() throws Exception {
        AppDriver app = signedIn();
        WorkFragment work = ((MainActivity) app.current()).workFragment;
        JsonObject index = api("mobile/index", false);
        assertEquals(index.getAsJsonArray("banners").size(), work.bannerAdapter.getCount());
        assertEquals(index.getAsJsonArray("functions").size(), work.gv_fw_function.getAdapter().getCount());
        assertEquals(work.functionAdapter.getCount(), work.gv_fw_function.getChildCount());
        assertEquals(Math.min(10, api("mobile/notice/getNoticeList", false).getAsJsonArray("list").size()), work.rv_fi.getAdapter().getItemCount());
        assertEquals(BaseParams.myTaskCount + "", work.tv_fw_ismy_approval.getText().toString());
        ((ViewGroup) work.bv_fw).getChildAt(0).performClick();
        app.settle(300);
        assertTrue(app.current() instanceof WebViewActivity);
        assertTrue(app.current().getIntent().getStringExtra("WebViewUrl").endsWith("/static/agreement_service.html"));
        app.back();
        Map<Integer, Class<?>> screens = new HashMap<>();
        screens.put(1000001, AddExpenseActivity.class);
        screens.put(1000002, AddContractActivity.class);
        screens.put(1000003, AddProjectActivity.class);
        screens.put(1000004, AddAskForLeaveActivity.class);
        screens.put(1000007, AddSelraVelActivity.class);
        screens.put(1000017, AddFillCardActivity.class);
        screens.put(1000018, AttendanceActivity.class);
        screens.put(1000019, RewardsPunishmentsActivity.class);
        screens.put(1000020, ProjectTransferActivity.class);
        screens.put(1000021, SignBooksActivity.class);
        for (int i = 0; i < work.functionAdapter.getCount(); i++) {
            int code = work.functionAdapter.functionIds.get(i);
            // taps a person makes are further apart than ClickGuard's 500 ms of real time
            ClickGuard.lastClickTime = 0;
            app.pick("gv_fw_function", i);
            assertEquals(code + "", screens.getOrDefault(code, MainActivity.class), app.current().getClass());
            if (code == 1000018) {
                assertTrue(app.current().getIntent().getBooleanExtra("isSign", false));
            } else if (code == 1000016) {
                assertEquals("该功能暂未开放", ShadowToast.getTextOfLatestToast());
            } else if (code == 1000005 || code == 1000008 || code == 1000009) {
                assertEquals("该功能暂未开通", ShadowToast.getTextOfLatestToast());
            }
            if (screens.containsKey(code)) {
                app.back();
            }
        }
        app.tap("ll_fw_send");
        assertTrue(app.current() instanceof MatterListActivity);
        assertEquals(1, app.current().getIntent().getIntExtra("dataType", 0));
    }

    @Test
    public void myPageShowsServerUserAndPointsSharesAndOpensPersonalScreens() throws Exception {
        AppDriver app = signedIn();
        app.tap("ll_am_my");
        app.settle(500);
        MyFragment my = ((MainActivity) app.current()).myFragment;
        JsonObject user = api("mobile/user", false);
        assertEquals(user.get("name").getAsString(), my.tv_fm_name.getText().toString());
        assertEquals("10001", my.tv_fm_userName.getText().toString());
        assertTrue(my.headUrl.endsWith(user.get("head").getAsString()));
        assertEquals(api("mobile/userIntegral/myIntegral", false).get("score").getAsString(), my.tv_my_integral.getText().toString());
        app.tap("ll_fm_share_ontent");
        assertEquals("分享成功", ShadowToast.getTextOfLatestToast());
        app.tap("iv_fm_head");
        assertTrue(app.current() instanceof ModeHeadActivity);
        assertEquals(my.headUrl, app.current().getIntent().getExtras().getString("HeadUrl"));
        app.back();
        Map<String, Class<?>> entries = new LinkedHashMap<>();
        entries.put("ll_fm_userInfo", ModeUserNameActivity.class);
        entries.put("tv_points_details", PointsDetailsActivity.class);
        entries.put("ll_fm_feedback", FeedbackActivity.class);
        entries.put("ll_fm_about_us", AboutUsActivity.class);
        entries.put("rl_fm_setting", SettingActivity.class);
        for (Map.Entry<String, Class<?>> entry : entries.entrySet()) {
            app.tap(entry.getKey());
            assertEquals(entry.getKey(), entry.getValue(), app.current().getClass());
            app.back();
        }
    }

    /** Starts the main screen directly (as WelcomeActivity does) and lets its first requests finish. */
    private MainActivity main() {
        UserPrefs.saveToken(RuntimeEnvironment.getApplication(), AppDriver.TOKEN);
        AppDriver app = new AppDriver().start(MainActivity.class);
        app.settle(1000);
        return (MainActivity) app.current();
    }

    @Test
    public void updateIsOfferedOnlyForAnotherVersionCodeAndForcedOneCannotBeClosed() {
        MainActivity main = main();
        VersionModel model = new VersionModel();
        model.setVersionCode(AppUtils.getVersionCode(main));
        model.setUrl(AppDriver.server().url() + "x.apk");
        main.updateUi(model, 0);
        assertFalse(ShadowDialog.getLatestDialog() instanceof UpdateDialog);
        model.setVersionCode("3.0.0");
        model.setIsForce(1);
        main.updateUi(model, 0);
        UpdateDialog dialog = (UpdateDialog) ShadowDialog.getLatestDialog();
        assertFalse(shown(dialog.iv_du_cancel));
        assertFalse(shadowOf(dialog).isCancelable());
    }

    @Test
    public void mallTabShowsOnlyForSwitchValueOne() {
        MainActivity main = main();
        main.updateUi(0, 100);
        assertFalse(shown(main.rl_am_mall));
        main.updateUi(1, 100);
        assertTrue(shown(main.rl_am_mall));
        main.updateUi(2, 100);
        assertFalse(shown(main.rl_am_mall));
        main.updateUi("1", 100);
        assertFalse(shown(main.rl_am_mall));
    }

    @Test
    public void todoBadgeFollowsCountOnBroadcastAndHidesWhenNotPositive() {
        MainActivity main = main();
        int[] counts = {3, 0, -1};
        for (int count : counts) {
            BaseParams.todoCount = count;
            BroadcastSender.sendMainBroadcast(main);
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(count + "", main.tv_am_todoCount.getText().toString());
            assertEquals(count > 0, shown(main.tv_am_todoCount));
        }
    }
}
