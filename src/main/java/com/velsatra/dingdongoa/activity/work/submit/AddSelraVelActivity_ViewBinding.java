/*
 * Wires AddSelraVelActivity's form views and its five click targets from a root view, and undoes
 * that wiring on unbind. The one-argument constructor uses the window's decor view as the root,
 * and the two-argument constructor does the lookups. It writes nine fields straight into the
 * activity and keeps the five clickable views in its own fields, so unbind can later detach their
 * listeners. Each lookup throws if the id is missing from the layout or, for typed lookups, if the
 * view has another type, so the layout and the activity's fields must stay in step.
 */
package com.velsatra.dingdongoa.activity.work.submit;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velsatra.dingdongoa.R;
import com.velsatra.dingdongoa.base.BaseActivity_ViewBinding;
import com.velsatra.dingdongoa.view.EditTextView;
import com.velsatra.dingdongoa.view.MyRecyclerView;

import androidx.annotation.UiThread;

/**
 * Binds the overtime form's views into AddSelraVelActivity. All five clickable containers call
 * the same onViewClick, so that method has to tell them apart by the clicked view's id.
 */
public class AddSelraVelActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Activity being bound; unbind sets it to null, and that is how a second unbind call is
   * detected.
   */
  public AddSelraVelActivity target;

  /**
   * Kept only so unbind can remove the listener set on this view; the same holds for the four view
   * fields below.
   */
  public View startTimeView;

  public View endTimeView;

  public View checkTrueView;

  public View checkFalseView;

  public View submitView;

  @UiThread
  public AddSelraVelActivity_ViewBinding(AddSelraVelActivity target) {
    // Searches the whole window, so this must run after the activity's content view is set,
    // otherwise the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddSelraVelActivity_ViewBinding(final AddSelraVelActivity target, View source) {
    // The base binding is applied before the form fields below are looked up.
    super(target, source);

    this.target = target;

    View view;
    // Each typed lookup throws IllegalStateException naming the quoted field if the id is absent
    // or the view is not of the given class.
    target.tv_aawo_startTime = Utils.findRequiredViewAsType(source, R.id.tv_aawo_startTime, "field 'tv_aawo_startTime'", TextView.class);
    target.tv_aawo_endTime = Utils.findRequiredViewAsType(source, R.id.tv_aawo_endTime, "field 'tv_aawo_endTime'", TextView.class);
    target.etv_aawo_overtime_hours = Utils.findRequiredViewAsType(source, R.id.etv_aawo_overtime_hours, "field 'etv_aawo_overtime_hours'", EditTextView.class);
    target.tv_aawo_overtime_hours = Utils.findRequiredViewAsType(source, R.id.tv_aawo_overtime_hours, "field 'tv_aawo_overtime_hours'", TextView.class);
    target.mrv_aawo_overtime_hours = Utils.findRequiredViewAsType(source, R.id.mrv_aawo_overtime_hours, "field 'mrv_aawo_overtime_hours'", MyRecyclerView.class);
    target.cb_aawo_checkTrue = Utils.findRequiredViewAsType(source, R.id.cb_aawo_checkTrue, "field 'cb_aawo_checkTrue'", CheckBox.class);
    target.cb_aawo_checkFalse = Utils.findRequiredViewAsType(source, R.id.cb_aawo_checkFalse, "field 'cb_aawo_checkFalse'", CheckBox.class);
    target.etv_aawo_reason = Utils.findRequiredViewAsType(source, R.id.etv_aawo_reason, "field 'etv_aawo_reason'", EditTextView.class);
    target.mrv_aawo_approval_process = Utils.findRequiredViewAsType(source, R.id.mrv_aawo_approval_process, "field 'mrv_aawo_approval_process'", MyRecyclerView.class);
    // Required lookup of the container; the quoted text names the handler in the exception thrown
    // when the id is absent.
    view = Utils.findRequiredView(source, R.id.ll_aawo_startTime, "method 'onViewClick'");
    startTimeView = view;
    // DebouncingOnClickListener drops a repeat click that arrives before the main thread has
    // handled the previous one, so a double tap reaches onViewClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // Passes the clicked view itself, and onViewClick switches on its id.
        target.onViewClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_aawo_endTime, "method 'onViewClick'");
    endTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_aawo_checkTrue, "method 'onViewClick'");
    checkTrueView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_aawo_checkFalse, "method 'onViewClick'");
    checkFalseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClick(clicked);
      }
    });
    // The submit button uses the same pattern and is kept in submitView like the containers.
    view = Utils.findRequiredView(source, R.id.bt_aawo_submitSelraVel, "method 'onViewClick'");
    submitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    // Copies target to a local before clearing the field, so a second call sees null and throws
    // instead of unbinding twice.
    AddSelraVelActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these drops the activity's references to the bound views.
    target.tv_aawo_startTime = null;
    target.tv_aawo_endTime = null;
    target.etv_aawo_overtime_hours = null;
    target.tv_aawo_overtime_hours = null;
    target.mrv_aawo_overtime_hours = null;
    target.cb_aawo_checkTrue = null;
    target.cb_aawo_checkFalse = null;
    target.etv_aawo_reason = null;
    target.mrv_aawo_approval_process = null;

    // Listeners are removed before the fields are dropped, because each anonymous listener holds
    // the activity and an attached one would keep it reachable from its view.
    startTimeView.setOnClickListener(null);
    startTimeView = null;
    endTimeView.setOnClickListener(null);
    endTimeView = null;
    checkTrueView.setOnClickListener(null);
    checkTrueView = null;
    checkFalseView.setOnClickListener(null);
    checkFalseView = null;
    submitView.setOnClickListener(null);
    submitView = null;

    // Base unbind runs last, after this class has cleared its own state.
    super.unbind();
  }
}
