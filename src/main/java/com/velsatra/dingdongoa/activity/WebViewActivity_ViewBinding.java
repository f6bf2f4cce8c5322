/*
 * Looks up the required WebView by id in the activity's window and stores it on the activity's
 * wv_awv field. unbind clears the field and throws if the binding was already cleared.
 */
package com.velsatra.dingdongoa.activity;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.velsatra.dingdongoa.R;
import com.velsatra.dingdongoa.base.BaseActivity_ViewBinding;

public class WebViewActivity_ViewBinding extends BaseActivity_ViewBinding {
  public WebViewActivity target;

  @UiThread
  public WebViewActivity_ViewBinding(WebViewActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WebViewActivity_ViewBinding(WebViewActivity target, View source) {
    super(target, source);

    this.target = target;

    // Throws with the quoted description if wv_awv is missing from the layout or is not a WebView.
    target.wv_awv = Utils.findRequiredViewAsType(source, R.id.wv_awv, "field 'wv_awv'", WebView.class);
  }

  @Override
  public void unbind() {
    WebViewActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.wv_awv = null;

    super.unbind();
  }
}
