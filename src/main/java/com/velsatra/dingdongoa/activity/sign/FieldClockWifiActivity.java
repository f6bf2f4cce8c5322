/*
 * Runs a field clock-in screen that decides whether the user is on one of the attendance WiFi
 * networks passed in through the intent, and shows a normal or a field punch to match. AMap
 * location updates arrive in onLocationChanged, which stores the fix, keeps the raw address in
 * realAddress and may replace the fix's address with the matching network's name. A one-second
 * Handler tick repeats that WiFi check, advances serviceTime and redraws the status views. The map
 * pin is a small layout turned into a bitmap after Glide loads the user's avatar, and tapping the
 * sign button packs the fix, the WiFi result and the typed reason into a MobileClockModel for the
 * presenter.
 */
package com.velsatra.dingdongoa.activity.sign;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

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
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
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

import app.util.DateUtils;
import app.util.Logger;
import app.util.AppUtils;
import app.contract.UpdateView;
import app.presenter.sign.SignPresenter;

import java.util.ArrayList;
import java.util.List;

/**
 *   外勤打卡
 */
public class FieldClockWifiActivity extends BaseMVPActivity<SignPresenter> implements UpdateView<BaseBean>,AMapLocationListener, LocationSource {

    @BindView(R.id.map_view)
    public MapView mapView;

    @BindView(R.id.tv_afcw_address)
    public TextView tv_afcw_address;

    @BindView(R.id.tv_afcw_wifiName)
    public TextView tv_afcw_wifiName;

    @BindView(R.id.tv_afcw_type)
    public TextView tv_afcw_type;

    @BindView(R.id.tv_afcw_noOutside)
    public TextView tv_afcw_noOutside;

    @BindView(R.id.etv_afcw_reason)
    public EditTextView etv_afcw_reason;

    @BindView(R.id.tv_afcw_sign)
    public TextView tv_afcw_sign;

    @BindView(R.id.ll_afcw_nolinkwifi)
    public LinearLayout ll_afcw_nolinkwifi;  //未链接内网wifi按钮区域

    public String wifiMac;  //当前所在WiFi的Mac

    /**
     * Filled from mapView in create only while still null, so it keeps the first map instance it
     * gets.
     */
    public AMap aMap;
    public AMapLocationClient locationClient;
    public OnLocationChangedListener locationListener;
    public AMapLocationClientOption locationOption;

    /**
     * Never null after create, because a missing extra is replaced with an empty list; with no
     * groups no MAC can match, so every punch shows as field work.
     */
    public List<WorkGroupWifiModel> workGroups;
    public String clockDate;   //打卡所需的考勤日期
    public String userHead;    //用户头像地址
    public AMapLocation location;
    private String realAddress;   //定位得到的实际地址
    /**
     * Read from the intent (0 when absent) and advanced by the tick in startWifiCheck; it is only
     * formatted into the sign button text and is not sent with the punch.
     */
    public long serviceTime;

    /**
     * Passed straight from the intent (default 0) to MobileClockModel.setType; nothing here reads
     * its value.
     */
    public int type;

    public boolean insideWifi = false; //    是否在该wifi范围内

