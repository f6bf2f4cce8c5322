/*
 * Drives the business-fund application screen. Each public method sends one authenticated request
 * through AppApi, with the token read from UserPrefs at call time. The request runs on the IO
 * scheduler and its result is delivered on the Android main thread. On code 200 the payload goes
 * to UpdateView.updateUi with a fixed integer tag per request, so one view can tell the responses
 * apart by tag. Code 60004 calls showExit, and other codes show the server message. A view must be
 * attached to mView before any call, and each subscription is handed to addSubscribe.
 */
package app.presenter.personal;

import android.content.Context;

import com.google.gson.Gson;
import com.velsatra.dingdongoa.base.BaseSubscriber;
import com.velsatra.dingdongoa.base.RxPresenter;
import com.velsatra.dingdongoa.base.interfaces.BasePresenter;
import com.velsatra.dingdongoa.di.api.AppApi;
import com.velsatra.dingdongoa.mvp.model.base.BaseBean;
import com.velsatra.dingdongoa.mvp.model.personal.BusinessTypesModel;
import com.velsatra.dingdongoa.mvp.model.personal.ListByUserModel;
import com.velsatra.dingdongoa.mvp.model.personal.ListSubordinatesModel;
import com.velsatra.dingdongoa.mvp.model.work.details.ApproveProcessModel;
import com.velsatra.dingdongoa.mvp.model.work.submit.MobileProcessConditionsModel;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import okhttp3.RequestBody;
import okhttp3.MediaType;
import app.contract.UpdateView;
import app.util.account.UserPrefs;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

public class BusinessApplyPresenter extends RxPresenter<UpdateView> implements BasePresenter<UpdateView> {
    /**
     * Service whose methods return the observables subscribed below. It is set only by the
     * constructor in the code shown.
     */
    public AppApi api;
    /**
     * Serves two roles: it looks up the token through UserPrefs on every request, and it is the
     * first argument of every BaseSubscriber.
     */
    public Context context;

    /**
     * Dagger builds this through BusinessApplyPresenterFactory, which supplies both arguments from
     * its providers.
     */
    @Inject
    public BusinessApplyPresenter(AppApi api, Context context) {
        this.api = api;
        this.context = context;
    }

    /**
    *@描述：业务经费申领
    */
    public void submitBonusFeeApply(Map<String, Object> par) {
        // Shows the loading state before the request is built. mView is dereferenced at once, so
        // calling this with no attached view fails before any network work.
        mView.startLoading();
        // The token is fetched on every call rather than cached, so a token stored after login is
        // picked up by the next request. par is forwarded unchanged with no checks here.
        addSubscribe(api.bonusFeeApplyApply(UserPrefs.getToken(context), par)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new BaseSubscriber<BaseBean>(context, mView) {
                    @Override
                    public void onNext(BaseBean bean) {
                        // Calls the base handling first, so BaseSubscriber sees every response
                        // before the code branch below.
                        super.onNext(bean);
                        if(200 == bean.getCode()) {
                            // The raw BaseBean makes getData untyped here. Tag 10002 is the only
                            // thing the view has to route this submit result.
                            mView.updateUi(bean.getData(), 10002);
                        } else if (60004 == bean.getCode()) {
                            mView.showExit();
                        } else {
                            mView.showError(bean.getMsg());
                        }
                    }

                    @Override
                    public void onError() {
                        super.onError();
                        // Shows a fixed network-error text after BaseSubscriber's own error
                        // handling.
                        mView.showError("网络处理异常");
                    }
                }));
    }

    /**
    *@描述：根据条件获取审批流程，以JSON请求体提交
    */
    public void loadApproveProcess(MobileProcessConditionsModel model) {
        // Gson turns the whole conditions model into JSON and sends it as an application/json body
        // rather than form fields. With default Gson settings, null fields are left out of that
        // JSON.
        RequestBody body = RequestBody.create(new Gson().toJson(model), MediaType.parse("application/json"));
        // The token goes as its own argument, separate from the JSON body.
        addSubscribe(api.getApproveProcess(UserPrefs.getToken(context),body)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new BaseSubscriber<BaseBean<List<ApproveProcessModel>>>(context, mView) {
                    @Override
                    public void onNext(BaseBean<List<ApproveProcessModel>> bean) {
                        super.onNext(bean);
                        if(200 == bean.getCode()) {
                            // The list of approval process models reaches the view under tag 300.
                            mView.updateUi(bean.getData(), 300);
                        } else if (60004 == bean.getCode()) {
                            mView.showExit();
                        } else {
                            mView.showError(bean.getMsg());
                        }
                    }

                    @Override
                    public void onError() {
                        // This request adds no message of its own on failure. Only
                        // BaseSubscriber's error hook runs.
                        super.onError();
                    }
                }));
    }

    /**
    *@描述：获取用户所在项目
    */
    public void loadListByUser() {
        // Takes no arguments other than the token, and it does not start the loading state.
        addSubscribe(api.listByUser(UserPrefs.getToken(context))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new BaseSubscriber<BaseBean<List<ListByUserModel>>>(context, mView) {
                    @Override
                    public void onNext(BaseBean<List<ListByUserModel>> bean) {
                        super.onNext(bean);
                        if(200 == bean.getCode()) {
                            // The projects the user belongs to are delivered under tag 400.
                            mView.updateUi(bean.getData(), 400);
                        } else if (60004 == bean.getCode()) {
                            mView.showExit();
                        } else {
                            mView.showError(bean.getMsg());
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
    *@描述：根据项目ID获取团队成员
    */
    public void loadSubordinates(Integer projectId, String keyword) {
        // projectId and keyword are passed to the API unchanged, including when either is null.
        addSubscribe(api.listProjectUserByProjectId(UserPrefs.getToken(context),projectId,keyword)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new BaseSubscriber<BaseBean<List<ListSubordinatesModel>>>(context, mView) {
                    @Override
                    public void onNext(BaseBean<List<ListSubordinatesModel>> bean) {
                        super.onNext(bean);
                        if(200 == bean.getCode()) {
                            // Tag 200 here is a view routing value chosen by this presenter. It is
                            // separate from the server's success code 200 checked just above.
                            mView.updateUi(bean.getData(), 200);
                        } else if (60004 == bean.getCode()) {
                            mView.showExit();
                        } else {
                            mView.showError(bean.getMsg());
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
    *@描述：获取业务类型
    */
    public void loadBusinessTypes() {
        // This and submitBonusFeeApply are the only methods here that start the loading state
        // first.
        mView.startLoading();
        addSubscribe(api.businessTypes(UserPrefs.getToken(context))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new BaseSubscriber<BaseBean<List<BusinessTypesModel>>>(context, mView) {
                    @Override
                    public void onNext(BaseBean<List<BusinessTypesModel>> bean) {
                        super.onNext(bean);
                        if(200 == bean.getCode()) {
                            // The business type list reaches the view under tag 100.
                            mView.updateUi(bean.getData(), 100);
                        } else if (60004 == bean.getCode()) {
                            mView.showExit();
                        } else {
                            mView.showError(bean.getMsg());
                        }
                    }

                    @Override
                    public void onError() {
                        super.onError();
                        mView.showError("网络处理异常");
                    }
                }));
    }

}
