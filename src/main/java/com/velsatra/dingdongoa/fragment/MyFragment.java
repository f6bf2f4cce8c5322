/*
 * Shows the personal page with the user's name, account, company and department, avatar and
 * points. Loading happens in onResume, so it repeats each time the page resumes. The user profile
 * is fetched only when BaseParams.isMyResum is set, while points are requested every time. The
 * presenter answers through updateUi: code 100 fills the profile and avatar, and 101 fills the
 * points. The click handler opens personal settings screens, and the avatar click passes the last
 * loaded avatar URL on.
 */
package com.velsatra.dingdongoa.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.velsatra.dingdongoa.MyApplication;
import com.velsatra.dingdongoa.R;
import com.velsatra.dingdongoa.activity.personal.AboutUsActivity;
import com.velsatra.dingdongoa.activity.personal.ModeHeadActivity;
import com.velsatra.dingdongoa.activity.personal.ModeUserNameActivity;
import com.velsatra.dingdongoa.activity.personal.PointsDetailsActivity;
import com.velsatra.dingdongoa.activity.personal.SettingActivity;
import com.velsatra.dingdongoa.activity.personal.setting.FeedbackActivity;
import com.velsatra.dingdongoa.base.BaseMVPFragment;
import com.velsatra.dingdongoa.base.BaseParams;
import com.velsatra.dingdongoa.di.component.DaggerBaseActivityComponent;
import com.velsatra.dingdongoa.di.module.BaseActivityModule;
import com.velsatra.dingdongoa.mvp.model.MobileUserModel;
import com.velsatra.dingdongoa.mvp.model.personal.MyIntegralModel;
import com.velsatra.dingdongoa.view.GlideCircleTransform;

import app.contract.UpdateView;
import app.presenter2.PersonalPresenter;
import app.util.ShareHelper;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

/**
 * 我的
 */
public class MyFragment extends BaseMVPFragment<PersonalPresenter> implements UpdateView<Object> {

    @BindView(R.id.iv_fm_head)
    public ImageView iv_fm_head;
    @BindView(R.id.tv_fm_name)
    public TextView tv_fm_name;
    @BindView(R.id.tv_fm_userName)
    public TextView tv_fm_userName;
    @BindView(R.id.tv_fm_dp)
    public TextView tv_fm_dp;
    @BindView(R.id.tv_my_integral)
    public TextView tv_my_integral;

    /**
     * Avatar URL from the last user load (code 100); null until then, and passed to
     * ModeHeadActivity under "HeadUrl".
     */
    public String headUrl;


    @Override
    public void initInject() {
        super.initInject();
        DaggerBaseActivityComponent
                .builder()
                .appComponent(MyApplication.getAppComponent())
                .baseActivityModule(new BaseActivityModule(mActivity))
                .build()
                .injectMyFragment(this);

    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_my;
    }

    /**
     * Intentionally empty: all loading is done in onResume so data refreshes whenever the page
     * comes back.
     */
    @Override
    public void initialize() {

    }

    @Override
    public void onResume() {
        super.onResume();
        // Profile reload is gated by the shared flag, while points below are requested on every
        // resume.
        if (BaseParams.isMyResum) {
            mPresenter.loadUser();
        }
        mPresenter.loadMyIntegral();
    }

    @OnClick({
            R.id.tv_points_details,
            R.id.iv_fm_head,
            R.id.ll_fm_feedback,
            R.id.ll_fm_share_ontent,
            R.id.ll_fm_about_us,
            R.id.ll_fm_userInfo,
            R.id.rl_fm_setting,
    })
    public void onViewClick(View v) {
        // When super.onViewClick() returns true the click is ignored.
        if (super.onViewClick())
            return;
        Bundle bundle;
        switch (v.getId()) {
            case R.id.rl_fm_setting:
                //  设置
                startActivity(mActivity, SettingActivity.class, false);
                break;
            case R.id.ll_fm_userInfo:
                //  用户信息
                startActivity(mActivity, ModeUserNameActivity.class, false);
                break;
            case R.id.ll_fm_about_us:
                //  关于我们
                startActivity(mActivity, AboutUsActivity.class, false);
                break;
            // Shares a fixed download page and caption through ShareHelper.
            case R.id.ll_fm_share_ontent:
                //  分享内容
                ShareHelper.shareWebPage(mActivity,
                        "https://oa.example/sharepage/download.html",
                        "叮咚叮咚，随时办公。");
                break;
            case R.id.ll_fm_feedback:
                //  反馈意见
                startActivity(mActivity, FeedbackActivity.class, false);
                break;
            case R.id.iv_fm_head:
                //  头像
                bundle = new Bundle();
                bundle.putString("HeadUrl", headUrl);
                startActivity(mActivity, ModeHeadActivity.class, bundle, false);
                break;
            case R.id.tv_points_details:
                //  积分详情
                startActivity(mActivity, PointsDetailsActivity.class, false);
                break;
        }
    }


    @Override
    public void updateUi(Object obj, int mode) {
        switch (mode) {
            case 100:
                //  加载用户信息
                MobileUserModel model = (MobileUserModel) obj;
                tv_fm_name.setText(model.getName());
                tv_fm_userName.setText(model.getUsername());
                // Company and department are joined with a single space, e.g. "A" and "B" give "A
                // B".
                tv_fm_dp.setText(model.getCompanyName() + " " + model.getDepartmentName());
                headUrl = model.getHead();

                // Shows a placeholder while loading and applies GlideCircleTransform built with 2
                // and white. DiskCacheStrategy.NONE skips Glide's disk cache, so a changed picture
                // at the same URL is fetched again.
                RequestOptions options = new RequestOptions()
                        .placeholder(R.drawable.icon_yuan_head)
                        .transform(new GlideCircleTransform(2, mContext.getResources().getColor(R.color.white)))
                        .diskCacheStrategy(DiskCacheStrategy.NONE);
                Glide.with(mContext)
                        .load(headUrl)
                        .apply(options)
                        .into(iv_fm_head);
                break;
            case 101:
                //  加载积分
                MyIntegralModel integralModel = (MyIntegralModel) obj;
                // A null result leaves the previously shown points unchanged.
                if (null == integralModel)
                    return;
                // A null score is shown as "0"; otherwise the number is shown as text, e.g. 15
                // becomes "15".
                tv_my_integral.setText(integralModel.getScore() == null ? "0" : integralModel.getScore() + "");
                break;
        }
    }

}
