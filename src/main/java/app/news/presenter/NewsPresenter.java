/*
 * Sends news requests for an UpdateView and reports the outcome to it. Each public method shows
 * loading and calls the API with the stored user token and the news id as text. The request runs
 * on the IO scheduler, and results are delivered on the main thread. Subscriptions are registered
 * through addSubscribe, and mView is dereferenced at once, so the view must be attached before
 * either method is called.
 */
package app.news.presenter;

import android.content.Context;

import com.velsatra.dingdongoa.base.BaseSubscriber;
import com.velsatra.dingdongoa.base.RxPresenter;
import com.velsatra.dingdongoa.base.interfaces.BasePresenter;
import com.velsatra.dingdongoa.di.api.AppApi;
import com.velsatra.dingdongoa.mvp.model.base.BaseBean;
import com.velsatra.dingdongoa.mvp.model.work.MobileNewsModel;

import app.contract.UpdateView;
import app.util.account.UserPrefs;

import javax.inject.Inject;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

public class NewsPresenter
  extends RxPresenter<UpdateView>
  implements BasePresenter<UpdateView>
{
  public AppApi api;
  public Context context;
  
  @Inject
  public NewsPresenter(AppApi api, Context context)
  {
    this.api = api;
    this.context = context;
  }
  
  public void deleteNews(int newsId)
  {
    this.mView.startLoading();
    // The id is turned into text by concatenation, so 42 is sent as "42". BaseSubscriber's own
    // onNext runs before the response code is checked.
    addSubscribe(this.api.new_deleteNews(UserPrefs.getToken(this.context), "" + newsId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribeWith(new BaseSubscriber<BaseBean>(this.context, this.mView)
    {
      @Override
      public void onNext(BaseBean bean)
      {
        super.onNext(bean);
        // 200 reports success with result code 500006; 60004 makes the view show the exit prompt
        if (200 == bean.getCode()) {
          NewsPresenter.this.mView.updateUi(bean, 500006);
        } else if (60004 == bean.getCode()) {
          NewsPresenter.this.mView.showExit();
        } else {
          NewsPresenter.this.mView.showError(bean.getMsg());
        }
      }
      
      @Override
      public void onError()
      {
        // Any transport failure ends with a fixed network error message instead of a message from
        // the response.
        super.onError();
        NewsPresenter.this.mView.showError("网络处理异常");
      }
    }));
  }
  
  public void loadNewsInfo(int newsId)
  {
    this.mView.startLoading();
    // The token is read from UserPrefs when the call is made, not when the presenter is built.
    addSubscribe(this.api.getNewsInfo(UserPrefs.getToken(this.context), "" + newsId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribeWith(new BaseSubscriber<BaseBean<MobileNewsModel>>(this.context, this.mView)
    {
      @Override
      public void onNext(BaseBean<MobileNewsModel> bean)
      {
        super.onNext(bean);
        // 200 delivers the news with result code 500007; 60004 makes the view show the exit prompt
        if (200 == bean.getCode()) {
          NewsPresenter.this.mView.updateUi(bean.getData(), 500007);
        } else if (60004 == bean.getCode()) {
          NewsPresenter.this.mView.showExit();
        } else {
          // Unlike deleteNews, a failed load also switches the view to its error screen before
          // showing the message.
          NewsPresenter.this.mView.showErrorView();
          NewsPresenter.this.mView.showError(bean.getMsg());
        }
      }
      
      @Override
      public void onError()
      {
        super.onError();
        NewsPresenter.this.mView.showErrorView();
        NewsPresenter.this.mView.showError("网络处理异常");
      }
    }));
  }
}
