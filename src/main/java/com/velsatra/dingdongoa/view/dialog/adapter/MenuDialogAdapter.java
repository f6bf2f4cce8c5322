/*
 * Backs a RecyclerView of menu groups in a dialog, each row holding a title and a grid in which
 * one item can be picked. checkIds keeps one chosen item per group, indexed like mList. It is
 * seeded from the already-selected list and updated through the grid adapter's listener.
 * getCheckIds hands those choices back in group order.
 */
package com.velsatra.dingdongoa.view.dialog.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.velsatra.dingdongoa.R;
import com.velsatra.dingdongoa.view.MyGridView;
import com.velsatra.dingdongoa.view.dialog.bean.MenuDialogBean;
import com.velsatra.dingdongoa.view.dialog.bean.MenuDialogItemBean;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

/**
 *    desc   : 下拉加入适配器
 */
public class MenuDialogAdapter extends RecyclerView.Adapter<MenuDialogAdapter.ViewHolder> {

    // context
    public Context mContext;

    // 数据
    public List<MenuDialogBean> mList;

    // 选择的id集合
    public MenuDialogItemBean[] checkIds;

    /**
     * 构造方法
     * @param context 上下文对象
     * @param list 数据集合
     * @param selectedData 已选数据
     */
    public MenuDialogAdapter(Context context, List<MenuDialogBean> list, List<MenuDialogItemBean> selectedData) {
        this.mContext = context;
        this.mList = list;
        // The array has one slot per group. Slot i takes the i-th entry of selectedData, and a
        // slot stays null when selectedData is null or shorter than the group list.
        checkIds = new MenuDialogItemBean[mList == null ? 0 : mList.size()];
        for (int i = 0; i < checkIds.length; i++) {
            if (selectedData == null) {
                continue;
            }
            try {
                checkIds[i] = selectedData.get(i);
            } catch (Exception e) {
                // 已选数据不足时保持为空
            }
        }
    }

    /**
     * 获取已选的集合
     * @return 已选的集合
     */
    public List<MenuDialogItemBean> getCheckIds() {
        // Copies every slot, nulls included, so the result has exactly one entry per group.
        List<MenuDialogItemBean> checkIdList = new ArrayList<>();
        for (MenuDialogItemBean menuDialogItemBean : checkIds) {
            checkIdList.add(menuDialogItemBean);
        }
        return checkIdList;
    }

    @Override
    public int getItemCount() {
        return mList == null ? 0 : mList.size();
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        holder.tv_idm.setText(mList.get(position).getTypeName());
        // A new grid adapter is built on each bind and given this group's stored choice. Its
        // listener writes back into the slot for this position. That adapter reports its first
        // item as soon as it is built, so the slot holds that item until the grid draws the row
        // matching the stored choice.
        holder.gv_idm.setAdapter(new MenuDialogItemAdapter(mContext, mList.get(position).getList(), checkIds[position],
                new MenuDialogItemAdapter.IcChangeListener() {
            @Override
            public void idChange(MenuDialogItemBean mMenuDialogItemBean) {
                checkIds[position] = mMenuDialogItemBean;
            }
        }));
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_dialog_menu, parent, false);
        return new ViewHolder(view);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public TextView tv_idm;
        public MyGridView gv_idm;

        public ViewHolder(View itemView) {
            super(itemView);
            tv_idm = itemView.findViewById(R.id.tv_idm);
            gv_idm = itemView.findViewById(R.id.gv_idm);
            // The spacing value is in pixels.
            gv_idm.setHorizontalSpacing(20);
        }
    }
}
