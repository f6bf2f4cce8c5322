/*
 * Binds the refresh layout, list, empty-state container and header row of
 * ProjectTransferStaffActivity into its fields, and nulls them again in unbind.
 */
package com.velsatra.dingdongoa.activity.personal.transfer;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.internal.Utils;

import com.velsatra.dingdongoa.R;
import com.velsatra.dingdongoa.base.BaseActivity_ViewBinding;
import com.velsatra.dingdongoa.view.MyRecyclerView;
import com.velsatra.dingdongoa.view.MySmartRefreshLayout;

import androidx.annotation.UiThread;

public class ProjectTransferStaffActivity_ViewBinding extends BaseActivity_ViewBinding {
  public ProjectTransferStaffActivity target;

  @UiThread
  public ProjectTransferStaffActivity_ViewBinding(ProjectTransferStaffActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ProjectTransferStaffActivity_ViewBinding(ProjectTransferStaffActivity target,
      View source) {
    super(target, source);
    this.target = target;

    // These are required, typed lookups. If the layout lacks any of these ids, or a view has a
    // different class, binding fails at once instead of leaving a null field.
    target.srl_aml = Utils.findRequiredViewAsType(source, R.id.srl_aml, "field 'srl_aml'", MySmartRefreshLayout.class);
    target.rv_aml = Utils.findRequiredViewAsType(source, R.id.rv_aml, "field 'rv_aml'", MyRecyclerView.class);
    target.ll_aml_no_examination = Utils.findRequiredViewAsType(source, R.id.ll_aml_no_examination, "field 'll_aml_no_examination'", LinearLayout.class);
    target.ll_staff_title = Utils.findRequiredViewAsType(source, R.id.ll_staff_title, "field 'll_staff_title'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ProjectTransferStaffActivity target = this.target;
    // Unbinding twice throws, because the first call already cleared target. The activity's four
    // fields are nulled only after this check passes.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.srl_aml = null;
    target.rv_aml = null;
    target.ll_aml_no_examination = null;
    target.ll_staff_title = null;

    super.unbind();
  }
}
