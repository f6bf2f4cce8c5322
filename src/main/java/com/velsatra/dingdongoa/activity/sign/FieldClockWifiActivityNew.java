/*
 * Runs the WiFi field clock-in screen. It locates the user on a map, decides whether the device is
 * inside a work group's WiFi range by matching the connected WiFi MAC against the groups passed in
 * the intent, and submits a clock record through the presenter. Location fixes arrive in
 * onLocationChanged, which stores lastLocation, sets inWifiRange and redraws the marker. A
 * one-second Handler loop repeats the same MAC match and refreshes the sign button so its time
 * keeps advancing. onPause tears down the location client, and onResume rebuilds it with a freshly
 * read MAC.
 */
package com.velsatra.dingdongoa.activity.sign;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.sdk.android.ams.common.util.StringUtil;
import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.velsatra.dingdongoa.MyApplication;
import com.velsatra.dingdongoa.R;
import com.velsatra.dingdongoa.base.BaseMVPActivity;
import com.velsatra.dingdongoa.di.component.DaggerBaseActivityComponent;
import com.velsatra.dingdongoa.di.module.BaseActivityModule;
import com.velsatra.dingdongoa.mvp.model.base.BaseBean;
import com.velsatra.dingdongoa.mvp.model.sign.MobileClockModel;
import com.velsatra.dingdongoa.mvp.model.sign.WorkGroupWifiModel;
import com.velsatra.dingdongoa.view.EditTextView;
import com.velsatra.dingdongoa.view.GlideCircleTransform;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import app.util.DateUtils;
import app.util.GeoUtils;
import app.util.AppUtils;
import app.util.Logger;
import app.contract.UpdateView;
import app.presenter.sign.SignPresenter;

import java.util.ArrayList;
import java.util.List;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

/**
 * Description：外勤打卡—WIFI
 */
public class FieldClockWifiActivityNew extends BaseMVPActivity<SignPresenter> implements UpdateView<BaseBean>, AMapLocationListener {

    /**
     * Map widget; create, onResume, onPause, onSaveInstanceState and onDestroy each forward their
     * lifecycle call to it.
     */
    @BindView(R.id.map_view)
    public MapView mv_afcw;

    /**
     * Free-text reason; its trimmed text goes into the submitted record.
     */
    @BindView(R.id.etv_afcw_reason)
    public EditTextView etv_afcw_reason;


    //  常驻
    public AMap aMap;
    public MyLocationStyle myLocationStyle;
    public AMapLocationClient locationClient;
    /**
     * Most recent accepted fix. It is null before the first one and again after onResume clears
     * it, and every location-dependent path checks it before reading it.
     */
    public AMapLocation lastLocation;
    @BindView(R.id.tv_afcw_address)
    public TextView tv_afcw_address;
    @BindView(R.id.tv_afcw_noOutside)
    public TextView tv_afcw_noOutside;
    @BindView(R.id.tv_afcw_type)
    public TextView tv_afcw_type;
    @BindView(R.id.tv_afcw_wifiName)
    public TextView tv_afcw_wifiName;
    @BindView(R.id.tv_afcw_sign)
    public TextView tv_afcw_sign;
    @BindView(R.id.ll_afcw_nolinkwifi)
    public LinearLayout ll_afcw_nolinkwifi;


    //  数据
    public List<WorkGroupWifiModel> wifiGroups;
    /**
     * Passed through unchanged to the submitted record, as is signType.
     */
    public String clockDate;
    public int signType;
    /**
     * Milliseconds from the intent (0 when absent); the timer advances it and refreshSignState
     * formats it onto the sign button.
     */
    public long serviceTime;
    public String userHead;
    /**
     * MAC of the currently connected WiFi as reported by AppUtils; it is read again on every
     * resume because the user may switch networks in system settings and come back.
     */
    public String wifiMac;
    /**
     * True when a work group's MAC equals wifiMac. Both the location callback and the timer tick
     * write it; refreshSignState and the submit branch read it.
     */
    public boolean inWifiRange = false;


    @Override
    public int getLayoutId() {
        return R.layout.activity_field_clock_wifi;
    }


