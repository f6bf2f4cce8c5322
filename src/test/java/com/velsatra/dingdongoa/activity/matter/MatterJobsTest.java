package com.velsatra.dingdongoa.activity.matter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.velsatra.dingdongoa.AppDriver;
import com.velsatra.dingdongoa.R;
import com.velsatra.dingdongoa.activity.MainActivity;
import com.velsatra.dingdongoa.activity.WelcomeActivity;
import com.velsatra.dingdongoa.activity.work.details.ProjectDetailsActivity;
import com.velsatra.dingdongoa.fragment.MatterFragment;
import com.velsatra.dingdongoa.mvp.model.work.MobileProcessInstanceModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import app.ui.inform.InformAdapter;
import app.util.account.UserPrefs;

@RunWith(RobolectricTestRunner.class)
public class MatterJobsTest {

    public static final String LISI = "tok-lisi-0002";
    static final String WANGWU = "tok-wangwu-0003";

    /** User 1 applies for a project (user 2 approves it, user 3 is copied); returns its processId, the newest one. */
    public static String newMatter() throws Exception {
        AppDriver.call(AppDriver.TOKEN, "mobile/projectinfo/submitProjectInfo", "{\"projectName\":\"test\"}");
        long newest = 0;
        for (JsonElement e : AppDriver.call(AppDriver.TOKEN, "mobile/processapproval/getApproveList?dataType=1&pageSize=1000", null)
                .getAsJsonObject("data").getAsJsonArray("list")) {
            newest = Math.max(newest, e.getAsJsonObject().get("processId").getAsLong());
        }
        return String.valueOf(newest);
    }

    /** The status of the matter in the given list of the user, or -1 when it is not there. */
    public static int statusIn(String token, int dataType, String processId) throws Exception {
        return statusIn(token, dataType, processId, 0);
    }

    public static int statusIn(String token, int dataType, String processId, int isNotRead) throws Exception {
        JsonArray list = AppDriver.call(token, "mobile/processapproval/getApproveList?pageSize=1000&dataType=" + dataType + "&isNotRead=" + isNotRead, null)
                .getAsJsonObject("data").getAsJsonArray("list");
        for (JsonElement e : list) {
            if (processId.equals(e.getAsJsonObject().get("processId").getAsString())) {
                return e.getAsJsonObject().get("approveStatus").getAsInt();
            }
        }
        return -1;
    }

    static AppDriver signedIn(String token) {
        UserPrefs.saveToken(RuntimeEnvironment.getApplication(), token);
        AppDriver app = new AppDriver().start(WelcomeActivity.class);
        app.settle(2000);
        assertTrue(app.screen(), app.current() instanceof MainActivity);
        return app;
    }

    public static int indexOf(List<MobileProcessInstanceModel> list, String processId) {
        for (int i = 0; i < list.size(); i++) {
            if (processId.equals(list.get(i).getProcessId())) {
                return i;
            }
        }
        return -1;
    }

    static void tapInRow(RecyclerView list, int index, int id) {
        list.measure(0, 0);
        list.layout(0, 0, 1080, 10000);
        list.scrollToPosition(index);
        list.layout(0, 0, 1080, 10000);
        list.findViewHolderForAdapterPosition(index).itemView.findViewById(id).performClick();
    }

    /** The opinion the matter's one approver gave, from the server. */
    static String opinion(String processId) throws Exception {
        for (JsonElement e : AppDriver.call(LISI, "mobile/projectinfo/getMobileProjectInfo?processId=" + processId, null)
                .getAsJsonObject("data").getAsJsonArray("processList")) {
            if (e.getAsJsonObject().get("type").getAsInt() == 2) {
                return e.getAsJsonObject().get("opinion").getAsString();
            }
        }
        return null;
    }

    static MatterFragment todo(AppDriver app) {
        app.tap("rl_am_matter");
        app.settle(1000);
        return (MatterFragment) ((MainActivity) app.current()).getSupportFragmentManager().findFragmentByTag("matterFragment");
    }

    static int badge(AppDriver app) {
        return Integer.parseInt(((MainActivity) app.current()).tv_am_todoCount.getText().toString());
    }

