/*
 * Finds each view SignBooksDetailActivity needs in its layout and assigns it to the matching
 * field; unbind clears those fields and may run only once. No click listeners are attached here,
 * because the activity registers its own tab listener.
 */
package com.velsatra.dingdongoa.activity.signbook;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.velsatra.dingdongoa.R;
import com.velsatra.dingdongoa.base.BaseActivity_ViewBinding;

public class SignBooksDetailActivity_ViewBinding extends BaseActivity_ViewBinding {
  public SignBooksDetailActivity target;

  @UiThread
  public SignBooksDetailActivity_ViewBinding(SignBooksDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SignBooksDetailActivity_ViewBinding(SignBooksDetailActivity target, View source) {
    super(target, source);

    this.target = target;

    // Every lookup is required: an absent id, or a view of the wrong type, fails binding with an
    // error that names the field.
    target.tv_sign_project_address = Utils.findRequiredViewAsType(source, R.id.tv_sign_project_address, "field 'tv_sign_project_address'", TextView.class);
    target.tv_sign_time = Utils.findRequiredViewAsType(source, R.id.tv_sign_time, "field 'tv_sign_time'", TextView.class);
    target.tab_sign = Utils.findRequiredViewAsType(source, R.id.tab_sign, "field 'tab_sign'", TabLayout.class);
    target.tv_num_type = Utils.findRequiredViewAsType(source, R.id.tv_num_type, "field 'tv_num_type'", TextView.class);
    target.tv_num = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tv_num'", TextView.class);
    target.rv_sign_list = Utils.findRequiredViewAsType(source, R.id.rv_sign_list, "field 'rv_sign_list'", RecyclerView.class);
    // ll_no_sign_list is bound as a plain View, so the layout may use any view type for it.
    target.ll_no_sign_list = Utils.findRequiredView(source, R.id.ll_no_sign_list, "field 'll_no_sign_list'");
  }

  @Override
  public void unbind() {
    SignBooksDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_sign_project_address = null;
    target.tv_sign_time = null;
    target.tab_sign = null;
    target.tv_num_type = null;
    target.tv_num = null;
    target.rv_sign_list = null;
    target.ll_no_sign_list = null;

    super.unbind();
  }
}
