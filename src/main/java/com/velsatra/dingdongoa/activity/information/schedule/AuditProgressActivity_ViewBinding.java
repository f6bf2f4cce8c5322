/*
 * Binds the audit-progress screen's views to fields of AuditProgressActivity through ButterKnife's
 * Utils helpers and attaches one click listener. Every lookup is required, so binding fails
 * immediately if the layout lacks an ID or gives it another view type. unbind clears the
 * activity's fields, detaches the listener and then releases the base binding. It may be called
 * only once.
 */
package com.velsatra.dingdongoa.activity.information.schedule;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velsatra.dingdongoa.R;
import com.velsatra.dingdongoa.base.BaseActivity_ViewBinding;

public class AuditProgressActivity_ViewBinding extends BaseActivity_ViewBinding {
  public AuditProgressActivity target;

  /**
   * Kept so unbind can remove the listener it attached.
   */
  public View viewIdentityCertification;

  @UiThread
  public AuditProgressActivity_ViewBinding(AuditProgressActivity target) {
    // Searches from the window's decor view, so the activity's layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AuditProgressActivity_ViewBinding(final AuditProgressActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.tv_audit_title1 = Utils.findRequiredViewAsType(source, R.id.tv_audit_title1, "field 'tv_audit_title1'", TextView.class);
    target.tv_audit_title2 = Utils.findRequiredViewAsType(source, R.id.tv_audit_title2, "field 'tv_audit_title2'", TextView.class);
    target.tv_audit_title3 = Utils.findRequiredViewAsType(source, R.id.tv_audit_title3, "field 'tv_audit_title3'", TextView.class);
    target.tv_audit_title_text1 = Utils.findRequiredViewAsType(source, R.id.tv_audit_title_text1, "field 'tv_audit_title_text1'", TextView.class);
    target.tv_audit_title_text2 = Utils.findRequiredViewAsType(source, R.id.tv_audit_title_text2, "field 'tv_audit_title_text2'", TextView.class);
    target.tv_audit_title_text3 = Utils.findRequiredViewAsType(source, R.id.tv_audit_title_text3, "field 'tv_audit_title_text3'", TextView.class);
    target.v_audit_title1 = Utils.findRequiredView(source, R.id.v_audit_title1, "field 'v_audit_title1'");
    target.v_audit_title2 = Utils.findRequiredView(source, R.id.v_audit_title2, "field 'v_audit_title2'");
    target.tv_company_name = Utils.findRequiredViewAsType(source, R.id.tv_company_name, "field 'tv_company_name'", TextView.class);
    target.ll_is_pass = Utils.findRequiredViewAsType(source, R.id.ll_is_pass, "field 'll_is_pass'", LinearLayout.class);
    target.tv_is_pass_bg = Utils.findRequiredViewAsType(source, R.id.tv_is_pass_bg, "field 'tv_is_pass_bg'", TextView.class);
    target.tv_is_pass = Utils.findRequiredViewAsType(source, R.id.tv_is_pass, "field 'tv_is_pass'", TextView.class);
    // The view is looked up once, then cast, stored in the target field and given a debounced
    // listener that forwards to target.onClick.
    view = Utils.findRequiredView(source, R.id.tv_identity_certification, "field 'tv_identity_certification' and method 'onClick'");
    target.tv_identity_certification = Utils.castView(view, R.id.tv_identity_certification, "field 'tv_identity_certification'", TextView.class);
    viewIdentityCertification = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    AuditProgressActivity target = this.target;
    // Nulling target first makes any later unbind throw here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_audit_title1 = null;
    target.tv_audit_title2 = null;
    target.tv_audit_title3 = null;
    target.tv_audit_title_text1 = null;
    target.tv_audit_title_text2 = null;
    target.tv_audit_title_text3 = null;
    target.v_audit_title1 = null;
    target.v_audit_title2 = null;
    target.tv_company_name = null;
    target.ll_is_pass = null;
    target.tv_is_pass_bg = null;
    target.tv_is_pass = null;
    target.tv_identity_certification = null;

    // The listener holds the activity, so it is detached before the view reference is dropped; the
    // base binding is released last.
    viewIdentityCertification.setOnClickListener(null);
    viewIdentityCertification = null;

    super.unbind();
  }
}
