/*
 * Looks up MallFragment's WebView and title TextView by id in the inflated layout and writes them
 * into its fields; unbind nulls both again. The lookup fails if either id is missing or has
 * another view type.
 */
package com.velsatra.dingdongoa.fragment.newfragment;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velsatra.dingdongoa.R;

public class MallFragment_ViewBinding implements Unbinder {
  public MallFragment target;

  @UiThread
  public MallFragment_ViewBinding(MallFragment target, View source) {
    this.target = target;

    target.webview = Utils.findRequiredViewAsType(source, R.id.wv_awv, "field 'webview'", WebView.class);
    target.tv_bt_title = Utils.findRequiredViewAsType(source, R.id.tv_bt_title, "field 'tv_bt_title'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MallFragment target = this.target;
    // A second unbind finds target already null and throws, so each binding is released only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webview = null;
    target.tv_bt_title = null;
  }
}
