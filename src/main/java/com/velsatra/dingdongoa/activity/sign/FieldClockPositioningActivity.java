/*
 * Runs the field clock-in screen: it draws each work group's allowed circle on the map, tracks the
 * device's position, and marks the current spot with the user's avatar and an in-range or
 * out-of-range message. The map calls activate and deactivate to start and stop the location
 * client, and that client delivers fixes to onLocationChanged. onLocationChanged stores the fix,
 * sets inRange through GeoUtils and restyles the labels. A one-second timer advances serviceTime
 * and redraws the same labels from inRange. The sign button builds a MobileClockModel from the
 * latest fix for the presenter, and updateUi then shows the reply's message and closes the screen.
 */
package com.velsatra.dingdongoa.activity.sign;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.sdk.android.ams.common.util.StringUtil;
import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.LocationSource;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CircleOptions;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.velsatra.dingdongoa.MyApplication;
import com.velsatra.dingdongoa.R;
import com.velsatra.dingdongoa.base.BaseMVPActivity;
import com.velsatra.dingdongoa.di.component.DaggerBaseActivityComponent;
import com.velsatra.dingdongoa.di.module.BaseActivityModule;
import com.velsatra.dingdongoa.mvp.model.base.BaseBean;
import com.velsatra.dingdongoa.mvp.model.sign.MobileClockModel;
import com.velsatra.dingdongoa.mvp.model.sign.WorkGroupPlaceModel;
import com.velsatra.dingdongoa.view.EditTextView;
import com.velsatra.dingdongoa.view.GlideCircleTransform;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import app.util.DateUtils;
import app.util.Logger;
import app.util.GeoUtils;
import app.contract.UpdateView;
import app.presenter.sign.SignPresenter;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

/**
 * 外勤打卡定位
 */
