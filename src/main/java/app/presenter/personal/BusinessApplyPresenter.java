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

import m.b0;
import m.v;
import app.contract.UpdateView;
import app.util.account.UserPrefs;

/**
 * Presenter for business expense applications. Its updateUi tags are 100 for business types, 200
 * for team members, 300 for the approval process, 400 for the user's projects, and 10002 for the
 * submit. In SubordinatePresenter the user's projects use 300 instead, so a view must not assume
 * one mapping for both presenters.
 */
public class BusinessApplyPresenter extends RxPresenter<UpdateView> implements BasePresenter<UpdateView> {
    public AppApi api;
    public Context context;

    @Inject
    public BusinessApplyPresenter(AppApi api, Context context) {
        this.api = api;
        this.context = context;
    }

    /**
    *@描述：业务经费申领
    */
    public void submitBonusFeeApply(Map<String, Object> par) {
        // The submit shows the loading indicator before the request. Only the server's code
        // decides between success, exit and the error message.
        mView.startLoading();
        addSubscribe(api.bonusFeeApplyApply(UserPrefs.getToken(context), par)
                .c(i.b.c1.b_2.b()).a(i.b.q0.d.a_2.a())
                .e(new BaseSubscriber<BaseBean>(context, mView) {
                    @Override
                    public void onNext(BaseBean bean) {
                        super.onNext(bean);
                        if(200 == bean.getCode()) {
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
                        mView.showError("网络处理异常");
                    }
                }));
    }

    /**
    *@描述：根据条件获取审批流程，以JSON请求体提交
    */
    public void loadApproveProcess(MobileProcessConditionsModel model) {
        // The model is serialized with Gson and sent as a JSON request body instead of a parameter
        // map. A new Gson is built on every call.
        b0 body = b0.create(new Gson().toJson(model), v.c("application/json"));
        // This request starts without the loading indicator.
        addSubscribe(api.getApproveProcess(UserPrefs.getToken(context),body)
                .c(i.b.c1.b_2.b()).a(i.b.q0.d.a_2.a())
                .e(new BaseSubscriber<BaseBean<List<ApproveProcessModel>>>(context, mView) {
                    @Override
                    public void onNext(BaseBean<List<ApproveProcessModel>> bean) {
                        super.onNext(bean);
                        if(200 == bean.getCode()) {
                            mView.updateUi(bean.getData(), 300);
                        } else if (60004 == bean.getCode()) {
                            mView.showExit();
                        } else {
                            mView.showError(bean.getMsg());
                        }
                    }

                    @Override
                    public void onError() {
                        super.onError();
                    }
                }));
    }

    /**
    *@描述：获取用户所在项目
    */
    public void loadListByUser() {
        addSubscribe(api.listByUser(UserPrefs.getToken(context))
                .c(i.b.c1.b_2.b()).a(i.b.q0.d.a_2.a())
                .e(new BaseSubscriber<BaseBean<List<ListByUserModel>>>(context, mView) {
                    @Override
                    public void onNext(BaseBean<List<ListByUserModel>> bean) {
                        super.onNext(bean);
                        if(200 == bean.getCode()) {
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
        // Unlike SubordinatePresenter, this fixes the tag at 200 instead of taking one from the
        // caller.
        addSubscribe(api.listProjectUserByProjectId(UserPrefs.getToken(context),projectId,keyword)
                .c(i.b.c1.b_2.b()).a(i.b.q0.d.a_2.a())
                .e(new BaseSubscriber<BaseBean<List<ListSubordinatesModel>>>(context, mView) {
                    @Override
                    public void onNext(BaseBean<List<ListSubordinatesModel>> bean) {
                        super.onNext(bean);
                        if(200 == bean.getCode()) {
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
        // Only this call and the submit start the loading indicator.
        mView.startLoading();
        addSubscribe(api.businessTypes(UserPrefs.getToken(context))
                .c(i.b.c1.b_2.b()).a(i.b.q0.d.a_2.a())
                .e(new BaseSubscriber<BaseBean<List<BusinessTypesModel>>>(context, mView) {
                    @Override
                    public void onNext(BaseBean<List<BusinessTypesModel>> bean) {
                        super.onNext(bean);
                        if(200 == bean.getCode()) {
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
