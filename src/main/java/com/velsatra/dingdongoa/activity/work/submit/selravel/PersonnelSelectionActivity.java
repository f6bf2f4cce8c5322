/*
 * Lets the user pick people from the organization tree by walking down a horizontal path of
 * departments, and keeps a running list of chosen people that is returned to the caller. The
 * presenter answers each load through updateUi with a type code. Company and department loads
 * replace the current level's entries. A chain of per-department user loads then works out which
 * departments are partly or fully selected, and select-all or clear loads add or drop a
 * department's users. The search and review screens can also edit the selection; their results
 * replace selectedPeople and restart the same per-department check before the list is redrawn.
 */
package com.velsatra.dingdongoa.activity.work.submit.selravel;

import android.content.Intent;
import android.os.Parcelable;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.contract.UpdateView;
import app.org.search.OrgSearchPresenter;
import app.overtime.select.DepartmentAdapter;
import app.overtime.select.PersonnelAdapter;

import butterknife.BindView;
import butterknife.OnClick;

import com.velsatra.dingdongoa.MyApplication;
import com.velsatra.dingdongoa.R;
import com.velsatra.dingdongoa.base.BaseMVPActivity;
import com.velsatra.dingdongoa.di.component.DaggerBaseActivityComponent;
import com.velsatra.dingdongoa.di.module.BaseActivityModule;
import com.velsatra.dingdongoa.mvp.model.work.submit.selravel.SearchModel;
import com.velsatra.dingdongoa.view.MyRecyclerView;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

public class PersonnelSelectionActivity extends BaseMVPActivity<OrgSearchPresenter> implements UpdateView<List<SearchModel>> {
    @BindView(R.id.mrv_aps_department) public MyRecyclerView mrv_aps_department;
    @BindView(R.id.mrv_aps) public MyRecyclerView mrv_aps;
    @BindView(R.id.tv_aps_selectPeopleCount) public TextView tv_aps_selectPeopleCount;

    public DepartmentAdapter departmentAdapter;
    /**
     * Path shown in the top list: index 0 is the company entry built in updateUi, and later
     * entries are departments the user stepped into.
     */
    public List<SearchModel> departments;
    public DepartmentAdapter.DepartmentClickListener departmentListener = new DepartmentAdapter.DepartmentClickListener() {
        @Override
        public void onDepartmentSelected(int position) {
            // Trims the path back to the tapped entry; for example, a path of size 4 tapped at 1
            // drops indices 3 and 2, leaving 2 entries.
            for (int i=departments.size()-1;i>position;i--){
                departments.remove(i);
            }
            departmentAdapter.setDepartments(departments);
            // The company entry at index 0 is built with only a name, so the company level is
            // reloaded instead of a department.
            if (position==0){
                mPresenter.loadCompany();
            }else{
                mPresenter.loadDepartment(departments.get(position).getDepartmentId());
            }
        }
    };
    public PersonnelAdapter peopleAdapter;
    public List<SearchModel> selectedPeople;
    public PersonnelAdapter.PersonnelListener peopleListener = new PersonnelAdapter.PersonnelListener() {
        @Override
        public void onPeopleToggled(boolean isSelect, SearchModel people) {
            if (isSelect){
                selectedPeople.add(people);
            }else{
                selectedPeople.remove(people);
            }
            // The counter always shows the list size after the toggle.
            tv_aps_selectPeopleCount.setText(selectedPeople.size()+"");
        }

        @Override
        public void onDepartmentToggled(boolean isSelect, SearchModel department) {
            // Loading stays on until updateUi handles the user load and refreshViews stops it.
            startLoading();
            if (isSelect){
                // Removing before adding keeps the department in the list only once, now marked as
                // fully selected.
                if (fullySelectedDepartments.contains(department)){
                    fullySelectedDepartments.remove(department);
                }
                department.setSelectAll(true);
                fullySelectedDepartments.add(department);

                // updateUi treats 500036 as select-all and adds every returned user to
                // selectedPeople.
                mPresenter.loadUsers(department.getDepartmentId(),500036);
            }else{
                fullySelectedDepartments.remove(department);

                // updateUi treats 500037 as clear and removes every returned user from
                // selectedPeople.
                mPresenter.loadUsers(department.getDepartmentId(),500037);
            }
        }

        @Override
        public void onDepartmentNext(SearchModel department) {
            // Stepping into a department appends it to the path and loads its children, which
            // arrive in updateUi as a 500034 result.
            departments.add(department);
            departmentAdapter.setDepartments(departments);

            mPresenter.loadDepartment(department.getDepartmentId());
        }
    };
    /**
     * Entries of the current level, holding both people and departments; only entries whose type
     * is 2 get the per-department user check.
     */
    public List<SearchModel> allPeople;
    /**
     * Departments at the current level with at least one selected user, each flagged by
     * setSelectAll as full or partial; passed to the adapter for display.
     */
    public List<SearchModel> fullySelectedDepartments;

