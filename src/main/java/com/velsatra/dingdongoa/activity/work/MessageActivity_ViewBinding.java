/*
 * Connects MessageActivity's annotated fields and click handler to its layout. The constructor
 * looks up each required view by id, casts it to the field's type and assigns it, and it attaches
 * debouncing listeners to three views that all forward to onViewClick. The single-argument
 * constructor uses the activity window's decor view as the lookup root. unbind nulls the fields,
 * detaches the listeners and throws if the bindings were already cleared.
 */
package com.velsatra.dingdongoa.activity.work;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velsatra.dingdongoa.R;
import com.velsatra.dingdongoa.base.BaseActivity_ViewBinding;
import com.velsatra.dingdongoa.view.MyRecyclerView;
import com.velsatra.dingdongoa.view.MySmartRefreshLayout;

import androidx.annotation.UiThread;

public class MessageActivity_ViewBinding extends BaseActivity_ViewBinding {
  public MessageActivity target;

  /**
   * These views are kept so unbind can remove their click listeners.
   */
  public View viewAll;
  public View viewDelete;
  public View viewSignRead;

  @UiThread
  public MessageActivity_ViewBinding(MessageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MessageActivity_ViewBinding(final MessageActivity target, View source) {
    super(target, source);

    this.target = target;

    target.ll_am_no_message = Utils.findRequiredViewAsType(source, R.id.ll_am_no_message, "field 'll_am_no_message'", LinearLayout.class);
    target.srl_am = Utils.findRequiredViewAsType(source, R.id.srl_am, "field 'srl_am'", MySmartRefreshLayout.class);
    target.rv_am = Utils.findRequiredViewAsType(source, R.id.rv_am, "field 'rv_am'", MyRecyclerView.class);
    target.ll_am_buttom = Utils.findRequiredViewAsType(source, R.id.ll_am_buttom, "field 'll_am_buttom'", LinearLayout.class);
    // The same view serves as both the ll_am_all field and a click source, so it is found once and
    // then cast.
    viewAll = Utils.findRequiredView(source, R.id.ll_am_all, "field 'll_am_all' and method 'onViewClick'");
    target.ll_am_all = Utils.castView(viewAll, R.id.ll_am_all, "field 'll_am_all'", LinearLayout.class);
    viewAll.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    target.tv_fi_all = Utils.findRequiredViewAsType(source, R.id.tv_fi_all, "field 'tv_fi_all'", TextView.class);
    viewDelete = Utils.findRequiredView(source, R.id.tv_am_delete, "field 'tv_am_delete' and method 'onViewClick'");
    target.tv_am_delete = Utils.castView(viewDelete, R.id.tv_am_delete, "field 'tv_am_delete'", TextView.class);
    viewDelete.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    viewSignRead = Utils.findRequiredView(source, R.id.tv_am_sign_reda, "field 'tv_am_sign_reda' and method 'onViewClick'");
    target.tv_am_sign_reda = Utils.castView(viewSignRead, R.id.tv_am_sign_reda, "field 'tv_am_sign_reda'", TextView.class);
    viewSignRead.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    target.cb_am_all = Utils.findRequiredViewAsType(source, R.id.cb_am_all, "field 'cb_am_all'", CheckBox.class);
  }

  @Override
  public void unbind() {
    MessageActivity target = this.target;
    // A second unbind fails here because target was set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll_am_no_message = null;
    target.srl_am = null;
    target.rv_am = null;
    target.ll_am_buttom = null;
    target.ll_am_all = null;
    target.tv_fi_all = null;
    target.tv_am_delete = null;
    target.tv_am_sign_reda = null;
    target.cb_am_all = null;

    // Removing the listeners drops their references to the activity through the captured target.
    viewAll.setOnClickListener(null);
    viewAll = null;
    viewDelete.setOnClickListener(null);
    viewDelete = null;
    viewSignRead.setOnClickListener(null);
    viewSignRead = null;

    super.unbind();
  }
}
