package app.face.presenter;

import android.content.Context;

import com.velsatra.dingdongoa.base.RxPresenter;
import com.velsatra.dingdongoa.base.interfaces.BasePresenter;
import com.velsatra.dingdongoa.di.api.AppApi;

import app.contract.UpdateView;

import javax.inject.Inject;

/**
 * Presenter for the face home screen. It holds the injected api and context and issues no requests
 * of its own.
 */
public class FaceHomePresenter extends RxPresenter<UpdateView> implements BasePresenter<UpdateView> {


    public AppApi api;
    public Context context;

    @Inject
    public FaceHomePresenter(AppApi api, Context context) {
        this.api = api;
        this.context = context;
    }
}
