/*
 * Binds the views of UserInformationActivity's layout into the activity's fields, and sends clicks
 * on six of them to the activity's single onClick handler. The constructor looks up each id under
 * a given root view and casts it to the field's type. For each clickable view it also keeps the
 * plain View in a field of this binding, so unbind can remove the listener later. unbind clears
 * the target first, nulls every activity field, detaches the six listeners and then hands over to
 * the base binding. It may run only once per binding, because a second call throws.
 */
package com.velsatra.dingdongoa.activity.information;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velsatra.dingdongoa.R;
import com.velsatra.dingdongoa.base.BaseActivity_ViewBinding;

/**
 * Extends the base binding, so any fields the base activity declares are bound by super before the
 * ones here.
 */
public class UserInformationActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * The activity whose fields are filled; unbind sets it to null, and that null also marks the
   * bindings as cleared.
   */
  public UserInformationActivity target;

  /**
   * Keeps the clickable view itself, because unbind nulls the activity field before it detaches
   * the listener; the next five View fields follow the same pattern.
   */
  public View securityGuardView;

  public View securityProjectView;

  public View securityStaffView;

  public View verificationCodeView;

  public View reviewProgressView;

  public View nextStepView;

  @UiThread
  public UserInformationActivity_ViewBinding(UserInformationActivity target) {
    // Uses the window's decor view as the search root, so every id is looked up across the whole
    // window; the activity's content must already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserInformationActivity_ViewBinding(final UserInformationActivity target,
      View source) {
    // The base binding runs first and binds whatever the base activity declares under the same
    // root.
    super(target, source);

    this.target = target;

    View view;
    // Each lookup throws if the id is missing under the root, or, in the AsType form, if the view
    // is not of the given class; the quoted string names the field in that error message.
    target.tv_information1 = Utils.findRequiredViewAsType(source, R.id.tv_information1, "field 'tv_information1'", TextView.class);
    target.tv_information2 = Utils.findRequiredViewAsType(source, R.id.tv_information2, "field 'tv_information2'", TextView.class);
    target.tv_information3 = Utils.findRequiredViewAsType(source, R.id.tv_information3, "field 'tv_information3'", TextView.class);
    target.tv_information4 = Utils.findRequiredViewAsType(source, R.id.tv_information4, "field 'tv_information4'", TextView.class);
    // The field names drop the underscore that the ids tv_information_11 to tv_information_14
    // carry; binding follows the id, not the name.
    target.tv_information11 = Utils.findRequiredViewAsType(source, R.id.tv_information_11, "field 'tv_information11'", TextView.class);
    target.tv_information12 = Utils.findRequiredViewAsType(source, R.id.tv_information_12, "field 'tv_information12'", TextView.class);
    target.tv_information13 = Utils.findRequiredViewAsType(source, R.id.tv_information_13, "field 'tv_information13'", TextView.class);
    target.tv_information14 = Utils.findRequiredViewAsType(source, R.id.tv_information_14, "field 'tv_information14'", TextView.class);
    // These three are kept as plain View, so no type cast is checked for them.
    target.v_information1 = Utils.findRequiredView(source, R.id.v_information1, "field 'v_information1'");
    target.v_information2 = Utils.findRequiredView(source, R.id.v_information2, "field 'v_information2'");
    target.v_information3 = Utils.findRequiredView(source, R.id.v_information3, "field 'v_information3'");
    target.tv_company_name = Utils.findRequiredViewAsType(source, R.id.tv_company_name, "field 'tv_company_name'", TextView.class);
    // For clickable views the lookup and the cast are split: the view is first fetched as View and
    // stored below for unbind, then cast for the activity field.
    view = Utils.findRequiredView(source, R.id.tv_security_guard, "field 'tv_security_guard' and method 'onClick'");
    target.tv_security_guard = Utils.castView(view, R.id.tv_security_guard, "field 'tv_security_guard'", TextView.class);
    securityGuardView = view;
    // DebouncingOnClickListener drops a click that arrives while an earlier one is still being
    // handled, then passes the view to the activity's onClick, which tells the sources apart by
    // id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Here the container layout is the click target; tv_security_project inside it is bound on its
    // own without a listener.
    view = Utils.findRequiredView(source, R.id.ll_security_project, "field 'll_security_project' and method 'onClick'");
    target.ll_security_project = Utils.castView(view, R.id.ll_security_project, "field 'll_security_project'", LinearLayout.class);
    securityProjectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_security_project = Utils.findRequiredViewAsType(source, R.id.tv_security_project, "field 'tv_security_project'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_security_staff, "field 'tv_security_staff' and method 'onClick'");
    target.tv_security_staff = Utils.castView(view, R.id.tv_security_staff, "field 'tv_security_staff'", TextView.class);
    securityStaffView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The two input fields only receive a reference; no listener is attached to either.
    target.ed_phone_mation = Utils.findRequiredViewAsType(source, R.id.ed_phone_mation, "field 'ed_phone_mation'", EditText.class);
    target.ed_phone_code = Utils.findRequiredViewAsType(source, R.id.ed_phone_code, "field 'ed_phone_code'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_verification_code, "field 'tv_verification_code' and method 'onClick'");
    target.tv_verification_code = Utils.castView(view, R.id.tv_verification_code, "field 'tv_verification_code'", TextView.class);
    verificationCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_review_progress, "field 'tv_review_progress' and method 'onClick'");
    target.tv_review_progress = Utils.castView(view, R.id.tv_review_progress, "field 'tv_review_progress'", TextView.class);
    reviewProgressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_next_step, "field 'tv_next_step' and method 'onClick'");
    target.tv_next_step = Utils.castView(view, R.id.tv_next_step, "field 'tv_next_step'", TextView.class);
    nextStepView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    UserInformationActivity target = this.target;
    // A second unbind finds target null and throws here, before it touches any field that was
    // already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before its fields, so the guard above already holds even if a later
    // step throws.
    this.target = null;

    target.tv_information1 = null;
    target.tv_information2 = null;
    target.tv_information3 = null;
    target.tv_information4 = null;
    target.tv_information11 = null;
    target.tv_information12 = null;
    target.tv_information13 = null;
    target.tv_information14 = null;
    target.v_information1 = null;
    target.v_information2 = null;
    target.v_information3 = null;
    target.tv_company_name = null;
    target.tv_security_guard = null;
    target.ll_security_project = null;
    target.tv_security_project = null;
    target.tv_security_staff = null;
    target.ed_phone_mation = null;
    target.ed_phone_code = null;
    target.tv_verification_code = null;
    target.tv_review_progress = null;
    target.tv_next_step = null;

    // The listeners are detached through the kept View references, because the activity fields
    // were nulled above; after this the anonymous listeners no longer reach the activity.
    securityGuardView.setOnClickListener(null);
    securityGuardView = null;
    securityProjectView.setOnClickListener(null);
    securityProjectView = null;
    securityStaffView.setOnClickListener(null);
    securityStaffView = null;
    verificationCodeView.setOnClickListener(null);
    verificationCodeView = null;
    reviewProgressView.setOnClickListener(null);
    reviewProgressView = null;
    nextStepView.setOnClickListener(null);
    nextStepView = null;

    // The base class's bindings are released last, after this class's own.
    super.unbind();
  }
}
