/*
 * An expense reimbursement form that collects a project, a list of expense rows (each with photos
 * and attachments), the payee's bank details and a remark, then submits them through
 * WorkSubmitPresenter. initialize fills the form from a MobilePaymentInfoModel passed in the
 * intent, or starts a fresh model with one blank row, and then asks the presenter for the approval
 * process that fits the current total. Row actions arrive through paymentDetailListener, which
 * records the row index in selectedPosition before it opens a picker or loads a dictionary.
 * onActivityResult and updateUi later apply the result to that row. Presenter results return
 * through updateUi, keyed by task type.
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
import com.velsatra.dingdongoa.mvp.model.work.details.MobilePaymentInfoModel;
import com.velsatra.dingdongoa.mvp.model.work.details.PaymentDetailModel;
import com.velsatra.dingdongoa.mvp.model.work.submit.MobileDictModel;
import com.velsatra.dingdongoa.mvp.model.work.submit.MobileProcessConditionsModel;
import com.velsatra.dingdongoa.mvp.model.work.submit.MobileProjectDictModel;
import com.velsatra.dingdongoa.view.EditTextView;
import com.velsatra.dingdongoa.view.MyRecyclerView;
import com.velsatra.dingdongoa.view.RecyclerViewSpacesItemDecoration;
import com.velsatra.dingdongoa.view.dialog.SelectItemDialog;
import com.velsatra.dingdongoa.view.dialog.UploadFileDialog;
import com.velsatra.dingdongoa.view.imagepicker.ImageGridActivity;
import com.velsatra.filepicker.FilePickerActivity;
import com.velsatra.filepicker.PickerManager;
import com.velsatra.filepicker.model.FileEntity;
import com.lzy.imagepicker.bean.ImageItem;

import androidx.annotation.Nullable;

import app.adapter.ApproveProcessAdapter;
import app.adapter.ExpenseAdapter;
import app.contract.UpdateView;
import app.work.presenter.WorkSubmitPresenter;
import app.util.FilePickerUtils;
import app.util.StringUtils;
import com.lzy.imagepicker.ImagePicker;

import java.util.ArrayList;
import java.util.List;

/**
 * @定义：报销
 */
public class AddExpenseActivity extends BaseMVPActivity<WorkSubmitPresenter> implements UpdateView<Object> {

    @BindView(R.id.tv_aae_select_project)
    public TextView tv_aae_select_project;
    @BindView(R.id.mrv_aae)
    public MyRecyclerView mrv_aae;
    @BindView(R.id.tv_aae_money)
    public TextView tv_aae_money;
    @BindView(R.id.etv_aae_payee)
    public EditTextView etv_aae_payee;
    @BindView(R.id.etv_aae_bank)
    public EditTextView etv_aae_bank;
    @BindView(R.id.etv_aae_bankAccount)
    public EditTextView etv_aae_bankAccount;
    @BindView(R.id.etv_aae_remark)
    public EditTextView etv_aae_remark;

    @BindView(R.id.mrv_aae_approval_process)
    public MyRecyclerView mrv_aae_approval_process;

    /**
     * Adapter for the expense rows; its details list is the single source for totals, validation
     * and submission.
     */
    public ExpenseAdapter paymentDetailAdapter;
    /**
     * Holds the loaded approval steps; submission is blocked while this adapter has none.
     */
    public ApproveProcessAdapter approvalProcessAdapter;

    /**
     * Index of the row that a pending image pick, file pick or category dialog applies to. Each
     * listener callback sets it before starting that step, and the result handlers read it when
     * the result arrives.
     */
    public int selectedPosition;
    /**
     * Per-row attachment cap; the file picker is told the remaining room, for example 10 - 3
     * existing attachments = 7.
     */
    public int maxAttachmentCount = 10;
    /**
     * Model that is filled from the form and submitted; the project fields are set as soon as a
     * project is chosen, and the rest is set on submit.
     */
    public MobilePaymentInfoModel paymentInfo;

    public ImagePicker imagePicker;

