/*
 * Loads staff for transfer and pages of transfer records for the attached UpdateView. Both methods
 * start the loading state, send a token-authenticated AppApi request on the IO scheduler, and
 * handle the reply on the main thread. On code 200 the data goes to updateUi with tag 100, code
 * 60004 calls showExit, and failures show a message.
 */
package app.presenter.personal;

import android.content.Context;

import com.velsatra.dingdongoa.base.BaseSubscriber;
import com.velsatra.dingdongoa.base.RxPresenter;
import com.velsatra.dingdongoa.base.interfaces.BasePresenter;
import com.velsatra.dingdongoa.di.api.AppApi;
import com.velsatra.dingdongoa.mvp.model.base.BaseBean;
import com.velsatra.dingdongoa.mvp.model.personal.RecordModel;
import com.velsatra.dingdongoa.mvp.model.personal.TransferStaffModel;

import java.util.List;

import javax.inject.Inject;

import app.contract.UpdateView;
import app.util.account.UserPrefs;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

public class TransferRecordPresenter extends RxPresenter<UpdateView> implements BasePresenter<UpdateView> {
    public AppApi api;

    public Context context;

    @Inject
    public TransferRecordPresenter(AppApi api, Context context) {
        this.api = api;
        this.context = context;
    }

    /**
    *@描述：获取调派人员
    */
    public void loadStaffList(String realName) {
        // mView must already be attached, because it is used before the request exists.
        mView.startLoading();
        // realName is passed to the API as given, with no trimming or null check here.
        addSubscribe(api.staffList(UserPrefs.getToken(context), realName)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new BaseSubscriber<BaseBean<List<TransferStaffModel>>>(context, mView) {
                    @Override
                    public void onNext(BaseBean<List<TransferStaffModel>> bean) {
                        super.onNext(bean);
                        if(200 == bean.getCode()) {
                            // The staff list is delivered under tag 100.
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
                        // After BaseSubscriber's own error handling, the view gets a fixed
                        // network-error text.
                        mView.showError("网络处理异常");
                    }
                }));
    }

    /**
    *@描述：获取对内外调记录
    */
    public void loadTransferRecords(int pageNum) {
        mView.startLoading();
        // pageNum is forwarded untouched and the page size is fixed at 10, so the caller decides
        // which page base the server receives.
        addSubscribe(api.proTransList(UserPrefs.getToken(context), pageNum, 10)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new BaseSubscriber<BaseBean<RecordModel>>(context, mView) {
                    @Override
                    public void onNext(BaseBean<RecordModel> bean) {
                        super.onNext(bean);
                        if(200 == bean.getCode()) {
                            // Delivers one RecordModel rather than a list, under tag 100, the same
                            // tag loadStaffList uses.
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
