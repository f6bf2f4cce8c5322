/*
 * Searches people by name and lets the user tick results on or off against a selection passed in
 * by the caller. Each search result and each toggle redraws the adapter from searchResults and
 * selectedPeople. Submitting returns the edited selection with result code 12002.
 */
package com.velsatra.dingdongoa.activity.work.submit.selravel;

import android.content.Intent;
import android.os.Parcelable;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import app.contract.UpdateView;
import app.org.search.NameSearchPresenter;
import app.overtime.select.ContactAdapter;
import app.util.StringUtils;

import com.velsatra.dingdongoa.MyApplication;
import com.velsatra.dingdongoa.R;
import com.velsatra.dingdongoa.base.BaseMVPActivity;
import com.velsatra.dingdongoa.di.component.DaggerBaseActivityComponent;
import com.velsatra.dingdongoa.di.module.BaseActivityModule;
import com.velsatra.dingdongoa.mvp.model.work.submit.selravel.SearchModel;
import com.velsatra.dingdongoa.view.EditTextView;
import com.velsatra.dingdongoa.view.MyRecyclerView;

import java.util.ArrayList;
import java.util.List;

public class SearchContactActivity extends BaseMVPActivity<NameSearchPresenter> implements UpdateView<List<SearchModel>> {
    @BindView(R.id.etv_asc_name)
    public EditTextView etv_asc_name;
    @BindView(R.id.mrv_asc_search)
    public MyRecyclerView mrv_asc_search;

    /**
     * Starts as the caller's list, or as an empty list, and is what submit sends back.
     */
    public List<SearchModel> selectedPeople;
    public List<SearchModel> searchResults;
    public ContactAdapter peopleAdapter;
    public ContactAdapter.ContactListener selectListener = new ContactAdapter.ContactListener() {
        @Override
        public void onContactToggled(boolean isSelect, SearchModel people) {
            if (isSelect){
                selectedPeople.add(people);
            }else{
                selectedPeople.remove(people);
            }
            // Redraws with the current results so the ticks match selectedPeople.
            peopleAdapter.setData(searchResults,selectedPeople);
        }
    };

    @Override
    public void initInject() {
        super.initInject();
        DaggerBaseActivityComponent.builder()
                .appComponent(MyApplication.getAppComponent())
                .baseActivityModule(new BaseActivityModule(this))
                .build()
                .injectSearchContactActivity(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_search_contact;
    }

    @Override
    public void initialize() {
        etv_asc_name.setMaxLength(10);
        selectedPeople = getIntent().getParcelableArrayListExtra("selectPeoples");
        if (selectedPeople==null){
            selectedPeople = new ArrayList<>();
        }

        peopleAdapter = new ContactAdapter(mContext,true,selectListener);
        mrv_asc_search.setAdapter(peopleAdapter);
    }

    @OnClick({R.id.iv_asc_return,R.id.iv_asc_search,R.id.tv_asc_submit})
    public void onViewClick(View view){
        if(super.onViewClick())return;
        switch (view.getId()){
            case R.id.iv_asc_return: //返回
                finish();
                break;
            case R.id.iv_asc_search: //搜索
                // Trimmed so that input made only of spaces counts as empty and shows an error
                // instead of searching.
                String name = etv_asc_name.getText().toString().trim();
                if (StringUtils.isEmpty(name)){
                    showError("请输入人员名称");
                    return;
                }
                // Results arrive in updateUi, which ignores its second argument.
                mPresenter.searchByName(name);
                break;
            case R.id.tv_asc_submit: //提交
                Intent intent = new Intent();
                intent.putParcelableArrayListExtra("selectPeoples",(ArrayList<? extends Parcelable>) selectedPeople);
                // PersonnelSelectionActivity accepts 12002, like 12001, as a replacement
                // selection.
                setResult(12002,intent);
                finish();
                break;
        }
    }

    @Override
    public void updateUi(List<SearchModel> type,int ut) {
        // The list is kept so that later toggles redraw against the same results.
        searchResults = type;
        peopleAdapter.setData(searchResults,selectedPeople);
    }
}