    @Override
    public void initInject() {
        super.initInject();
        // Builds this activity's Dagger component from the application component and injects into
        // this instance, after the base class has done its own injection.
        DaggerBaseActivityComponent.builder().appComponent(MyApplication.getAppComponent())
                .baseActivityModule(new BaseActivityModule(this))
                .build()
                .injectAddExpenseActivity(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_add_expense;
    }

    @Override
    public void initialize() {
        showReturn();
        setTitle("报销");
        // A single picker instance is kept; onAddPhoto reconfigures its mode and limit for each
        // row before opening the grid.
        imagePicker = FilePickerUtils.buildImagePicker();

        paymentDetailAdapter = new ExpenseAdapter(mContext, paymentDetailListener);
        mrv_aae.setAdapter(paymentDetailAdapter);

        mrv_aae_approval_process.addItemDecoration(new RecyclerViewSpacesItemDecoration());
        approvalProcessAdapter = new ApproveProcessAdapter(mContext);
        mrv_aae_approval_process.setAdapter(approvalProcessAdapter);

        // An extra under this key means an existing payment is being edited; without it the form
        // starts empty.
        paymentInfo = getIntent().getParcelableExtra("MobilePaymentInfoModel");
        if (paymentInfo != null) {
            fillForm(paymentInfo);
        } else {
            // A fresh model is created so that later setters have an object to write to, and one
            // blank row is added with the same null addDetail call used by the add-expense button.
            paymentInfo = new MobilePaymentInfoModel(null);
            paymentDetailAdapter.addDetail((PaymentDetailModel) null);
        }

        etv_aae_remark.setMaxLength(300);
        etv_aae_payee.setMaxLength(20);
        etv_aae_bank.setMaxLength(20);
        etv_aae_bankAccount.setMaxLength(20);

        // The first approval-process request uses the model's stored total; later requests come
        // from onDataChanged with the recomputed sum.
        mPresenter.loadApproveProcess(new MobileProcessConditionsModel(3, "" + paymentInfo.getSumAmount()));
    }


    public ExpenseAdapter.ExpenseActionListener paymentDetailListener = new ExpenseAdapter.ExpenseActionListener() {
        @Override
        public void onAddPhoto(final int index) {
            selectedPosition = index;
            imagePicker.setMultiMode(true);
            // The selection limit is 9 minus the images already on that row, for example 4
            // existing leaves 5; it is set on both the ImagePicker singleton and imagePicker.
            ImagePicker.getInstance().setSelectLimit(9 - paymentDetailAdapter.getDetails().get(index).getImageUrl().size());
            imagePicker.setSelectLimit(9 - paymentDetailAdapter.getDetails().get(index).getImageUrl().size());
            Intent intent = new Intent(mContext, ImageGridActivity.class);
            // An empty preselection list makes the grid open with nothing checked.
            intent.putExtra("IMAGES", new ArrayList<>());
            // The request code 10004 is matched in onActivityResult, together with the grid's
            // result code 1004.
            startActivityForResult(intent, 10004);
        }

        @Override
        public void onExpenseTypeClick(int position) {
            selectedPosition = position;
            // Once loaded, the category dictionary comes back through updateUi, which opens a
            // chooser and applies the chosen entry to the row at selectedPosition.
            mPresenter.loadTypeDict(2);
        }

        @Override
        public void onAddAttachment(int position) {
            selectedPosition = position;
            Intent intent = new Intent(mContext, FilePickerActivity.class);
            intent.putExtra(FilePickerActivity.MAXCOUNT,
                    maxAttachmentCount - paymentDetailAdapter.getDetails().get(position).getAttachment().size()
            );
            startActivityForResult(intent, 10005);
        }

        @Override
        public void onDataChanged() {
            // The total is recomputed from every row on each change, so it always reflects the
            // current rows. For example, rows of 12.5 and 7.5 give 20.0, which is sent to the
            // presenter as "20.0" and shown through formatDecimal.
            double sumMoney = 0.0;
            for (PaymentDetailModel paymentDetailModel : paymentDetailAdapter.getDetails()) {
                String money = paymentDetailModel.getAmount() + "";
                sumMoney = StringUtils.isEmpty(money) ? sumMoney : (sumMoney + Double.valueOf(money));
            }
            mPresenter.loadApproveProcess(new MobileProcessConditionsModel(3, sumMoney + ""));
            tv_aae_money.setText(StringUtils.formatDecimal(sumMoney));
        }
    };

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // The dispatch checks the result code first and the request code second. The image grid
        // reports 1004 instead of RESULT_OK, so it has its own branch.
        switch (resultCode) {
            // result code returned by the image grid
            case 1004:
                if (data != null && requestCode == 10004) {
                    ArrayList<ImageItem> items = (ArrayList<ImageItem>) data.getSerializableExtra("extra_result_items");
                    // An empty selection leaves the row unchanged.
                    if (items.size() == 0) {
                        return;
                    }
                    List<FileEntity> fileEntities = new ArrayList<>();
                    for (ImageItem imageItem : items) {
                        String filePath = imageItem.path;
                        // Items without a path are skipped, so only real files are uploaded.
                        if (StringUtils.isEmpty(filePath)) {
                            continue;
                        }
                        FileEntity fileEntity = new FileEntity(null);
                        fileEntity.setPath(filePath);
                        fileEntities.add(fileEntity);
                    }
                    if (fileEntities.size() > 0) {
                        // Nothing is added to the row until the upload succeeds, and the entities
                        // handed to success supply the paths stored on the row at
                        // selectedPosition.
                        new UploadFileDialog(mContext, fileEntities, "正在上传图片", true, new UploadFileDialog.SuccessListener() {
                            @Override
                            public void success(List<FileEntity> fileEntities) {
                                for (FileEntity fileEntity : fileEntities) {
                                    paymentDetailAdapter.addPhoto(selectedPosition, fileEntity.getPath());
                                }
                            }
                        }).show();
                    }
                }
                break;
            case RESULT_OK:
                switch (requestCode) {
                    case 10005:
                        // The file picker hands back its selection through the PickerManager
                        // singleton rather than through the result intent.
                        ArrayList<FileEntity> files = PickerManager.getInstance().files;
                        if (files.size() > 0) {
                            new UploadFileDialog(mContext, files, "正在上传文件", false, new UploadFileDialog.SuccessListener() {
                                @Override
                                public void success(List<FileEntity> files) {
                                    List<AttachmentModel> attachmentModels = new ArrayList<>();
                                    for (FileEntity file : files) {
                                        AttachmentModel attachmentModel = new AttachmentModel(null);
                                        attachmentModel.setUrl(file.getPath());
                                        attachmentModel.setName(file.getName());
                                        attachmentModel.setSize(file.getSize());
                                        attachmentModels.add(attachmentModel);
                                    }

                                    paymentDetailAdapter.addAttachments(selectedPosition, attachmentModels);
                                }
                            }).show();
                        }
                        // The shared list is replaced after each pick so the next pick starts
                        // empty; the dialog above keeps its reference to the old list.
                        PickerManager.getInstance().files = new ArrayList<>();
                        break;
                    case 11000:
                        MobileProjectDictModel mobileProjectDictModel =
                                data.getParcelableExtra("MobileProjectDictModel");
                        // If no project came back, the current choice and its label are left as
                        // they are.
                        if (mobileProjectDictModel == null) {
                            return;
                        }
                        paymentInfo.setProjectId(mobileProjectDictModel.getId());
                        paymentInfo.setProjectName(mobileProjectDictModel.getName());

                        tv_aae_select_project.setText(mobileProjectDictModel.getName());
                        // The label switches to the _333333 colour once a project is set, matching
                        // fillForm.
                        tv_aae_select_project.setTextColor(mContext.getResources().getColor(R.color._333333));
                        break;
                }
                break;
        }
    }


