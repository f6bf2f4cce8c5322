/*
 * Fills in the application forms of the home function grid through AppDriver, submits them, and
 * reads the results back from the OA server over plain HTTP. A test opens a form with form(index),
 * fills it by tapping and typing, and checks the toast; it then finds its matter with
 * lastSent(type) and the matter's details with api. Matters pile up on the server across tests, so
 * lookups take the highest id and counts are compared before and after a submit. The wheel helpers
 * walk the showing picker and rely on its WheelViews coming out in layout order: year, month, then
 * day.
 */
package com.velsatra.dingdongoa.activity.work.submit;

import app.util.ClickGuard;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.velsatra.dingdongoa.AppDriver;
import com.velsatra.dingdongoa.R;
import com.velsatra.dingdongoa.activity.WelcomeActivity;
import com.velsatra.dingdongoa.activity.work.submit.askforleave.AskForLeaveRecordActivity;
import com.velsatra.dingdongoa.mvp.model.work.MobileProcessInstanceModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import app.util.account.UserPrefs;
import com.velsatra.timeselector.timeselector.wheelview.WheelView;

import java.util.ArrayList;
import java.util.List;
import okhttp3.OkHttpClient;
import okhttp3.Request;

/** The application forms of the home function grid, sent to the local OA server and read back from it. */
@RunWith(RobolectricTestRunner.class)
public class FormJobsTest {

    private AppDriver home() {
        // Saved before WelcomeActivity starts, so the home screen opens signed in as
        // AppDriver.TOKEN's user.
        UserPrefs.saveToken(RuntimeEnvironment.getApplication(), AppDriver.TOKEN);
        AppDriver app = new AppDriver().start(WelcomeActivity.class);
        app.settle(2000);
        return app;
    }

    /** Opens grid item number index of the home screen (the function list of the seed). */
    private AppDriver form(int index) {
        AppDriver app = home();
        // Grid indexes used here: 0 expense, 1 contract, 2 project, 3 leave, 6 overtime, 10 fill
        // card.
        app.pick("gv_fw_function", index);
        return app;
    }

