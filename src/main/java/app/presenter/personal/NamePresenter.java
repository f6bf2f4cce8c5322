/*
 * Sends a new real name for the current user and reports the result to the attached UpdateView.
 * The request carries the UserPrefs token, runs on the IO scheduler and is observed on the main
 * thread. Code 200 passes the whole response to updateUi with tag 0, 60004 calls showExit, and
 * other codes or transport failures are shown with showMsg.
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

public class NamePresenter extends RxPresenter<UpdateView> implements BasePresenter<UpdateView> {
    public AppApi api;
    public Context context;


    @Inject
    public NamePresenter(AppApi api, Context context) {
        this.api = api;
        this.context = context;
    }

    public void updateName(String realName) {
        mView.startLoading();
        // realName is sent exactly as passed, with no trimming or empty check in this method.
        addSubscribe(api.updateName(UserPrefs.getToken(context), realName)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new BaseSubscriber<BaseBean>(context, mView) {

                    @Override
                    public void onNext(BaseBean bean) {
                        super.onNext(bean);
                        if (200 == bean.getCode()) {
                            mView.updateUi(bean, 0);
                        } else if (60004 == bean.getCode()) {
                            mView.showExit();
                        } else {
                            mView.showMsg(bean.getMsg());
                        }
                    }

                    @Override
                    public void onError() {
                        super.onError();
                        mView.showMsg("\u7f51\u7edc\u5904\u7406\u5f02\u5e38");
                    }
                }));
    }
}
