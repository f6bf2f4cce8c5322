/*
 * Loads a user's archive record for an id-card number and reports it to the attached UpdateView.
 * loadUserArchives shows loading, runs getUserArchives on the io scheduler, observes on the
 * Android main thread, and registers the BaseSubscriber with addSubscribe. The response code then
 * picks the outcome: updateUi with tag 200, showExit for 60004, or showError with the server
 * message.
 */
package app.presenter.archives;

import android.content.Context;

import com.velsatra.dingdongoa.base.BaseSubscriber;
import com.velsatra.dingdongoa.base.RxPresenter;
import com.velsatra.dingdongoa.base.interfaces.BasePresenter;
import com.velsatra.dingdongoa.di.api.AppApi;
import com.velsatra.dingdongoa.mvp.model.base.BaseBean;
import com.velsatra.dingdongoa.mvp.model.infomation.ValidatUserArchivesModel;

import app.contract.UpdateView;

import javax.inject.Inject;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

public class ValidateArchivesPresenter extends RxPresenter<UpdateView> implements BasePresenter<UpdateView> {


    public AppApi api;
    public Context context;

    @Inject
    public ValidateArchivesPresenter(AppApi api, Context context) {
        this.api = api;
        this.context = context;
    }

    /**
     * @desc 获取用户档案
     */
    public void loadUserArchives(int idCardNumber) {
        // Loading starts before the request, and the int argument is passed to getUserArchives
        // unchanged.
        mView.startLoading();
        addSubscribe(api.getUserArchives(idCardNumber).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new BaseSubscriber<BaseBean<ValidatUserArchivesModel>>(context, mView) {
                    @Override
                    public void onNext(BaseBean<ValidatUserArchivesModel> validatPhoneModels) {
                        super.onNext(validatPhoneModels);
                        // Tag 200 is the same tag UserInfoPresenter.validateArchives uses on
                        // success, and both deliver a ValidatUserArchivesModel.
                        if (200 == validatPhoneModels.getCode()) {
                            mView.updateUi(validatPhoneModels.getData(), 200);
                        } else if (60004 == validatPhoneModels.getCode()) {
                            mView.showExit();
                        } else {
                            mView.showError(validatPhoneModels.getMsg());
                        }
                    }

                    @Override
                    public void onError() {
                        // A transport failure shows a fixed network-error message after the base
                        // handling.
                        super.onError();
                        mView.showError("网络处理异常");
                    }
                }));
    }
}
