/*
 * Lets the user create a project or edit an existing one, then submit it for approval through
 * WorkSubmitPresenter. initialize sets up adapters for photos, attachments and approval steps,
 * prefills the form when a MobileProjectInfoModel arrives in the intent, and asks the presenter
 * for the approval process that matches the budget. All input is gathered into the one shared
 * projectInfo model. Picker results return through onActivityResult, where UploadFileDialog
 * uploads the chosen files before they are added to the adapters. Presenter results come back
 * through updateUi, where a flag selects the type dialog, the approval list or the submit result;
 * submitting checks fields in order and stops at the first missing one.
 */
package com.velsatra.dingdongoa.activity.work.submit;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.velsatra.dingdongoa.MyApplication;
import com.velsatra.dingdongoa.R;
import com.velsatra.dingdongoa.base.BaseMVPActivity;
import com.velsatra.dingdongoa.di.component.DaggerBaseActivityComponent;
import com.velsatra.dingdongoa.di.module.BaseActivityModule;
import com.velsatra.dingdongoa.mvp.model.AttachmentModel;
import com.velsatra.dingdongoa.mvp.model.base.BaseBean;
import com.velsatra.dingdongoa.mvp.model.work.details.MobileProjectInfoModel;
import com.velsatra.dingdongoa.mvp.model.work.submit.MobileDictModel;
import com.velsatra.dingdongoa.mvp.model.work.submit.MobileProcessConditionsModel;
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
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;

