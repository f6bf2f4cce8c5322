/*
 * Binds the activity's annotated fields to views found in its layout and sends taps on the sign
 * and positioning views to onViewClick through debouncing click listeners. unbind clears those
 * fields and listeners.
 */
package com.velsatra.dingdongoa.activity.sign;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.amap.api.maps.MapView;
import com.velsatra.dingdongoa.R;
import com.velsatra.dingdongoa.base.BaseActivity_ViewBinding;
import com.velsatra.dingdongoa.view.EditTextView;

import androidx.annotation.UiThread;

public class FieldClockPositioningActivity_ViewBinding extends BaseActivity_ViewBinding {
  public FieldClockPositioningActivity activity;

  public View positioningView;

  public View signView;

  @UiThread
  public FieldClockPositioningActivity_ViewBinding(FieldClockPositioningActivity target) {
    // With only the activity given, views are looked up from its window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FieldClockPositioningActivity_ViewBinding(final FieldClockPositioningActivity target,
      View source) {
    super(target, source);

    this.activity = target;

    target.mapView = Utils.findRequiredViewAsType(source, R.id.map_view, "field 'mapView'", MapView.class);
    target.tv_afcp_address = Utils.findRequiredViewAsType(source, R.id.tv_afcp_address, "field 'tv_afcp_address'", TextView.class);
    target.tv_afcp_noOutside = Utils.findRequiredViewAsType(source, R.id.tv_afcp_noOutside, "field 'tv_afcp_noOutside'", TextView.class);
    target.tv_afcp_type = Utils.findRequiredViewAsType(source, R.id.tv_afcp_type, "field 'tv_afcp_type'", TextView.class);
    target.etv_afcp_reason = Utils.findRequiredViewAsType(source, R.id.etv_afcp_reason, "field 'etv_afcp_reason'", EditTextView.class);
    View view;
    // The sign view is both a bound field and a click target, so its description names both. It is
    // kept in signView so unbind can detach its listener.
    view = Utils.findRequiredView(source, R.id.tv_afcp_sign, "field 'tv_afcp_sign' and method 'onViewClick'");
    target.tv_afcp_sign = Utils.castView(view, R.id.tv_afcp_sign, "field 'tv_afcp_sign'", TextView.class);
    signView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClick(clicked);
      }
    });
    // The positioning view is a click target only, with no field, so it is kept just for
    // unbinding.
    view = Utils.findRequiredView(source, R.id.iv_afcp_positioning, "method 'onViewClick'");
    positioningView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    FieldClockPositioningActivity target = this.activity;
    // A second unbind fails here because the first one cleared activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.activity = null;

    target.mapView = null;
    target.tv_afcp_address = null;
    target.tv_afcp_noOutside = null;
    target.tv_afcp_type = null;
    target.etv_afcp_reason = null;
    target.tv_afcp_sign = null;

    // The listeners are removed before the stored views are dropped, so the views stop calling
    // into the released activity.
    signView.setOnClickListener(null);
    signView = null;
    positioningView.setOnClickListener(null);
    positioningView = null;

    super.unbind();
  }
}
