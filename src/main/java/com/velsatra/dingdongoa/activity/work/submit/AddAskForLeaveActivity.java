/*
 * Collects a leave request (type, start and end, reason, photos and file attachments) and submits
 * it through the presenter, alongside the approval chain fetched for it. Leave types, the computed
 * length, the approval process and the submit outcome come back through updateUi, where a numeric
 * flag selects the handler. Half-day slots are the exception and come back directly from
 * getTimeSlots. Choosing a type clears both times. Picking times calls calculateLength, which
 * empties leaveInfoDetails and requests a new length, and submission is refused until that
 * breakdown arrives. When launched with a MobileLeaveInfoModel and a non-empty detail list,
 * initialize refills the form for re-editing.
 */
package com.velsatra.dingdongoa.activity.work.submit;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.velsatra.dingdongoa.MyApplication;
import com.velsatra.dingdongoa.R;
import com.velsatra.dingdongoa.activity.work.submit.askforleave.AskForLeaveRecordActivity;
import com.velsatra.dingdongoa.activity.work.submit.askforleave.LeaveInfoDetailActivity;
import com.velsatra.dingdongoa.base.BaseMVPActivity;
import com.velsatra.dingdongoa.di.component.DaggerBaseActivityComponent;
import com.velsatra.dingdongoa.di.module.BaseActivityModule;
import com.velsatra.dingdongoa.mvp.model.AttachmentModel;
import com.velsatra.dingdongoa.mvp.model.work.details.MobileLeaveInfoModel;
import com.velsatra.dingdongoa.mvp.model.work.submit.LeaveInfoDetailModel;
import com.velsatra.dingdongoa.mvp.model.work.submit.LeaveInfoModel;
import com.velsatra.dingdongoa.mvp.model.work.submit.LeaveLengthModel;
import com.velsatra.dingdongoa.mvp.model.work.submit.MobileProcessConditionsModel;
import com.velsatra.dingdongoa.view.MyGridView;
import com.velsatra.dingdongoa.view.MyRecyclerView;
import com.velsatra.dingdongoa.view.RecyclerViewSpacesItemDecoration;
import com.velsatra.dingdongoa.view.dialog.AskForLeaveTypeDialog;
import com.velsatra.dingdongoa.view.dialog.UploadFileDialog;
import com.velsatra.dingdongoa.view.dialog.bean.MobileHolidayModel;
import com.velsatra.dingdongoa.view.imagepicker.ImageGridActivity;
import com.velsatra.filepicker.FilePickerActivity;
import com.velsatra.filepicker.PickerManager;
import com.velsatra.filepicker.model.FileEntity;
import com.velsatra.timeselector.publicview.PublicWheelView;
import com.velsatra.timeselector.publicview.bean.PublicWheeBean;
import com.velsatra.timeselector.timeselector.TimeSelectorView;
import com.velsatra.timeselector.timeselector.listener.OnTimeSelectListener;
import com.lzy.imagepicker.bean.ImageItem;

import androidx.annotation.Nullable;

import app.adapter.ApproveProcessAdapter;
import app.adapter.AttachmentAdapter;
import app.adapter.ImagePickerAdapter;
import app.contract.UpdateView;
import app.util.DateUtils;
import app.util.FilePickerUtils;
import app.util.StringUtils;
import app.util.account.UserPrefs;
import app.work.presenter.WorkSubmitPresenter;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import com.lzy.imagepicker.ImagePicker;

/**
 * 新增请假申请
 */
public class AddAskForLeaveActivity extends BaseMVPActivity<WorkSubmitPresenter> implements UpdateView<Object> {

