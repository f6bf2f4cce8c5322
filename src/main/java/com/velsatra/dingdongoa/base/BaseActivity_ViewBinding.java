/*
 * Binds the title-bar views of a BaseActivity: the constructors look up three optional views under
 * the window's decor view, or under a given root, and store them in the activity's fields, and
 * unbind clears them again. Each binding can be unbound once; a second unbind throws
 * IllegalStateException.
 */
package com.velsatra.dingdongoa.base;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velsatra.dingdongoa.R;

public class BaseActivity_ViewBinding implements Unbinder {
  public BaseActivity target;

  @UiThread
  public BaseActivity_ViewBinding(BaseActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BaseActivity_ViewBinding(BaseActivity target, View source) {
    this.target = target;

    // Optional lookups leave a field null instead of failing when the layout has no view with that
    // id.
    target.iv_bt_return = Utils.findOptionalViewAsType(source, R.id.iv_bt_return, "field 'iv_bt_return'", ImageView.class);
    target.tv_bt_title = Utils.findOptionalViewAsType(source, R.id.tv_bt_title, "field 'tv_bt_title'", TextView.class);
    target.tv_bt_right = Utils.findOptionalViewAsType(source, R.id.tv_bt_right, "field 'tv_bt_right'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BaseActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_bt_return = null;
    target.tv_bt_title = null;
    target.tv_bt_right = null;
  }
}
