/*
 * Drives the attendance screens through AppDriver against the OA server, feeding simulated GPS
 * fixes and Wi-Fi connection info and then reading the stored clocks back over the API; it also
 * checks GeoUtils' place ranges and SignMainAdapter's row labels without a server. Every test that
 * depends on the hour first calls nowAt, which replaces the JVM's default time zone. The zone
 * found in @Before is put back in @After so the change never leaks into the next test. A screen
 * test opens the page with attendancePage, which waits for the first fix, before it uses row,
 * startField or clockOfToday, and "today" is always read in the replaced zone.
 */
package com.velsatra.dingdongoa.activity.sign;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.google.gson.JsonObject;
import com.velsatra.dingdongoa.AppDriver;
import com.velsatra.dingdongoa.Device;
import com.velsatra.dingdongoa.R;
import com.velsatra.dingdongoa.activity.signbook.SignBooksActivity;
import com.velsatra.dingdongoa.activity.signbook.SignBooksDetailActivity;
import com.velsatra.dingdongoa.mvp.model.sign.MobileClockInfoModel;
import com.velsatra.dingdongoa.mvp.model.sign.WorkGroupPlaceModel;
import com.velsatra.dingdongoa.view.dialog.IsLeaveEarlySignDialog;
import com.velsatra.timeselector.timeselector.wheelview.WheelView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowWifiInfo;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.SimpleTimeZone;
import java.util.TimeZone;
import java.util.function.BooleanSupplier;

import app.util.DateUtils;
import app.util.GeoUtils;
import app.util.account.UserPrefs;
import g.j.a.d.attendance.SignMainAdapter;

/**
 * Clock-in jobs against the local OA server. Its clock windows (on duty 06:00-13:30, off duty from
 * 13:30 for the 09:00-18:00 group) use the JVM's default time zone, so each test picks a zone in
 * which it is now the wanted time of day. Place 1 of group 1 lies at 30.2084,120.2108 (300 m).
 */
@RunWith(RobolectricTestRunner.class)
public class AttendanceJobsTest {
    /**
     * About 67 m north and 19 m east of place 1, so roughly 70 m from its centre and well inside
     * its 300 m radius.
     */
    static final double[] INSIDE = {30.2090, 120.2110};
    /**
     * Some 10 km north and 9 km east of place 1, far outside every radius used here, so screens
     * fed this point find no place in range.
     */
    static final double[] FAR = {30.3000, 120.3000};
    /**
     * Handed to Device.name for each screen's location client; the tests then expect it as the
     * stored clockPlace and in the field screen's address line.
     */
    static final String ADDRESS = "杭州市滨江区江南大道1号";
    /**
     * Set on the shadow Wi-Fi connection before the page loads; the Wi-Fi test expects the group's
     * rule to match it, which sets inWifiRange.
     */
    static final String BSSID = "00:11:22:33:44:55";
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * The default zone as found before the test; nowAt replaces the global default, so restoreZone
     * puts this one back.
     */
    private TimeZone zone;

    @Before
    public void grantLocationAndAddress() {
        zone = TimeZone.getDefault();
        // Granted before each test so the screens' location requests reach the shadow
        // LocationManager that locate feeds.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
    }

    @After
    public void restoreZone() {
        TimeZone.setDefault(zone);
    }

    /** Makes the default zone one in which it is now about hour:minute. */
    static void nowAt(int hour, int minute) {
        long now = System.currentTimeMillis(), day = 24 * 3600_000L;
        // The wanted milliseconds into the day minus the current UTC milliseconds into the day,
        // floored into 0..day. At 02:00 UTC, asking for 10:00 gives 36,000,000 - 7,200,000 =
        // 28,800,000 ms, which is UTC+8.
        long offset = Math.floorMod((hour * 60L + minute) * 60_000L - now % day, day);
        // Folds the offset into -12 h..+12 h. At 20:00 UTC, asking for 10:00 first gives 14 h,
        // which becomes -10 h, a zone where it is also 10:00.
        if (offset > day / 2) offset -= day;
        // The offset is at most 43,200,000 ms either way, so it fits the int cast; the ID only
        // names the zone. The time is only "about" right because the clock keeps running after
        // this call.
        TimeZone.setDefault(new SimpleTimeZone((int) offset, "T" + offset));
    }

