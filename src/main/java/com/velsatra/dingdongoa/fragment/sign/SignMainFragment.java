/*
 * Runs the attendance clock-in screen, tying a location client, the sign presenter and two
 * recycler adapters together. Once location permission is granted, the adapters are built and
 * location starts; the first location fix triggers the first page request, because
 * refreshClockDate asks the presenter only when a location is known. Presenter replies arrive in
 * updateUi by flag: the page reply fills the header and adapters and starts a one-second timer
 * that advances the server time. Clock actions from the adapter go through dispatchClock, which
 * can take a face photo first, and then submitClock, which sends the record or first asks about
 * leaving early. The fields date, location, serviceTime, faceFlag and clockType are the state
 * these steps share.
 */
package com.velsatra.dingdongoa.fragment.sign;

import android.Manifest;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.sdk.android.ams.common.util.StringUtil;
import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationListener;
import com.velsatra.dingdongoa.MyApplication;
import com.velsatra.dingdongoa.R;
import com.velsatra.dingdongoa.activity.sign.AttendanceActivity;
import com.velsatra.dingdongoa.activity.sign.FieldClockPositioningActivity;
import com.velsatra.dingdongoa.activity.sign.FieldClockWifiActivity;
import com.velsatra.dingdongoa.base.BaseMVPFragment;
import com.velsatra.dingdongoa.di.component.DaggerBaseActivityComponent;
import com.velsatra.dingdongoa.di.module.BaseActivityModule;
import com.velsatra.dingdongoa.mvp.model.base.BaseBean;
import com.velsatra.dingdongoa.mvp.model.sign.MobileClockInfoModel;
import com.velsatra.dingdongoa.mvp.model.sign.MobileClockModel;
import com.velsatra.dingdongoa.mvp.model.sign.MobileClockPageModel;
import com.velsatra.dingdongoa.mvp.model.sign.WorkGroupPlaceModel;
import com.velsatra.dingdongoa.mvp.model.sign.WorkGroupWifiModel;
import com.velsatra.dingdongoa.view.GlideCircleTransform;
import com.velsatra.dingdongoa.view.MyRecyclerView;
import com.velsatra.dingdongoa.view.dialog.CommonTipDialog;
import com.velsatra.dingdongoa.view.dialog.IsLeaveEarlySignDialog;
import com.velsatra.dingdongoa.view.dialog.LoadingDialog;
import com.velsatra.dingdongoa.view.dialog.NoUpdateSignDialog;
import com.velsatra.dingdongoa.view.dialog.base.BaseTipDialog;
import com.luck.picture.lib.entity.LocalMedia;

import g.j.a.d.attendance.SignMainAdapter;
import g.j.a.d.attendance.SignSupplementAdapter;
import app.presenter.sign.SignPresenter;
import app.contract.RefreshableUpdateView;
import app.util.AppUtils;
import app.util.BroadcastSender;
import app.util.DateUtils;
import app.util.GeoUtils;
import app.util.ImageLoader2;
import app.util.Logger;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.luck.picture.lib.tools.PictureFileUtils;
import com.luck.picture.lib.PictureSelector;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.luck.picture.lib.config.PictureMimeType;

/**
 * Acts as the presenter's view through updateUi and as the listener for location updates.
 */
