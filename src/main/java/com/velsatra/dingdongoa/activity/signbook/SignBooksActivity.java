/*
 * Shows the attendance books for one project on one day. On start it sets today's date and asks
 * the presenter for the user's projects. The presenter answers through updateUi with code 100
 * (projects), 200 (attendance books) or 300 (clear the list). When projects arrive, the first one
 * is selected and its books are requested for the current date. The project popup and the date
 * picker both write into the shared projectId and date fields and request the books again. Tapping
 * a book opens SignBooksDetailActivity, with the project, place, date and address passed as intent
 * extras.
 */
package com.velsatra.dingdongoa.activity.signbook;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.velsatra.dingdongoa.MyApplication;
import com.velsatra.dingdongoa.R;
import com.velsatra.dingdongoa.base.BaseMVPActivity;
import com.velsatra.dingdongoa.di.component.DaggerBaseActivityComponent;
import com.velsatra.dingdongoa.di.module.BaseActivityModule;
import com.velsatra.dingdongoa.mvp.model.personal.ListByUserModel;
import com.velsatra.dingdongoa.mvp.model.signbook.ListSignBooksModel;
import com.velsatra.timeselector.pop.BottomPopup;
import com.velsatra.timeselector.publicview.bean.PublicWheeBean;
import com.velsatra.timeselector.timeselector.TimeSelectorView;
import com.velsatra.timeselector.timeselector.listener.OnTimeSelectListener;
import com.lxj.xpopup.core.BottomPopupView;

import app.ui.signbook.SignBookListAdapter;
import app.presenter.signbook.SignBooksListPresenter;
import app.contract.UpdateView;
import app.util.DateUtils;
import com.lxj.xpopup.XPopup;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * 考勤本页面
 */
public class SignBooksActivity extends BaseMVPActivity<SignBooksListPresenter> implements UpdateView<Object> {
    @BindView(R.id.ll_sign_project)
    public LinearLayout ll_sign_project;   //选择项目
    @BindView(R.id.tv_sign_project)
    public TextView tv_sign_project;
    @BindView(R.id.ll_sign_time)
    public LinearLayout ll_sign_time;      //选择时间
    @BindView(R.id.tv_sign_time)
    public TextView tv_sign_time;
    @BindView(R.id.rv_sign_list)
    public RecyclerView rv_sign_list;      //考勤记录列表
    @BindView(R.id.ll_no_sign_list)
    public View ll_no_sign_list;           //暂无考勤

    public SignBookListAdapter adapter;
    /**
     * Built on the first project tap from the project list as it is at that moment, then reused.
     * It is not rebuilt if the projects change later.
     */
    public BottomPopup projectPopup;

    /**
     * Captured once in initialize. It sets the latest day the picker allows, and one month before
     * it the earliest.
     */
    public Calendar calendar;      //获取当前时间
    public String date;            //选择的时间
    /**
     * 0 means no project has been chosen yet; the date picker does not reload while it is 0.
     */
    public int projectId;          //选择的项目id
    public List<ListByUserModel> projects;
    public List<ListSignBooksModel> signBooks;     //考勤列表数据

    @Override
    public int getLayoutId() {
        return R.layout.activity_sign_books;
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
                .injectSignBooksActivity(this);
    }

    @Override
    public void initialize() {

        showReturn();
        setTitle("考勤本");

        // The row click sends the page's selected project and date along with the row's place
        // data, so the detail page queries the same project and day.
        adapter = new SignBookListAdapter(new SignBookListAdapter.OnSignBookClickListener() {
            @Override
            public void onSignBookClick(ListSignBooksModel model) {
                if (model != null) {
                    Intent intent = new Intent(mContext, SignBooksDetailActivity.class);
                    intent.putExtra("projectId", projectId);
                    intent.putExtra("placeId", model.getPlaceId());
                    intent.putExtra("date", date);
                    intent.putExtra("address", model.getAddress());
                    intent.putExtra("numberOfCurrent", model.getNumberOfCurrent());  //当前出勤
                    intent.putExtra("numberOfFinnish", model.getNumberOfFinnish());  //完成出勤
                    mContext.startActivity(intent);
                }
            }
        });
        LinearLayoutManager manager = new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false);
        rv_sign_list.setLayoutManager(manager);
        rv_sign_list.setAdapter(adapter);
        rv_sign_list.setHasFixedSize(true);

        // The adapter holds an empty list until the presenter delivers code 200 or 300.
        List<ListSignBooksModel> sign = new ArrayList<>();
        adapter.setItems(sign);

        // The date string made by DateUtils.formatDate is read back with DateUtils.parseDate when
        // the picker opens, so both must use one format.
        calendar = Calendar.getInstance();
        //设置当天时间
        date = DateUtils.formatDate(calendar.getTime());
        tv_sign_time.setText(date);