    @OnClick({R.id.bt_aae_submitPaymentInfo, R.id.ll_aae_select_project, R.id.ll_aae_add_expense})
    public void onViewClick(View view) {
        // When the base check returns true, the click is dropped without any action.
        if (super.onViewClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.ll_aae_select_project:
                startActivityForResult(new Intent(mContext, SelectProjectActivity.class), 11000);
                break;
            case R.id.ll_aae_add_expense:
                paymentDetailAdapter.addDetail((PaymentDetailModel) null);
                break;
            case R.id.bt_aae_submitPaymentInfo:
                // Rows are copied into the model before validation, so the checks and the
                // submission see the same list.
                paymentInfo.setPaymentDetails(paymentDetailAdapter.getDetails());
                // A true result means a row failed and a toast has already been shown, so
                // submission stops.
                if (validatePaymentDetails(paymentInfo.getPaymentDetails())) {
                    break;
                }

                // The total is read back from the displayed text, which onDataChanged or fillForm
                // last set; empty text counts as 0.
                String sumAmount = tv_aae_money.getText().toString().trim();
                paymentInfo.setSumAmount(StringUtils.isEmpty(sumAmount) ? 0 : Double.valueOf(sumAmount));
                paymentInfo.setPayee(etv_aae_payee.getText().toString().trim());
                // Required fields are checked in this order: payee, bank, account. The first empty
                // one shows a toast and stops submission, and the values already written stay on
                // paymentInfo.
                if (StringUtils.isEmpty(paymentInfo.getPayee())) {
                    showToast("请输入收款人");
                    break;
                }
                paymentInfo.setBank(etv_aae_bank.getText().toString().trim());
                if (StringUtils.isEmpty(paymentInfo.getBank())) {
                    showToast("请输入开户行");
                    break;
                }
                paymentInfo.setBankAccount(etv_aae_bankAccount.getText().toString().trim());
                if (StringUtils.isEmpty(paymentInfo.getBankAccount())) {
                    showToast("请输入银行账号");
                    break;
                }
                // The remark is optional and is not checked.
                paymentInfo.setRemark(etv_aae_remark.getText().toString().trim());

                // Submission needs at least one approval step; a null or empty list shows an error
                // instead.
                if (approvalProcessAdapter.getProcesses() == null ||
                        approvalProcessAdapter.getProcesses().size() == 0) {
                    showError("无法执行操作，请联系管理员");
                    break;
                }
                mPresenter.submitPaymentInfo(paymentInfo);
                break;
        }
    }

