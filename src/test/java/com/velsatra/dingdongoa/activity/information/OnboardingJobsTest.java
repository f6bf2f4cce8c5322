/*
 * Walks the staff onboarding screens with AppDriver: scanning a company code into the join form,
 * checking a mobile number, the basic information form, the bank card and emergency contact forms,
 * audit progress, and the staff work and training lists. Mobile checks enter the code the local
 * server issued, read through AppDriver.server().captcha. Screens after the join form get the
 * ValidatUserArchivesModel that the check returns as an intent extra. validated produces one
 * through the app, and open builds an intent that carries it, so a test can start in the middle of
 * the flow. Some tests read the archive back from the server to confirm what the app submitted.
 */
package com.velsatra.dingdongoa.activity.information;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.widget.TextView;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.google.gson.JsonObject;
import com.velsatra.dingdongoa.AppDriver;
import com.velsatra.dingdongoa.activity.WelcomeActivity;
import com.velsatra.dingdongoa.activity.information.face.UserFaceActivity;
import com.velsatra.dingdongoa.activity.information.face.UserFaceRecognitionActivity;
import com.velsatra.dingdongoa.activity.information.guard.UserBasicInformationActivity;
import com.velsatra.dingdongoa.activity.information.schedule.AuditProgressActivity;
import com.velsatra.dingdongoa.activity.information.staff.StaffAddWorkActivity;
import com.velsatra.dingdongoa.activity.information.staff.UserStaffActivity;
import com.velsatra.dingdongoa.mvp.model.infomation.ValidatUserArchivesModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.File;
import java.util.Collections;

import javax.imageio.ImageIO;

@RunWith(RobolectricTestRunner.class)
public class OnboardingJobsTest {

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void scanToJoinThenFillTheBasicForm() throws Exception {
        // Prepares the scan the same way the sign-in tests do: a UTF-8 QR code of the
        // comma-separated company id and name, written to a temp PNG whose path goes in
        // qr.scan.image.
        File png = File.createTempFile("company", ".png");
        BitMatrix code = new QRCodeWriter().encode("1,示例物业服务有限公司", BarcodeFormat.QR_CODE, 300, 300,
                Collections.singletonMap(EncodeHintType.CHARACTER_SET, "UTF-8"));
        BufferedImage image = new BufferedImage(300, 300, BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < 300; x++) {
            for (int y = 0; y < 300; y++) {
                image.setRGB(x, y, code.get(x, y) ? 0 : 0xFFFFFF);
            }
        }
        ImageIO.write(image, "png", png);
        System.setProperty("qr.scan.image", png.getPath());
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        AppDriver app = new AppDriver().start(WelcomeActivity.class);
        app.settle(1600);
        app.tap("tv_dsp_agree");
        app.tap("ll_zxing");
        app.settle(2000);
        assertTrue(app.screen(), app.current() instanceof UserInformationActivity);
        assertEquals("入职 : 示例物业服务有限公司", ((TextView) app.find("tv_company_name")).getText().toString());
        app.type("ed_phone_mation", "13900001111");
        // The code is requested before it is read, so the server has one on record for this
        // number.
        app.tap("tv_verification_code");
        app.settle(500);
        app.type("ed_phone_code", AppDriver.server().captcha("13900001111"));
        // Each picker row here is followed by bt_law_submit, which accepts the picker's current
        // value.
        app.tap("ll_security_project");
        app.tap("bt_law_submit");
        app.tap("tv_next_step");
        app.settle(500);
        assertTrue(app.screen(), app.current() instanceof UserBasicInformationActivity);
        app.type("ed_basic_name", "孙八");
        // This is an 18-character ID number ending in the check character X. The face screen shows
        // it masked, keeping the first two and last four characters: 33, then 12 stars, then 123X.
        app.type("ed_identityCard", "33010619900101123X");
        app.type("ed_registerAddress", "浙江省杭州市西湖区文三路1号");
        app.tap("ll_account");
        app.tap("bt_law_submit");
        app.tap("ll_height");
        app.tap("bt_law_submit");
        app.tap("ll_hometown");
        // The hometown picker takes a province and then a district by their labels before it is
        // confirmed.
        app.tap("浙江省");
        app.tap("滨江区");
        app.tap("button_confirm");
        app.tap("tv_address_fill");
        app.tap("tv_authentication");
        assertTrue(app.screen(), app.current() instanceof UserFaceRecognitionActivity);
        assertEquals("33************123X", ((TextView) app.find("tv_identityCard")).getText().toString());
        app.tap("tv_face_confirm");
        // tv_face_confirm refuses to go on until cb_face_info is ticked.
        assertEquals("请点击同意", ShadowToast.getTextOfLatestToast());
        app.tap("cb_face_info");
        app.tap("tv_face_confirm");
        app.settle(1000);
        assertTrue(app.screen(), app.current() instanceof UserFaceActivity);
    }

