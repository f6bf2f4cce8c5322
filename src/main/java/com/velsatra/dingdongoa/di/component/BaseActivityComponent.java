/*
 * Declares the activity-level Dagger component, in which each single-parameter void method fills
 * the @Inject fields and methods of one screen, fragment or dialog. Bindings come from
 * BaseActivityModule plus the four provision methods of AppComponent, so an AppComponent must be
 * built first and handed to this component as its dependency. Bindings scoped with @ActivityScope
 * are created once per instance of this component, so two screens share such an object only when
 * the same component instance injects both. Singletons from AppComponent are shared regardless of
 * which instance of this component is used.
 */
package com.velsatra.dingdongoa.di.component;

import com.velsatra.dingdongoa.activity.LoginActivity;
import com.velsatra.dingdongoa.activity.MainActivity;
import com.velsatra.dingdongoa.activity.WelcomeActivity;
import com.velsatra.dingdongoa.activity.information.AuditCodeActivity;
import com.velsatra.dingdongoa.activity.information.UserBankCardActivity;
import com.velsatra.dingdongoa.activity.information.UserEmergencyContactActivity;
import com.velsatra.dingdongoa.activity.information.UserInformationActivity;
import com.velsatra.dingdongoa.activity.information.UserSubmittedSuccessfullyActivity;
import com.velsatra.dingdongoa.activity.information.face.UserFaceActivity;
import com.velsatra.dingdongoa.activity.information.face.UserFaceRecognitionActivity;
import com.velsatra.dingdongoa.activity.information.guard.UserBasicInformationActivity;
import com.velsatra.dingdongoa.activity.information.schedule.AuditProgressActivity;
import com.velsatra.dingdongoa.activity.information.staff.StaffAddTrainingActivity;
import com.velsatra.dingdongoa.activity.information.staff.StaffAddWorkActivity;
import com.velsatra.dingdongoa.activity.information.staff.UserStaffActivity;
import com.velsatra.dingdongoa.activity.matter.CcMeMatterActivity;
import com.velsatra.dingdongoa.activity.matter.MatterListActivity;
import com.velsatra.dingdongoa.activity.matter.SearchMatterActivity;
import com.velsatra.dingdongoa.activity.personal.ModeHeadActivity;
import com.velsatra.dingdongoa.activity.personal.ModePassWordActivity;
import com.velsatra.dingdongoa.activity.personal.ModeUserNameActivity;
import com.velsatra.dingdongoa.activity.personal.PointsDetailsActivity;
import com.velsatra.dingdongoa.activity.personal.RewardsPunishmentsActivity;
import com.velsatra.dingdongoa.activity.personal.SettingActivity;
import com.velsatra.dingdongoa.activity.personal.setting.FeedbackActivity;
import com.velsatra.dingdongoa.activity.personal.transfer.ProjectTransferActivity;
import com.velsatra.dingdongoa.activity.personal.transfer.ProjectTransferDetailsActivity;
import com.velsatra.dingdongoa.activity.personal.transfer.ProjectTransferRecordActivity;
import com.velsatra.dingdongoa.activity.personal.transfer.ProjectTransferStaffActivity;
import com.velsatra.dingdongoa.activity.personal.transfer.TransferStaffActivity;
import com.velsatra.dingdongoa.activity.personal.transfer.TransferSubordinatesActivity;
import com.velsatra.dingdongoa.activity.sign.FieldClockPositioningActivity;
import com.velsatra.dingdongoa.activity.sign.FieldClockWifiActivity;
import com.velsatra.dingdongoa.activity.sign.FieldClockWifiActivityNew;
import com.velsatra.dingdongoa.activity.signbook.SignBooksActivity;
import com.velsatra.dingdongoa.activity.signbook.SignBooksDetailActivity;
import com.velsatra.dingdongoa.activity.work.MessageActivity;
import com.velsatra.dingdongoa.activity.work.details.AccountDetailsActivity;
import com.velsatra.dingdongoa.activity.work.details.AskForLeaveDetailsActivity;
import com.velsatra.dingdongoa.activity.work.details.BillDetailActivity;
import com.velsatra.dingdongoa.activity.work.details.ContractDetailsActivity;
import com.velsatra.dingdongoa.activity.work.details.FeeApplyFormInfoDetailActivity;
import com.velsatra.dingdongoa.activity.work.details.FillCardDetailsActivity;
import com.velsatra.dingdongoa.activity.work.details.FormInfoDetailsActivity;
import com.velsatra.dingdongoa.activity.work.details.FormalDetailsActivity;
import com.velsatra.dingdongoa.activity.work.details.GoodsInfoUserDetailActivity;
import com.velsatra.dingdongoa.activity.work.details.PayInfoDetailActivity;
import com.velsatra.dingdongoa.activity.work.details.ProjectDetailsActivity;
import com.velsatra.dingdongoa.activity.work.details.RecoveryDetailActivity;
import com.velsatra.dingdongoa.activity.work.details.RecoveryMoneyDetailActivity;
import com.velsatra.dingdongoa.activity.work.details.ResignDetailsActivity;
import com.velsatra.dingdongoa.activity.work.details.SalaryInfoDetailsActivity;
import com.velsatra.dingdongoa.activity.work.details.SealInfoDetailDetailActivity;
import com.velsatra.dingdongoa.activity.work.details.TransferInfoDetailsActivity;
import com.velsatra.dingdongoa.activity.work.details.SelraVelDetailsActivity;
import com.velsatra.dingdongoa.activity.work.message.MessageDetailsActivity;
import com.velsatra.dingdongoa.activity.work.submit.AddAskForLeaveActivity;
import com.velsatra.dingdongoa.activity.work.submit.AddContractActivity;
import com.velsatra.dingdongoa.activity.work.submit.AddExpenseActivity;
import com.velsatra.dingdongoa.activity.work.submit.AddFillCardActivity;
import com.velsatra.dingdongoa.activity.work.submit.AddProjectActivity;
import com.velsatra.dingdongoa.activity.work.submit.AddSelraVelActivity;
import com.velsatra.dingdongoa.activity.work.submit.SelectProjectActivity;
import com.velsatra.dingdongoa.activity.work.submit.askforleave.AskForLeaveRecordActivity;
import com.velsatra.dingdongoa.activity.work.submit.selravel.PersonnelSelectionActivity;
import com.velsatra.dingdongoa.activity.work.submit.selravel.SearchContactActivity;
import com.velsatra.dingdongoa.activity.zxinglogin.ZxingOAActivity;
import app.injector.face.dialog.FaceResultDialog;
import com.velsatra.dingdongoa.di.module.BaseActivityModule;
import com.velsatra.dingdongoa.di.scope.ActivityScope;
import com.velsatra.dingdongoa.fragment.InformFragment;
import com.velsatra.dingdongoa.fragment.MatterFragment;
import com.velsatra.dingdongoa.fragment.MyFragment;
import com.velsatra.dingdongoa.fragment.WorkFragment;
import com.velsatra.dingdongoa.fragment.matter.ccme.CcMeAllMatterFragment;
import com.velsatra.dingdongoa.fragment.matter.ccme.CcMeNoReadMatterFragment;
import com.velsatra.dingdongoa.fragment.sign.SignMainFragment;
import com.velsatra.dingdongoa.view.dialog.UploadFileDialog;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = BaseActivityModule.class)
public interface BaseActivityComponent {

