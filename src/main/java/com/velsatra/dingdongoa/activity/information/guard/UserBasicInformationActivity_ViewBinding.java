/*
 * Binds the user basic-information screen's views to fields of UserBasicInformationActivity using
 * ButterKnife's Utils helpers, and routes clicks from six views to the activity's single onClick.
 * The constructor must run after the activity's layout is in place, because every lookup is
 * required and fails at once if an ID is missing or has the wrong view type. unbind reverses the
 * work: it clears the activity's fields, removes the click listeners it attached, and then
 * releases the base binding. A binding can be unbound only once.
 */
package com.velsatra.dingdongoa.activity.information.guard;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velsatra.dingdongoa.R;
import com.velsatra.dingdongoa.base.BaseActivity_ViewBinding;

public class UserBasicInformationActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Set in the constructor and cleared first in unbind, so a null value marks this binding as
   * already released.
   */
  public UserBasicInformationActivity target;

  /**
   * Each saved click view lets unbind detach its listener later. For the four click-only views
   * (authentication, account, height, address fill), this field is the binding's only reference to
   * the view.
   */
  public View viewHometown;

  public View viewIdCard;

  public View viewAuthentication;

  public View viewAccount;

  public View viewHeight;

  public View viewAddressFill;

  @UiThread
  public UserBasicInformationActivity_ViewBinding(UserBasicInformationActivity target) {
    // Searches from the window's decor view, so every required ID must exist somewhere in the
    // activity's current content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserBasicInformationActivity_ViewBinding(final UserBasicInformationActivity target,
      View source) {
    super(target, source);

    this.target = target;

    View view;
    // Each findRequiredViewAsType looks up the ID and also checks the view's class. It throws
    // IllegalStateException with the quoted description if the view is absent or of another type,
    // so a layout change that drops or retypes an ID fails here at bind time rather than later.
    target.tv_information1 = Utils.findRequiredViewAsType(source, R.id.tv_information1, "field 'tv_information1'", TextView.class);
    target.tv_information2 = Utils.findRequiredViewAsType(source, R.id.tv_information2, "field 'tv_information2'", TextView.class);
    target.tv_information3 = Utils.findRequiredViewAsType(source, R.id.tv_information3, "field 'tv_information3'", TextView.class);
    target.tv_information4 = Utils.findRequiredViewAsType(source, R.id.tv_information4, "field 'tv_information4'", TextView.class);
    // These four fields drop the underscore that their resource IDs carry; for example,
    // tv_information11 is bound from R.id.tv_information_11.
    target.tv_information11 = Utils.findRequiredViewAsType(source, R.id.tv_information_11, "field 'tv_information11'", TextView.class);
    target.tv_information12 = Utils.findRequiredViewAsType(source, R.id.tv_information_12, "field 'tv_information12'", TextView.class);
    target.tv_information13 = Utils.findRequiredViewAsType(source, R.id.tv_information_13, "field 'tv_information13'", TextView.class);
    target.tv_information14 = Utils.findRequiredViewAsType(source, R.id.tv_information_14, "field 'tv_information14'", TextView.class);
    target.v_information1 = Utils.findRequiredView(source, R.id.v_information1, "field 'v_information1'");
    target.v_information2 = Utils.findRequiredView(source, R.id.v_information2, "field 'v_information2'");
    target.v_information3 = Utils.findRequiredView(source, R.id.v_information3, "field 'v_information3'");
    target.tv_company_name = Utils.findRequiredViewAsType(source, R.id.tv_company_name, "field 'tv_company_name'", TextView.class);
    target.tv_account = Utils.findRequiredViewAsType(source, R.id.tv_account, "field 'tv_account'", TextView.class);
    target.tv_height = Utils.findRequiredViewAsType(source, R.id.tv_height, "field 'tv_height'", TextView.class);
    // The lookup and cast are done in two steps so the same View can be stored in the target
    // field, kept in viewHometown and given a listener.
    view = Utils.findRequiredView(source, R.id.ll_hometown, "field 'll_hometown' and method 'onClick'");
    target.ll_hometown = Utils.castView(view, R.id.ll_hometown, "field 'll_hometown'", LinearLayout.class);
    viewHometown = view;
    // DebouncingOnClickListener suppresses a rapid repeat click before it calls doClick. Every
    // listener in this constructor forwards to the same target.onClick, so the activity has to
    // tell the sources apart by view ID.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tv_hometown = Utils.findRequiredViewAsType(source, R.id.tv_hometown, "field 'tv_hometown'", TextView.class);
    target.ed_address_live_fill = Utils.findRequiredViewAsType(source, R.id.ed_address_live_fill, "field 'ed_address_live_fill'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_id_card, "field 'iv_id_card' and method 'onClick'");
    target.iv_id_card = Utils.castView(view, R.id.iv_id_card, "field 'iv_id_card'", ImageView.class);
    viewIdCard = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.ed_basic_name = Utils.findRequiredViewAsType(source, R.id.ed_basic_name, "field 'ed_basic_name'", EditText.class);
    target.group = Utils.findRequiredViewAsType(source, R.id.group, "field 'group'", RadioGroup.class);
    target.rb_male = Utils.findRequiredViewAsType(source, R.id.rb_male, "field 'rb_male'", RadioButton.class);
    target.rb_female = Utils.findRequiredViewAsType(source, R.id.rb_female, "field 'rb_female'", RadioButton.class);
    target.ed_identityCard = Utils.findRequiredViewAsType(source, R.id.ed_identityCard, "field 'ed_identityCard'", EditText.class);
    target.ed_registerAddress = Utils.findRequiredViewAsType(source, R.id.ed_registerAddress, "field 'ed_registerAddress'", EditText.class);
    target.ed_primaryNum = Utils.findRequiredViewAsType(source, R.id.ed_primaryNum, "field 'ed_primaryNum'", EditText.class);
    target.ed_securityNum = Utils.findRequiredViewAsType(source, R.id.ed_securityNum, "field 'ed_securityNum'", EditText.class);
    // For this ID and the next three, only a listener is attached; the activity gets no field for
    // them.
    view = Utils.findRequiredView(source, R.id.tv_authentication, "method 'onClick'");
    viewAuthentication = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_account, "method 'onClick'");
    viewAccount = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_height, "method 'onClick'");
    viewHeight = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_address_fill, "method 'onClick'");
    viewAddressFill = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    UserBasicInformationActivity target = this.target;
    // A second unbind fails here, before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's fields drops its references to the bound view hierarchy.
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
    target.tv_account = null;
    target.tv_height = null;
    target.ll_hometown = null;
    target.tv_hometown = null;
    target.ed_address_live_fill = null;
    target.iv_id_card = null;
    target.ed_basic_name = null;
    target.group = null;
    target.rb_male = null;
    target.rb_female = null;
    target.ed_identityCard = null;
    target.ed_registerAddress = null;
    target.ed_primaryNum = null;
    target.ed_securityNum = null;

    // Each anonymous listener holds the target, so it is removed here. These saved views are
    // non-null at this point because the constructor either assigned all six or threw.
    viewHometown.setOnClickListener(null);
    viewHometown = null;
    viewIdCard.setOnClickListener(null);
    viewIdCard = null;
    viewAuthentication.setOnClickListener(null);
    viewAuthentication = null;
    viewAccount.setOnClickListener(null);
    viewAccount = null;
    viewHeight.setOnClickListener(null);
    viewHeight = null;
    viewAddressFill.setOnClickListener(null);
    viewAddressFill = null;

    // The base binding is released last, after this class has cleared everything it set.
    super.unbind();
  }
}
