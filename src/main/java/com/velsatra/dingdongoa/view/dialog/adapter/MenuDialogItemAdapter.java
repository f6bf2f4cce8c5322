/*
 * Backs a grid of checkable items for one menu group, with one item shown as checked. The checked
 * item is kept in mSrlect. A tap only changes mSrlect and redraws the grid. The listener learns
 * the choice while rows are drawn: the default first row, or the row whose id matches mSrlect,
 * calls idChange each time it is drawn.
 */
package com.velsatra.dingdongoa.view.dialog.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.velsatra.dingdongoa.R;
import com.velsatra.dingdongoa.view.MyCheckView;
import com.velsatra.dingdongoa.view.dialog.bean.MenuDialogItemBean;

import java.util.List;

/**
 *    desc   : 下拉加入详细dialog item适配器
 */
public class MenuDialogItemAdapter extends BaseAdapter {
    public Context mContext;
    public List<MenuDialogItemBean> mList;
    public MenuDialogItemBean mSrlect;
    public IcChangeListener myListener;

    public MenuDialogItemAdapter(Context context, List<MenuDialogItemBean> list, MenuDialogItemBean data, IcChangeListener listener) {
        mContext = context;
        mList = list;
        myListener = listener;
        mSrlect = data;
        // The first item is reported before anything is drawn, so the list must hold at least one
        // item.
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
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(
                    R.layout.item_dialog_menu_item, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        // 设置名字
        viewHolder.mcv_idmi.setText(mList.get(position).getName());
        // When nothing is selected, row 0 becomes the selection; from then on only the id-match
        // branch checks a row.
        if (mSrlect == null && position == 0) {
            // 默认选择第一条
            mSrlect = mList.get(position);
            viewHolder.mcv_idmi.setCheck(true);
            myListener.idChange(mList.get(position));
        } else if (mSrlect != null && mSrlect.getId() == mList.get(position).getId()) {
            // 如果当前等于已选中的id
            viewHolder.mcv_idmi.setCheck(true);
            // This row reports each time it is redrawn, so the listener may get the same item
            // repeatedly, and this report overrides the constructor's first-item report.
            myListener.idChange(mList.get(position));
        } else {
            // Unmatched rows are unchecked explicitly, since recycled views keep their old check
            // state.
            viewHolder.mcv_idmi.setCheck(false);
        }
        viewHolder.mcv_idmi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The tap does not call the listener; notifyDataSetChanged redraws the grid, and
                // the newly matching row reports itself then.
                mSrlect = mList.get(position);
                notifyDataSetChanged();
            }
        });

        return convertView;
    }

    public class ViewHolder {
        public MyCheckView mcv_idmi;

        public ViewHolder(View itemView) {
            mcv_idmi = itemView.findViewById(R.id.mcv_idmi);
        }
    }

    /**
     * 创建一个监听对象，当选择改变后会调用接口方法
     */
    public interface IcChangeListener {
        void idChange(MenuDialogItemBean mMenuDialogItemBean);
    }
}