    /**
     * Dagger matches these methods by parameter type, not by name, and fills the injectable
     * members declared on that type and its superclasses; members declared only on a subclass of
     * the passed type are left untouched.
     */
    void injectWorkFragment(WorkFragment workFragment);

    void injectMyFragment(MyFragment myFragment);

    void injectMatterFragment(MatterFragment matterFragment);

    void injectInformFragment(InformFragment informFragment);

    void injectSignMainFragment(SignMainFragment signMainFragment);

    void injectMainActivity(MainActivity mainActivity);

    void injectLoginActivity(LoginActivity loginActivity);

    /**
     * Method names only need to be unique within this interface; Dagger ignores them apart from
     * generating the implementation, so renaming one is safe as long as callers are updated.
     */
    void injectWelcomeActivity(WelcomeActivity welcomeActivity);

    void injectUserInformationActivity(UserInformationActivity userInformationActivity);

    void injectPointsDetailsActivity(PointsDetailsActivity pointsDetailsActivity);

    void injectRewardsPunishmentsActivity(RewardsPunishmentsActivity rewardsPunishmentsActivity);

    void injectFieldClockWifiActivity(FieldClockWifiActivity fieldClockWifiActivity);

    /**
     * FieldClockWifiActivityNew is a separate class from FieldClockWifiActivity, so it needs this
     * entry of its own even when both screens inject the same dependencies.
     */
    void injectFieldClockWifiActivityNew(FieldClockWifiActivityNew fieldClockWifiActivityNew);