    /**
     * Reason text; initialize caps it with a length filter, and submit rejects it when it is empty
     * after trimming.
     */
    @BindView(R.id.etv_aaafl_reason)
    public EditText etv_aaafl_reason;
    @BindView(R.id.mgv_aaafl_photpView)
    public MyGridView mgv_aaafl_photpView;
    @BindView(R.id.mrv_aaafl_approval_process)
    public MyRecyclerView mrv_aaafl_approval_process;
    @BindView(R.id.mrv_aaafl_file)
    public MyRecyclerView mrv_aaafl_file;
    @BindView(R.id.tv_aaafl_leaveinfodetails)
    public TextView tv_aaafl_leaveinfodetails;
    /**
     * Length label, switched between hours and days when a leave type is confirmed.
     */
    @BindView(R.id.tv_aaafl_length_name)
    public TextView tv_aaafl_length_name;
    /**
     * Shows the computed length with its unit suffix, or a pending text while a request runs; its
     * trimmed text is forwarded to the detail screen.
     */
    @BindView(R.id.tv_aaafl_length_value)
    public TextView tv_aaafl_length_value;
    @BindView(R.id.tv_aaafl_type)
    public TextView tv_aaafl_type;
    @BindView(R.id.tv_aasfl_endTime)
    public TextView tv_aasfl_endTime;
    @BindView(R.id.tv_aasfl_startTime)
    public TextView tv_aasfl_startTime;

    @Override
    public int getLayoutId() {
        return R.layout.activity_add_ask_for_leave;
    }

    /**
     * Dispatches the five tappable areas; each time, detail and submit branch checks its
     * preconditions first and stops with an error toast instead of going on.
     */
    @OnClick({R.id.ll_aasfl_type,R.id.bt_aaafl_submitFillCard, R.id.ll_aaafl_startTime, R.id.ll_aaafl_endTime,R.id.tv_aaafl_leaveinfodetails})
    public void onViewClick(View view) {
        // When the base class's check returns true, the tap is dropped without handling.
        if (super.onViewClick()) return;
        switch (view.getId()) {
            case R.id.ll_aasfl_type://请假类型
                // The type list is fetched lazily: the first tap only requests it, and updateUi
                // flag 500028 stores the list and opens the dialog when it arrives; later taps
                // open the dialog straight from the cached list.
                if (holidayTypes == null || holidayTypes.size() == 0){//没有加载到数据就去请求数据
                    mPresenter.loadLeaveTypes();
                }else{
                    new AskForLeaveTypeDialog(mContext,holidayTypes,holidayType,typeListener).show();
                }
                break;
            case R.id.ll_aaafl_startTime://开始时间
                // A type must be chosen first because its unit decides the selector mode and how
                // the chosen time is formatted.
                if (holidayType == null){
                    showError("请选择请假类型");
                    return;
                }
                // Hourly leave (unit 1) gets a different selector mode from the other units; the
                // current endDate is passed next to null, mirroring how the end picker passes
                // startDate.
                TimeSelectorView startDialogView = new TimeSelectorView(mContext, 1 == holidayType.getUnit() ? 1003 : 1002, null, endDate, new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(final Date date, View v) {
                        // For half-day leave the date alone is not enough: the presenter returns
                        // the start slots for that date, and startDate is only committed once a
                        // slot is picked in the wheel, so leaving the wheel unconfirmed keeps the
                        // previous start.
                        if (2 == holidayType.getUnit()){//半天请假
                            timeOptions = mPresenter.getTimeSlots("start",DateUtils.formatDate(date));
                            // An empty slot list means there is nothing to pick on that day, so
                            // the chosen date is discarded.
                            if (timeOptions.size() == 0){
                                showMsg("今天休息呐");
                                return;
                            }
                            PublicWheelView wheelView = new PublicWheelView(mContext, timeOptions, new PublicWheelView.PublicWheelViewListener() {
                                @Override
                                public void submit(PublicWheeBean timeOption) {
                                    startDate = date;
                                    startTimeOption = timeOption;
                                    tv_aasfl_startTime.setTextColor(mContext.getResources().getColor(R.color._333333));
                                    tv_aasfl_startTime.setText(DateUtils.formatDate(startDate)+"  "+timeOption.getName());
                                    // Half-day lengths are requested with plain dates plus the
                                    // slot options; if no end has been picked yet, endTime is null
                                    // and calculateLength sends nothing.
                                    calculateLength(DateUtils.formatDate(startDate), endDate == null ? null : DateUtils.formatDate(endDate), startTimeOption,endTimeOption);
                                }
                            });
                            wheelView.show();
                        }else{
                            startDate = date;
                            tv_aasfl_startTime.setTextColor(mContext.getResources().getColor(R.color._333333));
                            // Hourly leave sends date and time, other units only the date; e.g.
                            // for unit 3 both strings are formatDate values and both options stay
                            // null, so the slot ids go out as empty strings.
                            String startTime = 1 == holidayType.getUnit() ? DateUtils.formatDateTimeMillis(startDate.getTime()) :DateUtils.formatDate(startDate);//开始时间
                            String endTime = endDate == null ? null : 1 == holidayType.getUnit() ? DateUtils.formatDateTimeMillis(endDate.getTime()) :DateUtils.formatDate(endDate);
                            tv_aasfl_startTime.setText(startTime);
                            calculateLength(startTime, endTime, startTimeOption,endTimeOption);
                        }
                    }
                });
                // With no start yet, the picker opens at the current time, rebuilt from its
                // formatted text so it carries only what that format keeps.
                startDialogView.showView(startDate == null ? new Date(DateUtils.parseToMillis(DateUtils.formatDateTimeMillis(new Date().getTime()))) : startDate);
                break;
            case R.id.ll_aaafl_endTime://结束时间
                // Checking startDate also guarantees a type, because startDate is only set after a
                // type exists and the type listener clears it on every type change.
                if (startDate == null){
                    showError("您还未选择开始时间");
                    return;
                }
                TimeSelectorView endDialogView = new TimeSelectorView(mContext, 1 == holidayType.getUnit() ? 1003 : 1002, startDate, null, new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(final Date date, View v) {
                        if (2 == holidayType.getUnit()){//半天请假
                            // Same two-step flow as the start side, but asking the presenter for
                            // the end ("stop") slots.
                            timeOptions = mPresenter.getTimeSlots("stop",DateUtils.formatDate(date));
                            if (timeOptions.size() == 0){
                                showMsg("今天休息呐");
                                return;
                            }
                            PublicWheelView wheelView = new PublicWheelView(mContext, timeOptions, new PublicWheelView.PublicWheelViewListener() {
                                @Override
                                public void submit(PublicWheeBean timeOption) {
                                    endDate = date;
                                    endTimeOption = timeOption;
                                    tv_aasfl_endTime.setTextColor(mContext.getResources().getColor(R.color._333333));
                                    tv_aasfl_endTime.setText(DateUtils.formatDate(endDate)+"  "+timeOption.getName());
                                    // Both ends are set at this point, so this requests a fresh
                                    // length.
                                    calculateLength(DateUtils.formatDate(startDate), DateUtils.formatDate(endDate), startTimeOption,endTimeOption);
                                }
                            });
                            wheelView.show();
                        }else{
                            endDate = date;
                            tv_aasfl_endTime.setTextColor(mContext.getResources().getColor(R.color._333333));
                            String startTime = 1 == holidayType.getUnit() ? DateUtils.formatDateTimeMillis(startDate.getTime()) :DateUtils.formatDate(startDate);//开始时间
                            String endTime = 1 == holidayType.getUnit() ? DateUtils.formatDateTimeMillis(endDate.getTime()) :DateUtils.formatDate(endDate);
                            tv_aasfl_endTime.setText(endTime);
                            calculateLength(startTime, endTime, startTimeOption,endTimeOption);
                        }
                    }
                });

