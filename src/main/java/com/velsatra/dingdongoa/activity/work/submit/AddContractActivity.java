/*
 * Android form screen for adding a new contract or editing one passed in as the
 * "MobileContractInfoModel" intent extra, with every choice collected into one
 * MobileContractInfoModel held in contractInfo. initialize creates the photo, attachment and
 * approval-process adapters, fills the views from an existing contract, and hooks the amount field
 * so that each edit reloads the approval process. Taps open project, dictionary and date pickers;
 * picked images, files and projects come back through onActivityResult, and images and files are
 * uploaded before they are added to their adapters. The presenter replies through updateUi with a
 * numeric message code: dictionary lists, approval processes or the submit result. Submission
 * checks the fields one at a time and only calls the presenter once all of them pass.
 */
package com.velsatra.dingdongoa.activity.work.submit;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.velsatra.dingdongoa.MyApplication;
import com.velsatra.dingdongoa.R;
import com.velsatra.dingdongoa.base.BaseMVPActivity;
import com.velsatra.dingdongoa.di.component.DaggerBaseActivityComponent;
import com.velsatra.dingdongoa.di.module.BaseActivityModule;
import com.velsatra.dingdongoa.mvp.model.AttachmentModel;
import com.velsatra.dingdongoa.mvp.model.base.BaseBean;
import com.velsatra.dingdongoa.mvp.model.work.details.MobileContractInfoModel;
import com.velsatra.dingdongoa.mvp.model.work.submit.MobileDictModel;
import com.velsatra.dingdongoa.mvp.model.work.submit.MobileProcessConditionsModel;
import com.velsatra.dingdongoa.mvp.model.work.submit.MobileProjectDictModel;
import com.velsatra.dingdongoa.view.EditTextView;
import com.velsatra.dingdongoa.view.MoneyEditTextView;
import com.velsatra.dingdongoa.view.MyGridView;
import com.velsatra.dingdongoa.view.MyRecyclerView;
import com.velsatra.dingdongoa.view.RecyclerViewSpacesItemDecoration;
import com.velsatra.dingdongoa.view.dialog.SelectItemDialog;
import com.velsatra.dingdongoa.view.dialog.UploadFileDialog;
import com.velsatra.dingdongoa.view.imagepicker.ImageGridActivity;
import com.velsatra.filepicker.FilePickerActivity;
import com.velsatra.filepicker.PickerManager;
import com.velsatra.filepicker.model.FileEntity;
import com.velsatra.timeselector.timeselector.TimeSelectorView;
import com.velsatra.timeselector.timeselector.listener.OnTimeSelectListener;
import com.lzy.imagepicker.bean.ImageItem;

import androidx.annotation.Nullable;

import com.lzy.imagepicker.ImagePicker;

import app.adapter.ApproveProcessAdapter;
import app.adapter.AttachmentAdapter;
import app.adapter.ImagePickerAdapter;
import app.contract.UpdateView;
import app.util.ChineseMoney;
import app.util.DateUtils;
import app.util.FilePickerUtils;
import app.util.StringUtils;
import app.work.presenter.WorkSubmitPresenter;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Implementing UpdateView<Object> lets one callback, updateUi, take every presenter reply; the
 * payload's real type depends on the message code, so each case casts obj itself.
 */
public class AddContractActivity extends BaseMVPActivity<WorkSubmitPresenter> implements UpdateView<Object> {

