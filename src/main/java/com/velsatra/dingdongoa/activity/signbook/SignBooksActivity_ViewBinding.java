/*
 * Connects SignBooksActivity's fields to the views in its layout and routes clicks on the project
 * and time rows to the activity's onClick; unbind undoes all of this. The one-argument constructor
 * uses the window's decor view as the root to search. Every lookup is required, so a missing id
 * stops binding with an error that names the field.
 */
package com.velsatra.dingdongoa.activity.signbook;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velsatra.dingdongoa.R;
import com.velsatra.dingdongoa.base.BaseActivity_ViewBinding;

public class SignBooksActivity_ViewBinding extends BaseActivity_ViewBinding {
  public SignBooksActivity target;

  /**
   * Kept so that unbind can remove the click listener from the project row.
   */
  public View signProjectView;

  public View signTimeView;

  @UiThread
  public SignBooksActivity_ViewBinding(SignBooksActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SignBooksActivity_ViewBinding(final SignBooksActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.ll_sign_project, "field 'll_sign_project' and method 'onClick'");
    target.ll_sign_project = Utils.castView(view, R.id.ll_sign_project, "field 'll_sign_project'", LinearLayout.class);
    signProjectView = view;
    // DebouncingOnClickListener drops a click that follows another before its debounce resets, so
    // such a click never reaches onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_sign_project = Utils.findRequiredViewAsType(source, R.id.tv_sign_project, "field 'tv_sign_project'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_sign_time, "field 'll_sign_time' and method 'onClick'");
    target.ll_sign_time = Utils.castView(view, R.id.ll_sign_time, "field 'll_sign_time'", LinearLayout.class);
    signTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_sign_time = Utils.findRequiredViewAsType(source, R.id.tv_sign_time, "field 'tv_sign_time'", TextView.class);
    target.rv_sign_list = Utils.findRequiredViewAsType(source, R.id.rv_sign_list, "field 'rv_sign_list'", RecyclerView.class);
    target.ll_no_sign_list = Utils.findRequiredView(source, R.id.ll_no_sign_list, "field 'll_no_sign_list'");
  }

  @Override
  public void unbind() {
    SignBooksActivity target = this.target;
    // unbind may run only once; a second call throws because target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll_sign_project = null;
    target.tv_sign_project = null;
    target.ll_sign_time = null;
    target.tv_sign_time = null;
    target.rv_sign_list = null;
    target.ll_no_sign_list = null;

    // Removing the listeners stops the row views from keeping the target through the anonymous
    // listener classes after unbinding.
    signProjectView.setOnClickListener(null);
    signProjectView = null;
    signTimeView.setOnClickListener(null);
    signTimeView = null;

    super.unbind();
  }
}
