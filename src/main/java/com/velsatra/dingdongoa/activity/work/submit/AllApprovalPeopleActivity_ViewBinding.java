/*
 * Looks up the grid view for AllApprovalPeopleActivity in the given root and clears it again on
 * unbind. The lookup throws if the layout lacks the id or the view is not a MyGridView.
 */
package com.velsatra.dingdongoa.activity.work.submit;

import android.view.View;

import butterknife.internal.Utils;

import com.velsatra.dingdongoa.R;
import com.velsatra.dingdongoa.base.BaseActivity_ViewBinding;
import com.velsatra.dingdongoa.view.MyGridView;

import androidx.annotation.UiThread;

public class AllApprovalPeopleActivity_ViewBinding extends BaseActivity_ViewBinding {
  public AllApprovalPeopleActivity target;

  @UiThread
  public AllApprovalPeopleActivity_ViewBinding(AllApprovalPeopleActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AllApprovalPeopleActivity_ViewBinding(AllApprovalPeopleActivity target, View source) {
    super(target, source);

    this.target = target;

    target.mgv_aaap = Utils.findRequiredViewAsType(source, R.id.mgv_aaap, "field 'mgv_aaap'", MyGridView.class);
  }

  @Override
  public void unbind() {
    AllApprovalPeopleActivity target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mgv_aaap = null;

    super.unbind();
  }
}
