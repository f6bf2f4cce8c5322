/*
 * Collects the emergency contact's name and mobile number on the fourth step of registration and
 * hands them to the presenter with the temporary archive id. initialize draws the step bar, shows
 * the saved company name and reads the ValidatUserArchivesModel passed in the intent extra
 * "ValidatUserArchivesModel" to fill archiveTmpId. onClick validates the two inputs and calls
 * saveContact. The presenter answers through updateUi, where type 100 opens the success screen.
 */
package com.velsatra.dingdongoa.activity.information;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.velsatra.dingdongoa.MyApplication;
import com.velsatra.dingdongoa.R;
import com.velsatra.dingdongoa.base.BaseMVPActivity;
import com.velsatra.dingdongoa.di.component.DaggerBaseActivityComponent;
import com.velsatra.dingdongoa.di.module.BaseActivityModule;
import com.velsatra.dingdongoa.mvp.model.infomation.ValidatUserArchivesModel;

import app.contract.UpdateView;
import app.util.IdCardUtils;
import app.util2.StepIndicator;
import app.util.account.SpHelper;
import infomation.presenter.ContactPresenter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 用户信息登记
 * 第四步：
 * 紧急联系人
 */
public class UserEmergencyContactActivity extends BaseMVPActivity<ContactPresenter> implements UpdateView<Object> {

    /**
     * Both lists are built in initialize from the bound views, in order 1 to 4, only for
     * StepIndicator, so they stay null until initialize runs.
     */
    public List<TextView> topLabels;
    public List<TextView> valueLabels;

    @BindView(R.id.tv_information1)
    public TextView tv_information1;
    @BindView(R.id.tv_information2)
    public TextView tv_information2;
    @BindView(R.id.tv_information3)
    public TextView tv_information3;
    @BindView(R.id.tv_information4)
    public TextView tv_information4;

    @BindView(R.id.tv_information_11)
    public TextView tv_information11;
    @BindView(R.id.tv_information_12)
    public TextView tv_information12;
    @BindView(R.id.tv_information_13)
    public TextView tv_information13;
    @BindView(R.id.tv_information_14)
    public TextView tv_information14;

    @BindView(R.id.v_information1)
    public View v_information1;
    @BindView(R.id.v_information2)
    public View v_information2;
    @BindView(R.id.v_information3)
    public View v_information3;

    @BindView(R.id.tv_company_name)
    public TextView tv_company_name;
    @BindView(R.id.ed_contact)
    public EditText ed_contact;
    @BindView(R.id.ed_contactPhone)
    public EditText ed_contactPhone;

    public ValidatUserArchivesModel archiveModel;
    /**
     * Stays 0 when the intent carries no model or the model has no temporary record, and is then
     * submitted as "0".
     */
    public int archiveTmpId = 0;

    @Override
    public int getLayoutId() {
        return R.layout.activity_user_emergency_contact;
    }

    @Override
    public void initInject() {
        super.initInject();
        // Builds the Dagger component from the application-wide component and injects into this
        // activity, which fills the presenter that onClick later uses.
        DaggerBaseActivityComponent.builder()
                .appComponent(MyApplication.getAppComponent())
                .baseActivityModule(new BaseActivityModule(this))
                .build()
                .injectUserEmergencyContactActivity(this);
    }

    @Override
    public void initialize() {
        setTitle("个人信息填报");
        showReturn();

        topLabels = new ArrayList<>();
        topLabels.add(tv_information1);
        topLabels.add(tv_information2);
        topLabels.add(tv_information3);
        topLabels.add(tv_information4);

        valueLabels = new ArrayList<>();
        valueLabels.add(tv_information11);
        valueLabels.add(tv_information12);
        valueLabels.add(tv_information13);
        valueLabels.add(tv_information14);

        List<View> views = new ArrayList<>();
        views.add(v_information1);
        views.add(v_information2);
        views.add(v_information3);

        // Four labels with three connector views between them; the last argument 4 marks this
        // screen as the fourth step.
        StepIndicator.updateStepIndicator(mContext, topLabels, valueLabels, views, 4);
        // The default "" leaves the company title empty when nothing was saved under
        // "companyName".
        String companyName = (String) SpHelper.getValue(mContext, "companyName", "");
        tv_company_name.setText(companyName);

        // The extra may be missing, so the model and its temporary DTO are each null-checked
        // before the id is read.
        archiveModel = (ValidatUserArchivesModel) getIntent().getSerializableExtra("ValidatUserArchivesModel");
        if (archiveModel != null) {
            ValidatUserArchivesModel.UserArchivesTmpDTO aTmp = archiveModel.getUserArchivesTmp();
            if (aTmp != null) {
                archiveTmpId = aTmp.getId();
            }
        }
    }

    @Override
    @OnClick({R.id.tv_emergency_submit})
    public void onClick(View view) {
        // When the base class reports true, the click is dropped before any validation runs.
        if (super.onViewClick()) {
            return;
        }
        super.onClick(view);
        switch (view.getId()) {
            case R.id.tv_emergency_submit:
                // Inputs are checked in order (name, empty phone, phone format), and each failure
                // returns before the presenter is called.
                String contact = ed_contact.getText().toString().trim();
                if (TextUtils.isEmpty(contact)) {
                    showError("请输入联系人");
                    return;
                }
                String contactPhone = ed_contactPhone.getText().toString().trim();
                if (TextUtils.isEmpty(contactPhone)) {
                    showError("请输入联系人手机号");
                    return;
                }

                // A non-empty phone can still be refused here, for example a number with too few
                // digits, which shows a toast rather than the error view used above.
                if (!IdCardUtils.isMobileNumber(contactPhone)) {
                    showToast("请输入正确的手机号");
                    return;
                }
                Map<String, String> params = new HashMap<>();
                // Concatenation turns the int into a string, so an id of 0 is sent as "0".
                params.put("archiveTmpId", "" + archiveTmpId);
                params.put("contact", contact);
                params.put("contactPhone", contactPhone);
                mPresenter.saveContact(params);
                break;
        }
    }

    @Override
    public void updateUi(Object data, int updateType) {
        // Only type 100 navigates. Any other type is ignored, and this activity is not finished,
        // so it stays on the back stack.
        if (updateType == 100) {
            startActivity(new Intent(mContext, UserSubmittedSuccessfullyActivity.class));
        }
    }
}
