/*
 * Checks the my-page features against the OA server: renaming, avatar upload, password change, log
 * out, agreements, points, about and feedback. myPage signs in with a token and opens the my tab.
 * call makes a raw HTTP request to the same server so tests can check stored state and then put
 * shared accounts back. The remaining helpers read the latest toast or a TextView's text, find the
 * MyFragment, and search a view tree for a GridView. Tests that change a shared account restore it
 * through call at the end, so later tests see the original name and password.
 */
package com.velsatra.dingdongoa.activity.personal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.velsatra.dingdongoa.AppDriver;
import com.velsatra.dingdongoa.activity.LoginActivity;
import com.velsatra.dingdongoa.activity.MainActivity;
import com.velsatra.dingdongoa.activity.WelcomeActivity;
import com.velsatra.dingdongoa.activity.personal.setting.AgreementActivity;
import com.velsatra.dingdongoa.activity.zxinglogin.QRLoginActivity;
import com.velsatra.dingdongoa.fragment.MyFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.Base64;

import app.util.AppUtils;
import app.util.account.UserPrefs;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

import static org.robolectric.Shadows.shadowOf;

/** The my page's settings: name, avatar, password, points, about, feedback, agreements and log out. */
@RunWith(RobolectricTestRunner.class)
public class PersonalJobsTest {

    /**
     * Token of the user whose stored feedback carries userId 3.
     */
    static final String WANGWU = "tok-wangwu-0003";

    /** Signs in with the token, opens the my tab. */
    static AppDriver myPage(String token) {
        UserPrefs.saveToken(RuntimeEnvironment.getApplication(), token);
        AppDriver app = new AppDriver().start(WelcomeActivity.class);
        app.settle(2000);
        app.tap("ll_am_my");
        return app;
    }

    /** Calls the OA server as the app does and answers its envelope. */
    public static JsonObject call(String method, String pathAndQuery) {
        // OkHttp refuses POST and PUT without a body, so non-GET calls send an empty one. All
        // parameters travel in the query string.
        RequestBody body = method.equals("GET") ? null : RequestBody.create(new byte[0]);
        // The server URL is used as a prefix, so pathAndQuery has no leading slash.
        Request rq = new Request.Builder().url(AppDriver.server().url() + pathAndQuery).method(method, body).build();
        // try-with-resources closes the response. An IOException is rethrown unchecked so tests
        // need not declare it.
        try (okhttp3.Response r = new OkHttpClient().newCall(rq).execute()) {
            return JsonParser.parseString(r.body().string()).getAsJsonObject();
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
    }

    static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    static String text(AppDriver app, String id) {
        return ((TextView) app.find(id)).getText().toString();
    }

    static MyFragment myFragment(AppDriver app) {
        // Returns the first MyFragment among the current activity's fragments, or null when the my
        // tab has not been added.
        for (Fragment f : ((FragmentActivity) app.current()).getSupportFragmentManager().getFragments()) {
            if (f instanceof MyFragment) return (MyFragment) f;
        }
        return null;
    }

    static GridView grid(View v) {
        if (v instanceof GridView) return (GridView) v;
        // Depth-first search that returns the first GridView found. The instanceof test in the
        // loop condition ends the loop at views without children.
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            GridView g = grid(((ViewGroup) v).getChildAt(i));
            if (g != null) return g;
        }
        return null;
    }

    @Test
    public void newNameIsSavedOnServerAndShownOnMyPage() {
        AppDriver app = myPage(WANGWU);
        app.tap("ll_fm_userInfo");
        // The padded name must be saved and shown trimmed.
        app.type("etv_amun_newName", "  王五一 ");
        app.tap("bt_amun_mode");
        assertEquals("修改成功", toast());
        assertTrue(app.current() instanceof MainActivity);
        assertEquals("王五一", text(app, "tv_fm_name"));
        assertEquals("王五一", call("GET", "mobile/user?accessToken=" + WANGWU).getAsJsonObject("data").get("name").getAsString());
        // Puts back the earlier name so other tests see the account unchanged.
        call("PUT", "mobile/update/name?accessToken=" + WANGWU + "&name=王五");
    }

