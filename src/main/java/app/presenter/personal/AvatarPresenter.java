/*
 * Uploads a local image file as a multipart request and reports the outcome to the attached
 * UpdateView. The request carries the user's token from UserPrefs, runs on the IO scheduler and is
 * observed on the main thread. Code 200 calls updateUi with tag 0, 60004 calls showExit, and both
 * other codes and transport failures are reported through showMsg.
 */
package app.presenter.personal;

import android.content.Context;

import com.velsatra.dingdongoa.base.BaseSubscriber;
import com.velsatra.dingdongoa.base.RxPresenter;
import com.velsatra.dingdongoa.base.interfaces.BasePresenter;
import com.velsatra.dingdongoa.di.api.AppApi;
import com.velsatra.dingdongoa.mvp.model.base.BaseBean;

import java.io.File;

import javax.inject.Inject;

import app.contract.UpdateView;
import app.util.account.UserPrefs;
import okhttp3.RequestBody;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

public class AvatarPresenter extends RxPresenter<UpdateView> implements BasePresenter<UpdateView> {
    public AppApi api;
    public Context context;


    @Inject
    public AvatarPresenter(AppApi api, Context context) {
        this.api = api;
        this.context = context;
    }

    /**
     * 上传图片
     */
    public void uploadImage(String path) {
        mView.startLoading();
        File file = new File(path);
        RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        // The part goes out under the form field name image, takes the file's own name as its
        // filename, and carries the body typed as multipart/form-data.
        MultipartBody.Part body = MultipartBody.Part.createFormData("image", file.getName(), requestBody);
        addSubscribe(api.updateImage(UserPrefs.getToken(context), body)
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
                        // This uses showMsg rather than showError, the same as the non-200 branch
                        // above.
                        mView.showMsg("\u7f51\u7edc\u5904\u7406\u5f02\u5e38");
                    }
                }));
    }
}
