/*
 * Shows one project transfer record read-only. initialize looks up its TextViews, reads the
 * integer transferId extra and asks the injected WorkDetailPresenter to load the detail. Results
 * come back through updateUi, which keeps the ProjectTransferDetailsModel in the model field and
 * copies its values into the views through bindDetails. Tapping the staff-count row, which the
 * matching ViewBinding class wires to onClick, opens ProjectTransferStaffActivity with the loaded
 * record's id, and an error view closes the screen.
 */
package com.velsatra.dingdongoa.activity.personal.transfer;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.OnClick;

import com.velsatra.dingdongoa.MyApplication;
import com.velsatra.dingdongoa.R;
import com.velsatra.dingdongoa.base.BaseMVPActivity;
import com.velsatra.dingdongoa.di.component.DaggerBaseActivityComponent;
import com.velsatra.dingdongoa.di.module.BaseActivityModule;
import com.velsatra.dingdongoa.mvp.model.work.details.ProjectTransferDetailsModel;
import com.velsatra.dingdongoa.view.MyGridView;
import com.velsatra.dingdongoa.view.MyRecyclerView;

import app.adapter.AttachmentAdapter2;
import app.adapter.PhotoAdapter;
import app.contract.UpdateView;
import app.news.factory.WorkDetailPresenter;

public class ProjectTransferDetailsActivity extends BaseMVPActivity<WorkDetailPresenter> implements UpdateView<Object> {

    public PhotoAdapter imageAdapter;
    /**
     * Id of the transfer to show. A value of 0 means the intent carried none, and then no load is
     * made.
     */
    public Integer transferId;
    /**
     * Set only by updateUi from the loaded detail. It stays null until then, and onClick checks
     * for that before it opens the staff list.
     */
    public ProjectTransferDetailsModel model;
    public AttachmentAdapter2 appendixAdapter;

    public TextView projectNameBeforeText;
    public TextView totalNoText;
    public TextView projectNameAfterText;
    public TextView projectRoleNameAfterText;
    public TextView keepOriginalText;
    public TextView setToMainText;
    public TextView effectiveDateText;
    public TextView newSuperiorText;
    public TextView remarkText;
    public TextView noImageText;
    public TextView noAppendixText;
    public MyGridView imageGrid;
    public MyRecyclerView appendixList;

    /**
     * Must run after initialize has looked up the views and after model is set, because it reads
     * model and writes every detail TextView directly.
     */
    private void bindDetails() {
        projectNameBeforeText.setText(model.getProjectNameBefore());// 调动前
        // A count of 5 shows as "5人". A null count shows an empty string rather than "null人".
        totalNoText.setText(model.getTotalNo() != null ? model.getTotalNo() + "人" : "");// 调动员工数量
        projectNameAfterText.setText(model.getProjectNameAfter());// 调动后
        projectRoleNameAfterText.setText(model.getProjectRoleNameAfter());// 调动后角色
        // Both flags are read as 0 versus anything else: 0 maps to the negative text and every
        // other value maps to the positive one.
        keepOriginalText.setText(model.getKeepOriginalProject() == 0 ? "不保留" : "保留");// 是否保留原项目角色
        setToMainText.setText(model.getSetToMain() == 0 ? "否" : "是");// 是否设为主角色
        effectiveDateText.setText(model.getEffectiveDateStr());// 调动生效日期
        // Appending "" turns the name into a String, so a null name renders as the literal text
        // null.
        newSuperiorText.setText(model.getNewSuperiorUserName() + "");// 调动后工作上级
        remarkText.setText(model.getRemark());// 备注

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_project_transfer_details;
    }

    @Override
    public void initInject() {
        super.initInject();
        // Builds the activity component from the app-wide component and this activity's module,
        // then injects this screen's members.
        DaggerBaseActivityComponent.builder()
                .appComponent(MyApplication.getAppComponent())
                .baseActivityModule(new BaseActivityModule(this))
                .build()
                .injectProjectTransferDetailsActivity(this);
    }

    @Override
    public void initialize() {
        setTitle("项目调动详情");
        showReturn();
        projectNameBeforeText = findViewById(R.id.tv_projectNameBefore);
        totalNoText = findViewById(R.id.tv_totalNo);
        projectNameAfterText = findViewById(R.id.tv_projectNameAfter);
        projectRoleNameAfterText = findViewById(R.id.tv_projectRoleNameAfter);
        keepOriginalText = findViewById(R.id.tv_keepOriginalProject);
        setToMainText = findViewById(R.id.tv_setToMain);
        effectiveDateText = findViewById(R.id.tv_effectiveDateStr);
        newSuperiorText = findViewById(R.id.tv_newSuperiorUserId);
        remarkText = findViewById(R.id.tv_remark);
        noImageText = findViewById(R.id.tv_none_img);
        noAppendixText = findViewById(R.id.tv_none_appendix);
        imageGrid = findViewById(R.id.gv_apd);
        appendixList = findViewById(R.id.rv_apd);
        imageGrid.setAdapter(imageAdapter);
        appendixList.setAdapter(appendixAdapter);

        // getIntExtra returns 0 when the extra is absent. A 0 id returns before any request, so
        // the screen stays empty.
        transferId = getIntent().getIntExtra("transferId", 0);
        if (transferId == null || transferId == 0) return;
        mPresenter.loadTransferDetail(transferId);
    }

    @Override
    @OnClick({ R.id.ll_totalNo })
    public void onClick(View view) {
        // When the base class's onViewClick returns true, the click is dropped before the base
        // onClick or any navigation runs.
        if (super.onViewClick()) return;

        super.onClick(view);
        switch (view.getId()) {
        case R.id.ll_totalNo:
            // A tap before the detail has loaded does nothing, because the record id comes from
            // model.
            if (model == null) break;
            Bundle bundle = new Bundle();
            // The id is passed as a String under transferId, which is the form
            // ProjectTransferStaffActivity reads with getStringExtra.
            bundle.putString("transferId", model.getId() + "");
            ProjectTransferDetailsActivity.this.startActivity(mContext, ProjectTransferStaffActivity.class, bundle, false);

            break;
        }

    }

    @Override
    public void updateUi(Object data, int type) {
        // Only result type 500040 is handled, and any other type leaves the screen unchanged. The
        // cast assumes that this type always carries a ProjectTransferDetailsModel.
        if (type == 500040) {
            /*调动详情*/
            model = (ProjectTransferDetailsModel)data;
            bindDetails();
        }

    }

    @Override
    public void showErrorView() {
        // After the base error handling runs, the activity finishes, so a failed detail load
        // closes the screen instead of leaving empty fields.
        super.showErrorView();
        finish();
    }
}
