/*
 * Backs a single-choice list of leave types in a dialog: each row shows a type's name and time
 * unit, and one row at a time is drawn in blue. The chosen model is kept in mSrlect, and each
 * change is pushed to the IdChangeListener. The listener is called from the constructor, again
 * when the default first row is drawn, and on each row tap. After a tap the whole list is redrawn
 * so the highlight moves to the tapped row.
 */
package com.velsatra.dingdongoa.view.dialog.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.velsatra.dingdongoa.R;
import com.velsatra.dingdongoa.view.dialog.bean.MobileHolidayModel;

import java.util.List;

/**
 *    desc   : 请假类型dialog item适配器
 */
public class AskForLeaveTypeDialogItemAdapter extends BaseAdapter {
    public Context mContext;
    public List<MobileHolidayModel> mList;
    public MobileHolidayModel mSrlect;
    /**
     * Receives the selected model; the constructor calls it straight away, so it must be non-null.
     */
    public IdChangeListener myListener;

    public AskForLeaveTypeDialogItemAdapter(Context context, List<MobileHolidayModel> list, MobileHolidayModel data, IdChangeListener listener) {
        mContext = context;
        mList = list;
        myListener = listener;
        mSrlect = data;
        // Reports the first item before any row is drawn, even when data already names another
        // selection; the list must therefore hold at least one item.
        myListener.idChange(mList.get(0));
    }

    @Override
    public int getCount() {
        return mList == null ? 0 : mList.size();
    }

    @Override
    public Object getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(
                    R.layout.item_dialog_ask_for_leave_type, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            // Reuses the holder stored on a recycled row, so findViewById runs only once per
            // inflated view.
            viewHolder = (ViewHolder) convertView.getTag();
        }
        MobileHolidayModel mobileHolidayModel = mList.get(position);
        // 设置请假类型
        viewHolder.tv_idaflt_name.setText(mobileHolidayModel.getName());
        // 时间单位
        viewHolder.tv_idaflt_unit.setText(mobileHolidayModel.getUnitStr());
        // With no selection, drawing row 0 picks it and notifies the listener. Since mSrlect is
        // then set, later redraws take the id-match branch instead.
        if (mSrlect == null && position == 0) {
            // 默认选择第一条
            mSrlect = mobileHolidayModel;
            myListener.idChange(mSrlect);
            changeSelectUi(viewHolder, true);
        } else if (mSrlect != null && mSrlect.getId() == mobileHolidayModel.getId()) {
            // 如果当前等于已选中的请假类型id
            changeSelectUi(viewHolder, true);
        } else {
            // Each non-matching row is reset explicitly, because a recycled view may still carry
            // the blue styling of the row it showed before.
            changeSelectUi(viewHolder, false);
        }

        // The handler captures this row's model, so a recycled view gets a fresh handler on each
        // bind; notifyDataSetChanged redraws every row so only the tapped one stays blue.
        viewHolder.ll_idaflt_background.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mSrlect = mobileHolidayModel;
                myListener.idChange(mSrlect);
                notifyDataSetChanged();
            }
        });

        return convertView;
    }

    public class ViewHolder {
        public LinearLayout ll_idaflt_background;
        public TextView tv_idaflt_name;
        public TextView tv_idaflt_unit;

        public ViewHolder(View itemView) {
            ll_idaflt_background = itemView.findViewById(R.id.ll_idaflt_background);
            tv_idaflt_name = itemView.findViewById(R.id.tv_idaflt_name);
            tv_idaflt_unit = itemView.findViewById(R.id.tv_idaflt_unit);
        }
    }

    /**
     * 创建一个监听对象，当选择改变后会调用接口方法
     */
    public interface IdChangeListener {
        /**
         * Called with the newly selected model, possibly more than once for the same model.
         */
        void idChange(MobileHolidayModel mobileHolidayModel);
    }

    /**
     * 选中状态ui控制
     *
     * @param viewHolder viewHolder
     * @param isSelect   是否选中
     */
    private void changeSelectUi(ViewHolder viewHolder, boolean isSelect) {
        // Selected rows get the blue outline and blue text, others the gray outline and gray text;
        // both branches set all three views so a recycled row never mixes the two styles.
        if (isSelect) {
            viewHolder.ll_idaflt_background.setBackgroundResource(R.drawable.line_blue_50);
            viewHolder.tv_idaflt_name.setTextColor(mContext.getResources().getColor(R.color.blue));
            viewHolder.tv_idaflt_unit.setTextColor(mContext.getResources().getColor(R.color.blue));
        } else {
            viewHolder.ll_idaflt_background.setBackgroundResource(R.drawable.line_gray_50);
            viewHolder.tv_idaflt_name.setTextColor(mContext.getResources().getColor(R.color._9B9B9B));
            viewHolder.tv_idaflt_unit.setTextColor(mContext.getResources().getColor(R.color._9B9B9B));
        }
    }
}