    void injectFieldClockPositioningActivity(FieldClockPositioningActivity fieldClockPositioningActivity);

    void injectSignBooksDetailActivity(SignBooksDetailActivity signBooksDetailActivity);

    void injectSignBooksActivity(SignBooksActivity signBooksActivity);

    void injectUserFaceActivity(UserFaceActivity userFaceActivity);

    /**
     * The method is named for a user face dialog, but its parameter is FaceResultDialog from the
     * app.injector.face.dialog package, which lies outside the activity and fragment packages the
     * rest of this list draws from.
     */
    void injectUserFaceDialog(FaceResultDialog faceResultDialog);

    /**
     * Like every entry here, this can only inject types reachable from BaseActivityModule or
     * AppComponent's provision methods; a missing binding fails the build rather than failing at
     * runtime.
     */
    void injectZxingOAActivity(ZxingOAActivity zxingOAActivity);

    void injectUserBasicInformationActivity(UserBasicInformationActivity userBasicInformationActivity);

    void injectUserEmergencyContactActivity(UserEmergencyContactActivity userEmergencyContactActivity);

    void injectUserStaffActivity(UserStaffActivity userStaffActivity);

    void injectStaffAddWorkActivity(StaffAddWorkActivity staffAddWorkActivity);

    void injectStaffAddTrainingActivity(StaffAddTrainingActivity staffAddTrainingActivity);

    void injectUserBankCardActivity(UserBankCardActivity userBankCardActivity);

    void injectSettingActivity(SettingActivity settingActivity);

    void injectUserFaceRecognitionActivity(UserFaceRecognitionActivity userFaceRecognitionActivity);

    void injectAuditProgressActivity(AuditProgressActivity auditProgressActivity);

    void injectAuditCodeActivity(AuditCodeActivity auditCodeActivity);

    void injectUserSubmittedSuccessfullyActivity(UserSubmittedSuccessfullyActivity userSubmittedSuccessfullyActivity);

    void injectUploadFileDialog(UploadFileDialog uploadFileDialog);

    void injectModeHeadActivity(ModeHeadActivity modeHeadActivity);

    void injectModeUserNameActivity(ModeUserNameActivity modeUserNameActivity);

    void injectModePassWordActivity(ModePassWordActivity modePassWordActivity);

    /**
     * CcMeNoReadMatterFragment and CcMeAllMatterFragment are distinct types, so each needs its own
     * entry; one method taking a shared superclass would skip members declared only in the
     * subclasses.
     */
    void injectCcMeNoReadMatterFragment(CcMeNoReadMatterFragment ccMeNoReadMatterFragment);

    void injectCcMeAllMatterFragment(CcMeAllMatterFragment ccMeAllMatterFragment);

    void injectMatterListActivity(MatterListActivity matterListActivity);

    void injectAddProjectActivity(AddProjectActivity addProjectActivity);

    void injectSelectProjectActivity(SelectProjectActivity selectProjectActivity);

    void injectAskForLeaveRecordActivity(AskForLeaveRecordActivity askForLeaveRecordActivity);

    void injectCcMeMatterActivity(CcMeMatterActivity ccMeMatterActivity);

    void injectMessageActivity(MessageActivity messageActivity);

