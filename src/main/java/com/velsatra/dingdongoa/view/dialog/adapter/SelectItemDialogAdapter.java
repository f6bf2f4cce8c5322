/*
 * Backs a RecyclerView of dictionary entries shown by name, with one checkbox marked.
 * selectPosition starts at 0 and is the only selection state. Binding marks the row at that
 * position, and a tap on a row or its checkbox moves it and redraws all rows. getSelectBean
 * returns the entry at that position.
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
import com.velsatra.dingdongoa.mvp.model.work.submit.MobileDictModel;

import androidx.annotation.NonNull;

import java.util.List;

/**
 *    desc   : 选择项
 */
public class SelectItemDialogAdapter extends RecyclerView.Adapter<SelectItemDialogAdapter.ViewHolder> {

    // context
    public Context mContext;

    // 数据
    public List<MobileDictModel> mList;

    // 当前选中位置
    public int selectPosition;

    /**
     * 构造方法
     * @param context 上下文对象
     * @param list 数据集合
     */
    public SelectItemDialogAdapter(Context context, List<MobileDictModel> list) {
        this.mContext = context;
        this.mList = list;
        this.selectPosition = 0;
    }

    @Override
    public int getItemCount() {
        return mList == null ? 0 : mList.size();
    }

    /**
     * 获取当前选中的item
     * @return 当前选中
     */
    public MobileDictModel getSelectBean() {
        // Returns the first entry if nothing was tapped; the list must not be empty.
        return mList.get(selectPosition);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        // The listener is removed before the check mark is set, so this change from code, or an
        // old row's handler on a recycled holder, does not move the selection.
        holder.cb_idsi.setOnCheckedChangeListener(null);
        if(position == selectPosition) {
            holder.cb_idsi.setChecked(true);
        } else {
            holder.cb_idsi.setChecked(false);
        }
        holder.cb_idsi.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Only a check moves the selection; an uncheck leaves selectPosition as it was.
                if (isChecked) {
                    selectPosition = position;
                    // The refresh is posted to run after the callback returns, instead of
                    // rebinding all rows from inside that callback.
                    new Handler().post(new Runnable() {
                        @Override
                        public void run() {
                            notifyDataSetChanged();
                        }
                    });
                }
            }
        });
        holder.tv_idsi.setText(mList.get(position).getName());
        // A tap anywhere on the row checks the box, which goes through the listener above.
        holder.ll_disi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                holder.cb_idsi.setChecked(true);
            }
        });
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_dialog_select_item, parent, false);
        return new ViewHolder(view);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        public LinearLayout ll_disi;
        public CheckBox cb_idsi;
        public TextView tv_idsi;

        public ViewHolder(View itemView) {
            super(itemView);
            ll_disi = itemView.findViewById(R.id.ll_disi);
            cb_idsi = itemView.findViewById(R.id.cb_idsi);
            tv_idsi = itemView.findViewById(R.id.tv_idsi);
        }
    }
}
