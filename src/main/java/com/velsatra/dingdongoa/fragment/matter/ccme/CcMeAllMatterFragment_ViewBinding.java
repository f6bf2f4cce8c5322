/*
 * Connects the fragment's view fields and click handler to the views of its inflated layout
 * through ButterKnife, and takes those links apart again. The constructor looks up each view by id
 * and stores it in the matching target field. It also gives the filter label, clear icon and
 * search row a debouncing listener that calls target.onViewClick. unbind clears all of this and
 * may run only once per binding.
 */
package com.velsatra.dingdongoa.fragment.matter.ccme;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velsatra.dingdongoa.R;
import com.velsatra.dingdongoa.view.MyRecyclerView;
import com.velsatra.dingdongoa.view.MySmartRefreshLayout;

public class CcMeAllMatterFragment_ViewBinding implements Unbinder {
  /**
   * The bound fragment; unbind sets it to null, which is how a second unbind is detected.
   */
  public CcMeAllMatterFragment target;

  /**
   * Keeps the filter label so unbind can remove its listener; the next two fields do the same for
   * the clear icon and the search row.
   */
  public View view2131297525;

  public View view2131296720;

  public View view2131296840;

  /**
   * Each required lookup throws when the layout lacks that view or it has the wrong type, so the
   * layout must keep every id used here.
   */
  @UiThread
  public CcMeAllMatterFragment_ViewBinding(final CcMeAllMatterFragment target, View source) {
    this.target = target;

    View view;
    target.ll_fcmam_no_examination = Utils.findRequiredViewAsType(source, R.id.ll_fcmam_no_examination, "field 'll_fcmam_no_examination'", LinearLayout.class);
    target.tv_fcmam_default = Utils.findRequiredViewAsType(source, R.id.tv_fcmam_default, "field 'tv_fcmam_default'", TextView.class);
    // The filter label is both a field and a click source, so it is found once, cast for the field
    // and then given a listener.
    view = Utils.findRequiredView(source, R.id.tv_fcmam_filter, "field 'tv_fcmam_filter' and method 'onViewClick'");
    target.tv_fcmam_filter = Utils.castView(view, R.id.tv_fcmam_filter, "field 'tv_fcmam_filter'", TextView.class);
    view2131297525 = view;
    // DebouncingOnClickListener drops clicks that follow each other too quickly, so a double tap
    // runs onViewClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.ll_fcmam_all = Utils.findRequiredViewAsType(source, R.id.ll_fcmam_all, "field 'll_fcmam_all'", LinearLayout.class);
    target.tv_fcmam_all = Utils.findRequiredViewAsType(source, R.id.tv_fcmam_all, "field 'tv_fcmam_all'", TextView.class);
    target.srl_fcmam = Utils.findRequiredViewAsType(source, R.id.srl_fcmam, "field 'srl_fcmam'", MySmartRefreshLayout.class);
    target.rv_fcmam = Utils.findRequiredViewAsType(source, R.id.rv_fcmam, "field 'rv_fcmam'", MyRecyclerView.class);
    // The clear icon and search row are only click sources, with no field on the fragment.
    view = Utils.findRequiredView(source, R.id.iv_fcmam_clear, "method 'onViewClick'");
    view2131296720 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_fcmam_search, "method 'onViewClick'");
    view2131296840 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  /**
   * After this the fragment's view fields are null, so code that touches them must run only while
   * bound.
   */
  @Override
  @CallSuper
  public void unbind() {
    CcMeAllMatterFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll_fcmam_no_examination = null;
    target.tv_fcmam_default = null;
    target.tv_fcmam_filter = null;
    target.ll_fcmam_all = null;
    target.tv_fcmam_all = null;
    target.srl_fcmam = null;
    target.rv_fcmam = null;

    // Listeners are removed before the references are dropped, so a view that outlives the binding
    // no longer calls into the fragment.
    view2131297525.setOnClickListener(null);
    view2131297525 = null;
    view2131296720.setOnClickListener(null);
    view2131296720 = null;
    view2131296840.setOnClickListener(null);
    view2131296840 = null;
  }
}
