/*
 * Wires FieldClockWifiActivity to its layout. The map view is assigned to the field mapView, and
 * the text views, the reason input, the sign button and the connect-WiFi row are found by id in
 * the given root and assigned to the activity's public fields. Debounced listeners on the sign
 * button, the connect-WiFi row and the positioning icon all call the activity's onViewClick. Those
 * three views are kept so unbind can detach their listeners before it nulls the bound fields, and
 * unbind may run only once.
 */
package com.velsatra.dingdongoa.activity.sign;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.amap.api.maps.MapView;
import com.velsatra.dingdongoa.R;
import com.velsatra.dingdongoa.base.BaseActivity_ViewBinding;
import com.velsatra.dingdongoa.view.EditTextView;

import androidx.annotation.UiThread;

/**
 * Description：外勤打卡—WIFI
 */
public class FieldClockWifiActivity_ViewBinding extends BaseActivity_ViewBinding {
    /**
     * Set to null by unbind, so a second unbind throws.
     */
    public FieldClockWifiActivity target;

    public View viewSign;
    public View viewNoLinkWifi;
    public View viewPositioning;


    @UiThread
    public FieldClockWifiActivity_ViewBinding(FieldClockWifiActivity target) {
        // Roots every lookup at the window's decor view, covering the whole activity layout.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public FieldClockWifiActivity_ViewBinding(final FieldClockWifiActivity target, View source) {
        super(target, source);
        this.target = target;

        // A missing id or a view of the wrong type makes the lookup raise an error carrying the
        // quoted description, so a layout mismatch fails here at binding time.
        target.mapView = Utils.findRequiredViewAsType(source, R.id.map_view, "field 'mapView'", MapView.class);
        target.tv_afcw_address = Utils.findRequiredViewAsType(source, R.id.tv_afcw_address, "field 'tv_afcw_address'", TextView.class);
        target.tv_afcw_noOutside = Utils.findRequiredViewAsType(source, R.id.tv_afcw_noOutside, "field 'tv_afcw_noOutside'", TextView.class);
        target.tv_afcw_type = Utils.findRequiredViewAsType(source, R.id.tv_afcw_type, "field 'tv_afcw_type'", TextView.class);
        target.tv_afcw_wifiName = Utils.findRequiredViewAsType(source, R.id.tv_afcw_wifiName, "field 'tv_afcw_wifiName'", TextView.class);
        target.etv_afcw_reason = Utils.findRequiredViewAsType(source, R.id.etv_afcw_reason, "field 'etv_afcw_reason'", EditTextView.class);

        View view;
        view = Utils.findRequiredView(source, R.id.tv_afcw_sign, "field 'tv_afcw_sign' and method 'onViewClick'");
        target.tv_afcw_sign = Utils.castView(view, R.id.tv_afcw_sign, "field 'tv_afcw_sign'", TextView.class);
        viewSign = view;
        // Each listener passes the clicked view on, and onViewClick tells the three sources apart
        // by id; rapid repeat clicks are dropped by the debouncing listener.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClick(clicked);
            }
        });

        view = Utils.findRequiredView(source, R.id.ll_afcw_nolinkwifi, "field 'll_afcw_nolinkwifi' and method 'onViewClick'");
        target.ll_afcw_nolinkwifi = Utils.castView(view, R.id.ll_afcw_nolinkwifi, "field 'll_afcw_nolinkwifi'", LinearLayout.class);
        viewNoLinkWifi = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClick(clicked);
            }
        });

        // The positioning icon is bound only for its click and has no field on the activity.
        view = Utils.findRequiredView(source, R.id.iv_afcw_positioning, "method 'onViewClick'");
        viewPositioning = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClick(clicked);
            }
        });
    }

    @Override
    public void unbind() {
        FieldClockWifiActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing the target first makes a repeated call fail at the check above.
        this.target = null;

        target.mapView = null;
        target.tv_afcw_address = null;
        target.tv_afcw_noOutside = null;
        target.tv_afcw_type = null;
        target.tv_afcw_wifiName = null;
        target.etv_afcw_reason = null;
        target.tv_afcw_sign = null;
        target.ll_afcw_nolinkwifi = null;

        // Detaching the listeners stops the views from calling into an activity whose fields are
        // now null.
        viewSign.setOnClickListener(null);
        viewSign = null;
        viewNoLinkWifi.setOnClickListener(null);
        viewNoLinkWifi = null;
        viewPositioning.setOnClickListener(null);
        viewPositioning = null;

        super.unbind();
    }
}
