package com.velsatra.dingdongoa.activity.information.face;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.hardware.Camera;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.velsatra.dingdongoa.AppDriver;
import com.velsatra.dingdongoa.activity.information.UserBankCardActivity;
import com.velsatra.dingdongoa.activity.personal.setting.AgreementActivity;
import com.velsatra.dingdongoa.mvp.model.infomation.ValidatUserArchivesModel;
import com.belnenix.lib.camera.view.CameraPreview;
import com.dratavel.faceaction.MlCameraPreview;

import app.injector.face.dialog.FaceResultDialog;
import app.util.ClickGuard;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowDialog;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;

import javax.imageio.ImageIO;

@RunWith(RobolectricTestRunner.class)
public class FaceJobsTest {

    @Before
    public void camera() throws IOException {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        Camera.CameraInfo front = new Camera.CameraInfo();
        front.facing = Camera.CameraInfo.CAMERA_FACING_FRONT;
        front.orientation = 270;
        ShadowCamera.addCameraInfo(0, front);
        // Android creates the app's providers when its process starts; Robolectric creates them on first use
        RuntimeEnvironment.getApplication().getContentResolver().acquireContentProviderClient("com.velsatra.dingdongoa.mlfaceaction").close();
        // On a device the preview's surface is laid out before the camera opens; Robolectric gives
        // it none, so the size (shared by every preview) is given here.
        new MlCameraPreview(RuntimeEnvironment.getApplication(), null).surfaceChanged(null, 0, 720, 1280);
        File face = File.createTempFile("face", ".jpg");
        ImageIO.write(new BufferedImage(240, 320, BufferedImage.TYPE_INT_RGB), "jpg", face);
        System.setProperty("face.image.file", face.getPath());
        // A fast network: the engine's sign-in (on the io scheduler) is back before the face
        // screen resumes, so the check is already running then.
        RxJavaPlugins.setIoSchedulerHandler(io -> Schedulers.from(work -> {
            Thread thread = new Thread(work);
            thread.start();
            try {
                thread.join();
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }));
    }

    @After
    public void noFace() {
        System.clearProperty("face.image.file");
        RxJavaPlugins.setIoSchedulerHandler(null);
    }

    /** A staff archive the server opened for this mobile number, with the person's name and ID number filled in. */
    private static ValidatUserArchivesModel archive(String mobile, String name, String idNo) throws IOException {
        AppDriver.call("", "common/captcha/sendMobileCaptcha", "{\"mobile\":\"" + mobile + "\"}");
        JsonObject data = AppDriver.call("", "mobile/userArchivesTmp/validatUserArchives", "{\"mobile\":\"" + mobile
                + "\",\"code\":\"" + AppDriver.server().captcha(mobile) + "\",\"companyId\":1}").getAsJsonObject("data");
        ValidatUserArchivesModel model = new Gson().fromJson(data, ValidatUserArchivesModel.class);
        model.getUserArchivesTmp().setName(name);
        model.getUserArchivesTmp().setIdentityCard(idNo);
        return model;
    }

    /** From the agreement screen (as the basic form opens it) to the face screen. */
    private static UserFaceActivity faceScreen(AppDriver app, ValidatUserArchivesModel model) {
        app.start(new Intent(RuntimeEnvironment.getApplication(), UserFaceRecognitionActivity.class).putExtra("ValidatUserArchivesModel", model));
        app.tap("cb_face_info");
        app.tap("tv_face_confirm");
        app.settle(500);
        assertTrue(app.screen(), app.current() instanceof UserFaceActivity);
        return (UserFaceActivity) app.current();
    }

    @Test
    public void ruleLinkOpensTheFaceAgreementOnOneTap() throws Exception {
        AppDriver app = new AppDriver().start(new Intent(RuntimeEnvironment.getApplication(), UserFaceRecognitionActivity.class)
                .putExtra("ValidatUserArchivesModel", archive("13900005555", "孙八", "33010619900101123X")));
        TextView rule = (TextView) app.find("tv_detail");
        ClickGuard.lastClickTime = 0;
        ((Spanned) rule.getText()).getSpans(0, rule.length(), ClickableSpan.class)[0].onClick(rule);
        app.settle(500);
        assertTrue(app.screen(), app.current() instanceof AgreementActivity);
        assertTrue(app.current().getIntent().getStringExtra("agreementName").contains("采集您的人脸图像"));
    }

    /** Camera preview frames until the screen shows a result (the result dialog or the error popup). */
    private static void frames(AppDriver app, UserFaceActivity face, int count) {
        byte[] frame = new byte[Math.max(1, CameraPreview.frameWidth * CameraPreview.frameHeight * 3 / 2)];
        for (int i = 0; i < count && result(face) == null && face.mPresenter.bottomDialog == null; i++) {
            Camera camera = face.cameraPreview.camera;
            if (camera != null) {
                shadowOf(camera).invokePreviewCallback(frame);
            }
            app.settle(100);
        }
    }

    private static FaceResultDialog result(UserFaceActivity face) {
        Dialog d = ShadowDialog.getLatestDialog();
        return d instanceof FaceResultDialog && d.isShowing() ? (FaceResultDialog) d : null;
    }

    private static JsonObject saved(ValidatUserArchivesModel model) throws IOException {
        return AppDriver.call("", "mobile/userArchivesTmp/getUserArchives?userArchivesId=" + model.getUserArchivesTmp().getId(), null)
                .getAsJsonObject("data").getAsJsonObject("userArchivesTmp");
    }

    @Test
    public void livenessOnTheFacePassesThenTheArchiveIsSaved() throws Exception {
        AppDriver app = new AppDriver();
        ValidatUserArchivesModel model = archive("13900005551", "孙八", "33010619900101123X");
        UserFaceActivity face = faceScreen(app, model);
        frames(app, face, 80);
        FaceResultDialog dialog = result(face);
        assertTrue(app.screen(), dialog != null);
        assertNull(face.mPresenter.bottomDialog);
        assertEquals("验证成功", ((TextView) dialog.findViewById(com.velsatra.dingdongoa.R.id.a_result_iv_status)).getText().toString());
        app.tap("a_result_btn_back");
        app.settle(500);
        assertTrue(app.screen(), app.current() instanceof UserBankCardActivity);
        JsonObject archive = saved(model);
        assertEquals("孙八", archive.get("name").getAsString());
        assertEquals(0, archive.get("status").getAsInt());
    }

    @Test
    public void aNameAndIdNumberNotOnRecordGetTheServersRefusal() throws Exception {
        AppDriver app = new AppDriver();
        ValidatUserArchivesModel model = archive("13900005552", "孙八", "330106199001011230");
        UserFaceActivity face = faceScreen(app, model);
        frames(app, face, 80);
        assertNull(result(face));
        assertEquals("姓名与身份证号不一致", face.mPresenter.bottomDialog.messageView.getText().toString());
        assertEquals(3, saved(model).get("status").getAsInt());
    }

    @Test
    public void framesWithoutAFaceKeepAskingForOne() throws Exception {
        System.clearProperty("face.image.file");
        AppDriver app = new AppDriver();
        ValidatUserArchivesModel model = archive("13900005553", "孙八", "33010619900101123X");
        UserFaceActivity face = faceScreen(app, model);
        frames(app, face, 20);
        assertNull(result(face));
        assertNull(face.mPresenter.bottomDialog);
        assertEquals("未检测到人脸，请正对屏幕", face.a_action_tv_tips.getText().toString());
        assertEquals(3, saved(model).get("status").getAsInt());
        // leaving the screen stops the engine's result thread, which waits for a request
        Thread requester = face.actionChecker.worker.detector.requester;
        app.back();
        requester.join(2000);
        assertFalse(requester.isAlive());
    }

    @Test
    public void noChecksLeftOnTheAccountIsRefusedBeforeTheCamera() throws Exception {
        JsonObject account = AppDriver.server().faceAccount("dingdongoa-face");
        int allowed = account.get("authCount").getAsInt();
        account.addProperty("authCount", 0);
        try {
            AppDriver app = new AppDriver();
            UserFaceActivity face = faceScreen(app, archive("13900005554", "孙八", "33010619900101123X"));
            app.settle(500);
            assertEquals("SDK授权失败，请检查该账号可使用次数", face.mPresenter.bottomDialog.messageView.getText().toString());
            assertNull(face.cameraPreview.camera);
        } finally {
            account.addProperty("authCount", allowed);
        }
    }
}
