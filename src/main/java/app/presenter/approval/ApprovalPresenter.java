/*
 * Drives the approval list screen: each public method shows a loading state, sends one request
 * carrying the token read from UserPrefs, and reports the outcome to the attached UpdateView.
 * Requests run on the RxJava IO scheduler and results are observed on the Android main thread, so
 * every view call happens on the UI thread. All three methods share the same branches: code 200
 * passes a result to updateUi with a tag of its own, 60004 calls showExit, any other code shows
 * the server message through showError, and a transport failure shows a fixed message.
 */
package app.presenter.approval;

import android.content.Context;

import com.velsatra.dingdongoa.base.BaseSubscriber;
import com.velsatra.dingdongoa.base.RxPresenter;
import com.velsatra.dingdongoa.base.interfaces.BasePresenter;
import com.velsatra.dingdongoa.di.api.AppApi;
import com.velsatra.dingdongoa.mvp.model.base.BaseBean;
import com.velsatra.dingdongoa.mvp.model.base.PageBean;
import com.velsatra.dingdongoa.mvp.model.work.MobileProcessInstanceModel;
import com.velsatra.dingdongoa.view.dialog.bean.MenuDialogItemBean;

import app.contract.UpdateView;
import app.util.account.UserPrefs;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

public class ApprovalPresenter extends RxPresenter<UpdateView> implements BasePresenter<UpdateView> {
    public AppApi api;
    public Context context;

    @Inject
    public ApprovalPresenter(AppApi api, Context context) {
        this.api = api;
        this.context = context;
    }

    /**
     * 加载审批列表
     */
    public void loadApproveList(Integer startTime, Integer endTime, String keyword, int type, Integer status, int page) {
        // mView is used before anything else, so a view must already be set when any of these
        // methods is called.
        mView.startLoading();
        // Page size is fixed at 10. startTime, endTime and status are boxed Integers, so callers
        // can pass null for them, while type and page must always be given.
        addSubscribe(api.getApproveList(UserPrefs.getToken(context), startTime, endTime, keyword, type, status, page, 10)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribeWith(new BaseSubscriber<BaseBean<PageBean<MobileProcessInstanceModel>>>(context, mView) {

                    @Override
                    public void onNext(BaseBean<PageBean<MobileProcessInstanceModel>> bean) {
                        super.onNext(bean);
                        if (200 == bean.getCode()) {
                            // Tag 500010 marks list data, which keeps it apart from the filter
                            // (500011) and mark-read (500012) results that arrive through the same
                            // updateUi callback.
                            mView.updateUi(bean.getData(), 500010);
                        } else if (60004 == bean.getCode()) {
                            mView.showExit();
                        } else {
                            mView.showError(bean.getMsg());
                        }
                    }

                    @Override
                    public void onError() {
                        super.onError();
                        // Transport failures end here instead of in onNext, so there is no server
                        // code to branch on and only the fixed message is shown.
                        mView.showError("\u7f51\u7edc\u5904\u7406\u5f02\u5e38");
                    }
                })
        );
    }

    /**
     * 加载筛选条件
     */
    public void loadFilterConditions(int type) {
        mView.startLoading();
        addSubscribe(api.getFilterConditions(UserPrefs.getToken(context), type)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribeWith(new BaseSubscriber<BaseBean<Map<Integer, List<MenuDialogItemBean>>>>(context, mView) {

                    @Override
                    public void onNext(BaseBean<Map<Integer, List<MenuDialogItemBean>>> bean) {
                        super.onNext(bean);
                        if (200 == bean.getCode()) {
                            // The payload is a map from integer keys to lists of menu items,
                            // delivered under tag 500011.
                            mView.updateUi(bean.getData(), 500011);
                        } else if (60004 == bean.getCode()) {
                            mView.showExit();
                        } else {
                            mView.showError(bean.getMsg());
                        }
                    }

                    @Override
                    public void onError() {
                        super.onError();
                        mView.showError("\u7f51\u7edc\u5904\u7406\u5f02\u5e38");
                    }
                })
        );
    }

    /**
     * 标记全部已读
     */
    public void markAllRead() {
        mView.startLoading();
        addSubscribe(api.markedRead(UserPrefs.getToken(context))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribeWith(new BaseSubscriber<BaseBean>(context, mView) {

                    @Override
                    public void onNext(BaseBean bean) {
                        super.onNext(bean);
                        if (200 == bean.getCode()) {
                            // The whole bean is passed on rather than bean.getData(), because this
                            // untyped BaseBean has no typed payload to unwrap.
                            mView.updateUi(bean, 500012);
                        } else if (60004 == bean.getCode()) {
                            mView.showExit();
                        } else {
                            mView.showError(bean.getMsg());
                        }
                    }

                    @Override
                    public void onError() {
                        super.onError();
                        mView.showError("\u7f51\u7edc\u5904\u7406\u5f02\u5e38");
                    }
                })
        );
    }


}
