/*
 * Shows a full-screen, non-cancelable dialog that lists leave types in a grid and reports the
 * chosen one when the user confirms. The constructor builds the grid adapter with the initial
 * selection and idChangeListener, which the adapter uses to push each new pick back into
 * selectBean. onCreate binds the adapter and the two buttons, show() resizes the window once the
 * framework has created it, and onClick hands selectBean to the caller's listener.
 */
package com.velsatra.dingdongoa.view.dialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Bundle;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.velsatra.dingdongoa.R;
import com.velsatra.dingdongoa.view.MyGridView;
import com.velsatra.dingdongoa.view.dialog.adapter.AskForLeaveTypeDialogItemAdapter;
import com.velsatra.dingdongoa.view.dialog.bean.MobileHolidayModel;

import java.util.List;

/**
 * =======================================
 * Dialog请假条类型选择
 * =======================================
 */
public class AskForLeaveTypeDialog extends AlertDialog implements View.OnClickListener
{
    //Activity对象
    public Activity mActivity;
    //适配器
    public AskForLeaveTypeDialogItemAdapter adapter;
    //回调接口
    public AskForLeaveTypeDialogListener mAskForLeaveTypeDialogListener;
    //选中的bean对象
    public MobileHolidayModel selectBean;
    //假期列表对象
    public List<MobileHolidayModel> mList;
    //选中项变化回调
    public AskForLeaveTypeDialogItemAdapter.IdChangeListener idChangeListener = new AskForLeaveTypeDialogItemAdapter.IdChangeListener()
    {
        // Callback handed to the adapter; it is the only place selectBean changes after
        // construction, so confirm reports whatever the adapter last passed here.
        @Override
        public void idChange(MobileHolidayModel bean)
        {
            selectBean = bean;
        }
    };



    /**
     * Dialog请假条类型选择
     *
     * @param activity                       所在Activity
     * @param list                           请假条列表对象
     * @param selectBean                     选中的对象
     * @param mAskForLeaveTypeDialogListener click事件监听接口
     */
    public AskForLeaveTypeDialog(Activity activity, List<MobileHolidayModel> list, MobileHolidayModel selectBean,
                                 AskForLeaveTypeDialogListener mAskForLeaveTypeDialogListener)
    {
        super(activity);
        this.mActivity = activity;
        this.mList = list;
        this.selectBean = selectBean;
        // The adapter is built here rather than in onCreate, so idChangeListener must already
        // exist; as a field initialiser it runs before this constructor body, after super().
        this.adapter = new AskForLeaveTypeDialogItemAdapter(mActivity, mList, selectBean, idChangeListener);
        this.mAskForLeaveTypeDialogListener = mAskForLeaveTypeDialogListener;
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_ask_for_leave_type);
        MyGridView griv = (MyGridView) findViewById(R.id.mgv_daflt);
        griv.setAdapter(adapter);
        findViewById(R.id.tv_daflt_close).setOnClickListener(this);
        findViewById(R.id.tv_daflt_confirm).setOnClickListener(this);
        // With cancel disabled, the back key and outside taps do nothing, so the two buttons are
        // the only way out.
        setCancelable(false);
    }

    public void show()
    {
        // super.show() runs onCreate on the first show, so the window and layout exist before
        // their size and flags are changed below.
        super.show();
        // 设置窗口大小及透明度
        Window dialogWindow = getWindow();
        dialogWindow.setGravity(Gravity.CENTER);
        Display d = mActivity.getWindowManager().getDefaultDisplay(); // 获取屏幕宽、高用
        WindowManager.LayoutParams params = getWindow().getAttributes(); // 获取对话框当前的参值
        // Width is the display width in pixels and height fills the parent, so the dialog covers
        // the screen with the dialog_background colour behind the content.
        params.width = d.getWidth();
        params.height = WindowManager.LayoutParams.MATCH_PARENT;
        // 去除内边距并设置背景色
        dialogWindow.getDecorView().setPadding(0, 0, 0, 0);
        dialogWindow.getDecorView().setBackgroundColor(mActivity.getResources().getColor(R.color.dialog_background));
        dialogWindow.setAttributes(params);
        //清除不可获得焦点的标志，使对话框内可以弹出输入法
        dialogWindow.clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
    }

    //点击事件
    @Override
    public void onClick(View v)
    {
        switch (v.getId())
        {
            case R.id.tv_daflt_close://dismiss
                dismiss();
                break;
            case R.id.tv_daflt_confirm:
                // The dialog is dismissed before the callback runs. A null listener makes confirm
                // act like close. selectBean is still null if none was passed in and the user
                // never picked an item.
                dismiss();
                if (mAskForLeaveTypeDialogListener != null)
                    mAskForLeaveTypeDialogListener.confirm(selectBean);
                break;
        }
    }

    //点击事件监听器
    public interface AskForLeaveTypeDialogListener
    {
        /**
         * Receives the selection as it stands at confirm time.
         */
        void confirm(MobileHolidayModel bean);
    }
}
