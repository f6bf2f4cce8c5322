/*
 * A dialog that lists shifts for one make-up punch date through FillCardShiftDialogAdapter. It
 * preselects the shift whose clock id matches the given selection. On confirm it reads the
 * adapter's selected shift and checks its state codes. A disallowed shift gets a toast and leaves
 * the dialog open; an allowed one goes to FillCardShiftDialogListener and the dialog closes.
 * show() stretches the window to the full screen width and the parent's height with the
 * dialog_background color.
 */
package com.velsatra.dingdongoa.view;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Bundle;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.Toast;

import com.velsatra.dingdongoa.R;
import com.velsatra.dingdongoa.mvp.model.work.submit.AdditionalScheduleModel;
import com.velsatra.dingdongoa.view.dialog.adapter.FillCardShiftDialogAdapter;

import app.util.DateUtils;

import java.util.Date;
import java.util.List;

/**
 * 描    述：补卡选择班次
 */

public class FillCardShiftDialog extends AlertDialog implements View.OnClickListener {
    public Activity mActivity;
    public Date date;//补卡时间
    public List<AdditionalScheduleModel> mAdditionalScheduleModel;//班次列表
    public FillCardShiftDialogAdapter adapter;
    public AdditionalScheduleModel selectAdditionalScheduleModel;
    public FillCardShiftDialogListener listener;

    public FillCardShiftDialog(Activity mActivity, Date date, List<AdditionalScheduleModel> mAdditionalScheduleModel, AdditionalScheduleModel selectAdditionalScheduleModel, FillCardShiftDialogListener listener) {
        super(mActivity);
        this.mActivity = mActivity;
        this.date = date;
        // A null date falls back to the current time, so onCreate can always format it.
        if (this.date == null) {
            this.date = new Date();
        }
        this.mAdditionalScheduleModel = mAdditionalScheduleModel;
        this.selectAdditionalScheduleModel = selectAdditionalScheduleModel;
        this.listener = listener;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_fill_card_shift);
        ((TextView) findViewById(R.id.tv_dfcs_date)).setText(DateUtils.formatDate(date.getTime()));
        MyRecyclerView mrv = findViewById(R.id.mrv_dfcs);
        // Clock id 0 is passed when no shift was preselected.
        adapter = new FillCardShiftDialogAdapter(mActivity, mAdditionalScheduleModel, selectAdditionalScheduleModel != null ? selectAdditionalScheduleModel.getClockId() : 0);
        mrv.setAdapter(adapter);
        findViewById(R.id.tv_dfcs_close).setOnClickListener(this);
        findViewById(R.id.tv_dfcs_confirm).setOnClickListener(this);
        setCancelable(true);//true可以被系统返回键取消
    }

    @Override
    public void show() {
        // Sizing comes after super.show(), which has already run onCreate and set the content
        // view.
        super.show();
        getWindow().setGravity(Gravity.CENTER);
        Display display = mActivity.getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.width = display.getWidth();
        params.height = WindowManager.LayoutParams.MATCH_PARENT;
        // Zero decor padding lets the content reach the window edges set just above.
        getWindow().getDecorView().setPadding(0, 0, 0, 0);
        getWindow().getDecorView().setBackgroundColor(mActivity.getResources().getColor(R.color.dialog_background));
        getWindow().setAttributes(params);
        //允许窗口获取焦点并弹出输入法
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                | WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_dfcs_close:
                dismiss();
                break;
            case R.id.tv_dfcs_confirm:
                // The checks run in a fixed order. A shift with states [7, 8] gets the in-progress
                // message, a shift with [1] alone is refused as normal, and a shift with [1, 5]
                // passes.
                AdditionalScheduleModel selectBean = adapter.getSelectBean();
                    //State = 7 补卡中
                    //State = 8 已经补卡完成
                if (selectBean.getStates().contains(7)) {
                    Toast.makeText(mActivity, "您不能选择补卡中的班次", Toast.LENGTH_LONG).show();
                } else if (selectBean.getStates().contains(8)) {
                    Toast.makeText(mActivity, "您不能选择已补卡的班次", Toast.LENGTH_LONG).show();
                } else if (selectBean.getStates().contains(1) && !selectBean.getStates().contains(5)) {
                    Toast.makeText(mActivity, "您不能选择正常的班次补卡", Toast.LENGTH_LONG).show();
                } else {
                    if (listener != null) {
                        listener.confirm(adapter.getSelectBean());
                    }
                    // Only an accepted shift closes the dialog; a refused one leaves it open for
                    // another choice.
                    dismiss();
                }

                break;
        }
    }

    public interface FillCardShiftDialogListener {
        void confirm(AdditionalScheduleModel selectBean);
    }
}
