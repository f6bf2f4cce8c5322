/*
 * Looks up the text view and recycler view a LeaveInfoDetailActivity needs, either from its window
 * or from a given root view, and stores them in the activity's fields; unbind later sets them back
 * to null.
 */
package com.velsatra.dingdongoa.activity.work.submit.askforleave;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.velsatra.dingdongoa.R;
import com.velsatra.dingdongoa.base.BaseActivity_ViewBinding;
import com.velsatra.dingdongoa.view.MyRecyclerView;

import androidx.annotation.UiThread;

public class LeaveInfoDetailActivity_ViewBinding extends BaseActivity_ViewBinding {
  public LeaveInfoDetailActivity activity;

  @UiThread
  public LeaveInfoDetailActivity_ViewBinding(LeaveInfoDetailActivity activity) {
    // With no root given, the ids are looked up in the window's decor view, so they may sit
    // anywhere in the activity's layout.
    this(activity, activity.getWindow().getDecorView());
  }

  @UiThread
  public LeaveInfoDetailActivity_ViewBinding(LeaveInfoDetailActivity activity, View source) {
    super(activity, source);

    this.activity = activity;
    activity.tv_alid = Utils.findRequiredViewAsType(source, R.id.tv_alid, "field 'tv_alid'", TextView.class);
    activity.mrv_alid = Utils.findRequiredViewAsType(source, R.id.mrv_alid, "field 'mrv_alid'", MyRecyclerView.class);
  }

  @Override
  public void unbind() {
    LeaveInfoDetailActivity activity = this.activity;
    // The first unbind nulls the activity reference, so a second call throws here rather than
    // touching the fields again.
    if (activity == null) throw new IllegalStateException("Bindings already cleared.");

    this.activity = null;
    activity.tv_alid = null;
    activity.mrv_alid = null;

    super.unbind();
  }
}
