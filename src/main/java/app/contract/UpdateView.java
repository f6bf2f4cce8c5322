package app.contract;

import com.velsatra.dingdongoa.base.interfaces.BaseView;

/**
 * UI更新回调
 */
public interface UpdateView<T> extends BaseView {

    /**
     * count tags the result; AppStatusPresenter sends 100 for its switch, 0 for versions.
     */
    void updateUi(T data, int count);

}
