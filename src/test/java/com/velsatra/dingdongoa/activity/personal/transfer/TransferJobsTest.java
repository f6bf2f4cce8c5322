/*
 * Checks the internal staff-transfer form opened from the home grid. A full submission is read
 * back from the server's transfer list, a record opens to its details and staff, and the pickers
 * refuse bad choices. transferForm signs in with the default token and opens grid item 13. newest
 * takes the first record of the server's list as the latest transfer.
 */
package com.velsatra.dingdongoa.activity.personal.transfer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonObject;
import com.velsatra.dingdongoa.AppDriver;
import com.velsatra.dingdongoa.activity.WelcomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import android.widget.TextView;

import app.util.account.UserPrefs;

/** 内部项目人员调动 from the home function grid: sent, listed in its records and shown. */
@RunWith(RobolectricTestRunner.class)
public class TransferJobsTest {

    /** Signs in as user 1 and opens the transfer form (grid item 13 of the seed's functions). */
    static AppDriver transferForm() {
        UserPrefs.saveToken(RuntimeEnvironment.getApplication(), AppDriver.TOKEN);
        AppDriver app = new AppDriver().start(WelcomeActivity.class);
        app.settle(2000);
        // Picks by position, so the test depends on item 13 of the grid being this form.
        app.pick("gv_fw_function", 13);
        return app;
    }

    static String text(AppDriver app, String id) {
        return ((TextView) app.find(id)).getText().toString();
    }

    /** User 1's newest transfer as the server lists it. */
    static JsonObject newest() {
        // Assumes the list is newest first and has at least one record. An empty list makes get(0)
        // throw.
        return com.velsatra.dingdongoa.activity.personal.PersonalJobsTest.call("GET", "v2/mobile/proTrans/list?pageNo=1&accessToken=" + AppDriver.TOKEN)
                .getAsJsonObject("data").getAsJsonArray("records").get(0).getAsJsonObject();
    }

    @Test
    public void transferIsSentWithPickedStaffRoleAndSuperior() {
        AppDriver app = transferForm();
        app.tap("ll_staff_project");
        app.tap("bt_law_submit");
        app.tap("ll_staff_name");
        app.pick("recyclerView", 1);
        // tv_bt_right confirms the staff selection, and the form then shows the count as "1人".
        app.tap("tv_bt_right");
        assertEquals("1人", text(app, "tv_staffName"));
        app.tap("ll_projectIdAfter");
        app.tap("bt_law_submit");
        app.tap("ll_projectRoleIdAfter");
        app.pick("recyclerView", 2);
        app.tap("bt_law_submit");
        app.tap("ll_transfer_time");
        app.tap("确定");
        // rb_punish_main makes the new project the main one. It is sent as setToMain 1 and must be
        // set before the superior picker will open.
        app.tap("rb_punish_main");
        app.tap("ll_newSuperiorUserId");
        app.pick("recyclerView", 0);
        app.tap("tv_bt_right");
        app.type("etv_transfer_remark", "支援夜班");
        app.tap("bt_transfer_submit");
        // Submitting opens a confirmation dialog, and its "确定" sends the form.
        app.tap("确定");
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        JsonObject t = newest();
        assertEquals("支援夜班", t.get("remark").getAsString());
        assertEquals(1, t.get("totalNo").getAsInt());
        assertEquals("保安员", t.get("projectRoleNameAfter").getAsString());
        assertEquals("张三", t.get("newSuperiorUserName").getAsString());
        assertEquals(1, t.get("setToMain").getAsInt());
    }

    @Test
    public void recordsOpenTheTransferAndItsStaff() {
        AppDriver app = transferForm();
        // On the form, tv_bt_right opens the transfer records. The checks need at least one
        // transfer already on the server.
        app.tap("tv_bt_right");
        assertTrue(app.current() instanceof ProjectTransferRecordActivity);
        JsonObject t = newest();
        app.tap("tv_record_Check");
        assertTrue(app.current() instanceof ProjectTransferDetailsActivity);
        assertEquals(t.get("projectNameAfter").getAsString(), text(app, "tv_projectNameAfter"));
        assertEquals(t.get("remark").getAsString(), text(app, "tv_remark"));
        assertEquals(t.get("totalNo").getAsInt() + "人", text(app, "tv_totalNo"));
        app.tap("ll_totalNo");
        ProjectTransferStaffActivity staff = (ProjectTransferStaffActivity) app.current();
        assertEquals(t.get("totalNo").getAsInt(), staff.staffAdapter.getItemCount());
    }

    @Test
    public void pickersRefuseSelfAndEmptyAndSuperiorNeedsMainProject() {
        AppDriver app = transferForm();
        app.tap("bt_transfer_submit");
        assertEquals("请选择项目", ShadowToast.getTextOfLatestToast());
        app.tap("ll_staff_project");
        app.tap("bt_law_submit");
        app.tap("ll_staff_name");
        // Row 0 of the staff picker is the signed-in user, who cannot be transferred.
        app.pick("recyclerView", 0);
        assertEquals("调动人员不能是自己", ShadowToast.getTextOfLatestToast());
        // With no one picked, confirming stays on TransferStaffActivity and shows a toast.
        app.tap("tv_bt_right");
        assertEquals("请选择调动人员", ShadowToast.getTextOfLatestToast());
        assertTrue(app.current() instanceof TransferStaffActivity);
        app.back();
        app.tap("ll_projectIdAfter");
        app.tap("bt_law_submit");
        // Without the main-project radio the superior picker refuses to open. Submitting then
        // reports the missing staff.
        app.tap("ll_newSuperiorUserId");
        assertEquals("上级更替需将新项目设置为主项目", ShadowToast.getTextOfLatestToast());
        app.tap("bt_transfer_submit");
        assertEquals("请选择员工", ShadowToast.getTextOfLatestToast());
    }
}