    /**
     * Cursor into allPeople for the chained 500035 loads; between requests it skips entries whose
     * type is not 2.
     */
    public int currentIndex;

    @Override
    public void initInject() {
        super.initInject();
        DaggerBaseActivityComponent.builder()
                .appComponent(MyApplication.getAppComponent())
                .baseActivityModule(new BaseActivityModule(this))
                .build()
                .injectPersonnelSelectionActivity(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_personnel_selection;
    }

    @Override
    public void initialize() {
        showReturn();
        setTitle("选择人员");

        LinearLayoutManager llmDepartment = new LinearLayoutManager(this);
        llmDepartment.setOrientation(LinearLayoutManager.HORIZONTAL);
        mrv_aps_department.setLayoutManager(llmDepartment);
        departmentAdapter = new DepartmentAdapter(mContext, departmentListener);
        mrv_aps_department.setAdapter(departmentAdapter);
        departments = new ArrayList<>();
        mrv_aps_department.scrollToPosition(departments.size()-1);

        peopleAdapter = new PersonnelAdapter(mContext, peopleListener);
        mrv_aps.setAdapter(peopleAdapter);
        // The caller may pass people already chosen; without them the selection starts empty.
        selectedPeople = getIntent().getParcelableArrayListExtra("selectPeoples");
        if (selectedPeople==null){
            selectedPeople = new ArrayList<>();
        }

        allPeople = new ArrayList<>();
        fullySelectedDepartments = new ArrayList<>();

        // Starts the first round: the company result arrives as 500033.
        mPresenter.loadCompany();
    }

    @OnClick({R.id.tv_aps_sucess,R.id.ll_aps_search,R.id.ll_aps_lookSelect})
    public void onViewClick(View view){
        // A true result from the base class ends handling here.
        if(super.onViewClick())return;
        Intent intent = null;
        switch (view.getId()){
            case R.id.ll_aps_search: //搜索
                intent = new Intent(mContext, SearchContactActivity.class);
                intent.putParcelableArrayListExtra("selectPeoples",(ArrayList<? extends Parcelable>) selectedPeople);
                // Both sub-screens use request code 12001, so onActivityResult tells them apart
                // only by result code.
                startActivityForResult(intent,12001);
                break;
            case R.id.ll_aps_lookSelect: //查看选择
                intent = new Intent(mContext, SelectContactActivity.class);
                intent.putParcelableArrayListExtra("selectPeoples",(ArrayList<? extends Parcelable>) selectedPeople);
                startActivityForResult(intent,12001);
                break;
            case R.id.tv_aps_sucess: //完成
                intent = new Intent();
                intent.putParcelableArrayListExtra("selectPeoples",(ArrayList<? extends Parcelable>) selectedPeople);
                // The caller receives result code 12000 with the chosen people under
                // "selectPeoples".
                setResult(12000,intent);
                finish();
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // SelectContactActivity returns 12001 and SearchContactActivity returns 12002; both carry
        // a replacement selection.
        if (resultCode==12001||resultCode==12002){
            selectedPeople = data.getParcelableArrayListExtra("selectPeoples");
            if (selectedPeople==null){
                selectedPeople = new ArrayList<>();
            }
            // Department flags are rebuilt from scratch against the new selection.
            fullySelectedDepartments.clear();
            if (selectedPeople.size()==0){
                fullySelectedDepartments.clear();
                refreshViews();
            }

            // Finds the first type-2 entry; for example, with types [1,2,1,2] the loop stops at
            // index 1 and that department's users are loaded as 500035.
            currentIndex = 0;
            while (currentIndex <= allPeople.size()-1&&allPeople.get(currentIndex).getType()!=2){
                currentIndex += 1;
            }
            if (currentIndex <= allPeople.size()-1){
                mPresenter.loadUsers(allPeople.get(currentIndex).getDepartmentId(),500035);
            }else{
                // No department at this level, so the list is redrawn at once.
                refreshViews();
            }
        }
    }

    private void refreshViews(){
        stopLoading();
        // The adapter gets the level's entries plus both selection lists, so it can mark people
        // and departments.
        peopleAdapter.setData(allPeople,fullySelectedDepartments,selectedPeople);
        tv_aps_selectPeopleCount.setText(selectedPeople.size()+"");
    }

    @Override
    public void updateUi(List<SearchModel> peoples,int type) {
        switch (type){
            case 500033: //公司
                // With no break, a company result also runs the 500034 branch, so the same list
                // fills allPeople after the path is reset to a single company entry.
                departments.clear();
                if (peoples.size()!=0){
                    SearchModel model = new SearchModel();
                    // The first entry's company name labels the root of the path.
                    model.setDepartmentName(peoples.get(0).getCompanyName());
                    departments.add(model);
                    departmentAdapter.setDepartments(departments);
                }

            case 500034: //部门
                allPeople.clear();
                allPeople.addAll(peoples);
                fullySelectedDepartments.clear();
                // With nothing selected, no department can be partly selected, so the
                // per-department check is skipped.
                if (selectedPeople.size()==0){
                    refreshViews();
                    break;
                }

                currentIndex = 0;
                while (currentIndex <= allPeople.size()-1&&allPeople.get(currentIndex).getType()!=2){
                    currentIndex += 1;
                }
                if (currentIndex <= allPeople.size()-1){
                    mPresenter.loadUsers(allPeople.get(currentIndex).getDepartmentId(),500035);
                }else{
                    refreshViews();
                }
                break;
            case 500035: //是否全选
                peoples.size();
                // haveSelected becomes 1 if any returned user is selected, and isSelectAll stays
                // true only if every returned user is; an empty result leaves 0 and true, so no
                // department is recorded.
                int haveSelected = 0;
                boolean isSelectAll = true;
                for (SearchModel people : peoples){
                    if (selectedPeople.contains(people)){
                        haveSelected = 1;
                        break;
                    }
                }
                for (SearchModel people : peoples){
                    if (!selectedPeople.contains(people)){
                        isSelectAll = false;
                        break;
                    }
                }
                // Records the department at currentIndex as full or partial; for example, 3 users
                // with 2 of them selected give haveSelected 1 and isSelectAll false.
                if (haveSelected!=0){
                    SearchModel model = allPeople.get(currentIndex);
                    model.setSelectAll(isSelectAll);
                    fullySelectedDepartments.add(model);
                }

                // Moves past the department just checked to the next type-2 entry; once the index
                // reaches allPeople.size() the chain ends and the list is redrawn.
                do{
                    if (currentIndex <= allPeople.size()-1){
                        currentIndex += 1;
                    }
                }
                while (currentIndex <= allPeople.size()-1&&allPeople.get(currentIndex).getType()!=2);
                if (currentIndex <= allPeople.size()-1){
                    mPresenter.loadUsers(allPeople.get(currentIndex).getDepartmentId(),500035);
                }else{
                    refreshViews();
                }
                break;
            case 500036: //全选
                // Removing first keeps people who were already selected from being added twice.
                for (SearchModel people : peoples){
                    selectedPeople.remove(people);
                }
                selectedPeople.addAll(peoples);

                refreshViews();
                break;
            case 500037: //取消全选
                for (SearchModel people : peoples){
                    selectedPeople.remove(people);
                }

                refreshViews();
                break;
        }
    }
}
