/*
 * Connects the face-capture screen's layout views to the fields of a UserFaceActivity and
 * disconnects them again. The constructor looks up each view by id inside a source view and
 * assigns it to the matching field, and unbind later clears those fields.
 */
package com.velsatra.dingdongoa.activity.information.face;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.velsatra.dingdongoa.R;
import com.velsatra.dingdongoa.base.BaseActivity_ViewBinding;
import com.dratavel.faceaction.MlCameraPreview;

public class UserFaceActivity_ViewBinding extends BaseActivity_ViewBinding {
  public UserFaceActivity activity;

  @UiThread
  public UserFaceActivity_ViewBinding(UserFaceActivity target) {
    // Without an explicit source, views are searched under the window's decor view, so the
    // activity's content must already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserFaceActivity_ViewBinding(UserFaceActivity target, View source) {
    super(target, source);

    this.activity = target;

    // Each lookup throws if the id is absent from the source or the view is not of the given
    // class; the quoted text names the field in that error.
    target.a_action_tv_tips = Utils.findRequiredViewAsType(source, R.id.a_action_tv_tips, "field 'a_action_tv_tips'", TextView.class);
    target.a_action_tv_action_tips = Utils.findRequiredViewAsType(source, R.id.a_action_tv_action_tips, "field 'a_action_tv_action_tips'", TextView.class);
    target.iv_preview = Utils.findRequiredViewAsType(source, R.id.iv_preview, "field 'iv_preview'", ImageView.class);
    target.cameraPreview = Utils.findRequiredViewAsType(source, R.id.a_action_camera_preview, "field 'cameraPreview'", MlCameraPreview.class);
  }

  @Override
  public void unbind() {
    UserFaceActivity target = activity;
    // The stored target doubles as a bound flag, so a second unbind fails instead of silently
    // doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    activity = null;

    target.a_action_tv_tips = null;
    target.a_action_tv_action_tips = null;
    target.iv_preview = null;
    target.cameraPreview = null;

    // Subclass fields are cleared before the base class releases its own bindings.
    super.unbind();
  }
}
