/*
 * Collects an employee's personal archive data, prefilling it from a ValidatUserArchivesModel
 * passed in the launching intent and, on confirmation, validating the fields and forwarding the
 * filled model to UserFaceRecognitionActivity. updateUi works as one dispatcher keyed by integer
 * event codes: 1000 fills the form, 200 and 300 apply add, update or delete results from the child
 * editors for work and training history, 400 copies the registered address, 700 applies ID card
 * recognition output, and 1002 validates and submits. Child editors are started with request code
 * 100 and return result code 200 or 300, while image picks use request code 10004 and return 1004,
 * routed by the pickType field. Option pickers write coded values straight into archivesTmp and
 * show only the label text.
 */
package com.velsatra.dingdongoa.activity.information.staff;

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

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.velsatra.dingdongoa.MyApplication;
import com.velsatra.dingdongoa.R;
import com.velsatra.dingdongoa.activity.information.face.UserFaceRecognitionActivity;
import com.velsatra.dingdongoa.base.BaseMVPActivity;
import com.velsatra.dingdongoa.di.component.DaggerBaseActivityComponent;
import com.velsatra.dingdongoa.di.module.BaseActivityModule;
import com.velsatra.dingdongoa.mvp.model.infomation.IdCardFaceModel;
import com.velsatra.dingdongoa.mvp.model.infomation.ValidatUserArchivesModel;
import com.velsatra.dingdongoa.mvp.model.staff.OptionsItemsTypeModel;
import com.velsatra.dingdongoa.utils.personal.ChineseCityWheelPicker;
import com.velsatra.dingdongoa.view.RangeProgressBar;
import com.velsatra.dingdongoa.view.dialog.UploadFileDialog;
import com.velsatra.dingdongoa.view.imagepicker.ImageGridActivity;
import com.velsatra.dingdongoa.view.layout.FullyGridLayoutManager;
import com.velsatra.filepicker.model.FileEntity;
import com.luck.picture.lib.decoration.GridSpacingItemDecoration;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;

import app.contract.UpdateView;
import app.di.work.UserProfilePresenter;
import app.ui.archives.CultivateAdapter;
import app.ui.archives.JobHistoryAdapter;
import app.ui.archives.PhotoAdapter;
import app.util.DividerItemDecoration;
import app.util.FilePickerUtils;
import app.util.IdCardUtils;
import app.util.Logger;
import app.util.StringUtils;
import app.ui.dialog.BottomDialogHelper;
import app.util.account.SpHelper;
import app.util2.StepIndicator;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements UpdateView so results can be pushed back through updateUi with an event code; this
 * class itself calls updateUi for codes 1000, 200, 300, 400 and 1002, so codes 600, 700 and 800
 * can only reach it from outside this class.
 */
public class UserStaffActivity extends BaseMVPActivity<UserProfilePresenter> implements UpdateView<Object> {
    @BindView(R.id.rb_male)
    public RadioButton rb_male;

    @BindView(R.id.rb_female)
    public RadioButton rb_female;

    @BindView(R.id.group)
    public RadioGroup group;

    @BindView(R.id.iv_id_card)
    public ImageView iv_id_card;

    @BindView(R.id.ed_staff_name)
    public EditText ed_staff_name;

    @BindView(R.id.ed_identityCard)
    public EditText ed_identityCard;

    @BindView(R.id.ed_registerAddress)
    public EditText ed_registerAddress;

    @BindView(R.id.tv_hometown)
    public TextView tv_hometown;

    @BindView(R.id.ll_hometown)
    public LinearLayout ll_hometown;

    @BindView(R.id.ed_address_live_fill)
    public EditText ed_address_live_fill;

    @BindView(R.id.tv_political_status)
    public TextView tv_political_status;

    @BindView(R.id.ll_political_status)
    public LinearLayout ll_political_status;

    @BindView(R.id.tv_education)
    public TextView tv_education;

    @BindView(R.id.tv_account)
    public TextView tv_account;

    @BindView(R.id.tv_height)
    public TextView tv_height;

    @BindView(R.id.rv_add_work)
    public RecyclerView rv_add_work;

    @BindView(R.id.tv_add_work)
    public TextView tv_add_work;

    @BindView(R.id.rv_add_training)
    public RecyclerView rv_add_training;

    @BindView(R.id.tv_add_training)
    public TextView tv_add_training;

    @BindView(R.id.tv_add_photograph)
    public TextView tv_add_photograph;

    @BindView(R.id.mgv_aad_photograph)
    public RecyclerView mgv_aad_photograph;

    @BindView(R.id.tv_company_name)
    public TextView tv_company_name;