    /** The archive the server opens for a mobile number after its code is checked (as UserInformationActivity does). */
    private ValidatUserArchivesModel validated(AppDriver app, String mobile) {
        // Requests a code, enters the server's code and chooses tv_security_staff. The screen that
        // opens next carries the model the server returned in its intent, which is why its extra
        // is read here.
        app.start(UserInformationActivity.class);
        app.type("ed_phone_mation", mobile);
        app.tap("tv_verification_code");
        app.type("ed_phone_code", AppDriver.server().captcha(mobile));
        app.tap("tv_security_staff");
        app.tap("tv_next_step");
        return (ValidatUserArchivesModel) app.current().getIntent().getSerializableExtra("ValidatUserArchivesModel");
    }

    /**
     * The model goes under the same extra key that validated reads, so any screen after the check
     * can be started directly.
     */
    private static Intent open(Class<?> screen, ValidatUserArchivesModel model) {
        return new Intent(RuntimeEnvironment.getApplication(), screen).putExtra("ValidatUserArchivesModel", model);
    }

    @Test
    public void bankCardAndEmergencyContactAreSavedThenSubmitted() throws Exception {
        AppDriver app = new AppDriver();
        ValidatUserArchivesModel model = validated(app, "13900002222");
        // Each tap of tv_bank_card_next names the first missing field, holder name first and then
        // branch.
        app.start(open(UserBankCardActivity.class, model));
        app.tap("tv_bank_card_next");
        assertEquals("请输入持卡人姓名", ShadowToast.getTextOfLatestToast());
        app.type("ed_bankCardUserName", "钱七");
        app.type("ed_bankCardCode", "6222000011112222");
        app.tap("tv_bank_card_next");
        assertEquals("请输入开户行支行", ShadowToast.getTextOfLatestToast());
        app.type("ed_bankCardSender", "工商银行滨江支行");
        app.tap("tv_bank_card_next");
        assertTrue(app.screen(), app.current() instanceof UserEmergencyContactActivity);
        app.type("ed_contact", "钱父");
        // 12345 is too short to be a mobile number, so the contact phone is refused until a full
        // number is typed.
        app.type("ed_contactPhone", "12345");
        app.tap("tv_emergency_submit");
        assertEquals("请输入正确的手机号", ShadowToast.getTextOfLatestToast());
        app.type("ed_contactPhone", "13900003333");
        app.tap("tv_emergency_submit");
        assertTrue(app.screen(), app.current() instanceof UserSubmittedSuccessfullyActivity);
        // Reads the temporary archive back by its id, which shows that the card and the contact
        // reached the server and were not only kept on screen.
        JsonObject saved = AppDriver.call("", "mobile/userArchivesTmp/getUserArchives?userArchivesId="
                + model.getUserArchivesTmp().getId(), null).getAsJsonObject("data").getAsJsonObject("userArchivesTmp");
        assertEquals("6222000011112222", saved.get("bankCardCode").getAsString());
        assertEquals("工商银行滨江支行", saved.get("bankCardSender").getAsString());
        assertEquals("13900003333", saved.get("contactPhone").getAsString());
    }

    @Test
    public void auditCodeShowsTheServersStageAndARejectedArchiveOpensFilledForEditing() {
        AppDriver app = new AppDriver();
        // companyId 1 is passed as a scan would pass it, since tv_review_progress is on the join
        // form.
        app.start(new Intent(RuntimeEnvironment.getApplication(), UserInformationActivity.class).putExtra("companyId", "1"));
        app.tap("tv_review_progress");
        assertTrue(app.screen(), app.current() instanceof AuditCodeActivity);
        app.type("ed_phone_mation", "13800000010");
        app.tap("tv_verification_code");
        app.type("ed_phone_code", AppDriver.server().captcha("13800000010"));
        app.tap("tv_next_step");
        assertTrue(app.screen(), app.current() instanceof AuditProgressActivity);
        // The server holds a rejected archive for 13800000010. Its progress screen offers
        // tv_identity_certification, which opens the basic form filled from that archive, gender
        // radio included.
        assertEquals("已驳回", ((TextView) app.find("tv_is_pass")).getText().toString());
        app.tap("tv_identity_certification");
        assertTrue(app.screen(), app.current() instanceof UserBasicInformationActivity);
        assertEquals("吴十", ((TextView) app.find("ed_basic_name")).getText().toString());
        assertEquals("165cm", ((TextView) app.find("tv_height")).getText().toString());
        assertEquals("江苏省南京市玄武区", ((TextView) app.find("tv_hometown")).getText().toString());
        assertTrue(((android.widget.RadioButton) app.find("rb_female")).isChecked());
    }

    @Test
    public void auditCodeOfAnArchiveUnderReviewShowsNoEditButton() {
        AppDriver app = new AppDriver();
        app.start(AuditCodeActivity.class);
        app.type("ed_phone_mation", "13800000009");
        // Tapping next before any code has been requested gives a toast asking for one.
        app.tap("tv_next_step");
        assertEquals("请获取验证码", ShadowToast.getTextOfLatestToast());
        app.tap("tv_verification_code");
        // Chooses a code certain to differ from the server's: 000000, or 111111 if 000000 happens
        // to be the real one.
        app.type("ed_phone_code", "000000".equals(AppDriver.server().captcha("13800000009")) ? "111111" : "000000");
        app.tap("tv_next_step");
        assertEquals("验证码错误", ShadowToast.getTextOfLatestToast());
        app.type("ed_phone_code", AppDriver.server().captcha("13800000009"));
        app.tap("tv_next_step");
        assertTrue(app.screen(), app.current() instanceof AuditProgressActivity);
        // For an archive still under review, the edit entry is hidden rather than disabled.
        assertEquals(android.view.View.GONE, app.current().findViewById(com.velsatra.dingdongoa.R.id.tv_identity_certification).getVisibility());
    }

