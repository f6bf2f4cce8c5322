/*
 * Wires presenters into the app's activities, fragments and dialogs for the BaseActivityComponent
 * interface, using the Dagger library. The Builder collects a BaseActivityModule and an
 * AppComponent. The constructor stores the AppComponent and calls initialize, which chains
 * providers so that a Retrofit.Builder and an OkHttpClient from the AppComponent feed one memoized
 * Retrofit, which in turn feeds one memoized AppApi. Each public inject method forwards to a
 * private helper; the helper asks a get...Presenter method for a new presenter built from that
 * AppApi and the AppComponent's Context, then passes it to the activity, fragment or dialog
 * members injector. Several screens share a presenter type, but each injection builds its own
 * presenter instance.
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
import com.velsatra.dingdongoa.base.BaseMVPActivity_MembersInjector;
import com.velsatra.dingdongoa.base.BaseMVPFragment_MembersInjector;
import com.velsatra.dingdongoa.di.api.AppApi;
import com.velsatra.dingdongoa.di.module.BaseActivityModule;
import com.velsatra.dingdongoa.di.module.BaseActivityModule_ProvideWeatherApiFactory;
import com.velsatra.dingdongoa.di.module.BaseActivityModule_ProvideWeatherRetrofitFactory;
import com.velsatra.dingdongoa.fragment.InformFragment;
import com.velsatra.dingdongoa.fragment.MatterFragment;
import com.velsatra.dingdongoa.fragment.MyFragment;
import com.velsatra.dingdongoa.fragment.WorkFragment;
import com.velsatra.dingdongoa.fragment.matter.ccme.CcMeAllMatterFragment;
import com.velsatra.dingdongoa.fragment.matter.ccme.CcMeNoReadMatterFragment;
import com.velsatra.dingdongoa.fragment.sign.SignMainFragment;
import com.velsatra.dingdongoa.view.dialog.UploadFileDialog;
import com.velsatra.dingdongoa.view.dialog.base.BaseDialog_MembersInjector;

import app.injector.face.dialog.FaceResultDialog;
import app.presenter.LoginPresenter;
import app.presenter.AppStatusPresenter;
import app.presenter.TokenLoginPresenter;
import infomation.presenter.AuditCodePresenter;
import infomation.presenter.BankCardPresenter;
import infomation.presenter.PersonalInfoPresenter;
import infomation.presenter.ContactPresenter;
import infomation.presenter.PlaceholderPresenter;
import app.face.presenter.FaceHomePresenter;
import app.face.presenter.FaceActionPresenter;
import app.face.presenter.FaceAgreementPresenter;
import app.presenter.archives.ValidateArchivesPresenter;
import app.di.work.LengthLimitPresenter;
import app.di.work.InputLimitPresenter;
import app.di.work.UserInfoPresenter;
import app.di.work.UserProfilePresenter;
import app.presenter.approval.ApprovalPresenter;
import app.presenter.personal.AvatarPresenter;
import app.presenter.personal.PasswordPresenter;
import app.presenter.personal.NamePresenter;
import app.presenter.personal.IntegralPresenter;
import app.presenter.personal.SubordinatePresenter;
import app.presenter.personal.TransferRecordPresenter;
import app.presenter.personal.BusinessApplyPresenter;
import app.presenter.personal.LogoutPresenter;
import app.presenter.signbook.SignBooksDetailPresenter;
import app.presenter.signbook.SignBooksListPresenter;
import app.presenter.news.MobileNewsPresenter;
import app.news.factory.WorkDetailPresenter;
import app.news.presenter.NewsPresenter;
import app.work.presenter.WorkSubmitPresenter;
import app.org.search.OrgSearchPresenter;
import app.org.search.NameSearchPresenter;
import app.info.detail.InfoDetailPresenter;
import app.presenter2.NoticePresenter;
import app.presenter2.HomePresenter;
import app.presenter2.PersonalPresenter;
import app.presenter.sign.SignPresenter;
import app.presenter.submit.FeedbackPresenter;
import app.presenter.submit.UploadPresenter;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

/**
 * Instances come only from Builder.build, because the constructor is private. The provider chain
 * is set once during construction, so every presenter built by one component instance reuses the
 * same AppApi, while components made by separate build calls each get their own Retrofit and
 * AppApi.
 */
public final class DaggerBaseActivityComponent implements BaseActivityComponent {
  /**
   * Passed to the Retrofit factory in initialize. Nothing caches it, so each get() goes back to
   * AppComponent.getRetrofitBuilder.
   */
  public Provider<Retrofit.Builder> getRetrofitBuilderProvider;

  /**
   * Passed to the Retrofit factory together with the builder provider. Like that provider, it is
   * not cached: each get() calls AppComponent.getOkHttpClient again.
   */
  public Provider<OkHttpClient> getOkHttpClientProvider;

  /**
   * Memoized by DoubleCheck. The first get() runs BaseActivityModule_ProvideWeatherRetrofitFactory
   * with the builder and client providers, and later calls return that same Retrofit object.
   */
  public Provider<Retrofit> provideWeatherRetrofitProvider;

  /**
   * The memoized AppApi built from provideWeatherRetrofitProvider. Every get...Presenter method
   * reads it, so all presenters made by this component share one AppApi object, and the first
   * presenter request is what triggers building both the Retrofit and the AppApi.
   */
  public Provider<AppApi> provideWeatherApiProvider;

  /**
   * Kept after construction because every presenter getter calls getContext on it at injection
   * time, rather than reading the Context once up front.
   */
  public final AppComponent appComponent;

  /**
   * Private, so Builder.build, which checks that both arguments are set, is the only way to create
   * an instance. The module is used only inside initialize and is never stored in a field.
   */
  private DaggerBaseActivityComponent(BaseActivityModule baseActivityModuleParam,
      AppComponent appComponentParam) {
    // Assigned before initialize, so the field is set by the time any presenter getter can run.
    // initialize itself reads the parameters, not this field.
    this.appComponent = appComponentParam;
    initialize(baseActivityModuleParam, appComponentParam);
  }

