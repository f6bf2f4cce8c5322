/*
 * Connects UserBankCardActivity's step-indicator views, company label and three input fields to
 * the layout, and links its three clickable views to the activity's onClick. The constructor
 * resolves each id from the given root and fails if any is missing. unbind nulls every bound
 * field, detaches the listeners, and then lets the base binding clear its part; unbinding twice
 * throws.
 */
package com.velsatra.dingdongoa.activity.information;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velsatra.dingdongoa.R;
import com.velsatra.dingdongoa.base.BaseActivity_ViewBinding;

import androidx.annotation.UiThread;

public class UserBankCardActivity_ViewBinding extends BaseActivity_ViewBinding {

    /**
     * Set to null by unbind, which is how a repeated unbind is detected.
     */
    public UserBankCardActivity target;

    /**
     * The three clickable views are bound only for clicks, not to target fields, so these
     * references are how unbind reaches them to remove the listeners.
     */
    public View bankCardNextView;
    public View bankCardView;
    public View jumpOverView;

    @UiThread
    public UserBankCardActivity_ViewBinding(UserBankCardActivity target) {
        // Looks views up from the window's decor view, which requires the content view to be set
        // first.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public UserBankCardActivity_ViewBinding(final UserBankCardActivity target, View source) {
        // Base bindings are made before this screen's fields.
        super(target,source);

        this.target = target;

        View view;
        target.tv_information1 = Utils.findRequiredViewAsType(source, R.id.tv_information1, "field 'tv_information1'", TextView.class);
        target.tv_information2 = Utils.findRequiredViewAsType(source, R.id.tv_information2, "field 'tv_information2'", TextView.class);
        target.tv_information3 = Utils.findRequiredViewAsType(source, R.id.tv_information3, "field 'tv_information3'", TextView.class);
        target.tv_information4 = Utils.findRequiredViewAsType(source, R.id.tv_information4, "field 'tv_information4'", TextView.class);
        // These ids have an underscore before the number while the field names do not, so each id
        // is paired with its field explicitly here.
        target.tv_information11 = Utils.findRequiredViewAsType(source, R.id.tv_information_11, "field 'tv_information11'", TextView.class);
        target.tv_information12 = Utils.findRequiredViewAsType(source, R.id.tv_information_12, "field 'tv_information12'", TextView.class);
        target.tv_information13 = Utils.findRequiredViewAsType(source, R.id.tv_information_13, "field 'tv_information13'", TextView.class);
        target.tv_information14 = Utils.findRequiredViewAsType(source, R.id.tv_information_14, "field 'tv_information14'", TextView.class);
        // The connector views are bound as plain Views without a type cast.
        target.v_information1 = Utils.findRequiredView(source, R.id.v_information1, "field 'v_information1'");
        target.v_information2 = Utils.findRequiredView(source, R.id.v_information2, "field 'v_information2'");
        target.v_information3 = Utils.findRequiredView(source, R.id.v_information3, "field 'v_information3'");
        target.tv_company_name = Utils.findRequiredViewAsType(source, R.id.tv_company_name, "field 'tv_company_name'", TextView.class);
        target.ed_bankCardUserName = Utils.findRequiredViewAsType(source, R.id.ed_bankCardUserName, "field 'ed_bankCardUserName'", EditText.class);
        target.ed_bankCardCode = Utils.findRequiredViewAsType(source, R.id.ed_bankCardCode, "field 'ed_bankCardCode'", EditText.class);
        target.ed_bankCardSender = Utils.findRequiredViewAsType(source, R.id.ed_bankCardSender, "field 'ed_bankCardSender'", EditText.class);
        // Each click view forwards to the same onClick, which switches on the view id to choose
        // the action.
        view = Utils.findRequiredView(source, R.id.tv_bank_card_next, "method 'onClick'");
        bankCardNextView = view;
        // Debouncing drops a repeat tap that arrives before the listener resets, so one quick
        // double tap sends at most one save request.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_bankCard, "method 'onClick'");
        bankCardView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_bank_jump_over, "method 'onClick'");
        jumpOverView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        UserBankCardActivity target = this.target;
        // Throws on a second call rather than nulling fields that are already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling covers every view assigned in the constructor, so the activity keeps no bound
        // view references after unbind.
        target.tv_information1 = null;
        target.tv_information2 = null;
        target.tv_information3 = null;
        target.tv_information4 = null;
        target.tv_information11 = null;
        target.tv_information12 = null;
        target.tv_information13 = null;
        target.tv_information14 = null;
        target.v_information1 = null;
        target.v_information2 = null;
        target.v_information3 = null;
        target.tv_company_name = null;
        target.ed_bankCardUserName = null;
        target.ed_bankCardCode = null;
        target.ed_bankCardSender = null;

        // Listeners are detached before the references are dropped, so these views no longer call
        // back into the released activity.
        bankCardNextView.setOnClickListener(null);
        bankCardNextView = null;
        bankCardView.setOnClickListener(null);
        bankCardView = null;
        jumpOverView.setOnClickListener(null);
        jumpOverView = null;

        super.unbind();
    }
}