public class SignMainFragment extends BaseMVPFragment<SignPresenter> implements RefreshableUpdateView<Object>,
        AMapLocationListener {

    @BindView(R.id.iv_asm_userHead)
    public ImageView iv_asm_userHead;
    @BindView(R.id.tv_asm_userName)
    public TextView tv_asm_userName;
    @BindView(R.id.tv_old_group)
    public TextView tv_old_group;
    @BindView(R.id.tv_new_group)
    public TextView tv_new_group;
    @BindView(R.id.tv_asm_noMassage)
    public TextView tv_asm_noMassage;

    @BindView(R.id.ll_asm_noClickTimeIn)
    public LinearLayout ll_asm_noClickTimeIn;
    @BindView(R.id.ll_asm_sign_view)
    public LinearLayout ll_asm_sign_view;

    @BindView(R.id.rv_asm_sign)
    public MyRecyclerView rv_asm_sign;
    @BindView(R.id.rv_asm_sign_supplement)
    public MyRecyclerView rv_asm_sign_supplement;

    public SignMainAdapter signAdapter;
    public SignSupplementAdapter supplementAdapter;

    public AttendanceActivity attendanceActivity;
    /**
     * Server time in milliseconds, taken from the page reply and increased by 1000 on each timer
     * tick, so later clocks and date checks use this value rather than the device clock.
     */
    public long serviceTime;

    /**
     * Attendance date being shown; null until the first page reply, and refreshClockDate falls
     * back to today while it is null.
     */
    public Date date;

    public TimerTask clockTimerTask;
    public Timer clockTimer;

    // 定位权限组
    public String[] permissions = new String[]{Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION};

    //定位声明
    public AMapLocationClient locationClient;
    /**
     * Last accepted location fix; stays null until the first callback, and while null no page
     * request is sent.
     */
    public AMapLocation location;
    /**
     * 当前定位是否在等待状态
     */
    public boolean addressPending = false;
    /**
     * Avatar URL from the page reply, passed on in the bundle to the field clock screens.
     */
    public String userHead;
    //是否有数据了
    public boolean hasClockData = false;
    //是否与原考勤组不同
    public int differentWorkGroup = 0;
    /**
     * Work group id from the page reply, copied into every clock record that submitClock builds.
     */
    public int workGroupId;


    @Override
    public void initInject() {
        super.initInject();
        // Builds the injection component from the application component and an activity module,
        // then injects this fragment into it.
        DaggerBaseActivityComponent.builder().appComponent(MyApplication.getAppComponent())
                .baseActivityModule(new BaseActivityModule(mActivity))
                .build().injectSignMainFragment(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_sign_main;
    }

    @Override
    public void initialize() {
        //申请定位权限
        if (XXPermissions.isGranted(mActivity, permissions)) {
            signAdapter = new SignMainAdapter(mContext, adapterListener);
            supplementAdapter = new SignSupplementAdapter(mContext);
            rv_asm_sign_supplement.setAdapter(supplementAdapter);
            rv_asm_sign.setAdapter(signAdapter);
            //开启定位
            GeoUtils geoUtils = new GeoUtils();
            locationClient = geoUtils.startLocation(mActivity, this);
        } else {
            // Asks for permission when it is missing; the grant callback repeats the same setup as
            // the granted branch.
            XXPermissions.with(this).permission(permissions).request(new OnPermissionCallback() {
                @Override
                public void onGranted(@NonNull List<String> permissions, boolean all) {
                    signAdapter = new SignMainAdapter(mContext, adapterListener);
                    supplementAdapter = new SignSupplementAdapter(mContext);
                    rv_asm_sign_supplement.setAdapter(supplementAdapter);
                    rv_asm_sign.setAdapter(signAdapter);
                    //开启定位
                    GeoUtils geoUtils = new GeoUtils();
                    locationClient = geoUtils.startLocation(mActivity, SignMainFragment.this);
                }

                @Override
                public void onDenied(@NonNull List<String> permissions, boolean never) {
                    // never is true when the user has blocked the request for good, so the toast
                    // points to system settings; either way the host activity is closed, because
                    // this screen cannot work without location.
                    if (never) {
                        showToast("获取定位权限失败，请到权限设置中打开定位权限");
                    } else {
                        showToast("获取定位权限失败");
                    }
                    mActivity.finish();
                }
            });
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the tick timer, shuts down the location client and clears the picture selector's
        // cache files; a cache cleanup failure is only printed, so the rest of the teardown still
        // runs.
        if (clockTimerTask != null)
            clockTimerTask.cancel();
        if (clockTimer != null)
            clockTimer.cancel();
        if (locationClient != null) {
            locationClient.stopLocation();
            locationClient.onDestroy();
        }
        try {
            PictureFileUtils.deleteAllCacheDirFile(requireContext());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        if (null != aMapLocation) {
            // The first fix is stored and starts the first page load, so on this call the
            // coordinates below match and nothing is marked pending.
            if (location == null) {
                location = aMapLocation;
                refreshClockDate(date);
            }
            // A fix with different coordinates shows the loader and marks the address as pending,
            // so the next usable fix is pushed to the UI.
            if (aMapLocation.getLatitude() != location.getLatitude() || aMapLocation.getLongitude() != location.getLongitude()) {
                startLoading();
                addressPending = true;
            }

            if (aMapLocation.getErrorCode() == 0) {
                // A pending update is applied only when the fix has no error and a non-empty
                // address; a fix with no address keeps the loader up and waits for a later
                // callback.
                if (addressPending && !StringUtil.isEmpty(aMapLocation.getAddress())) {
                    stopLoading();
                    if (signAdapter != null)
                        signAdapter.updateLocation(aMapLocation);

                    if (leaveEarlySignDialog != null && leaveEarlySignDialog.isShowing()) {
                        leaveEarlySignDialog.updateAddress(aMapLocation);
                    }
                    // The stored location is replaced only here, so later clock actions use the
                    // last fix that had an address.
                    location = aMapLocation;
                    addressPending = false;
                }
            } else {
                Logger.error("AmapError", "location Error, ErrCode:"
                        + aMapLocation.getErrorCode() + ", errInfo:"
                        + aMapLocation.getErrorInfo());

            }
        }

    }


    @Override
    public void onResume() {
        super.onResume();
        // The adapters exist only after permission was granted, so nothing is reloaded on resume
        // before initialize has set them up.
        if (signAdapter != null && supplementAdapter != null) {
            refreshClockDate(date);
        }
    }

    @Override
    public void showErrorView() {
        super.showErrorView();
        // The host activity shows its own error view only while no page has loaded; once a date is
        // set, errors stay local to this fragment.
        if (date == null)
            attendanceActivity.showErrorView();
    }

    @Override
    public void updateUi(Object data, int flag) {
        switch (flag) {

            // Both of these replies show the server message and then reload the same date so the
            // list reflects the change.
            case 500023:
                showMsg(((BaseBean) data).getMsg());
                refreshClockDate(date);
                break;
            case 500024:
                showMsg(((BaseBean) data).getMsg());
                refreshClockDate(date);
                break;
            // Page reply: fills the header, sets the selected date on the host activity, then
            // either shows the no-shift notice or loads the adapters.
            case 500022:
                MobileClockPageModel model = (MobileClockPageModel) data;
                faceFlag = model.getNewModel().getIsFace();
                // Circular avatar with a white border and no disk cache, so a changed avatar at
                // the same URL still loads fresh.
                RequestOptions options = new RequestOptions().placeholder(R.drawable.icon_yuan_head)
                        .transform(new GlideCircleTransform(2, mContext.getResources()
                                .getColor(R.color.white)))
                        .diskCacheStrategy(DiskCacheStrategy.NONE);
                userHead = model.getNewModel().getHead();
                Glide.with(mContext).load(userHead)
                        .apply(options)
                        .into(iv_asm_userHead);
                tv_asm_userName.setText(model.getNewModel().getName());
                tv_new_group.setText("当前考勤组:" + model.getNewModel().getWorkGroupName());
                tv_old_group.setText("原考勤组:" + model.getOldModel().getWorkGroupName());
                // The server date string becomes the fragment's date, which later reloads and the
                // early-clock check reuse.
                date = new Date(DateUtils.parseDate(model.getNewModel().getDate()));
                attendanceActivity.setSelectedDate(date);
                attendanceActivity.showRightButton(model.getNewModel().getDate(), R.color._666666);
                //班次打卡数据的问题
                List<MobileClockInfoModel> mobileClockInfoModels = model.getNewModel().getMobileClockModels();
                // For each type 2 entry with a positive workLimitEnd, the old group label is
                // hidden once the device time is past that limit and shown before it; when several
                // entries qualify, the last one decides.
                if (mobileClockInfoModels != null && mobileClockInfoModels.size() > 0) {
                    MobileClockInfoModel mobileClockInfoModel;
                    for (int m = 0; m < mobileClockInfoModels.size(); m++) {
                        mobileClockInfoModel = mobileClockInfoModels.get(m);
                        if (mobileClockInfoModel != null && mobileClockInfoModel.getType() == 2) {
                            if (mobileClockInfoModel.getWorkLimitEnd() > 0) {
                                Date d = new Date();
                                if (d.getTime() > mobileClockInfoModel.getWorkLimitEnd()) {
                                    //下班后
                                    tv_new_group.setText("当前考勤组:" + model.getNewModel().getWorkGroupName());
                                    tv_old_group.setVisibility(View.GONE);
                                } else {
                                    //下班前
                                    tv_old_group.setVisibility(View.VISIBLE);
                                }
                            }
                        }
                    }
                }
                //是否有数据判断
                serviceTime = model.getNewModel().getServiceTime();
                faceFlag = model.getNewModel().getIsFace();
                workGroupId = model.getNewModel().getWorkGroupId();
                // No leave or overtime entries and no clock entries means no shift today, so only
                // the rest notice is shown.
                if (model.getNewModel().getLeaveOvertimeInfos().size() == 0 && model.getNewModel().getMobileClockModels().size() == 0) {
                    ll_asm_noClickTimeIn.setVisibility(View.VISIBLE);
                    tv_asm_noMassage.setText("今天没有安排班次，休息一下吧！");
                    ll_asm_sign_view.setVisibility(View.GONE);
                } else {
                    hasClockData = true;
                    // Stored for onClockIn, where a value of 1 asks the user to confirm before
                    // clocking.
                    differentWorkGroup = model.getDifferentWorkGroup();
                    supplementAdapter.setData(model.getNewModel().getLeaveOvertimeInfos());
                    signAdapter.refreshData(model.getNewModel().getMobileClockModels(),
                            model.getNewModel().getWifis(), model.getNewModel().getPlaces(), date, serviceTime);
                    BroadcastSender.sendWorkTimeUpdate(mContext, model.getNewModel().getOnWorkTime(), model.getNewModel().getOffWorkTime());
                    // Starts the per-second tick and marks the address as pending, so the next fix
                    // with an address is pushed into the freshly loaded adapter.
                    startClockTimer();
                    startLoading();
                    addressPending = true;
                }
                break;
            // Reply after a face photo upload: the returned parameters are forwarded to
            // submitClock, with clockType, saved by dispatchClock before the upload, used as the
            // place id.
            case 10001:
                SignPresenter.SignParams signParams = (SignPresenter.SignParams) data;
                if (signParams != null) {
                    submitClock(signParams.getLocation(), signParams.isCheckGps(), signParams.getAddress(), signParams.getRadius(), signParams.getPlaces(), signParams.getWifis(), signParams.isAllowMock(), signParams.getFileUrl(), signParams.getType(), clockType);
                }
                break;
        }
    }


    @Override
    public void reloadData() {
        // Creates the loading dialog the first time it is needed and shows it only if it is not
        // already visible, so repeated reloads do not stack dialogs.
        if (loadingDialog == null)
            loadingDialog = new LoadingDialog(mActivity);
        if (!loadingDialog.isShowing())
            loadingDialog.show();

    }


    public LoadingDialog loadingDialog;

    @Override
    public void clearData() {
        // Hides the loading dialog if one was ever created.
        if (loadingDialog != null)
            loadingDialog.dismiss();
    }

    /**
     * Callbacks from the clock list adapter; each one either changes the shared state or starts a
     * clock request.
     */
    public SignMainAdapter.SignMainListener adapterListener = new SignMainAdapter.SignMainListener() {
        @Override
        public void onRepositionClick() {
            // Marks the address as pending so the next location fix with an address is applied,
            // the same way a move in position is handled.
            addressPending = true;
            startLoading();
        }

        @Override
        public void onLateClock() {
            // 重新加载打卡信息
            refreshClockDate(date);
        }

        @Override
        public void onEarlyClock() {
            //早打卡判断是不是到了点没有
            if (hasClockData) {
                // Only acts after a page has loaded; if server time and the selected date format
                // to the same string, the clock list is shown, otherwise a notice says future
                // clocks are not allowed.
                if (DateUtils.formatDate(serviceTime).equals(DateUtils.formatDate(date.getTime()))) {
                    ll_asm_noClickTimeIn.setVisibility(View.GONE);
                    ll_asm_sign_view.setVisibility(View.VISIBLE);
                } else {
                    ll_asm_noClickTimeIn.setVisibility(View.VISIBLE);
                    tv_asm_noMassage.setText("时间还没到，现在不能打未来的卡哦！");
                    ll_asm_sign_view.setVisibility(View.GONE);
                }
            }
        }

        @Override
        public void onFillCard(String clockDate, int type, boolean normal, boolean updateOutSide) {
            // A normal fill request is sent as a type 2 update, with the adapter's type used as
            // the record id and the outside flag inverted from updateOutSide.
            if (normal) {
                MobileClockModel model = new MobileClockModel();
                model.setClockDate(clockDate);
                model.setId(type);
                model.setOutside(!updateOutSide);
                model.setType(2);
                mPresenter.updateClock(model);
            } else {
                // 未到补卡时间
                new NoUpdateSignDialog(mActivity, location.getAddress()).show();
            }
        }

        @Override
        public void onClockIn(AMapLocation loationNow, boolean isWifi, String date, int type,
                              List<WorkGroupPlaceModel> places, List<WorkGroupWifiModel> wifis,
                              boolean isAllowMock, int clockType) {
            // When the page reported a different work group, the clock is sent only after the user
            // picks the confirm button; both buttons close the dialog.
            if (differentWorkGroup == 1) {
                CommonTipDialog dialog = new CommonTipDialog(mContext);
                dialog.contentView(R.layout.common_layout_dialog).
                        animType(BaseTipDialog.AnimInType.CENTER).
                        addDialogOnClick(v -> {
                            if (v.getId() == R.id.tv_config) {
                                dispatchClock(loationNow, isWifi, date, type,
                                        places, wifis, isAllowMock, "", faceFlag, clockType);
                            }
                            dialog.dismiss();
                        }, R.id.tv_cancel, R.id.tv_config).
                        canceledOnTouchOutside(false).
                        setText(R.id.tv_title, "温馨提示").
                        setText(R.id.tv_tipText, "当前打卡考勤组非原考勤组\n是否确认打卡").
                        setText(R.id.tv_cancel, "取消").
                        setText(R.id.tv_config, "确定");
                dialog.show();
            } else {
                //考勤组没有变化的，可以直接执行
                dispatchClock(loationNow, isWifi, date, type, places, wifis, isAllowMock, "", faceFlag, clockType);
            }
        }

        @Override
        public void onFieldClock(AMapLocation loationNow, boolean isWifi, String date, int type,
                                 List<WorkGroupPlaceModel> places, List<WorkGroupWifiModel> wifis,
                                 boolean isAllowMock, int clockType) {
        }

        @Override
        public void onLeaveSubmit(List<? extends Parcelable> workGroups, String date, int type, boolean isWifi) {
            Bundle bundle = new Bundle();
            // The list must really be an ArrayList, since the cast throws ClassCastException
            // otherwise.
            bundle.putParcelableArrayList("workGroups", (ArrayList<? extends Parcelable>) workGroups);
            bundle.putString("clockDate", date);
            bundle.putInt("type", type);
            bundle.putLong("serviceTime", serviceTime);
            bundle.putString("userHead", userHead);
            // WiFi clocks open the WiFi field clock screen and all others open the positioning
            // screen, both with the same bundle.
            if (isWifi) {
                startActivity(mActivity, FieldClockWifiActivity.class, bundle, false);
            } else {
                startActivity(mActivity, FieldClockPositioningActivity.class, bundle, false);
            }
        }
    };
    /**
     * Early-leave dialog that is open, kept so location updates can refresh its address; set to
     * null whenever it closes.
     */
    public IsLeaveEarlySignDialog leaveEarlySignDialog;
    /**
     * Face flag from the page reply; 1 makes dispatchClock take a camera photo before clocking.
     */
    public int faceFlag;
    /**
     * Place id saved across the asynchronous photo upload and handed back to submitClock when the
     * upload reply arrives.
     */
    public int clockType;

    /**
     * Safe to call more than once: the task and the timer are each created once, so a second page
     * load does not add a second ticker.
     */
    public void startClockTimer() {
        if (clockTimerTask == null) {
            clockTimerTask = new TimerTask() {
                @Override
                public void run() {
                    // Timer runs on a background thread, so the time change and the adapter update
                    // are posted to the UI thread; the view checks guard against ticks that come
                    // after the views are gone.
                    mActivity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // UI改变
                            serviceTime += 1000;
                            if (signAdapter != null && rv_asm_sign != null)
                                signAdapter.updateCurrentTime(serviceTime, rv_asm_sign);
                        }
                    });
                }
            };
        }
        if (clockTimer == null) {
            clockTimer = new Timer();
            // No initial delay and a period of 1000 ms; for example serviceTime 36000000 becomes
            // 36003000 after three ticks.
            clockTimer.schedule(clockTimerTask, 0, 1000);
        }
    }

    /**
     * 提交打卡信息
     *
     * @param location     打卡手机当前的经纬度
     * @param isWifi       是否是使用wifi打卡
     * @param address      打卡日期
     * @param type         上下班类型
     * @param places       考勤组考勤地点
     * @param wifis        考勤组考勤wifi
     * @param isAllowMock  下班打卡时是否先弹出早退确认框
     * @param fileUrl      人脸图片路径
     * @param faceFlag     是否人脸打卡
     * @param placeId      考勤地点id
     */
    private void submitClock(AMapLocation location, boolean isWifi, String address, int type,
                             List<WorkGroupPlaceModel> places, List<WorkGroupWifiModel> wifis, boolean isAllowMock,
                             String fileUrl, int faceFlag, int placeId) {
        // An off-work clock (type 2) with isAllowMock set goes through the early-leave dialog;
        // every other clock is sent at once by the else branch.
        if (2 == type && isAllowMock) {
            leaveEarlySignDialog = new IsLeaveEarlySignDialog(mActivity, serviceTime, location, address, places, wifis, new IsLeaveEarlySignDialog.IsLeaveEarlySignDialogListener() {
                @Override
                public void dismiss() {
                    // The dialog reports its own dismissal here so the field does not keep a
                    // closed dialog.
                    leaveEarlySignDialog = null;
                }

                @Override
                public void fieldClock(List<? extends Parcelable> workGroups, String date, boolean isWifi) {
                    Bundle bundle = new Bundle();
                    bundle.putParcelableArrayList("workGroups", (ArrayList<? extends Parcelable>) workGroups);
                    bundle.putString("clockDate", date);
                    // Field clock from the early-leave dialog is always an off-work clock, so type
                    // is fixed at 2 whatever the caller passed.
                    bundle.putInt("type", 2);
                    bundle.putLong("serviceTime", serviceTime);
                    bundle.putString("userHead", userHead);
                    if (isWifi) {
                        startActivity(mActivity, FieldClockWifiActivity.class, bundle, false);
                        leaveEarlySignDialog.dismiss();
                        leaveEarlySignDialog = null;
                    } else {
                        startActivity(mActivity, FieldClockPositioningActivity.class, bundle, false);
                        leaveEarlySignDialog.dismiss();
                        leaveEarlySignDialog = null;
                    }
                }

                @Override
                public void toSign(AMapLocation location, boolean isWifi, String date, String reason) {
                    MobileClockModel model = new MobileClockModel();
                    model.setClockDate(date);
                    // Coordinates are sent as their decimal string form, built by string
                    // concatenation.
                    model.setLatitude(location.getLatitude() + "");
                    model.setLongitude(location.getLongitude() + "");
                    // A WiFi clock prefixes the address with a WiFi notice; otherwise the plain
                    // address is stored.
                    model.setPlace(isWifi ? "您使用WIFI打卡：" +
                            location.getAddress() : location.getAddress());
                    model.setType(2);
                    model.setReason(reason);
                    model.setOutside(false);
                    model.setFaceUrl(fileUrl);
                    model.setIsFace(faceFlag);
                    model.setWorkGroupId(workGroupId);
                    model.setPlaceId(placeId);
                    mPresenter.submitClock(model);
                    leaveEarlySignDialog.dismiss();
                    leaveEarlySignDialog = null;
                }
            });
            leaveEarlySignDialog.show();
        } else {
            // Direct clock: the address argument is stored as the clock date, and no reason is
            // set.
            MobileClockModel model = new MobileClockModel();
            model.setClockDate(address);
            model.setLatitude(location.getLatitude() + "");
            model.setLongitude(location.getLongitude() + "");
            model.setPlace(isWifi ? "您使用WIFI打卡：" +
                    location.getAddress() : location.getAddress());
            model.setType(type);
            model.setOutside(false);
            model.setFaceUrl(fileUrl);
            model.setIsFace(faceFlag);
            model.setWorkGroupId(workGroupId);
            model.setPlaceId(placeId);
            mPresenter.submitClock(model);
        }
    }

    /**
     * Takes a face photo first when the page reply's flag is 1; otherwise submits at once with an
     * empty photo path.
     */
    private void dispatchClock(AMapLocation location, boolean isWifi, String address, int type,
                               List<WorkGroupPlaceModel> places, List<WorkGroupWifiModel> wifis, boolean isAllowMock,
                               String path, int faceFlag, int placeId) {
        // Reads the field, not the faceFlag parameter, so the page reply decides whether a photo
        // is needed.
        if (this.faceFlag == 1) {
            try {
                // Camera capture goes through the picture selector; an exception while opening it
                // is only printed, so no clock is sent in that case.
                PictureSelector.create(this).openCamera(PictureMimeType.ofImage()).imageEngine(ImageLoader2.getInstance()).isCameraAroundState(true).forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(List<LocalMedia> result) {
                        // Only the first returned photo is used, and clockType is set before the
                        // upload so the 10001 reply can pass the place id back to submitClock.
                        Logger.debug("path=" + result.get(0).getPath());
                        clockType = placeId;
                        mPresenter.uploadSignImage(result.get(0).getPath(), location, isWifi, address, type,
                                places, wifis, isAllowMock, SignMainFragment.this.faceFlag);
                    }

                    // Cancelling the camera sends nothing, so the user has to tap clock again.
                    @Override
                    public void onCancel() {
                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            submitClock(location, isWifi, address, type, places, wifis, isAllowMock, "", this.faceFlag, placeId);
        }
    }


    /**
     * The host activity must be set before the first page reply or error, since updateUi and
     * showErrorView call it.
     */
    public void setAttendanceActivity(AttendanceActivity activity) {
        this.attendanceActivity = activity;
    }

    /**
     * Reloads the page for the given date, or for today when date is null; visibility is reset
     * first, and the request waits until a location exists, because the presenter needs the
     * coordinates.
     */
    public void refreshClockDate(Date date) {
        this.date = date;
        hasClockData = false;
        // Uses signAdapter, so this method can only run after initialize has created the adapters.
        signAdapter.setDeviceMac(AppUtils.getDeviceMac(mActivity));
        ll_asm_noClickTimeIn.setVisibility(View.GONE);
        ll_asm_sign_view.setVisibility(View.VISIBLE);
        if (location != null)
            mPresenter.punchClock(DateUtils.formatDate((this.date == null ? new Date() : date).getTime()),
                    location.getLatitude() + "",
                    location.getLongitude() + "");
    }
}
