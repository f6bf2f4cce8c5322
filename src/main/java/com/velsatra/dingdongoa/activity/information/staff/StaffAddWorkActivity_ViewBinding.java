/*
 * Looks up the staff work-entry screen's four text inputs and two time labels by resource id and
 * stores them on the activity. It also routes clicks from the two time labels and two other views
 * to the activity's single onClick handler. Construction performs every lookup at once and stops
 * at the first missing id. unbind reverses it by nulling the activity's view fields and detaching
 * every listener. The base binding runs first on construction and last on unbind.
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

public class StaffAddWorkActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Holds the bound activity until unbind; it is null afterwards, which is how a repeated unbind
   * is detected.
   */
  public StaffAddWorkActivity target;

  /**
   * Kept only so unbind can detach the listener; the activity reaches the same view through
   * tv_start_time.
   */
  public View viewStartTime;

  public View viewStopTime;

  public View viewBtRight;

  public View viewAddSave;

  /**
   * Binds against the window's decor view, so the content view must already be set and every id
   * below must exist somewhere in the activity's whole view tree.
   */
  @UiThread
  public StaffAddWorkActivity_ViewBinding(StaffAddWorkActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StaffAddWorkActivity_ViewBinding(final StaffAddWorkActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // Each required lookup throws if the id is absent or the view is not the stated type; the
    // quoted string names the member in that error.
    target.ed_company_name = Utils.findRequiredViewAsType(source, R.id.ed_company_name, "field 'ed_company_name'", EditText.class);
    target.ed_department = Utils.findRequiredViewAsType(source, R.id.ed_department, "field 'ed_department'", EditText.class);
    target.ed_content_work = Utils.findRequiredViewAsType(source, R.id.ed_content_work, "field 'ed_content_work'", EditText.class);
    target.ed_resign_reason = Utils.findRequiredViewAsType(source, R.id.ed_resign_reason, "field 'ed_resign_reason'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_start_time, "field 'tv_start_time' and method 'onClick'");
    target.tv_start_time = Utils.castView(view, R.id.tv_start_time, "field 'tv_start_time'", TextView.class);
    viewStartTime = view;
    // The debouncing listener suppresses rapid repeat clicks, and all four views share one
    // handler, so onClick must tell them apart by view id.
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
    // The activity has no field for this view; it is looked up only to attach the click handler,
    // so viewBtRight is its only reference here.
    view =Utils.findRequiredView(source, R.id.tv_bt_right,"method 'onClick'");
    viewBtRight = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view =Utils.findRequiredView(source, R.id.tv_add_save,"method 'onClick'");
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
    StaffAddWorkActivity target = this.target;
    // A second unbind fails here instead of dereferencing view fields that were already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ed_company_name = null;
    target.ed_department = null;
    target.ed_content_work = null;
    target.ed_resign_reason = null;
    target.tv_start_time = null;
    target.tv_stop_time = null;

    // Each anonymous listener captures the activity, so detaching it removes the views' reference
    // back to it.
    viewStartTime.setOnClickListener(null);
    viewStartTime = null;
    viewStopTime.setOnClickListener(null);
    viewStopTime = null;
    viewBtRight.setOnClickListener(null);
    viewBtRight = null;
    viewAddSave.setOnClickListener(null);
    viewAddSave = null;

    super.unbind();
  }
}
