/*
 * Screen for filing a fill-card request: choose a shift that needs a fill card, give a reason, add
 * photos and attachments, and submit. initialize asks the presenter for the approval process.
 * Response 500018 fills the approval list and requests the shift list for selectedDate. Response
 * 500025 picks a default shift (or the one matching the clockId extra), rebuilds the shift dialog
 * and renders the shift label. The time selector reloads shifts for another date, and the dialog
 * switches between shifts. Submit checks that a shift is chosen and the reason is filled, then
 * sends an AdditionInfoModel; response 500026 closes the screen. onActivityResult uploads the
 * picked files or images and adds the uploaded results to their adapters.
 */
package com.velsatra.dingdongoa.activity.work.submit;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.velsatra.dingdongoa.MyApplication;
import com.velsatra.dingdongoa.R;
import com.velsatra.dingdongoa.base.BaseMVPActivity;
import com.velsatra.dingdongoa.di.component.DaggerBaseActivityComponent;
import com.velsatra.dingdongoa.di.module.BaseActivityModule;
import com.velsatra.dingdongoa.mvp.model.AttachmentModel;
import com.velsatra.dingdongoa.mvp.model.work.submit.AdditionInfoModel;
import com.velsatra.dingdongoa.mvp.model.work.submit.AdditionalScheduleModel;
import com.velsatra.dingdongoa.mvp.model.work.submit.MobileProcessConditionsModel;
import com.velsatra.dingdongoa.view.BaseView;
import com.velsatra.dingdongoa.view.FillCardShiftDialog;
import com.velsatra.dingdongoa.view.MyGridView;
import com.velsatra.dingdongoa.view.MyRecyclerView;
import com.velsatra.dingdongoa.view.RecyclerViewSpacesItemDecoration;
import com.velsatra.dingdongoa.view.dialog.UploadFileDialog;
import com.velsatra.dingdongoa.view.imagepicker.ImageGridActivity;
import com.velsatra.filepicker.FilePickerActivity;
import com.velsatra.filepicker.PickerManager;
import com.velsatra.filepicker.model.FileEntity;
import com.velsatra.timeselector.timeselector.TimeSelectorView;
import com.velsatra.timeselector.timeselector.listener.OnTimeSelectListener;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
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

public class AddFillCardActivity extends BaseMVPActivity<WorkSubmitPresenter> implements UpdateView<Object> {

    /**
     * Comes from the "clockId" extra, where 0 means none. When it is nonzero, the shift with the
     * same clock id overrides the default choice, and the value is then reset to 0 so later
     * reloads use the default rule.
     */
    public int clockId;
    /**
     * Date the time selector opens on and the date used for the first shift load; null when no
     * extra is given and no shift has been selected yet.
     */
    public Date selectedDate;
    /**
     * nowDate of the first shift in the latest list, handed to TimeSelectorView; null when that
     * list is empty.
     */
    public Date currentDate;

    // 当前选择的补卡班次,没有则为null
    public AdditionalScheduleModel selectedSchedule;

    // 补卡确认回调
    public FillCardShiftDialog.FillCardShiftDialogListener shiftDialogListener = new FillCardShiftDialog.FillCardShiftDialogListener() {
        // Replaces the chosen shift and redraws the label; the date text and selectedDate are left
        // unchanged.
        @Override
        public void confirm(AdditionalScheduleModel target) {
            selectedSchedule = target;
            renderScheduleLabel(selectedSchedule);
        }
    };
    /**
     * Rebuilt each time a shift list arrives; it stays null until then, so tapping the shift row
     * does nothing before the first list.
     */
    public FillCardShiftDialog shiftDialog;

