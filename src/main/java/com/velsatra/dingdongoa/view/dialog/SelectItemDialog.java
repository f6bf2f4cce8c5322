/*
 * Shows a full-width picker titled from titleName over a MyRecyclerView of MobileDictModel items,
 * backed by a SelectItemDialogAdapter built in the constructor. onCreate wires the title, the list
 * and both buttons. The confirm button passes adapter.getSelectBean() to DialogListener and then
 * dismisses.
 */
package com.velsatra.dingdongoa.view.dialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Bundle;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.velsatra.dingdongoa.R;
import com.velsatra.dingdongoa.mvp.model.work.submit.MobileDictModel;
import com.velsatra.dingdongoa.view.MyRecyclerView;
import com.velsatra.dingdongoa.view.dialog.adapter.SelectItemDialogAdapter;

import java.util.List;

/**
 * Description :选择条目弹框
 */
public class SelectItemDialog
        extends AlertDialog implements View.OnClickListener {
    public SelectItemDialogAdapter adapter;
    public MyRecyclerView mrv_dsi;

    //界面元素
    public TextView tv_dsi_title;
    public Activity mActivity;
    public String titleName;
    public DialogListener mListener;
    public List<MobileDictModel> mList;


    /**
     * The adapter is created here, before onCreate, from the same list reference stored in mList,
     * so the emptiness check in onCreate and the rows shown come from one list.
     */
    public SelectItemDialog(Activity context, String titleName, List<MobileDictModel> mList, DialogListener mListener) {
        super(context);
        mActivity = context;
        this.titleName = titleName;
        this.mList = mList;
        this.adapter = new SelectItemDialogAdapter(context, mList);
        this.mListener = mListener;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_select_item);
        tv_dsi_title = (TextView) findViewById(R.id.tv_dsi_title);
        mrv_dsi = (MyRecyclerView) findViewById(R.id.mrv_dsi);
        tv_dsi_title.setText("请选择" + titleName);

        // Checked once at creation: with a null or zero-item list the confirm button is hidden,
        // leaving only cancel, so determine is not reached from an empty picker.
        if (mList == null || mList.size() == 0) {
            findViewById(R.id.bt_dsi_determine).setVisibility(View.GONE);
        }

        // Both buttons route to onClick, which tells them apart by view id.
        findViewById(R.id.bt_dsi_cancel).setOnClickListener(SelectItemDialog.this);
        findViewById(R.id.bt_dsi_determine).setOnClickListener(SelectItemDialog.this);
        mrv_dsi.setAdapter(adapter);
    }

    @Override
    public void show() {
        // Sizing happens after super.show(): display width, parent height, zero decor padding and
        // the dialog_background color behind the content.
        super.show();
        getWindow().setGravity(Gravity.CENTER);
        Display d = mActivity.getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.width = d.getWidth();
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
        getWindow().getDecorView().setPadding(0, 0, 0, 0);
        getWindow().getDecorView().setBackgroundColor(mActivity.getResources().getColor(R.color.dialog_background));
        getWindow().setAttributes(lp);
    }

    public interface DialogListener {
        void determine(MobileDictModel bean);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.bt_dsi_cancel:
                dismiss();
                break;
            case R.id.bt_dsi_determine:
                // The listener is called before dismiss and receives whatever the adapter reports
                // as the selected bean.
                mListener.determine(adapter.getSelectBean());
                dismiss();
                break;
        }
    }
}
