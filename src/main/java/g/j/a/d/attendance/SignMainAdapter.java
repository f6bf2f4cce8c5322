/*
 * Renders one row per attendance clock record and works out, for the row in conduct state 2,
 * whether and how the user may clock in right now. refreshData and updateLocation recompute the
 * shared flags inWifiRange, inPlaceRange and placeIndex from the configured Wi-Fi and place lists,
 * deviceMac and the current AMapLocation, then rebind every row. updateCurrentTime pushes a new
 * clock value into the row at selectedPosition and rebinds. onBindViewHolder reads those flags and
 * currentTime to pick labels, icons and colors, writes canClock and earlyLeave, and wires clicks
 * to SignMainListener or to the fill-card screens. Wi-Fi matching uses whatever deviceMac holds
 * when refreshData or updateLocation runs, so the MAC must be set before them.
 */
package g.j.a.d.attendance;

import android.content.Context;
import android.content.Intent;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.location.AMapLocation;
import com.velsatra.dingdongoa.R;
import com.velsatra.dingdongoa.activity.work.details.FillCardDetailsActivity;
import com.velsatra.dingdongoa.activity.work.submit.AddFillCardActivity;
import com.velsatra.dingdongoa.mvp.model.sign.MobileClockInfoModel;
import com.velsatra.dingdongoa.mvp.model.sign.MoibleLeaveAdditionalInfo;
import com.velsatra.dingdongoa.mvp.model.sign.WorkGroupPlaceModel;
import com.velsatra.dingdongoa.mvp.model.sign.WorkGroupWifiModel;
import com.velsatra.dingdongoa.view.MyRecyclerView;

import app.util.DateUtils;
import app.util.GeoUtils;
import app.util.Logger;

import java.util.Date;
import java.util.List;

public class SignMainAdapter extends RecyclerView.Adapter<SignMainAdapter.SignMainViewHolder> {

    /**
     * Replaced by refreshData; getItemCount reports 0 while it is null.
     */
    public List<MobileClockInfoModel> clockInfoList;
    /**
     * Reference day for the (次日)/(昨日) suffixes and the base day for the work-time calculation in
     * the state-2 row.
     */
    public Date currentDate;
    /**
     * Epoch millis compared against each record's workLimitBegin, workLimitEnd and the computed
     * late time; 0 means not set.
     */
    public long currentTime;
    public Context context;
    /**
     * Last fix passed to updateLocation; when the device MAC matches a configured Wi-Fi, its
     * address is overwritten with that Wi-Fi's name.
     */
    public AMapLocation location;
    public boolean inWifiRange = false;
    public boolean inPlaceRange = false;
    public List<WorkGroupPlaceModel> places;
    public List<WorkGroupWifiModel> wifis;
    public SignMainListener listener;
    public String deviceMac;
    /**
     * Written while binding the state-2 row so updateCurrentTime can find that row's holder.
     */
    public int selectedPosition;
    /**
     * -1 means no place matched; reset at the start of every recompute and passed on to onClockIn.
     */
    public int placeIndex = -1;
    /**
     * Shared by all rows: written while binding the state-2 row and read by the sign button's
     * click handler at click time, so the latest bind decides.
     */
    public boolean canClock = true;
    /**
     * Only the off-duty (type 2) branch sets this; it is forwarded to onClockIn.
     */
    public boolean earlyLeave = false;

    public SignMainAdapter(Context context, SignMainListener listener) {
        this.context = context;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return null == clockInfoList ? 0 : clockInfoList.size();
    }

    /**
     * Does not trigger a recompute; the MAC takes effect on the next refreshData or
     * updateLocation.
     */
    public void setDeviceMac(String deviceMac) {
        this.deviceMac = deviceMac;
    }

