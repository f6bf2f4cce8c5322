/*
 * Uploads a list of files one at a time through UploadPresenter and shows a count and a progress
 * bar while it works. initialize starts the first upload at index count. Each success arrives in
 * updateUi, which records the returned FileEntity, advances count, and then either uploads the
 * next file or dismisses and hands the results to SuccessListener. On error, showErrorView reveals
 * a continue button that retries the file at the current index, and cancel dismisses with whatever
 * has finished so far.
 */
package com.velsatra.dingdongoa.view.dialog;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.velsatra.dingdongoa.MyApplication;
import com.velsatra.dingdongoa.R;
import com.velsatra.dingdongoa.activity.ExitActivity;
import com.velsatra.dingdongoa.di.component.DaggerBaseActivityComponent;
import com.velsatra.dingdongoa.di.module.BaseActivityModule;
import com.velsatra.dingdongoa.view.dialog.base.BaseDialog;
import com.velsatra.filepicker.model.FileEntity;

import app.contract.UpdateView;
import app.presenter.submit.UploadPresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * 上传
 */
public class UploadFileDialog extends BaseDialog<UploadPresenter> implements UpdateView<FileEntity> {
    public Activity mActivity;
    public TextView tv_duf_title;
    public ProgressBar pb_duf_progress;
    public Button bt_duf_continue;
    public TextView tv_duf_progress;
    /**
     * Input files, uploaded strictly in list order.
     */
    public List<FileEntity> fileList;
    /**
     * Entities received in updateUi, one per finished upload in the same order, handed to
     * SuccessListener on completion or on cancel.
     */
    public List<FileEntity> fileUrlList;
    /**
     * Index of the file being uploaded and also the number already done; it starts at 0 in the
     * constructor and only updateUi advances it.
     */
    public int count;
    public String title;
    /**
     * Selects uploadImage over uploadFile for every request, including retries.
     */
    public boolean isImage;
    public Button bt_duf_cancel;
    public SuccessListener successListener;

    public UploadFileDialog(Activity context, List<FileEntity> fileList, String title, boolean isImage, SuccessListener successListener) {
        super(context);
        this.successListener = successListener;
        mActivity = context;
        this.fileList = fileList;
        this.title = title;
        this.isImage = isImage;
        fileUrlList = new ArrayList<>();
        count = 0;
    }

    @Override
    public void initInject() {
        super.initInject();
        // Builds the injection component from the application component and a BaseActivityModule
        // on mActivity, then injects this dialog; the upload calls in initialize and updateUi go
        // through mPresenter.
        DaggerBaseActivityComponent.builder().appComponent(MyApplication.getAppComponent())
                .baseActivityModule(new BaseActivityModule(mActivity)).build().injectUploadFileDialog(this);
    }

    @Override
    public int initLayout() {
        return R.layout.dialog_upload_file;
    }

    @Override
    public void initialize() {
        tv_duf_title = (TextView) findViewById(R.id.tv_duf_title);
        tv_duf_title.setText(title);
        tv_duf_progress = (TextView) findViewById(R.id.tv_duf_progress);
        // With three files, the text reads 0/3 and the bar max is 3, so each finished upload moves
        // the bar one step.
        tv_duf_progress.setText("上传进度：" + count + "/" + fileList.size());
        pb_duf_progress = (ProgressBar) findViewById(R.id.pb_duf_progress);
        pb_duf_progress.setMax(fileList.size());
        pb_duf_progress.setProgress(count);
        bt_duf_continue = (Button) findViewById(R.id.bt_duf_continue);
        bt_duf_cancel = (Button) findViewById(R.id.bt_duf_cancel);
        bt_duf_continue.setVisibility(View.GONE);
        bt_duf_continue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The button is hidden again before retrying so it can't be pressed twice, and the
                // retry reuses count, so the failed file is sent again rather than skipped.
                bt_duf_continue.setVisibility(View.GONE);
                if (isImage) {
                    mPresenter.uploadImage(fileList.get(count), 1);
                } else {
                    mPresenter.uploadFile(fileList.get(count), 1);
                }
            }
        });
        bt_duf_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Cancel still reports through success, but only with the files finished so far;
                // cancelling after 2 of 5 passes a list of 2.
                dismiss();
                successListener.success(fileUrlList);
            }
        });
        setCancelable(false);
        // fileList.get(count) with count at 0 means the list needs at least one element when the
        // dialog is created.
        if (isImage) {
            mPresenter.uploadImage(fileList.get(count), 1);
        } else {
            mPresenter.uploadFile(fileList.get(count), 1);
        }
    }

    @Override
    public void showEmptyView() {

    }

    @Override
    public void showExit() {
        Intent intent = new Intent(mActivity, ExitActivity.class);
        mActivity.startActivity(intent);
    }

    @Override
    public void showErrorView() {
        // Showing the continue button is the only error response here; count is not advanced, so
        // the retry targets the same file.
        bt_duf_continue.setVisibility(View.VISIBLE);
    }

    @Override
    public void showMsg(CharSequence msg) {

    }

    @Override
    public void showError(CharSequence errorMsg) {
        Toast.makeText(mActivity, errorMsg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void startLoading() {

    }

    @Override
    public void stopLoading() {

    }

    @Override
    public void updateUi(FileEntity entity, int count) {
        // Progress is taken from the field this.count. With three files: after the first success
        // count is 1, the text reads 1/3 and file 1 is sent. After the third, 3 is not below 3, so
        // the dialog closes and all three entities go to the listener.
        fileUrlList.add(entity);
        this.count++;
        tv_duf_progress.setText("上传进度：" + this.count + "/" + fileList.size());
        pb_duf_progress.setProgress(this.count);
        if (this.count < fileList.size()) {
            if (isImage) {
                mPresenter.uploadImage(fileList.get(this.count), 1);
            } else {
                mPresenter.uploadFile(fileList.get(this.count), 1);
            }
        } else {
            dismiss();
            successListener.success(fileUrlList);
        }
    }

    public interface SuccessListener {
        void success(List<FileEntity> fileUrls);
    }
}
