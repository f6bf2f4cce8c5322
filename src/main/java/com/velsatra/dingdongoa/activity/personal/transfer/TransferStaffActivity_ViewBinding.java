/*
 * Binds the search container, empty-state layout, list and search field of TransferStaffActivity
 * into its fields, and nulls them in unbind.
 */
package com.velsatra.dingdongoa.activity.personal.transfer;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.velsatra.dingdongoa.R;
import com.velsatra.dingdongoa.base.BaseActivity_ViewBinding;

import androidx.annotation.UiThread;

public class TransferStaffActivity_ViewBinding extends BaseActivity_ViewBinding {
  public TransferStaffActivity target;

  @UiThread
  public TransferStaffActivity_ViewBinding(TransferStaffActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TransferStaffActivity_ViewBinding(TransferStaffActivity target, View source) {
    super(target, source);
    this.target = target;

    // All four lookups are required, so the search views must exist in the layout even though the
    // activity hides the search container.
    target.ll_seek_edit = Utils.findRequiredViewAsType(source, R.id.ll_seek_edit, "field 'll_seek_edit'", LinearLayout.class);
    target.ll_data_null = Utils.findRequiredViewAsType(source, R.id.ll_data_null, "field 'll_data_null'", LinearLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.edit_seek = Utils.findRequiredViewAsType(source, R.id.edit_seek, "field 'edit_seek'", EditText.class);
  }

  @Override
  public void unbind() {
    TransferStaffActivity target = this.target;
    // A second unbind throws, because the first one cleared target. The activity's view fields are
    // nulled only after the binding's own reference is dropped.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll_seek_edit = null;
    target.ll_data_null = null;
    target.recyclerView = null;
    target.edit_seek = null;

    super.unbind();
  }
}
