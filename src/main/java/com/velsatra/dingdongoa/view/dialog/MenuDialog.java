/*
 * Shows a list of filter groups in a dialog with cancel and confirm buttons. The adapter is built
 * in the constructor from the groups and the earlier choices, so the dialog opens with those
 * choices marked; onCreate only attaches it. Cancel dismisses the dialog, while confirm passes the
 * adapter's current choices to the listener.
 */
package com.velsatra.dingdongoa.view.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.velsatra.dingdongoa.R;
import com.velsatra.dingdongoa.view.MyRecyclerView;
import com.velsatra.dingdongoa.view.dialog.adapter.MenuDialogAdapter;
import com.velsatra.dingdongoa.view.dialog.bean.MenuDialogBean;
import com.velsatra.dingdongoa.view.dialog.bean.MenuDialogItemBean;

import java.util.List;

/**
 * Description :筛选菜单弹框，每组选一项；确定时把各组所选项按组的顺序交给监听，由调用方关闭弹框
 */
public class MenuDialog extends AlertDialog implements View.OnClickListener {
    public MenuDialogAdapter adapter;
    public MyRecyclerView mrv_dm;
    public DialogListener mListener;
    public List<MenuDialogBean> mList;

    public MenuDialog(Context context, List<MenuDialogBean> list, List<MenuDialogItemBean> selectedItems, DialogListener listener) {
        super(context);
        this.mList = list;
        this.adapter = new MenuDialogAdapter(context, list, selectedItems);
        this.mListener = listener;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_menu);
        // Views exist only after setContentView, so these lookups must follow it.
        mrv_dm = (MyRecyclerView) findViewById(R.id.mrv_dm);
        // 没有筛选条件时不显示确定
        if (mList == null || mList.size() == 0) {
            findViewById(R.id.bt_dm_determine).setVisibility(View.GONE);
        }
        findViewById(R.id.bt_dm_cancel).setOnClickListener(this);
        findViewById(R.id.bt_dm_determine).setOnClickListener(this);
        // Attached last, after both buttons are wired, so the list shows the choices passed in at
        // construction.
        mrv_dm.setAdapter(adapter);
    }

    public interface DialogListener {
        void confirm(List<MenuDialogItemBean> selectItems);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.bt_dm_cancel:
                dismiss();
                break;
            case R.id.bt_dm_determine:
                // Reads the choices at click time, so the result reflects every change made in the
                // list since the dialog opened.
                mListener.confirm(adapter.getCheckIds());
                break;
        }
    }
}
