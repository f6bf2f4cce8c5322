/*
 * Shows one message loaded by the id passed in the intent, offers a delete action in the title
 * bar, and reacts to results delivered through updateUi. initialize asks the presenter to load the
 * message. A load result fills the three text views and broadcasts that the message was read. A
 * delete result shows the returned text, broadcasts the removal and closes the screen.
 */
package com.velsatra.dingdongoa.activity.work.message;

import android.widget.TextView;

import butterknife.BindView;

import com.velsatra.dingdongoa.MyApplication;
import com.velsatra.dingdongoa.R;
import com.velsatra.dingdongoa.base.BaseMVPActivity;
import com.velsatra.dingdongoa.di.component.DaggerBaseActivityComponent;
import com.velsatra.dingdongoa.di.module.BaseActivityModule;
import com.velsatra.dingdongoa.mvp.model.base.BaseBean;
import com.velsatra.dingdongoa.mvp.model.work.MobileNewsModel;

import app.contract.UpdateView;
import app.news.presenter.NewsPresenter;
import app.util.BroadcastSender;

public class MessageDetailsActivity extends BaseMVPActivity<NewsPresenter> implements UpdateView<Object> {
    @BindView(R.id.tv_amd_title)
    public TextView tv_amd_title;
    @BindView(R.id.tv_amd_time)
    public TextView tv_amd_time;
    @BindView(R.id.tv_amd_message)
    public TextView tv_amd_message;

    public int messageId;

    @Override
    public void initInject() {
        super.initInject();

        // Builds the injection component from the application-wide component and a module wrapping
        // this activity, then injects this activity's dependencies.
        DaggerBaseActivityComponent.builder()
                .appComponent(MyApplication.getAppComponent())
                .baseActivityModule(new BaseActivityModule(this))
                .build().injectMessageDetailsActivity(this);
    }

    @Override
    public void initialize() {
        showReturn();
        setTitle("");

        showRightButton("删除", R.color.yello);

        // A missing extra yields 0, and that 0 is still passed on to the presenter for loading and
        // for deletion.
        messageId = getIntent().getIntExtra("id", 0);

        mPresenter.loadNewsInfo(messageId);
    }

    @Override
    public void rightClick() {
        super.rightClick();
        // Deletes by the same id read in initialize. The screen stays open until a delete result
        // comes back through updateUi.
        mPresenter.deleteNews(messageId);
    }

    @Override
    public void showErrorView() {
        super.showErrorView();
    }

    @Override
    public void updateUi(Object data, int msgWhat) {
        // The code decides how data is cast: 500006 expects a BaseBean and 500007 a
        // MobileNewsModel, so a mismatched pair throws ClassCastException. Any other code is
        // ignored.
        switch (msgWhat) {
            case 500006:
                showToast(((BaseBean) data).getMsg());

                // Other screens learn of the removal only through this broadcast, which is sent
                // before finish closes this one.
                BroadcastSender.sendMessageBroadcast(mContext, "Message_Remove");
                finish();
                break;

            case 500007:
                MobileNewsModel newsModel = (MobileNewsModel) data;
                tv_amd_title.setText(newsModel.getTitle());
                tv_amd_time.setText("推送时间：" + newsModel.getRemindTime());
                tv_amd_message.setText(newsModel.getContent());

                BroadcastSender.sendMessageBroadcast(mContext, "Message_Read");
                break;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_message_details;
    }
}
