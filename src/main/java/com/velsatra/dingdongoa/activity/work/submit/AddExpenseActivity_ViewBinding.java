/*
 * Looks up the expense form's views in the given root and stores them in the activity's fields. It
 * then attaches debounced click listeners to three rows, and all three listeners forward to
 * activity.onViewClick. unbind reverses this: it clears the fields, detaches the listeners, and
 * then lets the base class clear its own bindings.
 */
package com.velsatra.dingdongoa.activity.work.submit;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velsatra.dingdongoa.R;
import com.velsatra.dingdongoa.base.BaseActivity_ViewBinding;
import com.velsatra.dingdongoa.view.EditTextView;
import com.velsatra.dingdongoa.view.MyRecyclerView;

/**
 * 自动生成
 */
public class AddExpenseActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Needed by unbind to reach the activity's fields; set to null there, which also marks this
   * binding as already cleared.
   */
  public AddExpenseActivity activity;

  /**
   * Kept only so unbind can detach the click listener from this view.
   */
  public View selectProjectView;
  public View addExpenseView;
  public View submitView;

  @UiThread
  public AddExpenseActivity_ViewBinding(AddExpenseActivity activity) {
    // Uses the window's decor view as the root, so each id is searched across the whole window.
    this(activity, activity.getWindow().getDecorView());
  }

  @UiThread
  public AddExpenseActivity_ViewBinding(final AddExpenseActivity activity, View view) {
    // The base class binds its own views first, before this class binds the expense form's views.
    super(activity, view);
    this.activity = activity;
    // findRequiredViewAsType throws if the id is absent or the view has another type; the quoted
    // text names the field in that error.
    activity.tv_aae_select_project = Utils.findRequiredViewAsType(view, R.id.tv_aae_select_project, "field 'tv_aae_select_project'", TextView.class);
    activity.mrv_aae = Utils.findRequiredViewAsType(view, R.id.mrv_aae, "field 'mrv_aae'", MyRecyclerView.class);
    activity.tv_aae_money = Utils.findRequiredViewAsType(view, R.id.tv_aae_money, "field 'tv_aae_money'", TextView.class);
    activity.etv_aae_payee = Utils.findRequiredViewAsType(view, R.id.etv_aae_payee, "field 'etv_aae_payee'", EditTextView.class);
    activity.etv_aae_bank = Utils.findRequiredViewAsType(view, R.id.etv_aae_bank, "field 'etv_aae_bank'", EditTextView.class);
    activity.etv_aae_bankAccount = Utils.findRequiredViewAsType(view, R.id.etv_aae_bankAccount, "field 'etv_aae_bankAccount'", EditTextView.class);
    activity.etv_aae_remark = Utils.findRequiredViewAsType(view, R.id.etv_aae_remark, "field 'etv_aae_remark'", EditTextView.class);
    activity.mrv_aae_approval_process = Utils.findRequiredViewAsType(view, R.id.mrv_aae_approval_process, "field 'mrv_aae_approval_process'", MyRecyclerView.class);
    selectProjectView = Utils.findRequiredView(view, R.id.ll_aae_select_project, "method 'onViewClick'");
    // Debouncing drops taps that come in while an earlier tap is still pending, so a double tap
    // triggers one action.
    selectProjectView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All three rows call the same handler, which tells them apart by the view's id.
        activity.onViewClick(p0);
      }
    });

    addExpenseView = Utils.findRequiredView(view, R.id.ll_aae_add_expense, "method 'onViewClick'");
      addExpenseView.setOnClickListener(new DebouncingOnClickListener() {
          @Override
          public void doClick(View p0) {
              activity.onViewClick(p0);
          }
      });

    submitView = Utils.findRequiredView(view, R.id.bt_aae_submitPaymentInfo, "method 'onViewClick'");
    submitView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        activity.onViewClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AddExpenseActivity activity = this.activity;
    // A second call to unbind fails here, because the first call has already cleared the activity
    // field.
    if (activity == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.activity = null;
    activity.tv_aae_select_project = null;
    activity.mrv_aae = null;
    activity.tv_aae_money = null;
    activity.etv_aae_payee = null;
    activity.etv_aae_bank = null;
    activity.etv_aae_bankAccount = null;
    activity.etv_aae_remark = null;
    activity.mrv_aae_approval_process = null;

    // Removing each listener releases the anonymous class, which holds a reference to the
    // activity.
    selectProjectView.setOnClickListener(null);
    selectProjectView = null;
    addExpenseView.setOnClickListener(null);
    addExpenseView = null;
    submitView.setOnClickListener(null);
    submitView = null;

    // The base bindings are cleared last, after this class has finished its own cleanup.
    super.unbind();
  }
}
