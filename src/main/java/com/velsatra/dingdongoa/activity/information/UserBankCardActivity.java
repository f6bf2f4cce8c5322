/*
 * Runs the bank-card step of the personal-information form. It shows the step indicator, takes the
 * archive model from the launching intent, and collects the cardholder name, card number and
 * branch. The user can instead pick one card photo, which the presenter uploads for recognition
 * and whose result prefills the number and bank name. Confirm validates the three fields and sends
 * them with the archive id. A save result and the skip button both open the emergency-contact
 * screen with the same archive model.
 */
package com.velsatra.dingdongoa.activity.information;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.velsatra.dingdongoa.MyApplication;
import com.velsatra.dingdongoa.R;
import com.velsatra.dingdongoa.base.BaseMVPActivity;
import com.velsatra.dingdongoa.di.component.DaggerBaseActivityComponent;
import com.velsatra.dingdongoa.di.module.BaseActivityModule;
import com.velsatra.dingdongoa.mvp.model.infomation.UserBankCardModel;
import com.velsatra.dingdongoa.mvp.model.infomation.ValidatUserArchivesModel;
import com.velsatra.dingdongoa.view.imagepicker.ImageGridActivity;
import com.lzy.imagepicker.bean.ImageItem;

import com.lzy.imagepicker.ImagePicker;
import app.contract.UpdateView;
import infomation.presenter.BankCardPresenter;
import app.util.FilePickerUtils;
import app.util.account.SpHelper;
import app.util2.StepIndicator;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 个人信息填报
 */
public class UserBankCardActivity extends BaseMVPActivity<BankCardPresenter> implements UpdateView<Object> {

    @BindView(R.id.tv_information1)
    public TextView tv_information1;
    @BindView(R.id.tv_information2)
    public TextView tv_information2;
    @BindView(R.id.tv_information3)
    public TextView tv_information3;
    @BindView(R.id.tv_information4)
    public TextView tv_information4;
    @BindView(R.id.tv_information_11)
    public TextView tv_information11;
    @BindView(R.id.tv_information_12)
    public TextView tv_information12;
    @BindView(R.id.tv_information_13)
    public TextView tv_information13;
    @BindView(R.id.tv_information_14)
    public TextView tv_information14;
    @BindView(R.id.v_information1)
    public View v_information1;
    @BindView(R.id.v_information2)
    public View v_information2;
    @BindView(R.id.v_information3)
    public View v_information3;

    @BindView(R.id.tv_company_name)
    public TextView tv_company_name;
    @BindView(R.id.ed_bankCardUserName)
    public EditText ed_bankCardUserName;
    @BindView(R.id.ed_bankCardCode)
    public EditText ed_bankCardCode;
    @BindView(R.id.ed_bankCardSender)
    public EditText ed_bankCardSender;

    /**
     * Passed on unchanged to the next screen; null when the launching intent carried no such
     * extra.
     */
    public ValidatUserArchivesModel userArchives;
    /**
     * Defaults to 0 and stays 0 unless the intent's model has a nested DTO. For example, a DTO id
     * of 57 is sent as the string "57".
     */
    public int archiveId = 0;
    /**
     * Built in initialize in a fixed order of four labels each, then handed to StepIndicator.
     */
    public List<TextView> topTextViews;
    public List<TextView> bottomTextViews;

    @OnClick({R.id.ll_bankCard, R.id.tv_bank_jump_over, R.id.tv_bank_card_next})
    @Override
    public void onClick(View v) {
        if (super.onViewClick()) return;
        super.onClick(v);
        switch (v.getId()) {
            case R.id.tv_bank_card_next://确认
                // The map is started before validation, but nothing is sent unless all three
                // fields pass.
                Map<String, String> map = new HashMap<>();
                map.put("archiveTmpId", archiveId + "");
                String userName = ed_bankCardUserName.getText().toString().trim();
                // Fields are checked in screen order, and the first empty one shows its error and
                // ends the click.
                if (TextUtils.isEmpty(userName)) {
                    showError("请输入持卡人姓名");
                    return;
                }
                String setBankCardCode = ed_bankCardCode.getText().toString().trim();
                if (TextUtils.isEmpty(setBankCardCode)) {
                    showError("请输入银行卡号");
                    return;
                }
                String setBankCardSender = ed_bankCardSender.getText().toString().trim();
                if (TextUtils.isEmpty(setBankCardSender)) {
                    showError("请输入开户行支行");
                    return;
                }
                map.put("bankCardUserName", userName);
                map.put("bankCardCode", setBankCardCode);
                map.put("bankCardSender", setBankCardSender);
                mPresenter.saveBankCard(map);
                break;
            case R.id.ll_bankCard://识别银行卡
                // imagePicker is set in initialize, so this branch relies on initialize having
                // run. The limit of 1 matches onActivityResult, which reads only the first
                // selected image.
                imagePicker.setShowCamera(false);
                ImagePicker.getInstance().setSelectLimit(1);//设置可选择图片个数
                Intent intent = new Intent(mContext, ImageGridActivity.class);
                // Passes the previous selection back to the picker; it is null before the first
                // pick.
                intent.putExtra("IMAGES", selectedImages);
                // The request code 10004 is matched again in onActivityResult to route the picked
                // image.
                startActivityForResult(intent, 10004);
                break;
            case R.id.tv_bank_jump_over://跳过
                startActivity(new Intent(mContext, UserEmergencyContactActivity.class)
                        .putExtra("ValidatUserArchivesModel", userArchives));
                break;
            default:
        }
    }

