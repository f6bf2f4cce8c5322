/*
 * Backs a RecyclerView of shift records in a dialog, where one row is checked at a time. Each
 * row's text joins a date, a week, a start or end card label and a time, and a strip of state
 * labels is rebuilt for each bind. An initial clock id is matched while binding to find the
 * starting position, and after that selectPosition alone drives the check marks. A tap on a row or
 * its checkbox moves selectPosition and redraws all rows, and getSelectBean reads the result.
 */
package com.velsatra.dingdongoa.view.dialog.adapter;

import android.content.Context;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.velsatra.dingdongoa.R;
import com.velsatra.dingdongoa.mvp.model.work.submit.AdditionalScheduleModel;
import com.velsatra.dingdongoa.view.BaseView;

import androidx.annotation.NonNull;

import java.util.List;

/**
 *    desc   : 选择班次
 */
public class FillCardShiftDialogAdapter extends RecyclerView.Adapter<FillCardShiftDialogAdapter.ViewHolder> {

    // context
    public Context mContext;

    // 数据
    public List<AdditionalScheduleModel> mList;

    // 当前选中位置
    public int selectPosition;

    // 当前选中id
    public int selectId;

    /**
     * 构造方法
     * @param context 上下文对象
     * @param list 数据集合
     * @param id 初始选中id
     */
    public FillCardShiftDialogAdapter(Context context, List<AdditionalScheduleModel> list, int id) {
        this.mContext = context;
        this.mList = list;
        this.selectPosition = 0;
        // selectId stays nonzero only until a bound row's clock id matches it; zero means the
        // position is already known.
        this.selectId = id;
    }

    @Override
    public int getItemCount() {
        return mList == null ? 0 : mList.size();
    }

    /**
     * 获取当前选中的item
     * @return 当前选中
     */
    public AdditionalScheduleModel getSelectBean() {
        // Until a row is checked or the initial id is matched, this is position 0; the list must
        // not be empty.
        return mList.get(selectPosition);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        AdditionalScheduleModel fillCardShiftModel = mList.get(position);
        // Detaching the listener first keeps the setChecked calls below from counting as user
        // choices, and from firing an old row's handler on a recycled holder.
        holder.cb_idfcs.setOnCheckedChangeListener(null);
        if (selectId != 0) {
            // On a match the position is recorded and selectId is cleared, so later binds use the
            // position branch; for example, id 42 found at position 3 sets selectPosition to 3.
            if (selectId == fillCardShiftModel.getClockId()) {
                holder.cb_idfcs.setChecked(true);
                selectPosition = position;
                selectId = 0;
            }
        } else if(position == selectPosition) {
            holder.cb_idfcs.setChecked(true);
        } else {
            holder.cb_idfcs.setChecked(false);
        }
        holder.cb_idfcs.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    selectPosition = position;
                    // The refresh is posted to run after the checkbox callback returns, rather
                    // than rebinding every row from inside that callback.
                    new Handler().post(new Runnable() {
                        @Override
                        public void run() {
                            notifyDataSetChanged();
                        }
                    });
                } else {
                    holder.cb_idfcs.setChecked(false);
                }
            }
        });
        // The text is the date and week, then the start-of-work card wording for type 1 and the
        // end-of-work wording for any other type, then the time, a matching suffix and a closing
        // bracket.
        String textShow = fillCardShiftModel.getAdditionalDate() + fillCardShiftModel.getWeek();
        // 班次
        if (1 == fillCardShiftModel.getAdditionalType()) {
            textShow += "上班卡 (";
        } else {
            textShow += "下班卡 (";
        }
        textShow += fillCardShiftModel.getAdditionalTime();

        // 上下班
        if (1 == fillCardShiftModel.getAdditionalType()) {
            textShow += "上班";
        } else {
            textShow += "下班";
        }
        holder.tv_idfcs.setText(textShow + ")");

        // 清空原来的标签
        holder.ll_idfcs_label.removeAllViews();
        // The strip was cleared first because a recycled holder keeps the views added for its
        // previous row. An empty state list hides the strip, and getStates must not return null.
        if (fillCardShiftModel.getStates().size() == 0) {
            holder.ll_idfcs_label.setVisibility(View.GONE);
        } else {
            holder.ll_idfcs_label.setVisibility(View.VISIBLE);
        }
        for (Integer stateCode : fillCardShiftModel.getStates()) {
            // State 1 is dropped when 5 is also present, and any state other than 8 is dropped
            // when 8 is present: [1,5] shows only 5, and [3,8] or [1,8] show only 8.
            if ((1 == stateCode && fillCardShiftModel.getStates().contains(5))
            || (8 != stateCode && fillCardShiftModel.getStates().contains(8))) { // 8状态特殊处理
                continue;
            }
            holder.ll_idfcs_label.addView(BaseView.getFillCardLabel(mContext, stateCode));
        }
        // A tap anywhere on the row checks the box, which runs the listener above and moves the
        // selection.
        holder.ll_idfcs.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                holder.cb_idfcs.setChecked(true);
            }
        });
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_dialog_fill_card_shift, parent, false);
        return new ViewHolder(view);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        public LinearLayout ll_idfcs;
        public CheckBox cb_idfcs;
        public TextView tv_idfcs;
        public LinearLayout ll_idfcs_label;

        public ViewHolder(View itemView) {
            super(itemView);
            ll_idfcs = itemView.findViewById(R.id.ll_idfcs);
            cb_idfcs = itemView.findViewById(R.id.cb_idfcs);
            tv_idfcs = itemView.findViewById(R.id.tv_idfcs);
            ll_idfcs_label = itemView.findViewById(R.id.ll_idfcs_label);
        }
    }
}
