/*
 * Attendance screen that hosts the sign-in fragment inside rl_aa_main and switches two bottom
 * tabs, sign and statistics, by swapping icons and text colours. initialize first accepts the map
 * SDK privacy terms. It then opens the sign tab, unless the isSign extra is false, in which case
 * it shows the statistics state and finishes. The fragment gets a reference back to this activity,
 * and setSelectedDate stores the date the picker opens on. Picking a date from the right title
 * button sends that date to the fragment and shows it on the button.
 */
package com.velsatra.dingdongoa.activity.sign;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.maps.MapsInitializer;
import com.velsatra.dingdongoa.R;
import com.velsatra.dingdongoa.base.BaseMVPActivity;
import com.velsatra.dingdongoa.fragment.sign.SignMainFragment;
import com.velsatra.timeselector.timeselector.TimeSelectorView;
import com.velsatra.timeselector.timeselector.listener.OnTimeSelectListener;

import app.util.DateUtils;

import java.util.Date;

public class AttendanceActivity extends BaseMVPActivity {

    @BindView(R.id.rl_aa_main)
    public RelativeLayout rl_aa_main;
    @BindView(R.id.iv_aa_sign)
    public ImageView iv_aa_sign;
    @BindView(R.id.tv_aa_sign)
    public TextView tv_aa_sign;
    @BindView(R.id.iv_aa_statistical)
    public ImageView iv_aa_statistical;
    @BindView(R.id.tv_aa_statistical)
    public TextView tv_aa_statistical;
    public SignMainFragment signFragment;
    public Date selectedDate;

    @Override
    public int getLayoutId() {
        return R.layout.activity_attendance;
    }

    @Override
    public void initialize() {
        //地图SDK隐私合规设置
        MapsInitializer.updatePrivacyShow(mContext, true, true);
        MapsInitializer.updatePrivacyAgree(mContext, true);

        showReturn();
        // The extra defaults to true, so an intent without it opens the sign page.
        if (getIntent().getBooleanExtra("isSign", true)) {
            showSignPage();
        } else {
            showStatisticsPage();
            finish();
        }

    }

    @Override
    public void onResume() {
        super.onResume();
    }


    /**
     * 显示签到页
     */
    private void showSignPage() {
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();
        // A fragment restored by the fragment manager is found by its tag and reused, so the
        // fragment is added only when none exists and no duplicate gets stacked in rl_aa_main.
        signFragment = (SignMainFragment) fm.findFragmentByTag("SignMainFragment");   // 查找指定Tag的Fragment

        hideSignFragment(transaction);
        if (signFragment == null) {
            signFragment = new SignMainFragment();
            // Only a newly created fragment is given the back-reference here; one found by tag
            // does not receive it again.
            signFragment.setAttendanceActivity(this);
            transaction.add(R.id.rl_aa_main, signFragment, "SignMainFragment");
        } else {
            transaction.show(signFragment);
        }
        transaction.commit();

        setTitle("考勤打卡");
        showRightButton(true);
        // The right button starts with empty text and shows a date only after one is picked in
        // rightClick.
        showRightButton("", R.color._666666);

        iv_aa_sign.setImageResource(R.drawable.icon_sign_onsign);
        tv_aa_sign.setTextColor(mContext.getResources().getColor(R.color.blue));
        iv_aa_statistical.setImageResource(R.drawable.icon_sign_nostatistical);
        tv_aa_statistical.setTextColor(mContext.getResources().getColor(R.color._B6B8C4));
    }

    /**
     * 显示统计页
     */
    private void showStatisticsPage() {
        // Only shows a message and switches the tab visuals; the sign fragment is not hidden here.
        showError("该功能暂未开放");

        setTitle("考勤统计");
        showRightButton(false);

        iv_aa_sign.setImageResource(R.drawable.icon_sign_nosign);
        tv_aa_sign.setTextColor(mContext.getResources().getColor(R.color._B6B8C4));
        iv_aa_statistical.setImageResource(R.drawable.icon_sign_onstatistical);
        tv_aa_statistical.setTextColor(mContext.getResources().getColor(R.color.blue));

    }

    /**
     * 隐藏Fragment
     */
    private void hideSignFragment(FragmentTransaction transaction) {
        // signFragment is null on the first call, so there is nothing to hide yet.
        if (signFragment != null) {
            transaction.hide(signFragment);
        }
    }

    @OnClick({R.id.ll_aa_sign, R.id.ll_aa_statistical})
    public void onViewClick(View view) {
        // When the base onViewClick returns true, the click is ignored.
        if (super.onViewClick()) return;
        switch (view.getId()) {
            case R.id.ll_aa_sign:
                showSignPage();
                break;
            case R.id.ll_aa_statistical:
                showStatisticsPage();
                break;
        }
    }

    @Override
    public void rightClick() {
        super.rightClick();
        //显示时间选择器
        TimeSelectorView timeSelectorView = new TimeSelectorView(mContext, 1002, null, null, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View view) {
                // signFragment is assigned in showSignPage, which is the only path that turns the
                // right button on.
                signFragment.refreshClockDate(date);
                String dateString = DateUtils.formatDate(date.getTime());
                showRightButton(dateString, R.color._666666);
            }
        });
        // Opens on the stored date, or on today when none is set; picking a date here does not
        // update selectedDate.
        timeSelectorView.showView(selectedDate == null ? new Date() : selectedDate);
    }

    @Override
    public void showErrorView() {
        // An error view closes the screen instead of leaving it shown.
        super.showErrorView();
        finish();
    }

    public void setSelectedDate(Date date) {
        this.selectedDate = date;
    }
}
