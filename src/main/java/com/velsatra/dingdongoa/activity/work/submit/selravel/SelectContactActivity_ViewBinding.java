/*
 * Wires a SelectContactActivity to its layout. The constructor looks up the recycler view into the
 * activity's mrv_asc field and routes clicks on the confirm view to onViewClick, and unbind
 * reverses both before handing off to the base binding.
 */
package com.velsatra.dingdongoa.activity.work.submit.selravel;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velsatra.dingdongoa.R;
import com.velsatra.dingdongoa.base.BaseActivity_ViewBinding;
import com.velsatra.dingdongoa.view.MyRecyclerView;

public class SelectContactActivity_ViewBinding extends BaseActivity_ViewBinding {
    public SelectContactActivity target;
    public View confirmView;

    @UiThread
    public SelectContactActivity_ViewBinding(SelectContactActivity target) {
        // With no source given, views are looked up from the window's decor view, so the
        // activity's content view must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SelectContactActivity_ViewBinding(final SelectContactActivity target, View source) {
        super(target, source);

        this.target = target;
        target.mrv_asc = Utils.findRequiredViewAsType(source, R.id.mrv_asc, "field 'mrv_asc'", MyRecyclerView.class);


        confirmView = Utils.findRequiredView(source, R.id.tv_asc_sucess, "method 'onViewClick'");

        confirmView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        SelectContactActivity target = this.target;
        // A second unbind call fails here instead of clearing the fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;


        target.mrv_asc = null;


        confirmView.setOnClickListener(null);
        confirmView = null;

        super.unbind();
    }
}
