/*
 * Binds a list of per-day leave records into timeline rows. Each row shows a duration label and a
 * date, and on work days it also shows a range bar placing the leave inside working hours.
 * setItems replaces the list, resets the slide-in offset and refreshes. onBindViewHolder then
 * picks the row's look from the rest flag and the day type, and computes the range-bar values from
 * the record's time fields. The animOffset field is shared across binds and grows with each bound
 * row, so successive rows slide in from farther right until it reaches its cap.
 */
package app.leave.detail;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.velsatra.dingdongoa.R;
import com.velsatra.dingdongoa.mvp.model.work.submit.LeaveInfoDetailModel;
import com.velsatra.dingdongoa.view.RangeProgressBar;

import app.util.DateUtils;
import app.util.StringUtils;

import java.util.List;

public class LeaveDetailAdapter extends RecyclerView.Adapter<LeaveDetailAdapter.LeaveDetailHolder> {

    /**
     * Backing list for the timeline; null counts as empty. Its last index decides which row hides
     * the bottom connector line.
     */
    public List<LeaveInfoDetailModel> items;
    public Context context;

    /**
     * Starting horizontal distance, in pixels, for the next row's slide-in animation; it carries
     * over from one bind to the next.
     */
    public float animOffset;

    public LeaveDetailAdapter(Context context) {
        this.context = context;
    }

    public void setItems(List<LeaveInfoDetailModel> items) {
        this.items = items;
        // Reset so each new list starts its cascade from the same offset: with the step below, the
        // first bound row slides from 350.
        animOffset = 200;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return null == items ? 0 : items.size();
    }