    /**
     * Views are bound by ButterKnife from activity_add_contract. The project, type and date
     * TextViews work as pickers, and on submit their text is checked against the placeholders
     * "请选择" and "请选择时间" to tell whether they have been filled.
     */
    @BindView(R.id.tv_aac_select_project)
    public TextView tv_aac_select_project;
    @BindView(R.id.tv_aac_contract_type)
    public TextView tv_aac_contract_type;
    @BindView(R.id.tv_aac_maney_type)
    public TextView tv_aac_maney_type;
    @BindView(R.id.etv_aac_contractName)
    public EditTextView etv_aac_contractName;
    @BindView(R.id.etv_aac_money)
    public MoneyEditTextView etv_aac_money;
    @BindView(R.id.tv_aac_ACapital)
    public TextView tv_aac_ACapital;
    @BindView(R.id.tv_aac_contract_startTime)
    public TextView tv_aac_contract_startTime;
    @BindView(R.id.tv_aac_contract_endTime)
    public TextView tv_aac_contract_endTime;
    @BindView(R.id.tv_aac_contract_time)
    public TextView tv_aac_contract_time;
    @BindView(R.id.etv_aac_partyA)
    public EditTextView etv_aac_partyA;
    @BindView(R.id.etv_aac_partyAContact)
    public EditTextView etv_aac_partyAContact;
    @BindView(R.id.etv_aac_partyATel)
    public EditTextView etv_aac_partyATel;
    @BindView(R.id.etv_aac_partyB)
    public EditTextView etv_aac_partyB;
    @BindView(R.id.etv_aac_partyBContact)
    public EditTextView etv_aac_partyBContact;
    @BindView(R.id.etv_aac_partyBTel)
    public EditTextView etv_aac_partyBTel;
    @BindView(R.id.mgv_aac_photpView)
    public MyGridView mgv_aac_photpView;
    @BindView(R.id.etv_aac_content)
    public EditTextView etv_aac_content;
    @BindView(R.id.mrv_aac_approval_process)
    public MyRecyclerView mrv_aac_approval_process;
    @BindView(R.id.mrv_aac_file)
    public MyRecyclerView mrv_aac_file;
    /**
     * Dates as formatted by DateUtils.formatDate in the pickers; each value is written into
     * contractInfo in the same callback that sets it.
     */
    public String startTime;
    public String endTime;
    public String dealTime;


    /**
     * 图片表格的适配器
     */
    public ImagePickerAdapter imageAdapter;
    /**
     * Built by FilePickerUtils.buildImagePicker in initialize; onAddClick switches it to
     * multi-select and sets its limit before the grid activity opens.
     */
    public ImagePicker imagePicker;
    /**
     * 暂时存放选择的图片
     */
    public ArrayList<ImageItem> selectedImageItems = null;
    /**
     * 图片操作监听
     */
    public ImagePickerAdapter.OnPhotoActionListener photoActionListener = new ImagePickerAdapter.OnPhotoActionListener() {

        // Asks only for the free slots out of 9, the same limit given to ImagePickerAdapter; with
        // 3 photos already in the grid, the picker allows 6 more.
        @Override
        public void onAddClick() {
            // 打开选择器
            imagePicker.setMultiMode(true);
            ImagePicker.getInstance().setSelectLimit(9 - imageAdapter.getSelectedPhotos().size());
            imagePicker.setSelectLimit(9 - imageAdapter.getSelectedPhotos().size());
            Intent intent = new Intent(mContext, ImageGridActivity.class);
            intent.putExtra("IMAGES", new ArrayList());
            // Request code 10004 is matched in onActivityResult, where the picked images are
            // uploaded before they show in the grid.
            startActivityForResult(intent, 10004);
        }

        @Override
        public void remove(int position) {
        }
    };

    /********************************** 上传文件相关 **********************************/

    /**
     * 文件集合
     */
    public ArrayList<FileEntity> files;
    /**
     * 文件适配器
     */
    public AttachmentAdapter attachmentAdapter;
/********************************** 上传文件相关结束 **********************************/

    /**
     * 合同添加或修改对象
     */
    public MobileContractInfoModel contractInfo;

    @Override
    public int getLayoutId() {
        return R.layout.activity_add_contract;
    }

    /**
     * Builds a Dagger component from the application-wide component plus a module wrapping this
     * activity, then injects this activity's fields.
     */
    @Override
    public void initInject() {
        super.initInject();
        DaggerBaseActivityComponent.builder()
                .appComponent(MyApplication.getAppComponent())
                .baseActivityModule(new BaseActivityModule(this))
                .build()
                .injectAddContractActivity(this);
    }