                // Opens at the previous end, or at the start when no end exists yet.
                endDialogView.showView(endDate == null ? startDate : endDate);
                break;
            case R.id.tv_aaafl_leaveinfodetails://时长明细

                // Details exist only after a length response with entries; the list is emptied
                // whenever a new length is being computed.
                if (leaveInfoDetails.size()==0){
                    showError("暂无时长明细");
                    return;
                }
                Bundle bundle = new Bundle();
                bundle.putString("LeaveLenthValue",tv_aaafl_length_value.getText().toString().trim());
                bundle.putParcelableArrayList("listModel", (ArrayList<? extends Parcelable>) leaveInfoDetails);
                startActivity(mContext, LeaveInfoDetailActivity.class,bundle,false);
                break;
            case R.id.bt_aaafl_submitFillCard://提交请假
                if (holidayType == null){
                    showError("请选择请假类型");
                    return;
                }

                if (startDate == null || endDate == null){
                    showError("请选择开始或结束时间");
                    return;
                }

                // An empty detail list means the length is still being computed or came back
                // without a breakdown, so the request is not sent.
                if (leaveInfoDetails.size()==0){
                    showError("暂无时长明细");
                    return;
                }

                if (StringUtils.isEmpty(etv_aaafl_reason.getText().toString().trim())){
                    showError("请输入请假事由");
                    return;
                }