    @Override
    public void create(Bundle savedInstanceState) {
        super.create(savedInstanceState);
        // The MapView must get onCreate with the saved state before its map is fetched and
        // configured.
        mv_afcw.onCreate(savedInstanceState);

        wifiMac = AppUtils.getWifiMac(mContext);

        if (aMap == null) {
            aMap = mv_afcw.getMap();
        }

        //  读取传入参数
        wifiGroups = getIntent().getParcelableArrayListExtra("workGroups");
        // Missing string extras come back null, and the type and time default to 0.
        clockDate = getIntent().getStringExtra("clockDate");
        userHead = getIntent().getStringExtra("userHead");
        signType = getIntent().getIntExtra("type", 0);
        serviceTime = getIntent().getLongExtra("serviceTime", 0);

        // A missing list becomes empty so the MAC loops never iterate over null; with no groups,
        // inWifiRange can never become true.
        if (wifiGroups == null) {
            wifiGroups = new ArrayList<>();
        }
        // Only the first group's name is shown as the target network, even when several groups are
        // passed.
        if (wifiGroups.size() != 0) {
            //  显示第一条wifi名称
            tv_afcw_wifiName.setText(wifiGroups.get(0).getName());
        }

        showReturn();
        setTitle("外勤打卡");

        //  初始化Handler定时器方式计时
        startTimer();
    }


    @Override
    public void initInject() {
        super.initInject();
        DaggerBaseActivityComponent.builder().appComponent(MyApplication.getAppComponent())
                .baseActivityModule(new BaseActivityModule(this)).build()
                .injectFieldClockWifiActivityNew(this);
    }


    @Override
    public void initialize() {
        myLocationStyle = new MyLocationStyle();//初始化定位蓝点样式类
        myLocationStyle.myLocationType(6);//设置定位蓝点的展现模式
        myLocationStyle.interval(10 * 1000); //设置连续定位模式下的定位间隔时间，只在连续定位模式下生效，单次定位模式下不会生效。单位为毫秒。
        myLocationStyle.strokeColor(getResources().getColor(R.color.white));//设置定位蓝点精度圆圈的边框颜色的方法。
        myLocationStyle.strokeWidth(2.0f); // 设置定位蓝点精度圆圈的边框宽度的方法。
        myLocationStyle.showMyLocation(true);
        aMap.setMyLocationStyle(myLocationStyle);
        aMap.getUiSettings().setMyLocationButtonEnabled(false);//不显示默认的定位按钮
        aMap.getUiSettings().setZoomControlsEnabled(true);//显示默认的缩放按钮
        aMap.getUiSettings().setZoomPosition(1);  // 自定义缩放按钮位置
        aMap.getUiSettings().setTiltGesturesEnabled(false);  //移除双指 倾斜地图 手势
        aMap.getUiSettings().setRotateGesturesEnabled(false);  //移除双指 旋转地图 手势
        aMap.setMyLocationEnabled(false);//不显示蓝色定位点
        // Starts zoomed far out; the first usable fix moves the camera to zoom 17 in
        // showLocationMarker.
        aMap.moveCamera(CameraUpdateFactory.zoomTo(4.5f));

        aMap.setOnCameraChangeListener(new AMap.OnCameraChangeListener() {
            @Override
            public void onCameraChange(CameraPosition position) { }

            @Override
            public void onCameraChangeFinish(CameraPosition position) { }
        });

        // The loading indicator stays up until a fix with a non-empty address reaches
        // onLocationChanged.
        startLoading();
        //  开始定位
        GeoUtils geoUtils = new GeoUtils();
        // The returned client is kept so onPause and onDestroy can stop it, and this activity
        // receives the fixes as the listener.
        locationClient = geoUtils.startLocation(mContext, this);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();

        if (mv_afcw != null) {
            mv_afcw.onDestroy();
        }

        // Removing pending messages ends the self-rescheduling tick loop, which would otherwise
        // keep touching views after destruction.
        if (refreshHandler != null) {
            stopTimer();
        }

        if (locationClient != null) {
            locationClient.onDestroy();
        }

    }


