/*
 * Connects a CcMeMatterActivity to its layout: the constructor looks up four views and stores them
 * in the activity's fields. It then gives three more views debouncing click listeners that all
 * forward to target.onViewClick. unbind() undoes all of this and can be called only once after
 * construction.
 */
package com.velsatra.dingdongoa.activity.matter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velsatra.dingdongoa.R;
import com.velsatra.dingdongoa.base.BaseActivity_ViewBinding;

public class CcMeMatterActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Non-null between construction and unbind(); unbind() treats null here as a sign that it has
   * already run.
   */
  public CcMeMatterActivity target;

  /**
   * These three views are kept only so that unbind() can detach the listeners set in the
   * constructor.
   */
  public View allClickView;
  public View noReadClickView;
  public View readAllClickView;

  @UiThread
  public CcMeMatterActivity_ViewBinding(CcMeMatterActivity target) {
    // The window's decor view is the root, so the ids are searched across the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CcMeMatterActivity_ViewBinding(final CcMeMatterActivity target, View source) {
    super(target, source);

    this.target = target;

    target.tv_acmm_all = Utils.findRequiredViewAsType(source, R.id.tv_acmm_all, "field 'tv_acmm_all'", TextView.class);
    target.v_acmm_all = Utils.findRequiredView(source, R.id.v_acmm_all, "field 'v_acmm_all'");
    target.tv_acmm_no_read = Utils.findRequiredViewAsType(source, R.id.tv_acmm_no_read, "field 'tv_acmm_no_read'", TextView.class);
    target.v_acmm_no_read = Utils.findRequiredView(source, R.id.v_acmm_no_read, "field 'v_acmm_no_read'");
    View view;
    // findRequiredView throws when the id is not found, so a layout missing any of these ids
    // cannot be bound.
    view = Utils.findRequiredView(source, R.id.ll_acmm_all, "method 'onViewClick'");
    allClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_acmm_no_read, "method 'onViewClick'");
    noReadClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_acmm_all_read, "method 'onViewClick'");
    readAllClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CcMeMatterActivity target = this.target;
    // A second unbind() throws here, before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_acmm_all = null;
    target.v_acmm_all = null;
    target.tv_acmm_no_read = null;
    target.v_acmm_no_read = null;

    allClickView.setOnClickListener(null);
    allClickView = null;
    noReadClickView.setOnClickListener(null);
    noReadClickView = null;
    readAllClickView.setOnClickListener(null);
    readAllClickView = null;

    // The base bindings are released last, after this class's own views and listeners.
    super.unbind();
  }
}