    /**
     * Path of the last picked card photo, set in onActivityResult just before upload.
     */
    public String imagePath;
    public ImagePicker imagePicker;
    public ArrayList<ImageItem> selectedImages = null;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result code 1004 with non-null data is handled; any other result leaves the
        // previous selection and the fields untouched.
        if (resultCode == 1004 && data != null) {
            if (requestCode == 10004) {//上传银行卡识别
                selectedImages = (ArrayList<ImageItem>) data.getSerializableExtra("extra_result_items");
                // An empty selection returns without uploading.
                if (selectedImages.size() == 0) return;
                imagePath = selectedImages.get(0).path;
                mPresenter.uploadBankCard(imagePath);
            }
        }
    }

    @Override
    public void initInject() {
        super.initInject();
        DaggerBaseActivityComponent.builder().appComponent(MyApplication.getAppComponent())
                .baseActivityModule(new BaseActivityModule(UserBankCardActivity.this))
                .build().injectUserBankCardActivity(UserBankCardActivity.this);
    }

    @Override
    public void initialize() {
        setTitle("个人信息填报");
        showReturn();

        topTextViews = new ArrayList<>();
        topTextViews.add(tv_information1);
        topTextViews.add(tv_information2);
        topTextViews.add(tv_information3);
        topTextViews.add(tv_information4);

        bottomTextViews = new ArrayList<>();
        bottomTextViews.add(tv_information11);
        bottomTextViews.add(tv_information12);
        bottomTextViews.add(tv_information13);
        bottomTextViews.add(tv_information14);

        List<View> views = new ArrayList<>();
        views.add(v_information1);
        views.add(v_information2);
        views.add(v_information3);
        // The label lists and connector views go in screen order (four, four, three) and are
        // passed to StepIndicator together with 3.
        StepIndicator.updateStepIndicator(mContext, topTextViews, bottomTextViews, views, 3);
        String companyName = (String) SpHelper.getValue(mContext, "companyName", "");
        tv_company_name.setText(companyName);
        // The archive id is read only when both the model and its nested DTO exist; otherwise
        // archiveId keeps its default 0.
        userArchives = (ValidatUserArchivesModel) getIntent().getSerializableExtra("ValidatUserArchivesModel");
        if (userArchives != null) {
            ValidatUserArchivesModel.UserArchivesTmpDTO userArchivesTmp = userArchives.getUserArchivesTmp();
            if (userArchivesTmp != null) {
                archiveId = userArchivesTmp.getId();
            }
        }
        // This must run before the recognize-card click uses imagePicker.
        imagePicker = FilePickerUtils.buildImagePicker();
    }

    @Override
    public void updateUi(Object data, int type) {
        switch (type) {
            // Follows a saved bank card and forwards the same archive model that the skip button
            // forwards.
            case 100:
                startActivity(new Intent(mContext, UserEmergencyContactActivity.class)
                        .putExtra("ValidatUserArchivesModel", userArchives));
                break;
            case 200://上传银行卡识别
                // Recognized values overwrite a field only when they are non-empty, so a partial
                // result keeps what the user typed in the other field. The toast shows whenever a
                // result object arrives, even if both values were empty.
                UserBankCardModel obj = (UserBankCardModel) data;
                if (obj != null) {
                    if (!TextUtils.isEmpty(obj.getCard_num()))
                        ed_bankCardCode.setText(obj.getCard_num());
                    if (!TextUtils.isEmpty(obj.getBank_name()))
                        ed_bankCardSender.setText(obj.getBank_name());
                    showToast("识别成功");
                }
                break;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_user_bank_card;
    }
}