    /**
     * 高德定位回调方法
     *
     * @param location amap location
     */
    @Override
    public void onLocationChanged(AMapLocation location) {
        // Nothing updates unless three checks pass: the fix is non-null, its error code is 0, and
        // its coordinates differ from lastLocation (or there is no lastLocation yet).
        if (location != null) {
            if (location.getErrorCode() == 0) {
                //  当定位中心店改变时，重新加载地图经纬度
                if (lastLocation == null ||
                        location.getLatitude() != lastLocation.getLatitude() ||
                        location.getLongitude() != lastLocation.getLongitude()) {
                    // lastLocation is stored before the address check. A new position that has no
                    // address is therefore kept but refreshes nothing, and a later fix at those
                    // same coordinates is skipped by the comparison above.
                    lastLocation = location;

                    // 打卡地址判断
                    if (!StringUtil.isEmpty(lastLocation.getAddress())) {
                        stopLoading();
                        inWifiRange = false;
                        // The street address is replaced by the matched WiFi name, which the sign
                        // branch later submits as the place. When several groups share the
                        // connected MAC, each match overwrites it and the last one's name wins.
                        for (WorkGroupWifiModel wifiModel : wifiGroups) {
                            if (wifiModel.getMac().equals(wifiMac)) {
                                inWifiRange = true;
                                lastLocation.setAddress(wifiModel.getName());
                            }
                        }
                        refreshSignState();
                        showLocationMarker();
                    }

                }
            } else {
                // A failed fix is only logged; state and UI keep showing the previous fix.
                Logger.error("AmapError", "location Error, ErrCode:" + location.getErrorCode() + ", errInfo:" + location.getErrorInfo());
            }


        }
    }


    /**
     * 生命周期方法
     */
    @Override
    public void onPause() {
        super.onPause();
        mv_afcw.onPause();

        if (locationClient != null) {
            // The client is destroyed and nulled rather than paused, so onResume builds a new one.
            locationClient.stopLocation();
            locationClient.onDestroy();
        }
        locationClient = null;
    }

    /**
     * 生命周期方法
     */
    @Override
    public void onResume() {
        super.onResume();
        mv_afcw.onResume();

        // Clearing lastLocation lets the next fix pass the changed-coordinates check even at the
        // same spot, so the WiFi match and the marker are redone with the fresh MAC.
        wifiMac = AppUtils.getWifiMac(mContext);
        lastLocation = null;
        // A client is built only when none exists, so one that is still running is not duplicated.
        if (locationClient == null) {
            locationClient = new GeoUtils().startLocation(mContext, this);
        }
    }

