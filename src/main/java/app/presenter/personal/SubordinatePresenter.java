/*
 * Backs the labour transfer screen. It loads the user's projects, then roles and members for a
 * chosen project, and submits a transfer. Each method sends one token-authenticated AppApi request
 * on the IO scheduler and handles the response on the main thread. On code 200 the data goes to
 * updateUi with a tag, 60004 calls showExit, and other codes call showError. On failure, every
 * method adds a fixed network-error text. The attached mView is shared by all callbacks, and
 * subscriptions go to addSubscribe.
 */
package app.presenter.personal;

import android.content.Context;

import com.velsatra.dingdongoa.base.BaseSubscriber;
import com.velsatra.dingdongoa.base.RxPresenter;
import com.velsatra.dingdongoa.base.interfaces.BasePresenter;
import com.velsatra.dingdongoa.di.api.AppApi;
import com.velsatra.dingdongoa.mvp.model.base.BaseBean;
import com.velsatra.dingdongoa.mvp.model.personal.ListByUserModel;
import com.velsatra.dingdongoa.mvp.model.personal.ListSubordinatesModel;
import com.velsatra.dingdongoa.mvp.model.personal.ProjectRolesBean;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import app.contract.UpdateView;
import app.util.account.UserPrefs;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

public class SubordinatePresenter extends RxPresenter<UpdateView> implements BasePresenter<UpdateView> {
    /**
     * Source of all four requests below. It is set only by the constructor in the code shown.
     */
    public AppApi api;
    /**
     * Used for the token lookup on every call and passed to every BaseSubscriber.
     */
    public Context context;

    @Inject
    public SubordinatePresenter(AppApi api, Context context) {
        this.api = api;
        this.context = context;
    }

    /**
    *@描述：劳务外调提交
    */
    public void submitInternalTransfer(Map<String, Object> par) {
        // Forwards par unchanged. It does not start the loading state, unlike loadProjectRoles.
        addSubscribe(api.submitInternalTransfer(UserPrefs.getToken(context), par)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new BaseSubscriber<BaseBean>(context, mView) {
                    @Override
                    public void onNext(BaseBean bean) {
                        super.onNext(bean);
                        if(200 == bean.getCode()) {
                            // The submit result reaches the view under tag 100.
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

    /**
    *@描述：劳务外调人员获取
    */
    public void loadSubordinates(Integer projectId, String keyword, int resultCode) {
        // The caller supplies the tag, so the same member request can feed more than one part of
        // the view.
        addSubscribe(api.listProjectUserByProjectId(UserPrefs.getToken(context),projectId,keyword)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new BaseSubscriber<BaseBean<List<ListSubordinatesModel>>>(context, mView) {
                    @Override
                    public void onNext(BaseBean<List<ListSubordinatesModel>> bean) {
                        super.onNext(bean);
                        if(200 == bean.getCode()) {
                            // Example: loadSubordinates(5, "", 7) sends projectId 5 and an empty
                            // keyword, and on code 200 delivers the member list to updateUi with
                            // tag 7.
                            mView.updateUi(bean.getData(), resultCode);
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
    *@描述：获取用户所在项目
    */
    public void loadListByUser() {
        // Token-only request for the user's projects. Its result usually comes before a projectId
        // is available for the other two loads.
        addSubscribe(api.listByUser(UserPrefs.getToken(context))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new BaseSubscriber<BaseBean<List<ListByUserModel>>>(context, mView) {
                    @Override
                    public void onNext(BaseBean<List<ListByUserModel>> bean) {
                        super.onNext(bean);
                        if(200 == bean.getCode()) {
                            // Projects are delivered under tag 300, so a caller passing 300 as
                            // resultCode to loadSubordinates would share this tag.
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
                        mView.showError("网络处理异常");
                    }
                }));
    }

    /**
    *@描述：根据项目ID获取项目角色
    */
    public void loadProjectRoles(Integer projectId) {
        // The only method in this class that starts the loading state before its request. mView
        // must be attached.
        mView.startLoading();
        // projectId is passed unchanged, including when it is null.
        addSubscribe(api.getProjectRoles(UserPrefs.getToken(context),projectId)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new BaseSubscriber<BaseBean<List<ProjectRolesBean>>>(context, mView) {
                    @Override
                    public void onNext(BaseBean<List<ProjectRolesBean>> bean) {
                        super.onNext(bean);
                        if(200 == bean.getCode()) {
                            // The project roles reach the view under tag 400.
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

}
