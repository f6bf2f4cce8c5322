/*
 * Binds the search screen's input field, refresh layout and result list onto a
 * SearchMatterActivity, and routes clicks on the search icon to its onViewClick. unbind() clears
 * those fields and the icon's listener, and it may be called only once.
 */
package com.velsatra.dingdongoa.activity.matter;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velsatra.dingdongoa.R;
import com.velsatra.dingdongoa.base.BaseActivity_ViewBinding;
import com.velsatra.dingdongoa.view.EditTextView;
import com.velsatra.dingdongoa.view.MyRecyclerView;
import com.velsatra.dingdongoa.view.MySmartRefreshLayout;

import androidx.annotation.UiThread;

/**
 * 搜索事项界面的视图绑定
 */
public class SearchMatterActivity_ViewBinding extends BaseActivity_ViewBinding {
  public SearchMatterActivity target;

  public View searchButton;

  @UiThread
  public SearchMatterActivity_ViewBinding(SearchMatterActivity target) {
    // Looks up all ids under the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchMatterActivity_ViewBinding(final SearchMatterActivity target, View source) {
    super(target, source);

    this.target = target;

    target.etv_asm = Utils.findRequiredViewAsType(source, R.id.etv_asm, "field 'etv_asm'", EditTextView.class);
    target.srl_asm = Utils.findRequiredViewAsType(source, R.id.srl_asm, "field 'srl_asm'", MySmartRefreshLayout.class);
    target.rv_asm = Utils.findRequiredViewAsType(source, R.id.rv_asm, "field 'rv_asm'", MyRecyclerView.class);
    // The search icon is bound only for its click and kept here so unbind() can remove the
    // listener.
    View view = Utils.findRequiredView(source, R.id.iv_asm, "method 'onViewClick'");
    searchButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    SearchMatterActivity target = this.target;
    // The target is cleared before the fields, so a repeated call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etv_asm = null;
    target.srl_asm = null;
    target.rv_asm = null;

    // Drops the listener so the icon no longer points back to the activity.
    searchButton.setOnClickListener(null);
    searchButton = null;

    super.unbind();
  }
}