    /**
     * 生命周期方法
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Forwarding the saved state lets the MapView restore itself through the onCreate call in
        // create.
        mv_afcw.onSaveInstanceState(outState);
    }


    @OnClick({R.id.tv_afcw_sign, R.id.ll_afcw_nolinkwifi, R.id.iv_afcw_positioning})
    public void onViewClick(View view) {
        // When the base class's check returns true, the click is dropped.
        if (super.onViewClick()) {
            return;
        }
        // Before the first accepted fix only the WiFi settings shortcut works, because the other
        // two branches read lastLocation.
        if (lastLocation == null && view.getId() != R.id.ll_afcw_nolinkwifi) {
            return;
        }

        switch (view.getId()) {
            //  定位
            case R.id.iv_afcw_positioning:
                LatLng latlng = new LatLng(lastLocation.getLatitude(), lastLocation.getLongitude());
                aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latlng, 17));
                break;

            //  去连接wifi
            case R.id.ll_afcw_nolinkwifi:
                // Opens the system WiFi settings; onResume reads the MAC again when the user comes
                // back.
                Intent intent = new Intent(Settings.ACTION_WIFI_SETTINGS);
                startActivity(intent);
                break;

            //  打卡
            case R.id.tv_afcw_sign:
                MobileClockModel model =new MobileClockModel();
                model.setClockDate(clockDate);
                model.setLatitude(lastLocation.getLatitude() + "");
                model.setLongitude(lastLocation.getLongitude() + "");
                // In range, the place is the prefixed WiFi name and outside is false. Out of
                // range, for example, the place is just lastLocation.getAddress() and outside is
                // true.
                model.setPlace(inWifiRange ? "您使用WIFI打卡：" +lastLocation.getAddress() : lastLocation.getAddress());
                model.setType(signType);
                model.setOutside(!inWifiRange);
                model.setReason(etv_afcw_reason.getText().toString().trim());


                // The response comes back through updateUi.
                mPresenter.submitClock(model);
                break;
        }

    }



    @Override
    public void updateUi(BaseBean baseBean, int requestCode) {
        // Whatever the response or requestCode, its message is shown and the screen closes.
        showError(baseBean.getMsg());
        finish();
    }


    //  ================  计时方法  ================
    /**
     * 定时器refresh方法
     */
    public Handler refreshHandler;
    /**
     * Posts message 1 at once, and each handled message posts the next one a second later. This
     * gives one tick per second on the thread that called startTimer, until stopTimer clears it.
     */
    private void startTimer() {
        //  当定时器已存在时，停止定时器，防止多个定时器同时工作
        if (refreshHandler != null) {
            stopTimer();
        }

        // Each tick repeats the MAC match from onLocationChanged so a WiFi change shows within a
        // second. It does so only once lastLocation exists, because refreshSignState reads its
        // address.
        refreshHandler = new Handler(msg -> {
            serviceTime += 1 * 1000;

            inWifiRange = false;
            if (lastLocation != null) {
                for (WorkGroupWifiModel wifiModel : wifiGroups) {
                    if (wifiModel.getMac().equals(wifiMac)) {
                        inWifiRange = true;
                        lastLocation.setAddress(wifiModel.getName());
                    }
                }
                refreshSignState();
            }

            serviceTime += 1;
            refreshHandler.sendEmptyMessageDelayed(1, 1 * 1000);

            // Returning false lets the Handler also run its own handleMessage, which a plain
            // Handler leaves empty.
            return false;
        });
        refreshHandler.sendEmptyMessage(1);
    }
    //  停止定时器方法
    private void stopTimer() {
        if (refreshHandler != null) {
            // Passing null removes every pending message and callback, which ends the loop;
            // nulling the field lets startTimer and onDestroy tell whether a loop exists.
            refreshHandler.removeCallbacksAndMessages(null);
            refreshHandler = null;
        }
    }


    //  刷新打卡状态
    private void refreshSignState() {
        // Callers must make sure lastLocation is non-null. In range, the outside notice and the
        // connect-WiFi prompt are hidden and the button reads normal. Out of range, both are shown
        // and it reads field. Either way the button text is the formatted serviceTime followed by
        // that label.
        if (inWifiRange) {
            tv_afcw_noOutside.setVisibility(View.GONE);
            ll_afcw_nolinkwifi.setVisibility(View.GONE);

            tv_afcw_address.setText("您已进入WIFI考勤范围：" + lastLocation.getAddress());
            tv_afcw_address.setTextColor(mContext.getResources().getColor(R.color.green));
            tv_afcw_type.setBackgroundColor(mContext.getResources().getColor(R.color.blue));
            tv_afcw_type.setText("正常");

            tv_afcw_sign.setBackgroundResource(R.drawable.bg_blue_5);
            tv_afcw_sign.setText(DateUtils.formatTime(serviceTime) + " 正常打卡");
        } else {
            tv_afcw_address.setText(lastLocation.getAddress());
            tv_afcw_address.setTextColor(mContext.getResources().getColor(R.color._666666));
            tv_afcw_noOutside.setVisibility(View.VISIBLE);
            ll_afcw_nolinkwifi.setVisibility(View.VISIBLE);

            tv_afcw_type.setBackgroundColor(mContext.getResources().getColor(R.color.green));
            tv_afcw_type.setText("外勤");

            tv_afcw_sign.setBackgroundResource(R.drawable.bg_green_5);
            tv_afcw_sign.setText(DateUtils.formatTime(serviceTime) + " 外勤打卡");
        }


    }


