package infomation.presenter;

import android.content.Context;

import com.velsatra.dingdongoa.base.RxPresenter;
import com.velsatra.dingdongoa.base.interfaces.BasePresenter;
import com.velsatra.dingdongoa.di.api.AppApi;

import javax.inject.Inject;

import app.contract.UpdateView;

/**
 * 暂无请求方法，只持有依赖
 */
public class PlaceholderPresenter extends RxPresenter<UpdateView> implements BasePresenter<UpdateView> {


    public AppApi api;
    public Context context;

    /**
     * Holds only the api and context. No request is sent from here, so its view gets no updateUi
     * calls from this presenter.
     */
    @Inject()
    public PlaceholderPresenter(AppApi api, Context context) {
        this.api = api;
        this.context = context;
    }
}
