/*
 * Checks the reward-and-penalty form opened from the home grid. A complete submission is read back
 * field by field from the server, and the validation toasts must appear in a fixed order as fields
 * are left out. rewardForm signs in with the default token and opens grid item 12. data reads the
 * data field of a GET endpoint through PersonalJobsTest.call, with the token appended. Each picker
 * is opened by tapping its row and closed with bt_law_submit, and the staff picker first picks its
 * row 1.
 */
package com.velsatra.dingdongoa.activity.personal;

import static org.junit.Assert.assertEquals;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.velsatra.dingdongoa.AppDriver;
import com.velsatra.dingdongoa.activity.WelcomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.util.account.UserPrefs;

/** 奖惩申请 from the home function grid, filled from the server's lists and stored there. */
@RunWith(RobolectricTestRunner.class)
public class HrApplicationJobsTest {

    /** Signs in as user 1 and opens 奖惩申请 (grid item 12 of the seed's functions). */
    static AppDriver rewardForm() {
        UserPrefs.saveToken(RuntimeEnvironment.getApplication(), AppDriver.TOKEN);
        AppDriver app = new AppDriver().start(WelcomeActivity.class);
        app.settle(2000);
        // Picks by position, so the test depends on item 12 of the grid being this form.
        app.pick("gv_fw_function", 12);
        return app;
    }

    static JsonElement data(String pathAndQuery) {
        // Appends "&accessToken=", so pathAndQuery must already contain a query string after "?".
        return PersonalJobsTest.call("GET", pathAndQuery + "&accessToken=" + AppDriver.TOKEN).get("data");
    }

    @Test
    public void rewardIsSentWithTheServersProjectStaffAndTypeAndStored() {
        AppDriver app = rewardForm();
        app.tap("ll_staff_project");
        app.tap("bt_law_submit");
        app.tap("ll_staff_name");
        app.pick("recyclerView", 1);
        app.tap("bt_law_submit");
        app.tap("ll_punishments_type");
        app.tap("bt_law_submit");
        app.tap("ll_rewards_time");
        // Confirms the time dialog by tapping its "确定" button.
        app.tap("确定");
        app.type("edt_money", "200");
        app.type("etv_rewards_remark", "拾金不昧");
        app.tap("bt_rewards_submit");
        assertEquals("提交成功", PersonalJobsTest.toast());

        JsonObject last = null;
        // type=22 narrows the list to this kind of application. The newest entry is chosen by
        // largest id, with null standing for "none seen yet".
        for (JsonElement e : data("mobile/processapproval/getApproveList?dataType=1&pageSize=1000&type=22").getAsJsonObject().getAsJsonArray("list")) {
            if (last == null || e.getAsJsonObject().get("id").getAsLong() > last.get("id").getAsLong()) last = e.getAsJsonObject();
        }
        // Reads the stored form by processId. Each field must match what was picked or typed; the
        // amount "200" comes back as 200.0 and is compared within 0.001.
        JsonObject d = data("mobile/bonusFeeApply/formInfo?processId=" + last.get("processId").getAsString()).getAsJsonObject();
        assertEquals("赵六", d.get("staffUserName").getAsString());
        assertEquals("奖励", d.get("typeStr").getAsString());
        assertEquals("好人好事", d.get("businessTypeStr").getAsString());
        assertEquals(200.0, d.get("amount").getAsDouble(), 0.001);
        assertEquals("拾金不昧", d.get("remark").getAsString());
    }

    @Test
    public void rewardAsksForMissingFieldsInOrderAndTypesFollowTheRadio() {
        AppDriver app = rewardForm();
        app.tap("bt_rewards_submit");
        assertEquals("请选择项目", PersonalJobsTest.toast());
        // The staff picker must refuse to open until a project is chosen.
        app.tap("ll_staff_name");
        assertEquals("请选择项目", PersonalJobsTest.toast());
        app.tap("ll_staff_project");
        app.tap("bt_law_submit");
        app.tap("bt_rewards_submit");
        assertEquals("请选择员工", PersonalJobsTest.toast());
        app.tap("ll_staff_name");
        app.pick("recyclerView", 1);
        app.tap("bt_law_submit");
        app.tap("bt_rewards_submit");
        assertEquals("请选择业务类型", PersonalJobsTest.toast());
        // Switching to rb_punish changes which business types the picker offers, so confirming it
        // shows a penalty type in tv_punishments_type.
        app.tap("rb_punish");
        app.tap("ll_punishments_type");
        app.tap("bt_law_submit");
        assertEquals("迟到早退", PersonalJobsTest.text(app, "tv_punishments_type"));
        app.tap("bt_rewards_submit");
        assertEquals("请选择时间", PersonalJobsTest.toast());
        app.tap("ll_rewards_time");
        app.tap("确定");
        app.tap("bt_rewards_submit");
        assertEquals("请输入金额", PersonalJobsTest.toast());
        app.type("edt_money", "50");
        app.tap("bt_rewards_submit");
        assertEquals("请输入奖惩事由", PersonalJobsTest.toast());
    }
}
