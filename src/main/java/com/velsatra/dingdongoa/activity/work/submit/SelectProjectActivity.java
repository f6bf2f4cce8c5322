/*
 * Lets the user pick a project from a searchable list and returns the choice to the caller.
 * initialize loads the list once with a null filter, then reloads through the presenter on every
 * text change in the search box. The presenter's results come back through updateUi, which
 * replaces the adapter's projects. Tapping a project ends the activity with RESULT_OK and the
 * chosen project in the result intent.
 */
package com.velsatra.dingdongoa.activity.work.submit;

import android.content.Intent;

import butterknife.BindView;

import app.adapter.ProjectAdapter;
import app.contract.UpdateView;
import app.work.presenter.WorkSubmitPresenter;

import com.velsatra.dingdongoa.MyApplication;
import com.velsatra.dingdongoa.R;
import com.velsatra.dingdongoa.base.BaseMVPActivity;
import com.velsatra.dingdongoa.di.component.DaggerBaseActivityComponent;
import com.velsatra.dingdongoa.di.module.BaseActivityModule;
import com.velsatra.dingdongoa.mvp.model.work.submit.MobileProjectDictModel;
import com.velsatra.dingdongoa.view.EditTextView;
import com.velsatra.dingdongoa.view.MyRecyclerView;
import com.velsatra.dingdongoa.view.RecyclerViewSpacesItemDecoration;

import java.util.List;

/**
 * 项目选择
 */


public class SelectProjectActivity extends BaseMVPActivity<WorkSubmitPresenter> implements UpdateView<Object> {
    @BindView(R.id.etv_asp)
    public EditTextView etv_asp;
    @BindView(R.id.mrv_asp)
    public MyRecyclerView mrv_asp;
    public ProjectAdapter adapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_select_project;
    }

    @Override
    public void initInject() {
        super.initInject();
        // Injects this activity through a component built on the app-wide component; initialize
        // relies on mPresenter being set by then.
        DaggerBaseActivityComponent.builder().appComponent(MyApplication.getAppComponent()).baseActivityModule(new BaseActivityModule(this)).build().injectSelectProjectActivity(this);
    }

    @Override
    public void initialize() {
        showReturn();
        setTitle("选择项目");
        etv_asp.addTextChange(new EditTextView.TextChange() {
            @Override
            public void textChange(String content) {
                // Each change sends the current text as the filter.
                mPresenter.loadProjectDict(content);
            }
        });
        mrv_asp.addItemDecoration(new RecyclerViewSpacesItemDecoration(0));
        adapter = new ProjectAdapter(mContext, itemClickListener);
        mrv_asp.setAdapter(adapter);
        // The initial load passes null as the filter, since nothing has been typed yet.
        mPresenter.loadProjectDict(null);
    }

    public ProjectAdapter.ProjectSelectListener itemClickListener = new ProjectAdapter.ProjectSelectListener() {
        @Override
        public void onProjectSelected(MobileProjectDictModel project) {
            //拿到返回数据设置返回数据
            Intent intent = new Intent();
            // The caller reads the selection back from the result intent under this key.
            intent.putExtra("MobileProjectDictModel", project);
            setResult(RESULT_OK, intent);
            finish();
        }
    };

    @Override
    public void updateUi(Object o, int flag) {
        // The flag is not checked, so any result delivered here must be a list of
        // MobileProjectDictModel.
        List<MobileProjectDictModel> projects = (List<MobileProjectDictModel>) o;
        adapter.setProjects(projects);
    }
}