    @Override
    public void initInject() {
        super.initInject();
        // Builds the Dagger component from the app component and this activity's module, then
        // injects this activity's members.
        DaggerBaseActivityComponent.builder()
                .appComponent(MyApplication.getAppComponent())
                .baseActivityModule(new BaseActivityModule(this))
                .build()
                .injectAddFillCardActivity(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_add_fill_card;
    }

    @Override
    public void initialize() {
        showReturn();
        setTitle("补卡申请");

        // The default of 0 means no shift is preselected by clock id.
        clockId = getIntent().getIntExtra("clockId", 0);
        String selectedDateStr = getIntent().getStringExtra("selectDate");
        // A missing or empty extra leaves selectedDate null, so the first shift request sends an
        // empty date string.
        selectedDate = StringUtils.isEmpty(selectedDateStr) ? null : new Date(DateUtils.parseDate(selectedDateStr));

        imagePicker = FilePickerUtils.buildImagePicker();
        // The cap of 9 photos matches the 9 used when computing the remaining picker limit.
        imageAdapter = new ImagePickerAdapter(mContext, 9, imageListener);
        mgv_aafc_photpView.setAdapter(imageAdapter);

        attachmentAdapter = new AttachmentAdapter(mContext, fileListener);
        mrv_aafc_file.setAdapter(attachmentAdapter);

        mrv_aafc_approval_process.addItemDecoration(new RecyclerViewSpacesItemDecoration());
        approvalAdapter = new ApproveProcessAdapter(mContext);
        mrv_aafc_approval_process.setAdapter(approvalAdapter);

        // Loading is stopped only when the shift list (500025) arrives, not when the approval
        // process arrives.
        startLoading();

        // 加载审批流程
        mPresenter.loadApproveProcess(new MobileProcessConditionsModel(6, ""));
    }

    @OnClick({R.id.bt_aafc_submitFillCard, R.id.tv_aafc_time, R.id.ll_aafc_shift})
    public void onViewClick(View v) {
        // When the base check returns true, the click is dropped.
        if (super.onViewClick()) {
            return;
        }

        switch (v.getId()) {
            case R.id.bt_aafc_submitFillCard:
                // The shift is checked before the reason, so only the first failing check is
                // reported.
                if (selectedSchedule == null) {
                    showError("请选择补卡班次");
                } else {
                    // Trimmed so that a reason made only of spaces counts as empty.
                    String reason = etv_aafc_reason.getText().toString().trim();
                    if (StringUtils.isEmpty(reason)) {
                        showError("请输入补卡原因");
                    } else {
                        AdditionInfoModel model = new AdditionInfoModel();
                        model.setAdditionalDate(selectedSchedule.getAdditionalDate());
                        model.setAdditionalTime(selectedSchedule.getAdditionalTime());
                        model.setAdditionalType(selectedSchedule.getAdditionalType());
                        model.setClockId(selectedSchedule.getClockId());
                        model.setReason(reason);
                        model.setScheduleId(selectedSchedule.getScheduleId());
                        model.setDateType(selectedSchedule.getDateType());
                        // Only the first state is sent; with an empty states list none is set.
                        if (!selectedSchedule.getStates().isEmpty()) {
                            model.setState(selectedSchedule.getStates().get(0));
                        }
                        // Photos are the paths added after a successful upload; attachments leave
                        // out the adapter's add-button entry.
                        model.setImageUrl(imageAdapter.getSelectedPhotos());
                        model.setAttachment(attachmentAdapter.getAttachmentsWithoutAddButton());
                        mPresenter.submitAdditionalInfo(model);
                    }
                }
                break;
            case R.id.tv_aafc_time:
                // Picking a date only reloads shifts; selectedDate changes later, when the reply
                // selects a shift.
                TimeSelectorView selectorView = new TimeSelectorView(mContext, 1002, null, currentDate, new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        startLoading();
                        mPresenter.loadAdditionalSchedule(DateUtils.formatDate(date.getTime()));
                    }
                });
                // Opens on the current selection, or on today when no date is known yet.
                selectorView.showView(selectedDate == null ? new Date() : selectedDate);
                break;
            case R.id.ll_aafc_shift:
                // Opens only after a shift list produced a selection; with no selectable shift the
                // row does nothing.
                if (shiftDialog != null && selectedSchedule != null) {
                    shiftDialog.show();
                }
                break;
        }
    }

    @SuppressWarnings("unchecked")
    @Override
    public void updateUi(Object target, int tag) {
        // The tags are response codes that the presenter passes to this view.
        switch (tag) {
            case 500025: {
                // 补卡班次列表
                stopLoading();

                // 初始化补卡对话框
                List<AdditionalScheduleModel> schedules = (List<AdditionalScheduleModel>) target;
                // Reset so that an empty list, or one with no eligible shift, shows "none" instead
                // of keeping the earlier choice.
                selectedSchedule = null;
                currentDate = null;

                // currentDate is taken from the first shift even when that shift is skipped. For
                // example, with state lists [7,0], [1], [2], the first is skipped because of 7,
                // the second has no eligible state, and the third is selected.
                for (AdditionalScheduleModel schedule : schedules) {
                    if (currentDate == null) {
                        currentDate = new Date(schedule.getNowDate());
                    }

                    // 跳过含状态7或8的班次，取第一个含可补卡状态的班次
                    if (schedule.getStates().contains(7)
                            || schedule.getStates().contains(8)) {
                        continue;
                    }
                    if (schedule.getStates().contains(0)
                            || schedule.getStates().contains(2)
                            || schedule.getStates().contains(3)
                            || schedule.getStates().contains(4)
                            || schedule.getStates().contains(5)) {
                        selectedSchedule = schedule;
                        break;
                    }
                }
                // The clock-id pass runs after the default pick, and it can choose a shift whose
                // states contain 7 or 8. If no shift matches, clockId stays nonzero, the default
                // pick remains, and the next list is tried again.
                if (clockId != 0) {
                    currentDate = null;
                    for (AdditionalScheduleModel schedule : schedules) {
                        if (currentDate == null) {
                            currentDate = new Date(schedule.getNowDate());
                        }
                        if (clockId != 0 && schedule.getClockId() == clockId) {
                            clockId = 0;
                            selectedSchedule = schedule;
                            break;
                        }
                    }
                }

                if (selectedSchedule != null) {
                    // Syncs the date to the chosen shift so the selector opens there next time;
                    // with no selection, the earlier selectedDate is kept.
                    selectedDate = new Date(DateUtils.parseDate(selectedSchedule.getAdditionalDate()));
                    tv_aafc_time.setText(selectedSchedule.getAdditionalDate());
                    iv_aafc_time.setVisibility(View.VISIBLE);
                } else {
                    tv_aafc_time.setText("请选择日期");
                    iv_aafc_time.setVisibility(View.INVISIBLE);
                }

                // The dialog gets the whole list, including shifts that were skipped for the
                // default pick.
                shiftDialog = new FillCardShiftDialog(mContext, selectedDate, schedules, selectedSchedule, shiftDialogListener);

                renderScheduleLabel(selectedSchedule);
                break;
            }
            case 500026: {
                // 补卡成功
                showError("提交成功！");
                // The success message goes through showError, and the screen closes right after.
                finish();
                break;
            }
            case 500018: {
                // 获取到审批流程，去加载补卡班次
                List processList = (List) target;
                // The list is passed to the adapter unchecked; its element type is not verified
                // here.
                approvalAdapter.setProcesses(processList);
                // An empty string is sent when no date is known, which is the same case as a
                // missing extra.
                mPresenter.loadAdditionalSchedule(selectedDate == null ? "" : DateUtils.formatDate(selectedDate.getTime()));
                break;
            }
        }
    }

    @BindView(R.id.tv_aafc_fillMassage)
    public TextView tv_aafc_fillMassage;
    @BindView(R.id.tv_aafc_time)
    public TextView tv_aafc_time;
    @BindView(R.id.iv_aafc_time)
    public ImageView iv_aafc_time;
    @BindView(R.id.ll_aafc_label_main)
    public LinearLayout ll_aafc_label_main;
    @BindView(R.id.ll_aafc_label)
    public LinearLayout ll_aafc_label;
    @BindView(R.id.tv_aafc_label_update)
    public TextView tv_aafc_label_update;
    @BindView(R.id.tv_aafc_label_value)
    public TextView tv_aafc_label_value;
    @BindView(R.id.etv_aafc_reason)
    public EditText etv_aafc_reason;
    @BindView(R.id.mrv_aafc_approval_process)
    public MyRecyclerView mrv_aafc_approval_process;
    @BindView(R.id.mgv_aafc_photpView)
    public MyGridView mgv_aafc_photpView;
    @BindView(R.id.mrv_aafc_file)
    public MyRecyclerView mrv_aafc_file;

    // 选择的图片文件
    public ImagePicker imagePicker;
    /**
     * Latest images returned by the image picker; overwritten on each return.
     */
    public ArrayList<ImageItem> selectedImages = null;
    public ImagePickerAdapter imageAdapter;
    public ImagePickerAdapter.OnPhotoActionListener imageListener = new ImagePickerAdapter.OnPhotoActionListener() {
        @Override
        public void onAddClick() {
            //打开选择,本次允许选择的数量
            imagePicker.setMultiMode(true);
            // The limit is the room left under 9; for example, with 3 photos added the picker
            // allows 6. The limit is set on both the instance and the field.
            ImagePicker.getInstance().setSelectLimit(9 - imageAdapter.getSelectedPhotos().size());
            imagePicker.setSelectLimit(9 - imageAdapter.getSelectedPhotos().size());
            Intent intent = new Intent(mContext, ImageGridActivity.class);
            // An empty list is passed, so the picker opens with nothing preselected.
            intent.putExtra("IMAGES", new ArrayList<ImageItem>());
            // The image picker's result is matched in onActivityResult by request code 10004 and
            // result code 1004.
            startActivityForResult(intent, 10004);
        }

        @Override
        public void remove(int position) {

        }
    };

    // 选择的附件文件
    public AttachmentAdapter attachmentAdapter;
    public ArrayList<FileEntity> selectedFiles;
    /**
     * Attachment cap; the file picker is allowed maxCount minus the current count, so with 4
     * attachments it allows 6.
     */
    public int maxCount = 10;
    public AttachmentAdapter.OnAttachmentActionListener fileListener = new AttachmentAdapter.OnAttachmentActionListener() {

        @Override
        public void onAddClick() {
            // Read and write storage are requested together; in onGranted the flag is true only
            // when all requested permissions were granted.
            XXPermissions.with(AddFillCardActivity.this).permission(Manifest.permission.READ_EXTERNAL_STORAGE).permission(Manifest.permission.WRITE_EXTERNAL_STORAGE).request(new OnPermissionCallback() {
                @Override
                public void onGranted(List<String> list, boolean b) {
                    if (b) {
                        Intent fileintent = new Intent(mContext, FilePickerActivity.class);
                        fileintent.putExtra(FilePickerActivity.MAXCOUNT, maxCount - attachmentAdapter.getAttachmentsWithoutAddButton().size());
                        AddFillCardActivity.this.startActivityForResult(fileintent, 10005);
                    } else {
                        Toast.makeText(mContext, "请打开文件存储权限", Toast.LENGTH_LONG).show();
                    }
                }

                @Override
                public void onDenied(List<String> list, boolean b) {
                    // When the flag is true, the denial is permanent and the user is told to grant
                    // the permission by hand.
                    if (b) {
                        Toast.makeText(mContext, "被永久拒绝授权,请手动授予打开文件存权限", Toast.LENGTH_LONG).show();
                    } else {
                        Toast.makeText(mContext, "获取文件存储权限限失败", Toast.LENGTH_LONG).show();
                    }
                }
            });
        }

        @Override
        public void remove(int position) {

        }
    };

    // 审批流程相关
    public ApproveProcessAdapter approvalAdapter;

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any RESULT_OK result is handled as a file-picker return, whatever the request code. The
        // files are read from PickerManager's shared list, not from data.
        if (resultCode == Activity.RESULT_OK) {//返回到文件选择
            selectedFiles = PickerManager.getInstance().files;
            if (selectedFiles.size() > 0) {
                new UploadFileDialog(mContext, selectedFiles, "正在上传文件", false, new UploadFileDialog.SuccessListener() {
                    @Override
                    public void success(List<FileEntity> files) {
                        for (FileEntity entity : files) {
                            AttachmentModel model = new AttachmentModel(null);
                            model.setUrl(entity.getPath());
                            model.setName(entity.getName());
                            model.setSize(entity.getSize());
                            attachmentAdapter.addAttachment(model);
                        }
                    }

                }).show();
            }
            // The shared list is replaced after each return, so the same files are not uploaded
            // again next time.
            PickerManager.getInstance().files = new ArrayList<>();
        } else if (resultCode == 1004 && data != null && requestCode == 10004) {
            selectedImages = (ArrayList<ImageItem>) data.getSerializableExtra("extra_result_items");
            if(0!=selectedImages.size()){
                List<FileEntity> fileList = new ArrayList<>();
                for (ImageItem item : selectedImages) {
                    String path = item.path;
                    // Images with an empty path are skipped; if none are left, no upload dialog
                    // opens.
                    if (!StringUtils.isEmpty(path)) {
                        FileEntity file = new FileEntity(null);
                        file.setPath(path);
                        fileList.add(file);
                    }
                }
                // 选择图片返回，上传
                // 加载dialog，传递图片地址去上传
                if (fileList.size() > 0) {
                    new UploadFileDialog(mContext, fileList, "正在上传图片", true, new UploadFileDialog.SuccessListener() {
                        @Override
                        public void success(List<FileEntity> files) {
                            for (FileEntity file : files) {
                                // Only the path of each uploaded file is added, and these paths
                                // are what submit later sends as imageUrl.
                                imageAdapter.addPhoto(file.getPath());
                            }
                        }
                    }).show();
                }
            }
        }
    }

    /**
     * 渲染排班
     */
    private void renderScheduleLabel(AdditionalScheduleModel selectedSchedule) {
        // With no shift, the label block and the change link are hidden and a "none" message is
        // shown.
        if (selectedSchedule == null) {
            tv_aafc_fillMassage.setText("暂无补卡班次");
            ll_aafc_label_main.setVisibility(View.GONE);
            tv_aafc_label_update.setVisibility(View.GONE);
        } else {
            ll_aafc_label_main.setVisibility(View.VISIBLE);
            tv_aafc_label_update.setVisibility(View.VISIBLE);
            tv_aafc_fillMassage.setText("补卡班次");

            // The label is built as date, week, then the check-in or check-out wording, then the
            // time in brackets. Type 1 uses the on-duty wording both times, and any other type
            // uses the off-duty wording.
            String days = selectedSchedule.getAdditionalDate() + selectedSchedule.getWeek();
            if (1 == selectedSchedule.getAdditionalType()) {
                days += "上班卡 (";
            } else {
                days += "下班卡 (";
            }
            days += selectedSchedule.getAdditionalTime();
            if (1 == selectedSchedule.getAdditionalType()) {
                days += "上班";
            } else {
                days += "下班";
            }
            days += ")";
            tv_aafc_label_value.setText(days);

            // Cleared first so that repeated renders do not stack labels.
            ll_aafc_label.removeAllViews();
            if (selectedSchedule.getStates().size() == 0) {
                ll_aafc_label.setVisibility(View.GONE);
            } else {
                ll_aafc_label.setVisibility(View.VISIBLE);
            }
            for (int state : selectedSchedule.getStates()) {
                // State 1 is hidden when 5 is present, and everything except 8 is hidden when 8 is
                // present. For example, [1,5] shows only 5, and [2,8] shows only 8.
                if (state == 1 && selectedSchedule.getStates().contains(5)) {
                    continue;
                }
                if (state != 8 && selectedSchedule.getStates().contains(8)) {
                    continue;
                }
                View label = BaseView.getFillCardLabel(mContext, state);
                ll_aafc_label.addView(label);
            }
        }
    }
}