    void injectProjectDetailsActivity(ProjectDetailsActivity projectDetailsActivity);

    void injectMessageDetailsActivity(MessageDetailsActivity messageDetailsActivity);

    void injectSearchContactActivity(SearchContactActivity searchContactActivity);

    void injectPersonnelSelectionActivity(PersonnelSelectionActivity personnelSelectionActivity);

    void injectAddAskForLeaveActivity(AddAskForLeaveActivity addAskForLeaveActivity);

    void injectFormalDetailsActivity(FormalDetailsActivity formalDetailsActivity);

    void injectFillCardDetailsActivity(FillCardDetailsActivity fillCardDetailsActivity);

    void injectSearchMatterActivity(SearchMatterActivity searchMatterActivity);

    void injectAddContractActivity(AddContractActivity addContractActivity);

    void injectAddExpenseActivity(AddExpenseActivity addExpenseActivity);

    void injectAddFillCardActivity(AddFillCardActivity addFillCardActivity);

    void injectAddSelraVelActivity(AddSelraVelActivity addSelraVelActivity);

    void injectAskForLeaveDetailsActivity(AskForLeaveDetailsActivity askForLeaveDetailsActivity);

    /**
     * This takes SelraVelDetailsActivity despite the shorter name. The same mismatch occurs at
     * injectFeeApplyFormInfoActivity and injectSubordinatesStaffActivity, so search by parameter
     * type when looking for a screen's entry.
     */
    void injectSelraVelActivity(SelraVelDetailsActivity selraVelDetailsActivity);

    void injectContractDetailsActivity(ContractDetailsActivity contractDetailsActivity);

    void injectResignDetailsActivity(ResignDetailsActivity resignDetailsActivity);

    void injectGoodsInfoUserDetailActivity(GoodsInfoUserDetailActivity goodsInfoUserDetailActivity);

    void injectRecoveryMoneyDetailActivity(RecoveryMoneyDetailActivity recoveryMoneyDetailActivity);

    void injectAccountDetailsActivity(AccountDetailsActivity accountDetailsActivity);

    void injectFormInfoDetailsActivity(FormInfoDetailsActivity formInfoDetailsActivity);

    void injectFeeApplyFormInfoActivity(FeeApplyFormInfoDetailActivity feeApplyFormInfoDetailActivity);

    void injectSealInfoDetailDetailActivity(SealInfoDetailDetailActivity sealInfoDetailDetailActivity);

    void injectRecoveryDetailActivity(RecoveryDetailActivity recoveryDetailActivity);

    void injectPayInfoDetailActivity(PayInfoDetailActivity payInfoDetailActivity);

    /**
     * The parameter name drops the s of Details, but Dagger matches only the type
     * SalaryInfoDetailsActivity, so the mismatch has no effect.
     */
    void injectSalaryInfoDetailsActivity(SalaryInfoDetailsActivity salaryInfoDetailActivity);

    void injectBillDetailActivity(BillDetailActivity billDetailActivity);

    /**
     * The transfer screens in the personal transfer package each have their own entry here, since
     * none of them is passed in through a shared base type.
     */
    void injectTransferStaffActivity(TransferStaffActivity transferStaffActivity);

    void injectTransferInfoDetailsActivity(TransferInfoDetailsActivity transferInfoDetailsActivity);

    void injectSubordinatesStaffActivity(TransferSubordinatesActivity transferSubordinatesActivity);

    void injectProjectTransferActivity(ProjectTransferActivity projectTransferActivity);

    void injectProjectTransferStaffActivity(ProjectTransferStaffActivity projectTransferStaffActivity);

    void injectProjectTransferDetailsActivity(ProjectTransferDetailsActivity projectTransferDetailsActivity);

    void injectProjectTransferRecordActivity(ProjectTransferRecordActivity projectTransferRecordActivity);

    /**
     * The order of methods in this interface carries no meaning; Dagger generates an independent
     * injection path for each one, so new entries can go anywhere.
     */
    void injectFeedbackActivity(FeedbackActivity feedbackActivity);
}