                LeaveInfoModel leaveInfoModel = new LeaveInfoModel();
                // Photo and attachment lists come from the adapters, which are filled by upload
                // callbacks in onActivityResult or by initialize when re-editing.
                leaveInfoModel.setImageUrl(imageAdapter.getSelectedPhotos());
                leaveInfoModel.setAttachment(fileAdapter.getAttachmentsWithoutAddButton());

                leaveInfoModel.setStartTimeLong(startDate.getTime());
                leaveInfoModel.setReason(etv_aaafl_reason.getText().toString().trim());
                // A missing slot option, as for hourly or whole-day leave, is sent as type 0.
                leaveInfoModel.setStartTimeType(startTimeOption == null ? 0 : startTimeOption.getId());
                leaveInfoModel.setEndTimeLong(endDate.getTime());
                leaveInfoModel.setEndTimeType(endTimeOption == null  ? 0 : endTimeOption.getId());
                leaveInfoModel.setHolidayId(holidayType.getId());
                leaveInfoModel.setLeaveInfoDetail(leaveInfoDetails);
                // times and unit come from the last length response or the re-edited record, not
                // from the displayed text.
                leaveInfoModel.setTimes(times);
                leaveInfoModel.setUnit(unit);
                // processId stays null for a new request and carries the model's value when
                // re-editing.
                leaveInfoModel.setProcessId(processId);
                mPresenter.submitLeaveInfo(leaveInfoModel);
                break;
        }
    }

    @Override
    public void initInject() {
        super.initInject();
        // Builds the Dagger component on top of the application component and injects this
        // activity's dependencies.
        DaggerBaseActivityComponent.builder().appComponent(MyApplication.getAppComponent()).baseActivityModule(new BaseActivityModule(this)).build().injectAddAskForLeaveActivity(this);
    }

    @Override
    public void initialize() {
        showReturn();
        setTitle("请假申请");
        showRightButton("请假记录", R.color._999999);
        processId = null;
        leaveInfoDetails = new ArrayList<>();
        imagePicker = FilePickerUtils.buildImagePicker();
        // The adapters must exist before the re-edit block below, which fills them from the model.
        imageAdapter = new ImagePickerAdapter(mContext, 9, imageListener);
        mgv_aaafl_photpView.setAdapter(imageAdapter);
        fileAdapter = new AttachmentAdapter(mContext, fileListener);
        mrv_aaafl_file.setAdapter(fileAdapter);
        mrv_aaafl_approval_process.addItemDecoration(new RecyclerViewSpacesItemDecoration());
        processAdapter = new ApproveProcessAdapter(mContext);
        mrv_aaafl_approval_process.setAdapter(processAdapter);

        MobileLeaveInfoModel model = getIntent().getParcelableExtra("MobileLeaveInfoModel");//用于重新编辑请假信息
        // The detail list passed with the intent replaces the fresh list; it may be absent, hence
        // the null fallback.
        leaveInfoDetails = getIntent().getParcelableArrayListExtra("listModel");
        if (leaveInfoDetails==null){
            leaveInfoDetails = new ArrayList<>();
        }
        // Re-edit mode needs both the model and at least one detail entry; otherwise the form
        // starts empty.
        if (model != null && leaveInfoDetails.size()!=0){
            // The type is rebuilt from the model's fields rather than from a loaded list, so
            // holidayTypes stays null and the first tap on the type row still triggers a load.
            holidayType = new MobileHolidayModel();
            holidayType.setId(model.getHolidayId());
            holidayType.setName(model.getHolidayName());
            holidayType.setUnit(model.getUnit());
            processId = model.getProcessId();
            tv_aaafl_type.setTextColor(getResources().getColor(R.color._333333));
            tv_aaafl_type.setText(holidayType.getName());//设置请假类型
            startDate  = new Date(model.getStartTimeLong());
            startTimeOption = new PublicWheeBean();
            startTimeOption.setId(model.getStartTimeType());
            startTimeOption.setName(model.getStartTimeStr());

            tv_aasfl_startTime.setTextColor(mContext.getResources().getColor(R.color._333333));
            // The slot name is appended only for option ids 1 or 2; any other id shows the bare
            // date.
            tv_aasfl_startTime.setText(DateUtils.formatDate(startDate)+((1 == startTimeOption.getId() || 2 == startTimeOption.getId()) ? "  "+startTimeOption.getName() : ""));

            endDate = new Date(model.getEndTimeLong());
            endTimeOption = new PublicWheeBean();
            endTimeOption.setId(model.getEndTimeType());
            endTimeOption.setName(model.getEndTimeStr());

            tv_aasfl_endTime.setTextColor(mContext.getResources().getColor(R.color._333333));
            tv_aasfl_endTime.setText(DateUtils.formatDate(endDate)+((1 == endTimeOption.getId() || 2 == endTimeOption.getId()) ? "  "+endTimeOption.getName() : ""));
            times = model.getTimes();
            unit = model.getUnit();
            // Same suffix rule as the length response: unit 1 appends 小时, unit 2 appends 天, any
            // other unit shows the number alone.
            tv_aaafl_length_value.setText(model.getTimes()+(1 == model.getUnit() ? "小时" : (2 == model.getUnit() ? "天":"")));
            tv_aaafl_length_value.setTextColor(getResources().getColor(R.color._3C3C3C));
            tv_aaafl_leaveinfodetails.setVisibility(View.VISIBLE);
            if (leaveInfoDetails.size()==0){
                tv_aaafl_leaveinfodetails.setVisibility(View.INVISIBLE);
            }
            imageAdapter.setPhotos(model.getImageUrl());
            fileAdapter.setAttachments(model.getAttachment());
            etv_aaafl_reason.setText(model.getReason());
            processAdapter.setProcesses(model.getProcessList());
        }

        etv_aaafl_reason.setFilters(new InputFilter[]{new InputFilter.LengthFilter(100)});//最大100个字符串
        // The loading indicator starts before the two requests, whose results arrive later through
        // updateUi.
        startLoading();
        mPresenter.loadApproveProcess(new MobileProcessConditionsModel(4,""));
        mPresenter.loadScheduleList(UserPrefs.getToken(mContext));//加载排班时间
    }

    @Override
    public void rightClick() {
        super.rightClick();
        // The right header button opens the leave record list.
        startActivity(mContext, AskForLeaveRecordActivity.class, false);
    }

    /**
     * 选择请假类型
     */
    public AskForLeaveTypeDialog.AskForLeaveTypeDialogListener typeListener = new AskForLeaveTypeDialog.AskForLeaveTypeDialogListener() {
        @Override
        public void confirm(MobileHolidayModel type) {
            // Picking a type invalidates earlier times because the unit changes how they are
            // picked and formatted; both ends and their options are cleared and the length text
            // blanked, so times must be picked again.
            holidayType = type;
            // Unit 1 is counted in hours; units 2 and 3 in days, so half-day lengths are also
            // labelled in days. Any other unit keeps the previous label.
            if (1 == holidayType.getUnit()){//按小时过来
                tv_aaafl_length_name.setText("时长（小时）");
            }else if (3 == holidayType.getUnit() || 2 == holidayType.getUnit()){//按天过来
                tv_aaafl_length_name.setText("时长（天）");//当为半天类型时单位选择为天
            }
            tv_aaafl_length_value.setText("");
            tv_aaafl_type.setTextColor(getResources().getColor(R.color._333333));
            tv_aaafl_type.setText(type.getName());
            tv_aasfl_startTime.setText("请选择时间");
            tv_aasfl_startTime.setTextColor(getResources().getColor(R.color._C1C1CB));
            tv_aasfl_endTime.setText("请选择时间");
            tv_aasfl_endTime.setTextColor(getResources().getColor(R.color._C1C1CB));
            startDate = null;
            startTimeOption = null;
            endDate = null;
            endTimeOption = null;
        }
    };
    public ImagePicker imagePicker;
    public ImagePickerAdapter imageAdapter;
    /**
     * Last batch returned by the image picker; read only within onActivityResult.
     */
    public ArrayList<ImageItem> selectedImages = null;
    /**图片添加点击监听*/
    public ImagePickerAdapter.OnPhotoActionListener imageListener = new ImagePickerAdapter.OnPhotoActionListener() {
        @Override
        public void onAddClick() {
            imagePicker.setMultiMode(true);
            // The remaining capacity is 9 minus the photos already shown, e.g. 3 photos allow 6
            // more; it is set on both the shared ImagePicker instance and the stored one.
            ImagePicker.getInstance().setSelectLimit(9 - imageAdapter.getSelectedPhotos().size());
            imagePicker.setSelectLimit(9 - imageAdapter.getSelectedPhotos().size());
            Intent intent = new Intent(mContext, ImageGridActivity.class);
            // An empty preselection list is passed so earlier photos are not picked again; the
            // result comes back with request code 10004.
            intent.putExtra("IMAGES", new ArrayList<ImageItem>());
            startActivityForResult(intent, 10004);
        }

        @Override
        public void remove(int position) {
        }
    };

    public ArrayList<FileEntity> selectedFiles;
    public AttachmentAdapter fileAdapter;
    /**
     * Upper bound on attachments; the picker is only told the remaining room.
     */
    public int maxFileCount = 10;
    /**文件添加点击监听*/
    public AttachmentAdapter.OnAttachmentActionListener fileListener = new AttachmentAdapter.OnAttachmentActionListener() {
        @Override
        public void onAddClick() {
            Intent fileIntent = new Intent(mContext, FilePickerActivity.class);
            // E.g. with 4 attachments listed, the picker may return at most 6 files; the result
            // uses request code 10005.
            fileIntent.putExtra(FilePickerActivity.MAXCOUNT, maxFileCount - fileAdapter.getAttachmentsWithoutAddButton().size());
            startActivityForResult(fileIntent, 10005);
        }

        @Override
        public void remove(int position) {

        }
    };

    public ApproveProcessAdapter processAdapter;

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any RESULT_OK is treated as a file pick, and the picked files are read from the shared
        // PickerManager list rather than from the intent.
        if (resultCode == RESULT_OK) {
            selectedFiles = PickerManager.getInstance().files;
            if (selectedFiles.size() > 0) {
                // Only the entries handed to the success callback are added, each turned into an
                // attachment whose URL is the returned path.
                UploadFileDialog dialog = new UploadFileDialog(mContext, selectedFiles, "正在上传文件",false, new UploadFileDialog.SuccessListener() {
                    @Override
                    public void success(List<FileEntity> entities) {
                        for (FileEntity entity : entities) {
                            AttachmentModel attachment = new AttachmentModel(null);
                            attachment.setUrl(entity.getPath());
                            attachment.setName(entity.getName());
                            attachment.setSize(entity.getSize());
                            fileAdapter.addAttachment(attachment);
                        }
                    }
                });
                dialog.show();
            }
            // Resetting the shared list keeps the same files from being uploaded again on a later
            // result.
            PickerManager.getInstance().files = new ArrayList<>();
        } else if (resultCode == 1004) {
            if (data != null && requestCode == 10004) {
                // 添加图片返回
                selectedImages = (ArrayList<ImageItem>) data.getSerializableExtra("extra_result_items");
                if (selectedImages.size() == 0){
                    return;
                }
                List<FileEntity> attachmentToUpLoad = new ArrayList<>();
                for (ImageItem image : selectedImages) {
                    String imagePath = image.path;
                    // Items with an empty path are skipped, so the upload list can end up empty
                    // even when images came back.
                    if (!app.util.StringUtils.isEmpty(imagePath)) {
                        FileEntity fileEntity = new FileEntity(null);
                        fileEntity.setPath(imagePath);
                        attachmentToUpLoad.add(fileEntity);
                    }
                }
                if (attachmentToUpLoad.size() > 0) {
                    // Uploaded with the flag set to true, unlike the file upload; each returned
                    // path is added to the photo grid.
                    UploadFileDialog dialog = new UploadFileDialog(mContext, attachmentToUpLoad, "正在上传图片",true, new UploadFileDialog.SuccessListener() {
                        @Override
                        public void success(List<FileEntity> entities) {
                            for (FileEntity entity : entities) {
                                imageAdapter.addPhoto(entity.getPath());
                            }
                        }
                    });
                    dialog.show();
                }

            }
        }
    }

    /**
     * Chosen leave type; its unit (1 hourly, 2 half-day, otherwise date-only) drives the selector
     * mode, the time formatting and the length label.
     */
    public MobileHolidayModel holidayType;//请假类型
    /**
     * Cached result of the type request; null until the first 500028 response.
     */
    public List<MobileHolidayModel> holidayTypes;
    public Date startDate,endDate;//请假开始结束时间
    /**
     * Half-day slot choices for each end; null for other units or after a type change, and then
     * sent as 0 or as an empty id.
     */
    public PublicWheeBean startTimeOption,endTimeOption;
    /**
     * Latest slot list from getTimeSlots, shared by both pickers and replaced on each date choice.
     */
    public List<PublicWheeBean> timeOptions;
    /**
     * unit and times come from the last length response and are sent unchanged on submit.
     */
    public int unit;//时长单位
    public String times;//请假时长
    /**
     * Null for a new request; set from the model when re-editing.
     */
    public String processId;
    /**
     * Breakdown of the computed length; it is emptied when a new length is requested and refilled
     * by flag 500029, so it also gates submit and the detail link.
     */
    public List<LeaveInfoDetailModel> leaveInfoDetails;//时长明细

    @Override
    public void updateUi(Object object, int flag) {
        // The flag selects the payload type to cast to; flag 500041 is accepted but does nothing.
        switch (flag){
            case 500018://审批流程
                List approvers = (List) object;
                processAdapter.setProcesses(approvers);
                break;
            case 500041:
                break;
            case 500028://请假类型
                holidayTypes = (List<MobileHolidayModel>) object;
                new AskForLeaveTypeDialog(mContext,holidayTypes,holidayType,typeListener).show();
                break;
            case 500029://请假时长
                LeaveLengthModel leaveLengthModel = (LeaveLengthModel) object;
                // E.g. length "1.5" with lengthType 2 shows as 1.5天; a lengthType other than 1 or
                // 2 shows the number alone.
                times = leaveLengthModel.getLength();
                unit = leaveLengthModel.getLengthType();
                tv_aaafl_length_value.setText((leaveLengthModel.getLength())+(1 == leaveLengthModel.getLengthType() ? "小时" : (2 == leaveLengthModel.getLengthType() ? "天":"")));
                tv_aaafl_length_value.setTextColor(getResources().getColor(R.color._3C3C3C));
                leaveInfoDetails = leaveLengthModel.getListModel();
                // The detail link becomes visible only when the response has entries, and stays in
                // the layout as invisible otherwise.
                tv_aaafl_leaveinfodetails.setVisibility(View.VISIBLE);
                if (leaveInfoDetails.size()==0){
                    tv_aaafl_leaveinfodetails.setVisibility(View.INVISIBLE);
                }
                break;
            case 500030://提交成功
                showMsg("提交成功！");
                // Closes the form after a successful submit.
                finish();
                break;
        }
    }

    /**
     * 请求时长
     * @param startTime
     * @param endTime
     */
    private void calculateLength(String startTime,String endTime ,PublicWheeBean startTimeOption,PublicWheeBean endTimeOption){
        // The length is requested only when both ends are present as strings; e.g. picking a start
        // before any end passes a null end, and nothing is sent.
        if (!TextUtils.isEmpty(startTime) && !TextUtils.isEmpty(endTime)){
            tv_aaafl_length_value.setText("计算中...");
            tv_aaafl_length_value.setTextColor(getResources().getColor(R.color.yello));
            // The detail list is emptied before the request, so submit and the detail link stay
            // blocked until flag 500029 delivers the new breakdown.
            leaveInfoDetails = new ArrayList<>();
            // Null options become empty ids, as happens for hourly or whole-day leave.
            mPresenter.loadLeaveLength(holidayType.getId()+"",startTime,endTime,startTimeOption == null ? "" :startTimeOption.getId()+"", endTimeOption == null ? "" : endTimeOption.getId()+"");
        }
    }
}
