/*
 * Asks the user to confirm an early clock-out and decides whether it counts as an in-place punch
 * or a field punch. The constructor stores the work-group WiFi and place lists, then calls
 * updateAddress, which clears and recomputes isWifi, isRange and isRange4Id from the device MAC
 * and the location; updateAddress can be called again when a new fix arrives. onCreate shows the
 * time, the address and a reason box. onClick routes to toSign when the device is on a known WiFi
 * or inside a place, otherwise to fieldClock.
 */
package com.velsatra.dingdongoa.view.dialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.amap.api.location.AMapLocation;
import com.velsatra.dingdongoa.R;
import com.velsatra.dingdongoa.mvp.model.sign.WorkGroupPlaceModel;
import com.velsatra.dingdongoa.mvp.model.sign.WorkGroupWifiModel;
import com.velsatra.dingdongoa.view.EditTextView;

import app.util.AppUtils;
import app.util.DateUtils;
import app.util.GeoUtils;
import app.util.Logger;

import java.util.List;

/**
 * =======================================
 * 提示早退/是否补签Dialog类
 * =======================================
 */
public class IsLeaveEarlySignDialog extends AlertDialog implements View.OnClickListener
{

    public Activity mActivity;
    public long date;
    public AMapLocation aMapLocation;
    public String clockDate;
    public List<WorkGroupPlaceModel> workGroupPlaceModels;
    public List<WorkGroupWifiModel> workGroupWifiModels;
    public IsLeaveEarlySignDialogListener mIsLeaveEarlySignDialogListener;
    /**
     * Set by updateAddress when the device MAC equals the MAC of a configured WiFi entry.
     */
    public boolean isWifi;//默认false 如果是wifi情况下的定位那么则返回True
    /**
     * True when GeoUtils reports the location inside one of the configured places.
     */
    public boolean isRange;//默认是false
    public int isRange4Id;//地点的id
    public EditTextView etv_diles_why;//填写理由对象
    /**
     * Dialog提示Dialog 初始化
     *
     * @param activity         Activity，用于显示dialog的Activity对象
     * @param date             当前的时间毫秒
     * @param aMapLocation     当前的定位信息
     * @param clockDate        打卡日期
     * @param workGroupModels  考勤组已经设置的地点集合
     * @param workGroupWifiMac 考勤组已经配置的WIFI对象
     * @param isLeaveDialogListener   DialogListener类
     */
    public IsLeaveEarlySignDialog(Activity activity, long date, AMapLocation aMapLocation, String clockDate, List<WorkGroupPlaceModel> workGroupModels, List<WorkGroupWifiModel> workGroupWifiMac, IsLeaveEarlySignDialogListener isLeaveDialogListener)
    {
        super(activity);
        mActivity = activity;
        this.date = date;
        this.aMapLocation = aMapLocation;
        this.clockDate = clockDate;
        this.workGroupPlaceModels = workGroupModels;
        this.workGroupWifiModels = workGroupWifiMac;
        this.mIsLeaveEarlySignDialogListener = isLeaveDialogListener;
        //最后初始化地址对象情况
        updateAddress(aMapLocation);
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_is_leave_early_sign);
        ((TextView) findViewById(R.id.tv_diles_time)).setText(DateUtils.formatTime(date));//设置时间
        ((TextView) findViewById(R.id.tv_diles_address)).setText(aMapLocation == null ? "" : aMapLocation.getAddress());//设置当前地址
        etv_diles_why = (EditTextView) findViewById(R.id.etv_diles_why);
        findViewById(R.id.tv_diles_toSign).setOnClickListener(this);
        findViewById(R.id.tv_diles_close).setOnClickListener(this);
        // Non-cancelable, so the user can leave only through close or sign, and only close
        // dismisses the dialog here.
        setCancelable(false);
    }

    public void show()
    {
        super.show();
        // 设置窗口大小及透明度
        Window dialogWindow = getWindow();
        dialogWindow.setGravity(Gravity.CENTER);
        Display d = mActivity.getWindowManager().getDefaultDisplay(); // 获取屏幕宽、高用
        WindowManager.LayoutParams params = getWindow().getAttributes(); // 获取对话框当前的参值
        params.width = d.getWidth();
        params.height = WindowManager.LayoutParams.MATCH_PARENT;
        // 去除内边距并设置背景色
        dialogWindow.getDecorView().setPadding(0, 0, 0, 0);
        dialogWindow.getDecorView().setBackgroundColor(mActivity.getResources().getColor(R.color.dialog_background));
        dialogWindow.setAttributes(params);
        //清除不可获得焦点的标志，使理由输入框可以弹出输入法
        dialogWindow.clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
    }

    @Override
    public void onClick(View v)
    {
        switch (v.getId())
        {
            case R.id.tv_diles_close:
                // Dismisses first, then tells the listener, so the listener can react to the user
                // backing out.
                dismiss();
                //如果监听器不为空那么进行触发
                if (mIsLeaveEarlySignDialogListener != null)
                    mIsLeaveEarlySignDialogListener.dismiss();
                break;
            case R.id.tv_diles_toSign://签到
                // Neither branch dismisses the dialog; it stays open until the listener or caller
                // closes it. With a null listener, or outside range with a null place list, the
                // tap does nothing.
                if (mIsLeaveEarlySignDialogListener != null)
                {
                    if (isWifi || isRange)
                        //在WiFi或地点范围内则直接上传打卡
                        mIsLeaveEarlySignDialogListener.toSign(aMapLocation, isWifi, clockDate, etv_diles_why.getText().toString().trim());
                    else
                    {
                        if (workGroupPlaceModels != null)
                        {
                            // A non-null but empty place list is passed here too, for example when
                            // WiFi entries exist but none matched. The list is accepted because
                            // WorkGroupPlaceModel is a Parcelable type.
                            mIsLeaveEarlySignDialogListener.fieldClock(workGroupPlaceModels, clockDate, isWifi);
                        }
                    }
                }
                break;
        }
    }

    /**
     * 更新定位实体 并查看了是否符合条件呢
     *
     * @param aMapLocation 定位对象
     */
    public void updateAddress(AMapLocation aMapLocation)
    {
        //如果地址为空那么我们直接结束方法  定位不能为空 此方法是为了定位更新的时候调用
        if (aMapLocation == null)
            return;
        this.aMapLocation = aMapLocation;
        // Flags are cleared before matching, so a fix that no longer matches does not keep stale
        // true values; a null fix has already returned and keeps the old ones.
        isRange = false;
        isWifi = false;
        //如果Wifi集合的长度等于0 或者Wifi的集合为空 并且地点集合长度为0 或者地点集合为空那么就直接返回isRang以及wifi当前的状态否
        if ((workGroupWifiModels == null || workGroupWifiModels.size() == 0) && (workGroupPlaceModels == null || workGroupPlaceModels.size() == 0))
            return;
        //先判断WiFi的情况下 如果wifi不为空那么遍历集合
        if (workGroupWifiModels != null)
        {
            // Each entry is compared with the device MAC from AppUtils. The loop does not stop at
            // a match, so when several entries match, the last one's name becomes the address.
            for (WorkGroupWifiModel bean : workGroupWifiModels)
            {
                if (bean.getMac().equals(AppUtils.getMacAddress(mActivity)))
                {
                    isWifi = true;
                    //拿到了本地获取的Mac地址那么启动，已经处于Wifi环境呢那就更新一下另外三个元素里面
                    isRange = GeoUtils.isInRange(aMapLocation.getLatitude(), aMapLocation.getLongitude(), workGroupPlaceModels);
                    isRange4Id = GeoUtils.findPlaceIdInRange(aMapLocation.getLatitude(), aMapLocation.getLongitude(), workGroupPlaceModels);
                    // This overwrites the address on the location object itself, which is the same
                    // object the caller passed in.
                    this.aMapLocation.setAddress(bean.getName());
                }
            }
        }
        //如果wifi集合没有查到的话 那么我们在查询一下地点信息  同时判断一下地点集合是不是为空 如果地点集合有数据那么判断是否在范围内
        if (!isWifi && workGroupPlaceModels != null && workGroupPlaceModels.size() != 0)
        {
            isRange = GeoUtils.isInRange(aMapLocation.getLatitude(), aMapLocation.getLongitude(), workGroupPlaceModels);
            isRange4Id = GeoUtils.findPlaceIdInRange(aMapLocation.getLatitude(), aMapLocation.getLongitude(), workGroupPlaceModels);
            Logger.info("SignMainActivityListViewAdapter 是否在范围内" + isRange);
        }
    }

    /**
     * 提示/是否早退Dialog，点击事件回调
     */
    public interface IsLeaveEarlySignDialogListener
    {
        /**
         * Called for a field punch with the place list, the clock date and the WiFi flag.
         */
        void fieldClock(List<? extends Parcelable> models, String clickDate, boolean isInWifi);//外勤打卡

        void toSign(AMapLocation newAMapLocation, boolean isWifi, String date, String reason);//跳转签到

        void dismiss();//消失处理
    }
}
