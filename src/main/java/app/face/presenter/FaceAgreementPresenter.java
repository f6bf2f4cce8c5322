package app.face.presenter;

import android.content.Context;
import android.text.TextUtils;
import android.widget.EditText;

import com.velsatra.dingdongoa.base.BaseSubscriber;
import com.velsatra.dingdongoa.base.RxPresenter;
import com.velsatra.dingdongoa.base.interfaces.BasePresenter;
import com.velsatra.dingdongoa.di.api.AppApi;
import com.velsatra.dingdongoa.mvp.model.base.BaseBean;
import com.velsatra.dingdongoa.mvp.model.infomation.FaceAgreementModel;

import app.contract.UpdateView;

import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

import javax.inject.Inject;

/**
 * Loads the face agreement text for the view and reads trimmed input from edit fields.
 */
public class FaceAgreementPresenter extends RxPresenter<UpdateView> implements BasePresenter<UpdateView> {


    public AppApi api;
    public Context context;

    @Inject
    public FaceAgreementPresenter(AppApi api, Context context) {
        this.api = api;
        this.context = context;
    }

    public void loadAgreement() {
        mView.startLoading();
        addSubscribe(api.detail()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())

                .subscribeWith(new BaseSubscriber<BaseBean<FaceAgreementModel>>(context, mView) {
                    @Override
                    public void onNext(BaseBean<FaceAgreementModel> response) {
                        super.onNext(response);

                        // On 200, the view receives the agreement content with code 100, so
                        // getData() must not be null. 60004 leads to exit, and any other code
                        // shows the server message.
                        if (200 == response.getCode()) {
                            mView.updateUi(response.getData().getContent(), 100);

                        } else if (60004 == response.getCode()) {
                           mView.showExit();
                        } else {
                            mView.showError(response.getMsg());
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
     * Returns the field's text with surrounding whitespace removed. Blank or whitespace-only input
     * gives an empty string, never null.
     */
    public String getTrimmedText(EditText editText) {
        String text = editText.getText().toString().trim();
        if (!TextUtils.isEmpty(text)) {
            return text;
        }
        return "";
    }


}
