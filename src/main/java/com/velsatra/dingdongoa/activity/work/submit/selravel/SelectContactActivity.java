/*
 * Shows the people already chosen, lets the user remove any of them, and returns what is left with
 * result code 12001 when done is tapped.
 */
package com.velsatra.dingdongoa.activity.work.submit.selravel;

import android.content.Intent;
import android.os.Parcelable;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import app.overtime.select.ContactAdapter;

import com.velsatra.dingdongoa.R;
import com.velsatra.dingdongoa.base.BaseMVPActivity;
import com.velsatra.dingdongoa.mvp.model.work.submit.selravel.SearchModel;
import com.velsatra.dingdongoa.view.MyRecyclerView;

import java.util.ArrayList;
import java.util.List;

public class SelectContactActivity extends BaseMVPActivity {
    @BindView(R.id.mrv_asc) public MyRecyclerView mrv_asc;

    public List<SearchModel> selectedPeople;
    public ContactAdapter contactAdapter;
    public ContactAdapter.ContactListener selectListener = new ContactAdapter.ContactListener() {
        @Override
        public void onContactToggled(boolean isSelect, SearchModel people) {
            // A toggle here only removes a person; the list is then redrawn from those who remain.
            selectedPeople.remove(people);
            contactAdapter.setData(selectedPeople,null);
        }
    };

    @Override
    public int getLayoutId() {
        return R.layout.activity_select_contact;
    }

    @Override
    public void initialize() {
        showReturn();
        setTitle("选择联系人");

        // Without the extra, the list starts empty and done returns an empty selection.
        selectedPeople = getIntent().getParcelableArrayListExtra("selectPeoples");
        if (selectedPeople==null){
            selectedPeople = new ArrayList<>();
        }

        contactAdapter = new ContactAdapter(mContext,false,selectListener);
        mrv_asc.setAdapter(contactAdapter);
        contactAdapter.setData(selectedPeople,null);
    }

    @OnClick(R.id.tv_asc_sucess)
    public void onViewClick(View view){
        if(super.onViewClick())return;
        switch (view.getId()){
            case R.id.tv_asc_sucess:
                Intent intent = new Intent();
                intent.putParcelableArrayListExtra("selectPeoples",(ArrayList<? extends Parcelable>) selectedPeople);
                // PersonnelSelectionActivity treats 12001 as a replacement selection and rebuilds
                // its department flags from it.
                setResult(12001,intent);
                finish();
                break;
        }
    }
}
