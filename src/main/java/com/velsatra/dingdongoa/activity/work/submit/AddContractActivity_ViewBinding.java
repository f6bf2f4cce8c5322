/*
 * Connects the contract form's views to AddContractActivity and disconnects them again. The
 * two-argument constructor looks up each required view by id in the source tree and stores it in a
 * field of the activity. It also attaches one click handler to each of seven clickable views, and
 * each handler calls the activity's onViewClick. Those clickable views are kept in fields of this
 * class so that unbind can remove their listeners. unbind reverses all of this, and a second call
 * throws an exception.
 */
package com.velsatra.dingdongoa.activity.work.submit;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velsatra.dingdongoa.R;
import com.velsatra.dingdongoa.base.BaseActivity_ViewBinding;
import com.velsatra.dingdongoa.view.EditTextView;
import com.velsatra.dingdongoa.view.MoneyEditTextView;
import com.velsatra.dingdongoa.view.MyGridView;
import com.velsatra.dingdongoa.view.MyRecyclerView;

import androidx.annotation.UiThread;

public class AddContractActivity_ViewBinding extends BaseActivity_ViewBinding {
    /**
     * Activity whose fields are filled in; unbind sets this to null, and the null value marks the
     * binding as cleared.
     */
    public AddContractActivity target;

    /**
     * Clickable views are held here only so that unbind can detach their listeners; the activity
     * never sees them.
     */
    public View selectProjectView;
    public View contractTypeView;
    public View moneyTypeView;
    public View startTimeView;
    public View endTimeView;
    public View contractTimeView;
    public View submitView;