    /** Feeds GPS fixes to this machine's location manager, one per 2 s of app time, until the screen took one. */
    void locate(AppDriver d, double[] point, BooleanSupplier taken) {
        LocationManager lm = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        // At most 20 fixes of 2.1 s each, about 42 s of app time, and none once the predicate
        // holds.
        for (int i = 0; i < 20 && !taken.getAsBoolean(); i++) {
            Location l = new Location(LocationManager.GPS_PROVIDER);
            // Each fix lies about 0.11 m north of the previous one, so successive fixes never
            // carry the same coordinates.
            l.setLatitude(point[0] + i * 1e-6);
            l.setLongitude(point[1]);
            l.setAccuracy(10);
            // Both the wall time and the elapsed-realtime stamp are current, so each fix is as
            // fresh as the app clock.
            l.setTime(System.currentTimeMillis());
            l.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
            shadowOf(lm).simulateLocation(l);
            d.settle(2100);
        }
        // Fails with a dump of the screen when the predicate still does not hold after the last
        // fix.
        assertTrue("no location fix\n" + d.screen(), taken.getAsBoolean());
    }

    /** The attendance page of the signed-in user, once its rows are loaded and a fix with an address reached them. */
    AttendanceActivity attendancePage(AppDriver d, String token) throws Exception {
        // The token must be saved before the activity starts so that its loads run as that user.
        UserPrefs.saveToken(app, token);
        d.start(AttendanceActivity.class);
        AttendanceActivity page = (AttendanceActivity) d.current();
        // Named before any fix is fed; the predicate below waits both for the day's rows and for
        // the fix's address.
        Device.name(page.signFragment.locationClient, ADDRESS);
        locate(d, INSIDE, () -> page.signFragment.hasClockData && !page.signFragment.addressPending);
        return page;
    }

    /** The day's clock of the given type, read back from the server as the user. */
    static JsonObject clockOfToday(String token, int type) throws Exception {
        // Dated by today in the default zone, so call it after nowAt; the reply holds one entry
        // for each clock type.
        JsonObject page = AppDriver.call(token, "v2/mobile/clock/v2?date=" + DateUtils.formatDate(System.currentTimeMillis()), null);
        // Types count from 1: type 1 (on duty) is entry 0 and type 2 (off duty) is entry 1.
        return page.getAsJsonObject("data").getAsJsonObject("newModel").getAsJsonArray("mobileClockModels").get(type - 1).getAsJsonObject();
    }

    /** Starts a field-clock screen with the extras the sign page builds for it. */
    static AppDriver startField(AppDriver d, Class<?> screen, ArrayList<? extends android.os.Parcelable> groups, int type) {
        // Needs the attendance page as the current screen, since the clock date, service time and
        // user head are taken from it.
        AttendanceActivity page = (AttendanceActivity) d.current();
        Intent intent = new Intent(page, screen);
        intent.putParcelableArrayListExtra("workGroups", groups);
        intent.putExtra("clockDate", DateUtils.formatDate(page.selectedDate.getTime()));
        intent.putExtra("type", type);
        intent.putExtra("serviceTime", page.signFragment.serviceTime);
        intent.putExtra("userHead", page.signFragment.userHead);
        page.startActivity(intent);
        // Gives the new screen 300 ms of app time to start before callers read d.current().
        d.settle(300);
        return d;
    }

    @Test
    public void signPageLoadsTodaysRowsFromServerAfterFirstFix() throws Exception {
        nowAt(10, 0);
        AppDriver d = new AppDriver();
        AttendanceActivity page = attendancePage(d, AppDriver.TOKEN);
        // At 10:00 the day has two rows, one for each clock type.
        assertEquals(2, page.signFragment.signAdapter.getItemCount());
        assertEquals(DateUtils.formatDate(System.currentTimeMillis()), DateUtils.formatDate(page.selectedDate.getTime()));
        assertEquals(1, page.signFragment.workGroupId);
        // True because INSIDE lies within place 1's radius.
        assertTrue(page.signFragment.signAdapter.inPlaceRange);
    }