public class FieldClockPositioningActivity extends BaseMVPActivity<SignPresenter>
        implements UpdateView<BaseBean>, LocationSource, AMapLocationListener {
    @BindView(R.id.map_view)
    public MapView mapView;
    @BindView(R.id.tv_afcp_address)
    public TextView tv_afcp_address;
    @BindView(R.id.tv_afcp_noOutside)
    public TextView tv_afcp_noOutside;
    @BindView(R.id.tv_afcp_type)
    public TextView tv_afcp_type;
    @BindView(R.id.etv_afcp_reason)
    public EditTextView etv_afcp_reason;
    @BindView(R.id.tv_afcp_sign)
    public TextView tv_afcp_sign;
    public AMap aMap;
    public OnLocationChangedListener locationChangedListener;
    public AMapLocationClient locationClient;
    public AMapLocationClientOption locationOption;
    /**
     * Set only when a fix with a non-empty address arrives; the timer restyles the labels from it
     * every second, and the submitted clock sends its negation as outside.
     */
    public boolean inRange = false;
    /**
     * Latest accepted fix. Null blocks both buttons and makes the next fix count as new in
     * onLocationChanged.
     */
    public AMapLocation location;
    /**
     * Defaults to an empty list in create, so the circle loop and GeoUtils.isInRange always get a
     * list.
     */
    public List<WorkGroupPlaceModel> workGroups;
    public String clockDate;
    public String userHead;
    public int type;
    /**
     * Starting time from the intent, defaulting to 0. Each timer tick adds 1000, and the sign
     * button shows it through DateUtils.formatTime.
     */
    public long serviceTime;
    public TimerTask timerTask;
    public Timer timer;

    /**
     * 获取布局文件
     */
    @Override
    public int getLayoutId() {
        return R.layout.activity_field_clock_positioning;
    }

    @Override
    public void initInject() {
        super.initInject();
        DaggerBaseActivityComponent.builder()
                .appComponent(MyApplication.getAppComponent())
                .baseActivityModule(new BaseActivityModule(this))
                .build()
                .injectFieldClockPositioningActivity(this);
    }

    @Override
    public void initialize() {
        // The timer starts here with delay 0, so the labels get their first styling before any fix
        // arrives, from the default inRange of false.
        startTimer();
        showReturn();
        setTitle("外勤打卡");
    }

    @Override
    public void create(Bundle savedInstanceState) {
        super.create(savedInstanceState);
        // The MapView must get onCreate before getMap can be used. The null check makes setupMap
        // run at most once per instance.
        mapView.onCreate(savedInstanceState);
        if (aMap == null) {
            aMap = mapView.getMap();
            setupMap();
        }
        workGroups = getIntent().getParcelableArrayListExtra("workGroups");
        clockDate = getIntent().getStringExtra("clockDate");
        userHead = getIntent().getStringExtra("userHead");
        type = getIntent().getIntExtra("type", 0);
        serviceTime = getIntent().getLongExtra("serviceTime", 0);
        if (workGroups == null) workGroups = new ArrayList<>();
        // Each group's offsetDistance becomes the circle radius, which the map library reads in
        // metres.
        for (WorkGroupPlaceModel group : workGroups) {
            drawCircle(group.getLatitude(), group.getLongitude(), group.getOffsetDistance());
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // A failure in the map's teardown is printed so that the location client and the timer
        // below are still released.
        try {
            mapView.onDestroy();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The client may already be null here because onPause calls deactivate.
        if (null != locationClient) locationClient.onDestroy();
        // Cancelling both timer and task stops ticks that would otherwise keep touching views
        // after destroy.
        if (null != timerTask) timerTask.cancel();
        if (null != timer) timer.cancel();
    }

    @Override
    public void onPause() {
        super.onPause();
        mapView.onPause();
        // Stops and discards the location client while the screen is hidden.
        deactivate();
    }

    @Override
    public void onResume() {
        super.onResume();
        mapView.onResume();
        // Clearing the stored fix makes the first fix after returning pass the change test, so the
        // labels and marker refresh even at the same coordinates.
        location = null;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mapView.onSaveInstanceState(outState);
    }

    @OnClick({R.id.iv_afcp_positioning, R.id.tv_afcp_sign})
    public void onViewClick(View view) {
        // When the base class returns true, the click is ignored.
        if (super.onViewClick()) return;
        switch (view.getId()) {
            case R.id.iv_afcp_positioning://定位
                // Recentring needs both a stored fix and a live client. After onPause the client
                // is null until activate runs again.
                if (location == null || locationClient == null) break;
                LatLng latLng = new LatLng(location.getLatitude(), location.getLongitude());
                aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 17));
                aMap.setMyLocationType(AMap.LOCATION_TYPE_LOCATE);
                // This changes the shared option object, so every later setLocationOption call
                // with it also asks for a single fix.
                locationOption.setOnceLocation(true);
                locationClient.setLocationOption(locationOption);
                locationClient.startLocation();
                break;
            // Signing needs a stored fix. Without one, the tap does nothing.
            case R.id.tv_afcp_sign://打卡
                if (location == null) break;
                MobileClockModel model = new MobileClockModel();
                model.setClockDate(clockDate);
                // The coordinates are turned into strings by concatenation, which gives the
                // default double text, for example "30.25".
                model.setLatitude(location.getLatitude() + "");
                model.setLongitude(location.getLongitude() + "");
                model.setPlace(location.getAddress());
                model.setType(type);
                // The model stores outside, the opposite of inRange, so an in-range fix is sent as
                // outside=false.
                model.setOutside(!inRange);
                // The reason text is trimmed, so a reason of only spaces is sent as an empty
                // string.
                model.setReason(etv_afcp_reason.getText().toString().trim());
                mPresenter.submitClock(model);
                break;
        }
    }

    /**
     * 初始化Amap对象
     */
    private void setupMap() {
        // Making this activity the location source means the map calls activate and deactivate,
        // and fixes are forwarded to it through locationChangedListener.
        aMap.setLocationSource(this);
        aMap.getUiSettings().setMyLocationButtonEnabled(true);
        aMap.setMyLocationEnabled(true);
        aMap.setMyLocationType(AMap.LOCATION_TYPE_LOCATE);//定位一次,且可以触发定位并进行定位
    }

    @Override
    public void activate(OnLocationChangedListener onLocationChangedListener) {
        // The map's listener is kept so onLocationChanged can move the map's own position dot.
        locationChangedListener = onLocationChangedListener;
        // A client is built only when none exists. deactivate nulls it, so the next activate
        // builds a fresh one. If construction throws, the field stays null and a later activate
        // tries again.
        if (locationClient == null) {
            try {
                locationClient = new AMapLocationClient(this);
                locationOption = new AMapLocationClientOption();
                locationClient.setLocationListener(this);
                //设置定位模式为高精度模式，Battery_Saving为低功耗模式，Device_Sensors是仅设备模式
                locationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
                locationClient.setLocationOption(locationOption);
                locationClient.startLocation();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void deactivate() {
        locationChangedListener = null;
        if (locationClient != null) {
            // The client is stopped and destroyed before the reference is dropped, so a later
            // activate never reuses a destroyed client.
            locationClient.stopLocation();
            locationClient.onDestroy();
        }
        locationClient = null;
    }

    @Override
    public void onLocationChanged(AMapLocation amapLocation) {
        if (null == amapLocation) return;
        // Only fixes with error code 0 are used. Failed fixes are just logged in the else branch.
        if (amapLocation != null && amapLocation.getErrorCode() == 0) {
            // A fix counts as new only when its latitude or longitude differs exactly from the
            // stored one. A repeat at identical coordinates is skipped completely, including the
            // label and marker update.
            if (null == location || location.getLatitude() != amapLocation.getLatitude() || location.getLongitude() != amapLocation.getLongitude()) {
                location = amapLocation;
                locationChangedListener.onLocationChanged(location);
                // The loading indicator, address text, inRange and marker wait for a fix that has
                // an address. A fix without one still becomes the stored location and moves the
                // map dot.
                if (!StringUtil.isEmpty(location.getAddress())) {
                    stopLoading();
                    tv_afcp_address.setText(location.getAddress());
                    inRange = GeoUtils.isInRange(location.getLatitude(), location.getLongitude(), workGroups);
                    if (inRange) {
                        tv_afcp_noOutside.setVisibility(View.GONE);
                        tv_afcp_type.setBackgroundColor(mContext.getResources().getColor(R.color.blue));
                        tv_afcp_type.setText("正常");
                        tv_afcp_sign.setBackgroundResource(R.drawable.bg_blue_5);
                        tv_afcp_sign.setText(DateUtils.formatTime(serviceTime) + " 正常打卡");
                    } else {
                        tv_afcp_noOutside.setVisibility(View.VISIBLE);
                        tv_afcp_type.setBackgroundColor(mContext.getResources().getColor(R.color.green));
                        tv_afcp_type.setText("外勤");
                        tv_afcp_sign.setBackgroundResource(R.drawable.bg_green_5);
                        tv_afcp_sign.setText(DateUtils.formatTime(serviceTime) + " 外勤打卡");
                    }
                    String flag;
                    if (inRange) {
                        flag = "您已处于打卡范围";
                    } else {
                        flag = "不在考勤范围内";
                    }
                    // The marker's caption follows inRange: one message when in range, another
                    // otherwise.
                    showLocationMarker(flag);
                }
            }
        } else {
            String errInfo = "location Error, ErrCode:"
                    + amapLocation.getErrorCode() + ", errInfo:"
                    + amapLocation.getErrorInfo();
            Logger.debug("AmapError", errInfo);
        }
    }

    /**
     * 在当前位置显示带头像和提示语的标记
     */
    private void showLocationMarker(String title) {
        if (null == location) return;
        LatLng latLng = new LatLng(location.getLatitude(), location.getLongitude());
        // The camera recentres on the fix at zoom level 17 every time a new marker is shown.
        aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 17));
        final MarkerOptions options = new MarkerOptions();
        options.position(latLng);
        options.visible(true);
        final View markerView = View.inflate(mContext, R.layout.item_sign_amapwindow, null);
        TextView tv_isa_title = markerView.findViewById(R.id.tv_isa_title);
        tv_isa_title.setText(title);
        final ImageView iv_isa_head = markerView.findViewById(R.id.iv_isa_head);
        RequestOptions requestOptions = new RequestOptions()
                .placeholder(R.drawable.icon_yuan_head)
                .transform(new GlideCircleTransform(2, mContext.getResources().getColor(R.color.white)))
                .diskCacheStrategy(DiskCacheStrategy.NONE);
        // The marker is added only from the load callbacks. On failure it is added with the
        // placeholder avatar, and on success after the loaded image is set on the head view.
        // Returning false lets Glide still deliver to the target.
        Glide.with(mContext).load(userHead).listener(new RequestListener<Drawable>() {
            @Override
            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                addMarkerFromView(options, markerView);
                return false;
            }

            @Override
            public boolean onResourceReady(Drawable drawable, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                iv_isa_head.setImageBitmap(drawableToBitmap(drawable));
                addMarkerFromView(options, markerView);
                return false;
            }
        }).apply(requestOptions).into(iv_isa_head);
    }

    private void drawCircle(double latitude, double longitude, int radius) {
        if (aMap == null) return;
        LatLng latLng = new LatLng(latitude, longitude);
        aMap.addCircle(new CircleOptions()
                .center(latLng)
                .radius(radius)
                .fillColor(mContext.getResources().getColor(R.color._201890FF))
                .strokeColor(mContext.getResources().getColor(R.color._1890FF))
                .strokeWidth(3));
    }

    /**
     * 从控件View中添加Marker
     */
    private void addMarkerFromView(MarkerOptions markerOptions, View view) {
        // All markers currently on screen are removed first, so the new avatar marker replaces the
        // previous one.
        if (aMap.getMapScreenMarkers().size() > 0) {
            for (Marker marker : aMap.getMapScreenMarkers()) {
                marker.remove();
            }
        }
        // The inflated view is flattened to a bitmap because the marker icon takes a bitmap, not a
        // view.
        markerOptions.icon(BitmapDescriptorFactory.fromBitmap(createViewBitmap(view)));
        aMap.addMarker(markerOptions);
    }

    @Override
    public void updateUi(BaseBean data, int code) {
        // Every reply, whatever its code, shows the message and closes the screen.
        showError(data.getMsg());
        finish();
    }

    /**
     * 将View转换成Bitmap
     */
    public static Bitmap createViewBitmap(View view) {
        // Measuring with UNSPECIFIED in both directions lets the detached view take its natural
        // size. Layout at the origin then gives it bounds so the drawing cache has something to
        // draw.
        view.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        //生成绘制缓存
        view.buildDrawingCache();
        //获取视图在画布上的绘制bitmap
        Bitmap bitmap = view.getDrawingCache();
        return bitmap;
    }

    /**
     * Drawable转Bitmap
     */
    public static final Bitmap drawableToBitmap(Drawable drawable) {
        // The bitmap takes the drawable's intrinsic size, for example 120 by 120 for a 120-pixel
        // avatar.
        int w = drawable.getIntrinsicWidth();
        int h = drawable.getIntrinsicHeight();
        // A drawable that is not opaque gets ARGB_8888, which keeps alpha, for example around a
        // circular avatar. An opaque one gets RGB_565, which has no alpha channel and uses half
        // the bytes per pixel.
        Bitmap bitmap = Bitmap.createBitmap(w, h, drawable.getOpacity() != PixelFormat.OPAQUE ? Bitmap.Config.ARGB_8888
                : Bitmap.Config.RGB_565);
        Canvas canvas = new Canvas(bitmap);
        // Without bounds the drawable would draw nothing, so it is sized to cover the whole
        // bitmap.
        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(),
                drawable.getIntrinsicHeight());
        drawable.draw(canvas);
        return bitmap;
    }

    public void startTimer() {
        // Both null checks make repeated calls harmless: the task is built once and scheduled
        // once.
        if (timerTask == null) {
            timerTask = new TimerTask() {
                @Override
                public void run() {
                    // Timer runs its tasks on a background thread, so the view changes are posted
                    // to the UI thread.
                    mContext.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // With an initial delay of 0 and a period of 1000, the first run
                            // already adds 1000, so serviceTime reads start + 1000 right away and
                            // start + 3000 after two more seconds.
                            serviceTime += 1000;
                            if (inRange) {
                                tv_afcp_noOutside.setVisibility(View.GONE);
                                tv_afcp_type.setBackgroundColor(mContext.getResources().getColor(R.color.blue));
                                tv_afcp_type.setText("正常");
                                tv_afcp_sign.setBackgroundResource(R.drawable.bg_blue_5);
                                tv_afcp_sign.setText(DateUtils.formatTime(serviceTime) + " 正常打卡");
                            } else {
                                tv_afcp_noOutside.setVisibility(View.VISIBLE);
                                tv_afcp_type.setBackgroundColor(mContext.getResources().getColor(R.color.green));
                                tv_afcp_type.setText("外勤");
                                tv_afcp_sign.setBackgroundResource(R.drawable.bg_green_5);
                                tv_afcp_sign.setText(DateUtils.formatTime(serviceTime) + " 外勤打卡");
                            }
                        }
                    });
                }
            };
        }
        if (timer == null) {
            timer = new Timer();
            timer.schedule(timerTask, 0, 1000);
        }
    }
}
