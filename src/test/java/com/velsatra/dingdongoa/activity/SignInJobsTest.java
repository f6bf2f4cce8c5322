/*
 * Drives the app's sign-in screens under Robolectric through AppDriver, which starts activities,
 * taps and types into views by id name, and lets app time pass with settle, all against the local
 * server that AppDriver.server() exposes. Each test starts from WelcomeActivity or a named screen,
 * acts on views, then checks the current activity, the latest toast and the login kept in
 * UserPrefs. Scans are fed by writing a QR image to a PNG and putting its path in the
 * qr.scan.image property, which the @After method clears. The get and post helpers reach the
 * server directly with OkHttp, to start or end sessions outside the app.
 */
package com.velsatra.dingdongoa.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.velsatra.dingdongoa.AppDriver;
import com.velsatra.dingdongoa.R;
import com.velsatra.dingdongoa.activity.information.UserInformationActivity;
import com.velsatra.dingdongoa.activity.personal.setting.AgreementActivity;
import com.velsatra.dingdongoa.activity.zxinglogin.QRLoginActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.File;
import java.util.Collections;

import javax.imageio.ImageIO;

import app.util.account.UserPrefs;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

@RunWith(RobolectricTestRunner.class)
public class SignInJobsTest {

    /**
     * Runs after every test, so a test that never calls showCamera starts with no code in view,
     * whatever ran before it.
     */
    @After
    public void closeCamera() {
        System.clearProperty("qr.scan.image");
    }

    /** Starts the app without a saved login and waits for the QR sign-in screen. */
    private static AppDriver toQrLogin() {
        // With no saved login, WelcomeActivity moves on to QRLoginActivity after its delay. 1600
        // ms of app time covers that delay, and the instanceof check fails the test early if
        // start-up goes elsewhere.
        AppDriver app = new AppDriver().start(WelcomeActivity.class);
        app.settle(1600);
        assertTrue(app.current() instanceof QRLoginActivity);
        return app;
    }

    /** Taps after the app's 500 ms double-tap guard (real time) has passed. */
    private static void tapLater(AppDriver app, String key) throws InterruptedException {
        // settle only moves the looper clock, but the guard measures real time, so only a real
        // sleep gets past it; 550 leaves 50 ms of margin over 500.
        Thread.sleep(550);
        app.tap(key);
    }

