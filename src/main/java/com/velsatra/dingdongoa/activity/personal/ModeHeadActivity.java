/*
 * Lets the user pick one image as an avatar and upload it. Tapping the avatar opens the image grid
 * with request code 10004. onActivityResult stores the first returned item's path in imagePath and
 * shows it with Glide. Submit passes that path to the injected AvatarPresenter, whose reply
 * reaches updateUi, which toasts the message and closes the screen.
 */
package com.velsatra.dingdongoa.activity.personal;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.velsatra.dingdongoa.MyApplication;
import com.velsatra.dingdongoa.R;
import com.velsatra.dingdongoa.base.BaseMVPActivity;
import com.velsatra.dingdongoa.di.component.DaggerBaseActivityComponent;
import com.velsatra.dingdongoa.di.module.BaseActivityModule;
import com.velsatra.dingdongoa.mvp.model.base.BaseBean;
import com.velsatra.dingdongoa.view.imagepicker.ImageGridActivity;
import com.lzy.imagepicker.bean.ImageItem;

import app.util.StringUtils;
import app.util.FilePickerUtils;
import app.presenter.personal.AvatarPresenter;
import app.contract.UpdateView;
import com.lzy.imagepicker.ImagePicker;

import java.util.ArrayList;

/**
 * 功能描述：选择照片
 */
public class ModeHeadActivity extends BaseMVPActivity<AvatarPresenter> implements UpdateView<BaseBean> {


    @BindView(R.id.iv_amh_head)
    public ImageView iv_amh_head;
    /**
     * Path of the chosen image. It stays null until a pick returns at least one item, and submit
     * refuses to upload while it is empty.
     */
    public String imagePath;
    public ImagePicker imagePicker;
    /**
     * Last picker result, passed back to the grid under the "IMAGES" extra on the next launch.
     */
    public ArrayList<ImageItem> selectedImages = null;

    @Override
    public int getLayoutId() {
        return R.layout.activity_mode_head;
    }

    @Override
    public void initInject() {
        super.initInject();
        DaggerBaseActivityComponent.builder()
                .appComponent(MyApplication.getAppComponent())
                .baseActivityModule(new BaseActivityModule(this))
                .build()
                .injectModeHeadActivity(this);
    }

    @Override
    public void initialize() {
        showReturn();
        setTitle("头像设置");

        imagePicker = FilePickerUtils.buildImagePicker();
    }


    @OnClick({R.id.iv_amh_head, R.id.bt_amh_submit})
    public void onViewClick(View view) {
        // When the base class reports the click as handled, this handler does nothing.
        if (super.onViewClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.iv_amh_head:
                imagePicker.setMultiMode(false);
                ImagePicker.getInstance().setSelectLimit(1);
                Intent cityPickerIntent = new Intent(mContext, ImageGridActivity.class);
                cityPickerIntent.putExtra("IMAGES", selectedImages);
                // 10004 must match the request code checked in onActivityResult.
                startActivityForResult(cityPickerIntent, 10004);
                break;
            case R.id.bt_amh_submit:
                if (StringUtils.isEmpty(imagePath)) {
                    showError("请选择头像");
                    return;
                }
                mPresenter.uploadImage(imagePath);
                break;
        }
    }

    @Override
    public void updateUi(BaseBean model, int flag) {
        showToast(model.getMsg());
        finish();
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result code 1004 with request code 10004 and non-null data is handled. Any other
        // result leaves imagePath unchanged.
        if (resultCode == 1004) {
            if (data != null && requestCode == 10004) {
                selectedImages = (ArrayList<ImageItem>) data.getSerializableExtra("extra_result_items");

                // An empty list returns early and keeps the earlier path, although selectedImages
                // now holds the empty list.
                if (selectedImages.size() == 0) {
                    return;
                }
                imagePath = selectedImages.get(0).path;
                //加载图片
                Glide.with(ModeHeadActivity.this).load(imagePath).into(iv_amh_head);

            }
        }
    }


}