    @Test
    public void clockInAtTenIsStoredLateAndShownInTheDaysRows() throws Exception {
        nowAt(10, 0);
        AppDriver d = new AppDriver();
        AttendanceActivity page = attendancePage(d, "tok-wangwu-0003");
        SignMainAdapter.SignMainViewHolder row = row(page, 0);
        // 10:00 is past the 09:00 duty time, so the on-duty row's button offers the late clock.
        assertEquals("迟到打卡", row.signNameText.getText().toString());
        row.signLayout.performClick();
        d.settle(1000);
        JsonObject on = clockOfToday("tok-wangwu-0003", 1);
        // clockState 2 is the state that the label test below shows as late.
        assertEquals(2, on.get("clockState").getAsInt());
        assertEquals(ADDRESS, on.get("clockPlace").getAsString());
        SignMainAdapter rows = page.signFragment.signAdapter;
        // conductState 1 marks a clocked row; the row is fetched again because its holder was
        // rebound after the clock.
        assertEquals(1, rows.clockInfoList.get(0).getConductState());
        assertEquals("迟到", row(page, 0).signType1Text.getText().toString());
    }

    /** Row number i of the sign page's day, laid out. */
    static SignMainAdapter.SignMainViewHolder row(AttendanceActivity page, int i) {
        androidx.recyclerview.widget.RecyclerView rv = page.signFragment.rv_asm_sign;
        // Measured and laid out on a fixed 1080 by 10000 area so every row gets a bound view
        // holder; without a layout pass findViewHolderForAdapterPosition finds none.
        rv.measure(0, 0);
        rv.layout(0, 0, 1080, 10000);
        return (SignMainAdapter.SignMainViewHolder) rv.findViewHolderForAdapterPosition(i);
    }

    /** Leaving early, the dialog's clock-in out of every place opens the field clock, which stores it as outside. */
    @Test
    public void fieldClockOutOfRangeIsStoredAsOutside() throws Exception {
        // 14:00 is after the 13:30 start of the off-duty window but before 18:00, so clicking the
        // off-duty row asks about leaving early.
        nowAt(14, 0);
        AppDriver d = new AppDriver();
        AttendanceActivity page = attendancePage(d, "tok-wangwu-0003");
        row(page, 1).signLayout.performClick();
        d.settle(300);
        IsLeaveEarlySignDialog dialog = page.signFragment.leaveEarlySignDialog;
        // The dialog is fed its own FAR fixes until it finds no place in range, and only then does
        // its clock button open the field clock.
        locate(d, FAR, () -> !dialog.isRange);
        dialog.findViewById(R.id.tv_diles_toSign).performClick();
        d.settle(300);
        FieldClockPositioningActivity field = (FieldClockPositioningActivity) d.current();
        // The field screen has its own location client, so it is named again before fixes are fed.
        Device.name(field.locationClient, ADDRESS);
        locate(d, FAR, () -> ADDRESS.equals(field.tv_afcp_address.getText().toString()));
        assertEquals("外勤", field.tv_afcp_type.getText().toString());
        d.type("etv_afcp_reason", "去客户处");
        d.tap("tv_afcp_sign");
        JsonObject off = clockOfToday("tok-wangwu-0003", 2);
        assertTrue(off.get("clockIsOutside").getAsBoolean());
        // clockState 3 is the state that the label test shows as leaving early.
        assertEquals(3, off.get("clockState").getAsInt());
        // After the clock the field screen closes back to the attendance page, whose rows reload
        // within the next second.
        assertTrue(d.current() instanceof AttendanceActivity);
        d.settle(1000);
        assertTrue(page.signFragment.signAdapter.clockInfoList.get(1).isClockIsOutside());
    }

    @Test
    public void wifiClockWithTheRulesBssidIsStoredAsNormal() throws Exception {
        // 15:00 lies in the off-duty window, so the field screen is started for type 2.
        nowAt(15, 0);
        // frames come only as app time passes: the screen's once-a-second relabelling would otherwise keep drawing forever
        ShadowChoreographer.setPaused(true);
        WifiInfo info = ShadowWifiInfo.newInstance();
        shadowOf(info).setBSSID(BSSID);
        shadowOf((WifiManager) app.getSystemService(Context.WIFI_SERVICE)).setConnectionInfo(info);
        AppDriver d = new AppDriver();
        AttendanceActivity page = attendancePage(d, AppDriver.TOKEN);
        assertTrue(page.signFragment.signAdapter.inWifiRange);
        // The adapter's Wi-Fi rules are passed as the workGroups extra, the same way the sign page
        // passes them.
        startField(d, FieldClockWifiActivity.class, new ArrayList<>(page.signFragment.signAdapter.wifis), 2);
        FieldClockWifiActivity field = (FieldClockWifiActivity) d.current();
        Device.name(field.locationClient, ADDRESS);
        // Far fixes are fed, yet insideWifi becomes true, so the Wi-Fi match alone decides the
        // range.
        locate(d, FAR, () -> field.insideWifi);
        assertEquals("正常", field.tv_afcw_type.getText().toString());
        d.tap("tv_afcw_sign");
        JsonObject off = clockOfToday(AppDriver.TOKEN, 2);
        assertFalse(off.get("clockIsOutside").getAsBoolean());
        // The stored place names the rule's network rather than the fed address.
        assertEquals("您使用WIFI打卡：BJHY-Office", off.get("clockPlace").getAsString());
    }

