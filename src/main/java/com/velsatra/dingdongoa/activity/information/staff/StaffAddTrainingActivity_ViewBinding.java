/*
 * Butter Knife binding for the training form. The constructor finds each required view under the
 * source view, fills the activity's six view fields and attaches debouncing click listeners that
 * forward the four clickable ids to target.onClick. unbind undoes this: it clears the fields,
 * detaches the listeners and then calls the base unbind, and a second call throws.
 */
package com.velsatra.dingdongoa.activity.information.staff;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velsatra.dingdongoa.R;
import com.velsatra.dingdongoa.base.BaseActivity_ViewBinding;

import androidx.annotation.UiThread;

public class StaffAddTrainingActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Non-null while bound; unbind sets it to null, which is how a repeated unbind is detected.
   */
  public StaffAddTrainingActivity target;

  public View viewStartTime;

  public View viewStopTime;

  /**
   * The delete and save buttons have no field on the activity, so these references exist only so
   * that unbind can remove their listeners.
   */
  public View viewRightButton;

  public View viewAddSave;

  @UiThread
  public StaffAddTrainingActivity_ViewBinding(StaffAddTrainingActivity target) {
    // Binds against the window's decor view, so every id is searched in the whole content of the
    // activity.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StaffAddTrainingActivity_ViewBinding(final StaffAddTrainingActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // A missing view, or one of another type, throws at bind time with the field named in the
    // message.
    target.ed_cultivateName = Utils.findRequiredViewAsType(source, R.id.ed_cultivateName, "field 'ed_cultivateName'", EditText.class);
    target.ed_cultivateCompany = Utils.findRequiredViewAsType(source, R.id.ed_cultivateCompany, "field 'ed_cultivateCompany'", EditText.class);
    target.ed_cultivateDetail = Utils.findRequiredViewAsType(source, R.id.ed_cultivateDetail, "field 'ed_cultivateDetail'", EditText.class);
    target.ed_cultivateScore = Utils.findRequiredViewAsType(source, R.id.ed_cultivateScore, "field 'ed_cultivateScore'", EditText.class);
    // One lookup serves both the field and the click handler for each time view.
    view = Utils.findRequiredView(source, R.id.tv_start_time, "field 'tv_start_time' and method 'onClick'");
    target.tv_start_time = Utils.castView(view, R.id.tv_start_time, "field 'tv_start_time'", TextView.class);
    viewStartTime = view;
    // The debouncing listener ignores rapid repeat clicks, so a double tap does not open two
    // pickers.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_stop_time, "field 'tv_stop_time' and method 'onClick'");
    target.tv_stop_time = Utils.castView(view, R.id.tv_stop_time, "field 'tv_stop_time'", TextView.class);
    viewStopTime = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_bt_right, "method 'onClick'");
    viewRightButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_add_save, "method 'onClick'");
    viewAddSave = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    StaffAddTrainingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ed_cultivateName = null;
    target.ed_cultivateCompany = null;
    target.ed_cultivateDetail = null;
    target.ed_cultivateScore = null;
    target.tv_start_time = null;
    target.tv_stop_time = null;

    // Removing the listeners stops the views from holding the activity through the anonymous
    // classes after unbind.
    viewStartTime.setOnClickListener(null);
    viewStartTime = null;
    viewStopTime.setOnClickListener(null);
    viewStopTime = null;
    viewRightButton.setOnClickListener(null);
    viewRightButton = null;
    viewAddSave.setOnClickListener(null);
    viewAddSave = null;

    // The base class's own bindings are released last.
    super.unbind();
  }
}