  /**
   * Callers chain baseActivityModule(...) and appComponent(...) and then call build(). Both
   * setters are required, and build rejects a builder where either one was skipped.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Builds a new WorkDetailPresenter on every call from the shared AppApi and the AppComponent's
   * Context. If getContext returns null, checkNotNull throws NullPointerException with the given
   * message. This getter has the most users: the detail activities from AccountDetailsActivity
   * through TransferInfoDetailsActivity, plus SelraVelDetailsActivity, and each of them gets its
   * own instance.
   */
  private WorkDetailPresenter getAboutDetailsPresenter() {
    return new WorkDetailPresenter(
        provideWeatherApiProvider.get(), 
        Preconditions.checkNotNull(appComponent.getContext(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Builds a new app.presenter.approval.ApprovalPresenter per call, with the same AppApi and
   * Context arguments. MatterListActivity, SearchMatterActivity, CcMeMatterActivity, both CC
   * fragments and AskForLeaveRecordActivity use it. It is a different type from the
   * app.presenter2.ApprovalPresenter that getMatterFragmentPresenter returns.
   */
  private ApprovalPresenter getAboutMatterPresenter() {
    return new ApprovalPresenter(
        provideWeatherApiProvider.get(), 
        Preconditions.checkNotNull(appComponent.getContext(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Builds a new WorkSubmitPresenter per call. The Add... submit activities and
   * SelectProjectActivity share this type. AddSelraVelActivity gets this presenter, whereas
   * SelraVelDetailsActivity gets the detail presenter.
   */
  private WorkSubmitPresenter getAboutSubmitPresenter() {
    return new WorkSubmitPresenter(
        provideWeatherApiProvider.get(), 
        Preconditions.checkNotNull(appComponent.getContext(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Builds a new AuditCodePresenter for AuditCodeActivity, its only user. A null Context fails
   * here with the same NullPointerException as in the other getters.
   */
  private AuditCodePresenter getAuditCodePresenter() {
    return new AuditCodePresenter(
        provideWeatherApiProvider.get(), 
        Preconditions.checkNotNull(appComponent.getContext(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Despite the method name, this builds a ValidateArchivesPresenter, and AuditProgressActivity is
   * its one user.
   */
  private ValidateArchivesPresenter getAuditProgressPresenter() {
    return new ValidateArchivesPresenter(
        provideWeatherApiProvider.get(), 
        Preconditions.checkNotNull(appComponent.getContext(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Builds a new FeedbackPresenter, used only by FeedbackActivity through the activity members
   * injector.
   */
  private FeedbackPresenter getFeedbackActivityPresenter() {
    return new FeedbackPresenter(
        provideWeatherApiProvider.get(), 
        Preconditions.checkNotNull(appComponent.getContext(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Builds a new NoticePresenter, used only by InformFragment, which receives it through the
   * fragment members injector.
   */
  private NoticePresenter getInformFragmentPresenter() {
    return new NoticePresenter(
        provideWeatherApiProvider.get(), 
        Preconditions.checkNotNull(appComponent.getContext(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Builds a new LoginPresenter for LoginActivity. Like every getter, it reads the memoized
   * AppApi, so the first screen injected triggers creation of the Retrofit and AppApi.
   */
  private LoginPresenter getLoginActivityPresenter() {
    return new LoginPresenter(
        provideWeatherApiProvider.get(), 
        Preconditions.checkNotNull(appComponent.getContext(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Builds a new AppStatusPresenter, used only by MainActivity.
   */
  private AppStatusPresenter getMainActivityPresenter() {
    return new AppStatusPresenter(
        provideWeatherApiProvider.get(), 
        Preconditions.checkNotNull(appComponent.getContext(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Fully qualified because the import list already brings in the app.presenter.approval
   * ApprovalPresenter. This app.presenter2 variant goes only to MatterFragment.
   */
  private app.presenter2.ApprovalPresenter getMatterFragmentPresenter() {
    return new app.presenter2.ApprovalPresenter(
        provideWeatherApiProvider.get(), 
        Preconditions.checkNotNull(appComponent.getContext(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Builds a new MobileNewsPresenter, used only by MessageActivity.
   */
  private MobileNewsPresenter getMessageActivityPresenter() {
    return new MobileNewsPresenter(
        provideWeatherApiProvider.get(), 
        Preconditions.checkNotNull(appComponent.getContext(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Builds a new NewsPresenter, used only by MessageDetailsActivity, so the list screen and the
   * detail screen hold different presenter types.
   */
  private NewsPresenter getMessageDetailsActivityPresenter() {
    return new NewsPresenter(
        provideWeatherApiProvider.get(), 
        Preconditions.checkNotNull(appComponent.getContext(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Builds a new AvatarPresenter, used only by ModeHeadActivity.
   */
  private AvatarPresenter getModeHeadActivityPresenter() {
    return new AvatarPresenter(
        provideWeatherApiProvider.get(), 
        Preconditions.checkNotNull(appComponent.getContext(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Builds a new PasswordPresenter, used only by ModePassWordActivity.
   */
  private PasswordPresenter getModePassWordActivityPresenter() {
    return new PasswordPresenter(
        provideWeatherApiProvider.get(), 
        Preconditions.checkNotNull(appComponent.getContext(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Builds a new NamePresenter, used only by ModeUserNameActivity.
   */
  private NamePresenter getModeUserNameActivityPresenter() {
    return new NamePresenter(
        provideWeatherApiProvider.get(), 
        Preconditions.checkNotNull(appComponent.getContext(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Builds a new PersonalPresenter, used only by MyFragment through the fragment members injector.
   */
  private PersonalPresenter getMyFragmentPresenter() {
    return new PersonalPresenter(
        provideWeatherApiProvider.get(), 
        Preconditions.checkNotNull(appComponent.getContext(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Builds a new OrgSearchPresenter, used only by PersonnelSelectionActivity.
   */
  private OrgSearchPresenter getPersonnelSelectionPresenter() {
    return new OrgSearchPresenter(
        provideWeatherApiProvider.get(), 
        Preconditions.checkNotNull(appComponent.getContext(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Builds a new IntegralPresenter, used only by PointsDetailsActivity.
   */
  private IntegralPresenter getPointsDetailsPresenter() {
    return new IntegralPresenter(
        provideWeatherApiProvider.get(), 
        Preconditions.checkNotNull(appComponent.getContext(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Builds a new SubordinatePresenter. ProjectTransferActivity, TransferStaffActivity and
   * TransferSubordinatesActivity each receive a separate instance.
   */
  private SubordinatePresenter getProjectTransferPresenter() {
    return new SubordinatePresenter(
        provideWeatherApiProvider.get(), 
        Preconditions.checkNotNull(appComponent.getContext(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Builds a new TransferRecordPresenter, used by ProjectTransferRecordActivity and also by
   * ProjectTransferStaffActivity.
   */
  private TransferRecordPresenter getProjectTransferRecordPresenter() {
    return new TransferRecordPresenter(
        provideWeatherApiProvider.get(), 
        Preconditions.checkNotNull(appComponent.getContext(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Builds a new BusinessApplyPresenter, used only by RewardsPunishmentsActivity.
   */
  private BusinessApplyPresenter getRewardsPunishmentsPresenter() {
    return new BusinessApplyPresenter(
        provideWeatherApiProvider.get(), 
        Preconditions.checkNotNull(appComponent.getContext(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Builds a new NameSearchPresenter, used only by SearchContactActivity.
   */
  private NameSearchPresenter getSearchContatPresenter() {
    return new NameSearchPresenter(
        provideWeatherApiProvider.get(), 
        Preconditions.checkNotNull(appComponent.getContext(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Builds a new LogoutPresenter, used only by SettingActivity.
   */
  private LogoutPresenter getSettingActivityPresenter() {
    return new LogoutPresenter(
        provideWeatherApiProvider.get(), 
        Preconditions.checkNotNull(appComponent.getContext(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Builds a new SignBooksDetailPresenter, used only by SignBooksDetailActivity.
   */
  private SignBooksDetailPresenter getSignBooksDetailPresenter() {
    return new SignBooksDetailPresenter(
        provideWeatherApiProvider.get(), 
        Preconditions.checkNotNull(appComponent.getContext(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Builds a new SignBooksListPresenter, used only by SignBooksActivity, the list counterpart of
   * the detail getter above.
   */
  private SignBooksListPresenter getSignBooksPresenter() {
    return new SignBooksListPresenter(
        provideWeatherApiProvider.get(), 
        Preconditions.checkNotNull(appComponent.getContext(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Builds a new SignPresenter. SignMainFragment and the three FieldClock activities all use it,
   * and each injection gets a separate object, so these screens never share one presenter
   * instance.
   */
  private SignPresenter getSignMainFragmentPresenter() {
    return new SignPresenter(
        provideWeatherApiProvider.get(), 
        Preconditions.checkNotNull(appComponent.getContext(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Builds a new LengthLimitPresenter, used only by StaffAddTrainingActivity.
   */
  private LengthLimitPresenter getStaffAddTrainingPresenter() {
    return new LengthLimitPresenter(
        provideWeatherApiProvider.get(), 
        Preconditions.checkNotNull(appComponent.getContext(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Builds a new InputLimitPresenter, used only by StaffAddWorkActivity.
   */
  private InputLimitPresenter getStaffAddWorkPresenter() {
    return new InputLimitPresenter(
        provideWeatherApiProvider.get(), 
        Preconditions.checkNotNull(appComponent.getContext(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Builds a new UploadPresenter, used only by UploadFileDialog, which receives it through the
   * dialog members injector.
   */
  private UploadPresenter getUploadFileOrImagePresenter() {
    return new UploadPresenter(
        provideWeatherApiProvider.get(), 
        Preconditions.checkNotNull(appComponent.getContext(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Builds a new BankCardPresenter, used only by UserBankCardActivity.
   */
  private BankCardPresenter getUserBankCardPresenter() {
    return new BankCardPresenter(
        provideWeatherApiProvider.get(), 
        Preconditions.checkNotNull(appComponent.getContext(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Builds a new PersonalInfoPresenter, used only by UserBasicInformationActivity.
   */
  private PersonalInfoPresenter getUserBasicInformationPresenter() {
    return new PersonalInfoPresenter(
        provideWeatherApiProvider.get(), 
        Preconditions.checkNotNull(appComponent.getContext(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Builds a new ContactPresenter, used only by UserEmergencyContactActivity.
   */
  private ContactPresenter getUserEmergencyContactPresenter() {
    return new ContactPresenter(
        provideWeatherApiProvider.get(), 
        Preconditions.checkNotNull(appComponent.getContext(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Builds a new FaceHomePresenter, used only by FaceResultDialog through the dialog members
   * injector.
   */
  private FaceHomePresenter getUserFaceDialogPresenter() {
    return new FaceHomePresenter(
        provideWeatherApiProvider.get(), 
        Preconditions.checkNotNull(appComponent.getContext(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Builds a new FaceActionPresenter, used only by UserFaceActivity.
   */
  private FaceActionPresenter getUserFacePresenter() {
    return new FaceActionPresenter(
        provideWeatherApiProvider.get(), 
        Preconditions.checkNotNull(appComponent.getContext(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Builds a new FaceAgreementPresenter, used only by UserFaceRecognitionActivity.
   */
  private FaceAgreementPresenter getUserFaceRecognitionPresenter() {
    return new FaceAgreementPresenter(
        provideWeatherApiProvider.get(), 
        Preconditions.checkNotNull(appComponent.getContext(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Builds a new UserInfoPresenter, used only by UserInformationActivity.
   */
  private UserInfoPresenter getUserInformationPresenter() {
    return new UserInfoPresenter(
        provideWeatherApiProvider.get(), 
        Preconditions.checkNotNull(appComponent.getContext(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Builds a new UserProfilePresenter, used only by UserStaffActivity.
   */
  private UserProfilePresenter getUserStaffPresenter() {
    return new UserProfilePresenter(
        provideWeatherApiProvider.get(), 
        Preconditions.checkNotNull(appComponent.getContext(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Builds a new PlaceholderPresenter, used only by UserSubmittedSuccessfullyActivity.
   */
  private PlaceholderPresenter getUserSubmittedSuccessfullyPresenter() {
    return new PlaceholderPresenter(
        provideWeatherApiProvider.get(), 
        Preconditions.checkNotNull(appComponent.getContext(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Builds a new TokenLoginPresenter, used only by WelcomeActivity. LoginActivity gets a
   * LoginPresenter from a different getter.
   */
  private TokenLoginPresenter getWelcomeActivityPresenter() {
    return new TokenLoginPresenter(
        provideWeatherApiProvider.get(), 
        Preconditions.checkNotNull(appComponent.getContext(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Builds a new HomePresenter, used only by WorkFragment through the fragment members injector.
   */
  private HomePresenter getWorkFragmentPresenter() {
    return new HomePresenter(
        provideWeatherApiProvider.get(), 
        Preconditions.checkNotNull(appComponent.getContext(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Builds a new InfoDetailPresenter, used only by ZxingOAActivity. It is the last of the getters,
   * and all of them share the same two-argument shape.
   */
  private InfoDetailPresenter getZxingOAPresenter() {
    return new InfoDetailPresenter(
        provideWeatherApiProvider.get(), 
        Preconditions.checkNotNull(appComponent.getContext(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Only links providers and creates no Retrofit, client or AppApi yet. The real work happens on
   * the first get(), which is the first presenter request.
   */
  private void initialize(final BaseActivityModule baseActivityModuleParam,
      final AppComponent appComponentParam) {
    // The two AppComponent adapters must be assigned before the Retrofit line. If they came later,
    // the factory there would be handed null providers.
    this.getRetrofitBuilderProvider = new com_velsatra_dingdongoa_di_component_AppComponent_getRetrofitBuilder(appComponentParam);
    this.getOkHttpClientProvider = new com_velsatra_dingdongoa_di_component_AppComponent_getOkHttpClient(appComponentParam);
    // DoubleCheck makes the factory run once on first demand and then reuses the result. Without
    // it, every presenter getter would cause a new Retrofit to be built.
    this.provideWeatherRetrofitProvider = DoubleCheck.provider(BaseActivityModule_ProvideWeatherRetrofitFactory.create(baseActivityModuleParam, getRetrofitBuilderProvider, getOkHttpClientProvider));
    // Must follow the Retrofit line because it consumes provideWeatherRetrofitProvider. It is also
    // wrapped in DoubleCheck, and that is what lets every presenter from this component share one
    // AppApi.
    this.provideWeatherApiProvider = DoubleCheck.provider(BaseActivityModule_ProvideWeatherApiFactory.create(baseActivityModuleParam, provideWeatherRetrofitProvider));
  }

  /**
   * Every private inject helper follows this shape: get a new presenter from the matching getter,
   * then pass it with the instance to the members injector for activities, fragments or dialogs.
   * The instance is returned, but the public inject methods ignore that value.
   */
  private AccountDetailsActivity injectAccountDetailsActivity2(AccountDetailsActivity instance) {
    BaseMVPActivity_MembersInjector.injectMPresenter(instance, getAboutDetailsPresenter());
    return instance;
  }

  /**
   * Uses the submit presenter, as do the other Add... activities and SelectProjectActivity below.
   */
  private AddAskForLeaveActivity injectAddAskForLeaveActivity2(AddAskForLeaveActivity instance) {
    BaseMVPActivity_MembersInjector.injectMPresenter(instance, getAboutSubmitPresenter());
    return instance;
  }

  private AddContractActivity injectAddContractActivity2(AddContractActivity instance) {
    BaseMVPActivity_MembersInjector.injectMPresenter(instance, getAboutSubmitPresenter());
    return instance;
  }

  private AddExpenseActivity injectAddExpenseActivity2(AddExpenseActivity instance) {
    BaseMVPActivity_MembersInjector.injectMPresenter(instance, getAboutSubmitPresenter());
    return instance;
  }

  private AddFillCardActivity injectAddFillCardActivity2(AddFillCardActivity instance) {
    BaseMVPActivity_MembersInjector.injectMPresenter(instance, getAboutSubmitPresenter());
    return instance;
  }

  private AddProjectActivity injectAddProjectActivity2(AddProjectActivity instance) {
    BaseMVPActivity_MembersInjector.injectMPresenter(instance, getAboutSubmitPresenter());
    return instance;
  }

  private AddSelraVelActivity injectAddSelraVelActivity2(AddSelraVelActivity instance) {
    BaseMVPActivity_MembersInjector.injectMPresenter(instance, getAboutSubmitPresenter());
    return instance;
  }

  /**
   * A details screen, so it gets WorkDetailPresenter, while AddAskForLeaveActivity gets the submit
   * presenter.
   */
  private AskForLeaveDetailsActivity injectAskForLeaveDetailsActivity2(
      AskForLeaveDetailsActivity instance) {
    BaseMVPActivity_MembersInjector.injectMPresenter(instance, getAboutDetailsPresenter());
    return instance;
  }

  private AskForLeaveRecordActivity injectAskForLeaveRecordActivity2(
      AskForLeaveRecordActivity instance) {
    // Although it is imported from the work.submit.askforleave package, this screen gets the
    // app.presenter.approval ApprovalPresenter rather than WorkSubmitPresenter.
    BaseMVPActivity_MembersInjector.injectMPresenter(instance, getAboutMatterPresenter());
    return instance;
  }

  private AuditCodeActivity injectAuditCodeActivity2(AuditCodeActivity instance) {
    BaseMVPActivity_MembersInjector.injectMPresenter(instance, getAuditCodePresenter());
    return instance;
  }

  /**
   * Receives the ValidateArchivesPresenter from getAuditProgressPresenter.
   */
  private AuditProgressActivity injectAuditProgressActivity2(AuditProgressActivity instance) {
    BaseMVPActivity_MembersInjector.injectMPresenter(instance, getAuditProgressPresenter());
    return instance;
  }

  private BillDetailActivity injectBillDetailActivity2(BillDetailActivity instance) {
    BaseMVPActivity_MembersInjector.injectMPresenter(instance, getAboutDetailsPresenter());
    return instance;
  }

  private CcMeAllMatterFragment injectCcMeAllMatterFragment2(CcMeAllMatterFragment instance) {
    // Fragments go through BaseMVPFragment_MembersInjector instead of the activity injector. This
    // fragment, CcMeNoReadMatterFragment and CcMeMatterActivity each get their own
    // ApprovalPresenter instance.
    BaseMVPFragment_MembersInjector.injectMPresenter(instance, getAboutMatterPresenter());
    return instance;
  }

  private CcMeMatterActivity injectCcMeMatterActivity2(CcMeMatterActivity instance) {
    BaseMVPActivity_MembersInjector.injectMPresenter(instance, getAboutMatterPresenter());
    return instance;
  }

  private CcMeNoReadMatterFragment injectCcMeNoReadMatterFragment2(
      CcMeNoReadMatterFragment instance) {
    BaseMVPFragment_MembersInjector.injectMPresenter(instance, getAboutMatterPresenter());
    return instance;
  }

  private ContractDetailsActivity injectContractDetailsActivity2(ContractDetailsActivity instance) {
    BaseMVPActivity_MembersInjector.injectMPresenter(instance, getAboutDetailsPresenter());
    return instance;
  }

  /**
   * Lacks the 2 suffix, and its only caller is injectFeeApplyFormInfoActivity, whose name leaves
   * out Detail. Renaming either side must keep this pairing intact.
   */
  private FeeApplyFormInfoDetailActivity injectFeeApplyFormInfoDetailActivity(
      FeeApplyFormInfoDetailActivity instance) {
    BaseMVPActivity_MembersInjector.injectMPresenter(instance, getAboutDetailsPresenter());
    return instance;
  }

  private FeedbackActivity injectFeedbackActivity2(FeedbackActivity instance) {
    BaseMVPActivity_MembersInjector.injectMPresenter(instance, getFeedbackActivityPresenter());
    return instance;
  }

  private FieldClockPositioningActivity injectFieldClockPositioningActivity2(
      FieldClockPositioningActivity instance) {
    // The FieldClock activities reuse the getter named for SignMainFragment, so all three
    // activities and that fragment receive a SignPresenter.
    BaseMVPActivity_MembersInjector.injectMPresenter(instance, getSignMainFragmentPresenter());
    return instance;
  }

  private FieldClockWifiActivity injectFieldClockWifiActivity2(FieldClockWifiActivity instance) {
    BaseMVPActivity_MembersInjector.injectMPresenter(instance, getSignMainFragmentPresenter());
    return instance;
  }

  private FieldClockWifiActivityNew injectFieldClockWifiActivityNew2(
      FieldClockWifiActivityNew instance) {
    BaseMVPActivity_MembersInjector.injectMPresenter(instance, getSignMainFragmentPresenter());
    return instance;
  }

  private FillCardDetailsActivity injectFillCardDetailsActivity2(FillCardDetailsActivity instance) {
    BaseMVPActivity_MembersInjector.injectMPresenter(instance, getAboutDetailsPresenter());
    return instance;
  }

  private FormInfoDetailsActivity injectFormInfoDetailsActivity2(FormInfoDetailsActivity instance) {
    BaseMVPActivity_MembersInjector.injectMPresenter(instance, getAboutDetailsPresenter());
    return instance;
  }

  private FormalDetailsActivity injectFormalDetailsActivity2(FormalDetailsActivity instance) {
    BaseMVPActivity_MembersInjector.injectMPresenter(instance, getAboutDetailsPresenter());
    return instance;
  }

  private GoodsInfoUserDetailActivity injectGoodsInfoUserDetailActivity2(
      GoodsInfoUserDetailActivity instance) {
    BaseMVPActivity_MembersInjector.injectMPresenter(instance, getAboutDetailsPresenter());
    return instance;
  }

  /**
   * InformFragment is a fragment, so the fragment members injector is used here.
   */
  private InformFragment injectInformFragment2(InformFragment instance) {
    BaseMVPFragment_MembersInjector.injectMPresenter(instance, getInformFragmentPresenter());
    return instance;
  }

  private LoginActivity injectLoginActivity2(LoginActivity instance) {
    BaseMVPActivity_MembersInjector.injectMPresenter(instance, getLoginActivityPresenter());
    return instance;
  }

  private MainActivity injectMainActivity2(MainActivity instance) {
    BaseMVPActivity_MembersInjector.injectMPresenter(instance, getMainActivityPresenter());
    return instance;
  }

  /**
   * Gets the app.presenter2 ApprovalPresenter, unlike the matter activities, which get the
   * app.presenter.approval one.
   */
  private MatterFragment injectMatterFragment2(MatterFragment instance) {
    BaseMVPFragment_MembersInjector.injectMPresenter(instance, getMatterFragmentPresenter());
    return instance;
  }

  private MatterListActivity injectMatterListActivity2(MatterListActivity instance) {
    BaseMVPActivity_MembersInjector.injectMPresenter(instance, getAboutMatterPresenter());
    return instance;
  }

  private MessageActivity injectMessageActivity2(MessageActivity instance) {
    BaseMVPActivity_MembersInjector.injectMPresenter(instance, getMessageActivityPresenter());
    return instance;
  }

  private MessageDetailsActivity injectMessageDetailsActivity2(MessageDetailsActivity instance) {
    BaseMVPActivity_MembersInjector.injectMPresenter(instance, getMessageDetailsActivityPresenter());
    return instance;
  }

  private ModeHeadActivity injectModeHeadActivity2(ModeHeadActivity instance) {
    BaseMVPActivity_MembersInjector.injectMPresenter(instance, getModeHeadActivityPresenter());
    return instance;
  }

  private ModePassWordActivity injectModePassWordActivity2(ModePassWordActivity instance) {
    BaseMVPActivity_MembersInjector.injectMPresenter(instance, getModePassWordActivityPresenter());
    return instance;
  }

  private ModeUserNameActivity injectModeUserNameActivity2(ModeUserNameActivity instance) {
    BaseMVPActivity_MembersInjector.injectMPresenter(instance, getModeUserNameActivityPresenter());
    return instance;
  }

  /**
   * Another fragment, again routed through BaseMVPFragment_MembersInjector.
   */
  private MyFragment injectMyFragment2(MyFragment instance) {
    BaseMVPFragment_MembersInjector.injectMPresenter(instance, getMyFragmentPresenter());
    return instance;
  }

  private PayInfoDetailActivity injectPayInfoDetailActivity2(PayInfoDetailActivity instance) {
    BaseMVPActivity_MembersInjector.injectMPresenter(instance, getAboutDetailsPresenter());
    return instance;
  }

  private PersonnelSelectionActivity injectPersonnelSelectionActivity2(
      PersonnelSelectionActivity instance) {
    BaseMVPActivity_MembersInjector.injectMPresenter(instance, getPersonnelSelectionPresenter());
    return instance;
  }

  private PointsDetailsActivity injectPointsDetailsActivity2(PointsDetailsActivity instance) {
    BaseMVPActivity_MembersInjector.injectMPresenter(instance, getPointsDetailsPresenter());
    return instance;
  }

  private ProjectDetailsActivity injectProjectDetailsActivity2(ProjectDetailsActivity instance) {
    BaseMVPActivity_MembersInjector.injectMPresenter(instance, getAboutDetailsPresenter());
    return instance;
  }

  private ProjectTransferActivity injectProjectTransferActivity2(ProjectTransferActivity instance) {
    BaseMVPActivity_MembersInjector.injectMPresenter(instance, getProjectTransferPresenter());
    return instance;
  }

  private ProjectTransferDetailsActivity injectProjectTransferDetailsActivity2(
      ProjectTransferDetailsActivity instance) {
    // Unlike the other transfer screens, which get SubordinatePresenter or
    // TransferRecordPresenter, this one gets the shared detail presenter.
    BaseMVPActivity_MembersInjector.injectMPresenter(instance, getAboutDetailsPresenter());
    return instance;
  }

  private ProjectTransferRecordActivity injectProjectTransferRecordActivity2(
      ProjectTransferRecordActivity instance) {
    BaseMVPActivity_MembersInjector.injectMPresenter(instance, getProjectTransferRecordPresenter());
    return instance;
  }

  private ProjectTransferStaffActivity injectProjectTransferStaffActivity2(
      ProjectTransferStaffActivity instance) {
    // Gets TransferRecordPresenter, not the SubordinatePresenter that TransferStaffActivity
    // receives, even though both names mention transfer staff.
    BaseMVPActivity_MembersInjector.injectMPresenter(instance, getProjectTransferRecordPresenter());
    return instance;
  }

  private RecoveryDetailActivity injectRecoveryDetailActivity2(RecoveryDetailActivity instance) {
    BaseMVPActivity_MembersInjector.injectMPresenter(instance, getAboutDetailsPresenter());
    return instance;
  }

  private RecoveryMoneyDetailActivity injectRecoveryMoneyDetailActivity2(
      RecoveryMoneyDetailActivity instance) {
    BaseMVPActivity_MembersInjector.injectMPresenter(instance, getAboutDetailsPresenter());
    return instance;
  }

  private ResignDetailsActivity injectResignDetailsActivity2(ResignDetailsActivity instance) {
    BaseMVPActivity_MembersInjector.injectMPresenter(instance, getAboutDetailsPresenter());
    return instance;
  }

  private RewardsPunishmentsActivity injectRewardsPunishmentsActivity2(
      RewardsPunishmentsActivity instance) {
    BaseMVPActivity_MembersInjector.injectMPresenter(instance, getRewardsPunishmentsPresenter());
    return instance;
  }

  private SalaryInfoDetailsActivity injectSalaryInfoDetailsActivity2(
      SalaryInfoDetailsActivity instance) {
    BaseMVPActivity_MembersInjector.injectMPresenter(instance, getAboutDetailsPresenter());
    return instance;
  }

  private SealInfoDetailDetailActivity injectSealInfoDetailDetailActivity2(
      SealInfoDetailDetailActivity instance) {
    BaseMVPActivity_MembersInjector.injectMPresenter(instance, getAboutDetailsPresenter());
    return instance;
  }

  private SearchContactActivity injectSearchContactActivity2(SearchContactActivity instance) {
    BaseMVPActivity_MembersInjector.injectMPresenter(instance, getSearchContatPresenter());
    return instance;
  }

  private SearchMatterActivity injectSearchMatterActivity2(SearchMatterActivity instance) {
    BaseMVPActivity_MembersInjector.injectMPresenter(instance, getAboutMatterPresenter());
    return instance;
  }

  private SelectProjectActivity injectSelectProjectActivity2(SelectProjectActivity instance) {
    BaseMVPActivity_MembersInjector.injectMPresenter(instance, getAboutSubmitPresenter());
    return instance;
  }

  private SettingActivity injectSettingActivity2(SettingActivity instance) {
    BaseMVPActivity_MembersInjector.injectMPresenter(instance, getSettingActivityPresenter());
    return instance;
  }

  private SignBooksActivity injectSignBooksActivity2(SignBooksActivity instance) {
    BaseMVPActivity_MembersInjector.injectMPresenter(instance, getSignBooksPresenter());
    return instance;
  }

  private SignBooksDetailActivity injectSignBooksDetailActivity2(SignBooksDetailActivity instance) {
    BaseMVPActivity_MembersInjector.injectMPresenter(instance, getSignBooksDetailPresenter());
    return instance;
  }

  /**
   * The fragment counterpart of the three FieldClock activities; it gets its own SignPresenter.
   */
  private SignMainFragment injectSignMainFragment2(SignMainFragment instance) {
    BaseMVPFragment_MembersInjector.injectMPresenter(instance, getSignMainFragmentPresenter());
    return instance;
  }

  private StaffAddTrainingActivity injectStaffAddTrainingActivity2(StaffAddTrainingActivity instance) {
    BaseMVPActivity_MembersInjector.injectMPresenter(instance, getStaffAddTrainingPresenter());
    return instance;
  }

  private StaffAddWorkActivity injectStaffAddWorkActivity2(StaffAddWorkActivity instance) {
    BaseMVPActivity_MembersInjector.injectMPresenter(instance, getStaffAddWorkPresenter());
    return instance;
  }

  private TransferInfoDetailsActivity injectTransferInfoDetailsActivity2(
      TransferInfoDetailsActivity instance) {
    BaseMVPActivity_MembersInjector.injectMPresenter(instance, getAboutDetailsPresenter());
    return instance;
  }

  private TransferStaffActivity injectTransferStaffActivity2(TransferStaffActivity instance) {
    // Shares the SubordinatePresenter getter with ProjectTransferActivity and
    // TransferSubordinatesActivity.
    BaseMVPActivity_MembersInjector.injectMPresenter(instance, getProjectTransferPresenter());
    return instance;
  }

  /**
   * Lacks the 2 suffix. Its only caller is injectSubordinatesStaffActivity, whose name differs
   * from the target type.
   */
  private TransferSubordinatesActivity injectTransferSubordinatesActivity(
      TransferSubordinatesActivity instance) {
    BaseMVPActivity_MembersInjector.injectMPresenter(instance, getProjectTransferPresenter());
    return instance;
  }

  private UploadFileDialog injectUploadFileDialog2(UploadFileDialog instance) {
    // UploadFileDialog is a dialog, so its presenter goes through BaseDialog_MembersInjector
    // rather than either of the MVP base injectors.
    BaseDialog_MembersInjector.injectMPresenter(instance, getUploadFileOrImagePresenter());
    return instance;
  }

  private UserBankCardActivity injectUserBankCardActivity2(UserBankCardActivity instance) {
    BaseMVPActivity_MembersInjector.injectMPresenter(instance, getUserBankCardPresenter());
    return instance;
  }

  private UserBasicInformationActivity injectUserBasicInformationActivity2(
      UserBasicInformationActivity instance) {
    BaseMVPActivity_MembersInjector.injectMPresenter(instance, getUserBasicInformationPresenter());
    return instance;
  }

  private UserEmergencyContactActivity injectUserEmergencyContactActivity2(
      UserEmergencyContactActivity instance) {
    BaseMVPActivity_MembersInjector.injectMPresenter(instance, getUserEmergencyContactPresenter());
    return instance;
  }

  private UserFaceActivity injectUserFaceActivity2(UserFaceActivity instance) {
    BaseMVPActivity_MembersInjector.injectMPresenter(instance, getUserFacePresenter());
    return instance;
  }

  /**
   * The helper's name says UserFaceDialog, but the target type is FaceResultDialog, which gets a
   * FaceHomePresenter through the dialog injector.
   */
  private FaceResultDialog injectUserFaceDialog2(FaceResultDialog instance) {
    BaseDialog_MembersInjector.injectMPresenter(instance, getUserFaceDialogPresenter());
    return instance;
  }

  private UserFaceRecognitionActivity injectUserFaceRecognitionActivity2(
      UserFaceRecognitionActivity instance) {
    BaseMVPActivity_MembersInjector.injectMPresenter(instance, getUserFaceRecognitionPresenter());
    return instance;
  }

  private UserInformationActivity injectUserInformationActivity2(UserInformationActivity instance) {
    BaseMVPActivity_MembersInjector.injectMPresenter(instance, getUserInformationPresenter());
    return instance;
  }

  private UserStaffActivity injectUserStaffActivity2(UserStaffActivity instance) {
    BaseMVPActivity_MembersInjector.injectMPresenter(instance, getUserStaffPresenter());
    return instance;
  }

  private UserSubmittedSuccessfullyActivity injectUserSubmittedSuccessfullyActivity2(
      UserSubmittedSuccessfullyActivity instance) {
    BaseMVPActivity_MembersInjector.injectMPresenter(instance, getUserSubmittedSuccessfullyPresenter());
    return instance;
  }

  private WelcomeActivity injectWelcomeActivity2(WelcomeActivity instance) {
    BaseMVPActivity_MembersInjector.injectMPresenter(instance, getWelcomeActivityPresenter());
    return instance;
  }

  /**
   * The last fragment target; it receives a HomePresenter.
   */
  private WorkFragment injectWorkFragment2(WorkFragment instance) {
    BaseMVPFragment_MembersInjector.injectMPresenter(instance, getWorkFragmentPresenter());
    return instance;
  }

  /**
   * Named without the "2" suffix. It is reached from injectSelraVelActivity and uses the
   * detail presenter, not the submit one.
   */
  private SelraVelDetailsActivity injectSelraVelDetailsActivity(
      SelraVelDetailsActivity instance) {
    BaseMVPActivity_MembersInjector.injectMPresenter(instance, getAboutDetailsPresenter());
    return instance;
  }

  private ZxingOAActivity injectZxingOAActivity2(ZxingOAActivity instance) {
    BaseMVPActivity_MembersInjector.injectMPresenter(instance, getZxingOAPresenter());
    return instance;
  }

  /**
   * Each public BaseActivityComponent method from here on delegates to the private helper for the
   * same type. Calling one twice on the same object builds and injects a second, separate
   * presenter.
   */
  @Override
  public void injectAccountDetailsActivity(AccountDetailsActivity activity) {
    injectAccountDetailsActivity2(activity);
  }

  @Override
  public void injectAddAskForLeaveActivity(AddAskForLeaveActivity activity) {
    injectAddAskForLeaveActivity2(activity);
  }

  @Override
  public void injectAddContractActivity(AddContractActivity activity) {
    injectAddContractActivity2(activity);
  }

  @Override
  public void injectAddExpenseActivity(AddExpenseActivity activity) {
    injectAddExpenseActivity2(activity);
  }

  @Override
  public void injectAddFillCardActivity(AddFillCardActivity activity) {
    injectAddFillCardActivity2(activity);
  }

  @Override
  public void injectAddProjectActivity(AddProjectActivity activity) {
    injectAddProjectActivity2(activity);
  }

  @Override
  public void injectAddSelraVelActivity(AddSelraVelActivity activity) {
    injectAddSelraVelActivity2(activity);
  }

  @Override
  public void injectAskForLeaveDetailsActivity(AskForLeaveDetailsActivity activity) {
    injectAskForLeaveDetailsActivity2(activity);
  }

  @Override
  public void injectAskForLeaveRecordActivity(AskForLeaveRecordActivity activity) {
    injectAskForLeaveRecordActivity2(activity);
  }

  @Override
  public void injectAuditCodeActivity(AuditCodeActivity activity) {
    injectAuditCodeActivity2(activity);
  }

  @Override
  public void injectAuditProgressActivity(AuditProgressActivity activity) {
    injectAuditProgressActivity2(activity);
  }

  @Override
  public void injectBillDetailActivity(BillDetailActivity activity) {
    injectBillDetailActivity2(activity);
  }

  @Override
  public void injectCcMeAllMatterFragment(CcMeAllMatterFragment fragment) {
    injectCcMeAllMatterFragment2(fragment);
  }

  @Override
  public void injectCcMeMatterActivity(CcMeMatterActivity activity) {
    injectCcMeMatterActivity2(activity);
  }

  @Override
  public void injectCcMeNoReadMatterFragment(CcMeNoReadMatterFragment fragment) {
    injectCcMeNoReadMatterFragment2(fragment);
  }

  @Override
  public void injectContractDetailsActivity(ContractDetailsActivity activity) {
    injectContractDetailsActivity2(activity);
  }

  /**
   * The interface method name leaves out Detail, while the parameter type and the helper both use
   * FeeApplyFormInfoDetailActivity.
   */
  @Override
  public void injectFeeApplyFormInfoActivity(FeeApplyFormInfoDetailActivity activity) {
    injectFeeApplyFormInfoDetailActivity(activity);
  }

  @Override
  public void injectFeedbackActivity(FeedbackActivity activity) {
    injectFeedbackActivity2(activity);
  }

  @Override
  public void injectFieldClockPositioningActivity(FieldClockPositioningActivity activity) {
    injectFieldClockPositioningActivity2(activity);
  }

  @Override
  public void injectFieldClockWifiActivity(FieldClockWifiActivity activity) {
    injectFieldClockWifiActivity2(activity);
  }

  /**
   * Delegates to the helper for the New variant, which gets the same SignPresenter type as
   * FieldClockWifiActivity.
   */
  @Override
  public void injectFieldClockWifiActivityNew(FieldClockWifiActivityNew fieldClockWifiActivityNew) {
    injectFieldClockWifiActivityNew2(fieldClockWifiActivityNew);
  }

  @Override
  public void injectFillCardDetailsActivity(FillCardDetailsActivity activity) {
    injectFillCardDetailsActivity2(activity);
  }

  @Override
  public void injectFormInfoDetailsActivity(FormInfoDetailsActivity activity) {
    injectFormInfoDetailsActivity2(activity);
  }

  @Override
  public void injectFormalDetailsActivity(FormalDetailsActivity activity) {
    injectFormalDetailsActivity2(activity);
  }

  @Override
  public void injectGoodsInfoUserDetailActivity(GoodsInfoUserDetailActivity activity) {
    injectGoodsInfoUserDetailActivity2(activity);
  }

  @Override
  public void injectInformFragment(InformFragment fragment) {
    injectInformFragment2(fragment);
  }

  @Override
  public void injectLoginActivity(LoginActivity activity) {
    injectLoginActivity2(activity);
  }

  @Override
  public void injectMainActivity(MainActivity activity) {
    injectMainActivity2(activity);
  }

  @Override
  public void injectMatterFragment(MatterFragment fragment) {
    injectMatterFragment2(fragment);
  }

  @Override
  public void injectMatterListActivity(MatterListActivity activity) {
    injectMatterListActivity2(activity);
  }

  @Override
  public void injectMessageActivity(MessageActivity activity) {
    injectMessageActivity2(activity);
  }

  @Override
  public void injectMessageDetailsActivity(MessageDetailsActivity activity) {
    injectMessageDetailsActivity2(activity);
  }

  @Override
  public void injectModeHeadActivity(ModeHeadActivity activity) {
    injectModeHeadActivity2(activity);
  }

  @Override
  public void injectModePassWordActivity(ModePassWordActivity activity) {
    injectModePassWordActivity2(activity);
  }

  @Override
  public void injectModeUserNameActivity(ModeUserNameActivity activity) {
    injectModeUserNameActivity2(activity);
  }

  @Override
  public void injectMyFragment(MyFragment fragment) {
    injectMyFragment2(fragment);
  }

  @Override
  public void injectPayInfoDetailActivity(PayInfoDetailActivity activity) {
    injectPayInfoDetailActivity2(activity);
  }

  @Override
  public void injectPersonnelSelectionActivity(PersonnelSelectionActivity activity) {
    injectPersonnelSelectionActivity2(activity);
  }

  @Override
  public void injectPointsDetailsActivity(PointsDetailsActivity activity) {
    injectPointsDetailsActivity2(activity);
  }

  @Override
  public void injectProjectDetailsActivity(ProjectDetailsActivity activity) {
    injectProjectDetailsActivity2(activity);
  }

  @Override
  public void injectProjectTransferActivity(ProjectTransferActivity activity) {
    injectProjectTransferActivity2(activity);
  }

  @Override
  public void injectProjectTransferDetailsActivity(ProjectTransferDetailsActivity activity) {
    injectProjectTransferDetailsActivity2(activity);
  }

  @Override
  public void injectProjectTransferRecordActivity(ProjectTransferRecordActivity activity) {
    injectProjectTransferRecordActivity2(activity);
  }

  @Override
  public void injectProjectTransferStaffActivity(ProjectTransferStaffActivity activity) {
    injectProjectTransferStaffActivity2(activity);
  }

  @Override
  public void injectRecoveryDetailActivity(RecoveryDetailActivity activity) {
    injectRecoveryDetailActivity2(activity);
  }

  @Override
  public void injectRecoveryMoneyDetailActivity(RecoveryMoneyDetailActivity activity) {
    injectRecoveryMoneyDetailActivity2(activity);
  }

  @Override
  public void injectResignDetailsActivity(ResignDetailsActivity activity) {
    injectResignDetailsActivity2(activity);
  }

  @Override
  public void injectRewardsPunishmentsActivity(RewardsPunishmentsActivity activity) {
    injectRewardsPunishmentsActivity2(activity);
  }

  @Override
  public void injectSalaryInfoDetailsActivity(SalaryInfoDetailsActivity activity) {
    injectSalaryInfoDetailsActivity2(activity);
  }

  @Override
  public void injectSealInfoDetailDetailActivity(SealInfoDetailDetailActivity activity) {
    injectSealInfoDetailDetailActivity2(activity);
  }

  @Override
  public void injectSearchContactActivity(SearchContactActivity activity) {
    injectSearchContactActivity2(activity);
  }

  @Override
  public void injectSearchMatterActivity(SearchMatterActivity activity) {
    injectSearchMatterActivity2(activity);
  }

  @Override
  public void injectSelectProjectActivity(SelectProjectActivity activity) {
    injectSelectProjectActivity2(activity);
  }

  @Override
  public void injectSettingActivity(SettingActivity activity) {
    injectSettingActivity2(activity);
  }

  @Override
  public void injectSignBooksActivity(SignBooksActivity activity) {
    injectSignBooksActivity2(activity);
  }

  @Override
  public void injectSignBooksDetailActivity(SignBooksDetailActivity activity) {
    injectSignBooksDetailActivity2(activity);
  }

  @Override
  public void injectSignMainFragment(SignMainFragment fragment) {
    injectSignMainFragment2(fragment);
  }

  @Override
  public void injectStaffAddTrainingActivity(StaffAddTrainingActivity activity) {
    injectStaffAddTrainingActivity2(activity);
  }

  @Override
  public void injectStaffAddWorkActivity(StaffAddWorkActivity activity) {
    injectStaffAddWorkActivity2(activity);
  }

  /**
   * The interface name says SubordinatesStaff, but the parameter type and the helper are
   * TransferSubordinatesActivity, which receives a SubordinatePresenter.
   */
  @Override
  public void injectSubordinatesStaffActivity(TransferSubordinatesActivity activity) {
    injectTransferSubordinatesActivity(activity);
  }

  @Override
  public void injectTransferInfoDetailsActivity(TransferInfoDetailsActivity activity) {
    injectTransferInfoDetailsActivity2(activity);
  }

  @Override
  public void injectTransferStaffActivity(TransferStaffActivity activity) {
    injectTransferStaffActivity2(activity);
  }

  /**
   * Dialog entry point; the dialog passes through BaseDialog_MembersInjector with an
   * UploadPresenter.
   */
  @Override
  public void injectUploadFileDialog(UploadFileDialog uploadFileDialog) {
    injectUploadFileDialog2(uploadFileDialog);
  }

  @Override
  public void injectUserBankCardActivity(UserBankCardActivity activity) {
    injectUserBankCardActivity2(activity);
  }

  @Override
  public void injectUserBasicInformationActivity(UserBasicInformationActivity activity) {
    injectUserBasicInformationActivity2(activity);
  }

  @Override
  public void injectUserEmergencyContactActivity(UserEmergencyContactActivity activity) {
    injectUserEmergencyContactActivity2(activity);
  }

  @Override
  public void injectUserFaceActivity(UserFaceActivity activity) {
    injectUserFaceActivity2(activity);
  }

  /**
   * Named for UserFaceDialog but typed for FaceResultDialog, matching the private helper it calls.
   */
  @Override
  public void injectUserFaceDialog(FaceResultDialog faceResultDialog) {
    injectUserFaceDialog2(faceResultDialog);
  }

  @Override
  public void injectUserFaceRecognitionActivity(UserFaceRecognitionActivity activity) {
    injectUserFaceRecognitionActivity2(activity);
  }

  @Override
  public void injectUserInformationActivity(UserInformationActivity activity) {
    injectUserInformationActivity2(activity);
  }

  @Override
  public void injectUserStaffActivity(UserStaffActivity activity) {
    injectUserStaffActivity2(activity);
  }

  @Override
  public void injectUserSubmittedSuccessfullyActivity(UserSubmittedSuccessfullyActivity activity) {
    injectUserSubmittedSuccessfullyActivity2(activity);
  }

  @Override
  public void injectWelcomeActivity(WelcomeActivity activity) {
    injectWelcomeActivity2(activity);
  }

  @Override
  public void injectWorkFragment(WorkFragment fragment) {
    injectWorkFragment2(fragment);
  }

  /**
   * The interface name differs from the target: this method injects SelraVelDetailsActivity,
   * not the AddSelraVelActivity submit screen.
   */
  @Override
  public void injectSelraVelActivity(SelraVelDetailsActivity activity) {
    injectSelraVelDetailsActivity(activity);
  }

  /**
   * ZxingOAActivity receives an InfoDetailPresenter through the activity injector.
   */
  @Override
  public void injectZxingOAActivity(ZxingOAActivity activity) {
    injectZxingOAActivity2(activity);
  }

  /**
   * Setters store their argument and return this for chaining. Calling build again makes a
   * separate component with its own Retrofit and AppApi chain.
   */
  public static final class Builder {
    /**
     * Stays null until baseActivityModule(...) is called, and build rejects it while it is still
     * null.
     */
    public BaseActivityModule baseActivityModule;

    /**
     * Stays null until appComponent(...) is called, and build rejects it while it is still null.
     */
    public AppComponent appComponent;

    private Builder() {
    }

    /**
     * checkNotNull throws NullPointerException on a null argument right away, before build is
     * reached. Calling the setter a second time replaces the earlier module.
     */
    public Builder baseActivityModule(BaseActivityModule baseActivityModuleParam) {
      this.baseActivityModule = Preconditions.checkNotNull(baseActivityModuleParam);
      return this;
    }

    /**
     * Rejects null in the same way. The last AppComponent set is the one whose Context, client and
     * Retrofit builder the component uses.
     */
    public Builder appComponent(AppComponent appComponentParam) {
      this.appComponent = Preconditions.checkNotNull(appComponentParam);
      return this;
    }

    /**
     * checkBuilderRequirement throws IllegalStateException naming the missing class when a setter
     * was skipped. For example, builder().appComponent(c).build() fails on BaseActivityModule
     * before any component is made.
     */
    public BaseActivityComponent build() {
      Preconditions.checkBuilderRequirement(baseActivityModule, BaseActivityModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerBaseActivityComponent(baseActivityModule, appComponent);
    }
  }

  /**
   * Adapts AppComponent.getRetrofitBuilder to a Provider so that the module's Retrofit factory can
   * accept it. It caches nothing, so each get() calls the AppComponent.
   */
  public static class com_velsatra_dingdongoa_di_component_AppComponent_getRetrofitBuilder
      implements Provider<Retrofit.Builder> {
    public final AppComponent appComponent;

    public com_velsatra_dingdongoa_di_component_AppComponent_getRetrofitBuilder(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Retrofit.Builder get() {
      // A null result from getRetrofitBuilder becomes a NullPointerException here, with the given
      // message, at the moment the Retrofit is first built.
      return Preconditions.checkNotNull(appComponent.getRetrofitBuilder(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Adapts AppComponent.getOkHttpClient to a Provider in the same uncached way as the Retrofit
   * builder adapter above.
   */
  public static class com_velsatra_dingdongoa_di_component_AppComponent_getOkHttpClient
      implements Provider<OkHttpClient> {
    public final AppComponent appComponent;

    public com_velsatra_dingdongoa_di_component_AppComponent_getOkHttpClient(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public OkHttpClient get() {
      // A null client fails here with NullPointerException when the memoized Retrofit first asks
      // for it, which happens during the first presenter request.
      return Preconditions.checkNotNull(appComponent.getOkHttpClient(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