        //获取项目和考勤本列表(默认展示当天的)
        this.mPresenter.loadUserSignBooks();
    }

    @Override
    @OnClick({R.id.ll_sign_project, R.id.ll_sign_time})
    public void onClick(View v) {
        // When the base class's onViewClick returns true, the click is ignored.
        if (super.onViewClick()) return;
        super.onClick(v);
        switch (v.getId()) {
            case R.id.ll_sign_project:
                // getProjectItems is empty until code 100 has delivered projects, so a tap before
                // then only shows an error.
                if (getProjectItems().size() == 0) {
                    showError("暂无项目");
                    return;
                }
                if (projectPopup == null) {
                    projectPopup = new BottomPopup(this, getProjectItems(), new BottomPopup.BottomPopupWheelViewListener() {
                        @Override
                        public void submit(PublicWheeBean publicWheeBean) {
                            tv_sign_project.setText(publicWheeBean.getName());
                            projectId = publicWheeBean.getId();
                            //根据项目Id,获取考勤本列表数据
                            mPresenter.loadSignBooksByProject(projectId, date);
                        }
                    });
                }
                showPopup(projectPopup);
                break;
            case R.id.ll_sign_time:

                // Works on a copy so that the add below does not move the shared calendar. For
                // example, from the 31st, going back one month lands on the last day of a shorter
                // previous month, and that day becomes the earliest one the picker allows.
                Calendar selectCalendar = Calendar.getInstance();
                selectCalendar.setTime(this.calendar.getTime());
                Date currentDate = selectCalendar.getTime();

                selectCalendar.add(Calendar.MONTH, -1);
                Date startDate = selectCalendar.getTime();

                TimeSelectorView selectorView = new TimeSelectorView(mContext, 1002,
                        startDate, currentDate, new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        // The date is stored even when no project is selected, so the next project
                        // load uses it.
                        SignBooksActivity.this.date = DateUtils.formatMillis(date.getTime());
                        tv_sign_time.setText(SignBooksActivity.this.date);
                        if (projectId != 0)
                            mPresenter.loadSignBooksByProject(projectId, SignBooksActivity.this.date);
                    }
                });
                // Opens the picker on the day currently chosen, parsed back from the date string.
                selectorView.showView(new Date(DateUtils.parseDate(date)));
                break;
        }
    }

    @Override
    public void updateUi(Object result, int code) {
        switch (code) {
            case 100: //项目数据
                this.projects = (List<ListByUserModel>) result;
                List<PublicWheeBean> data = getProjectItems();
                if (data == null || data.isEmpty()) {
                    return;
                }
                // The first project in the list becomes the default selection. With an empty or
                // missing list, the return above leaves nothing selected and requests no books.
                tv_sign_project.setText(data.get(0).getName());
                projectId = data.get(0).getId();
                this.mPresenter.loadSignBooksByProject(projectId, date);
                break;
            case 200: //考勤本数据
                // Copies into a new list so that a null result shows as an empty list with the
                // no-data view visible.
                List<ListSignBooksModel> temp = new ArrayList<>();
                if (result != null) {
                    List<ListSignBooksModel> list = (List<ListSignBooksModel>) result;
                    temp.addAll(list);
                }

                this.signBooks = temp;
                adapter.setItems(this.signBooks);   //设置考勤列表数据
                if (signBooks == null || signBooks.size() == 0) {
                    ll_no_sign_list.setVisibility(View.VISIBLE);
                }else{
                    ll_no_sign_list.setVisibility(View.GONE);
                }
                break;
            case 300: //考勤本数据
                // Clears the list and shows the no-data view, without changing the selected
                // project or date.
                signBooks = new ArrayList<>();
                adapter.setItems(this.signBooks);
                if (signBooks == null || signBooks.size() == 0) {
                    ll_no_sign_list.setVisibility(View.VISIBLE);
                }else{
                    ll_no_sign_list.setVisibility(View.GONE);
                }
                break;
        }


    }

    /**
     * Builds a new wheel-item list on every call, pairing each project id with its name in the
     * order of projects. When projects is unset, the result is an empty list.
     */
    private List<PublicWheeBean> getProjectItems() {
        List<PublicWheeBean> items = new ArrayList<>();

        if (this.projects == null) {
            return items;
        }

        for (int i = 0; i < projects.size(); i++) {
            int id = projects.get(i).getId();
            String name = projects.get(i).getProjectName();
            items.add(new PublicWheeBean(id, name));
        }

        return items;
    }

    /**
     * isDestroyOnDismiss(false) keeps the popup after it closes, which lets the single
     * projectPopup be shown again on later taps. Tapping outside closes it, and dragging is off.
     */
    public void showPopup(BottomPopupView customPopupView) {
        new XPopup.Builder(mContext)
                .hasShadowBg(true)
                .dismissOnTouchOutside(true)
                .isDestroyOnDismiss(false)
                .enableDrag(false)
                .asCustom(customPopupView)
                .show();
    }
}
