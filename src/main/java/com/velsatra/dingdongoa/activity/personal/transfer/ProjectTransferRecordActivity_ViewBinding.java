/*
 * Binds the refresh layout, record list and empty-state container of ProjectTransferRecordActivity
 * into its @BindView fields, and clears those fields again in unbind.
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

public class ProjectTransferRecordActivity_ViewBinding extends BaseActivity_ViewBinding {
  public ProjectTransferRecordActivity target;

  @UiThread
  public ProjectTransferRecordActivity_ViewBinding(ProjectTransferRecordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ProjectTransferRecordActivity_ViewBinding(ProjectTransferRecordActivity target,
      View source) {
    super(target, source);
    this.target = target;

    // Each lookup is required and typed. A missing id, or a view of a different class, fails here
    // at bind time instead of later in initialize.
    target.srl_aml = Utils.findRequiredViewAsType(source, R.id.srl_aml, "field 'srl_aml'", MySmartRefreshLayout.class);
    target.rv_aml = Utils.findRequiredViewAsType(source, R.id.rv_aml, "field 'rv_aml'", MyRecyclerView.class);
    target.ll_aml_no_examination = Utils.findRequiredViewAsType(source, R.id.ll_aml_no_examination, "field 'll_aml_no_examination'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ProjectTransferRecordActivity target = this.target;
    // Copying target to a local lets unbind null the binding's own field first and still clear the
    // activity's fields. A second call throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.srl_aml = null;
    target.rv_aml = null;
    target.ll_aml_no_examination = null;

    super.unbind();
  }
}
