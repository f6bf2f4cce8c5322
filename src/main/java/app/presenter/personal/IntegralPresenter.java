/*
 * Loads one page of the user's point detail records and hands it to the attached UpdateView. The
 * request carries the UserPrefs token, runs on the IO scheduler and is observed on the main
 * thread. Code 200 passes the page model to updateUi under tag 100, 60004 triggers showExit, and
 * other codes or transport failures reach showError.
 */
package app.presenter.personal;

import android.content.Context;

import com.velsatra.dingdongoa.base.BaseSubscriber;
import com.velsatra.dingdongoa.base.RxPresenter;
import com.velsatra.dingdongoa.base.interfaces.BasePresenter;
import com.velsatra.dingdongoa.di.api.AppApi;
import com.velsatra.dingdongoa.mvp.model.base.BaseBean;
import com.velsatra.dingdongoa.mvp.model.personal.UserIntegralDetailPageModel;

import javax.inject.Inject;

import app.contract.UpdateView;
import app.util.account.UserPrefs;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

public class IntegralPresenter extends RxPresenter<UpdateView> implements BasePresenter<UpdateView> {
    public AppApi api;
    public Context context;

    @Inject
    public IntegralPresenter(AppApi api, Context context) {
        this.api = api;
        this.context = context;
    }


    /**
     * 加载积分明细
     */
    public void loadIntegralDetails(Integer type, int page) {
        // mView is used first, so a view must already be set before this method is called.
        mView.startLoading();
        // Page size is fixed at 10. type is a boxed Integer, so a null filter can be passed, while
        // page must always be given.
        addSubscribe(api.userIntegralDetailPage(UserPrefs.getToken(context), type, page, 10)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribeWith(new BaseSubscriber<BaseBean<UserIntegralDetailPageModel>>(context, mView) {

                    @Override
                    public void onNext(BaseBean<UserIntegralDetailPageModel> bean) {
                        super.onNext(bean);
                        if (200 == bean.getCode()) {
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
                        mView.showError("\u7f51\u7edc\u5904\u7406\u5f02\u5e38");
                    }
                })
        );
    }
}