    @Test
    public void signBooksListTheDaysPlacesAndOnePlacesMembers() throws Exception {
        nowAt(10, 0);
        // Stores an on-duty clock at place 1 over the API first, so the day's place has at least
        // one member to count.
        AppDriver.call(AppDriver.TOKEN, "v2/mobile/clock/v2", "{\"clockDate\":\"" + DateUtils.formatDate(System.currentTimeMillis())
                + "\",\"type\":1,\"placeId\":1,\"place\":\"滨江花园东门岗亭\",\"isOutside\":false}");
        UserPrefs.saveToken(app, AppDriver.TOKEN);
        AppDriver d = new AppDriver().start(SignBooksActivity.class);
        SignBooksActivity books = (SignBooksActivity) d.current();
        assertEquals("滨江花园物业项目", books.tv_sign_project.getText().toString());
        assertEquals("滨江花园东门岗亭", books.signBooks.get(0).getAddress());
        assertTrue(books.signBooks.get(0).getNumberOfCurrent() + books.signBooks.get(0).getNumberOfFinnish() >= 1);
        d.tap("tv_look_detail");
        SignBooksDetailActivity detail = (SignBooksDetailActivity) d.current();
        assertEquals("滨江花园东门岗亭", detail.tv_sign_project_address.getText().toString());
        // The member may be listed under the second tab, so that tab is chosen when the first one
        // does not show the expected name.
        if (!d.screen().contains("张三")) {
            detail.tab_sign.getTabAt(1).select();
            d.settle(500);
        }
        assertTrue(d.screen(), d.screen().contains("张三"));
    }

    @Test
    public void signBooksDatePickerGoesBackOneMonthAtMost() {
        nowAt(10, 0);
        UserPrefs.saveToken(app, AppDriver.TOKEN);
        AppDriver d = new AppDriver().start(SignBooksActivity.class);
        SignBooksActivity books = (SignBooksActivity) d.current();
        d.tap("ll_sign_time");
        List<WheelView> wheels = new ArrayList<>();
        collect(ShadowDialog.getLatestDialog().getWindow().getDecorView(), wheels);
        // Wheels are collected in layout order, and the second one holds the month.
        WheelView month = wheels.get(1);
        // Only two months are offered, and item 0 is checked below to be one month back.
        assertEquals(2, month.itemsLayout.getChildCount());
        month.itemsLayout.getChildAt(0).performClick();
        d.tap("确定");
        Calendar back = Calendar.getInstance();
        back.add(Calendar.MONTH, -1);
        assertEquals(DateUtils.formatDate(back.getTime()), books.tv_sign_time.getText().toString());
        assertEquals("滨江花园东门岗亭", books.signBooks.get(0).getAddress());
        // Nobody is counted on the day one month back.
        assertEquals(0, books.signBooks.get(0).getNumberOfCurrent() + books.signBooks.get(0).getNumberOfFinnish());
    }

