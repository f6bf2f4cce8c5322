/*
 * Binds MainActivity's views after its layout is set. It looks up each required view by id, casts
 * it to the field's type and stores it on the activity. It also wires the four tab views to
 * onViewClick through debouncing listeners. unbind reverses all of this and may run only once.
 */
package com.velsatra.dingdongoa.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velsatra.dingdongoa.R;
import com.velsatra.dingdongoa.base.BaseActivity_ViewBinding;

public class MainActivity_ViewBinding extends BaseActivity_ViewBinding {
  public MainActivity target;

  /**
   * The tab views are kept here so unbind can detach their click listeners.
   */
  public View mallTabView;

  public View workTabView;

  public View matterTabView;

  public View myTabView;

  @UiThread
  public MainActivity_ViewBinding(MainActivity target) {
    // With no source view given, views are searched in the activity's whole window from its decor
    // view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainActivity_ViewBinding(final MainActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // Each required lookup throws with the quoted field description if the id is missing from the
    // layout or the view has the wrong type.
    target.iv_am_work = Utils.findRequiredViewAsType(source, R.id.iv_am_work, "field 'iv_am_work'", ImageView.class);
    target.tv_am_work = Utils.findRequiredViewAsType(source, R.id.tv_am_work, "field 'tv_am_work'", TextView.class);
    target.iv_am_matter = Utils.findRequiredViewAsType(source, R.id.iv_am_matter, "field 'iv_am_matter'", ImageView.class);
    target.tv_am_matter = Utils.findRequiredViewAsType(source, R.id.tv_am_matter, "field 'tv_am_matter'", TextView.class);
    target.iv_am_mall = Utils.findRequiredViewAsType(source, R.id.iv_am_mall, "field 'iv_am_mall'", ImageView.class);
    target.tv_am_mall = Utils.findRequiredViewAsType(source, R.id.tv_am_mall, "field 'tv_am_mall'", TextView.class);
    target.iv_am_my = Utils.findRequiredViewAsType(source, R.id.iv_am_my, "field 'iv_am_my'", ImageView.class);
    target.tv_am_my = Utils.findRequiredViewAsType(source, R.id.tv_am_my, "field 'tv_am_my'", TextView.class);
    target.tv_am_todoCount = Utils.findRequiredViewAsType(source, R.id.tv_am_todoCount, "field 'tv_am_todoCount'", TextView.class);
    // The mall tab is both a bound field and a click target, so one lookup serves the cast and the
    // listener.
    view = Utils.findRequiredView(source, R.id.rl_am_mall, "field 'rl_am_mall' and method 'onViewClick'");
    target.rl_am_mall = Utils.castView(view, R.id.rl_am_mall, "field 'rl_am_mall'", RelativeLayout.class);
    mallTabView = view;
    // DebouncingOnClickListener ignores extra clicks that arrive before the current one has
    // finished being dispatched, so quick repeated taps reach onViewClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_am_work, "method 'onViewClick'");
    workTabView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_am_matter, "method 'onViewClick'");
    matterTabView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_am_my, "method 'onViewClick'");
    myTabView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MainActivity target = this.target;
    // A second unbind throws, because the target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_am_work = null;
    target.tv_am_work = null;
    target.iv_am_matter = null;
    target.tv_am_matter = null;
    target.iv_am_mall = null;
    target.tv_am_mall = null;
    target.iv_am_my = null;
    target.tv_am_my = null;
    target.tv_am_todoCount = null;
    target.rl_am_mall = null;

    // Removing the listeners drops their references to the activity, which the anonymous listeners
    // capture.
    mallTabView.setOnClickListener(null);
    mallTabView = null;
    workTabView.setOnClickListener(null);
    workTabView = null;
    matterTabView.setOnClickListener(null);
    matterTabView = null;
    myTabView.setOnClickListener(null);
    myTabView = null;

    super.unbind();
  }
}