    @NonNull
    @Override
    public LeaveDetailHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_leave_info_detall, parent, false);
        return new LeaveDetailHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull LeaveDetailHolder holder, int position) {
        LeaveInfoDetailModel item = items.get(position);
        //设置时间线显示
        holder.lineTop.setVisibility(View.VISIBLE);
        holder.lineBottom.setVisibility(View.VISIBLE);
        // The first row hides the line above its icon and the last row hides the line below; a
        // one-item list hides both.
        if (0 == position) {
            holder.lineTop.setVisibility(View.INVISIBLE);
        }
        if(position == items.size()-1){
            holder.lineBottom.setVisibility(View.INVISIBLE);
        }
        // Steps by 150 until the cap: 200 becomes 350, 500, 650 and then 800, and at 800 the test
        // fails, so every later row also uses 800.
        if(800>animOffset){
            animOffset += 150;
        }
        // Slides the message block from animOffset pixels to its resting position over one second.
        TranslateAnimation animation = new TranslateAnimation(animOffset, 0, 0, 0);
        animation.setDuration(1000);
        holder.workMessage.startAnimation(animation);

        //设置文本
        holder.timeText.setText(item.getDuration() + ( 1 == item.getDurationType()?"小时":( 2 == item.getDurationType()?"天":"")));
        holder.dateText.setText(item.getDate() + " " + item.getWeek());
        // Rest days hide the work details, grey both texts and rewrite the duration text with a
        // rest marker appended.
        if (item.isRest()) {
            holder.icon.setImageResource(R.drawable.icon_lid_nowork);
            holder.workLayout.setVisibility(View.GONE);
            holder.timeText.setTextColor(context.getResources().getColor(R.color._C1C1CB));
            holder.timeText.setText(item.getDuration() + ( 1 == item.getDurationType()?"小时":( 2 == item.getDurationType()?"天":""))+"(休息)");
            holder.dateText.setTextColor(context.getResources().getColor(R.color._C1C1CB));
        } else {
            holder.icon.setImageResource(R.drawable.icon_lid_work);
            holder.workLayout.setVisibility(View.VISIBLE);
            holder.timeText.setTextColor(context.getResources().getColor(R.color.blue));
            holder.dateText.setTextColor(context.getResources().getColor(R.color._3C3C3C));
            // Only day types 1, 2 and 3 set the range bar; any other value skips all bar setters.
            switch (item.getDayType()) {
                case 1:
                    // Type 1 scales the bar to the working span and clamps both leave offsets into
                    // 0..span. With work 9 to 18 and leave 8 to 12, the span is 9, the start
                    // offset -1 clamps to 0 and the end offset 3 stays, so the bar marks 0 to 3 of
                    // 9.
                    holder.progressBar.setMaxValue(item.getWorkOffTime()-item.getWorkStartTime());
                    long leaveStartOffset = item.getLeaveStartTime()-item.getWorkStartTime();
                    holder.progressBar.setFirstValue(leaveStartOffset>=0?leaveStartOffset>(item.getWorkOffTime()-item.getWorkStartTime())?(item.getWorkOffTime()-item.getWorkStartTime()):leaveStartOffset:0);
                    long leaveOffOffset = item.getLeaveOffTime()-item.getWorkStartTime();
                    holder.progressBar.setSecondValue((item.getWorkOffTime()-item.getWorkStartTime()<leaveOffOffset?(item.getWorkOffTime()-item.getWorkStartTime()):(leaveOffOffset>=0?leaveOffOffset:0)));
                    //如果请假时间和工作时间一样
                    if((leaveStartOffset<0?0:leaveStartOffset) == 0 && (item.getWorkOffTime()-item.getWorkStartTime())==((item.getWorkOffTime()-item.getWorkStartTime())<leaveOffOffset?(item.getWorkOffTime()-item.getWorkStartTime()):leaveOffOffset)){
                        holder.progressBar.setMessage("全天");
                    }else{
                        holder.progressBar.setMessage("请假" +  DateUtils.formatTime(item.getLeaveStartTime()) + (item.isLeaveStartTimeFlag()?"(次日)":"")
                                + "-" + DateUtils.formatTime(item.getLeaveOffTime()) + (item.isLeaveOffTimeFlag()?"(次日)":""));
                    }
                    break;
                case 2:
                    holder.progressBar.setMaxValue(100);
                    // Type 2 uses a fixed 0 to 100 scale. Leave starting at work start is either
                    // the whole day, if it also ends at work off, or the first half. Any other
                    // start draws the second half, 50 to 100.
                    if (item.getWorkStartTime() == item.getLeaveStartTime()) {
                        holder.progressBar.setFirstValue(0);
                        //上半天
                        if (item.getWorkOffTime() == item.getLeaveOffTime()) {
                            holder.progressBar.setSecondValue(100);
                            holder.progressBar.setMessage("全天");
                        } else {
                            holder.progressBar.setSecondValue(50);
                            holder.progressBar.setMessage("半天");
                        }
                    } else {
                        //下半天
                        holder.progressBar.setFirstValue(50);
                        holder.progressBar.setSecondValue(100);
                        holder.progressBar.setMessage("半天");
                    }
                    break;
                case 3:
                    // Type 3 always fills the whole bar.
                    holder.progressBar.setMaxValue(100);
                    //全天
                    holder.progressBar.setFirstValue(0);
                    holder.progressBar.setSecondValue(100);
                    holder.progressBar.setMessage("全天");
                    break;
            }
            holder.startTimeText.setText(DateUtils.formatTime(item.getWorkStartTime()));
            // The rest text is blank only when both rest times are empty; otherwise both are
            // joined, for example "12:00-13:00休息".
            if (StringUtils.isEmpty(item.getRestStartTime()) && StringUtils.isEmpty(item.getRestOffTime())) {
                holder.restText.setText("");
            } else {
                holder.restText.setText(item.getRestStartTime() + "-" + item.getRestOffTime() + "休息");
            }
            // The off time gets the next-day marker when its flag is set.
            holder.offTimeText.setText(DateUtils.formatTime(item.getWorkOffTime()) + (item.isWorkOffTimeFlag() ? "(次日)" : ""));
        }
    }

    /**
     * Looks up the row's views once per inflated layout so that rebinding only updates their
     * contents.
     */
    public class LeaveDetailHolder extends RecyclerView.ViewHolder {

        public View lineTop;
        public ImageView icon;
        public View lineBottom;
        public LinearLayout workMessage;
        public TextView timeText;
        public TextView dateText;
        public LinearLayout workLayout;
        public RangeProgressBar progressBar;
        public TextView startTimeText;
        public TextView restText;
        public TextView offTimeText;

        public LeaveDetailHolder(View itemView) {
            super(itemView);
            lineTop = itemView.findViewById(R.id.v_ilid_line1);
            icon = itemView.findViewById(R.id.iv_ilid_r);
            lineBottom = itemView.findViewById(R.id.v_ilid_line2);
            workMessage = itemView.findViewById(R.id.ll_ilid_work_message);
            timeText = itemView.findViewById(R.id.tv_ilid_time);
            dateText = itemView.findViewById(R.id.tv_ilid_date);
            workLayout = itemView.findViewById(R.id.ll_ilid_work);
            progressBar = itemView.findViewById(R.id.rpb_ilid);
            startTimeText = itemView.findViewById(R.id.tv_ilid_work_start_time);
            restText = itemView.findViewById(R.id.tv_ilid_rest);
            offTimeText = itemView.findViewById(R.id.tv_ilid_work_off_time);
        }
    }
}
