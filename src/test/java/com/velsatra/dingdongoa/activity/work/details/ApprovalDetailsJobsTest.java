/*
 * Opens approval details from the home screen's lists and checks them against the OA server: each
 * matter kind found by its code, agreeing as an approver, an or-signed step of two approvers, the
 * copy step's read count, withdrawing, and which action buttons show. Matters are created and
 * their list statuses read through MatterJobsTest's helpers. Each test starts from signedIn, which
 * must reach MainActivity.
 */
package com.velsatra.dingdongoa.activity.work.details;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.Button;

import com.velsatra.dingdongoa.AppDriver;
import com.velsatra.dingdongoa.activity.MainActivity;
import com.velsatra.dingdongoa.activity.WelcomeActivity;
import com.velsatra.dingdongoa.activity.matter.MatterJobsTest;
import com.velsatra.dingdongoa.activity.matter.MatterListActivity;
import com.velsatra.dingdongoa.activity.matter.SearchMatterActivity;
import com.velsatra.dingdongoa.mvp.model.work.MobileProcessInstanceModel;
import com.velsatra.dingdongoa.activity.work.details.base.BaseDetailsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

import app.util.account.UserPrefs;

@RunWith(RobolectricTestRunner.class)
public class ApprovalDetailsJobsTest {

    static AppDriver signedIn(String token) {
        // The token is saved before the welcome screen starts; the assertion dumps the screen if
        // the launch stopped anywhere else.
        UserPrefs.saveToken(RuntimeEnvironment.getApplication(), token);
        AppDriver app = new AppDriver().start(WelcomeActivity.class);
        app.settle(2000);
        assertTrue(app.screen(), app.current() instanceof MainActivity);
        return app;
    }

    /** Each kind the lists open (found by its code in the search list) shows its applicant, code and status from the server. */
    @Test
    public void everyKindOpensFromTheListsWithItsServerData() {
        AppDriver app = signedIn(AppDriver.TOKEN);
        app.tap("ll_fw_send");
        app.tap("ll_aml_search");
        // Each number completes a matter code typed into the search box, one code for each kind
        // the lists open.
        for (int n : new int[]{101, 102, 103, 104, 105, 106, 108, 109, 110, 111, 112, 113, 114, 115, 116, 117, 118, 119, 120, 121, 122}) {
            app.type("etv_asm", "20241216" + n);
            app.tap("iv_asm");
            // The first search hit is read before it is opened, so its status string is what the
            // detail must show.
            MobileProcessInstanceModel row = ((SearchMatterActivity) app.current()).adapter.getItems().get(0);
            app.pick("rv_asm", 0);
            BaseDetailsActivity<?> detail = (BaseDetailsActivity<?>) app.current();
            // The number is the assertion message, naming the kind that failed.
            assertEquals(n + "", "张三", detail.tv_bd_userName.getText().toString());
            assertEquals(n + "", row.getApproveStatusStr(), detail.tv_bd_userType.getText().toString());
            // Back returns to the search screen for the next code.
            app.back();
        }
    }

    @Test
    public void approverAgreesOnTheDetailsAndTheListsShowIt() throws Exception {
        String pid = MatterJobsTest.newMatter();
        AppDriver app = signedIn(MatterJobsTest.LISI);
        app.tap("rl_fw_ismy_approval");
        MatterListActivity waiting = (MatterListActivity) app.current();
        // The new matter is the first row in the approver's waiting list.
        assertEquals(pid, waiting.matterAdapter.getItems().get(0).getProcessId());
        app.pick("rv_aml", 0);
        ProjectDetailsActivity detail = (ProjectDetailsActivity) app.current();
        assertEquals("审批中", detail.tv_bd_userType.getText().toString());
        app.tap("bt_bd_agreed");
        app.type("et_dr", "可以");
        app.tap("tv_dr_confirm");
        // Confirming closes the detail and returns to the same list instance, which no longer
        // holds the matter.
        assertTrue(detail.isFinishing());
        assertTrue(app.current() == waiting);
        assertEquals(-1, MatterJobsTest.indexOf(waiting.matterAdapter.getItems(), pid));
        assertEquals(1, MatterJobsTest.statusIn(MatterJobsTest.LISI, 3, pid));
    }