    @UiThread
    public AddContractActivity_ViewBinding(AddContractActivity target) {
        // Uses the window's decor view as the search root, so every id in the activity's content
        // can be found.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AddContractActivity_ViewBinding(final AddContractActivity target, View source) {
        // The base binding is built before this class looks up its own fields, and in unbind it is
        // released after them, so the base side is always ready for the whole life of these
        // bindings.
        super(target, source);

        this.target = target;
        View view;

        // findRequiredViewAsType throws, with the quoted field name in the message, if the id is
        // not found or the view is not of the given class; a layout change therefore fails here at
        // bind time rather than later on use.
        target.tv_aac_select_project = Utils.findRequiredViewAsType(source, R.id.tv_aac_select_project, "field 'tv_aac_select_project'", TextView.class);
        target.tv_aac_contract_type = Utils.findRequiredViewAsType(source, R.id.tv_aac_contract_type, "field 'tv_aac_contract_type'", TextView.class);
        target.tv_aac_maney_type = Utils.findRequiredViewAsType(source, R.id.tv_aac_maney_type, "field 'tv_aac_maney_type'", TextView.class);
        target.etv_aac_contractName = Utils.findRequiredViewAsType(source, R.id.etv_aac_contractName, "field 'etv_aac_contractName'", EditTextView.class);
        target.etv_aac_money = Utils.findRequiredViewAsType(source, R.id.etv_aac_money, "field 'etv_aac_money'", MoneyEditTextView.class);
        target.tv_aac_contract_startTime = Utils.findRequiredViewAsType(source, R.id.tv_aac_contract_startTime, "field 'tv_aac_contract_startTime'", TextView.class);
        target.tv_aac_contract_endTime = Utils.findRequiredViewAsType(source, R.id.tv_aac_contract_endTime, "field 'tv_aac_contract_endTime'", TextView.class);
        target.tv_aac_contract_time = Utils.findRequiredViewAsType(source, R.id.tv_aac_contract_time, "field 'tv_aac_contract_time'", TextView.class);
        target.tv_aac_ACapital = Utils.findRequiredViewAsType(source, R.id.tv_aac_ACapital, "field 'tv_aac_ACapital'", TextView.class);
        target.etv_aac_partyA = Utils.findRequiredViewAsType(source, R.id.etv_aac_partyA, "field 'etv_aac_partyA'", EditTextView.class);
        target.etv_aac_partyAContact = Utils.findRequiredViewAsType(source, R.id.etv_aac_partyAContact, "field 'etv_aac_partyAContact'", EditTextView.class);
        target.etv_aac_partyATel = Utils.findRequiredViewAsType(source, R.id.etv_aac_partyATel, "field 'etv_aac_partyATel'", EditTextView.class);
        target.etv_aac_partyB = Utils.findRequiredViewAsType(source, R.id.etv_aac_partyB, "field 'etv_aac_partyB'", EditTextView.class);
        target.etv_aac_partyBContact = Utils.findRequiredViewAsType(source, R.id.etv_aac_partyBContact, "field 'etv_aac_partyBContact'", EditTextView.class);
        target.etv_aac_partyBTel = Utils.findRequiredViewAsType(source, R.id.etv_aac_partyBTel, "field 'etv_aac_partyBTel'", EditTextView.class);
        target.etv_aac_content = Utils.findRequiredViewAsType(source, R.id.etv_aac_content, "field 'etv_aac_content'", EditTextView.class);
        target.mgv_aac_photpView = Utils.findRequiredViewAsType(source, R.id.mgv_aac_photpView, "field 'mgv_aac_photpView'", MyGridView.class);
        target.mrv_aac_file = Utils.findRequiredViewAsType(source, R.id.mrv_aac_file, "field 'mrv_aac_file'", MyRecyclerView.class);
        target.mrv_aac_approval_process = Utils.findRequiredViewAsType(source, R.id.mrv_aac_approval_process, "field 'mrv_aac_approval_process'", MyRecyclerView.class);

        // Only a View is needed here because the handler receives the clicked view; the string
        // names the method in the error raised when the id is missing.
        view = Utils.findRequiredView(source, R.id.ll_aac_select_project, "method 'onViewClick'");
        selectProjectView = view;
        // DebouncingOnClickListener ignores further clicks until the current one has been
        // dispatched, so a quick double tap on any debounced view runs onViewClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                // All seven views call the same method, so the activity tells them apart by the
                // clicked view's id.
                target.onViewClick(clicked);
            }
        });

        view = Utils.findRequiredView(source, R.id.ll_aac_contract_type, "method 'onViewClick'");
        contractTypeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClick(clicked);
            }
        });

        view = Utils.findRequiredView(source, R.id.ll_aac_maney_type, "method 'onViewClick'");
        moneyTypeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClick(clicked);
            }
        });

        view = Utils.findRequiredView(source, R.id.ll_aac_contract_startTime, "method 'onViewClick'");
        startTimeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClick(clicked);
            }
        });

        view = Utils.findRequiredView(source, R.id.ll_aac_contract_endTime, "method 'onViewClick'");
        endTimeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClick(clicked);
            }
        });

        view = Utils.findRequiredView(source, R.id.ll_aac_contract_time, "method 'onViewClick'");
        contractTimeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClick(clicked);
            }
        });

        // The submit button goes through the same debounced handler, so a double tap cannot submit
        // twice in the same dispatch window.
        view = Utils.findRequiredView(source, R.id.bt_aac_submitProjectInfo, "method 'onViewClick'");
        submitView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClick(clicked);
            }
        });
    }

    @Override
    public void unbind() {
        AddContractActivity target = this.target;
        // Guards against a second unbind, which would otherwise call setOnClickListener on view
        // fields that are already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is cleared first, so any later call fails the check above even if the rest of
        // this method throws.
        this.target = null;

        // Nulling the activity's fields drops its references into the view tree; code in the
        // activity must not use these fields after unbind.
        target.tv_aac_select_project = null;
        target.tv_aac_contract_type = null;
        target.tv_aac_maney_type = null;
        target.etv_aac_contractName = null;
        target.etv_aac_money = null;
        target.tv_aac_contract_startTime = null;
        target.tv_aac_contract_endTime = null;
        target.tv_aac_contract_time = null;
        target.tv_aac_ACapital = null;
        target.etv_aac_partyA = null;
        target.etv_aac_partyAContact = null;
        target.etv_aac_partyATel = null;
        target.etv_aac_partyB = null;
        target.etv_aac_partyBContact = null;
        target.etv_aac_partyBTel = null;
        target.etv_aac_content = null;
        target.mgv_aac_photpView = null;
        target.mrv_aac_file = null;
        target.mrv_aac_approval_process = null;

        // Removing each listener matters because the anonymous listeners capture the activity and
        // would keep it reachable through the views.
        selectProjectView.setOnClickListener(null);
        selectProjectView = null;
        contractTypeView.setOnClickListener(null);
        contractTypeView = null;
        moneyTypeView.setOnClickListener(null);
        moneyTypeView = null;
        startTimeView.setOnClickListener(null);
        startTimeView = null;
        endTimeView.setOnClickListener(null);
        endTimeView = null;
        contractTimeView.setOnClickListener(null);
        contractTimeView = null;
        submitView.setOnClickListener(null);
        submitView = null;

        // The base unbind runs last, mirroring the constructor, which bound the base first.
        super.unbind();
    }
}
