/*
 * Binds AddFillCardActivity's layout views to the activity's fields and routes three click targets
 * to its onViewClick. The constructor looks up each required view by id under the given root,
 * casts it to the field's type and assigns it on the activity. The time text, the shift row and
 * the submit button also get debounced click listeners. Those three views are kept in fields so
 * that unbind can detach their listeners; unbind then clears every field it set and defers to the
 * base binding last.
 */
package com.velsatra.dingdongoa.activity.work.submit;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velsatra.dingdongoa.R;
import com.velsatra.dingdongoa.base.BaseActivity_ViewBinding;
import com.velsatra.dingdongoa.view.MyGridView;
import com.velsatra.dingdongoa.view.MyRecyclerView;

public class AddFillCardActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Kept so unbind can clear the activity's fields; null after unbind marks the binding as already
   * cleared.
   */
  public AddFillCardActivity activity;

  /**
   * These three views are held only so unbind can remove their click listeners.
   */
  public View timeView;
  public View shiftView;
  public View submitView;

  @UiThread
  public AddFillCardActivity_ViewBinding(AddFillCardActivity activity) {
    // Uses the window's decor view as the root, so ids are searched across the whole activity
    // window.
    this(activity, activity.getWindow().getDecorView());
  }

  @UiThread
  public AddFillCardActivity_ViewBinding(AddFillCardActivity activity, View view) {
    // The base binding runs first and binds the views declared by the base class.
    super(activity, view);
    this.activity = activity;

    View view1;
    // findRequiredView throws if the id is absent, and the description names the field and method
    // in that error; tv_aafc_time is both a field and a click target, so it is found once and then
    // cast.
    view1 = Utils.findRequiredView(view, R.id.tv_aafc_time, "field 'tv_aafc_time' and method 'onViewClick'");
    activity.tv_aafc_time = Utils.castView(view1, R.id.tv_aafc_time, "field 'tv_aafc_time'", TextView.class);
    timeView = view1;
    view1.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed on, so onViewClick can tell the three targets apart by id.
        activity.onViewClick(p0);
      }
    });
    activity.iv_aafc_time = Utils.findRequiredViewAsType(view, R.id.iv_aafc_time, "field 'iv_aafc_time'", ImageView.class);
    activity.tv_aafc_fillMassage = Utils.findRequiredViewAsType(view, R.id.tv_aafc_fillMassage, "field 'tv_aafc_fillMassage'", TextView.class);
    activity.ll_aafc_label_main = Utils.findRequiredViewAsType(view, R.id.ll_aafc_label_main, "field 'll_aafc_label_main'", LinearLayout.class);
    activity.tv_aafc_label_value = Utils.findRequiredViewAsType(view, R.id.tv_aafc_label_value, "field 'tv_aafc_label_value'", TextView.class);
    activity.tv_aafc_label_update = Utils.findRequiredViewAsType(view, R.id.tv_aafc_label_update, "field 'tv_aafc_label_update'", TextView.class);
    activity.ll_aafc_label = Utils.findRequiredViewAsType(view, R.id.ll_aafc_label, "field 'll_aafc_label'", LinearLayout.class);
    activity.etv_aafc_reason = Utils.findRequiredViewAsType(view, R.id.etv_aafc_reason, "field 'etv_aafc_reason'", EditText.class);
    activity.mgv_aafc_photpView = Utils.findRequiredViewAsType(view, R.id.mgv_aafc_photpView, "field 'mgv_aafc_photpView'", MyGridView.class);
    activity.mrv_aafc_file = Utils.findRequiredViewAsType(view, R.id.mrv_aafc_file, "field 'mrv_aafc_file'", MyRecyclerView.class);
    activity.mrv_aafc_approval_process = Utils.findRequiredViewAsType(view, R.id.mrv_aafc_approval_process, "field 'mrv_aafc_approval_process'", MyRecyclerView.class);
    // The shift row is a click target only and is not stored on the activity.
    view1 = Utils.findRequiredView(view, R.id.ll_aafc_shift, "method 'onViewClick'");
    shiftView = view1;
    view1.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        activity.onViewClick(p0);
      }
    });
    view1 = Utils.findRequiredView(view, R.id.bt_aafc_submitFillCard, "method 'onViewClick'");
    submitView = view1;
    view1.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        activity.onViewClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AddFillCardActivity activity = this.activity;
    if (activity == null) {
      // A second unbind fails here, because the activity reference is cleared on the first call.
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.activity = null;

    activity.tv_aafc_time = null;
    activity.iv_aafc_time = null;
    activity.tv_aafc_fillMassage = null;
    activity.ll_aafc_label_main = null;
    activity.tv_aafc_label_value = null;
    activity.tv_aafc_label_update = null;
    activity.ll_aafc_label = null;
    activity.etv_aafc_reason = null;
    activity.mgv_aafc_photpView = null;
    activity.mrv_aafc_file = null;
    activity.mrv_aafc_approval_process = null;

    // Detaching the listeners drops the anonymous listeners, which hold the activity.
    timeView.setOnClickListener(null);
    timeView = null;
    shiftView.setOnClickListener(null);
    shiftView = null;
    submitView.setOnClickListener(null);
    submitView = null;

    // The base fields are cleared after this class's own fields.
    super.unbind();
  }
}
