/*
 * Connects a PersonnelSelectionActivity to its layout: it finds the two recycler views and the
 * counter text by id and assigns them to the activity's fields, then routes clicks on the search,
 * review and done views to onViewClick. unbind undoes this, clearing the listeners and references
 * so the views no longer lead back to the activity.
 */
package com.velsatra.dingdongoa.activity.work.submit.selravel;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velsatra.dingdongoa.R;
import com.velsatra.dingdongoa.base.BaseActivity_ViewBinding;
import com.velsatra.dingdongoa.view.MyRecyclerView;

import androidx.annotation.UiThread;

public class PersonnelSelectionActivity_ViewBinding extends BaseActivity_ViewBinding {
    public PersonnelSelectionActivity activity;
    public View viewSearch;
    public View viewLookSelect;
    public View viewSuccess;

    @UiThread
    public PersonnelSelectionActivity_ViewBinding(PersonnelSelectionActivity activity) {
        // With no root given, ids are looked up in the window's decor view.
        this(activity, activity.getWindow().getDecorView());
    }

    @UiThread
    public PersonnelSelectionActivity_ViewBinding(final PersonnelSelectionActivity activity, View source) {
        super(activity, source);

        this.activity = activity;
        activity.mrv_aps_department = Utils.findRequiredViewAsType(source, R.id.mrv_aps_department, "field 'mrv_aps_department'", MyRecyclerView.class);
        activity.mrv_aps = Utils.findRequiredViewAsType(source, R.id.mrv_aps, "field 'mrv_aps'", MyRecyclerView.class);
        activity.tv_aps_selectPeopleCount = Utils.findRequiredViewAsType(source, R.id.tv_aps_selectPeopleCount, "field 'tv_aps_selectPeopleCount'", TextView.class);
        // The message names the method that needs the view if the id is absent from the layout.
        viewSearch = Utils.findRequiredView(source, R.id.ll_aps_search, "method 'onViewClick'");
        // Each click goes through DebouncingOnClickListener, so a quick burst of taps reaches
        // onViewClick once.
        viewSearch.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickView) {
                activity.onViewClick(clickView);
            }
        });
        viewLookSelect = Utils.findRequiredView(source, R.id.ll_aps_lookSelect, "method 'onViewClick'");
        viewLookSelect.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickView) {
                activity.onViewClick(clickView);
            }
        });
        viewSuccess = Utils.findRequiredView(source, R.id.tv_aps_sucess, "method 'onViewClick'");
        viewSuccess.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickView) {
                activity.onViewClick(clickView);
            }
        });
    }

    @Override
    public void unbind() {
        PersonnelSelectionActivity activity = this.activity;
        // Because the first call nulls the activity reference, calling unbind twice throws.
        if (activity == null) throw new IllegalStateException("Bindings already cleared.");

        this.activity = null;
        activity.mrv_aps_department = null;
        activity.mrv_aps = null;
        activity.tv_aps_selectPeopleCount = null;
        // Listeners are detached so the views stop holding the callbacks, which refer to the
        // activity.
        viewSearch.setOnClickListener(null);
        viewSearch = null;
        viewLookSelect.setOnClickListener(null);
        viewLookSelect = null;
        viewSuccess.setOnClickListener(null);
        viewSuccess = null;

        super.unbind();
    }
}
