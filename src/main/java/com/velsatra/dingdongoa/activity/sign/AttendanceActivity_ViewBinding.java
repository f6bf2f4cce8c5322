/*
 * Butter Knife view binding for the attendance screen: assigns five required views to the
 * activity's fields and routes clicks on the two tab layouts to onViewClick. The tab views are
 * kept in fields so that unbind can detach their listeners, clear the activity's fields and then
 * release the parent's bindings.
 */
package com.velsatra.dingdongoa.activity.sign;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velsatra.dingdongoa.R;
import com.velsatra.dingdongoa.base.BaseActivity_ViewBinding;

public class AttendanceActivity_ViewBinding extends BaseActivity_ViewBinding {
  public AttendanceActivity target;

  /**
   * Kept only so that unbind can remove the click listener from the sign tab.
   */
  public View signView;

  /**
   * Kept only so that unbind can remove the click listener from the statistics tab.
   */
  public View statisticalView;

  @UiThread
  public AttendanceActivity_ViewBinding(AttendanceActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AttendanceActivity_ViewBinding(final AttendanceActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.rl_aa_main = Utils.findRequiredViewAsType(source, R.id.rl_aa_main, "field 'rl_aa_main'", RelativeLayout.class);
    target.iv_aa_sign = Utils.findRequiredViewAsType(source, R.id.iv_aa_sign, "field 'iv_aa_sign'", ImageView.class);
    target.tv_aa_sign = Utils.findRequiredViewAsType(source, R.id.tv_aa_sign, "field 'tv_aa_sign'", TextView.class);
    target.iv_aa_statistical = Utils.findRequiredViewAsType(source, R.id.iv_aa_statistical, "field 'iv_aa_statistical'", ImageView.class);
    target.tv_aa_statistical = Utils.findRequiredViewAsType(source, R.id.tv_aa_statistical, "field 'tv_aa_statistical'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_aa_sign, "method 'onViewClick'");
    signView = view;
    // The debouncing listener drops clicks that arrive in quick succession, so a double tap on a
    // tab runs onViewClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_aa_statistical, "method 'onViewClick'");
    statisticalView = view;
    // Both tabs forward to the same method, which switches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    AttendanceActivity target = this.target;
    // The target is set to null on the first unbind, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rl_aa_main = null;
    target.iv_aa_sign = null;
    target.tv_aa_sign = null;
    target.iv_aa_statistical = null;
    target.tv_aa_statistical = null;

    // Each listener is detached before its view reference is dropped, so the views no longer call
    // back into the activity.
    signView.setOnClickListener(null);
    signView = null;
    statisticalView.setOnClickListener(null);
    statisticalView = null;

    super.unbind();
  }
}
