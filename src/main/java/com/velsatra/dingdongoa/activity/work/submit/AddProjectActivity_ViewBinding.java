/*
 * Binds the project-form views of AddProjectActivity to its fields and sends clicks on four views
 * to its onViewClick method. The constructor looks up each view under a source root and keeps the
 * four click views in fields, so that unbind can later remove their listeners. unbind then clears
 * the activity's fields and hands off to the base binding. The binding must be built before unbind
 * runs, and a second unbind fails.
 */
package com.velsatra.dingdongoa.activity.work.submit;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velsatra.dingdongoa.R;
import com.velsatra.dingdongoa.base.BaseActivity_ViewBinding;
import com.velsatra.dingdongoa.view.EditTextView;
import com.velsatra.dingdongoa.view.MoneyEditTextView;
import com.velsatra.dingdongoa.view.MyGridView;
import com.velsatra.dingdongoa.view.MyRecyclerView;

import androidx.annotation.UiThread;

public class AddProjectActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Null once unbind has run, which is how unbind rejects a second call.
   */
  public AddProjectActivity target;

  /**
   * Kept only so unbind can remove the click listener set on each of these views.
   */
  public View projectTypeClickListenerView;
  public View startTimeView;
  public View endTimeView;
  public View submitView;

  @UiThread
  public AddProjectActivity_ViewBinding(AddProjectActivity target) {
    // Uses the window's decor view as the lookup root, so every bound id must be found somewhere
    // in the activity's window.
    this(target, target.getWindow().getDecorView());
  }

  @Override
  public void unbind() {
    AddProjectActivity target = this.target;
    // The target is read into a local before the field is nulled, so the clearing below can still
    // reach the activity while any later call sees null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_aap_project_type_name = null;
    target.etv_aap_projectName = null;
    target.etv_aap_projectBudget = null;
    target.etv_aap_header = null;
    target.etv_aap_projectIntroduction = null;
    target.tv_aap_startTime = null;
    target.tv_aap_endTime = null;
    target.mgv_aap_photpView = null;
    target.mrv_aap_file = null;
    target.mrv_aap_approval_process = null;

    // Removing each listener drops the path from these views back to the activity, since every
    // listener calls target.onViewClick.
    projectTypeClickListenerView.setOnClickListener(null);
    projectTypeClickListenerView = null;
    startTimeView.setOnClickListener(null);
    startTimeView = null;
    endTimeView.setOnClickListener(null);
    endTimeView = null;
    submitView.setOnClickListener(null);
    submitView = null;

    // The base binding clears its own part only after this class has cleared the fields it set.
    super.unbind();
  }

  @UiThread
  public AddProjectActivity_ViewBinding(final AddProjectActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // Each lookup fails at once, naming the quoted field, if the id is absent or the view has
    // another type, so no field is left null.
    target.tv_aap_project_type_name = Utils.findRequiredViewAsType(source, R.id.tv_aap_project_type_name, "field 'tv_aap_project_type_name'", TextView.class);
    target.etv_aap_projectName = Utils.findRequiredViewAsType(source, R.id.etv_aap_projectName, "field 'etv_aap_projectName'", EditTextView.class);
    target.etv_aap_projectBudget = Utils.findRequiredViewAsType(source, R.id.etv_aap_projectBudget, "field 'etv_aap_projectBudget'", MoneyEditTextView.class);
    target.etv_aap_header = Utils.findRequiredViewAsType(source, R.id.etv_aap_header, "field 'etv_aap_header'", EditTextView.class);
    target.etv_aap_projectIntroduction = Utils.findRequiredViewAsType(source, R.id.etv_aap_projectIntroduction, "field 'etv_aap_projectIntroduction'", EditTextView.class);
    target.tv_aap_startTime = Utils.findRequiredViewAsType(source, R.id.tv_aap_startTime, "field 'tv_aap_startTime'", TextView.class);
    target.tv_aap_endTime = Utils.findRequiredViewAsType(source, R.id.tv_aap_endTime, "field 'tv_aap_endTime'", TextView.class);
    target.mgv_aap_photpView = Utils.findRequiredViewAsType(source, R.id.mgv_aap_photpView, "field 'mgv_aap_photpView'", MyGridView.class);
    target.mrv_aap_file = Utils.findRequiredViewAsType(source, R.id.mrv_aap_file, "field 'mrv_aap_file'", MyRecyclerView.class);
    target.mrv_aap_approval_process = Utils.findRequiredViewAsType(source, R.id.mrv_aap_approval_process, "field 'mrv_aap_approval_process'", MyRecyclerView.class);
    // All four click views call the same onViewClick, and the activity tells them apart by the
    // clicked view's id. The debouncing listener drops clicks that arrive in quick succession.
    view = Utils.findRequiredView(source, R.id.ll_aap_project_type, "method 'onViewClick'");
    projectTypeClickListenerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_aap_startTime, "method 'onViewClick'");
    startTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_aap_endTime, "method 'onViewClick'");
    endTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_aap_submitProjectInfo, "method 'onViewClick'");
    submitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }
}