    //  ================  地图标记物方法  ================
    /**
     * 绘制标记物
     */
    private void showLocationMarker() {
        if (lastLocation == null) {
            return;
        }

        //  移动地图到当前位置
        LatLng latlng = new LatLng(lastLocation.getLatitude(), lastLocation.getLongitude());
        // The camera recentres on each fix that passes onLocationChanged's checks.
        aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latlng, 17));

        //  当前位置标记物
        MarkerOptions markerOptions = new MarkerOptions();
        markerOptions.position(latlng);
        markerOptions.visible(true);

        // The marker's look comes from this inflated layout with its title and divider hidden,
        // leaving the round head image. The layout is never attached to a window and is rendered
        // to a bitmap instead.
        View infoWindow = View.inflate(mContext, R.layout.item_sign_amapwindow, null);
        TextView tv_isa_title = infoWindow.findViewById(R.id.tv_isa_title);
        View v_isa = infoWindow.findViewById(R.id.v_isa);
        ImageView iv_isa_head = infoWindow.findViewById(R.id.iv_isa_head);
        tv_isa_title.setVisibility(View.GONE);
        v_isa.setVisibility(View.GONE);

        // The placeholder shows until the image loads, or stays on failure. The circle transform
        // adds a white border, and with disk caching off the head is not stored on disk.
        RequestOptions mOptions = new RequestOptions().placeholder(R.drawable.icon_yuan_head)
                .transform(new GlideCircleTransform(2, mContext.getResources().getColor(R.color.white)))
                .diskCacheStrategy(DiskCacheStrategy.NONE);
        // The marker is added only from these callbacks, after the load succeeds or fails, so it
        // carries the settled head image. Returning false leaves Glide to deliver the result to
        // the target as usual.
        Glide.with(mContext)
                .load(userHead)
                .listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        addMarkerWithView(markerOptions, infoWindow);
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        // The image is set directly so the bitmap rendered in addMarkerWithView
                        // already contains it.
                        iv_isa_head.setImageBitmap(drawableToBitmap(resource));
                        addMarkerWithView(markerOptions, infoWindow);
                        return false;
                    }
                })
                .apply(mOptions)
                .into(iv_isa_head);


    }


    /**
     * 增加图标
     */
    private void addMarkerWithView(MarkerOptions markerOptions, View markerView) {
        //  移除设备之前的标记物
        if (aMap.getMapScreenMarkers().size() > 0) {
            // Every marker on the visible map is removed first, so only the new one remains there.
            for (Marker marker : aMap.getMapScreenMarkers()) {
                marker.remove();
            }
        }

        // The view is snapshotted into a bitmap because the marker icon is built from a bitmap,
        // not a view.
        markerOptions.icon(BitmapDescriptorFactory.fromBitmap(viewToBitmap(markerView)));
        aMap.addMarker(markerOptions);
    }

    /**
     * 将view转化为bitmap
     */
    public static Bitmap viewToBitmap(View view) {
        // Measuring with UNSPECIFIED specs lets the detached view take its natural size, and
        // laying it out at the origin gives it bounds of that size. The drawing cache then holds a
        // bitmap of those dimensions.
        view.measure(View.MeasureSpec
                        .makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec
                        .makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        view.layout(0, 0, view.getMeasuredWidth(),
                view.getMeasuredHeight());
        view.buildDrawingCache();
        Bitmap bitmap = view.getDrawingCache();
        return bitmap;
    }

    /**
     * 将Drawable转化为Bitmap
     */
    public static final Bitmap drawableToBitmap(Drawable drawable) {
        // Needs a positive intrinsic width and height, since Bitmap.createBitmap rejects zero or
        // negative sizes. A translucent drawable gets ARGB_8888 to keep alpha, and an opaque one
        // gets the smaller RGB_565.
        Bitmap bitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(), drawable.getOpacity() != PixelFormat.OPAQUE ? Bitmap.Config.ARGB_8888 : Bitmap.Config.RGB_565);

        Canvas canvas = new Canvas(bitmap);
        // Bounds must be set before draw so the drawable paints across the whole new bitmap.
        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        drawable.draw(canvas);

        return bitmap;
    }



}
