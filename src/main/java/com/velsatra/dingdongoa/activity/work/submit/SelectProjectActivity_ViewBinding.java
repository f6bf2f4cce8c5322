/*
 * Finds the search box and project list for SelectProjectActivity in the given root, writes them
 * into the activity's fields, and clears them on unbind. Both lookups throw if an id is missing or
 * the view has another type.
 */
package com.velsatra.dingdongoa.activity.work.submit;

import android.view.View;

import butterknife.internal.Utils;

import com.velsatra.dingdongoa.R;
import com.velsatra.dingdongoa.base.BaseActivity_ViewBinding;
import com.velsatra.dingdongoa.view.EditTextView;
import com.velsatra.dingdongoa.view.MyRecyclerView;

import androidx.annotation.UiThread;

public class SelectProjectActivity_ViewBinding extends BaseActivity_ViewBinding {
  public SelectProjectActivity target;

  @UiThread
  public SelectProjectActivity_ViewBinding(SelectProjectActivity target) {
    // Searches the window's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectProjectActivity_ViewBinding(SelectProjectActivity target, View source) {
    super(target, source);

    this.target = target;

    target.etv_asp = Utils.findRequiredViewAsType(source, R.id.etv_asp, "field 'etv_asp'", EditTextView.class);
    target.mrv_asp = Utils.findRequiredViewAsType(source, R.id.mrv_asp, "field 'mrv_asp'", MyRecyclerView.class);
  }

  @Override
  public void unbind() {
    SelectProjectActivity target = this.target;
    // Clearing target first makes a repeated unbind throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etv_asp = null;
    target.mrv_asp = null;

    super.unbind();
  }
}