    /**
     * Drives the once-a-second WiFi check; each handled message schedules the next one, so the
     * chain runs until removeHandler clears it.
     */
    public Handler handler;
    /**
     * Removing every pending message (null token) breaks the self-rescheduling chain, and nulling
     * the field lets startWifiCheck see that no chain is active.
     */
    private void removeHandler(){
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }
    }
    /**
     * Both branches read location's address, so this must only run with a fix; its callers check
     * for null first. Inside shows the network name in green with a blue normal-punch button;
     * outside shows the real address, reveals the reason label and the WiFi-settings link, and
     * turns the button green for a field punch.
     */
    private void updateSignView(){
        if (insideWifi){   //在wifi范围内
            tv_afcw_noOutside.setVisibility(View.GONE);
            ll_afcw_nolinkwifi.setVisibility(View.GONE);
            tv_afcw_address.setText("您已进入WIFI考勤范围："+location.getAddress());
            tv_afcw_address.setTextColor(mContext.getResources().getColor(R.color.green));
            tv_afcw_type.setBackgroundColor(mContext.getResources().getColor(R.color.blue));
            tv_afcw_type.setText("正常");
            tv_afcw_sign.setBackgroundResource(R.drawable.bg_blue_5);
            tv_afcw_sign.setText(DateUtils.formatTime(serviceTime)+" 正常打卡");
        }else{  //没在wifi范围内
            tv_afcw_address.setText(location.getAddress());
            tv_afcw_address.setTextColor(mContext.getResources().getColor(R.color._666666));
            tv_afcw_noOutside.setVisibility(View.VISIBLE);  //外勤原因显示
            ll_afcw_nolinkwifi.setVisibility(View.VISIBLE);
            tv_afcw_type.setBackgroundColor(mContext.getResources().getColor(R.color.green));
            tv_afcw_type.setText("外勤");
            tv_afcw_sign.setBackgroundResource(R.drawable.bg_green_5);
            tv_afcw_sign.setText(DateUtils.formatTime(serviceTime)+" 外勤打卡");
        }
    }
    /**
     * 地图定位
     */
    private void initMap(){
        aMap.setLocationSource(this);// 设置定位监听
        aMap.getUiSettings().setMyLocationButtonEnabled(true);// 设置默认定位按钮是否显示
        aMap.setMyLocationEnabled(true);// 设置为true表示显示定位层并可触发定位，false表示隐藏定位层并不可触发定位，默认是false
        aMap.setMyLocationType(AMap.LOCATION_TYPE_LOCATE);// 设置定位的类型为定位模式，有定位、跟随或地图根据面向方向旋转几种

    }
    /**
     * 显示定位标记点
     */
    private void showLocationMarker(){

        // Without a fix neither the camera nor the pin changes.
        if (location==null)return;
        LatLng latLng = new LatLng(location.getLatitude(), location.getLongitude()); //获取地理坐标
        aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 17));  //显示地图中心

        //绘制一个大头针
        MarkerOptions markerOptions = new MarkerOptions();
        markerOptions.position(latLng);
        markerOptions.visible(true);
        // Off-screen layout that becomes the pin icon; the title and its companion view are hidden
        // so only the avatar remains.
        final View markerView = View.inflate(mContext,R.layout.item_sign_amapwindow,null);
        TextView tv_isa_title = markerView.findViewById(R.id.tv_isa_title);
        tv_isa_title.setVisibility(View.GONE);
        markerView.findViewById(R.id.v_isa).setVisibility(View.GONE);
        //头像加载完成后将View转换为bitmap设置为大头针的图标
        final ImageView headImage =  markerView.findViewById(R.id.iv_isa_head);
        RequestOptions options = new RequestOptions()
                .placeholder(R.drawable.icon_yuan_head)
                .transform(new GlideCircleTransform(2, mContext.getResources().getColor(R.color.white)))
                .diskCacheStrategy(DiskCacheStrategy.NONE);

        // Both callbacks add the marker, so a failed avatar load still places a pin with whatever
        // the image view shows at that moment; returning false lets Glide also deliver the result
        // to headImage as usual.
        Glide.with(mContext).load(userHead).listener(new RequestListener<Drawable>() {
            @Override
            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                addMarker(markerOptions,markerView);
                return false;
            }

            @Override
            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                // The bitmap is set here, before addMarker snapshots the view inside this
                // callback, so the snapshot already holds the loaded avatar.
                headImage.setImageBitmap(drawableToBitmap(resource));
                addMarker(markerOptions,markerView);
                return false;
            }
        }).apply(options).into(headImage);
    }




    @Override
    public void activate(OnLocationChangedListener onLocationChangedListener) {
        // The saved listener is where onLocationChanged forwards fixes; while it is null, fixes
        // are ignored entirely.
        locationListener = onLocationChangedListener;

        // Only one client is built; deactivate nulls it, so the next activate creates and starts a
        // fresh one. A failure while building or starting it is only printed.
        if (locationClient == null) {
            try {
                locationClient = new AMapLocationClient(this);
                locationOption = new AMapLocationClientOption();
                //设置定位监听
                locationClient.setLocationListener(this);
                //设置为高精度定位模式
                locationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
                //设置定位参数
                locationClient.setLocationOption(locationOption);
                //开始定位
                locationClient.startLocation();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void deactivate() {
        // Clearing the listener first turns any late callback into a no-op; the client is then
        // stopped, destroyed and dropped.
        locationListener = null;
        if (locationClient != null) {
            locationClient.stopLocation();
            locationClient.onDestroy();
        }
        locationClient = null;
    }
    @Override
    public void onLocationChanged(AMapLocation amapLocation) {
        // Fixes with a nonzero error code are only logged, so the map dot and the stored fix keep
        // their last good values.
        if (locationListener != null && amapLocation != null) {
            if (amapLocation.getErrorCode() == 0) {
                locationListener.onLocationChanged(amapLocation);// 显示系统小蓝点

                // The work is redone only for the first fix or when latitude or longitude differ
                // exactly from the stored one; a fix at the same position is skipped even if it
                // now carries an address the earlier one lacked.
                if ((location==null)||(amapLocation.getLatitude()!=location.getLatitude())||(amapLocation.getLongitude()!=location.getLongitude())){
                    location = amapLocation;
                    // The raw address is kept aside because the loop below may overwrite the fix's
                    // address with a network name; the ticker restores it from here before each
                    // re-check.
                    realAddress = location.getAddress();
                    if (!StringUtil.isEmpty(location.getAddress())){   //有地址信息

                        // The loading indicator started in initialize ends at the first fix that
                        // carries an address; fixes without one leave it showing.
                        stopLoading();

                        insideWifi = false;
                        // The loop has no break, so if several groups share the current MAC, the
                        // last one's name becomes the shown address.
                        for (WorkGroupWifiModel w:workGroups) {
                            if (w.getMac().equals(wifiMac)){
                                insideWifi = true;
                                location.setAddress(w.getName());
                            }
                        }
                        updateSignView();

                        showLocationMarker();
                    }

                }
            } else {
                String errText = "location Error, ErrCode:"  + amapLocation.getErrorCode() + ", errInfo:" + amapLocation.getErrorInfo();
                Logger.debug("AmapError",errText);
            }
        }
    }
    @Override
    public int getLayoutId() {
        return R.layout.activity_field_clock_wifi;
    }

    @Override
    public void create(Bundle savedInstanceState) {
        super.create(savedInstanceState);
        // MapView lifecycle calls are forwarded in create, onResume, onPause, onSaveInstanceState
        // and onDestroy.
        mapView.onCreate(savedInstanceState);

        // MAC of the connected network, read here and again in onResume; the ticker compares
        // against this cached value rather than reading it every second.
        wifiMac = AppUtils.getWifiMac(mContext);

        if (aMap == null) {
            aMap = mapView.getMap();
        }

        workGroups = getIntent().getParcelableArrayListExtra("workGroups");
        clockDate = getIntent().getStringExtra("clockDate");
        userHead = getIntent().getStringExtra("userHead");
        type = getIntent().getIntExtra("type",0);
        serviceTime = getIntent().getLongExtra("serviceTime",0);
        if (workGroups==null)workGroups=new ArrayList<>();
        // The header shows only the first group's name, even when several networks are allowed.
        if (workGroups.size()!=0)
            tv_afcw_wifiName.setText(workGroups.get(0).getName());

        showReturn();
        setTitle("外勤打卡");

        // The ticker starts now, but it shows nothing until a fix exists.
        startWifiCheck();

    }

    private void startWifiCheck(){
        if (handler != null) {
            removeHandler();
        }
        // Each tick restores realAddress, re-runs the MAC match and redraws, so a WiFi change
        // picked up in onResume shows within about a second.
        handler = new Handler(msg -> {
            serviceTime += 1000;

            insideWifi = false;
            if (location != null) {   //防止没定位数据时显示异常
                location.setAddress(realAddress);
                for (WorkGroupWifiModel w:workGroups) {  //循环所有有效wifi,判断当前所在wifi是否在范围内
                    if (w.getMac().equals(wifiMac)){   //进入考勤wifi范围
                        insideWifi = true;
                        location.setAddress(w.getName());
                    }
                }
                updateSignView();
            }

            serviceTime += 1;
            // Re-posting from inside the callback keeps the loop going; removeHandler is the only
            // way it stops.
            handler.sendEmptyMessageDelayed(1, 1000);
            return false;
        });
        // The first check runs at once instead of after a one-second wait.
        handler.sendEmptyMessage(1);
    }

    @Override
    public void initInject() {
        super.initInject();
        DaggerBaseActivityComponent.builder().appComponent(MyApplication.getAppComponent())
                .baseActivityModule(new BaseActivityModule(this)).build()
                .injectFieldClockWifiActivity(this);
    }

    @Override
    public void initialize() {
        // initMap sets this activity as the map's LocationSource and turns on the location layer,
        // which leads the map to call activate and deactivate.
        initMap();
        startLoading();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mapView != null) {
            mapView.onDestroy();
        }
        if (handler != null) {
            removeHandler();
        }

        // The client may still be non-null if deactivate did not run after the last activate; this
        // releases it.
        if (null != locationClient) {
            locationClient.onDestroy();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        mapView.onResume();
        // Refreshed on return, for example from the WiFi settings screen opened by the link below.
        wifiMac = AppUtils.getWifiMac(mContext);
    }

    @Override
    public void onPause() {
        super.onPause();
        mapView.onPause();
        // Location updates stop while the screen is paused.
        deactivate();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mapView.onSaveInstanceState(outState);
    }

    @OnClick({R.id.iv_afcw_positioning, R.id.ll_afcw_nolinkwifi, R.id.tv_afcw_sign})
    public void onViewClick(View v) {
        // When the base class returns true, the click is swallowed and nothing below runs.
        if (super.onViewClick()) {
            return;
        }
        switch (v.getId()) {
            case R.id.iv_afcw_positioning://定位到当前位置
                if (location == null) break;
                LatLng latLng = new LatLng(location.getLatitude(), location.getLongitude()); //获取地理坐标
                aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 37));  //显示地图中心
                break;
            case R.id.ll_afcw_nolinkwifi://去设置未链接内网wifi
                // Opens the system WiFi settings by action string so the user can join an
                // attendance network.
                Intent wifiSettingsIntent = new Intent("android.settings.WIFI_SETTINGS");
                startActivity(wifiSettingsIntent);
                break;
            case R.id.tv_afcw_sign://打卡
                // Without a fix no punch is built, and the tap does nothing.
                if (location == null) break;
                MobileClockModel m = new MobileClockModel();
                m.setClockDate(clockDate);
                m.setLatitude(""+location.getLatitude());
                m.setLongitude(""+location.getLongitude());
                // On an attendance network the place is a prefix plus the network name that the
                // match stored in the address; otherwise it is the real address.
                String w = insideWifi?"您使用WIFI打卡："+location.getAddress():location.getAddress();
                m.setPlace(w);
                m.setType(type);
                m.setOutside(!insideWifi);

                // The reason is sent trimmed whether or not the punch is a field one.
                m.setReason(etv_afcw_reason.getText().toString().trim());  //外勤原因
                mPresenter.submitClock(m);
                break;
        }

    }



    private void addMarker(MarkerOptions markerOptions,View markerView){

        // Every on-screen marker is removed first, so only the newest pin stays after repeated
        // fixes.
        if (aMap.getMapScreenMarkers().size() > 0) {
            List<Marker> markers = aMap.getMapScreenMarkers();
            for (Marker mark : markers)
                mark.remove();
        }

        markerOptions.icon(BitmapDescriptorFactory.fromBitmap(viewToBitmap(markerView)));
        aMap.addMarker(markerOptions);
    }
    static public Bitmap viewToBitmap(View view) {
        // Measuring with UNSPECIFIED on both axes lets the detached view take its natural size,
        // and layout then gives it those bounds so it can be drawn.
        view.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        view.layout(0, 0, view.getMeasuredWidth(),
                view.getMeasuredHeight());
        // The bitmap comes from the view's drawing cache rather than a separately drawn copy.
        view.buildDrawingCache();
        Bitmap bitmap = view.getDrawingCache();
        return bitmap;
    }
    public static final Bitmap drawableToBitmap(Drawable drawable) {
        Bitmap bitmap = Bitmap
                .createBitmap(drawable.getIntrinsicWidth(),
                        drawable.getIntrinsicHeight(), drawable.getOpacity() != PixelFormat.OPAQUE ? Bitmap.Config.ARGB_8888
                                : Bitmap.Config.RGB_565);
        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(),
                drawable.getIntrinsicHeight());
        drawable.draw(canvas);
        return bitmap;
    }

    @Override
    public void updateUi(BaseBean object, int flag) {
        // The flag is ignored: every response shows its message and closes the screen, so success
        // and failure end the same way.
        showError(object.getMsg());
        finish();
    }
}
