/*
 * Collects a worker's basic personal details as the second of four on-screen steps. It starts from
 * a ValidatUserArchivesModel taken from the launching intent and fills the form from its temporary
 * DTO. The user can pick household type, height and hometown through presenter-driven pickers, or
 * fill name, sex, ID number and address from an ID-card photo sent to the presenter. updateUi
 * works as a dispatcher keyed by integer codes: 1001 fills the form, 400 copies the address, 1002
 * validates and submits, and 1003 applies card recognition results. The shared fields sex,
 * userArchivesTmp and projId carry state between these paths, and on submit the whole model is
 * forwarded to UserFaceRecognitionActivity.
 */
package com.velsatra.dingdongoa.activity.information.guard;

import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.velsatra.dingdongoa.MyApplication;
import com.velsatra.dingdongoa.R;
import com.velsatra.dingdongoa.activity.information.face.UserFaceRecognitionActivity;
import com.velsatra.dingdongoa.base.BaseMVPActivity;
import com.velsatra.dingdongoa.di.component.DaggerBaseActivityComponent;
import com.velsatra.dingdongoa.di.module.BaseActivityModule;
import com.velsatra.dingdongoa.mvp.model.infomation.IdCardFaceModel;
import com.velsatra.dingdongoa.mvp.model.infomation.ValidatUserArchivesModel;
import com.velsatra.dingdongoa.utils.personal.ChineseCityWheelPicker;
import com.velsatra.dingdongoa.view.imagepicker.ImageGridActivity;
import com.lzy.imagepicker.bean.ImageItem;

import infomation.presenter.PersonalInfoPresenter;
import app.di.work.UserProfilePresenter;
import app.contract.UpdateView;
import app.util.FilePickerUtils;
import app.util.IdCardUtils;
import app.util.Logger;
import app.ui.dialog.BottomDialogHelper;
import app.util.account.SpHelper;
import app.util2.StepIndicator;
import com.bumptech.glide.Glide;
import com.lzy.imagepicker.ImagePicker;

import java.util.ArrayList;
import java.util.List;

public class UserBasicInformationActivity extends BaseMVPActivity<PersonalInfoPresenter> implements UpdateView<Object> {


    @BindView(R.id.iv_id_card)
    public ImageView iv_id_card;//身份证头像显示
    @BindView(R.id.ed_basic_name)
    public EditText ed_basic_name;
    @BindView(R.id.ed_identityCard)
    public EditText ed_identityCard;
    @BindView(R.id.ed_primaryNum)
    public EditText ed_primaryNum;
    @BindView(R.id.ed_registerAddress)
    public EditText ed_registerAddress;
    @BindView(R.id.ed_securityNum)
    public EditText ed_securityNum;
    @BindView(R.id.ed_address_live_fill)
    public EditText ed_address_live_fill;//居住地址

    @BindView(R.id.ll_hometown)//籍贯
    public LinearLayout ll_hometown;
    @BindView(R.id.tv_account)
    public TextView tv_account;//户口类型
    @BindView(R.id.tv_height)
    public TextView tv_height;//身高
    @BindView(R.id.tv_hometown)
    public TextView tv_hometown;//籍贯
    @BindView(R.id.group)
    public RadioGroup group;
    @BindView(R.id.rb_male)
    public RadioButton rb_male;
    @BindView(R.id.rb_female)
    public RadioButton rb_female;
    /**
     * Stays -1 when the intent has no "projId" extra; on submit the DTO's project id is set only
     * when this differs from -1.
     */
    public int projId;//项目id
    /**
     * Each source writes here and the last one wins: the radio group listener, the ID-number
     * watcher, the stored archive and card recognition. Its value is copied into the DTO only on
     * submit.
     */
    public int sex = 0; //性别 0男 1女
    /**
     * Never null after initialize, because a missing intent extra is replaced by a fresh model; it
     * is forwarded whole to the face-recognition screen.
     */
    public ValidatUserArchivesModel userArchives;//用户档案整理后提交Model
    /**
     * The order of titleViews and subtitleViews must match the visual order of the steps, because
     * StepIndicator receives them as parallel lists.
     */
    public List<TextView> titleViews;
    public List<TextView> subtitleViews;
    //人物信息填报 状态显示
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
    public TextView tv_company_name;//公司名称

