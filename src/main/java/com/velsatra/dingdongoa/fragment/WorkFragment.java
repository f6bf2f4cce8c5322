/*
 * Drives the work home screen: a rounded banner, the check-in times row, a function grid, message
 * and approval badges, and a notice list. initialize registers a broadcast receiver, sets up the
 * adapters and asks the injected HomePresenter for the first notice page and the index data.
 * updateUi handles results by token: 100 carries an IndexModel, and 500008 carries a PageBean of
 * notices or null. Badge numbers come from shared counters in BaseParams, which are read again
 * each time badges refresh. Other code can refresh the badges or the attendance times by
 * broadcasting to this class's name with a Token extra.
 */
package com.velsatra.dingdongoa.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Outline;
import android.location.LocationManager;
import android.os.Bundle;
import android.view.View;
import android.view.ViewOutlineProvider;
import android.widget.GridView;
import android.widget.TextView;

import androidx.annotation.RequiresApi;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.velsatra.dingdongoa.MyApplication;
import com.velsatra.dingdongoa.R;
import com.velsatra.dingdongoa.activity.matter.CcMeMatterActivity;
import com.velsatra.dingdongoa.activity.matter.MatterListActivity;
import com.velsatra.dingdongoa.activity.personal.InformActivity;
import com.velsatra.dingdongoa.activity.sign.AttendanceActivity;
import com.velsatra.dingdongoa.activity.work.MessageActivity;
import com.velsatra.dingdongoa.base.BaseMVPFragment;
import com.velsatra.dingdongoa.base.BaseParams;
import com.velsatra.dingdongoa.di.component.DaggerBaseActivityComponent;
import com.velsatra.dingdongoa.di.module.BaseActivityModule;
import com.velsatra.dingdongoa.mvp.model.base.PageBean;
import com.velsatra.dingdongoa.mvp.model.inform.MobileNoticeModel;
import com.velsatra.dingdongoa.mvp.model.work.IndexModel;
import com.velsatra.dingdongoa.view.MyRecyclerView;
import com.lany.banner.BannerView;

import app.adapter.FunctionAdapter;
import app.adapter.MobileNoticeAdapter;
import app.adapter.WorkBannerAdapter;
import app.contract.UpdateView;
import app.presenter2.HomePresenter;
import app.util.BroadcastSender;
import app.util.StringUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 工作
 */
public class WorkFragment extends BaseMVPFragment<HomePresenter> implements UpdateView<Object> {

    @BindView(R.id.v_fw_message)
    public View v_fw_message;
    @BindView(R.id.bv_fw)
    public BannerView bv_fw;
    @BindView(R.id.tv_fw_sign1)
    public TextView tv_fw_sign1;
    @BindView(R.id.tv_fw_time1)
    public TextView tv_fw_time1;
    @BindView(R.id.tv_fw_sign2)
    public TextView tv_fw_sign2;
    @BindView(R.id.tv_fw_time2)
    public TextView tv_fw_time2;
    @BindView(R.id.tv_fw_sign)
    public TextView tv_fw_sign;
    @BindView(R.id.tv_fw_ismy_approval)
    public TextView tv_fw_ismy_approval;
    @BindView(R.id.gv_fw_function)
    public GridView gv_fw_function;
    @BindView(R.id.rv_fi)
    public MyRecyclerView rv_fi;

    public WorkBannerAdapter bannerAdapter;
    public FunctionAdapter functionAdapter;
    /**
     * Holds the last notice page number reported in updateUi. It starts at 0, so the first request
     * in initialize asks for page 1.
     */
    public int pageNum = 0;
    public MobileNoticeAdapter noticeAdapter;
    /**
     * Cleared in place when a null page arrives and then handed to the notice adapter as the empty
     * list.
     */
    public List<MobileNoticeModel> notices;

