/*
 * Logs the current user out on the server using the stored token, and reports the result to the
 * attached UpdateView on the main thread. Unlike the sibling presenters, it passes the whole
 * response bean to updateUi rather than only its data. It routes messages through showMsg instead
 * of showError or showExit.
 */
package app.presenter.personal;

import android.content.Context;

import com.velsatra.dingdongoa.base.BaseSubscriber;
import com.velsatra.dingdongoa.base.RxPresenter;
import com.velsatra.dingdongoa.base.interfaces.BasePresenter;
import com.velsatra.dingdongoa.di.api.AppApi;
import com.velsatra.dingdongoa.mvp.model.base.BaseBean;

import javax.inject.Inject;

import app.contract.UpdateView;
import app.util.account.UserPrefs;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

public class LogoutPresenter extends RxPresenter<UpdateView> implements BasePresenter<UpdateView> {
    public AppApi api;

    public Context context;

    @Inject
    public LogoutPresenter(AppApi api, Context context) {
        this.api = api;
        this.context = context;
    }

    /**
     * Starts the loading state, then sends the token-only logout request. mView must already be
     * attached.
     */
    public void logout() {
        mView.startLoading();
        addSubscribe(api.logout(UserPrefs.getToken(context))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new BaseSubscriber<BaseBean>(context, mView) {
                    @Override
                    public void onNext(BaseBean bean) {
                        super.onNext(bean);
                        // Codes 200 and 60004 both hand the full bean to updateUi with tag 0, so
                        // the view takes the same path in either case.
                        if(200 == bean.getCode()) {
                            mView.updateUi(bean, 0);
                        } else if (60004 == bean.getCode()) {
                            mView.updateUi(bean, 0);
                        } else {
                            // Any other code shows the server message through showMsg, and
                            // updateUi is not called.
                            mView.showMsg(bean.getMsg());
                        }
                    }

                    @Override
                    public void onError() {
                        super.onError();
                        // Network failures also use showMsg, after BaseSubscriber's own error
                        // handling.
                        mView.showMsg("网络处理异常");
                    }
                }));
    }
}
