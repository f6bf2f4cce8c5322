/*
 * Presenter for a user-information screen that runs three network requests and toggles between two
 * input tabs. Each request method shows loading on the inherited mView, runs the AppApi call on
 * the io scheduler, and delivers on the Android main thread through a BaseSubscriber registered
 * with addSubscribe. The response code then decides the route: 200 goes to updateUi with a
 * per-request tag, 60004 calls showExit, and anything else shows the server message. switchTab
 * only changes widget state, using the injected context for colors.
 */
package app.di.work;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.velsatra.dingdongoa.R;
import com.velsatra.dingdongoa.base.BaseSubscriber;
import com.velsatra.dingdongoa.base.RxPresenter;
import com.velsatra.dingdongoa.base.interfaces.BasePresenter;
import com.velsatra.dingdongoa.di.api.AppApi;
import com.velsatra.dingdongoa.mvp.model.base.BaseBean;
import com.velsatra.dingdongoa.mvp.model.infomation.SendMobileCaptchaModel;
import com.velsatra.dingdongoa.mvp.model.infomation.ValidatUserArchivesModel;
import com.velsatra.timeselector.information.bean.ProjectByCompanyIdModel;

import app.contract.UpdateView;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * @desc 用户信息表
 */
public class UserInfoPresenter extends RxPresenter<UpdateView> implements BasePresenter<UpdateView> {
    public static final String TAG = "UserInformationPresenter";

    public AppApi api;

    public Context context;

    @Inject
    public UserInfoPresenter(AppApi api, Context context) {
        this.api = api;
        this.context = context;
    }


    /**
     * @desc 项目列表
     */
    public void loadProjects(String companyId) {
        mView.startLoading();
        addSubscribe(api.getProjectByCompanyId(companyId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new BaseSubscriber<BaseBean<List<ProjectByCompanyIdModel>>>(context, mView) {
                    @Override
                    public void onNext(BaseBean<List<ProjectByCompanyIdModel>> validatPhoneModels) {
                        // The base onNext runs first, before this method branches on the response
                        // code.
                        super.onNext(validatPhoneModels);
                        // Success passes the project list tagged 300, so the view, which receives
                        // every result through updateUi, can tell it from validateArchives' 200
                        // and sendCaptcha's 100.
                        if (200 == validatPhoneModels.getCode()) {
                            mView.updateUi(validatPhoneModels.getData(), 300);
                        } else if (60004 == validatPhoneModels.getCode()) {
                            mView.showExit();
                        } else {
                            mView.showError(validatPhoneModels.getMsg());
                        }
                    }

                    @Override
                    public void onError() {
                        // The no-argument onError calls the base handling first, then shows a
                        // fixed network-error message in place of any detail.
                        super.onError();
                        mView.showError("网络处理异常");
                    }
                }));
    }

    /**
     * @desc 验证信息是否一致
     */
    public void validateArchives(Map<String, String> params) {
        mView.startLoading();
        addSubscribe(api.validatUserArchives(params).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new BaseSubscriber<BaseBean<ValidatUserArchivesModel>>(context, mView) {
                    @Override
                    public void onNext(BaseBean<ValidatUserArchivesModel> validatPhoneModels) {
                        super.onNext(validatPhoneModels);
                        if (200 == validatPhoneModels.getCode()) {
                            mView.updateUi(validatPhoneModels.getData(), 200);
                        } else if (554 == validatPhoneModels.getCode()) {
                            mView.updateUi(validatPhoneModels.getMsg(), 554);
                        } else if (60004 == validatPhoneModels.getCode()) {
                            mView.showExit();
                        } else {
                            mView.showError(validatPhoneModels.getMsg());
                        }
                    }

                    @Override
                    public void onError() {
                        super.onError();
                        mView.showError("网络处理异常");
                    }
                }));
    }

    /**
     * @desc 发送验证码
     */
    public void sendCaptcha(Map<String, String> params) {
        mView.startLoading();
        addSubscribe(api.sendMobileCaptcha(params).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new BaseSubscriber<BaseBean<SendMobileCaptchaModel>>(context, mView) {
                    @Override
                    public void onNext(BaseBean<SendMobileCaptchaModel> validatPhoneModels) {
                        super.onNext(validatPhoneModels);
                        if (200 == validatPhoneModels.getCode()) {
                            // Tag 100 marks a successful captcha send.
                            mView.updateUi(validatPhoneModels.getData(), 100);
                        } else if (60004 == validatPhoneModels.getCode()) {
                            mView.showExit();
                        } else {
                            mView.showError(validatPhoneModels.getMsg());
                        }
                    }

                    @Override
                    public void onError() {
                        super.onError();
                        mView.showError("网络处理异常");
                    }
                }));
    }


    /**
     * 选项卡切换
     *
     * @param groupMobile   显示或隐藏的容器
     * @param tvMobile      第一个切换按钮
     * @param tvEmployeeId  第二个切换按钮
     * @param showMobile true=显示容器并选中第一个按钮，false=隐藏容器并选中第二个按钮
     * @return 返回传入的 showMobile
     */
    public boolean switchTab(LinearLayout groupMobile,TextView tvMobile, TextView tvEmployeeId, boolean showMobile) {

        // With showMobile false the group becomes GONE, so it also takes no layout space.
        groupMobile.setVisibility(showMobile ? View.VISIBLE : View.GONE);

        // 更新切换按钮 UI
        tvMobile.setBackgroundResource(
                showMobile ? R.drawable.bg_blue_25 : R.drawable.line_gray_25);
        tvMobile.setTextColor(
                context.getResources().getColor(showMobile ? R.color._F5F5F5 : R.color._9B9B9B));

        // tvEmployeeId takes the inverse of tvMobile's background and text color, so exactly one
        // button looks selected for either value of showMobile.
        tvEmployeeId.setBackgroundResource(
                showMobile ? R.drawable.line_gray_25 : R.drawable.bg_blue_25);
        tvEmployeeId.setTextColor(
                context.getResources().getColor(showMobile ? R.color._9B9B9B : R.color._F5F5F5));

        // Returning the argument lets a caller store the new state in one statement, e.g. showing
        // = switchTab(group, a, b, !showing).
        return showMobile;
    }

}