    /** Makes the camera stand-in see a QR code holding text. */
    private static void showCamera(String text) throws Exception {
        // The text is encoded as a 300 by 300 QR matrix with UTF-8 as the character set, so the
        // Chinese company name survives the round trip.
        BitMatrix code = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 300, 300,
                Collections.singletonMap(EncodeHintType.CHARACTER_SET, "UTF-8"));
        BufferedImage image = new BufferedImage(300, 300, BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < 300; x++) {
            for (int y = 0; y < 300; y++) {
                // Every set module is painted black and every other pixel white, giving a plain
                // image the scanner can decode.
                image.setRGB(x, y, code.get(x, y) ? 0x000000 : 0xFFFFFF);
            }
        }
        // The PNG's path is published through qr.scan.image, and camera permission is granted so
        // the app's permission check passes before it reads a frame.
        File png = File.createTempFile("scan", ".png");
        ImageIO.write(image, "png", png);
        System.setProperty("qr.scan.image", png.getPath());
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
    }

    /**
     * A fresh client is used for each call, and the url goes in the failure message when the
     * status is not 200. try-with-resources closes the response after its body has been read into
     * a string.
     */
    private static String get(String url) throws Exception {
        try (Response r = new OkHttpClient().newCall(new Request.Builder().url(url).build()).execute()) {
            assertEquals(url, 200, r.code());
            return r.body().string();
        }
    }

    /**
     * POSTs an empty body to path under the server's base url and parses the reply as a JSON
     * object. Unlike get, it checks no status code, so callers see only whatever JSON the server
     * returned.
     */
    private static JsonObject post(String path) throws Exception {
        Request rq = new Request.Builder().url(AppDriver.server().url() + path).post(RequestBody.create(new byte[0])).build();
        try (Response r = new OkHttpClient().newCall(rq).execute()) {
            return JsonParser.parseString(r.body().string()).getAsJsonObject();
        }
    }

    /**
     * Calls onClick on the index-th ClickableSpan that getSpans returns over the whole text. The
     * text must be a Spanned, or the cast throws.
     */
    private static void clickLink(TextView text, int index) {
        ((Spanned) text.getText()).getSpans(0, text.length(), ClickableSpan.class)[index].onClick(text);
    }

    /**
     * Every screen this is used on has a title bar with tv_bt_title.
     */
    private static String title(Activity screen) {
        return ((TextView) screen.findViewById(R.id.tv_bt_title)).getText().toString();
    }

    @Test
    public void passwordSignInSavesLoginAndOpensMain() throws Exception {
        // The default first launch shows the protocol dialog; agreeing to it clears the
        // first-launch flag, and the next line checks that.
        AppDriver app = toQrLogin();
        app.tap("tv_dsp_agree");
        assertFalse(UserPrefs.isFirstLaunch(app.current()));
        // The latest toast may be null, so String.valueOf turns it into text before contains is
        // called.
        assertFalse(String.valueOf(ShadowToast.getTextOfLatestToast()).contains("SDK 初始化失败"));
        // Every guarded tap here follows an earlier tap within 500 ms, so it goes through
        // tapLater.
        tapLater(app, "tv_login");
        assertTrue(app.current() instanceof LoginActivity);
        app.type("etv_al_number", "10002");
        app.type("etv_al_pwd", "123456");
        app.tap("cb_face_info");
        tapLater(app, "bt_al_login");
        // After 500 ms of app time the server's reply has been stored: token, account and user id
        // 2 for account 10002.
        app.settle(500);
        assertTrue(app.screen(), app.current() instanceof MainActivity);
        assertEquals("tok-lisi-0002", UserPrefs.getToken(app.current()));
        assertEquals("10002", UserPrefs.getAccount(app.current()));
        assertEquals(2, UserPrefs.getUserId(app.current()));
    }

    @Test
    public void passwordSignInNeedsAccountPasswordAgreementAndRightPassword() throws Exception {
        // Marking the first launch as done before start skips the protocol dialog, so tv_login is
        // reachable without agreeing.
        UserPrefs.setFirstLaunch(RuntimeEnvironment.getApplication(), false);
        AppDriver app = toQrLogin();
        tapLater(app, "tv_login");
        // Each tap of bt_al_login checks one condition in order: account, then password (a
        // password of only spaces counts as missing), then the agreement checkbox, then the
        // server's answer. The latest toast names the first check that fails.
        tapLater(app, "bt_al_login");
        assertEquals("请输入账号", ShadowToast.getTextOfLatestToast());
        app.type("etv_al_number", "10001");
        app.type("etv_al_pwd", "   ");
        tapLater(app, "bt_al_login");
        assertEquals("请输入密码", ShadowToast.getTextOfLatestToast());
        app.type("etv_al_pwd", "654321");
        tapLater(app, "bt_al_login");
        assertEquals("请点击同意", ShadowToast.getTextOfLatestToast());
        app.tap("cb_face_info");
        tapLater(app, "bt_al_login");
        app.settle(300);
        assertEquals("账号或密码错误", ShadowToast.getTextOfLatestToast());
        assertTrue(app.current() instanceof LoginActivity);
        // A refused password stores no token, so getToken returns the empty string.
        assertEquals("", UserPrefs.getToken(app.current()));
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void scannedCompanyCodeOpensItsJoinForm() throws Exception {
        // The code holds a company id and a name separated by a comma. The id becomes the
        // companyId extra, and the name appears in the join form's heading.
        showCamera("1,示例物业服务有限公司");
        AppDriver app = toQrLogin();
        app.tap("tv_dsp_agree");
        tapLater(app, "ll_zxing");
        app.settle(1500);
        assertTrue(app.screen(), app.current() instanceof UserInformationActivity);
        assertEquals("1", app.current().getIntent().getStringExtra("companyId"));
        assertEquals("入职 : 示例物业服务有限公司", ((TextView) app.find("tv_company_name")).getText().toString());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void codeWithoutCompanyIdAndNameKeepsScanning() throws Exception {
        // Text without an id and a name leads to a toast, and the scan screen stays open, as its
        // title shows.
        showCamera("https://example.com/not-a-company");
        UserPrefs.setFirstLaunch(RuntimeEnvironment.getApplication(), false);
        AppDriver app = toQrLogin();
        tapLater(app, "ll_zxing");
        app.settle(1500);
        assertEquals("请联系项目经理获取二维码", ShadowToast.getTextOfLatestToast());
        assertEquals("二维码扫描", title(app.current()));
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void malformedCompanyCodeHidesTheLoadingDialog() throws Exception {
        // A non-numeric id before the comma makes parsing fail.
        showCamera("abc,某公司");
        // frames come only as app time passes: a loading dialog left up would otherwise animate forever
        ShadowChoreographer.setPaused(true);
        UserPrefs.setFirstLaunch(RuntimeEnvironment.getApplication(), false);
        AppDriver app = toQrLogin();
        tapLater(app, "ll_zxing");
        app.settle(1500);
        assertEquals("二维码解析失败", ShadowToast.getTextOfLatestToast());
        // The latest dialog is the loading dialog shown while the code is handled, and it must be
        // hidden after the failure.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void disagreeingWithProtocolsClosesTheApp() {
        AppDriver app = toQrLogin();
        Activity qrLogin = app.current();
        app.tap("tv_dsp_no_agree");
        // Either state passes, because the activity may be finishing or already destroyed when the
        // tap returns.
        assertTrue(qrLogin.isFinishing() || qrLogin.isDestroyed());
        // The flag stays set, so the protocol dialog is shown again on the next start.
        assertTrue(UserPrefs.isFirstLaunch(qrLogin));
    }

    @Test
    public void agreementLinksOpenPagesServedFromTheSetting() throws Exception {
        AppDriver app = toQrLogin();
        // Span 0 of the protocol text opens the service agreement and span 1 opens the privacy
        // policy, each in AgreementActivity.
        clickLink((TextView) app.find("tv_dsp_value"), 0);
        app.settle(300);
        AgreementActivity service = (AgreementActivity) app.current();
        assertEquals("服务协议", title(service));
        String url = shadowOf(service.wv_ag).getLastLoadedUrl();
        // The page url is built on the server url with its admin/ segment removed, and get then
        // proves the page is actually served.
        assertTrue(url, url.startsWith(AppDriver.server().url().replace("admin/", "")));
        assertTrue(get(url).contains("用户服务协议"));
        service.onBackPressed();
        app.settle(300);
        clickLink((TextView) app.find("tv_dsp_value"), 1);
        app.settle(300);
        assertEquals("隐私政策", title(app.current()));
        assertTrue(get(shadowOf(((AgreementActivity) app.current()).wv_ag).getLastLoadedUrl()).contains("我们重视您的个人信息保护"));
        app.current().onBackPressed();
        app.settle(300);
        app.tap("tv_dsp_agree");
        tapLater(app, "tv_login");
        clickLink((TextView) app.find("tv_detail"), 0);
        app.settle(300);
        WebViewActivity page = (WebViewActivity) app.current();
        // The login screen's link opens WebViewActivity with the service url, with
        // agreement_service replaced by privacyAgreement, so both pages share one base.
        assertEquals(url.replace("agreement_service", "privacyAgreement"), shadowOf(page.wv_awv).getLastLoadedUrl());
    }

    @Test
    public void sessionEndedElsewhereForcesExitBackToSignIn() throws Exception {
        // Logs account 10004 in on the server directly to get a live token, then saves it as the
        // app would, so WelcomeActivity goes straight to MainActivity.
        String token = post("mobile/login?username=10004&password=123456").getAsJsonObject("data").get("accessToken").getAsString();
        UserPrefs.setFirstLaunch(RuntimeEnvironment.getApplication(), false);
        UserPrefs.saveToken(RuntimeEnvironment.getApplication(), token);
        AppDriver app = new AppDriver().start(WelcomeActivity.class);
        app.settle(1000);
        assertTrue(app.current() instanceof MainActivity);
        // Once the session is ended on the server, the tap on ll_am_my has to end up on
        // ExitActivity.
        post("mobile/login/logout?accessToken=" + token);
        tapLater(app, "ll_am_my");
        assertTrue(app.screen(), app.current() instanceof ExitActivity);
        tapLater(app, "tv_de_logBack");
        assertTrue(app.current() instanceof QRLoginActivity);
        // Tapping tv_de_logBack clears the stored token as well as returning to QR sign-in.
        assertEquals("", UserPrefs.getToken(app.current()));
    }

    @Test
    public void exitButtonClearsLoginAndClosesTheApp() throws Exception {
        // The token is saved before ExitActivity starts, so the test can see it cleared.
        UserPrefs.saveToken(RuntimeEnvironment.getApplication(), AppDriver.TOKEN);
        AppDriver app = new AppDriver().start(ExitActivity.class);
        Activity exit = app.current();
        tapLater(app, "tv_de_exit");
        assertTrue(exit.isFinishing() || exit.isDestroyed());
        assertEquals("", UserPrefs.getToken(exit));
    }
}