    private static JsonElement api(String pathAndQuery) {
        // The token is appended with ? or with &, depending on whether the path already has a
        // query: "x?a=1" becomes "x?a=1&accessToken=" plus the token.
        String url = AppDriver.server().url() + pathAndQuery + (pathAndQuery.contains("?") ? "&" : "?") + "accessToken=" + AppDriver.TOKEN;
        try (okhttp3.Response r = new OkHttpClient().newCall(new Request.Builder().url(url).build()).execute()) {
            // Returns only the reply's data field; the try block closes the response, and an
            // IOException is rethrown unchecked so tests need not declare it.
            return JsonParser.parseString(r.body().string()).getAsJsonObject().get("data");
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
    }

    private static JsonArray sent(int type) {
        // dataType=1 is the sent-by-me list, and 1000 per page brings the whole list in one call.
        // Type numbers here: 1 project, 2 contract, 3 expense, 4 leave, 5 overtime, 6 fill card.
        return api("mobile/processapproval/getApproveList?dataType=1&pageSize=1000&type=" + type).getAsJsonObject().getAsJsonArray("list");
    }

    /** The newest matter of this type that user 1 sent, from the server's "sent by me" list. */
    private static JsonObject lastSent(int type) {
        JsonArray l = sent(type);
        JsonObject last = null;
        // Keeps the highest id instead of relying on a position, so the list's order does not
        // matter; an empty list gives null.
        for (JsonElement e : l) {
            if (last == null || e.getAsJsonObject().get("id").getAsLong() > last.get("id").getAsLong()) last = e.getAsJsonObject();
        }
        return last;
    }

    private static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    private static String text(AppDriver app, String id) {
        return ((TextView) app.find(id)).getText().toString();
    }

    /** Types an amount into expense row number row (0-based). */
    private static void rowAmount(AppDriver app, int row, String amount) {
        androidx.recyclerview.widget.RecyclerView rv = ((AddExpenseActivity) app.current()).mrv_aae;
        // Laid out on a fixed area so the row's holder exists; the text is set directly, and the
        // settle lets the total update.
        rv.measure(0, 0);
        rv.layout(0, 0, 1080, 10000);
        ((TextView) rv.findViewHolderForAdapterPosition(row).itemView.findViewById(R.id.etv_iei_money)).setText(amount);
        app.settle(300);
    }

    /** In the showing date picker, moves to the next day (or the next month or year at the end of one). */
    private static void dayAfter(AppDriver app) {
        List<WheelView> wheels = new ArrayList<>();
        collect(app.root(), wheels);
        // Tries day, then month, then year: on the last day of a month the month moves instead,
        // and in the last month the year moves; if no wheel can move, nothing changes.
        for (int field = 2; field >= 0; field--) {
            WheelView w = wheels.get(field);
            if (w.getCurrentItem() + 1 < w.itemsLayout.getChildCount()) {
                w.itemsLayout.getChildAt(w.getCurrentItem() + 1).performClick();
                return;
            }
        }
    }

    private static void collect(View v, List<WheelView> out) {
        if (v instanceof WheelView) {
            out.add((WheelView) v);
        } else if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                collect(((ViewGroup) v).getChildAt(i), out);
            }
        }
    }

    private static void fillExpense(AppDriver app, String amount) {
        // Only the first row is filled. Tapping the category prompt and confirming keeps the
        // dialog's preset category, which is stored as the typeStr checked below.
        app.type("etv_iei_money", amount);
        app.tap("请选择报销类别");
        app.tap("bt_dsi_determine");
        app.type("etv_iei_expenseValue", "出租车费");
        app.type("etv_aae_payee", "张三");
        app.type("etv_aae_bank", "工商银行");
        app.type("etv_aae_bankAccount", "6222000011112222");
    }

    @Test
    public void expenseFromHomeIsStoredWithItsTotal() {
        AppDriver app = form(0);
        fillExpense(app, "120.5");
        app.tap("bt_aae_submitPaymentInfo");
        assertEquals("提交成功", toast());
        JsonObject m = lastSent(3);
        // The sent list's amount is the form's total.
        assertEquals(120.5, m.get("amount").getAsDouble(), 0.001);
        JsonObject d = api("mobile/paymentinfo/getMobilePaymentInfo?processId=" + m.get("processId").getAsString()).getAsJsonObject();
        assertEquals("张三", d.get("payee").getAsString());
        assertEquals("出租车费", d.getAsJsonArray("paymentDetails").get(0).getAsJsonObject().get("paymentDetail").getAsString());
        assertEquals("采购费", d.getAsJsonArray("paymentDetails").get(0).getAsJsonObject().get("typeStr").getAsString());
    }

    @Test
    public void expenseRowsAreSummedAndTheApproversFollowTheTotal() {
        AppDriver app = form(0);
        app.type("etv_iei_money", "12.5");
        // Before the second row is added, the approver list lacks a name that appears once the
        // total grows.
        assertFalse(app.screen().contains("赵六"));
        app.tap("ll_aae_add_expense");
        rowAmount(app, 1, "30");
        // 12.5 plus 30 is shown with two decimals, as 42.50.
        assertEquals("42.50", text(app, "tv_aae_money"));
        rowAmount(app, 1, "12000");
        assertEquals("12012.50", text(app, "tv_aae_money"));
        // At 12012.50 the approver list gains the name that was missing at 12.5.
        assertTrue(app.screen(), app.screen().contains("tv_iap_peopleName: 赵六"));
    }

    @Test
    public void expenseAttachmentIsUploadedAndStoredWithTheRow() throws Exception {
        AppDriver app = form(0);
        fillExpense(app, "66");
        // Written into external storage's Download folder so the file picker lists it there.
        java.io.File download = new java.io.File(android.os.Environment.getExternalStorageDirectory(), "Download");
        download.mkdirs();
        java.nio.file.Files.write(new java.io.File(download, "invoice.pdf").toPath(), "发票".getBytes("UTF-8"));
        app.tap("iv_iaf_addfile");
        app.tap("Download/");
        // Picks item 0 of the list that AppDriver reaches by "-"; the confirm label then counts 1
        // of 10.
        app.pick("-", 0);
        app.tap("确定(1/10)");
        assertTrue(app.screen(), app.screen().contains("tv_iaf_file_name: invoice.pdf"));
        app.tap("bt_aae_submitPaymentInfo");
        assertEquals("提交成功", toast());
        JsonObject d = api("mobile/paymentinfo/getMobilePaymentInfo?processId=" + lastSent(3).get("processId").getAsString()).getAsJsonObject();
        // The uploaded file is fetched back from its stored URL and must hold the bytes that were
        // written.
        String url = d.getAsJsonArray("paymentDetails").get(0).getAsJsonObject().getAsJsonArray("attachment").get(0).getAsJsonObject().get("url").getAsString();
        try (okhttp3.Response r = new OkHttpClient().newCall(new Request.Builder().url(url).build()).execute()) {
            assertEquals("发票", r.body().string());
        }
    }

    @Test
    public void expenseRequiredFieldsAreAskedForInOrder() {
        AppDriver app = form(0);
        app.tap("bt_aae_submitPaymentInfo");
        // Missing fields are reported one at a time, in this order: amount, category, detail,
        // payee.
        assertEquals("请输入报销明细(1)的报销金额", toast());
        app.type("etv_iei_money", "8");
        app.tap("bt_aae_submitPaymentInfo");
        assertEquals("请选择报销明细(1)的报销类别", toast());
        app.tap("ll_iei_expenseType");
        app.tap("bt_dsi_determine");
        app.tap("bt_aae_submitPaymentInfo");
        assertEquals("请输入报销明细(1)的费用明细", toast());
        app.type("etv_iei_expenseValue", "餐费");
        app.tap("bt_aae_submitPaymentInfo");
        assertEquals("请输入收款人", toast());
    }

    @Test
    public void contractFromHomeIsStored() throws Exception {
        AppDriver app = form(1);
        java.io.File download = new java.io.File(android.os.Environment.getExternalStorageDirectory(), "Download");
        download.mkdirs();
        // Nine files, one below the limit of 10 shown in the confirm label.
        for (int i = 0; i < 9; i++) {
            java.nio.file.Files.write(new java.io.File(download, "page" + i + ".pdf").toPath(), "页".getBytes("UTF-8"));
        }
        app.tap("iv_iaf_addfile");
        app.tap("Download/");
        for (int i = 0; i < 9; i++) {
            app.pick("-", i);
        }
        app.tap("确定(9/10)");
        // Three seconds of app time for the uploads before the rest of the form is filled.
        app.settle(3000);
        app.tap("ll_aac_contract_type");
        app.tap("bt_dsi_determine");
        app.tap("ll_aac_maney_type");
        app.tap("bt_dsi_determine");
        app.type("etv_aac_contractName", "保洁服务合同");
        app.type("etv_aac_money", "5000");
        // Each date picker is confirmed with its preset date.
        for (String id : new String[]{"ll_aac_contract_startTime", "ll_aac_contract_endTime", "ll_aac_contract_time"}) {
            app.tap(id);
            app.tap("确定");
        }
        String[][] fields = {{"etv_aac_partyA", "甲公司"}, {"etv_aac_partyAContact", "甲"}, {"etv_aac_partyATel", "13800000001"},
                {"etv_aac_partyB", "乙公司"}, {"etv_aac_partyBContact", "乙"}, {"etv_aac_partyBTel", "13800000002"}, {"etv_aac_content", "日常保洁"}};
        for (String[] f : fields) {
            app.type(f[0], f[1]);
        }
        app.tap("bt_aac_submitProjectInfo");
        assertEquals("提交成功", toast());
        JsonObject m = lastSent(2);
        // Contract matters are type 2, and their amount is the typed sum.
        assertEquals(5000, m.get("amount").getAsDouble(), 0.001);
        JsonObject d = api("mobile/contractinfo/getMobileContractInfo?processId=" + m.get("processId").getAsString()).getAsJsonObject();
        assertEquals("保洁服务合同", d.get("contractName").getAsString());
        // nine files and the add row: only the nine files are sent
        assertEquals(9, d.getAsJsonArray("attachment").size());
    }

    private static void fillProject(AppDriver app, String budget) {
        app.tap("ll_aap_project_type");
        app.tap("bt_dsi_determine");
        app.type("etv_aap_projectName", "新城花园项目");
        app.type("etv_aap_projectBudget", budget);
        // The project test for a million overwrites this header afterwards.
        app.type("etv_aap_header", "张三");
        app.tap("ll_aap_startTime");
        app.tap("确定");
        app.tap("ll_aap_endTime");
        app.tap("确定");
        app.type("etv_aap_projectIntroduction", "住宅物业");
    }

    @Test
    public void expenseWithoutAnApprovalProcessForItsTotalIsNotSent() {
        AppDriver app = form(0);
        // For expenses, 2,000,000 has no approval process: the error toast shows and the sent
        // count stays the same.
        fillExpense(app, "2000000");
        int before = sent(3).size();
        app.tap("bt_aae_submitPaymentInfo");
        assertEquals("无法执行操作，请联系管理员", toast());
        assertEquals(before, sent(3).size());
    }

    @Test
    public void projectOfAMillionIsSentAndListedWithTheHeaderOfItsForm() {
        AppDriver app = form(2);
        fillProject(app, "2000000");
        // Overwrites the header typed by fillProject, so the list must show the later one.
        app.type("etv_aap_header", "赵六");
        app.tap("bt_aap_submitProjectInfo");
        assertEquals("提交成功", toast());
        // Lets the submit finish before going to the send list.
        app.settle(1200);
        app.tap("ll_fw_send");
        assertTrue(app.screen(), app.screen().contains("负责人：赵六"));
    }

    @Test
    public void projectFromHomeIsStoredAndItsTypeIsAskedFirst() {
        AppDriver app = form(2);
        app.tap("bt_aap_submitProjectInfo");
        // An empty form asks for the project type before anything else.
        assertEquals("请选择项目类型", toast());
        fillProject(app, "80000");
        app.tap("bt_aap_submitProjectInfo");
        assertEquals("提交成功", toast());
        JsonObject m = lastSent(1);
        JsonObject d = api("mobile/projectinfo/getMobileProjectInfo?processId=" + m.get("processId").getAsString()).getAsJsonObject();
        assertEquals("新城花园项目", d.get("projectName").getAsString());
    }

    @Test
    public void leaveFromHomeIsStoredWithItsLengthAndListedInTheRecord() {
        AppDriver app = form(3);
        // Opening the end picker is refused with a toast until a start has been chosen.
        app.tap("ll_aaafl_endTime");
        assertEquals("您还未选择开始时间", toast());
        app.tap("ll_aasfl_type");
        // Confirms the leave type dialog's preset type.
        app.tap("tv_daflt_confirm");
        // Starts on the month's first Monday. The end wheel begins at the start day, so item 2 is
        // Tuesday, which gives 2 days.
        leaveDays(app, weekday(java.util.Calendar.MONDAY), 2);
        assertEquals("2天", text(app, "tv_aaafl_length_value"));
        app.tap("tv_aaafl_leaveinfodetails");
        assertTrue(app.current() instanceof com.velsatra.dingdongoa.activity.work.submit.askforleave.LeaveInfoDetailActivity);
        app.back();
        app.type("etv_aaafl_reason", "家中有事");
        app.tap("bt_aaafl_submitFillCard");
        assertEquals("提交成功！", toast());
        JsonObject m = lastSent(4);
        // For leave, the sent list's subTitleC holds the length.
        assertEquals("2天", m.get("subTitleC").getAsString());
        app.settle(1200);
        // The leave form is opened again from the grid to reach its record list.
        app.pick("gv_fw_function", 3);
        app.tap("请假记录");
        boolean listed = false;
        // The record list must contain the new matter's processId.
        for (Object item : ((AskForLeaveRecordActivity) app.current()).adapter.getItems()) {
            listed |= m.get("processId").getAsString().equals(((MobileProcessInstanceModel) item).getProcessId());
        }
        assertTrue(listed);
    }

    /** Friday to Monday counts the two working days; the day rows show their unit and work hours, the weekend's rest. */
    @Test
    public void leaveOverAWeekendCountsItsWorkingDaysWithTheirHours() {
        AppDriver app = form(3);
        app.tap("ll_aasfl_type");
        app.tap("tv_daflt_confirm");
        // Starts on the first Friday; item 4 of the end wheel is three days on, the Monday, and
        // Saturday and Sunday are not counted.
        leaveDays(app, weekday(java.util.Calendar.FRIDAY), 4);
        assertEquals("2天", text(app, "tv_aaafl_length_value"));
        app.tap("tv_aaafl_leaveinfodetails");
        String rows = app.screen();
        // The day rows show one-day units, resting days and the 09:00-18:00 work hours.
        assertTrue(rows, rows.contains("1天") && rows.contains("0天(休息)") && rows.contains("09:00") && rows.contains("18:00"));
    }

    @Test
    public void overtimeFromHomeIsStoredAfterItsChecks() {
        AppDriver app = form(6);
        // The reason is asked for before the start time.
        app.tap("bt_aawo_submitSelraVel");
        assertEquals("请输入加班事由", toast());
        app.type("etv_aawo_reason", "项目验收");
        app.tap("bt_aawo_submitSelraVel");
        assertEquals("您还未选择开始时间", toast());
        app.tap("ll_aawo_startTime");
        app.tap("确定");
        app.tap("ll_aawo_endTime");
        // Moves the end one day past its preset so it lies after the start.
        dayAfter(app);
        app.tap("确定");
        String start = text(app, "tv_aawo_startTime");
        app.tap("bt_aawo_submitSelraVel");
        assertEquals("提交成功", toast());
        // For overtime, subTitleA holds the start exactly as the form shows it.
        assertEquals(start, lastSent(5).get("subTitleA").getAsString());
    }

    @Test
    public void overtimePeoplePickerClearsTheTimesAndItsChoiceIsSentAndShownInTheDetail() {
        AppDriver app = form(6);
        app.tap("ll_aawo_startTime");
        app.tap("确定");
        app.tap("选择人员");
        assertTrue(app.current() instanceof com.velsatra.dingdongoa.activity.work.submit.selravel.PersonnelSelectionActivity);
        // a row's own box takes its department's people, and a second tap gives them back
        app.tap("cb_ips");
        app.settle(600);
        assertNotEquals("0", text(app, "tv_aps_selectPeopleCount"));
        app.tap("cb_ips");
        app.settle(600);
        assertEquals("0", text(app, "tv_aps_selectPeopleCount"));
        app.tap("ll_aps_search");
        app.type("etv_asc_name", "李");
        app.tap("iv_asc_search");
        // Selects the search hit, so the count reads 1 after submitting.
        app.tap("ll_isc");
        app.settle(600);
        app.tap("tv_asc_submit");
        assertEquals("1", text(app, "tv_aps_selectPeopleCount"));
        app.settle(600);
        app.tap("ll_aps_lookSelect");
        app.settle(600);
        app.tap("tv_asc_sucess");
        app.settle(600);
        app.tap("tv_aps_sucess");
        assertTrue(app.current() instanceof AddSelraVelActivity);
        // Back on the form, the people choice has cleared the times: the start line shows its
        // prompt again, so both times are picked anew.
        assertEquals("请选择时间", text(app, "tv_aawo_startTime"));
        app.type("etv_aawo_reason", "设备抢修");
        app.tap("ll_aawo_startTime");
        app.tap("确定");
        app.tap("ll_aawo_endTime");
        dayAfter(app);
        app.tap("确定");
        app.tap("bt_aawo_submitSelraVel");
        app.tap("ll_fw_send");
        app.pick("rv_aml", 0);
        // The details screen lists the one chosen person.
        assertEquals("李四", text(app, "tv_users"));
    }

    @Test
    public void fillCardFromHomeIsStoredOnceWhenSentTwiceQuickly() {
        AppDriver app = form(10);
        app.tap("bt_aafc_submitFillCard");
        assertEquals("请输入补卡原因", toast());
        app.type("etv_aafc_reason", "忘记打卡");
        int before = sent(6).size();
        View submit = app.current().findViewById(R.id.bt_aafc_submitFillCard);
        // Resets ClickGuard so the first click goes through whatever was tapped before; the second
        // click follows at once.
        ClickGuard.lastClickTime = 0;
        submit.performClick();
        submit.performClick();
        app.settle(600);
        assertEquals("提交成功！", toast());
        // Exactly one matter is added despite the two clicks.
        assertEquals(before + 1, sent(6).size());
        assertEquals("忘记打卡", lastSent(6).get("subTitleC").getAsString());
    }

    @Test
    public void fillCardDetailsShowItsDayWithTheWeekday() {
        AppDriver app = form(10);
        app.type("etv_aafc_reason", "忘记打卡");
        app.tap("bt_aafc_submitFillCard");
        app.settle(1200);
        app.tap("ll_fw_send");
        app.pick("rv_aml", 0);
        // The pattern is the date, one weekday character, the on- or off-duty card label, then
        // anything.
        assertTrue(text(app, "tv_afcd_label_value"), text(app, "tv_afcd_label_value").matches("\\d{4}-\\d{2}-\\d{2}星期.[上下]班卡.*"));
    }

    @Test
    public void expenseProjectIsChosenFromTheProjectList() {
        AppDriver app = form(0);
        app.tap("ll_aae_select_project");
        assertTrue(app.current() instanceof SelectProjectActivity);
        // Picked by its name in the project list.
        app.tap("城南商务楼项目");
        assertEquals("城南商务楼项目", text(app, "tv_aae_select_project"));
        fillExpense(app, "45");
        app.tap("bt_aae_submitPaymentInfo");
        assertEquals("提交成功", toast());
        JsonObject d = api("mobile/paymentinfo/getMobilePaymentInfo?processId=" + lastSent(3).get("processId").getAsString()).getAsJsonObject();
        // The chosen project is stored by its id.
        assertEquals(2, d.get("projectId").getAsInt());
    }

    @Test
    public void projectTypeDialogKeepsTheConfirmedChoiceAndIgnoresACancelledOne() {
        AppDriver app = form(2);
        app.tap("ll_aap_project_type");
        app.tap("安保服务");
        app.tap("bt_dsi_determine");
        assertEquals("安保服务", text(app, "tv_aap_project_type_name"));
        app.tap("ll_aap_project_type");
        app.tap("物业服务");
        // Cancelling leaves the earlier confirmed type in place.
        app.tap("bt_dsi_cancel");
        assertEquals("安保服务", text(app, "tv_aap_project_type_name"));
    }

    @Test
    public void expensePhotoPickedFromTheGalleryIsUploadedAndStoredWithTheRow() throws Exception {
        java.io.File dir = new java.io.File(android.os.Environment.getExternalStoragePublicDirectory(android.os.Environment.DIRECTORY_DCIM), "Camera");
        dir.mkdirs();
        java.io.File photo = new java.io.File(dir, "receipt.png");
        // A 4 by 4 PNG in DCIM/Camera, written before the form opens so the gallery lists it.
        android.graphics.Bitmap.createBitmap(4, 4, android.graphics.Bitmap.Config.ARGB_8888)
                .compress(android.graphics.Bitmap.CompressFormat.PNG, 100, new java.io.FileOutputStream(photo));
        AppDriver app = form(0);
        fillExpense(app, "18");
        app.tap("rl_iap");
        assertTrue(app.current() instanceof com.velsatra.dingdongoa.view.imagepicker.ImageGridActivity);
        // The view holding the file name sits in a grid cell, and the cell's parent is the
        // GridView.
        View cell = (View) app.find("receipt.png").getParent();
        android.widget.GridView grid = (android.widget.GridView) cell.getParent();
        // The adapter position is the cell's index among the grid's children plus the first
        // visible position.
        grid.performItemClick(cell, grid.indexOfChild(cell) + grid.getFirstVisiblePosition(), 0);
        app.tap("完成(1/9)");
        // Lets the chosen photo upload before submitting.
        app.settle(1500);
        app.tap("bt_aae_submitPaymentInfo");
        assertEquals("提交成功", toast());
        JsonObject d = api("mobile/paymentinfo/getMobilePaymentInfo?processId=" + lastSent(3).get("processId").getAsString()).getAsJsonObject();
        String url = d.getAsJsonArray("paymentDetails").get(0).getAsJsonObject().getAsJsonArray("imageUrl").get(0).getAsString();
        try (okhttp3.Response r = new OkHttpClient().newCall(new Request.Builder().url(url).build()).execute()) {
            // The stored image is fetched back and must match the file's length.
            assertEquals(photo.length(), r.body().bytes().length);
        }
    }

    /** In the showing date picker, moves to day dayOfMonth of the shown month (whose days start at 1, or at the start's day for an end). */
    private static void day(AppDriver app, int dayOfMonth) {
        List<WheelView> wheels = new ArrayList<>();
        collect(app.root(), wheels);
        // Wheel 2 is the day wheel; child dayOfMonth - 1 holds that day when the wheel starts at
        // day 1.
        wheels.get(2).itemsLayout.getChildAt(dayOfMonth - 1).performClick();
    }

    /** Picks the leave's start on the given day of this month and its end at item endItem of the end wheel. */
    private static void leaveDays(AppDriver app, int startDay, int endItem) {
        app.tap("ll_aaafl_startTime");
        day(app, startDay);
        app.tap("确定");
        app.tap("ll_aaafl_endTime");
        day(app, endItem);
        app.tap("确定");
    }

    /** The first day of this month whose weekday is, or (rest false) is not, Saturday or Sunday. */
    private static int dayOfThisMonth(boolean rest) {
        java.util.Calendar c = java.util.Calendar.getInstance();
        // Ends within the first seven days, since any seven days hold both a weekend day and a
        // weekday; the month is that of the default zone's calendar.
        for (int d = 1; ; d++) {
            c.set(java.util.Calendar.DAY_OF_MONTH, d);
            int w = c.get(java.util.Calendar.DAY_OF_WEEK);
            if (rest == (w == java.util.Calendar.SATURDAY || w == java.util.Calendar.SUNDAY)) return d;
        }
    }

    /** The first day of this month on the given weekday (a Calendar constant). */
    private static int weekday(int dayOfWeek) {
        java.util.Calendar c = java.util.Calendar.getInstance();
        // Every weekday occurs within the first seven days, so the loop ends by day 7.
        for (int d = 1; ; d++) {
            c.set(java.util.Calendar.DAY_OF_MONTH, d);
            if (c.get(java.util.Calendar.DAY_OF_WEEK) == dayOfWeek) return d;
        }
    }

    /** Picks slot number index in the showing half-day wheel and confirms it. */
    private static void slot(AppDriver app, int index) {
        List<WheelView> wheels = new ArrayList<>();
        collect(app.root(), wheels);
        // Wheel 0 is the half-day slot wheel, and bt_law_submit confirms it.
        wheels.get(0).itemsLayout.getChildAt(index).performClick();
        app.tap("bt_law_submit");
    }

    @Test
    public void leaveEndCannotBePickedBeforeItsStart() {
        AppDriver app = form(3);
        app.tap("ll_aasfl_type");
        app.tap("tv_daflt_confirm");
        app.tap("ll_aaafl_startTime");
        day(app, 2);
        app.tap("确定");
        app.tap("ll_aaafl_endTime");
        List<WheelView> wheels = new ArrayList<>();
        collect(app.root(), wheels);
        // With the start on day 2, the end wheel's first item is day 2, so no earlier day can be
        // picked.
        assertEquals("02日", ((TextView) wheels.get(2).itemsLayout.getChildAt(0)).getText().toString());
    }

    @Test
    public void halfDayLeaveTakesItsSlotsFromTheDaysSchedule() {
        AppDriver app = form(3);
        app.tap("ll_aasfl_type");
        app.tap("病假");
        app.tap("tv_daflt_confirm");
        app.tap("ll_aaafl_startTime");
        day(app, dayOfThisMonth(true));
        app.tap("确定");
        // A weekend start is refused with this toast, so the start is picked again on a weekday.
        assertEquals("今天休息呐", toast());
        app.tap("ll_aaafl_startTime");
        day(app, dayOfThisMonth(false));
        app.tap("确定");
        // Slot 1 is the afternoon for the start and the end of work for the end, which gives half
        // a day.
        slot(app, 1);
        assertTrue(text(app, "tv_aasfl_startTime").endsWith("下午"));
        app.tap("ll_aaafl_endTime");
        app.tap("确定");
        slot(app, 1);
        assertTrue(text(app, "tv_aasfl_endTime").endsWith("下班"));
        assertEquals("0.5天", text(app, "tv_aaafl_length_value"));
        app.type("etv_aaafl_reason", "看病");
        app.tap("bt_aaafl_submitFillCard");
        assertEquals("提交成功！", toast());
        assertEquals("0.5天", lastSent(4).get("subTitleC").getAsString());
        // The stored start is the afternoon's 12:00.
        assertTrue(lastSent(4).get("subTitleA").getAsString().endsWith(" 12:00"));
    }

    private static View shown(View v, int id) {
        // Skips hidden subtrees, so among views sharing an id the visible one is returned, or null
        // when none is visible.
        if (v.getVisibility() != View.VISIBLE) return null;
        if (v.getId() == id) return v;
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View found = shown(((ViewGroup) v).getChildAt(i), id);
            if (found != null) return found;
        }
        return null;
    }

    @Test
    public void aStepOfMoreThanThreePeopleListsThemAllFromItsAllCell() {
        AppDriver app = form(10);
        // The fill card form's approver step has more than three people, so its visible all cell
        // opens the full list.
        shown(app.root(), R.id.ll_iap_all).performClick();
        app.settle(300);
        assertTrue(app.current() instanceof AllApprovalPeopleActivity);
        // Four people are listed, together with the copy section.
        assertEquals(4, ((AllApprovalPeopleActivity) app.current()).mgv_aaap.getAdapter().getCount());
        assertTrue(app.screen(), app.screen().contains("抄送人员") && app.screen().contains("吴九"));
    }
}