    @Test
    public void blankNameIsRefusedWithItsMessage() {
        UserPrefs.saveToken(RuntimeEnvironment.getApplication(), WANGWU);
        AppDriver app = new AppDriver().start(ModeUserNameActivity.class);
        app.type("etv_amun_newName", "   ");
        app.tap("bt_amun_mode");
        assertEquals("请输入新名称", toast());
        assertTrue(app.current() instanceof ModeUserNameActivity);
    }

    @Test
    public void pickedAvatarIsUploadedAndShownOnMyPage() throws Exception {
        // Writes the decoded image bytes as me.png in DCIM, so the image picker has a file to
        // offer.
        File dcim = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM);
        dcim.mkdirs();
        Files.write(new File(dcim, "me.png").toPath(), Base64.getDecoder().decode(
                "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mNk+M9QDwADhgGAWjR9awAAAABJRU5ErkJggg=="));
        AppDriver app = myPage(WANGWU);
        app.tap("iv_fm_head");
        app.tap("bt_amh_submit");
        assertEquals("请选择头像", toast());
        app.tap("iv_amh_head");
        // Clicks the first item of the picker's grid. A null view is enough for performItemClick.
        grid(app.current().getWindow().getDecorView()).performItemClick(null, 0, 0);
        app.settle(300);
        app.tap("bt_amh_submit");
        app.settle(500);
        assertEquals("修改成功", toast());
        String head = call("GET", "mobile/user?accessToken=" + WANGWU).getAsJsonObject("data").get("head").getAsString();
        // The server stores the uploaded file under a name ending in "_me.png". MyFragment must
        // hold that same URL.
        assertTrue(head, head.endsWith("_me.png"));
        assertEquals(head, myFragment(app).headUrl);
    }

    @Test
    public void changedPasswordNeedsTheOldOneAndHoldsAtNextPasswordSignIn() {
        AppDriver app = myPage(WANGWU);
        app.tap("rl_fm_setting");
        app.tap("ll_as_modepwd");
        // A wrong old password is rejected first. The correct one then succeeds without retyping
        // the new fields.
        app.type("etv_ampw_old", "654321");
        app.type("etv_ampw_new", "wangwu888");
        app.type("etv_ampw_new1", "wangwu888");
        app.tap("bt_ampw_mode");
        assertEquals("原密码错误", toast());
        app.type("etv_ampw_old", "123456");
        app.tap("bt_ampw_mode");
        assertEquals("修改成功", toast());
        assertTrue(app.current() instanceof SettingActivity);

        AppDriver login = new AppDriver().start(LoginActivity.class);
        login.type("etv_al_number", "10003");
        login.type("etv_al_pwd", "123456");
        login.tap("cb_face_info");
        login.tap("bt_al_login");
        // The old password must now fail and the new one must sign in. The last call restores
        // 123456 for the other tests.
        assertEquals("账号或密码错误", toast());
        login.type("etv_al_pwd", "wangwu888");
        login.tap("bt_al_login");
        login.settle(500);
        assertTrue(login.screen(), login.current() instanceof MainActivity);
        call("POST", "mobile/updatePassword?accessToken=" + WANGWU + "&oldPassword=wangwu888&newPassword=123456");
    }

    @Test
    public void passwordRulesAreCheckedBeforeAnythingIsSent() {
        UserPrefs.saveToken(RuntimeEnvironment.getApplication(), WANGWU);
        AppDriver app = new AppDriver().start(ModePassWordActivity.class);
        // A padded five-digit old password fails the 6-20 length check. Each following step fixes
        // one field to reach the next message, and nothing leaves the screen.
        app.type("etv_ampw_old", " 12345 ");
        app.tap("bt_ampw_mode");
        assertEquals("请输入6-20位旧密码", toast());
        app.type("etv_ampw_old", "123456");
        app.type("etv_ampw_new", "abc12");
        app.tap("bt_ampw_mode");
        assertEquals("请输入6-20新密码", toast());
        app.type("etv_ampw_new", "abc123");
        app.tap("bt_ampw_mode");
        assertEquals("请确认新密码", toast());
        app.type("etv_ampw_new1", "abc124");
        app.tap("bt_ampw_mode");
        assertEquals("两次新密码不一致", toast());
        assertTrue(app.current() instanceof ModePassWordActivity);
    }

    @Test
    public void logOutClearsTheTokenAndReturnsToSignIn() {
        // Logs in as another account to get a fresh token, so logging out invalidates only that
        // token and not the shared ones.
        String token = call("POST", "mobile/login?username=10004&password=123456").getAsJsonObject("data").get("accessToken").getAsString();
        AppDriver app = myPage(token);
        app.tap("rl_fm_setting");
        app.tap("bt_as_log_out");
        assertTrue(app.current() instanceof QRLoginActivity);
        assertEquals("", UserPrefs.getToken(app.current()));
        // After log out the server answers with code 60004 for the old token.
        assertEquals(60004, call("GET", "mobile/user?accessToken=" + token).get("code").getAsInt());
    }

    @Test
    public void agreementsOpenFromSettingsAsServerPages() {
        AppDriver app = myPage(WANGWU);
        app.tap("rl_fm_setting");
        app.tap("ll_as_agreement1");
        assertEquals("服务协议", text(app, "tv_bt_title"));
        String url = shadowOf(((AgreementActivity) app.current()).wv_ag).getLastLoadedUrl();
        // Agreement pages are served from the server URL with its "admin/" part removed.
        assertTrue(url, url.startsWith(AppDriver.server().url().replace("admin/", "")) && url.endsWith("agreement_service.html"));
        app.back();
        app.tap("ll_as_agreement2");
        assertEquals("隐私政策", text(app, "tv_bt_title"));
        assertTrue(shadowOf(((AgreementActivity) app.current()).wv_ag).getLastLoadedUrl().endsWith("privacyAgreement.html"));
    }

    @Test
    public void pointsAndTheirDetailsComeFromTheServerByTab() {
        AppDriver app = myPage(AppDriver.TOKEN);
        String q = "?accessToken=" + AppDriver.TOKEN;
        assertEquals(call("GET", "mobile/userIntegral/myIntegral" + q).getAsJsonObject("data").get("score").getAsString(), text(app, "tv_my_integral"));
        app.tap("tv_points_details");
        PointsDetailsActivity points = (PointsDetailsActivity) app.current();
        int all = call("GET", "mobile/userIntegralDetail/page" + q + "&pageSize=100").getAsJsonObject("data").getAsJsonArray("records").size();
        // The first page shows at most 10 records. The type=1 filter must return a proper subset,
        // so the tab switch is proven to narrow the list.
        assertEquals(Math.min(all, 10), points.adapter.getRecords().size());
        app.tap("ll_aaflr_through");
        int earned = call("GET", "mobile/userIntegralDetail/page" + q + "&type=1&pageSize=100").getAsJsonObject("data").getAsJsonArray("records").size();
        assertTrue(earned > 0 && earned < all);
        assertEquals(Math.min(earned, 10), points.adapter.getRecords().size());
    }

    @Test
    public void aboutUsShowsTheVersionAndOpensTheDisclaimer() {
        AppDriver app = myPage(WANGWU);
        app.tap("ll_fm_about_us");
        // The first tap on ll_fm_about_us shows the version text, and the second opens
        // DisclaimerActivity.
        assertEquals("当前版本：V" + AppUtils.getVersionName(app.current()), text(app, "tv_fm_version"));
        app.tap("ll_fm_about_us");
        assertTrue(app.current() instanceof DisclaimerActivity);
        assertEquals("免责声明", text(app, "tv_bt_title"));
    }

    @Test
    public void feedbackIsStoredOnTheServerAndBlankIsRefused() {
        AppDriver app = myPage(WANGWU);
        app.tap("ll_fm_feedback");
        app.type("etv_af_feedback", "  ");
        app.tap("bt_af_submit");
        assertEquals("请填写您的意见", toast());
        app.type("etv_af_feedback", "希望增加夜间模式");
        app.tap("bt_af_submit");
        assertEquals("提交成功", toast());
        assertTrue(app.current() instanceof MainActivity);
        // Reads the feedback the server stored, in order. The last entry must be this submission,
        // sent by user id 3.
        JsonArray sent = AppDriver.server().feedbacks();
        JsonObject last = sent.get(sent.size() - 1).getAsJsonObject();
        assertEquals("希望增加夜间模式", last.get("content").getAsString());
        assertEquals(3, last.get("userId").getAsInt());
    }
}
