/*
 * Shows the review progress of a user's submitted archive record and lets the user act on it.
 * initialize groups the step views into parallel lists, fills in the stored company name, and
 * reads the record from the intent extra "ValidatUserArchivesModel". If that extra is present, it
 * renders the record's status through updateUi with type 100. A click on tv_identity_certification
 * asks the presenter to load the archives for the record's id. updateUi with type 200 then expects
 * a ValidatUserArchivesModel, opens the matching edit screen and finishes this one.
 */
package com.velsatra.dingdongoa.activity.information.schedule;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.velsatra.dingdongoa.MyApplication;
import com.velsatra.dingdongoa.R;
import com.velsatra.dingdongoa.activity.information.guard.UserBasicInformationActivity;
import com.velsatra.dingdongoa.activity.information.staff.UserStaffActivity;
import com.velsatra.dingdongoa.activity.zxinglogin.QRLoginActivity;
import com.velsatra.dingdongoa.base.BaseMVPActivity;
import com.velsatra.dingdongoa.di.component.DaggerBaseActivityComponent;
import com.velsatra.dingdongoa.di.module.BaseActivityModule;
import com.velsatra.dingdongoa.mvp.model.infomation.ValidatUserArchivesModel;

import app.contract.UpdateView;
import app.presenter.archives.ValidateArchivesPresenter;
import app.util.account.SpHelper;
import app.util2.StepIndicator;

import java.util.ArrayList;
import java.util.List;

public class AuditProgressActivity extends BaseMVPActivity<ValidateArchivesPresenter> implements UpdateView<Object> {

    @BindView(R.id.tv_audit_title1)
    public TextView tv_audit_title1;
    @BindView(R.id.tv_audit_title2)
    public TextView tv_audit_title2;
    @BindView(R.id.tv_audit_title3)
    public TextView tv_audit_title3;

    @BindView(R.id.tv_audit_title_text1)
    public TextView tv_audit_title_text1;
    @BindView(R.id.tv_audit_title_text2)
    public TextView tv_audit_title_text2;
    @BindView(R.id.tv_audit_title_text3)
    public TextView tv_audit_title_text3;

    @BindView(R.id.v_audit_title1)
    public View v_audit_title1;
    @BindView(R.id.v_audit_title2)
    public View v_audit_title2;

    @BindView(R.id.tv_company_name)
    public TextView tv_company_name;
    @BindView(R.id.ll_is_pass)
    public LinearLayout ll_is_pass;
    @BindView(R.id.tv_is_pass_bg)
    public TextView tv_is_pass_bg;
    @BindView(R.id.tv_is_pass)
    public TextView tv_is_pass;
    @BindView(R.id.tv_identity_certification)
    public TextView tv_identity_certification;

    /**
     * These lists are parallel and kept in step order: index i of titleViews and titleTextViews
     * belongs to the same step. dividerViews holds the two separators between the three steps and
     * is passed alongside them to StepIndicator.
     */
    public List<TextView> titleViews;
    public List<TextView> titleTextViews;
    public List<View> dividerViews;

    /**
     * Holds the record from the intent. It supplies the status shown on screen as well as the id
     * and type used when editing.
     */
    public ValidatUserArchivesModel.UserArchivesTmpDTO archivesDto;

    @Override
    public void initInject() {
        super.initInject();
        // Builds a Dagger component from the app-wide component plus a module wrapping this
        // activity, then injects into this activity; super.initInject runs first.
        DaggerBaseActivityComponent.builder().appComponent(MyApplication.getAppComponent()).baseActivityModule(new BaseActivityModule(this)).build().injectAuditProgressActivity(this);
    }

    @Override
    public void initialize() {
        setTitle("审核进度");
        showReturn();

        titleViews = new ArrayList<>();
        titleViews.add(tv_audit_title1);
        titleViews.add(tv_audit_title2);
        titleViews.add(tv_audit_title3);

        titleTextViews = new ArrayList<>();
        titleTextViews.add(tv_audit_title_text1);
        titleTextViews.add(tv_audit_title_text2);
        titleTextViews.add(tv_audit_title_text3);

        dividerViews = new ArrayList<>();
        dividerViews.add(v_audit_title1);
        dividerViews.add(v_audit_title2);

        // When no company name is stored, the default passed here is shown.
        String s = (String) SpHelper.getValue(mContext, "companyName", "");
        tv_company_name.setText(s);

        archivesDto = (ValidatUserArchivesModel.UserArchivesTmpDTO) getIntent().getSerializableExtra("ValidatUserArchivesModel");
        // Without the extra, only the title, back button and company name are set, and no status
        // is rendered.
        if(archivesDto==null) return;
        updateUi(archivesDto, 100);
    }

    @OnClick(R.id.tv_identity_certification)
    @Override
    public void onClick(View view) {
        super.onClick(view);
        // If the base class's onViewClick reports true, the click is not handled any further here.
        if (super.onViewClick()) return;
        if(view.getId() == R.id.tv_identity_certification){
            // Uses archivesDto's id, so it relies on initialize having read the record from the
            // intent.
            mPresenter.loadUserArchives(archivesDto.getId());
        }
    }

    // type 100: show the audit state; type 200: open the edit form with the loaded archives
    @Override
    public void updateUi(Object data, int type) {
        if(type==100){
            // Type 100 ignores the data argument and takes the status from archivesDto. A status
            // outside the four cases below leaves the screen unchanged.
            int status = archivesDto.getStatus();
            // 0: under review, 1: approved, 2: rejected, 554: login required
            switch (status){
                case 0:
                    tv_identity_certification.setVisibility(View.GONE);
                    tv_identity_certification.setText("撤回");
                    // Under review passes step 2 to the indicator; both decided states pass 3.
                    StepIndicator.updateStepIndicator(mContext, titleViews, titleTextViews, dividerViews, 2);
                    break;
                case 1:
                    ll_is_pass.setVisibility(View.VISIBLE);
                    tv_is_pass_bg.setBackgroundResource(R.drawable.bg_blue_25);
                    tv_is_pass_bg.setText("✓");
                    tv_is_pass.setText("已通过");
                    StepIndicator.updateStepIndicator(mContext, titleViews, titleTextViews, dividerViews, 3);
                    break;
                case 2:
                    tv_identity_certification.setVisibility(View.VISIBLE);
                    tv_identity_certification.setText("修改");
                    ll_is_pass.setVisibility(View.VISIBLE);
                    tv_is_pass_bg.setBackgroundResource(R.drawable.bg_red_25);
                    tv_is_pass_bg.setText("x");
                    tv_is_pass.setText("已驳回");
                    StepIndicator.updateStepIndicator(mContext, titleViews, titleTextViews, dividerViews, 3);
                    break;
                case 554:
                    // The login screen is opened and this activity finishes, so back navigation
                    // does not return to a screen that needs a session.
                    startActivity(new Intent(mContext, QRLoginActivity.class));
                    finish();
                    break;
            }
        }else if(type==200){
            // With a record type of 1, the loaded model goes to UserBasicInformationActivity; with
            // any other type it goes to UserStaffActivity. Both receive it under the same extra
            // key that this screen reads.
            ValidatUserArchivesModel model = (ValidatUserArchivesModel) data;
            startActivity(new Intent(mContext, archivesDto.getType()==1? UserBasicInformationActivity.class : UserStaffActivity.class)
            .putExtra("ValidatUserArchivesModel", model));
            finish();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_audit_progress;
    }
}
