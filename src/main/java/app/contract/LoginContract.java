package app.contract;

import com.velsatra.dingdongoa.base.interfaces.BasePresenter;
import com.velsatra.dingdongoa.base.interfaces.BaseView;
import com.velsatra.dingdongoa.mvp.model.base.BaseBean;

public interface LoginContract {
    interface LoginViewContract extends BaseView {

        void showResult(BaseBean baseBean);

        void showFailure(String msg);
    }

    interface LoginPresenterContract extends BasePresenter<LoginContract.LoginViewContract> {

        /**
         * All three inputs are plain strings: card id, password and a code.
         */
        void login(String cardId, String pwd, String code);
    }
}
