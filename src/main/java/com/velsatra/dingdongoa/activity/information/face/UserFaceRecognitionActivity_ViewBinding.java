/*
 * Connects UserFaceRecognitionActivity's four layout views to its fields and routes taps on the
 * confirm button to the activity's onClick. The button is kept in a field so that unbind can
 * remove its listener after clearing the view fields.
 */
package com.velsatra.dingdongoa.activity.information.face;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velsatra.dingdongoa.R;
import com.velsatra.dingdongoa.base.BaseActivity_ViewBinding;

public class UserFaceRecognitionActivity_ViewBinding extends BaseActivity_ViewBinding {
  public UserFaceRecognitionActivity activity;

  /**
   * Held only so unbind can remove the click listener it attached.
   */
  public View confirmView;

  @UiThread
  public UserFaceRecognitionActivity_ViewBinding(UserFaceRecognitionActivity target) {
    // By default lookups search the window's decor view, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserFaceRecognitionActivity_ViewBinding(final UserFaceRecognitionActivity target, View source) {
    super(target, source);

    this.activity = target;

    target.tv_detail = Utils.findRequiredViewAsType(source, R.id.tv_detail, "field 'tv_detail'", TextView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_identityCard = Utils.findRequiredViewAsType(source, R.id.tv_identityCard, "field 'tv_identityCard'", TextView.class);
    target.cb_face_info = Utils.findRequiredViewAsType(source, R.id.cb_face_info, "field 'cb_face_info'", CheckBox.class);
    // Fetched without a type check because only its click listener is needed; the text names the
    // target method in the error if the id is missing.
    View view = Utils.findRequiredView(source, R.id.tv_face_confirm, "method 'onClick'");
    confirmView = view;
    // The debouncing listener drops repeat clicks that arrive before the previous one is handled.
    // This filtering happens before the activity's own quick-click guard.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    UserFaceRecognitionActivity target = activity;
    // A second unbind throws because the stored target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    activity = null;

    target.tv_detail = null;
    target.tv_name = null;
    target.tv_identityCard = null;
    target.cb_face_info = null;

    // Detaching the listener first means the button no longer calls into the activity once the
    // fields are cleared.
    confirmView.setOnClickListener(null);
    confirmView = null;

    // Subclass state is released before the base class clears its own bindings.
    super.unbind();
  }
}
