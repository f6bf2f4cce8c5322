/*
 * Shows the outcome of a face check in a dialog. The constructor stores the result and the
 * callbacks, and initInject wires in a FaceHomePresenter through the activity-level Dagger
 * component. initialize then fills the views from the result code, and the back button reports
 * success or failure to the listener before the dialog closes. A code of -1 is the only value
 * treated as success.
 */
package app.injector.face.dialog;

import android.app.Activity;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import com.velsatra.dingdongoa.MyApplication;
import com.velsatra.dingdongoa.R;
import com.velsatra.dingdongoa.di.component.DaggerBaseActivityComponent;
import com.velsatra.dingdongoa.di.module.BaseActivityModule;
import com.velsatra.dingdongoa.face.CheckResult;
import com.velsatra.dingdongoa.mvp.model.infomation.ValidatUserArchivesModel;
import com.velsatra.dingdongoa.view.dialog.base.BaseDialog;

import app.contract.UpdateView;

import app.face.presenter.FaceHomePresenter;

/**
 * 调用人脸识别的结果提示对话框
 */
public class FaceResultDialog extends BaseDialog<FaceHomePresenter> implements UpdateView<Object>, View.OnClickListener {

    public FaceResultListener listener;
    public ValidatUserArchivesModel archivesModel;
    public Activity activity;

    /**
     * Both initialize and onClick read this field, so the status shown and the listener callback
     * always agree.
     */
    public CheckResult checkResult;

    @Override
    public int initLayout() {
        return R.layout.a_reuslt;
    }

    public interface FaceResultListener {
        void onSuccess();
        void onFail();
    }

    public FaceResultDialog(Activity activity, ValidatUserArchivesModel archivesModel, CheckResult response, FaceResultListener listener) {
        super(activity);
        this.activity = activity;
        this.listener = listener;
        this.archivesModel = archivesModel;
        this.checkResult = response;
    }

    @Override
    public void initInject() {
        super.initInject();
        // Builds a component from the application component plus a module bound to the stored
        // activity, then injects this dialog through it.
        DaggerBaseActivityComponent.builder().appComponent(MyApplication.getAppComponent())
                .baseActivityModule(new BaseActivityModule(activity)).build().injectUserFaceDialog(this);
    }

    @Override
    public void initialize() {
        ((TextView) findViewById(R.id.tv_bt_title)).setText("人脸识别");
        TextView statusFailView = findViewById(R.id.a_result_iv_status);
        TextView descView = findViewById(R.id.a_result_tv_desc);
        Button backBtn = findViewById(R.id.a_result_btn_back);
        backBtn.setOnClickListener(this);

        descView.setText(checkResult.getMsg());
        // For example, code -1 shows the success text, "确定" on the button and the success icon.
        // Code 0, or any other value, shows the failure text, "返回重试" and the fail icon.
        if (checkResult.getCode() == -1) {
            statusFailView.setText("验证成功");
            backBtn.setText("确定");
            // The drawable goes in the top slot, so the icon sits above the status text.
            statusFailView.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.show_success, 0, 0);
        } else {
            statusFailView.setText("验证失败");
            backBtn.setText("返回重试");
            statusFailView.setCompoundDrawablesWithIntrinsicBounds(0, R.mipmap.show_fail, 0, 0);
        }
    }

    @Override
    public void showError(CharSequence msg) {
        // Errors appear as a short toast on the host activity, while the other view callbacks
        // below do nothing.
        Toast.makeText(activity, msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void startLoading() {

    }

    @Override
    public void stopLoading() {

    }

    @Override
    public void showExit() {

    }

    @Override
    public void showMsg(CharSequence s) {

    }

    @Override
    public void updateUi(Object obj, int code) {

    }

    @Override
    public void showEmptyView() {

    }

    @Override
    public void showErrorView() {

    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.a_result_btn_back) {
            // The listener is called before dismiss, and both outcomes close the dialog.
            if (checkResult.getCode() == -1)
                listener.onSuccess();
            else
                listener.onFail();
            dismiss();
        }
    }
}
