/*
 * Binds SearchContactActivity's name input and result list by id, and sends clicks on the return,
 * search and submit views to onViewClick. unbind clears those fields and listeners and throws if
 * it is called a second time.
 */
package com.velsatra.dingdongoa.activity.work.submit.selravel;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velsatra.dingdongoa.R;
import com.velsatra.dingdongoa.base.BaseActivity_ViewBinding;
import com.velsatra.dingdongoa.view.EditTextView;
import com.velsatra.dingdongoa.view.MyRecyclerView;

import androidx.annotation.UiThread;

public class SearchContactActivity_ViewBinding extends BaseActivity_ViewBinding {
    public SearchContactActivity activity;
    public View viewSearch;
    public View viewReturn;
    public View viewSubmit;

    @UiThread
    public SearchContactActivity_ViewBinding(SearchContactActivity activity) {
        // The decor view is the lookup root when none is given.
        this(activity, activity.getWindow().getDecorView());
    }

    @UiThread
    public SearchContactActivity_ViewBinding(final SearchContactActivity activity, View source) {
        super(activity, source);

        this.activity = activity;
        activity.etv_asc_name = Utils.findRequiredViewAsType(source, R.id.etv_asc_name, "field 'etv_asc_name'", EditTextView.class);
        activity.mrv_asc_search = Utils.findRequiredViewAsType(source, R.id.mrv_asc_search, "field 'mrv_asc_search'", MyRecyclerView.class);
        viewReturn = Utils.findRequiredView(source, R.id.iv_asc_return, "method 'onViewClick'");
        // Clicks pass through the debouncing listener before reaching onViewClick.
        viewReturn.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickView) {
                activity.onViewClick(clickView);
            }
        });
        viewSearch = Utils.findRequiredView(source, R.id.iv_asc_search, "method 'onViewClick'");
        viewSearch.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickView) {
                activity.onViewClick(clickView);
            }
        });
        viewSubmit = Utils.findRequiredView(source, R.id.tv_asc_submit, "method 'onViewClick'");
        viewSubmit.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickView) {
                activity.onViewClick(clickView);
            }
        });
    }

    @Override
    public void unbind() {
        SearchContactActivity activity = this.activity;
        if (activity == null) throw new IllegalStateException("Bindings already cleared.");

        // Nulling the activity first makes a repeat unbind fail the check above.
        this.activity = null;
        activity.etv_asc_name = null;
        activity.mrv_asc_search = null;
        // Each view drops its listener before its reference is cleared.
        viewReturn.setOnClickListener(null);
        viewReturn = null;
        viewSearch.setOnClickListener(null);
        viewSearch = null;
        viewSubmit.setOnClickListener(null);
        viewSubmit = null;

        super.unbind();
    }
}