    /**
     * 更新消息，打卡，审批
     */
    public BroadcastReceiver tokenReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // The Token extra picks the action. The update-count token re-reads the badge
            // counters, the update-sign token passes the onWorkTime and offWorkTime extras to the
            // attendance row, and any other token is ignored.
            switch (intent.getStringExtra("Token")) {
                case "WorkFragment_UpdateCount":
                    refreshBadges(WorkFragment.this);
                    break;

                case "WorkFragment_UpdateSign":

                    String on = intent.getStringExtra("onWorkTime");
                    String off = intent.getStringExtra("offWorkTime");
                    showAttendanceOf(WorkFragment.this, on, off);
                    break;
            }
        }
    };

    @Override
    public void initInject() {
        super.initInject();

        // Builds a Dagger component from the app-wide component and an activity module wrapping
        // mActivity, then injects this fragment's fields.
        DaggerBaseActivityComponent
                .builder()
                .appComponent(MyApplication.getAppComponent())
                .baseActivityModule(new BaseActivityModule(mActivity))
                .build()
                .injectWorkFragment(this);
    }

    @RequiresApi(api = 21)
    @Override
    public void initialize() {
        // 初始化通知数据
        notices = new ArrayList<>();

        // The filter's action is this class's fully qualified name, so senders must use that name
        // as the intent action. RECEIVER_NOT_EXPORTED keeps broadcasts from other apps out.
        IntentFilter filter = new IntentFilter(WorkFragment.class.getName());
        ContextCompat.registerReceiver(mContext, tokenReceiver, filter, ContextCompat.RECEIVER_NOT_EXPORTED);
        functionAdapter = new FunctionAdapter(mActivity);
        // The function adapter serves as both the grid's adapter and its item click listener.
        gv_fw_function.setAdapter(functionAdapter);
        gv_fw_function.setOnItemClickListener(functionAdapter);
        // 初始化公告数据
        noticeAdapter = new MobileNoticeAdapter(mContext);
        rv_fi.setAdapter(noticeAdapter);
        // pageNum is still 0 here, so the first notice page requested is page 1.
        mPresenter.loadNotices(pageNum + 1);
        mPresenter.loadIndex();

        // 轮播图裁剪为圆角
        bv_fw.setOutlineProvider(new ViewOutlineProvider() {
            public void getOutline(View view, Outline outline) {
                outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), 10);
            }
        });
        bv_fw.setClipToOutline(true);
    }

    @Override
    public void onDestroy() {
        // Unregistering here pairs with the registration in initialize, so the context stops
        // delivering broadcasts to a destroyed fragment.
        if (null != tokenReceiver)
            mContext.unregisterReceiver(tokenReceiver);
        super.onDestroy();
    }

    @OnClick({R.id.rl_fw_message, R.id.ll_fw_send, R.id.rl_fw_ismy_approval, R.id.ll_fw_my_approval, R.id.ll_fw_cc, R.id.tv_fw_sign, R.id.tv_inform_all})
    public void onViewClick(View v) {
        // If the base class's check returns true, the click is dropped without navigating
        // anywhere.
        if (super.onViewClick()) return;
        // One bundle serves every branch. The list screens are told apart by TitleName and a
        // dataType of 1 to 4, while the check-in button sets isSign for the attendance screen
        // instead.
        Bundle bundle = new Bundle();
        switch (v.getId()) {
            case R.id.rl_fw_message:    // 消息
                startActivity(mActivity, MessageActivity.class, false);
                break;
            case R.id.ll_fw_send:       // 我发起的
                bundle.putString("TitleName", "我发起的");
                bundle.putInt("dataType", 1);
                startActivity(mActivity, MatterListActivity.class, bundle, false);
                break;
            case R.id.rl_fw_ismy_approval:  // 待我审批
                bundle.putString("TitleName", "待我审批");
                bundle.putInt("dataType", 2);
                startActivity(mActivity, MatterListActivity.class, bundle, false);
                break;
            case R.id.ll_fw_my_approval:    // 我审批的
                bundle.putString("TitleName", "我审批的");
                bundle.putInt("dataType", 3);
                startActivity(mActivity, MatterListActivity.class, bundle, false);
                break;
            case R.id.ll_fw_cc:             // 抄送我的
                bundle.putString("TitleName", "抄送我的");
                bundle.putInt("dataType", 4);
                startActivity(mActivity, CcMeMatterActivity.class, bundle, false);
                break;
            case R.id.tv_fw_sign:       //打卡按钮
                bundle.putBoolean("isSign", true);

                startActivity(mActivity, AttendanceActivity.class, bundle, false);

                break;
            case R.id.tv_inform_all:    // 全部通知
                startActivity(mActivity, InformActivity.class, false);
                break;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_work;
    }

    @Override
    public void updateUi(Object data, int token) {
        switch (token) {
            case 100:
                // For token 100, a single index response refreshes the badges, banner, attendance
                // row and function grid.
                IndexModel indexModel = (IndexModel) data;
                updateBadges();
                // 加载轮播图
                bannerAdapter = new WorkBannerAdapter(mActivity, indexModel.getBanners());
                bv_fw.setAdapter(bannerAdapter);
                // 上下班时间
                boolean isWork = !StringUtils.isEmpty(indexModel.getOffWorkTime())
                        || !StringUtils.isEmpty(indexModel.getOnWorkTime());
                // showAttendanceTimes repeats the same emptiness test, so the times row and the
                // function grid agree on whether there is an attendance group. For example, an
                // on-time of 09:00 with an empty off-time still counts as working.
                showAttendanceTimes(indexModel.getOnWorkTime(), indexModel.getOffWorkTime());
                // 加载Function
                List<Integer> functions = new ArrayList<>();
                // The function ids are copied into a fresh list before they go to the adapter.
                functions.addAll(indexModel.getFunctions());
                functionAdapter.setFunctions(functions, isWork);

                break;
            case 500008:
                PageBean page = (PageBean) data;
                // A null page empties the notice list and returns early, which skips the counter
                // reset and the broadcast below.
                if (null == page) {
                    notices.clear();
                    noticeAdapter.updateNotices(notices, false);
                    return;
                }
                pageNum = page.getPageNum();
                noticeAdapter.updateNotices(page.getList(), false);
                // Only page 1 resets the shared notice counters: the id list is cleared and
                // noticeCount is taken from the page extension, so an extension of 12.0 becomes
                // 12. Any exception here is printed and swallowed, so the broadcast below still
                // runs.
                try {
                    if (1 == pageNum) {
                        BaseParams.getNoticeCountIdss().clear();
                        BaseParams.noticeCount = Integer.valueOf((int) ((double) page.getExtension()));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Sent after every non-null page, whatever its page number.
                BroadcastSender.sendMainBroadcast(mContext);
                break;
        }
    }

    /**
     * 更新消息通知和待审核事务的
     * 角标（小红点）
     */
    public static void refreshBadges(WorkFragment fragment) {
        fragment.updateBadges();
    }

    /**
     * 更新消息，待审核事务角标
     */
    private void updateBadges() {
        // Both badges are hidden first and shown again only for positive counters. With
        // myTaskCount 3 the approval badge reads 3 and is visible; with 0 it holds 0 but stays
        // hidden. The message dot has no text, only a visibility setting.
        v_fw_message.setVisibility(View.GONE);
        tv_fw_ismy_approval.setVisibility(View.GONE);
        tv_fw_ismy_approval.setText(BaseParams.myTaskCount + "");
        if (BaseParams.newsCount > 0) v_fw_message.setVisibility(View.VISIBLE);
        if (BaseParams.myTaskCount > 0) tv_fw_ismy_approval.setVisibility(View.VISIBLE);
    }


    public static boolean isLocationEnabled(Context ctx) {
        // Returns true when either the GPS provider or the network provider is enabled.
        LocationManager lm = (LocationManager) ctx.getSystemService(Context.LOCATION_SERVICE);
        boolean gpsProvider = lm.isProviderEnabled(LocationManager.GPS_PROVIDER);
        boolean networkProvider = lm.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
        return (gpsProvider || networkProvider);
    }

    /**
     * 显示指定的上下班时间，两个时间都为空时表示暂无考勤组
     *
     * @param onWorkTime  上班打卡时间
     * @param offWorkTime 下班打卡时间
     */
    private void showAttendanceTimes(String onWorkTime, String offWorkTime) {
        // Shows every part of the row first and overwrites that only when both times are empty. On
        // 09:00 and off 18:00 show both times. Two empty strings hide the check-in button and both
        // times and change the first label to 暂无考勤组. tv_fw_sign2 never has its text set here, and
        // tv_fw_sign1 stays visible in both cases.
        boolean isWork = !StringUtils.isEmpty(onWorkTime) || !StringUtils.isEmpty(offWorkTime);
        tv_fw_sign.setVisibility(View.VISIBLE);
        tv_fw_time1.setVisibility(View.VISIBLE);
        tv_fw_sign2.setVisibility(View.VISIBLE);
        tv_fw_time2.setVisibility(View.VISIBLE);
        tv_fw_sign1.setText("上班：");
        tv_fw_time1.setText(onWorkTime);
        tv_fw_time2.setText(offWorkTime);
        //没有班则隐藏
        if (!isWork) {
            tv_fw_sign.setVisibility(View.GONE);
            tv_fw_sign1.setText("暂无考勤组");
            tv_fw_time1.setVisibility(View.GONE);
            tv_fw_sign2.setVisibility(View.GONE);
            tv_fw_time2.setVisibility(View.GONE);
        }
    }

    /**
     * 更新考勤信息
     *
     * @param onWorkTime  上班打卡时间
     * @param offWorkTime 下班打卡时间
     */
    public static void showAttendanceOf(WorkFragment fragment, String onWorkTime, String offWorkTime) {
        fragment.showAttendanceTimes(onWorkTime, offWorkTime);
    }
}