    @Test
    public void todoListRefusesWithAReasonAndApproves() throws Exception {
        String refused = newMatter(), agreed = newMatter();
        AppDriver app = signedIn(LISI);
        MatterFragment todo = todo(app);
        int badge = badge(app);

        tapInRow(todo.rv_fm, indexOf(todo.modelList, refused), R.id.tv_im_refuse);
        app.tap("tv_dr_confirm");
        assertEquals("请填写拒绝理由", ShadowToast.getTextOfLatestToast());
        app.type("et_dr", "预算不足");
        app.tap("tv_dr_confirm");
        app.settle(1000);
        assertEquals(2, statusIn(LISI, 3, refused));
        assertEquals("预算不足", opinion(refused));
        assertEquals(-1, indexOf(todo.modelList, refused));

        tapInRow(todo.rv_fm, indexOf(todo.modelList, agreed), R.id.tv_im_agree);
        app.type("et_dr", "好");
        app.tap("tv_dr_confirm");
        app.settle(1000);
        assertEquals(1, statusIn(LISI, 3, agreed));
        assertEquals("好", opinion(agreed));
        assertEquals(-1, indexOf(todo.modelList, agreed));
        assertEquals(badge - 2, badge(app));
    }

    @Test
    public void itemOpenedFromTodoIsDecidedOnItsDetailsAndTheListReloads() throws Exception {
        String pid = newMatter();
        AppDriver app = signedIn(LISI);
        MatterFragment todo = todo(app);
        int badge = badge(app);
        tapInRow(todo.rv_fm, indexOf(todo.modelList, pid), R.id.rl_im);
        app.settle(1000);
        app.tap("bt_bd_agreed");
        app.tap("tv_dr_confirm");
        app.settle(1000);
        assertTrue(app.current() instanceof MainActivity);
        assertEquals(-1, indexOf(todo.modelList, pid));
        assertEquals(1, statusIn(LISI, 3, pid));
        assertEquals(badge - 1, badge(app));
    }

    /** The titles and statuses a matter list shows, one "title status" a row. */
    static String rows(RecyclerView list) {
        InformAdapter adapter = (InformAdapter) list.getAdapter();
        StringBuilder sb = new StringBuilder();
        for (MobileProcessInstanceModel m : adapter.getItems()) {
            sb.append(m.getProcessId()).append(' ').append(m.getTitle()).append(' ').append(m.getApproveStatusStr()).append('\n');
        }
        return sb.toString();
    }

    @Test
    public void mineAndDoneListsShowTheServerState() throws Exception {
        String pid = newMatter();
        AppDriver.call(LISI, "mobile/processapproval/passOrRefuse?type=1&processId=" + pid, null);
        AppDriver app = signedIn(LISI);
        app.tap("ll_fw_send");
        assertTrue(app.current() instanceof MatterListActivity);
        String mine = rows(((MatterListActivity) app.current()).rv_aml);
        assertTrue(mine, mine.contains("5100 李四的请假申请 审批中"));
        assertTrue(mine, !mine.contains("张三"));
        app.back();
        app.tap("ll_fw_my_approval");
        String done = rows(((MatterListActivity) app.current()).rv_aml);
        assertTrue(done, done.startsWith(pid + " 张三的项目申请 已通过"));
    }

    @Test
    public void copiedMattersKeepTheirReadStateOnTheServer() throws Exception {
        String pid = newMatter();
        AppDriver app = signedIn(WANGWU);
        app.tap("ll_fw_cc");
        CcMeMatterActivity cc = (CcMeMatterActivity) app.current();
        assertTrue(rows(cc.allMatterFragment.rv_fcmam).startsWith(pid + " "));
        app.recreate();
        cc = (CcMeMatterActivity) app.current();
        assertTrue(rows(cc.allMatterFragment.rv_fcmam).startsWith(pid + " "));
        app.tap("ll_acmm_no_read");
        assertTrue(rows(cc.noReadMatterFragment.rv_fcmnrm).startsWith(pid + " "));

        app.pick("rv_fcmnrm", 0);
        assertTrue(app.current().getClass().getSimpleName(), app.current() instanceof ProjectDetailsActivity);
        app.back();
        assertTrue(!rows(cc.noReadMatterFragment.rv_fcmnrm).contains(pid + " "));
        assertEquals(-1, statusIn(WANGWU, 4, pid, 1));

        app.tap("tv_acmm_all_read");
        assertEquals(0, cc.noReadMatterFragment.adapter.getItemCount());
        assertEquals(0, AppDriver.call(WANGWU, "mobile/processapproval/getApproveList?dataType=4&isNotRead=1", null)
                .getAsJsonObject("data").getAsJsonArray("list").size());
    }

    @Test
    public void searchFindsMattersByTheTypedText() throws Exception {
        AppDriver app = signedIn(AppDriver.TOKEN);
        app.tap("ll_fw_send");
        app.tap("ll_aml_search");
        SearchMatterActivity search = (SearchMatterActivity) app.current();
        app.type("etv_asm", "FK20241216103");
        app.tap("iv_asm");
        assertEquals("5003 张三的付款申请 审批中\n", rows(search.rv_asm));
        app.type("etv_asm", "无此事项");
        app.tap("iv_asm");
        assertEquals("", rows(search.rv_asm));
    }
}
