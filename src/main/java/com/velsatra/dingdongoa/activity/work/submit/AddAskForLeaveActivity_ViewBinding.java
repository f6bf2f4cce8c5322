/*
 * Binds the leave request form of AddAskForLeaveActivity: text views for type, start, end and
 * length, a photo grid, a file list, the reason input and the approval list. It also wires five
 * clickable views that all call the activity's onViewClick. Only the leave-info text view is both
 * stored on the activity and given a listener. The type, start time, end time and submit views get
 * a listener but no activity field, and only this binding holds them. unbind drops the activity
 * fields and detaches the five listeners before the parent binding clears its own.
 */
package com.velsatra.dingdongoa.activity.work.submit;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velsatra.dingdongoa.R;
import com.velsatra.dingdongoa.base.BaseActivity_ViewBinding;
import com.velsatra.dingdongoa.view.MyGridView;
import com.velsatra.dingdongoa.view.MyRecyclerView;

public class AddAskForLeaveActivity_ViewBinding extends BaseActivity_ViewBinding {
    public AddAskForLeaveActivity target;
    /**
     * Clickable views are held so unbind can remove their listeners. Four of them are referenced
     * nowhere else.
     */
    public View leaveInfoView;
    public View typeView;
    public View startTimeView;
    public View endTimeView;
    public View submitView;

    @UiThread
    public AddAskForLeaveActivity_ViewBinding(AddAskForLeaveActivity addAskForLeaveActivity) {
        // The decor view is the lookup root, so this must run after the activity's layout is set.
        this(addAskForLeaveActivity, addAskForLeaveActivity.getWindow().getDecorView());
    }

    @UiThread
    public AddAskForLeaveActivity_ViewBinding(final AddAskForLeaveActivity target, View source) {
        // The parent binding does its lookups first on the same source.
        super(target, source);
        this.target = target;

        target.tv_aaafl_type = Utils.findRequiredViewAsType(source, R.id.tv_aaafl_type, "field 'tv_aaafl_type'", TextView.class);
        // Field names mix the aaafl and aasfl prefixes as they stand. Each lookup throws, quoting
        // the field, if its id is missing or its view is of another class.
        target.tv_aasfl_startTime = Utils.findRequiredViewAsType(source, R.id.tv_aasfl_startTime, "field 'tv_aasfl_startTime'", TextView.class);
        target.tv_aasfl_endTime = Utils.findRequiredViewAsType(source, R.id.tv_aasfl_endTime, "field 'tv_aasfl_endTime'", TextView.class);
        target.tv_aaafl_length_name = Utils.findRequiredViewAsType(source, R.id.tv_aaafl_length_name, "field 'tv_aaafl_length_name'", TextView.class);
        target.tv_aaafl_length_value = Utils.findRequiredViewAsType(source, R.id.tv_aaafl_length_value, "field 'tv_aaafl_length_value'", TextView.class);

        View view;

        // This view is both cast onto a field and given a listener, so its description names the
        // field and the method.
        view = Utils.findRequiredView(source, R.id.tv_aaafl_leaveinfodetails, "field 'tv_aaafl_leaveinfodetails' and method 'onViewClick'");
        target.tv_aaafl_leaveinfodetails = Utils.castView(view, R.id.tv_aaafl_leaveinfodetails, "field 'tv_aaafl_leaveinfodetails'", TextView.class);
        leaveInfoView = view;
        // Debounced like the others: further clicks are ignored until the main thread re-enables
        // clicking, so a quick double tap on the form does not run onViewClick twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });


        target.mgv_aaafl_photpView = Utils.findRequiredViewAsType(source, R.id.mgv_aaafl_photpView, "field 'mgv_aaafl_photpView'", MyGridView.class);
        target.mrv_aaafl_file = Utils.findRequiredViewAsType(source, R.id.mrv_aaafl_file, "field 'mrv_aaafl_file'", MyRecyclerView.class);
        target.etv_aaafl_reason = Utils.findRequiredViewAsType(source, R.id.etv_aaafl_reason, "field 'etv_aaafl_reason'", EditText.class);
        target.mrv_aaafl_approval_process = Utils.findRequiredViewAsType(source, R.id.mrv_aaafl_approval_process, "field 'mrv_aaafl_approval_process'", MyRecyclerView.class);

        // The layout rows for type, start time and end time are only click targets. The
        // description names just the method because no activity field receives them.
        view = Utils.findRequiredView(source, R.id.ll_aasfl_type, "method 'onViewClick'");
        typeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.ll_aaafl_startTime, "method 'onViewClick'");
        startTimeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.ll_aaafl_endTime, "method 'onViewClick'");
        endTimeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });

        // The submit button is found by the id bt_aaafl_submitFillCard. Like the rows above, it
        // only gets the shared click handler, which must recognise this id.
        view = Utils.findRequiredView(source, R.id.bt_aaafl_submitFillCard, "method 'onViewClick'");
        submitView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        AddAskForLeaveActivity target = this.target;
        // A second call finds target already null and throws.
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");
        else {
            this.target = null;
            target.tv_aaafl_type = null;
            target.tv_aasfl_startTime = null;
            target.tv_aasfl_endTime = null;
            target.tv_aaafl_length_name = null;
            target.tv_aaafl_length_value = null;

            target.tv_aaafl_leaveinfodetails = null;
            leaveInfoView.setOnClickListener(null);
            leaveInfoView = null;

            target.mgv_aaafl_photpView = null;
            target.mrv_aaafl_file = null;
            target.etv_aaafl_reason = null;
            target.mrv_aaafl_approval_process = null;

            // These four views have no activity field to clear, so only the listener and this
            // binding's reference are dropped.
            typeView.setOnClickListener(null);
            typeView = null;

            startTimeView.setOnClickListener(null);
            startTimeView = null;

            endTimeView.setOnClickListener(null);
            endTimeView = null;

            submitView.setOnClickListener(null);
            submitView = null;

            // The parent binding is cleared after this class's own fields and listeners.
            super.unbind();
        }
    }
}
