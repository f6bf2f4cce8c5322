/*
 * Base Activity whose onCreate sets up a transparent, white, light-mode status bar, then inflates
 * the layout from the subclass's getLayoutId and finally calls the initViews hook.
 */
package com.velsatra.dingdongoa.face;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import app.common.base.ui.statusbar.StatusBarConfig;
import app.util.StatusBarUtils;

public abstract class BaseAct extends Activity {

  public StatusBarConfig statusBar;

  public Context context;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    context = this;
    statusBar = new StatusBarConfig(this);
    statusBar.setStatusBarTransparent(true);
    statusBar.setStatusBarColor(android.R.color.white);
    StatusBarUtils.setStatusBarLightMode(this, true);
    // The content view is set before initViews runs, so an override of initViews can look up the
    // inflated views.
    setContentView(getLayoutId());
    initViews();
  }

  public abstract int getLayoutId();

  public void initViews() {}
}
