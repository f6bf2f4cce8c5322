/*
 * Shows the people checked in at one attendance place, on two tabs: tab 0 lists those present now
 * and tab 1 those who have finished. The project, place, date and address come from the launching
 * intent, and the current list is requested at once. The finished list is requested only when a
 * tab selection finds it still null. The presenter answers through updateUi with code 100 or 200,
 * which stores signedMembers or completedMembers. refreshList then puts the list for the selected
 * tab into the one shared adapter, along with its head count and empty view.
 */
package com.velsatra.dingdongoa.activity.signbook;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;
import com.velsatra.dingdongoa.MyApplication;
import com.velsatra.dingdongoa.R;
import com.velsatra.dingdongoa.base.BaseMVPActivity;
import com.velsatra.dingdongoa.di.component.DaggerBaseActivityComponent;
import com.velsatra.dingdongoa.di.module.BaseActivityModule;
import com.velsatra.dingdongoa.mvp.model.signbook.SignBooksDetailModel;
import com.velsatra.dingdongoa.mvp.model.signbook.SignMemberInfoModel;

import app.ui.signbook.SignMemberAdapter;
import app.presenter.signbook.SignBooksDetailPresenter;
import app.contract.UpdateView;

import java.util.ArrayList;
import java.util.List;

/**
 * 打卡本详情页面-包含其包含的两个子页面
 * 1.当前出勤列表
 * 2.完成出勤列表
 */
public class SignBooksDetailActivity extends BaseMVPActivity<SignBooksDetailPresenter> implements UpdateView<Object> {
    @BindView(R.id.tv_sign_project_address)
    public TextView tv_sign_project_address;   //地址
    @BindView(R.id.tv_sign_time)
    public TextView tv_sign_time;              //时间
    @BindView(R.id.tab_sign)
    public TabLayout tab_sign;                 //切换选项卡
    @BindView(R.id.tv_num_type)
    public TextView tv_num_type;               //选项卡到达人员类型
    @BindView(R.id.tv_num)
    public TextView tv_num;                    //当前选项卡到达人数
    @BindView(R.id.rv_sign_list)
    public RecyclerView rv_sign_list;          //选项卡列表数据
    @BindView(R.id.ll_no_sign_list)
    public View ll_no_sign_list;               //选项卡列表数为0时显示暂无数据

    public SignMemberAdapter adapter;         //两个列表共用的一个adapter适配器
    /**
     * null means the list has not been loaded, and that is what makes a tab selection send a
     * request. updateUi turns a null response list into an empty one, so a list that loaded empty
     * is not fetched again.
     */
    public List<SignMemberInfoModel> signedMembers;         //当前出勤列表数据
    public List<SignMemberInfoModel> completedMembers;      //当前完成出勤列表数据

    //上级页面传递过来的值
    public int projectId;     //选择的项目id
    public String address;    //考勤本详情地址
    public int placeId;       //考勤本详情地址id
    public String date;       //选择的时间

    @Override
    public int getLayoutId() {
        return R.layout.activity_sign_books_detail;
    }

    @Override
    public void initInject() {
        super.initInject();
        //通过DaggerBaseActivityComponent注入依赖
        DaggerBaseActivityComponent
                .builder()
                .appComponent(MyApplication.getAppComponent())
                .baseActivityModule(new BaseActivityModule(this))
                .build()
                .injectSignBooksDetailActivity(this);
    }

    @Override
    public void initialize() {

        showReturn();
        setTitle("打卡详情");

        Intent intent = getIntent();
        // Missing extras give 0 for the ids and null for date and address.
        projectId = intent.getIntExtra("projectId", 0);
        placeId = intent.getIntExtra("placeId", 0);
        date = intent.getStringExtra("date");
        address = intent.getStringExtra("address");

        tab_sign.setTabRippleColor(null);
        tab_sign.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Runs first so the header and list switch to the new tab at once, even while its
                // data is still loading.
                refreshList();  //切换列表头部刷新
                switch (tab.getPosition()) {
                    case 0:
                        if (signedMembers == null) {
                            mPresenter.loadCurrentSignBooks(projectId, placeId, date);
                            break;
                        }
                        refreshList();  //列表刷新
                        // falls through: the finished list is checked as well
                    case 1:
                        // A null finished list, reached from tab 1 or by falling through from tab
                        // 0, starts its request; the response arrives in updateUi as code 200.
                        if (completedMembers == null) {
                            mPresenter.loadFinishedSignBooks(projectId, placeId, date);
                        } else {
                            refreshList();
                        }
                        break;
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        adapter = new SignMemberAdapter();
        LinearLayoutManager manager = new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false);
        rv_sign_list.setLayoutManager(manager);
        rv_sign_list.setAdapter(adapter);
        rv_sign_list.setHasFixedSize(true);


        tv_sign_project_address.setText(address);
        tv_sign_time.setText(date);

        // Runs before any data has arrived, so the page first shows a count of "0" and the empty
        // view.
        refreshList();

        this.mPresenter.loadCurrentSignBooks(projectId, placeId, date);
    }

    @Override
    public void updateUi(Object result, int code) {
        switch (code) {
            case 100: //当前出勤列表
                // A null result leaves signedMembers null, so selecting tab 0 again sends the
                // request again.
                if (result == null) return;
                SignBooksDetailModel signBooksDetailModel = (SignBooksDetailModel) result;
                signedMembers = signBooksDetailModel.getList();
                if (signedMembers == null) {
                    signedMembers = new ArrayList<>();
                }
                refreshList();
                break;
            // Carries the finished list and is handled the same way as code 100.
            case 200:
                if (result == null) return;
                SignBooksDetailModel signBooksDetailModel1 = (SignBooksDetailModel) result;
                completedMembers = signBooksDetailModel1.getList();
                if (completedMembers == null) {
                    completedMembers = new ArrayList<>();
                }
                refreshList();
                break;
        }
    }

    /**
     * 改变列表数据状态
     */
    private void refreshList() {
        List<SignMemberInfoModel> members;
        String empty = "0";
        // The list is chosen by the tab selected now, not by which response arrived, so a late
        // response for the other tab only refreshes what is on screen. A loaded list shows its
        // size followed by 人, for example "3人" for three members, while a list not yet loaded
        // shows a bare "0".
        if (tab_sign.getSelectedTabPosition() == 0) {
            tv_num_type.setText("当前出勤人数");
            tv_num.setText(signedMembers != null ? signedMembers.size() + "人" : empty);
            members = signedMembers;
        } else {
            tv_num_type.setText("出勤完毕人数");
            tv_num.setText(completedMembers != null ? completedMembers.size() + "人" : empty);
            members = completedMembers;
        }
        if (members == null || members.size() == 0) {
            ll_no_sign_list.setVisibility(View.VISIBLE);
        }else{
            ll_no_sign_list.setVisibility(View.GONE);
        }
        // The shared adapter always gets the visible tab's list, which may be null before it
        // loads.
        adapter.setMembers(members); //两个列表公用一个适配器
    }
}