    @BindView(R.id.ed_primaryNum)
    public EditText ed_primaryNum;

    @BindView(R.id.ed_securityNum)
    public EditText ed_securityNum;

    /**
     * Filled in initialize with the four step titles in order; it is handed to StepIndicator
     * together with infoContentViews and the three connector lines.
     */
    public List<TextView> infoTitleViews;

    public List<TextView> infoContentViews;

    @BindView(R.id.tv_information_11)
    public TextView tv_information11;

    @BindView(R.id.tv_information_12)
    public TextView tv_information12;

    @BindView(R.id.tv_information_13)
    public TextView tv_information13;

    @BindView(R.id.tv_information_14)
    public TextView tv_information14;

    @BindView(R.id.tv_information1)
    public TextView tv_information1;

    @BindView(R.id.tv_information2)
    public TextView tv_information2;

    @BindView(R.id.tv_information3)
    public TextView tv_information3;

    @BindView(R.id.tv_information4)
    public TextView tv_information4;

    @BindView(R.id.v_information1)
    public View v_information1;

    @BindView(R.id.v_information2)
    public View v_information2;

    @BindView(R.id.v_information3)
    public View v_information3;

    public ImagePicker imagePicker;

    /**
     * Sex code where 0 means male and 1 means female, matching the radio mapping. It is kept in
     * step by the radio listener, the ID card text watcher, recognition results and prefill, and
     * is copied into archivesTmp only when the form is submitted.
     */
    public int sex = 0;

    /**
     * Either "idCard" or "photograph". Both pickers return on request code 10004, so this value,
     * set just before each picker launches, is the only thing that tells onActivityResult where
     * the images belong.
     */
    public String pickType;
    public String idCardImagePath;//身份证照片地址

    /**
     * Created in initialize with a limit of 9, and that limit is repeated in onAddClick. On submit
     * its getSelectedPaths list becomes the model's upload list.
     */
    public PhotoAdapter photoAdapter;
    public JobHistoryAdapter jobHistoryAdapter;
    public CultivateAdapter trainingAdapter;

