/*
 * Attaches PointsDetailsActivity's views and click handlers to a root view, and detaches them on
 * unbind. The constructor looks up each view by id, stores it in a field of the activity, and
 * sends clicks on the two tab rows to activity.onViewClick through debouncing listeners. unbind()
 * nulls those fields and listeners before letting the base binding clear its own, and a second
 * call is rejected.
 */
package com.velsatra.dingdongoa.activity.personal;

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

public class PointsDetailsActivity_ViewBinding extends BaseActivity_ViewBinding {
  public PointsDetailsActivity activity;

  public View allClickView, throughClickView;

  @UiThread
  public PointsDetailsActivity_ViewBinding(PointsDetailsActivity activity) {
    // The window's decor view is used as the root so that lookups search the activity's whole
    // window.
    this(activity, activity.getWindow().getDecorView());
  }

  @UiThread
  public PointsDetailsActivity_ViewBinding(final PointsDetailsActivity activity, View view) {
    // Base-class bindings are made first; unbind() mirrors this by calling super.unbind() last.
    super(activity, view);
    this.activity = activity;
    activity.tv_aaflr_all = Utils.findRequiredViewAsType(view, R.id.tv_aaflr_all, "field 'tv_aaflr_all'", TextView.class);
    activity.v_aaflr_all = Utils.findRequiredView(view, R.id.v_aaflr_all, "field 'v_aaflr_all'");
    activity.tv_aaflr_through = Utils.findRequiredViewAsType(view, R.id.tv_aaflr_through, "field 'tv_aaflr_through'", TextView.class);
    activity.v_aaflr_through = Utils.findRequiredView(view, R.id.v_aaflr_through, "field 'v_aaflr_through'");
    activity.ll_aaflr_no_examination = Utils.findRequiredViewAsType(view, R.id.ll_aaflr_no_examination, "field 'll_aaflr_no_examination'", LinearLayout.class);
    activity.srl_aaflr = Utils.findRequiredViewAsType(view, R.id.srl_aaflr, "field 'srl_aaflr'", MySmartRefreshLayout.class);
    activity.rv_aaflr = Utils.findRequiredViewAsType(view, R.id.rv_aaflr, "field 'rv_aaflr'", MyRecyclerView.class);
    // The row is kept in a field so that unbind() can later remove its listener; the description
    // string appears in the error raised if the id is not in the layout.
    allClickView = Utils.findRequiredView(view, R.id.ll_aaflr_all, "method 'onViewClick'");
    // DebouncingOnClickListener filters out rapid repeat clicks before forwarding the click to the
    // activity.
    allClickView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        activity.onViewClick(clickedView);
      }
    });
    throughClickView = Utils.findRequiredView(view, R.id.ll_aaflr_through, "method 'onViewClick'");
    throughClickView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        activity.onViewClick(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    PointsDetailsActivity activity = this.activity;
    // A null activity marks a binding that was already cleared, so calling unbind twice throws
    // instead of failing part way.
    if (activity == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.activity = null;
    activity.tv_aaflr_all = null;
    activity.v_aaflr_all = null;
    activity.tv_aaflr_through = null;
    activity.v_aaflr_through = null;
    activity.ll_aaflr_no_examination = null;
    activity.srl_aaflr = null;
    activity.rv_aaflr = null;

    // Removing the listeners drops the activity that the anonymous listeners captured, so the
    // views no longer hold on to it.
    allClickView.setOnClickListener(null);
    allClickView = null;
    throughClickView.setOnClickListener(null);
    throughClickView = null;

    super.unbind();
  }
}