import app.adapter.ApproveProcessAdapter;
import app.adapter.AttachmentAdapter;
import app.adapter.ImagePickerAdapter;
import app.contract.UpdateView;
import app.work.presenter.WorkSubmitPresenter;
import app.util.DateUtils;
import app.util.FilePickerUtils;
import app.util.StringUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class AddProjectActivity extends BaseMVPActivity<WorkSubmitPresenter> implements UpdateView<Object> {

    @BindView(R.id.etv_aap_header)
    public EditTextView etv_aap_header;
    @BindView(R.id.etv_aap_projectBudget)
    public MoneyEditTextView etv_aap_projectBudget;
    @BindView(R.id.etv_aap_projectIntroduction)
    public EditTextView etv_aap_projectIntroduction;
    @BindView(R.id.etv_aap_projectName)
    public EditTextView etv_aap_projectName;
    @BindView(R.id.mgv_aap_photpView)
    public MyGridView mgv_aap_photpView;
    @BindView(R.id.mrv_aap_approval_process)
    public MyRecyclerView mrv_aap_approval_process;
    @BindView(R.id.mrv_aap_file)
    public MyRecyclerView mrv_aap_file;
    @BindView(R.id.tv_aap_endTime)
    public TextView tv_aap_endTime;
    @BindView(R.id.tv_aap_project_type_name)
    public TextView tv_aap_project_type_name;
    @BindView(R.id.tv_aap_startTime)
    public TextView tv_aap_startTime;

    public ImagePicker picker;

    public MobileProjectInfoModel projectInfo;

    public ImagePickerAdapter imageAdapter;
    public AttachmentAdapter fileAdapter;
    public ApproveProcessAdapter approvalAdapter;
    public Date startDate;
    public Date endDate;


    @Override
    public void initInject() {
        super.initInject();
        DaggerBaseActivityComponent.builder()
                .appComponent(MyApplication.getAppComponent())
                .baseActivityModule(new BaseActivityModule(this))
                .build()
                .injectAddProjectActivity(this);
    }

    @Override
    public void initialize() {
        showReturn();
        setTitle("项目");
        //初始化相册
        picker = FilePickerUtils.buildImagePicker();
        // The extra is keyed by the model's simple class name; it is present when editing and
        // absent when adding a new project.
        projectInfo = getIntent().getParcelableExtra(MobileProjectInfoModel.class.getSimpleName());
        //照片
        imageAdapter = new ImagePickerAdapter(mContext,9,imageListener);
        mgv_aap_photpView.setAdapter(imageAdapter);
        //附件
        fileAdapter = new AttachmentAdapter(mContext,fileListener);
        mrv_aap_file.setAdapter(fileAdapter);
        //审批流
        mrv_aap_approval_process.addItemDecoration(new RecyclerViewSpacesItemDecoration());
        approvalAdapter = new ApproveProcessAdapter(mContext);
        mrv_aap_approval_process.setAdapter(approvalAdapter);

        // After this branch projectInfo is never null, which the callbacks below rely on when they
        // write into it.
        if(projectInfo != null){
            fillForm(projectInfo);
        }else{
            projectInfo = new MobileProjectInfoModel();
        }

        // Each budget change reloads the approval process (condition type 1) for the new amount.
        // It is also the only place the budget is copied into projectInfo, because submit reads it
        // from the model, not from the view.
        etv_aap_projectBudget.addTextChange(new MoneyEditTextView.TextChange() {
            @Override
            public void textChange(String money) {
                mPresenter.loadApproveProcess(new MobileProcessConditionsModel(1, money));
                projectInfo.setProjectBudget(money);
            }
        });

        etv_aap_projectName.setMaxLength(40);
        etv_aap_header.setMaxLength(15);
        etv_aap_projectIntroduction.setMaxLength(1000);

        // The first load uses the edited project's budget, or the fresh model's initial value when
        // adding.
        mPresenter.loadApproveProcess(new MobileProcessConditionsModel(1, projectInfo.getProjectBudget()));
    }

    /**
     * Last list returned by the image picker, replaced on each result.
     */
    public ArrayList<ImageItem> selectedImages = null;
    public ImagePickerAdapter.OnPhotoActionListener imageListener = new ImagePickerAdapter.OnPhotoActionListener() {
        @Override
        public void onAddClick() {//点击图片的加号调用相册
            picker.setMultiMode(true);
            // The limit is the number of free slots: with 3 photos already added, 9 - 3 = 6 more
            // may be picked. It is set on both the singleton and the built picker.
            ImagePicker.getInstance().setSelectLimit(9 - imageAdapter.getSelectedPhotos().size());
            picker.setSelectLimit(9 - imageAdapter.getSelectedPhotos().size());
            Intent intent = new Intent(mContext, ImageGridActivity.class);
            // An empty preselection makes the picker open with nothing checked.
            intent.putExtra("IMAGES", new ArrayList<ImageItem>());
            // Request code 10004 is matched in onActivityResult together with result code 1004.
            startActivityForResult(intent, 10004);
        }

        @Override
        public void remove(int position) {

        }
    };

    //附件
    public int maxFileCount = 10;
    public AttachmentAdapter.OnAttachmentActionListener fileListener = new AttachmentAdapter.OnAttachmentActionListener() {
        @Override
        public void onAddClick() {//点击加号选择附件
            Intent intent = new Intent(mContext, FilePickerActivity.class);
            // For example, with 4 attachments already added the picker may return at most 10 - 4 =
            // 6 files.
            intent.putExtra(FilePickerActivity.MAXCOUNT, maxFileCount - fileAdapter.getAttachmentsWithoutAddButton().size());
            startActivityForResult(intent, 10005);
        }

        @Override
        public void remove(int position) {

        }
    };

    @OnClick({R.id.bt_aap_submitProjectInfo,R.id.ll_aap_project_type,R.id.ll_aap_startTime,R.id.ll_aap_endTime})
    public void onViewClick(View view){
        // When the base class's onViewClick returns true, this click is dropped.
        if(super.onViewClick()){
            return;
        }
        switch (view.getId()){
            case R.id.bt_aap_submitProjectInfo:
                // The type counts as unset while its label is blank or still shows the prompt
                // text.
                if(StringUtils.isEmpty(tv_aap_project_type_name.getText().toString().trim()) || "请选择项目类型".equals(tv_aap_project_type_name.getText().toString().trim())){
                    showError("请选择项目类型");
                    return;
                }
                //判断文本
                projectInfo.setProjectName(etv_aap_projectName.getText().toString().trim());
                if(StringUtils.isEmpty(projectInfo.getProjectName())){
                    showError("请输入项目名称");
                    return;
                }
                // The budget is not read from the view here; it was stored by the text-change
                // callback or came from the edited model.
                if(StringUtils.isEmpty(projectInfo.getProjectBudget())){
                    showError("请输入项目预算");
                    return;
                }
                projectInfo.setHeader(etv_aap_header.getText().toString().trim());
                if(StringUtils.isEmpty(projectInfo.getHeader())){
                    showError("请输入负责人");
                    return;
                }
                // The times are checked through their labels. The values themselves went into
                // projectInfo when they were picked.
                if(StringUtils.isEmpty(tv_aap_startTime.getText().toString().trim()) || "请选择时间".equals(tv_aap_startTime.getText().toString().trim())){
                    showError("请选择开始时间");
                    return;
                }
                if(StringUtils.isEmpty(tv_aap_endTime.getText().toString().trim()) || "请选择时间".equals(tv_aap_endTime.getText().toString().trim())){
                    showError("请选择结束时间");
                    return;
                }
                projectInfo.setProjectIntroduction(etv_aap_projectIntroduction.getText().toString().trim());
                if(StringUtils.isEmpty(projectInfo.getProjectIntroduction())){
                    showError("请输入项目介绍");
                    return;
                }

                // Submission is blocked while no approval steps are loaded for the current budget.
                if(approvalAdapter.getProcesses() == null || approvalAdapter.getProcesses().size() == 0){
                    showError("无法执行操作，请联系管理员");
                    return;
                }
                // Photos and attachments are copied from the adapters only at submit time.
                projectInfo.setImageUrl(imageAdapter.getSelectedPhotos());
                projectInfo.setAttachment(fileAdapter.getAttachmentsWithoutAddButton());
                mPresenter.submitProjectInfo(projectInfo);
                break;
            case R.id.ll_aap_project_type:
                // The list of dictionary type 1 comes back through updateUi with flag 500017.
                mPresenter.loadTypeDict(1);
                break;
            case R.id.ll_aap_startTime:
                // The start selector receives endDate, and the end selector below receives
                // startDate, so each gets the other end of the range; both are null until that end
                // is picked in this session.
                new TimeSelectorView(mContext,1002,null,endDate,new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        startDate = date;
                        // The formatted string is both stored and shown, and the label's color
                        // changes from the prompt color to mark it as set.
                        String timeTurnStr = DateUtils.formatDate(date.getTime());
                        projectInfo.setStartTime(timeTurnStr);
                        tv_aap_startTime.setText(timeTurnStr);
                        tv_aap_startTime.setTextColor(mContext.getResources().getColor(R.color._333333));
                    }
                }).showView(new Date());
                break;
            case R.id.ll_aap_endTime:
                new TimeSelectorView(mContext,1002,startDate,null,new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        endDate = date;
                        String timeTurnStr = DateUtils.formatDate(date.getTime());
                        projectInfo.setEndTime(timeTurnStr);
                        tv_aap_endTime.setText(timeTurnStr);
                        tv_aap_endTime.setTextColor(mContext.getResources().getColor(R.color._333333));
                    }
                }).showView(new Date());
                break;
        }

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Image picker results come with result code 1004, not RESULT_OK, so they are handled in
        // their own branch, which also checks request code 10004.
        if (resultCode == 1004) {
            if (data != null && requestCode == 10004) {
                selectedImages = (ArrayList<ImageItem>) data.getSerializableExtra("extra_result_items");
                if(selectedImages.size() == 0){
                    return;
                }
                // Only items with a non-empty path are uploaded; if none qualify, no dialog opens.
                List<FileEntity> shareFiles =  new ArrayList<>();
                for (ImageItem imageItem : selectedImages) {
                    String path = imageItem.path;
                    if(!StringUtils.isEmpty(path)){
                        FileEntity entity = new FileEntity();
                        entity.setPath(path);
                        shareFiles.add(entity);
                    }
                }
                if(shareFiles.size() > 0){
                    //上传图片
                    new UploadFileDialog(mContext, shareFiles, "正在上传图片", true, new UploadFileDialog.SuccessListener() {
                        @Override
                        public void success(List<FileEntity> successFiles) {
                            // Only the files the dialog reports as uploaded are added, using the
                            // path it returns.
                            for(FileEntity file : successFiles){
                                imageAdapter.addPhoto(file.getPath());
                            }
                        }
                    }).show();
                }
            }
        }else if(resultCode == RESULT_OK){
            if(requestCode == 10005) {
                // Picked attachments are read from the PickerManager singleton, not from the
                // result intent, so that list is reset below after each use.
                ArrayList<FileEntity> shareFiles = PickerManager.getInstance().files;
                if(shareFiles.size()>0){
                    new UploadFileDialog(mContext, shareFiles, "正在上传文件", false, new UploadFileDialog.SuccessListener() {
                        @Override
                        public void success(List<FileEntity> successFiles) {
                            for(FileEntity file : successFiles){
                                // Each uploaded file becomes an AttachmentModel carrying its path
                                // as the URL, plus its name and size.
                                AttachmentModel model = new AttachmentModel();
                                model.setUrl(file.getPath());
                                model.setName(file.getName());
                                model.setSize(file.getSize());
                                fileAdapter.addAttachment(model);
                            }
                        }
                    }).show();
                }
                //重置已选文件
                PickerManager.getInstance().files = new ArrayList<>();
            }
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_add_project;
    }

    @Override
    public void updateUi(Object o, int flag) {
        switch (flag){
            case 500017://项目类型
                List<MobileDictModel> projectTypes = (List<MobileDictModel>)o;
                new SelectItemDialog(mContext, "项目类型", projectTypes, new SelectItemDialog.DialogListener() {
                    @Override
                    public void determine(MobileDictModel model) {
                        // The code is stored for submission, and the name is kept so an edit form
                        // can show it again.
                        projectInfo.setProjectType(model.getCode());
                        projectInfo.setProjectTypeStr(model.getName());
                        tv_aap_project_type_name.setText(model.getName());
                        tv_aap_project_type_name.setTextColor(mContext.getResources().getColor(R.color._333333));
                    }
                }).show();
                break;

            case 500018://审批流
                List infos = (List)o;
                // Replacing the processes here is what makes the approval check in submit pass or
                // fail.
                approvalAdapter.setProcesses(infos);
                break;
            case 500019://提交

                // After a successful submit, the server message is shown and the screen closes.
                showToast(((BaseBean)o).getMsg());
                finish();
                break;
        }

    }

    /**
     * Runs only when editing. startDate and endDate stay null here, so the time selectors receive
     * no range until the user picks a date again.
     */
    private void fillForm(MobileProjectInfoModel projectInfo){
        //编辑文本
        tv_aap_project_type_name.setText(projectInfo.getProjectTypeStr());
        tv_aap_project_type_name.setTextColor(mContext.getResources().getColor(R.color._333333));
        etv_aap_projectName.setText(projectInfo.getProjectName());
        // The stored budget string is parsed as a double and formatted back for display, so it
        // must be numeric.
        etv_aap_projectBudget.setText(StringUtils.formatDecimal(Double.valueOf(projectInfo.getProjectBudget()).doubleValue()));
        etv_aap_header.setText(projectInfo.getHeader());
        tv_aap_startTime.setText(projectInfo.getStartTime());
        tv_aap_startTime.setTextColor(mContext.getResources().getColor(R.color._333333));
        tv_aap_endTime.setText(projectInfo.getEndTime());
        tv_aap_endTime.setTextColor(mContext.getResources().getColor(R.color._333333));
        etv_aap_projectIntroduction.setText(projectInfo.getProjectIntroduction());
        //图片
        imageAdapter.setPhotos(projectInfo.getImageUrl());
        //附件
        fileAdapter.setAttachments(projectInfo.getAttachment());
    }

}