    // 用户档案
    public ValidatUserArchivesModel archivesModel;
    /**
     * Working copy of the archive header. All picker callbacks and the submit step write into this
     * object, and submit attaches it to archivesModel, so later writes to it are still carried by
     * the model.
     */
    public ValidatUserArchivesModel.UserArchivesTmpDTO archivesTmp;
    /**
     * Stays null until the first pick returns. After that it holds the latest picker result, which
     * openImagePicker passes back as the IMAGES extra.
     */
    public ArrayList<ImageItem> selectedImages = null;
    /**
     * The same list instance is given to JobHistoryAdapter, so it is changed in place and then the
     * adapter is notified. On submit this instance is assigned to archivesModel.
     */
    public List<ValidatUserArchivesModel.UserJobHistoryTmpsDTO> jobHistoryList = new ArrayList<>();
    /**
     * Shared with CultivateAdapter in the same way as jobHistoryList, and also assigned to
     * archivesModel on submit.
     */
    public List<ValidatUserArchivesModel.UserCultivateTmpsDTO> cultivateList = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.activity_user_staff;
    }

    @Override
    public void initInject() {//依赖注入
        super.initInject();
        //在mian组建的基础上加一个baseActivtiy的子组件
        DaggerBaseActivityComponent.builder()
                .appComponent(MyApplication.getAppComponent())//在appComponent的基础，加一个baseActivity
                .baseActivityModule(new BaseActivityModule(this))
                .build()
                .injectUserStaffActivity(this);

    }

    @Override
    public void initialize() {
        setTitle("个人信息填报");
        showReturn();
        infoTitleViews = new ArrayList<>();
        infoTitleViews.add(tv_information1);
        infoTitleViews.add(tv_information2);
        infoTitleViews.add(tv_information3);
        infoTitleViews.add(tv_information4);

        infoContentViews = new ArrayList<>();
        infoContentViews.add(tv_information11);
        infoContentViews.add(tv_information12);
        infoContentViews.add(tv_information13);
        infoContentViews.add(tv_information14);

        List<View> lines = new ArrayList<>();
        lines.add(v_information1);
        lines.add(v_information2);
        lines.add(v_information3);

        // Passes 2 as the current step, so the indicator marks this form's place among the four
        // titles and contents.
        StepIndicator.updateStepIndicator(mContext, infoTitleViews, infoContentViews, lines, 2);

        // Reads the company name saved under the "companyName" key, falling back to an empty
        // string when nothing is stored.
        String companyName = (String) SpHelper.getValue(mContext, "companyName", "");
        tv_company_name.setText(companyName);

        rv_add_work.addItemDecoration(new DividerItemDecoration().setDividerSize(20));
        rv_add_work.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        jobHistoryAdapter = new JobHistoryAdapter(this, jobHistoryList);
        jobHistoryAdapter.setListener(new JobHistoryAdapter.OnJobHistoryClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Returns early on an empty list so that get(position) cannot fail on a click that
                // arrives before any entry exists.
                if (jobHistoryList.size() == 0) {
                    return;
                }
                ValidatUserArchivesModel.UserJobHistoryTmpsDTO userJobHistoryTmpsDTO = jobHistoryList.get(position);//填入子集
                // Stamps the list index onto the item before it is sent for editing. The editor
                // sends the DTO back with this position, and updateUi uses it to replace or remove
                // the right row.
                userJobHistoryTmpsDTO.setPosition(position);
                // Request code 100 is shared by the work and training editors; the result code
                // they return (200 or 300) tells onActivityResult which list to update.
                startActivityForResult(new Intent(mContext, StaffAddWorkActivity.class)
                                .putExtra("UserJobHistoryTmpsDTO", userJobHistoryTmpsDTO),
                        100);
            }
        });
        rv_add_work.setAdapter(jobHistoryAdapter);

        rv_add_training.addItemDecoration(new DividerItemDecoration().setDividerSize(20));
        rv_add_training.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        trainingAdapter = new CultivateAdapter(this, cultivateList);
        trainingAdapter.setListener(new CultivateAdapter.OnCultivateClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Same edit path as for work history: the position is stored on the DTO, and the
                // training editor sends it back with result code 300.
                ValidatUserArchivesModel.UserCultivateTmpsDTO userCultivateTmpsDTO = cultivateList.get(position);
                userCultivateTmpsDTO.setPosition(position);
                startActivityForResult(new Intent(mContext, StaffAddTrainingActivity.class).putExtra("UserCultivateTmpsDTO", userCultivateTmpsDTO), 100);
            }
        });
        rv_add_training.setAdapter(trainingAdapter);

        imagePicker = FilePickerUtils.buildImagePicker();

        // Three-column grid for the photo list, the same column count given to the spacing
        // decoration below.
        FullyGridLayoutManager manager = new FullyGridLayoutManager(this,
                3, GridLayoutManager.VERTICAL, false);
        mgv_aad_photograph.setLayoutManager(manager);


        RecyclerView.ItemAnimator itemAnimator = mgv_aad_photograph.getItemAnimator();
        // Turns off change animations so that items refreshed through notify calls redraw in place
        // instead of crossfading.
        if (itemAnimator != null) {
            ((SimpleItemAnimator) itemAnimator).setSupportsChangeAnimations(false);
        }
        // The 8 dp gap is converted to pixels with RangeProgressBar.dip2px before it is handed to
        // the decoration.
        mgv_aad_photograph.addItemDecoration(new GridSpacingItemDecoration(3, RangeProgressBar.dip2px(UserStaffActivity.this, 8), false));

        photoAdapter = new PhotoAdapter(mContext, 9, photoCallback);
        mgv_aad_photograph.setAdapter(photoAdapter);

        group.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Keeps sex in step with the radio buttons. The other code paths that set sex also
                // call group.check, which fires this listener again with the matching value, so
                // the two never disagree.
                switch (checkedId) {
                    case R.id.rb_male:
                        sex = 0;
                        break;
                    case R.id.rb_female:
                        sex = 1;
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
                // Runs on every keystroke. Partial or invalid numbers leave sex untouched, and
                // only a number that IdCardUtils.isValid accepts changes the radio selection to
                // the sex code taken from it.
                String idCard = s.toString();
                if (TextUtils.isEmpty(idCard)) {
                    return;
                }
                if (IdCardUtils.isValid(idCard)) {
                    sex = IdCardUtils.getSexCode(idCard);
                    group.check(sex == 0 ? R.id.rb_male : R.id.rb_female);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // A missing extra falls back to an empty model, and a missing header falls back to an
        // empty UserArchivesTmpDTO. Either way archivesModel and archivesTmp are non-null from
        // here on.
        archivesModel = (ValidatUserArchivesModel) getIntent().getSerializableExtra("ValidatUserArchivesModel");
        if (archivesModel == null) {
            archivesModel = new ValidatUserArchivesModel();
        }
        archivesTmp = archivesModel.getUserArchivesTmp();
        if (archivesTmp == null) {
            archivesTmp = new ValidatUserArchivesModel.UserArchivesTmpDTO();
        }
        // Event 1000 copies the loaded model into the views and lists; see the ordering note on
        // initialize.
        updateUi(archivesModel, 1000);

        // Asks the presenter to load the district tree once the screen is fully wired.
        mPresenter.loadDistrictTree();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        if (requestCode == 100) {
            if (resultCode == 200) {
                //个人信息的新增或者修改(个人工作经历)
                ValidatUserArchivesModel.UserJobHistoryTmpsDTO userJobHistoryTmpsDTO = (ValidatUserArchivesModel.UserJobHistoryTmpsDTO) data.getSerializableExtra("UserJobHistoryTmpsDTO");
                if (userJobHistoryTmpsDTO != null) {
                    updateUi(userJobHistoryTmpsDTO, 200);
                }
            } else if (resultCode == 300) {
                //个人信息的新增或者修改(个人教育培养经历)
                ValidatUserArchivesModel.UserCultivateTmpsDTO userCultivateTmpsDTO = (ValidatUserArchivesModel.UserCultivateTmpsDTO) data.getSerializableExtra("UserCultivateTmpsDTO");
                if (userCultivateTmpsDTO != null) {
                    updateUi(userCultivateTmpsDTO, 300);
                }
            }
        } else if (resultCode == 1004) {
            //添加图片返回
            /*
            通过intent返回
             */
            selectedImages = (ArrayList<ImageItem>) data.getSerializableExtra("extra_result_items");
            // Image results are handled only for request 10004, the code that openImagePicker and
            // onAddClick both use.
            if (data != null && requestCode == 10004) {
                if (selectedImages.size() == 0) {
                    return;
                }
                Logger.error("类型picType= " + pickType);
                if (TextUtils.equals("photograph", pickType)) {
                    // Each non-empty image path becomes a FileEntity. The upload dialog sends
                    // them, and only the paths it reports in success are added to the photo grid,
                    // so an image that fails to upload never reaches photoAdapter.
                    List<FileEntity> entities = new ArrayList<>();
                    for (ImageItem imageItem : selectedImages) {//遍历图片
                        String iconPath = imageItem.path;
                        if (!StringUtils.isEmpty(iconPath)) {
                            FileEntity fileEntity = new FileEntity(null);
                            fileEntity.setPath(iconPath);
                            entities.add(fileEntity);
                        }
                    }
                    if (entities.size() > 0) {
                        UploadFileDialog dialog = new UploadFileDialog(mContext, entities, "正在上传图片", true, new UploadFileDialog.SuccessListener() {
                            @Override
                            public void success(List<FileEntity> uploadFiles) {
                                for (FileEntity uploadFile : uploadFiles) {
                                    photoAdapter.addPhoto(uploadFile.getPath());
                                }
                            }
                        });
                        dialog.show();
                    }
                } else if (TextUtils.equals("idCard", pickType)) {
                    // ID card recognition uses only the first selected image, in line with the
                    // picker limit of 1 set in openImagePicker.
                    idCardImagePath = selectedImages.get(0).path;
                    Logger.error("拍照图片地址" + idCardImagePath);
                    if (selectedImages.size() == 0) {
                        return;
                    }
                    //识别电子证件
                    mPresenter.recognizeIdCard(idCardImagePath);

                }
            }
        }

        // Reached for every result except the early returns above, which skip this call.
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    @OnClick({R.id.tv_add_work, R.id.tv_add_training, R.id.iv_id_card, R.id.tv_add_photograph
            , R.id.ll_hometown, R.id.ll_political_status, R.id.ll_education, R.id.ll_account, R.id.ll_height,R.id.tv_address_fill,R.id.tv_authentication
    })
    public void onClick(View v) {
        // A click is dropped before any handling when the base class's onViewClick returns true.
        if (super.onViewClick()) {
            return;
        }
        super.onClick(v);
        switch (v.getId()) {
            //个人工作经历新增
            case R.id.tv_add_work:
                startActivityForResult(new Intent(mContext, StaffAddWorkActivity.class), 100);//100是个人工作经历新增或者修改
                break;
            //个人教育培养经历新增
            case R.id.tv_add_training:
                startActivityForResult(new Intent(mContext, StaffAddTrainingActivity.class), 100);
                break;
            case R.id.iv_id_card:
                // pickType has to be set before the picker opens, because the result is routed by
                // it.
                pickType = "idCard";
                openImagePicker();
                break;
            case R.id.tv_add_photograph:
                pickType = "photograph";
                // Goes through the same path as the adapter's add tile, so the remaining-slot
                // limit is computed in one place.
                photoCallback.onAddClick();
                break;
            case R.id.ll_hometown:
                ChineseCityWheelPicker picker = new ChineseCityWheelPicker(this);
                picker.setOnCitySelectListener(new ChineseCityWheelPicker.OnCitySelectListener() {
                    @Override
                    public void onCitySelected(ChineseCityWheelPicker picker, String province, String city, String county) {
                        // The province, city and county strings are stored on the presenter
                        // through setPickedName, setPickedCode and setPickedId, and the label is
                        // their plain concatenation. Submit reads these same three presenter
                        // values back to fill archivesTmp.
                        mPresenter.setPickedName(province);
                        mPresenter.setPickedCode(city);
                        mPresenter.setPickedId(county);
                        tv_hometown.setText(mPresenter.getPickedName()+ mPresenter.getPickedCode()+mPresenter.getPickedId());
                    }
                });
                showPopup("", picker);
                break;
            case R.id.ll_political_status:
                // Type code "5" is the picker whose index goes into setPoliticalExperience;
                // updateUi uses the same code with labelFor when it prefills the form.
                mPresenter.showPicker(mContext, "5", new UserProfilePresenter.OptionListener() {
                    @Override
                    public void onOptionSelected(Integer index, String label) {
                        archivesTmp.setPoliticalExperience(index);
                        tv_political_status.setText(label);
                    }
                });
                break;

            case R.id.ll_education:
                // Type code "4" feeds setEducation, matching labelFor("4", …) in the prefill.
                mPresenter.showPicker(mContext, "4", new UserProfilePresenter.OptionListener() {
                    @Override
                    public void onOptionSelected(Integer index, String label) {
                        archivesTmp.setEducation(index);
                        tv_education.setText(label);
                    }
                });
                break;
            case R.id.ll_account:
                // Type code "6" feeds setRegisterType, matching labelFor("6", …) in the prefill.
                mPresenter.showPicker(mContext, "6", new UserProfilePresenter.OptionListener() {
                    @Override
                    public void onOptionSelected(Integer index, String label) {
                        archivesTmp.setRegisterType(index);
                        tv_account.setText(label);

                    }
                });
                break;
            case R.id.ll_height:
                // Type code "7" stores the picked index through setHeight, while the view shows
                // the label the picker returned.
                mPresenter.showPicker(mContext, "7", new UserProfilePresenter.OptionListener() {
                    @Override
                    public void onOptionSelected(Integer index, String label) {
                        archivesTmp.setHeight(index);
                        tv_height.setText(label);
                    }
                });
                break;
            case R.id.tv_address_fill:
                // Event 400 copies the registered address into the living address field when it is
                // non-empty.
                updateUi(null, 400);
                break;
            case R.id.tv_authentication:
                // Event 1002 runs the validation and hand-off to face recognition.
                updateUi(null, 1002);
                break;


        }
    }

    @Override
    public void updateUi(Object successResult, int updateEvent) {
        switch (updateEvent) {
            case 200:
                //个人工作经历新增
                ValidatUserArchivesModel.UserJobHistoryTmpsDTO userJobHistoryTmpsDTO = (ValidatUserArchivesModel.UserJobHistoryTmpsDTO) successResult;
                if (userJobHistoryTmpsDTO == null) {
                    return;
                }
                // The editor's operation string chooses the change: "del" removes at the stored
                // position, "add" appends, and "update" replaces at the stored position. For
                // example, editing the item at position 2 returns "update" with position 2, so
                // jobHistoryList.set(2, dto) runs. Any other string leaves the list as it was but
                // still refreshes the adapter.
                String addUpdateDel = userJobHistoryTmpsDTO.getAddUpdateDel();
                if (TextUtils.equals("del", addUpdateDel)) {
                    jobHistoryList.remove(userJobHistoryTmpsDTO.getPosition());//移除
                } else if (TextUtils.equals("add", addUpdateDel)) {
                    jobHistoryList.add(userJobHistoryTmpsDTO);//新增
                } else if (TextUtils.equals("update", addUpdateDel)) {
                    jobHistoryList.set(userJobHistoryTmpsDTO.getPosition(), userJobHistoryTmpsDTO);
                }
                jobHistoryAdapter.notifyDataSetChanged();
                break;
            case 300:
                //个人教育培养经历新增
                ValidatUserArchivesModel.UserCultivateTmpsDTO userCultivateTmpsDTO = (ValidatUserArchivesModel.UserCultivateTmpsDTO) successResult;
                if (userCultivateTmpsDTO == null) {
                    return;
                }
                // Same operation rules as the work history branch, applied to cultivateList.
                String addUpdateDel1 = userCultivateTmpsDTO.getAddUpdateDel();
                if (TextUtils.equals("del", addUpdateDel1)) {
                    cultivateList.remove(userCultivateTmpsDTO.getPosition());//移除
                } else if (TextUtils.equals("add", addUpdateDel1)) {
                    cultivateList.add(userCultivateTmpsDTO);//新增
                } else if (TextUtils.equals("update", addUpdateDel1)) {
                    cultivateList.set(userCultivateTmpsDTO.getPosition(), userCultivateTmpsDTO);
                }
                trainingAdapter.notifyDataSetChanged();
                break;
            case 400:
                // The presenter's readText supplies the registered address, and an empty result
                // leaves the living address field as it is.
                String address=mPresenter.readText(ed_registerAddress);
                if(!TextUtils.isEmpty(address)){
                    ed_address_live_fill.setText(address);
                }
                break;
            case 700:
                // Fills the form from recognized ID card data. Name, number and address are
                // written only when non-empty, so blank recognition fields keep whatever the user
                // typed.
                IdCardFaceModel model = (IdCardFaceModel) successResult;
                if (model != null) {
                    if (!TextUtils.isEmpty(model.getName())) {
                        ed_staff_name.setText(model.getName());
                    }

                    // Sex becomes 0 only when the recognized sex text equals the male character;
                    // any other value, null included, gives 1.
                    sex = TextUtils.equals("男", model.getSex()) ? 0 : 1;
                    group.check(sex == 0 ? R.id.rb_male : R.id.rb_female);

                    if (!TextUtils.isEmpty(model.getNum())) {
                        ed_identityCard.setText(model.getNum());
                    }
                    if (!TextUtils.isEmpty(model.getAddress())) {
                        ed_registerAddress.setText(model.getAddress());
                    }

                    // After recognition the ID card slot shows a fixed mipmap image rather than
                    // the photo that was picked.
                    Glide.with(mContext).load(R.mipmap.img_identity_defaulting_in).into(iv_id_card);
                    Logger.error(successResult.toString());
                }
                break;
            case 600:

                OptionsItemsTypeModel optionsItemsTypeModel = (OptionsItemsTypeModel) successResult;
                if (optionsItemsTypeModel == null) {
                    return;
                }
                // Maps the option type code to a slot: "5" goes to 0 (political experience), "4"
                // to 1 (education) and "6" to 2 (register type). Any other code leaves type at -1,
                // and then nothing is written.
                int type = -1;
                switch (optionsItemsTypeModel.getType()) {
                    case "5":
                        type = 0;
                        break;
                    case "4":
                        type = 1;
                        break;
                    case "6":
                        type = 2;//户口
                        break;
                }

                switch (type) {
                    case 0:
                        archivesTmp.setPoliticalExperience(optionsItemsTypeModel.getOptions1ItemsType());
                        break;
                    case 1:
                        archivesTmp.setEducation(optionsItemsTypeModel.getOptions1ItemsType());
                        Logger.error("接收学历类型是 ：" + optionsItemsTypeModel.getOptions1ItemsType());
                        break;
                    case 2:
                        archivesTmp.setRegisterType(optionsItemsTypeModel.getOptions1ItemsType());
                        break;
                }
                break;
            // Event 800 is accepted and deliberately does nothing.
            case 800:
                break;
            case 1000:
                // initialize has already replaced a null archivesTmp, so this guard matters only
                // for other callers. Each text field is filled only from a non-empty stored value,
                // so missing data leaves the layout defaults in place.
                if (archivesTmp == null) {
                    return;
                }
                if (!TextUtils.isEmpty(archivesTmp.getName())) {
                    ed_staff_name.setText(archivesTmp.getName());
                }
                if (archivesTmp.getSex() != null) {
                    sex = archivesTmp.getSex();
                    group.check(sex == 0 ? R.id.rb_male : R.id.rb_female);
                }
                if (!TextUtils.isEmpty(archivesTmp.getIdentityCard())) {
                    ed_identityCard.setText(archivesTmp.getIdentityCard());
                }
                if (!TextUtils.isEmpty(archivesTmp.getRegisterAddress())) {
                    ed_registerAddress.setText(archivesTmp.getRegisterAddress());
                }
                // Hometown is shown only when province, city and district are all present. A
                // partial location is not displayed.
                if (!TextUtils.isEmpty(archivesTmp.getRegisterProvince()) && !TextUtils.isEmpty(archivesTmp.getRegisterCity()) && !TextUtils.isEmpty(archivesTmp.getRegisterDistrict())) {
                    tv_hometown.setText(archivesTmp.getRegisterProvince() +archivesTmp.getRegisterCity()+ archivesTmp.getRegisterDistrict());
                }
                if (!TextUtils.isEmpty(archivesTmp.getLivingAddress())) {
                    ed_address_live_fill.setText(archivesTmp.getLivingAddress());
                }


                // The stored coded values are turned back into display labels through the
                // presenter, using the same type codes the pickers use.
                tv_political_status.setText(mPresenter.labelFor("5", archivesTmp.getPoliticalExperience()));//政治面貌

                tv_education.setText(mPresenter.labelFor("4", archivesTmp.getEducation()));//学历
                tv_account.setText(mPresenter.labelFor("6", archivesTmp.getRegisterType()));//户口


                if (archivesTmp.getHeight() != null) {
                    // Height is shown as the stored value followed by "cm", whereas the height
                    // picker shows its own label.
                    tv_height.setText(archivesTmp.getHeight() + "cm");
                }
                //个人工作经历列表(个人工作经历)
                if (archivesModel.getUserJobHistoryTmps() != null) {
                    // addAll appends to whatever the list already holds, and the adapter is then
                    // refreshed.
                    jobHistoryList.addAll(archivesModel.getUserJobHistoryTmps());
                    jobHistoryAdapter.notifyDataSetChanged();
                }
                // 教育培养经历列表
                if (archivesModel.getUserCultivateTmps() != null) {
                    cultivateList.addAll(archivesModel.getUserCultivateTmps());
                    trainingAdapter.notifyDataSetChanged();
                }
                if (!TextUtils.isEmpty(archivesTmp.getPrimaryNum())) {
                    ed_primaryNum.setText(archivesTmp.getPrimaryNum());
                }

                if (!TextUtils.isEmpty(archivesTmp.getSecurityNum())) {
                    ed_securityNum.setText(archivesTmp.getSecurityNum());
                }

                //照片
                if (archivesModel.getUserUploadTmps() != null && archivesModel.getUserUploadTmps().size() > 0) {
                    for (int i = 0; i < archivesModel.getUserUploadTmps().size(); i++) {
                        String path = archivesModel.getUserUploadTmps().get(i).getPath();
                        photoAdapter.addPhoto(path);
                    }
                }
                break;
            case 1002:
                // 姓名
                String name = mPresenter.readText(ed_staff_name);
                if (TextUtils.isEmpty(name)) {
                    showError("请输入姓名");
                    return;
                }
                archivesTmp.setName(name);

                //身份证
                String identityCard = mPresenter.readText(ed_identityCard);
                if (TextUtils.isEmpty(identityCard)) {
                    showError("请输入身份证");
                    return;
                }
                if (!IdCardUtils.isValid(identityCard)) {
                    showError("请输入正确的身份证");
                    return;
                }
                archivesTmp.setIdentityCard(identityCard);
                // Sex is saved only after the ID number has been accepted, taking whatever the
                // radio group, text watcher or recognition last set.
                archivesTmp.setSex(sex);

                //户口地址
                String registerAddress = mPresenter.readText(ed_registerAddress);
                if (TextUtils.isEmpty(registerAddress)) {
                    showError("请填写户口地址");
                    return;
                }
                archivesTmp.setRegisterAddress(registerAddress);

                //籍贯
                String s = tv_hometown.getText().toString().trim();
                if (TextUtils.isEmpty(s)) {
                    showError("请选择籍贯");
                    return;
                } else {
                    // archivesTmp gets new location parts only when the presenter holds all three
                    // picked values. When the hometown text came from prefill and nothing was
                    // picked, the check on the text still passes and archivesTmp keeps its stored
                    // province, city and district.
                    if (!TextUtils.isEmpty(tv_hometown.getText().toString().trim()) && !TextUtils.isEmpty(mPresenter.getPickedName()) && !TextUtils.isEmpty(mPresenter.getPickedCode()) && !TextUtils.isEmpty(mPresenter.getPickedId())) {
                        //省
                        archivesTmp.setRegisterProvince(mPresenter.getPickedName());
                        //市
                        archivesTmp.setRegisterCity(mPresenter.getPickedCode());
                        // 区
                        archivesTmp.setRegisterDistrict(mPresenter.getPickedId());
                    }
                }

                //居住地址
                String livingAddress = mPresenter.readText(ed_address_live_fill);
                if (TextUtils.isEmpty(livingAddress)) {
                    showError("请填写居住地址");
                    return;
                }
                archivesTmp.setLivingAddress(livingAddress);

                //政治面貌
                String s2 = tv_political_status.getText().toString().trim();
                if (TextUtils.isEmpty(s2)) {
                    showError("请选择政治面貌");
                    return;
                }

                //学历
                String s3 = tv_education.getText().toString().trim();
                if (TextUtils.isEmpty(s3)) {
                    showError("请选择学历");
                    return;
                }
                //户口
                String s4 = tv_account.getText().toString().trim();
                if (TextUtils.isEmpty(s4)) {
                    showError("请选择户口");
                    return;
                }
                //身高
                String s5 = tv_height.getText().toString().trim();
                if (TextUtils.isEmpty(s5)) {
                    showError("请选择身高");
                    return;
                }

                // The lists are attached by reference, and archivesTmp is the same object the
                // later optional setters change, so the values set below are still part of the
                // model that gets sent.
                archivesModel.setUserJobHistoryTmps(jobHistoryList);
                archivesModel.setUserCultivateTmps(cultivateList);
                archivesModel.setUserArchivesTmp(archivesTmp);

                //一级人事编码
                String primaryNum = ed_primaryNum.getText().toString().trim();
                if (!TextUtils.isEmpty(primaryNum)) {
                    archivesTmp.setPrimaryNum(primaryNum);
                }

                //保安编码
                String securityNum = ed_securityNum.getText().toString().trim();
                if (!TextUtils.isEmpty(securityNum)) {
                    archivesTmp.setSecurityNum(securityNum);
                }

                List<ValidatUserArchivesModel.UserUploadTmpsDTO> userUploadTmps = new ArrayList<>();
                // Builds the upload list from the adapter's current paths, skipping empty paths
                // and the literal add-image label string.
                for (int i = 0; i < photoAdapter.getSelectedPaths().size(); i++) {
                    String path = photoAdapter.getSelectedPaths().get(i);
                    if (!TextUtils.isEmpty(path) && !TextUtils.equals("添加图片", path)) {
                        ValidatUserArchivesModel.UserUploadTmpsDTO userUploadTmpsDTO = new ValidatUserArchivesModel.UserUploadTmpsDTO();
                        userUploadTmpsDTO.setPath(path);
                        userUploadTmps.add(userUploadTmpsDTO);
                    }
                }
                // The model's upload list is replaced only when at least one path survives;
                // otherwise it keeps the list it arrived with.
                if (userUploadTmps.size() > 0) {
                    archivesModel.setUserUploadTmps(userUploadTmps);
                }

                // Passes the name and ID number as separate extras alongside the whole model to
                // the face recognition step.
                Intent intent = new Intent();
                intent.setClass(mContext, UserFaceRecognitionActivity.class);
                intent.putExtra("idName",name);
                intent.putExtra("idNo",identityCard);
                intent.putExtra("ValidatUserArchivesModel", archivesModel);
                startActivity(intent);
                break;

        }
    }

    /**
     * Sets up a single-image pick with the camera hidden for the ID card. It uses request code
     * 10004, the same as the photo picker, so pickType must already be set to "idCard".
     */
    public void openImagePicker() {
        imagePicker.setShowCamera(false);  //不显示拍照按钮
        ImagePicker.getInstance().setSelectLimit(1);//选取数量限制
        Intent intent = new Intent(mContext, ImageGridActivity.class);
        intent.putExtra("IMAGES", selectedImages);
        startActivityForResult(intent, 10004);
    }

    private void showPopup(String title, View view) {

        // Callers pass an empty title, and BottomDialogHelper shows the given view in a bottom
        // confirmation dialog.
        BottomDialogHelper.showBottomConfirmDialog(this, title, view);
    }

    /**
     * Serves both the adapter's add tile and the tv_add_photograph click. It opens the multi-image
     * picker with the camera shown, and its results are routed through the "photograph" branch of
     * onActivityResult.
     */
    public PhotoAdapter.PhotoActionListener photoCallback = new PhotoAdapter.PhotoActionListener() {
        @Override
        public void onAddClick() {//添加照片
            pickType = "photograph";
            imagePicker.setShowCamera(true);  //显示拍照按钮
            // The limit is 9 minus the paths already in the adapter. For example, with 4 photos
            // present the user may pick 5 more, and with 9 present the limit becomes 0.
            ImagePicker.getInstance().setSelectLimit(9 - photoAdapter.getSelectedPaths().size());//选取数量限制
            imagePicker.setSelectLimit(9 - photoAdapter.getSelectedPaths().size());
            Intent intent = new Intent(mContext, ImageGridActivity.class);
            // An empty IMAGES list is sent so the picker starts with nothing selected for this
            // batch.
            intent.putExtra("IMAGES", new ArrayList()); // 传递一个空的数组
            startActivityForResult(intent, 10004);//回调onActivityResult
        }

        @Override
        public void remove(int position) {

        }
    };


}