    @NonNull
    @Override
    public SignMainViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_sign_main_sign, viewGroup, false);
        return new SignMainViewHolder(view);
    }

    /**
     * Replaces the record list, Wi-Fi list, place list and times, resets all range flags, and
     * re-matches only if a location is already known. Without a location the flags stay false
     * until updateLocation arrives.
     */
    public void refreshData(List<MobileClockInfoModel> clockInfoList,List<WorkGroupWifiModel> wifis, List<WorkGroupPlaceModel> places , Date currentDate, long currentTime) {
        if (null != this.clockInfoList && this.clockInfoList.size() > 0) {
            Logger.debug("qqqq  清除刷新SignSupplementAdapter数据 " + this.clockInfoList.toString());
            this.clockInfoList.clear();
        }
        if (null != this.places && this.places.size() > 0) {
            Logger.debug("qqqq  清除刷新SignSupplementAdapter数据 " + this.clockInfoList.toString());
            this.places.clear();
        }
        if (null != this.wifis && this.wifis.size() > 0) {
            Logger.debug("qqqq  清除刷新SignSupplementAdapter数据 " + this.clockInfoList.toString());
            this.wifis.clear();
        }
        if (null != this.currentDate) {
            Logger.debug("qqqq  清除刷新SignSupplementAdapter数据 " + this.clockInfoList.toString());
            this.currentDate = null;
        }
        if (0 != this.currentTime) {
            Logger.debug("qqqq  清除刷新SignSupplementAdapter数据 " + this.clockInfoList.toString());
            this.currentTime = 0;
        }

        this.clockInfoList = clockInfoList;
        this.inPlaceRange = false;
        placeIndex = -1;
        this.inWifiRange = false;
        this.places= places;
        this.wifis = wifis;
        this.currentDate = currentDate;
        this.currentTime = currentTime;


        // With neither Wi-Fi nor places configured, the flags stay false, so the active row shows
        // 暂不支持打卡 and clocking is refused.
        if (wifis.size() == 0 && places.size() == 0) {
            inPlaceRange = false;
            placeIndex = -1;
        } else {
            if (location != null) {
                if (wifis.size() != 0 ) {
                    for (WorkGroupWifiModel wifi : wifis) {
                        // Every entry whose MAC equals deviceMac sets the flag and renames the
                        // location's address. With several matches, the last matching Wi-Fi name
                        // wins.
                        if (wifi.getMac().equals(deviceMac)) {
                            inWifiRange = true;
                            location.setAddress(wifi.getName());
                        }
                    }
                }
                // Wi-Fi takes priority: places are checked only when no Wi-Fi matched.
                if (!inWifiRange && places.size() != 0 ) {
                    // A latitude or longitude of exactly 0 is treated as no usable fix, so the
                    // place flags stay false and placeIndex stays -1.
                    if (0 != location.getLatitude() && 0 != location.getLongitude()) {
                        inPlaceRange = GeoUtils.isInRange(location.getLatitude(), location.getLongitude(), places);
                        placeIndex = GeoUtils.findPlaceIdInRange(location.getLatitude(), location.getLongitude(), places);
                    }
                    Logger.info("SignMainActivityListViewAdapter 是否在范围内"+inPlaceRange);
                }
            }
        }
        notifyDataSetChanged();
    }

    /**
     * Runs the same matching as refreshData for a new fix. It null-checks the lists because it may
     * run before refreshData, and it has no zero-coordinate guard.
     */
    public void updateLocation(AMapLocation location) {
        this.location = location;
        this.inPlaceRange = false;
        placeIndex = -1;
        this.inWifiRange = false;
        // && binds tighter than ||, so this reads "Wi-Fi list non-empty or place list non-empty".
        if (wifis != null && wifis.size() != 0 || places != null && places.size() != 0 ) {
            if (wifis != null ) {
                for (WorkGroupWifiModel wifi : wifis) {
                    if (wifi.getMac().equals(deviceMac)) {
                        inWifiRange = true;
                        this.location.setAddress(wifi.getName());
                    }
                }
            }
            if (!inWifiRange && places != null && places.size() != 0 ) {
                inPlaceRange = GeoUtils.isInRange(location.getLatitude(), location.getLongitude(), places);
                placeIndex = GeoUtils.findPlaceIdInRange(location.getLatitude(), location.getLongitude(), places);
                Logger.info("SignMainActivityListViewAdapter 是否在范围内"+inPlaceRange);
            }
        } else {
            inPlaceRange = false;
        }
        notifyDataSetChanged();
    }

    /**
     * Writes the formatted time straight into the visible state-2 row;
     * findViewHolderForAdapterPosition returns null when that row is not laid out.
     * notifyDataSetChanged then rebinds every row so the time-window checks run against the new
     * time.
     */
    public void updateCurrentTime(long currentTime, MyRecyclerView recyclerView) {
        this.currentTime = currentTime;
        RecyclerView.ViewHolder holder = recyclerView.findViewHolderForAdapterPosition(selectedPosition);
        if (null != holder && holder instanceof SignMainViewHolder) {
            ((SignMainViewHolder) holder).serviceTimeText.setText(DateUtils.formatServiceTime(currentTime));
        }
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull SignMainViewHolder viewHolder, int i) {
        // The connecting progress line is hidden only on the last row.
        viewHolder.progressLine.setVisibility(View.VISIBLE);
        if (i == clockInfoList.size() - 1) {
            viewHolder.progressLine.setVisibility(View.GONE);
        }
        // Holders are recycled, so every optional view is reset here and each branch below turns
        // on only what it needs.
        viewHolder.noSignText.setVisibility(View.GONE);
        viewHolder.signType1Text.setVisibility(View.GONE);
        viewHolder.fieldText.setVisibility(View.GONE);
        viewHolder.leaveText.setVisibility(View.GONE);
        viewHolder.signMainLayout.setVisibility(View.GONE);
        viewHolder.noOutsideText.setVisibility(View.GONE);
        viewHolder.addressLayout.setVisibility(View.GONE);
        viewHolder.repositionText.setVisibility(View.VISIBLE);
        viewHolder.cardLayout.setVisibility(View.GONE);
        viewHolder.signTimeText.setVisibility(View.GONE);
        viewHolder.wifiAddressText.setVisibility(View.GONE);
        final MobileClockInfoModel clockInfo = clockInfoList.get(i);
        if (null == clockInfo) {
            return;
        }
        String appendStart = "";
        // dateType -1 adds the yesterday suffix, 1 adds the next-day suffix, and any other value
        // adds nothing.
        if (-1 == clockInfo.getDateType()) {
            appendStart = "（昨日）";
        }else if(1 == clockInfo.getDateType()) {
            appendStart = "（次日）";
        }
        // Type 1 is labelled as the start of work and type 2 as the end; any other type leaves the
        // previous text in workTimeText.
        if(1 == clockInfo.getType()) {
            viewHolder.workTimeText.setText("上班时间：" + clockInfo.getWorkTime() + appendStart);
        }else{
            if(2 == clockInfo.getType()){
                viewHolder.workTimeText.setText("下班时间：" + clockInfo.getWorkTime() + appendStart);
            }
        }
        // A clockTime of 0 is formatted without a day suffix, which skips building a Date from 0.
        viewHolder.signTimeText.setText("打卡时间：" + DateUtils.formatClockTime(clockInfo.getClockTime()) + (0 == clockInfo.getClockTime() ? "" : getDayOffsetSuffix(new Date(clockInfo.getClockTime()), currentDate)));
        viewHolder.icon.setImageResource(R.drawable.icon_sign_gray_right);
        // 0: fill card through the listener, 1: apply for a fill card, 2: show the fill card details
        final int nextAction;
        // State 1 shows a recorded clock with status tags and a card action. State 2 shows the
        // clock button. Any other state keeps the reset views and card action 0.
        switch (clockInfo.getConductState()) {
            case 1:
                viewHolder.addressLayout.setVisibility(View.VISIBLE);
                viewHolder.repositionText.setVisibility(View.GONE);
                viewHolder.icon.setImageResource(R.drawable.icon_sign_green_right);
                viewHolder.signTimeText.setVisibility(View.VISIBLE);
                // clockState 0 means not clocked: the address is hidden and the no-sign text
                // shown. 2 adds a late tag and 3 an early-leave tag.
                if (clockInfo.getClockState() == 0) {
                    viewHolder.addressLayout.setVisibility(View.GONE);
                    viewHolder.noSignText.setVisibility(View.VISIBLE);
                } else if (2 == clockInfo.getClockState()) {
                    viewHolder.signType1Text.setText("迟到");
                    viewHolder.signType1Text.setVisibility(View.VISIBLE);
                    viewHolder.signType1Text.setBackgroundColor(context.getResources().getColor(R.color.yello));
                }
                if (3 == clockInfo.getClockState()) {
                    viewHolder.signType1Text.setText("早退");
                    viewHolder.signType1Text.setVisibility(View.VISIBLE);
                    viewHolder.signType1Text.setBackgroundColor(context.getResources().getColor(R.color.yello));
                }
                if (clockInfo.isClockIsOutside()) {
                    viewHolder.fieldText.setVisibility(View.VISIBLE);
                }
                MoibleLeaveAdditionalInfo leaveAdditionalInfo = clockInfo.getLeaveAdditionalInfo();
                if (leaveAdditionalInfo != null && leaveAdditionalInfo.isLeaveFlag()){
                    viewHolder.leaveText.setVisibility(View.VISIBLE);
                }
                viewHolder.addressText.setText(clockInfo.getClockPlace());
                // An off-duty record whose window has not closed yet offers 更新打卡 and routes the
                // card tap to onFillCard. For example, with workLimitEnd at 18:30 and currentTime
                // at 18:10, it offers this.
                if (currentTime < clockInfo.getWorkLimitEnd() && 2 == clockInfo.getType()) {
                    viewHolder.cardLayout.setVisibility(View.VISIBLE);
                    viewHolder.cardText.setText("更新打卡");
                    viewHolder.cardText.setTextColor(context.getResources().getColor(R.color.blue));
                    nextAction = 0;
                } else {
                    viewHolder.cardLayout.setVisibility(View.GONE);
                    // The card action is offered for not-clocked, late, early-leave and state-4
                    // records, and for normal records clocked outside the range.
                    if (clockInfo.getClockState() == 0 ||
                            2 == clockInfo.getClockState() ||
                            3 == clockInfo.getClockState() ||
                            1 == clockInfo.getClockState() && clockInfo.isClockIsOutside() ||
                            4 == clockInfo.getClockState()) {
                        viewHolder.cardLayout.setVisibility(View.VISIBLE);
                        // Returning here skips attaching the click listeners below, so the card
                        // listener is cleared first and the card layout is visible without an action.
                        if (leaveAdditionalInfo == null) {
                            viewHolder.cardLayout.setOnClickListener(null);
                            return;
                        }
                        // addStatus 2 offers a new application, and 0 shows it as pending with a
                        // link to the details. 1, or clockState 4 with any other status, shows it
                        // as approved with the details link.
                        if(2 == leaveAdditionalInfo.getAddStatus()){
                            viewHolder.cardText.setText("申请补卡");
                            viewHolder.cardText.setTextColor(context.getResources().getColor(R.color.blue));
                            nextAction = 1;
                        }else if (leaveAdditionalInfo.getAddStatus() == 0) {
                            viewHolder.cardText.setText("申请补卡中");
                            viewHolder.cardText.setTextColor(context.getResources().getColor(R.color.yello));
                            nextAction = 2;
                        } else if (1 == leaveAdditionalInfo.getAddStatus() || 4 == clockInfo.getClockState()){
                            viewHolder.noSignText.setVisibility(View.GONE);
                            viewHolder.fieldText.setVisibility(View.GONE);
                            viewHolder.signType1Text.setVisibility(View.VISIBLE);
                            viewHolder.signType1Text.setText("已补卡");
                            viewHolder.signType1Text.setBackgroundColor(context.getResources().getColor(R.color._0796FD));
                            viewHolder.cardText.setText("补卡申请通过");
                            viewHolder.cardText.setTextColor(context.getResources().getColor(R.color.green));
                            nextAction = 2;
                        }else{
                            nextAction = 0;
                        }
                    } else {
                        nextAction = 0;
                    }
                }
                break;
            case 2:
                viewHolder.signMainLayout.setVisibility(View.VISIBLE);
                viewHolder.workTimesText.setVisibility(View.GONE);
                // selectedPosition is recorded here so updateCurrentTime targets this row.
                selectedPosition = i;
                // The green icon is used only when the active row is the first row.
                if (i == 0) {
                    viewHolder.icon.setImageResource(R.drawable.icon_sign_green_right);
                }
                viewHolder.workTimesText.setText("打卡时间为:" + DateUtils.formatClockTime(clockInfo.getWorkLimitBegin()) + getDayOffsetSuffix(new Date(clockInfo.getWorkLimitBegin()), currentDate) + "~" + DateUtils.formatClockTime(clockInfo.getWorkLimitEnd()) + getDayOffsetSuffix(new Date(clockInfo.getWorkLimitEnd()), currentDate));

                // DateUtils builds the scheduled time in millis from the current day, the workTime
                // text and dateType. For on-duty, 59 s are added so the whole scheduled minute
                // still counts as on time: with work time 09:00, 09:00:30 is not late but 09:01:00
                // is.
                long lateTime = DateUtils.getWorkTimeMillis(currentDate.getTime(), clockInfo.getWorkTime(), clockInfo.getDateType());
                if(1 == clockInfo.getType()){
                    lateTime = lateTime + 59* 1000;
                }
                long startScopeTime = clockInfo.getWorkLimitBegin();
                long endScopeTime = clockInfo.getWorkLimitEnd();
                if (1 == clockInfo.getType()) {
                    viewHolder.signLayout.setBackgroundResource(R.drawable.iv_sign_on);
                    viewHolder.signNameText.setText("上班打卡");
                    if(!inWifiRange && !inPlaceRange){
                        viewHolder.signNameText.setText("外勤打卡");
                        viewHolder.signLayout.setBackgroundResource(R.drawable.iv_sign_on_field);
                    }

                    // Outside the window the button is disabled and the listener is told it is
                    // early or late. These callbacks fire on every rebind of this row, including
                    // each updateCurrentTime. Inside the window after lateTime, the button is only
                    // relabelled as late and clocking is still allowed.
                    if (currentTime < startScopeTime) {
                        canClock = false;
                        viewHolder.signNameText.setText("无法打卡");
                        viewHolder.workTimesText.setVisibility(View.VISIBLE);
                        viewHolder.signLayout.setBackgroundResource(R.drawable.iv_sign_on_no);
                        listener.onEarlyClock();
                    } else if (currentTime > endScopeTime) {
                        canClock = false;
                        viewHolder.signNameText.setText("无法打卡");
                        viewHolder.workTimesText.setVisibility(View.VISIBLE);
                        viewHolder.signLayout.setBackgroundResource(R.drawable.iv_sign_on_no);
                        listener.onLateClock();
                    } else {
                        canClock = true;
                        if (currentTime > lateTime) {
                            viewHolder.signNameText.setText("迟到打卡");
                            viewHolder.signLayout.setBackgroundResource(R.drawable.iv_sign_on_error);
                        }
                    }
                } else if (2 == clockInfo.getType()) {
                    viewHolder.signNameText.setText("下班打卡");
                    viewHolder.signLayout.setBackgroundResource(R.drawable.iv_sign_on);
                    if(!inWifiRange && !inPlaceRange){
                        viewHolder.signNameText.setText("外勤打卡");
                        viewHolder.signLayout.setBackgroundResource(R.drawable.iv_sign_on_field);
                    }

                    // The order of these checks matters. With a 17:00–23:00 window and a work time
                    // of 18:00: at 16:50 the button is disabled; at 17:30 early leave is allowed
                    // with earlyLeave true; at 18:30 the clock is normal; at 23:10 the button is
                    // disabled and onLateClock fires.
                    if (currentTime < startScopeTime) {
                        canClock = false;
                        earlyLeave = false;
                        viewHolder.signNameText.setText("无法打卡");
                        viewHolder.workTimesText.setVisibility(View.VISIBLE);
                        viewHolder.signLayout.setBackgroundResource(R.drawable.iv_sign_on_no);
                    } else if (currentTime < lateTime) {
                        viewHolder.signNameText.setText("早退打卡");
                        canClock = true;
                        earlyLeave = true;
                        viewHolder.signLayout.setBackgroundResource(R.drawable.iv_sign_on_error);
                    } else if (currentTime > endScopeTime) {
                        canClock = false;
                        earlyLeave = false;
                        viewHolder.signNameText.setText("无法打卡");
                        viewHolder.workTimesText.setVisibility(View.VISIBLE);
                        viewHolder.signLayout.setBackgroundResource(R.drawable.iv_sign_on_no);
                        listener.onLateClock();
                    } else  {
                        canClock = true;
                        earlyLeave = false;
                    }
                }
                // Out of Wi-Fi range, the location address is shown, with the no-outside text
                // added when no place matched either. In Wi-Fi range, the matched Wi-Fi name is
                // shown instead.
                if (!inWifiRange) {
                    viewHolder.addressLayout.setVisibility(View.VISIBLE);
                    viewHolder.addressText.setText(location !=null? location.getAddress():"");
                    if (!inPlaceRange) {
                        viewHolder.noOutsideText.setVisibility(View.VISIBLE);
                    }
                }else{
                    viewHolder.wifiAddressText.setText(location !=null? "已进入WIFI考勤范围：" + location.getAddress():"");
                    viewHolder.wifiAddressText.setVisibility(View.VISIBLE);
                }
                // Last override: being out of every range disables clocking even inside the time
                // window, and the allowed window is shown.
                if(canClock && !inWifiRange && !inPlaceRange){
                    canClock = false;
                    viewHolder.signNameText.setText("暂不支持打卡");
                    viewHolder.workTimesText.setVisibility(View.VISIBLE);
                    viewHolder.signLayout.setBackgroundResource(R.drawable.iv_sign_on_no);
                }
                nextAction = 0;
                break;
            default:
                nextAction = 0;
                break;

        }
        // Listeners are re-attached on every bind so each closure captures this row's clockInfo
        // and nextAction.
        viewHolder.repositionText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onRepositionClick();
            }
        });
        viewHolder.signLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // canClock and the range flags are read when the tap happens, not when the row was
                // bound.
                if (canClock) {
                    if (inWifiRange || inPlaceRange) {
                        listener.onClockIn(location, inWifiRange, clockInfo.getClockDate(), clockInfo.getType(),places,wifis,earlyLeave, placeIndex);
                    }
                }
            }
        });
        viewHolder.cardLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Action 0: isOutside is true if the record was clocked outside or the device is
                // now in either range. The last argument is simply inWifiRange || inPlaceRange.
                if(nextAction == 0){
                    boolean isOutside = false;
                    if(clockInfo.isClockIsOutside() || inWifiRange || inPlaceRange){
                        isOutside = true;
                    }
                    listener.onFillCard(clockInfo.getClockDate(),clockInfo.getClockId(),isOutside, inWifiRange ? true : (inPlaceRange ? true : false));
                }else if(1 == nextAction){
                    Intent intent = new Intent(context, AddFillCardActivity.class);
                    intent.putExtra("clockId",clockInfo.getClockId());
                    intent.putExtra("mSelectDate",DateUtils.formatDate(currentDate.getTime()));
                    context.startActivity(intent);
                }else if(2 == nextAction){
                    Intent intent = new Intent(context, FillCardDetailsActivity.class);
                    intent.putExtra("processId",clockInfo.getLeaveAdditionalInfo().getAddProcessId());
                    intent.putExtra("taskId",clockInfo.getLeaveAdditionalInfo().getTaskId());
                    context.startActivity(intent);
                }
            }
        });
    }

    /**
     * Both dates are cut to the start of their day by a format/parse round trip before counting
     * days. For example, with current day the 10th and target the 11th at 01:00, days is 1 and the
     * result is "(次日)"; for the 9th it is "(昨日)".
     */
    private String getDayOffsetSuffix(Date targetDay, Date currentDay) {
        int days = DateUtils.daysBetween(new Date(DateUtils.parseDate(DateUtils.formatDate(currentDay.getTime()))), new Date(DateUtils.parseDate(DateUtils.formatDate(targetDay.getTime()))));
        if (days > 0) {
            return "(次日)";
        } else if (days < 0) {
            return "(昨日)";
        }
        return "";
    }

    /**
     * Looks up every child view once, when the holder is created, so binding only updates them.
     */
    public class SignMainViewHolder extends RecyclerView.ViewHolder {
        public ImageView icon;
        public View progressLine;
        public TextView workTimeText;
        public TextView signTimeText;
        public TextView noSignText;
        public TextView signType1Text;
        public TextView fieldText;
        public TextView leaveText;
        public LinearLayout signMainLayout;
        public TextView signNameText;
        public LinearLayout signLayout;
        public TextView serviceTimeText;
        public TextView workTimesText;
        public TextView noOutsideText;
        public LinearLayout addressLayout;
        public TextView addressText;
        public TextView repositionText;
        public TextView wifiAddressText;
        public LinearLayout cardLayout;
        public TextView cardText;

        public SignMainViewHolder(View view) {
            super(view);
            icon = (ImageView) view.findViewById(R.id.iv_isms_r);
            progressLine = view.findViewById(R.id.v_isms_progress_line);
            workTimeText = (TextView) view.findViewById(R.id.tv_isms_workTime);
            signTimeText = (TextView) view.findViewById(R.id.tv_isms_signTime);
            noSignText = (TextView) view.findViewById(R.id.tv_isms_noSign);
            signType1Text = (TextView) view.findViewById(R.id.tv_isms_signType1);
            fieldText = (TextView) view.findViewById(R.id.tv_isms_field);
            leaveText = (TextView) view.findViewById(R.id.tv_isms_leave);
            signMainLayout = (LinearLayout) view.findViewById(R.id.ll_isms_signMain);
            signNameText = (TextView) view.findViewById(R.id.tv_isms_signName);
            signLayout = (LinearLayout) view.findViewById(R.id.ll_isms_sign);
            serviceTimeText = (TextView) view.findViewById(R.id.tv_isms_serviceTime);
            workTimesText = (TextView) view.findViewById(R.id.tv_isms_workTimes);
            noOutsideText = (TextView) view.findViewById(R.id.tv_isms_noOutside);
            addressLayout = (LinearLayout) view.findViewById(R.id.ll_isms_address);
            addressText = (TextView) view.findViewById(R.id.tv_isms_address);
            repositionText = (TextView) view.findViewById(R.id.tv_isms_reposition);
            wifiAddressText = (TextView) view.findViewById(R.id.tv_isms_wifiAddress);
            cardLayout = (LinearLayout) view.findViewById(R.id.ll_isms_card);
            cardText = (TextView) view.findViewById(R.id.tv_isms_card);
        }
    }

    /**
     * Callbacks for the hosting screen. The adapter calls onRepositionClick, onClockIn,
     * onFillCard, onEarlyClock and onLateClock.
     */
    public interface SignMainListener {

        void onRepositionClick();

        /**
         * placeIndex is -1 when clocking in by Wi-Fi or when no place matched.
         */
        void onClockIn(AMapLocation location, boolean inWifiRange, String clockDate, int type,List<WorkGroupPlaceModel> places,List<WorkGroupWifiModel> wifis, boolean EarlyLeave, int placeIndex);

        void onFieldClock(AMapLocation location, boolean inWifiRange, String clockDate, int type,List<WorkGroupPlaceModel> places,List<WorkGroupWifiModel> wifis, boolean EarlyLeave, int placeIndex);

        void onFillCard(String clockDate, int clockId,boolean isClockIsOutside, boolean isInScope);

        void onEarlyClock();

        void onLateClock();

        void onLeaveSubmit(List<? extends Parcelable> leaveInfo, String clockDate, int clockId, boolean isOutside);
    }
}