    @Override
    public void updateUi(Object object, int taskType) {
        switch (taskType) {
            // expense categories loaded
            case 500017:
                new SelectItemDialog(mContext,
                        "报销类别",
                        (List<MobileDictModel>) object,
                        new SelectItemDialog.DialogListener() {
                            @Override
                            public void determine(MobileDictModel mobileDictModel) {
                                // The chosen category goes to the row recorded when
                                // onExpenseTypeClick ran.
                                paymentDetailAdapter.setExpenseType(selectedPosition, mobileDictModel);
                            }
                        }
                ).show();
                break;
            // approval processes loaded
            case 500018:
                List object1 = (List) object;
                // Replaces the approval steps shown and the ones the submit check relies on.
                approvalProcessAdapter.setProcesses(object1);
                break;
            // expense submitted
            case 500021:
                BaseBean baseBean = (BaseBean) object;
                showToast(baseBean.getMsg());
                // The form closes after the server's message is shown.
                finish();
                break;
        }
    }


    /**
     * Checks rows in order and stops at the first failure, using 1-based row numbers in the
     * message; for example, a second row without a category gives a message containing "(2)". An
     * amount of exactly 0.0 fails, and an empty list passes.
     */
    private boolean validatePaymentDetails(List<PaymentDetailModel> paymentDetailAdapter) {
        int i = 0;
        for (PaymentDetailModel paymentDetail : paymentDetailAdapter) {
            ++i;
            if (0.0 == paymentDetail.getAmount()) {
                showToast("请输入报销明细(" + i + ")的报销金额");
                return true;
            }
            if (StringUtils.isEmpty(paymentDetail.getTypeStr())) {
                showToast("请选择报销明细(" + i + ")的报销类别");
                return true;
            }
            if (StringUtils.isEmpty(paymentDetail.getPaymentDetail())) {
                showToast("请输入报销明细(" + i + ")的费用明细");
                return true;
            }
        }
        return false;
    }


    /**
     * Rows are added in the model's order. The total is shown from the model's stored sumAmount,
     * not recomputed from the rows.
     */
    private void fillForm(MobilePaymentInfoModel paymentInfo) {
        tv_aae_select_project.setText(paymentInfo.getProjectName());
        tv_aae_select_project.setTextColor(mContext.getResources().getColor(R.color._333333));

        for (PaymentDetailModel paymentDetail : paymentInfo.getPaymentDetails()) {
            paymentDetailAdapter.addDetail(paymentDetail);
        }

        tv_aae_money.setText(StringUtils.formatDecimal(paymentInfo.getSumAmount()));
        etv_aae_payee.setText(paymentInfo.getPayee());
        etv_aae_bank.setText(paymentInfo.getBank());
        etv_aae_bankAccount.setText(paymentInfo.getBankAccount());
        etv_aae_remark.setText(paymentInfo.getRemark());
    }

}
