/*
 * Looks up the tab labels, their indicator views, the empty-state layout, the refresh layout and
 * the list for AskForLeaveRecordActivity. It also attaches debounced click listeners to the two
 * tab containers, both routed to onViewClick. The containers are kept in this binding's fields so
 * unbind can remove their listeners; unbind also nulls the activity's fields and throws if called
 * a second time.
 */
package com.velsatra.dingdongoa.activity.work.submit.askforleave;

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

public class AskForLeaveRecordActivity_ViewBinding extends BaseActivity_ViewBinding {
  public AskForLeaveRecordActivity target;

  public View allView;

  public View throughView;

  @UiThread
  public AskForLeaveRecordActivity_ViewBinding(AskForLeaveRecordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AskForLeaveRecordActivity_ViewBinding(final AskForLeaveRecordActivity target,
      View source) {
    super(target, source);

    this.target = target;

    View view;
    target.tv_aaflr_all = Utils.findRequiredViewAsType(source, R.id.tv_aaflr_all, "field 'tv_aaflr_all'", TextView.class);
    // The indicator views are bound as plain View, so no type check applies to them.
    target.v_aaflr_all = Utils.findRequiredView(source, R.id.v_aaflr_all, "field 'v_aaflr_all'");
    target.tv_aaflr_through = Utils.findRequiredViewAsType(source, R.id.tv_aaflr_through, "field 'tv_aaflr_through'", TextView.class);
    target.v_aaflr_through = Utils.findRequiredView(source, R.id.v_aaflr_through, "field 'v_aaflr_through'");
    target.ll_aaflr_no_examination = Utils.findRequiredViewAsType(source, R.id.ll_aaflr_no_examination, "field 'll_aaflr_no_examination'", LinearLayout.class);
    target.srl_aaflr = Utils.findRequiredViewAsType(source, R.id.srl_aaflr, "field 'srl_aaflr'", MySmartRefreshLayout.class);
    target.rv_aaflr = Utils.findRequiredViewAsType(source, R.id.rv_aaflr, "field 'rv_aaflr'", MyRecyclerView.class);
    // The containers are separate from the labels bound above: clicks land on ll_aaflr_all and
    // ll_aaflr_through, and onViewClick switches on those ids.
    view = Utils.findRequiredView(source, R.id.ll_aaflr_all, "method 'onViewClick'");
    allView = view;
    // A debounced listener drops a tap that arrives before the previous one is handled, so a
    // double tap on a tab sends one reload, not two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_aaflr_through, "method 'onViewClick'");
    throughView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    AskForLeaveRecordActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_aaflr_all = null;
    target.v_aaflr_all = null;
    target.tv_aaflr_through = null;
    target.v_aaflr_through = null;
    target.ll_aaflr_no_examination = null;
    target.srl_aaflr = null;
    target.rv_aaflr = null;

    // Listeners are detached before the fields are dropped, since each listener holds the
    // activity.
    allView.setOnClickListener(null);
    allView = null;
    throughView.setOnClickListener(null);
    throughView = null;

    super.unbind();
  }
}