    /**
     * The adapters are created before fillContractInfo runs because that method pushes the
     * existing photos and attachments straight into imageAdapter and attachmentAdapter.
     */
    @Override
    public void initialize() {
        /**
         * 标题
         */
        showReturn();
        setTitle("合同");
        /**
         * 图片
         */
        imagePicker = FilePickerUtils.buildImagePicker();

        imageAdapter = new ImagePickerAdapter(mContext, 9, photoActionListener);
        mgv_aac_photpView.setAdapter(imageAdapter);
        /**
         * 附件
         */
        attachmentAdapter = new AttachmentAdapter(mContext, attachmentActionListener);
        mrv_aac_file.setAdapter(attachmentAdapter);
        /**
         * 审批过程
         */
        mrv_aac_approval_process.addItemDecoration(new RecyclerViewSpacesItemDecoration());
        processAdapter = new ApproveProcessAdapter(mContext);
        mrv_aac_approval_process.setAdapter(processAdapter);

        /**
         * 传入的合同信息
         */
        contractInfo=getIntent().getParcelableExtra("MobileContractInfoModel");
        // A contract in the extra means edit mode and its values fill the form; otherwise a fresh
        // model is created, so contractInfo is non-null for every later handler that writes into
        // it.
        if(null!=contractInfo){
            fillContractInfo(contractInfo);
        }else {
            contractInfo=new MobileContractInfoModel(null);
        }
        /**
         * 金额转大写
         */
        etv_aac_money.addTextChange(new MoneyEditTextView.TextChange() {
            @Override
            public void textChange(String content) {

                mPresenter.loadApproveProcess(new MobileProcessConditionsModel(2,content));
                //合同金额赋值
                if (!StringUtils.isEmpty(content)) {
                    double  v = Double.valueOf(content);
                    contractInfo.setContractAmount(v);
                    tv_aac_ACapital.setText("大写：" + ChineseMoney.toChineseCapital(v));
                } else {
                    contractInfo.setContractAmount(0.00);
                    tv_aac_ACapital.setText("大写");
                }
            }
        });
        /**
         * 设置最大长度
         */
        etv_aac_contractName.setMaxLength(50);
        etv_aac_partyA.setMaxLength(50);
        etv_aac_partyB.setMaxLength(50);
        etv_aac_partyAContact.setMaxLength(20);
        etv_aac_partyBContact.setMaxLength(20);
        etv_aac_content.setMaxLength(500);
        /**
         * 审批过程
         */
        mPresenter.loadApproveProcess(new MobileProcessConditionsModel(2, contractInfo.getContractAmount()+""));

    }
    /**
     * 把已有合同信息填入界面
     * @param avctivityBillTypeModel
     */
    private void fillContractInfo(MobileContractInfoModel avctivityBillTypeModel) {
        tv_aac_select_project.setText(avctivityBillTypeModel.getProjectName());
        tv_aac_select_project.setTextColor(mContext.getResources().getColor(R.color._333333));
        tv_aac_contract_type.setText(avctivityBillTypeModel.getContractTypeStr());
        tv_aac_contract_type.setTextColor(mContext.getResources().getColor(R.color._333333));
        tv_aac_maney_type.setText(avctivityBillTypeModel.getPaymentCategoryStr());
        tv_aac_maney_type.setTextColor(mContext.getResources().getColor(R.color._333333));
        etv_aac_contractName.setText(avctivityBillTypeModel.getContractName());
        etv_aac_money.setText(StringUtils.formatDecimal( avctivityBillTypeModel.getContractAmount()));
        // The capital label is built only for a non-zero amount; a zero amount shows plain "大写",
        // the same as an empty field in the text listener.
        if(0.00!=avctivityBillTypeModel.getContractAmount()){
            tv_aac_ACapital.setText("大写："+
                    ChineseMoney.toChineseCapital(avctivityBillTypeModel.getContractAmount()));
        }else {
            tv_aac_ACapital.setText("大写");
        }
        tv_aac_contract_startTime.setText(avctivityBillTypeModel.getStartTime());
        tv_aac_contract_startTime.setTextColor(mContext.getResources().getColor(R.color._333333));
        tv_aac_contract_endTime.setText(avctivityBillTypeModel.getEndTime());
        tv_aac_contract_endTime.setTextColor(mContext.getResources().getColor(R.color._333333));
        tv_aac_contract_time.setText(avctivityBillTypeModel.getDealTime());
        tv_aac_contract_time.setTextColor(mContext.getResources().getColor(R.color._333333));
        etv_aac_partyA.setText(avctivityBillTypeModel.getPartyA());
        etv_aac_partyAContact.setText(avctivityBillTypeModel.getPartyAContact());
        etv_aac_partyATel.setText(avctivityBillTypeModel.getPartyATel());
        etv_aac_partyB.setText(avctivityBillTypeModel.getPartyB());
        etv_aac_partyBContact.setText(avctivityBillTypeModel.getPartyBContact());
        etv_aac_partyBTel.setText(avctivityBillTypeModel.getPartyBTel());
        etv_aac_content.setText(avctivityBillTypeModel.getContent());
        // Putting the stored images and attachments into the adapters is what carries them into
        // the submit, which reads them back with getSelectedPhotos and
        // getAttachmentsWithoutAddButton.
        imageAdapter.setPhotos(avctivityBillTypeModel.getImageUrl());
        attachmentAdapter.setAttachments(avctivityBillTypeModel.getAttachment());
    }

