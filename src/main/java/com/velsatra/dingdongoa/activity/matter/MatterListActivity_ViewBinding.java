/*
 * Binds the matter list screen's views onto a MatterListActivity and routes three clickable views
 * to its single onViewClick handler. The constructor looks up every view under the given root and
 * stores it on the activity, wiring click listeners along the way. It keeps its own references to
 * the clickable views so unbind() can detach their listeners. unbind() must run at most once,
 * after which the activity's view fields are null.
 */
package com.velsatra.dingdongoa.activity.matter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velsatra.dingdongoa.R;
import com.velsatra.dingdongoa.base.BaseActivity_ViewBinding;
import com.velsatra.dingdongoa.view.MyRecyclerView;
import com.velsatra.dingdongoa.view.MySmartRefreshLayout;

import androidx.annotation.UiThread;

/**
 * 事项列表界面的视图绑定
 */
public class MatterListActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Held only between construction and unbind(); unbind() sets it to null and uses that null to
   * detect a second call.
   */
  public MatterListActivity target;

  /**
   * The three clickable views are kept here because the activity holds no field for the clear and
   * search views, and unbind() needs all three to remove their listeners.
   */
  public View filterView;

  public View clearView;

  public View searchView;

  @UiThread
  public MatterListActivity_ViewBinding(MatterListActivity target) {
    // Uses the window's decor view as the lookup root, so every id must exist somewhere in the
    // activity's content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MatterListActivity_ViewBinding(final MatterListActivity target, View source) {
    super(target, source);

    this.target = target;

    target.ll_aml_no_examination = Utils.findRequiredViewAsType(source, R.id.ll_aml_no_examination, "field 'll_aml_no_examination'", LinearLayout.class);
    target.tv_aml_default = Utils.findRequiredViewAsType(source, R.id.tv_aml_default, "field 'tv_aml_default'", TextView.class);
    // tv_aml_filter is both a field and a click source, so it is found once as a plain View and
    // then cast; a missing id or wrong type throws at bind time.
    View view = Utils.findRequiredView(source, R.id.tv_aml_filter, "field 'tv_aml_filter' and method 'onViewClick'");
    target.tv_aml_filter = Utils.castView(view, R.id.tv_aml_filter, "field 'tv_aml_filter'", TextView.class);
    filterView = view;
    // Every click handler forwards to the same onViewClick, which must branch on the view's id;
    // the debouncing listener drops rapid repeat taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    target.ll_aml_all = Utils.findRequiredViewAsType(source, R.id.ll_aml_all, "field 'll_aml_all'", LinearLayout.class);
    target.tv_aml_all = Utils.findRequiredViewAsType(source, R.id.tv_aml_all, "field 'tv_aml_all'", TextView.class);
    target.srl_aml = Utils.findRequiredViewAsType(source, R.id.srl_aml, "field 'srl_aml'", MySmartRefreshLayout.class);
    target.rv_aml = Utils.findRequiredViewAsType(source, R.id.rv_aml, "field 'rv_aml'", MyRecyclerView.class);
    // The clear and search views have no activity field and are bound only for their clicks.
    view = Utils.findRequiredView(source, R.id.iv_aml_clear, "method 'onViewClick'");
    clearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_aml_search, "method 'onViewClick'");
    searchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    MatterListActivity target = this.target;
    // A second unbind() fails here instead of nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll_aml_no_examination = null;
    target.tv_aml_default = null;
    target.tv_aml_filter = null;
    target.ll_aml_all = null;
    target.tv_aml_all = null;
    target.srl_aml = null;
    target.rv_aml = null;

    // Listeners are removed before the references are dropped so the views no longer point back
    // into the activity.
    filterView.setOnClickListener(null);
    filterView = null;
    clearView.setOnClickListener(null);
    clearView = null;
    searchView.setOnClickListener(null);
    searchView = null;

    super.unbind();
  }
}