    @Override
    public int getLayoutId() {
        return R.layout.activity_user_basic_information;
    }

    @Override
    public void initInject() {
        super.initInject();
        // Builds the Dagger component from the application-wide component and injects this
        // activity, after the base class has done its own injection.
        DaggerBaseActivityComponent.builder().appComponent(MyApplication.getAppComponent())
                .baseActivityModule(new BaseActivityModule(this))
                .build().injectUserBasicInformationActivity(this);
    }

    @Override
    public void initialize() {
        setTitle("个人信息填报");
        showReturn();

        //人物信息填报 状态显示
        titleViews = new ArrayList<>();
        titleViews.add(tv_information1);
        titleViews.add(tv_information2);
        titleViews.add(tv_information3);
        titleViews.add(tv_information4);

        subtitleViews = new ArrayList<>();
        subtitleViews.add(tv_information11);
        subtitleViews.add(tv_information12);
        subtitleViews.add(tv_information13);
        subtitleViews.add(tv_information14);
        List<View> horizontalLines = new ArrayList<>();
        horizontalLines.add(v_information1);
        horizontalLines.add(v_information2);
        horizontalLines.add(v_information3);
        // Marks step index 2 in a four-step bar. It takes four titles, four subtitles and the
        // three connector lines between them, all in on-screen order.
        StepIndicator.updateStepIndicator(mContext, titleViews, subtitleViews, horizontalLines, 2);


        // Shows the stored company name; when nothing is stored the label is left empty.
        String companyName = (String) SpHelper.getValue(mContext, "companyName", "");
        tv_company_name.setText(companyName);


        // Maps the checked radio id to the sex code 0 or 1. It also fires when group.check is
        // called from code, so every programmatic check keeps sex in step.
        group.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.rb_male:
                        sex = 0;
                        break;
                    case R.id.rb_female:
                        sex = 1;
                        break;
                    default:
                        break;
                }
            }
        });

        ed_identityCard.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Runs on every edit. A partly typed number fails validation and leaves sex alone.
                // Once the whole number is valid, the gender code taken from it overrides any
                // manual radio choice.
                String idNo = s.toString();
                if (TextUtils.isEmpty(idNo)) {
                    return;
                }
                boolean validIdCard = IdCardUtils.isValidIdCard(idNo);
                if (validIdCard) {
                    sex = IdCardUtils.getGenderCode(idNo);
                    group.check(sex == 0 ? R.id.rb_male : R.id.rb_female);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });


        // The order matters here: userArchives must be non-null before its DTO is read, and
        // userArchivesTmp must exist before the picker callbacks and updateUi write to it.
        userArchives = (ValidatUserArchivesModel) getIntent().getSerializableExtra("ValidatUserArchivesModel");
        projId = getIntent().getIntExtra("projId", -1);
        if (userArchives == null) {
            userArchives = new ValidatUserArchivesModel();
        }
        userArchivesTmp = userArchives.getUserArchivesTmp();
        if (userArchivesTmp == null) {
            userArchivesTmp = new ValidatUserArchivesModel.UserArchivesTmpDTO();
        }
        imagePicker = FilePickerUtils.buildImagePicker();

        // Fills fields from the archive. The stored sex is applied before the ID number, and
        // setting the ID text fires the watcher, so a valid stored ID decides the final sex.
        updateUi(userArchives, 1001);

        mPresenter.loadDistrictTree();


    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only picker results with result code 1004 and non-null data are handled, and only for
        // request 10004, the code openImagePicker uses. Just the first selected image's path is
        // uploaded.
        if (resultCode == 1004 && data != null) {
            if (requestCode == 10004) {
                selectedImages = (ArrayList<ImageItem>) data.getSerializableExtra("extra_result_items");
                // An empty selection returns early and keeps the previous imagePath.
                if (selectedImages.size() == 0) {
                    return;
                }
                imagePath = selectedImages.get(0).path;

                mPresenter.uploadIdCard(imagePath);
            }
        }
    }

    @Override
    @OnClick({
            R.id.ll_account,
            R.id.ll_height,
            R.id.ll_hometown,
            R.id.tv_address_fill,
            R.id.iv_id_card,
            R.id.tv_authentication
    })
    public void onClick(View v) {
        // When the base class's onViewClick returns true, the click is dropped before any case
        // runs.
        if (super.onViewClick()) {
            return;
        }
        super.onClick(v);
        switch (v.getId()) {
            case R.id.tv_address_fill://填入居住地址  如果户籍自动 填上否则不填
                updateUi(null, 400);
                break;
            case R.id.iv_id_card:
                openImagePicker();
                break;
            case R.id.tv_authentication:
                updateUi(null, 1002);
                break;

            case R.id.ll_account: {
                // Option category "6" is the household-type list and "7" is the height list. The
                // chosen code goes straight into the DTO when picked, not on submit, and the label
                // shows the picker's text.
                mPresenter.showPickerDialog(mContext, "6", new UserProfilePresenter.OptionListener() {
                    @Override
                    public void onOptionSelected(Integer code, String text) {
                        userArchivesTmp.setRegisterType(code);
                        tv_account.setText(text);
                    }
                });
            }
            break;
            case R.id.ll_height: {
                mPresenter.showPickerDialog(mContext, "7", new UserProfilePresenter.OptionListener() {
                    @Override
                    public void onOptionSelected(Integer code, String text) {
                        userArchivesTmp.setHeight(code);
                        tv_height.setText(text);
                    }
                });
            }
            break;
            case R.id.ll_hometown: {
                // The chosen province, city and county strings are stored in the presenter. The
                // label shows the presenter's getters concatenated, so it displays whatever form
                // the presenter keeps.
                ChineseCityWheelPicker picker = new ChineseCityWheelPicker(UserBasicInformationActivity.this);
                picker.setOnCitySelectListener(new ChineseCityWheelPicker.OnCitySelectListener() {
                    @Override
                    public void onCitySelected(ChineseCityWheelPicker picker, String province, String city, String county) {
                        mPresenter.setProvinceCode(province);
                        mPresenter.setCityCode(city);
                        mPresenter.setDistrictCode(county);
                        tv_hometown.setText(mPresenter.getProvinceCode() + mPresenter.getCityCode() + mPresenter.getDistrictCode());
                    }
                });
                showBottomDialog("", picker);
            }
            break;


        }
    }


    public ImagePicker imagePicker;
    public String imagePath;
    public ArrayList<ImageItem> selectedImages = null;

    public void openImagePicker() {
        // Single selection with a limit of one. The previous selection is passed back so the grid
        // can show it as already chosen.
        imagePicker.setMultiMode(false);   //单选
        ImagePicker.getInstance().setSelectLimit(1);
        Intent intent = new Intent(mContext, ImageGridActivity.class);
        intent.putExtra("IMAGES", selectedImages);
        startActivityForResult(intent, 10004);
    }

    /**
     * Shared by the picker callbacks, which write at once, by case 1001, which reads it, and by
     * case 1002, which fills and submits it.
     */
    public ValidatUserArchivesModel.UserArchivesTmpDTO userArchivesTmp;

    @Override
    public void updateUi(Object data, int type) {
        switch (type) {
            // Each field is overwritten only when the stored value is present, so empty values
            // keep whatever the layout shows.
            case 1001: {//用已有档案信息初始化界面
                if (userArchivesTmp == null) {
                    return;
                }
                //姓名
                if (!TextUtils.isEmpty(userArchivesTmp.getName())) {
                    ed_basic_name.setText(userArchivesTmp.getName());
                }
                //性别
                if (userArchivesTmp.getSex() != null) {
                    sex = userArchivesTmp.getSex();
                    group.check(sex == 0 ? R.id.rb_male : R.id.rb_female);
                }
                //身份证号
                if (!TextUtils.isEmpty(userArchivesTmp.getIdentityCard())) {
                    ed_identityCard.setText(userArchivesTmp.getIdentityCard());
                }
                //户籍地址
                if (!TextUtils.isEmpty(userArchivesTmp.getRegisterAddress())) {
                    ed_registerAddress.setText(userArchivesTmp.getRegisterAddress());
                }
                //户口类型
                tv_account.setText(mPresenter.resolveOptionName("6", userArchivesTmp.getRegisterType()));
                if (userArchivesTmp.getHeight() != null) {
                    // Shows the raw stored number with a unit, e.g. 170 becomes "170cm". A height
                    // picked later shows the picker's own text instead.
                    tv_height.setText(userArchivesTmp.getHeight() + "cm");
                }
                //籍贯
                if (!TextUtils.isEmpty(userArchivesTmp.getRegisterProvince())
                        && !TextUtils.isEmpty(userArchivesTmp.getRegisterCity())
                        && !TextUtils.isEmpty(userArchivesTmp.getRegisterDistrict())) {

                    // The hometown label is filled only when all three parts are present;
                    // otherwise it stays empty and submit will ask the user to choose one.
                    tv_hometown.setText(userArchivesTmp.getRegisterProvince()
                            + userArchivesTmp.getRegisterCity()
                            + userArchivesTmp.getRegisterDistrict());
                }
                //居住地址
                if (!TextUtils.isEmpty(userArchivesTmp.getLivingAddress())) {
                    ed_address_live_fill.setText(userArchivesTmp.getLivingAddress());
                }

                if (!TextUtils.isEmpty(userArchivesTmp.getPrimaryNum())) {
                    ed_primaryNum.setText(userArchivesTmp.getPrimaryNum());
                }

                if (!TextUtils.isEmpty(userArchivesTmp.getSecurityNum())) {
                    ed_securityNum.setText(userArchivesTmp.getSecurityNum());
                }
            }
            break;
            case 400: { //与户籍位置一致时候

                // The trimmed register address is copied into the living address. When the
                // register address is blank, the living address is left unchanged.
                String address = mPresenter.readTrimmedText(ed_registerAddress);


                if (!TextUtils.isEmpty(address)) {
                    ed_address_live_fill.setText(address);
                }
            }
            break;

            case 1002: {//录入基本信息

                // A missing DTO is created and the method returns without validating, so the user
                // has to tap again.
                if (userArchivesTmp == null) {
                    userArchivesTmp = new ValidatUserArchivesModel.UserArchivesTmpDTO();
                    return;
                }

                // Fields are checked in on-screen order and the first failure shows an error and
                // stops. Values already accepted stay in the DTO: if the ID number is invalid, the
                // name has still been saved.
                String name = mPresenter.readTrimmedText(ed_basic_name);
                if (TextUtils.isEmpty(name)) {
                    showError("请输入姓名");
                    return;
                }
                userArchivesTmp.setName(name);

                String identityCard = mPresenter.readTrimmedText(ed_identityCard);
                if (TextUtils.isEmpty(identityCard)) {
                    showError("请输入身份证");
                    return;
                }
                if (!IdCardUtils.isValidIdCard(identityCard)) {
                    showError("请输入正确的身份证");
                    return;
                }
                userArchivesTmp.setIdentityCard(identityCard);

                Logger.error("性别 0男 1女 ====" + sex);
                // Whatever sex value was written last is stored, whether it came from the radio,
                // the ID watcher or recognition.
                userArchivesTmp.setSex(sex);

                String registerAddress = mPresenter.readTrimmedText(ed_registerAddress);
                if (TextUtils.isEmpty(registerAddress)) {
                    showError("请填写户籍地址");
                    return;
                }
                userArchivesTmp.setRegisterAddress(registerAddress);

                // Household type and height are checked only through their labels. Their DTO
                // values came earlier from the picker callbacks or the archive, not from this
                // step.
                if (TextUtils.isEmpty(tv_account.getText().toString().trim())) {
                    showError("请选择户口类型");
                    return;
                }


                if (TextUtils.isEmpty(tv_height.getText().toString().trim())) {
                    showError("请选择身高");
                    return;
                }


                if (TextUtils.isEmpty(tv_hometown.getText().toString().trim())) {
                    showError("请选择籍贯");
                    return;
                }

                // Hometown codes are copied only when the presenter holds all three. If the label
                // came from the archive and the presenter's codes are empty, the DTO keeps the
                // values it already had.
                if (!TextUtils.isEmpty(tv_hometown.getText().toString().trim())
                        && !TextUtils.isEmpty(mPresenter.getProvinceCode())
                        && !TextUtils.isEmpty(mPresenter.getCityCode())
                        && !TextUtils.isEmpty(mPresenter.getDistrictCode())
                ) {
                    userArchivesTmp.setRegisterProvince(mPresenter.getProvinceCode());
                    //市
                    userArchivesTmp.setRegisterCity(mPresenter.getCityCode());

                    //区县
                    userArchivesTmp.setRegisterDistrict(mPresenter.getDistrictCode());
                }


                String livingAddress = mPresenter.readTrimmedText(ed_address_live_fill);
                if (TextUtils.isEmpty(livingAddress)) {
                    showError("请填写居住地址");
                    return;
                }
                userArchivesTmp.setLivingAddress(livingAddress);


                // The two number fields are optional; when one is blank, any value already in the
                // DTO stays.
                String primaryNum = ed_primaryNum.getText().toString().trim();

                if (!TextUtils.isEmpty(primaryNum)) {
                    userArchivesTmp.setPrimaryNum(primaryNum);
                }
                String securityNum = ed_securityNum.getText().toString().trim();

                if (!TextUtils.isEmpty(securityNum)) {
                    userArchivesTmp.setSecurityNum(securityNum);
                }


                if (projId != -1) {
                    userArchivesTmp.setProjId(projId);
                }
                // The edited DTO is put back on the model so the serialized extra carries all the
                // changes.
                userArchives.setUserArchivesTmp(userArchivesTmp);

                Intent intent = new Intent();
                intent.setClass(mContext, UserFaceRecognitionActivity.class);
                // Name and ID number are passed as separate extras alongside the full model.
                intent.putExtra("idName", name);
                intent.putExtra("idNo", identityCard);
                intent.putExtra("ValidatUserArchivesModel", userArchives);
                startActivity(intent);

            }
            break;
            case 1003: {
                // The data is cast to IdCardFaceModel. When it is null, nothing changes.
                IdCardFaceModel idFace = (IdCardFaceModel) data;
                if (idFace != null) {
                    //姓名
                    if (!TextUtils.isEmpty(idFace.getName())) {
                        ed_basic_name.setText(idFace.getName());
                    }
                    //姓别
                    sex = TextUtils.equals("男", idFace.getSex()) ? 0 : 1;
                    group.check(sex == 0 ? R.id.rb_male : R.id.rb_female);
                    //身份证
                    if (!TextUtils.isEmpty(idFace.getNum())) {
                        ed_identityCard.setText(idFace.getNum());
                    }
                    //住址
                    if (!TextUtils.isEmpty(idFace.getAddress())) {
                        ed_registerAddress.setText(idFace.getAddress());
                    }


                    // After recognition the preview is replaced with a fixed drawable rather than
                    // the uploaded photo.
                    Glide.with(mContext)
                            .load(R.mipmap.img_identity_defaulting_in)
                            .into(iv_id_card);   //渲染图覆盖 显示默认填入图标信息
                    Logger.error(data.toString());
                }
            }
            break;
        }

    }


    /**
     * Shows the given view in a bottom dialog from BottomDialogHelper; the hometown picker passes
     * an empty title.
     */
    private void showBottomDialog(String tilte, View view) {

        BottomDialogHelper.showBottomConfirmDialog(UserBasicInformationActivity.this, tilte, view);

    }


}
