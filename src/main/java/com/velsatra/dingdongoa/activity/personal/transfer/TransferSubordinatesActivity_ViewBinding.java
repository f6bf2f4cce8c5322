/*
 * Butter Knife view binding for the subordinate picker: finds three required views by id under a
 * root view, assigns them to the activity's fields, and clears them again in unbind.
 */
package com.velsatra.dingdongoa.activity.personal.transfer;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.velsatra.dingdongoa.R;
import com.velsatra.dingdongoa.base.BaseActivity_ViewBinding;

public class TransferSubordinatesActivity_ViewBinding extends BaseActivity_ViewBinding {
  public TransferSubordinatesActivity target;

  @UiThread
  public TransferSubordinatesActivity_ViewBinding(TransferSubordinatesActivity target) {
    // With no root given, the window's decor view is used, so ids are found anywhere in the
    // activity's layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TransferSubordinatesActivity_ViewBinding(TransferSubordinatesActivity target, View source) {
    super(target, source);

    this.target = target;

    target.ll_seek_edit = Utils.findRequiredViewAsType(source, R.id.ll_seek_edit, "field 'll_seek_edit'", LinearLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.edit_seek = Utils.findRequiredViewAsType(source, R.id.edit_seek, "field 'edit_seek'", EditText.class);
  }

  @Override
  public void unbind() {
    TransferSubordinatesActivity target = this.target;
    // The target is set to null on the first unbind, so a second call fails here instead of
    // clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll_seek_edit = null;
    target.recyclerView = null;
    target.edit_seek = null;

    // The parent's bindings are released only after this class has cleared its own fields.
    super.unbind();
  }
}
