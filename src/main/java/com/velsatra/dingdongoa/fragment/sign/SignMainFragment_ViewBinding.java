/*
 * Finds nine views of SignMainFragment by id in source and stores them in its fields: the user
 * head image, name and group texts, two layouts, a message text and two MyRecyclerView lists.
 * unbind drops target and nulls the same nine fields.
 */
package com.velsatra.dingdongoa.fragment.sign;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velsatra.dingdongoa.R;
import com.velsatra.dingdongoa.view.MyRecyclerView;

public class SignMainFragment_ViewBinding implements Unbinder {
  public SignMainFragment target;

  @UiThread
  public SignMainFragment_ViewBinding(SignMainFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType fails for a missing id or a view of another class, so the layout
    // passed as source must hold all nine ids with these types.
    target.iv_asm_userHead = Utils.findRequiredViewAsType(source, R.id.iv_asm_userHead, "field 'iv_asm_userHead'", ImageView.class);
    target.tv_asm_userName = Utils.findRequiredViewAsType(source, R.id.tv_asm_userName, "field 'tv_asm_userName'", TextView.class);
    target.tv_old_group = Utils.findRequiredViewAsType(source, R.id.tv_old_group, "field 'tv_old_group'", TextView.class);
    target.tv_new_group = Utils.findRequiredViewAsType(source, R.id.tv_new_group, "field 'tv_new_group'", TextView.class);
    target.ll_asm_noClickTimeIn = Utils.findRequiredViewAsType(source, R.id.ll_asm_noClickTimeIn, "field 'll_asm_noClickTimeIn'", LinearLayout.class);
    target.tv_asm_noMassage = Utils.findRequiredViewAsType(source, R.id.tv_asm_noMassage, "field 'tv_asm_noMassage'", TextView.class);
    target.ll_asm_sign_view = Utils.findRequiredViewAsType(source, R.id.ll_asm_sign_view, "field 'll_asm_sign_view'", LinearLayout.class);
    target.rv_asm_sign_supplement = Utils.findRequiredViewAsType(source, R.id.rv_asm_sign_supplement, "field 'rv_asm_sign_supplement'", MyRecyclerView.class);
    target.rv_asm_sign = Utils.findRequiredViewAsType(source, R.id.rv_asm_sign, "field 'rv_asm_sign'", MyRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SignMainFragment target = this.target;
    // Clearing target first makes a repeated unbind throw instead of nulling the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every view field keeps the fragment from holding its views after its view hierarchy
    // is gone.
    target.iv_asm_userHead = null;
    target.tv_asm_userName = null;
    target.tv_old_group = null;
    target.tv_new_group = null;
    target.ll_asm_noClickTimeIn = null;
    target.tv_asm_noMassage = null;
    target.ll_asm_sign_view = null;
    target.rv_asm_sign_supplement = null;
    target.rv_asm_sign = null;
  }
}