    /**
     * Depth-first, so WheelViews come out in the order of the view tree.
     */
    private static void collect(View v, List<WheelView> out) {
        if (v instanceof WheelView) {
            out.add((WheelView) v);
        } else if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                collect(((ViewGroup) v).getChildAt(i), out);
            }
        }
    }

    @Test
    public void placeRangeEndsJustBeforeTheRadius() {
        // Both places share one centre and differ only in radius, 300 m and 500 m.
        WorkGroupPlaceModel near = place(1, 30.2084, 120.2108, 300), other = place(2, 30.2084, 120.2108, 500);
        List<WorkGroupPlaceModel> places = Arrays.asList(near, other);
        double metre = 1 / 111194.93; // degrees of latitude per metre on the 6371 km sphere
        // At 299.5 m north both places contain the point, and id 1 is returned.
        assertEquals(1, GeoUtils.findPlaceIdInRange(30.2084 + 299.5 * metre, 120.2108, places));
        // At 300.5 m only the 500 m place contains it, so 2 is returned; the 300 m place alone
        // gives false.
        assertEquals(2, GeoUtils.findPlaceIdInRange(30.2084 + 300.5 * metre, 120.2108, places));
        assertFalse(GeoUtils.isInRange(30.2084 + 300.5 * metre, 120.2108, places.subList(0, 1)));
        assertEquals(-1, GeoUtils.findPlaceIdInRange(30.2084, 120.2108, Collections.emptyList()));
    }

    private static WorkGroupPlaceModel place(int id, double lat, double lng, int radius) {
        WorkGroupPlaceModel p = new WorkGroupPlaceModel(null);
        p.setId(id);
        p.setLatitude(lat);
        p.setLongitude(lng);
        // The radius in metres that the range checks compare against.
        p.setOffsetDistance(radius);
        return p;
    }

    @Test
    public void signRowLabelsLateAndEarlyByTheDutyTime() {
        nowAt(10, 0);
        long day = DateUtils.parseDate(DateUtils.formatDate(System.currentTimeMillis()));
        long nine = DateUtils.getWorkTimeMillis(day, "09:00", 0), six = DateUtils.getWorkTimeMillis(day, "18:00", 0);
        // 59 s after 09:00 still counts as on time while a full minute after is late, so a clock
        // is on time through the end of the 09:00 minute.
        assertEquals("上班打卡", label(row(1, 2, 0), nine + 59_000));
        assertEquals("迟到打卡", label(row(1, 2, 0), nine + 60_000));
        // One second before 18:00 counts as early; 18:00 itself is the normal off-duty clock.
        assertEquals("早退打卡", label(row(2, 2, 0), six - 1000));
        assertEquals("下班打卡", label(row(2, 2, 0), six));
        // Rows already clocked (conductState 1) show the stored state instead: clockState 2 as
        // late and 3 as early.
        assertEquals("迟到", label(row(1, 1, 2), nine));
        assertEquals("早退", label(row(2, 1, 3), nine));
    }

    /**
     * Builds one row for today: type 1 has work time 09:00 and window 06:00-13:30, type 2 has
     * 18:00 and 13:30-23:59.
     */
    private static MobileClockInfoModel row(int type, int conductState, int clockState) {
        long day = DateUtils.parseDate(DateUtils.formatDate(System.currentTimeMillis()));
        MobileClockInfoModel m = new MobileClockInfoModel();
        m.setType(type);
        m.setConductState(conductState);
        m.setClockState(clockState);
        m.setWorkTime(type == 1 ? "09:00" : "18:00");
        m.setWorkLimitBegin(DateUtils.getWorkTimeMillis(day, type == 1 ? "06:00" : "13:30", 0));
        m.setWorkLimitEnd(DateUtils.getWorkTimeMillis(day, type == 1 ? "13:30" : "23:59", 0));
        // A row with clockState 0 has no clock time; any other row is clocked at 10:00 today.
        m.setClockTime(clockState == 0 ? 0 : day + 10 * 3600_000L);
        m.setClockDate(DateUtils.formatDate(day));
        return m;
    }

    /** The clock button label (state 2) or the recorded state label (state 1) of one row bound at the given time, inside place 1. */
    private String label(MobileClockInfoModel m, long now) {
        SignMainAdapter adapter = new SignMainAdapter(app, null);
        // Given the single row, an empty second list, place 1 alone, and now as both the date and
        // the time.
        adapter.refreshData(new ArrayList<>(Collections.singletonList(m)), new ArrayList<>(),
                new ArrayList<>(Collections.singletonList(place(1, 30.2084, 120.2108, 300))), new Date(now), now);
        Location l = new Location(LocationManager.GPS_PROVIDER);
        l.setLatitude(INSIDE[0]);
        l.setLongitude(INSIDE[1]);
        // INSIDE is wrapped as an AMapLocation so the row binds as being inside place 1.
        adapter.updateLocation(new AMapLocation(l));
        SignMainAdapter.SignMainViewHolder h = adapter.onCreateViewHolder(new FrameLayout(app), 0);
        adapter.onBindViewHolder(h, 0);
        return (m.getConductState() == 2 ? h.signNameText : h.signType1Text).getText().toString();
    }
}