    /**
     * Total attachment cap. onAddClick passes the remaining room to the file picker, e.g. 4
     * attachments already added leaves 10 - 4 = 6.
     */
    public int maxAttachmentCount = 10;
    /**
     * 文件操作监听
     */
    public AttachmentAdapter.OnAttachmentActionListener attachmentActionListener = new AttachmentAdapter.OnAttachmentActionListener() {
        @Override
        public void onAddClick() {
            Intent intent = new Intent(mContext, FilePickerActivity.class);
            intent.putExtra(FilePickerActivity.MAXCOUNT, maxAttachmentCount - attachmentAdapter.getAttachmentsWithoutAddButton().size());
            // Request code 10005 is handled in onActivityResult, which reads the picked files from
            // PickerManager, not from the returned intent.
            startActivityForResult(intent, 10005);
        }

        @Override
        public void remove(int position) {
        }
    };
    /*******************************审批流程相关******************************/

    public ApproveProcessAdapter processAdapter;

/*******************************审批流程相关end*****************************/

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The image branch is keyed on resultCode 1004 from the image grid rather than RESULT_OK,
        // and then on request code 10004. An empty selection returns without doing anything.
        if (resultCode == 1004) {
            if (data != null && requestCode == 10004) {
                selectedImageItems = (ArrayList<ImageItem>) data.getSerializableExtra("extra_result_items");
                if (selectedImageItems.size() == 0) {
                    return;
                }
                List<FileEntity> images = new ArrayList<>();
                // Items with an empty path are skipped, so only real local files are wrapped as
                // FileEntity for upload.
                for (ImageItem imageItem : selectedImageItems) {
                    String path = imageItem.path;
                    if (!StringUtils.isEmpty(path)) {
                        FileEntity f = new FileEntity(null);
                        f.setPath(path);
                        images.add(f);
                    }
                }

                if (images.size() > 0) {
                    UploadFileDialog uploadFileDialog = new UploadFileDialog(mContext, images, "正在上传图片", true,
                            new UploadFileDialog.SuccessListener() {
                        @Override
                        public void success(List<FileEntity> latestFiles) {
                            for (FileEntity file : latestFiles) {
                                imageAdapter.addPhoto(file.getPath());
                            }
                        }
                    });
                    uploadFileDialog.show();
                }
            }
        } else if (requestCode == 10005 && resultCode == RESULT_OK) {
            // The file picker leaves its result in the PickerManager singleton. The list is passed
            // to the upload dialog, and on success each uploaded file becomes an AttachmentModel
            // with its url, name and size.
            files = PickerManager.getInstance().files;
            if (files.size() > 0) {
                UploadFileDialog uploadFileDialog = new UploadFileDialog(mContext, files, "正在上传文件", false,
                        new UploadFileDialog.SuccessListener() {
                    @Override
                    public void success(List<FileEntity> latestFiles) {
                        for (FileEntity file : latestFiles) {
                            AttachmentModel a = new AttachmentModel(null);
                            a.setUrl(file.getPath());
                            a.setName(file.getName());
                            a.setSize(file.getSize());
                            attachmentAdapter.addAttachment(a);
                        }
                    }
                });
                uploadFileDialog.show();
            }
            // The singleton list is replaced whether or not anything was picked, so the next pick
            // starts empty; the dialog keeps its own reference to the old list, so the
            // reassignment does not change what it uploads.
            PickerManager.getInstance().files = new ArrayList<>();
        }else if (requestCode == 11000 && resultCode == RESULT_OK) {
            // The project picked in SelectProjectActivity (request 11000) sets both the project id
            // and name on contractInfo, and the name is shown on the label.
            MobileProjectDictModel dictModel = data.getParcelableExtra("MobileProjectDictModel");
            if (null != dictModel) {
                contractInfo.setProjectId(dictModel.getId());
                contractInfo.setProjectName(dictModel.getName());
                tv_aac_select_project.setText(dictModel.getName());
                tv_aac_select_project.setTextColor(mContext.getResources().getColor(R.color._333333));
            }
        }

    }

    /**
     * 3 means contract type and 4 means payment category. The value is set before loadTypeDict and
     * read again in updateUi, both to title the dialog and to decide which field the chosen item
     * fills.
     */
    public int selectType;

    /**
     * Each picked date becomes the bound for the other picker: the start picker gets endDate and
     * the end picker gets startDate, and null leaves that side open. Only the pickers set these,
     * so an edited contract starts with both sides open.
     */
    public Date startDate;
    public Date endDate;

    @OnClick({R.id.ll_aac_select_project, R.id.ll_aac_contract_type,
            R.id.ll_aac_maney_type, R.id.ll_aac_contract_startTime,
            R.id.ll_aac_contract_endTime, R.id.ll_aac_contract_time,
            R.id.bt_aac_submitProjectInfo
    })
    public void onViewClick(View view) {
        if (super.onViewClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.ll_aac_select_project:
                startActivityForResult(new Intent(mContext, SelectProjectActivity.class), 11000);
                break;
            case R.id.ll_aac_contract_type:
                selectType = 3;
                mPresenter.loadTypeDict(selectType);
                break;
            case R.id.ll_aac_maney_type:
                selectType = 4;
                mPresenter.loadTypeDict(selectType);
                break;
            case R.id.ll_aac_contract_startTime:
                //开始时间小于结束时间
                TimeSelectorView pvTime = new TimeSelectorView(mContext, 1002, null,endDate, new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        // The Date is kept to bound the end picker, while the formatted string
                        // goes into both the model and the label.
                        startDate=date;
                        startTime = DateUtils.formatDate(date.getTime());
                        contractInfo.setStartTime(startTime);
                        tv_aac_contract_startTime.setText(startTime);
                        tv_aac_contract_startTime.setTextColor(mContext.getResources().getColor(R.color._333333));
                    }
                });
                // The picker opens on today's date, whatever value the field already holds.
                pvTime.showView(new Date());

                break;
                case R.id.ll_aac_contract_endTime:
                //开始时间小于结束时间
                pvTime = new TimeSelectorView(mContext, 1002, startDate,null, new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        endDate=date;
                        endTime = DateUtils.formatDate(date.getTime());
                        contractInfo.setEndTime(endTime);
                        tv_aac_contract_endTime.setText(endTime);
                        tv_aac_contract_endTime.setTextColor(mContext.getResources().getColor(R.color._333333));
                    }
                });
                pvTime.showView(new Date());

                break;
            case R.id.ll_aac_contract_time:
                // The signing date gets no bounds and is not tied to the start or end dates.
                pvTime = new TimeSelectorView(mContext, 1002,null,null, new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        dealTime = DateUtils.formatDate(date.getTime());
                        contractInfo.setDealTime(dealTime);
                        tv_aac_contract_time.setText(dealTime);
                        tv_aac_contract_time.setTextColor(mContext.getResources().getColor(R.color._333333));
                    }
                });
                pvTime.showView(new Date());

                break;
            case R.id.bt_aac_submitProjectInfo:
                // Checks run in form order: contract type, payment category, name, amount, the
                // three dates, party A, party B, the content, and finally the approval process.
                // The first failure shows its message and stops. Passing text fields are written
                // into contractInfo as the checks go, so a failed attempt leaves the earlier
                // values set until the next attempt overwrites them. The amount is not copied here
                // because the text listener already stores it.
                if(StringUtils.isEmpty(tv_aac_contract_type.getText().toString().trim())
                ||"请选择".equals(tv_aac_contract_type.getText().toString().trim())){
                    showError("请选择合同类型");
                }else if(StringUtils.isEmpty(tv_aac_maney_type.getText().toString().trim())
                        ||"请选择".equals(tv_aac_maney_type.getText().toString().trim())){
                    showError("请选择收付款类型");
                }else{
                    //合同名称
                    contractInfo.setContractName(etv_aac_contractName.getText().toString().trim());
                    if(StringUtils.isEmpty(contractInfo.getContractName())){
                        showError("请输入合同名称");
                    }else if(StringUtils.isEmpty(etv_aac_money.getText().toString().trim())){
                        showError("请输入合同金额");
                    }else if(StringUtils.isEmpty(tv_aac_contract_startTime.getText().toString().trim())
                            ||"请选择时间".equals(tv_aac_contract_startTime.getText().toString().trim())){
                        showError("请选择合同开始时间");
                    }else if(StringUtils.isEmpty(tv_aac_contract_endTime.getText().toString().trim())
                            ||"请选择时间".equals(tv_aac_contract_endTime.getText().toString().trim())){
                        showError("请选择合同结束时间");
                    }else if(StringUtils.isEmpty(tv_aac_contract_time.getText().toString().trim())
                            ||"请选择时间".equals(tv_aac_contract_time.getText().toString().trim())){
                        showError("请选择合同签订时间");
                    }else{
                        contractInfo.setPartyA(etv_aac_partyA.getText().toString().trim());
                        if(StringUtils.isEmpty(contractInfo.getPartyA())){
                            showError("请输入甲方单位");
                        }else{
                            //甲方联系人
                            contractInfo.setPartyAContact(etv_aac_partyAContact.getText().toString().trim());
                            if(StringUtils.isEmpty(contractInfo.getPartyAContact())){
                                showError("请输入甲方联系人");
                            }else{
                                contractInfo.setPartyATel(etv_aac_partyATel.getText().toString().trim());
                                if(StringUtils.isEmpty(contractInfo.getPartyATel())){
                                    showError("请输入甲方联系人电话");
                                }else{
                                    contractInfo.setPartyB(etv_aac_partyB.getText().toString().trim());
                                    if(StringUtils.isEmpty(contractInfo.getPartyB())){
                                        showError("请输入乙方单位");
                                    }else{
                                        contractInfo.setPartyBContact(etv_aac_partyBContact.getText().toString().trim());
                                        if(StringUtils.isEmpty(contractInfo.getPartyBContact())){
                                            showError("请输入乙方联系人");
                                        }else{
                                            contractInfo.setPartyBTel(etv_aac_partyBTel.getText().toString().trim());
                                            if(StringUtils.isEmpty(contractInfo.getPartyBTel())){
                                                showError("请输入乙方联系人电话");
                                            }else{
                                                contractInfo.setContent(etv_aac_content.getText().toString().trim());
                                                if(StringUtils.isEmpty(contractInfo.getContent())){
                                                    showError("请输入合同主要内容");
                                                }else{
                                                    // An empty approval-process list (filled from code
                                                    // 500018) blocks submission, because there is
                                                    // nothing to route the contract through.
                                                    if(processAdapter.getProcesses()==null||processAdapter.getProcesses().size()==0){
                                                        showError("无法执行操作，请联系管理员");
                                                    }else {
                                                        //设置图片
                                                        contractInfo.setImageUrl(imageAdapter.getSelectedPhotos());
                                                        //文件
                                                        contractInfo.setAttachment(attachmentAdapter.getAttachmentsWithoutAddButton());
                                                        //提交业务
                                                        mPresenter.submitContractInfo(contractInfo);





                                                    }
                                                }


                                            }

                                        }


                                    }

                                }
                            }
                        }
                    }
                }
                break;


        }

    }


    @Override
    public void updateUi(Object obj, int msgWhat) {
        switch (msgWhat) {
            case 500017:
                // Code 500017 carries the dictionary requested by loadTypeDict, and selectType
                // picks the dialog title. On a choice, the item's code is parsed as an int, so it
                // must be numeric. Both the number and the name go into contractInfo, and the name
                // is shown on the label.
                List<MobileDictModel> baseModels = (List<MobileDictModel>) obj;
                String title = "";
                if (3 == selectType) {
                    title = "合同类型";
                } else if (4 == selectType) {
                    title = "收付款类型";
                }
                // 打开选择器
                SelectItemDialog dialog = new SelectItemDialog(mContext, title, baseModels, new SelectItemDialog.DialogListener() {
                    @Override
                    public void determine(MobileDictModel baseModel) {
                        int type = Integer.parseInt(baseModel.getCode());
                        if (3 == selectType) {
                            contractInfo.setContractType(type);
                            contractInfo.setContractTypeStr(baseModel.getName());
                            tv_aac_contract_type.setText(baseModel.getName());
                            tv_aac_contract_type.setTextColor(mContext.getResources().getColor(R.color._333333));
                        } else if (4 == selectType) {
                            contractInfo.setPaymentCategory(type);
                            contractInfo.setPaymentCategoryStr(baseModel.getName());
                            tv_aac_maney_type.setText(baseModel.getName());
                            tv_aac_maney_type.setTextColor(mContext.getResources().getColor(R.color._333333));
                        }
                    }
                });
                dialog.show();
                break;
            case 500018:// 审批流程
                // Code 500018 hands the approval-process list to processAdapter; the submit check
                // reads the same list back from it.
                List processes = (List) obj;
                processAdapter.setProcesses(processes);
                break;

            case 500020:
                // Code 500020 shows the server's message as a toast and closes the screen,
                // whatever the message says.
                BaseBean baseBean=(BaseBean)obj;
                showToast(baseBean.getMsg());
                finish();
                break;


            default:
                break;
        }
    }

}