    /** A step of two approvers (或签) lists both on the details, and either of them decides it. */
    @Test
    public void eitherApproverOfATwoPersonStepDecidesIt() throws Exception {
        // A project with this budget gets a step of two approvers; it is submitted over the API
        // and then opened by a second seeded user from the waiting list.
        AppDriver.call(AppDriver.TOKEN, "mobile/projectinfo/submitProjectInfo", "{\"projectName\":\"新区项目\",\"projectBudget\":\"2000000\"}");
        AppDriver app = signedIn("tok-wangwu-0003");
        app.tap("rl_fw_ismy_approval");
        app.pick("rv_aml", 0);
        ProjectDetailsActivity detail = (ProjectDetailsActivity) app.current();
        assertTrue(app.screen(), app.screen().contains("李四等2人或签"));
        app.tap("bt_bd_agreed");
        app.type("et_dr", "同意");
        app.tap("tv_dr_confirm");
        // One approver's agreement is enough: the applicant's status lookup reads 1.
        assertEquals(1, MatterJobsTest.statusIn(AppDriver.TOKEN, 1, detail.processId));
    }

    /** The copy step counts the copied users who have opened the matter. */
    @Test
    public void copyStepCountsWhoHasReadIt() throws Exception {
        String pid = MatterJobsTest.newMatter();
        // Fetching the matter's details as a copied user is what the read count below counts.
        AppDriver.call("tok-wangwu-0003", "mobile/projectinfo/getMobileProjectInfo?processId=" + pid, null);
        AppDriver app = signedIn(AppDriver.TOKEN);
        app.tap("ll_fw_send");
        app.pick("rv_aml", 0);
        assertTrue(app.screen(), app.screen().contains("1人已读"));
    }

    @Test
    public void applicantWithdrawsAndMayThenChangeTheApplication() throws Exception {
        String pid = MatterJobsTest.newMatter();
        AppDriver app = signedIn(AppDriver.TOKEN);
        app.tap("ll_fw_send");
        app.pick("rv_aml", 0);
        // Confirms that the opened detail is the new matter before it is withdrawn.
        assertEquals(pid, ((ProjectDetailsActivity) app.current()).processId);
        app.tap("bt_bd_withdraw");
        app.back();
        app.tap("ll_fw_send");
        MobileProcessInstanceModel row = ((MatterListActivity) app.current()).matterAdapter.getItems().get(0);
        // The list row then pairs the processId with the withdrawn status.
        assertEquals(pid + " 已撤回", row.getProcessId() + " " + row.getApproveStatusStr());
        app.pick("rv_aml", 0);
        // A withdrawn matter offers its applicant only the submit button.
        assertEquals("bt_bd_submit", shown((ProjectDetailsActivity) app.current()));
    }

    /**
     * Lists the resource names of the visible action buttons in a fixed order, separated by
     * spaces, or returns an empty string when none shows.
     */
    private static String shown(BaseDetailsActivity<?> d) {
        StringBuilder sb = new StringBuilder();
        for (Button b : new Button[]{d.bt_bd_submit, d.bt_bd_refused, d.bt_bd_agreed, d.bt_bd_withdraw, d.bt_bd_refused1, d.bt_bd_agreed1, d.bt_bd_withdraw1, d.bt_bd_undo}) {
            if (b.getVisibility() == View.VISIBLE) {
                sb.append(d.getResources().getResourceEntryName(b.getId())).append(' ');
            }
        }
        return sb.toString().trim();
    }

    /** Only a pending matter has actions: approvers decide, the applicant withdraws, one who is both gets all three. */
    @Test
    public void buttonsFollowTheUserAndTheState() {
        AppDriver app = signedIn(AppDriver.TOKEN);
        // A seeded matter opened directly by intent; its applicant sees only the withdraw button.
        Intent intent = new Intent(app.current(), ProjectDetailsActivity.class).putExtra("processId", "5001").putExtra("taskId", "7001");
        app.current().startActivity(intent);
        app.settle(1000);
        ProjectDetailsActivity d = (ProjectDetailsActivity) app.current();
        assertEquals("bt_bd_withdraw", shown(d));
        // With first argument 2 only refuse and agree show; with 1 the second row of refuse, agree
        // and withdraw shows; with last argument 1 nothing shows.
        d.updateActionButtons(2, Arrays.asList(1), 0);
        assertEquals("bt_bd_refused bt_bd_agreed", shown(d));
        d.updateActionButtons(1, Arrays.asList(1), 0);
        assertEquals("bt_bd_refused1 bt_bd_agreed1 bt_bd_withdraw1", shown(d));
        d.updateActionButtons(1, Arrays.asList(1), 1);
        assertEquals("", shown(d));
    }
}
