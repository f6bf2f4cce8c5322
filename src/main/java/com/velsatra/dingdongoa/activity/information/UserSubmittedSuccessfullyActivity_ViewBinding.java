/*
 * Connects the success screen's submit button to the activity's onClick, and removes that link on
 * unbind. The button is kept in submitView because no activity field holds it, and unbind needs it
 * to clear the listener. Calling unbind a second time throws.
 */
package com.velsatra.dingdongoa.activity.information;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velsatra.dingdongoa.R;
import com.velsatra.dingdongoa.base.BaseActivity_ViewBinding;

public class UserSubmittedSuccessfullyActivity_ViewBinding extends BaseActivity_ViewBinding {
  public UserSubmittedSuccessfullyActivity target;

  public View submitView;

  @UiThread
  public UserSubmittedSuccessfullyActivity_ViewBinding(UserSubmittedSuccessfullyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserSubmittedSuccessfullyActivity_ViewBinding(
      final UserSubmittedSuccessfullyActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // Only a method is bound here, so the view is fetched as plain View with no cast; a missing id
    // still throws.
    view = Utils.findRequiredView(source, R.id.tv_submit_suscess, "method 'onClick'");
    submitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // The null target marks a binding that was already cleared, so a repeated unbind fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    submitView.setOnClickListener(null);
    submitView = null;

    super.unbind();
  }
}
