/*
 * Wires the staff-count row of ProjectTransferDetailsActivity to its onClick through a debouncing
 * listener, and undoes that wiring in unbind. The row's View is kept in a field so that unbind can
 * detach it.
 */
package com.velsatra.dingdongoa.activity.personal.transfer;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velsatra.dingdongoa.R;
import com.velsatra.dingdongoa.base.BaseActivity_ViewBinding;

import androidx.annotation.UiThread;

public class ProjectTransferDetailsActivity_ViewBinding extends BaseActivity_ViewBinding {
  public ProjectTransferDetailsActivity target;

  public View totalNoView;

  @UiThread
  public ProjectTransferDetailsActivity_ViewBinding(ProjectTransferDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ProjectTransferDetailsActivity_ViewBinding(final ProjectTransferDetailsActivity target,
      View source) {
    super(target, source);
    this.target = target;

    View view;
    // findRequiredView fails at bind time if the layout lacks ll_totalNo, so the layout must
    // contain that row.
    view = Utils.findRequiredView(source, R.id.ll_totalNo, "method 'onClick'");
    totalNoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // A second unbind throws, because the first one cleared target. Removing the listener stops
    // the row from calling into the finished activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    totalNoView.setOnClickListener(null);
    totalNoView = null;

    super.unbind();
  }
}
