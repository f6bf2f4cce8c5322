/*
 * Binds the staff profile screen: labels, text inputs, three untyped separator views, a gender
 * RadioGroup with two buttons, three RecyclerViews and several clickable rows. All are found by id
 * under one source view and assigned to the activity's fields. Eleven views forward clicks to the
 * activity's one onClick method, which therefore has to dispatch by view id. Each of these views
 * is also kept in a field here so unbind can strip its listener. Lookups run top to bottom and
 * throw on the first missing or wrongly typed view, leaving later fields unset. After unbind both
 * sides hold null, and this object cannot be unbound again.
 */
package com.velsatra.dingdongoa.activity.information.staff;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velsatra.dingdongoa.R;
import com.velsatra.dingdongoa.base.BaseActivity_ViewBinding;

import androidx.annotation.UiThread;

public class UserStaffActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Holds the bound activity until unbind; null afterwards marks the binding as cleared.
   */
  public UserStaffActivity target;

  /**
   * These view fields exist only for unbind. Five of them (address fill, education, height,
   * account, authentication) have no activity field, so they are the sole reference to those
   * clickable views.
   */
  public View viewAddWork;

  public View viewIdCard;

  public View viewHometown;

  public View viewPoliticalStatus;

  public View viewAddPhotograph;

  public View viewAddressFill;

  public View viewEducation;

  public View viewHeight;

  public View viewAccount;

  public View viewAddTraining;

  public View viewAuthentication;

  /**
   * Uses the window's decor view as the search root, so the content view must already be set and
   * the ids may sit anywhere in the activity's tree.
   */
  @UiThread
  public UserStaffActivity_ViewBinding(UserStaffActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserStaffActivity_ViewBinding(final UserStaffActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // The quoted description string only appears in the exception thrown when the lookup fails; it
    // has no effect on which view is found.
    target.tv_information1 = Utils.findRequiredViewAsType(source, R.id.tv_information1, "field 'tv_information1'", TextView.class);
    target.tv_information2 = Utils.findRequiredViewAsType(source, R.id.tv_information2, "field 'tv_information2'", TextView.class);
    target.tv_information3 = Utils.findRequiredViewAsType(source, R.id.tv_information3, "field 'tv_information3'", TextView.class);
    target.tv_information4 = Utils.findRequiredViewAsType(source, R.id.tv_information4, "field 'tv_information4'", TextView.class);
    // The field tv_information11 maps to the id tv_information_11, with an underscore. The lookup
    // goes by id, so renaming either side must keep this pairing, and the same holds for 12 to 14.
    target.tv_information11 = Utils.findRequiredViewAsType(source, R.id.tv_information_11, "field 'tv_information11'", TextView.class);
    target.tv_information12 = Utils.findRequiredViewAsType(source, R.id.tv_information_12, "field 'tv_information12'", TextView.class);
    target.tv_information13 = Utils.findRequiredViewAsType(source, R.id.tv_information_13, "field 'tv_information13'", TextView.class);
    target.tv_information14 = Utils.findRequiredViewAsType(source, R.id.tv_information_14, "field 'tv_information14'", TextView.class);
    // Bound as plain View with no cast, so any view type under these ids satisfies the lookup.
    target.v_information1 = Utils.findRequiredView(source, R.id.v_information1, "field 'v_information1'");
    target.v_information2 = Utils.findRequiredView(source, R.id.v_information2, "field 'v_information2'");
    target.v_information3 = Utils.findRequiredView(source, R.id.v_information3, "field 'v_information3'");
    target.tv_company_name = Utils.findRequiredViewAsType(source, R.id.tv_company_name, "field 'tv_company_name'", TextView.class);
    target.ed_staff_name = Utils.findRequiredViewAsType(source, R.id.ed_staff_name, "field 'ed_staff_name'", EditText.class);
    // A view that is both a field and a click source is looked up once and then cast, so the field
    // and the listener's view are the same object.
    view = Utils.findRequiredView(source, R.id.tv_add_work, "field 'tv_add_work' and method 'onClick'");
    target.tv_add_work = Utils.castView(view, R.id.tv_add_work, "field 'tv_add_work'", TextView.class);
    viewAddWork = view;
    // The debouncing listener suppresses rapid repeat clicks before delegating to the shared
    // handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Only the RecyclerView reference is bound here; its adapter and items are set elsewhere by
    // the activity.
    target.rv_add_work = Utils.findRequiredViewAsType(source, R.id.rv_add_work, "field 'rv_add_work'", RecyclerView.class);
    // The RadioGroup and both buttons are bound separately, and no checked-change listener is
    // attached here.
    target.group = Utils.findRequiredViewAsType(source, R.id.group, "field 'group'", RadioGroup.class);
    target.rb_male = Utils.findRequiredViewAsType(source, R.id.rb_male, "field 'rb_male'", RadioButton.class);
    target.rb_female = Utils.findRequiredViewAsType(source, R.id.rb_female, "field 'rb_female'", RadioButton.class);
    view = Utils.findRequiredView(source, R.id.iv_id_card, "field 'iv_id_card' and method 'onClick'");
    target.iv_id_card = Utils.castView(view, R.id.iv_id_card, "field 'iv_id_card'", ImageView.class);
    viewIdCard = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ed_identityCard = Utils.findRequiredViewAsType(source, R.id.ed_identityCard, "field 'ed_identityCard'", EditText.class);
    target.ed_registerAddress = Utils.findRequiredViewAsType(source, R.id.ed_registerAddress, "field 'ed_registerAddress'", EditText.class);
    view = Utils.findRequiredView(source, R.id.ll_hometown, "field 'll_hometown' and method 'onClick'");
    target.ll_hometown = Utils.castView(view, R.id.ll_hometown, "field 'll_hometown'", LinearLayout.class);
    viewHometown = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_hometown = Utils.findRequiredViewAsType(source, R.id.tv_hometown, "field 'tv_hometown'", TextView.class);
    target.ed_address_live_fill = Utils.findRequiredViewAsType(source, R.id.ed_address_live_fill, "field 'ed_address_live_fill'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_add_training, "field 'tv_add_training' and method 'onClick'");
    target.tv_add_training = Utils.castView(view, R.id.tv_add_training, "field 'tv_add_training'", TextView.class);
    viewAddTraining = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rv_add_training = Utils.findRequiredViewAsType(source, R.id.rv_add_training, "field 'rv_add_training'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.ll_political_status, "field 'll_political_status' and method 'onClick'");
    target.ll_political_status = Utils.castView(view, R.id.ll_political_status, "field 'll_political_status'", LinearLayout.class);
    viewPoliticalStatus = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_political_status = Utils.findRequiredViewAsType(source, R.id.tv_political_status, "field 'tv_political_status'", TextView.class);
    target.tv_education = Utils.findRequiredViewAsType(source, R.id.tv_education, "field 'tv_education'", TextView.class);
    target.tv_account = Utils.findRequiredViewAsType(source, R.id.tv_account, "field 'tv_account'", TextView.class);
    target.tv_height = Utils.findRequiredViewAsType(source, R.id.tv_height, "field 'tv_height'", TextView.class);
    target.ed_primaryNum = Utils.findRequiredViewAsType(source, R.id.ed_primaryNum, "field 'ed_primaryNum'", EditText.class);
    target.ed_securityNum = Utils.findRequiredViewAsType(source, R.id.ed_securityNum, "field 'ed_securityNum'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_add_photograph, "field 'tv_add_photograph' and method 'onClick'");
    target.tv_add_photograph = Utils.castView(view, R.id.tv_add_photograph, "field 'tv_add_photograph'", TextView.class);
    viewAddPhotograph = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Bound as RecyclerView; the cast throws at bind time if the layout holds another view type
    // under this id.
    target.mgv_aad_photograph = Utils.findRequiredViewAsType(source, R.id.mgv_aad_photograph, "field 'mgv_aad_photograph'", RecyclerView.class);
    // From here on, views are looked up only to receive clicks, with no activity field, so the
    // view field is their only reference.
    view =Utils.findRequiredView(source, R.id.tv_address_fill,"method 'onClick'");
    viewAddressFill = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view =Utils.findRequiredView(source, R.id.ll_education,"method 'onClick'");
    viewEducation = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view =Utils.findRequiredView(source, R.id.ll_height,"method 'onClick'");
    viewHeight = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view =Utils.findRequiredView(source, R.id.ll_account,"method 'onClick'");
    viewAccount = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view =Utils.findRequiredView(source, R.id.tv_authentication,"method 'onClick'");
    viewAuthentication = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    UserStaffActivity target = this.target;
    // A repeated unbind fails here rather than on the nulled fields below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's fields lets the old view tree be collected even if the activity
    // outlives it; code that touches these fields after unbind gets null.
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
    target.ed_staff_name = null;
    target.tv_add_work = null;
    target.rv_add_work = null;
    target.group = null;
    target.rb_male = null;
    target.rb_female = null;
    target.iv_id_card = null;
    target.ed_identityCard = null;
    target.ed_registerAddress = null;
    target.ll_hometown = null;
    target.tv_hometown = null;
    target.ed_address_live_fill = null;
    target.tv_add_training = null;
    target.rv_add_training = null;
    target.ll_political_status = null;
    target.tv_political_status = null;
    target.tv_education = null;
    target.tv_account = null;
    target.tv_height = null;
    target.ed_primaryNum = null;
    target.ed_securityNum = null;
    target.tv_add_photograph = null;
    target.mgv_aad_photograph = null;

    // Every one of the eleven clickable views is cleared, including those with no activity field,
    // because each listener holds the activity.
    viewAddWork.setOnClickListener(null);
    viewAddWork = null;
    viewIdCard.setOnClickListener(null);
    viewIdCard = null;
    viewHometown.setOnClickListener(null);
    viewHometown = null;
    viewAddTraining.setOnClickListener(null);
    viewAddTraining = null;
    viewPoliticalStatus.setOnClickListener(null);
    viewPoliticalStatus = null;
    viewAddPhotograph.setOnClickListener(null);
    viewAddPhotograph = null;
    viewAddressFill.setOnClickListener(null);
    viewAddressFill = null;
    viewEducation.setOnClickListener(null);
    viewEducation = null;
    viewHeight.setOnClickListener(null);
    viewHeight = null;
    viewAccount.setOnClickListener(null);
    viewAccount = null;
    viewAuthentication.setOnClickListener(null);
    viewAuthentication = null;

    // The base unbind runs last, mirroring construction, where the base binding ran first.
    super.unbind();
  }
}