    @Test
    public void basicFormNamesTheFirstMissingOrWrongField() {
        AppDriver app = new AppDriver();
        app.start(UserBasicInformationActivity.class);
        app.tap("tv_authentication");
        assertEquals("请输入姓名", ShadowToast.getTextOfLatestToast());
        app.type("ed_basic_name", "孙八");
        app.tap("tv_authentication");
        assertEquals("请输入身份证", ShadowToast.getTextOfLatestToast());
        // The first number fails the ID check, while the second passes with a lower-case x, so the
        // next missing field is reported instead.
        app.type("ed_identityCard", "330106199001011234");
        app.tap("tv_authentication");
        assertEquals("请输入正确的身份证", ShadowToast.getTextOfLatestToast());
        app.type("ed_identityCard", "33010619900101123x");
        app.tap("tv_authentication");
        assertEquals("请填写户籍地址", ShadowToast.getTextOfLatestToast());
        app.type("ed_registerAddress", "文三路1号");
        app.tap("tv_authentication");
        assertEquals("请选择户口类型", ShadowToast.getTextOfLatestToast());
        // Tapping a picker row and then bt_law_submit fills that field with the picker's default,
        // which is enough to move validation on.
        app.tap("ll_account");
        app.tap("bt_law_submit");
        app.tap("tv_authentication");
        assertEquals("请选择身高", ShadowToast.getTextOfLatestToast());
        app.tap("ll_height");
        app.tap("bt_law_submit");
        app.tap("tv_authentication");
        assertEquals("请选择籍贯", ShadowToast.getTextOfLatestToast());
        app.tap("ll_hometown");
        app.tap("江苏省");
        app.tap("button_confirm");
        app.tap("tv_authentication");
        assertEquals("请填写居住地址", ShadowToast.getTextOfLatestToast());
        assertTrue(app.current() instanceof UserBasicInformationActivity);
    }

    @Test
    public void staffFormTakesWorkAndTrainingEntries() {
        AppDriver app = new AppDriver();
        validated(app, "13900004444");
        assertTrue(app.screen(), app.current() instanceof UserStaffActivity);
        app.tap("tv_add_work");
        assertTrue(app.current() instanceof StaffAddWorkActivity);
        app.tap("tv_add_save");
        assertEquals("请输入公司名称", ShadowToast.getTextOfLatestToast());
        app.type("ed_company_name", "某保洁公司");
        // A stop time cannot be picked before a start time. 确定 is tapped by its label to accept
        // each date picker's default date.
        app.tap("tv_stop_time");
        assertEquals("您还未选择开始时间", ShadowToast.getTextOfLatestToast());
        app.tap("tv_start_time");
        app.tap("确定");
        app.tap("tv_stop_time");
        app.tap("确定");
        app.type("ed_department", "保洁部");
        app.type("ed_content_work", "楼层保洁");
        app.tap("tv_add_save");
        assertEquals("请输入离职原因", ShadowToast.getTextOfLatestToast());
        app.type("ed_resign_reason", "搬家");
        app.tap("tv_add_save");
        assertTrue(app.screen(), app.current() instanceof UserStaffActivity);
        // an edit saved again after a refused save stays an update of the same entry
        app.pick("rv_add_work", 0);
        // Clearing the department makes this save refused, and the form stays open for the retry
        // below.
        app.type("ed_department", "");
        app.tap("tv_add_save");
        app.type("ed_department", "绿化部");
        app.tap("tv_add_save");
        app.tap("tv_add_training");
        app.type("ed_cultivateName", "消防培训");
        app.tap("tv_start_time");
        app.tap("确定");
        app.tap("tv_stop_time");
        app.tap("确定");
        app.type("ed_cultivateCompany", "消防支队");
        app.type("ed_cultivateDetail", "灭火器使用");
        app.tap("tv_add_save");
        assertEquals("请输入培训成绩", ShadowToast.getTextOfLatestToast());
        app.type("ed_cultivateScore", "90");
        app.tap("tv_add_save");
        // After the training save the list screen is current again, and its lists show one work
        // entry with the edited department and one training entry.
        UserStaffActivity staff = (UserStaffActivity) app.current();
        assertEquals("某保洁公司", staff.jobHistoryList.get(0).getCompany());
        assertEquals(1, staff.jobHistoryList.size());
        assertEquals("绿化部", staff.jobHistoryList.get(0).getDept());
        assertEquals("消防培训", staff.cultivateList.get(0).getCultivateName());
    }
}
