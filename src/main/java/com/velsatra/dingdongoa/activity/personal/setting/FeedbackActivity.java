/*
 * Collects user feedback and submits it through the injected presenter. The submit button reads
 * the trimmed text, shows a prompt and stops if the text is empty, and otherwise sends it as a
 * FeedbackModel. The presenter answers through updateUi, which shows the returned message and
 * closes the screen. initInject builds the Dagger component that supplies mPresenter, so
 * submissions depend on that injection having run.
 */
package com.velsatra.dingdongoa.activity.personal.setting;

import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import app.contract.UpdateView;
import app.presenter.submit.FeedbackPresenter;
import app.util.StringUtils;

import com.velsatra.dingdongoa.MyApplication;
import com.velsatra.dingdongoa.R;
import com.velsatra.dingdongoa.base.BaseMVPActivity;
import com.velsatra.dingdongoa.di.component.DaggerBaseActivityComponent;
import com.velsatra.dingdongoa.di.module.BaseActivityModule;
import com.velsatra.dingdongoa.mvp.model.base.BaseBean;
import com.velsatra.dingdongoa.mvp.model.other.FeedbackModel;
import com.velsatra.dingdongoa.view.EditTextView;

/**
     * 意见反馈 页面
     */
    public class FeedbackActivity  extends BaseMVPActivity<FeedbackPresenter> implements UpdateView<BaseBean> {

        @BindView(R.id.etv_af_feedback)
        public EditTextView etv_af_feedback;

        @Override
        public void initialize() {
            showReturn();
            setTitle("意见反馈");
        }

    @Override
    public void updateUi(BaseBean bean, int type) {
        // Any result, whatever its type argument, shows the bean's message and then closes the
        // screen.
        showError(bean.getMsg());
        finish();
    }

    @Override
        public int getLayoutId() {
            return R.layout.activity_feedback;
        }

        @OnClick({R.id.bt_af_submit})
        public void onViewClick(View view) {
            // When the superclass check returns true, the click is dropped before any validation.
            if(super.onViewClick()) return;

            if(view.getId() == R.id.bt_af_submit){
                // Trimming makes whitespace-only input count as empty, so it is rejected with the
                // prompt.
                String content = etv_af_feedback.getText().toString().trim();
                if(StringUtils.isEmpty(content)){
                    showError("请填写您的意见");
                    return;
                }
                FeedbackModel feedback = new FeedbackModel();
                feedback.setContent(content);
                mPresenter.submitFeedback(feedback);
            }

        }

    /**
     * 依赖注入
     */
    @Override
    public void initInject() {
        super.initInject();
        // The component is built from the application-wide component plus a module for this
        // activity, and it assigns this activity's injected fields.
        DaggerBaseActivityComponent.builder()
                    .appComponent(MyApplication.getAppComponent())
                    .baseActivityModule(new BaseActivityModule(this))
                    .build()
                    .injectFeedbackActivity(this);
    }
}
