/*
 * Declares the HTTP endpoints that the mobile client calls on the office-automation backend, as a
 * Retrofit service interface. It covers login and session calls, image and file uploads,
 * onboarding identity and bank-card checks, notices and news, the approval inbox, submitting and
 * reading the many application forms, attendance clocking, colleague search, points, and sign
 * books. Most calls pass the session as the accessToken query parameter. Each reply is wrapped in
 * a BaseBean, except the district tree, which comes back as JSONPriBean. Detail lookups take
 * either a processId (from the approval list) or a newsId (from a notice), and submissions send a
 * prebuilt RequestBody or a Map as the JSON body.
 */
package com.velsatra.dingdongoa.di.api;

import com.velsatra.dingdongoa.base.BaseConstants;
import com.velsatra.dingdongoa.mvp.model.MobileCountModel;
import com.velsatra.dingdongoa.mvp.model.MobileUserModel;
import com.velsatra.dingdongoa.mvp.model.base.BaseBean;
import com.velsatra.dingdongoa.mvp.model.base.PageBean;
import com.velsatra.dingdongoa.mvp.model.infomation.FaceAgreementModel;
import com.velsatra.dingdongoa.mvp.model.infomation.GetByIdModel;
import com.velsatra.dingdongoa.mvp.model.infomation.IdCardFaceModel;
import com.velsatra.dingdongoa.mvp.model.infomation.SendMobileCaptchaModel;
import com.velsatra.dingdongoa.mvp.model.infomation.UserBankCardModel;
import com.velsatra.dingdongoa.mvp.model.infomation.ValidatUserArchivesModel;
import com.velsatra.dingdongoa.mvp.model.inform.MobileNoticeModel;
import com.velsatra.dingdongoa.mvp.model.other.VersionModel;
import com.velsatra.dingdongoa.mvp.model.personal.BusinessTypesModel;
import com.velsatra.dingdongoa.mvp.model.personal.JSONPriBean;
import com.velsatra.dingdongoa.mvp.model.personal.ListByUserModel;
import com.velsatra.dingdongoa.mvp.model.personal.ListSubordinatesModel;
import com.velsatra.dingdongoa.mvp.model.personal.MyIntegralModel;
import com.velsatra.dingdongoa.mvp.model.personal.ProjectRolesBean;
import com.velsatra.dingdongoa.mvp.model.personal.RecordModel;
import com.velsatra.dingdongoa.mvp.model.personal.TransferStaffModel;
import com.velsatra.dingdongoa.mvp.model.personal.UserIntegralDetailPageModel;
import com.velsatra.dingdongoa.mvp.model.sign.MobileClockPageModel;
import com.velsatra.dingdongoa.mvp.model.signbook.ListSignBooksModel;
import com.velsatra.dingdongoa.mvp.model.signbook.SignBooksDetailModel;
import com.velsatra.dingdongoa.mvp.model.work.IndexModel;
import com.velsatra.dingdongoa.mvp.model.work.MobileNewsModel;
import com.velsatra.dingdongoa.mvp.model.work.MobileProcessInstanceModel;
import com.velsatra.dingdongoa.mvp.model.work.details.ApproveProcessModel;
import com.velsatra.dingdongoa.mvp.model.work.details.BillModel;
import com.velsatra.dingdongoa.mvp.model.work.details.FeeApplyFormInfoModel;
import com.velsatra.dingdongoa.mvp.model.work.details.FormInfoModel;
import com.velsatra.dingdongoa.mvp.model.work.details.GoodsInfoUserModel;
import com.velsatra.dingdongoa.mvp.model.work.details.MobileAdditionInfoModel;
import com.velsatra.dingdongoa.mvp.model.work.details.MobileContractInfoModel;
import com.velsatra.dingdongoa.mvp.model.work.details.MobileFormalModel;
import com.velsatra.dingdongoa.mvp.model.work.details.MobileLeaveInfoModel;
import com.velsatra.dingdongoa.mvp.model.work.details.MobilePaymentInfoModel;
import com.velsatra.dingdongoa.mvp.model.work.details.MobileProjectInfoModel;
import com.velsatra.dingdongoa.mvp.model.work.details.MobileQuitInfoModel;
import com.velsatra.dingdongoa.mvp.model.work.details.PayInfoModel;
import com.velsatra.dingdongoa.mvp.model.work.details.ProjectTransferDetailsModel;
import com.velsatra.dingdongoa.mvp.model.work.details.RecoveryModel;
import com.velsatra.dingdongoa.mvp.model.work.details.RecoveryMoneyModel;
import com.velsatra.dingdongoa.mvp.model.work.details.SalaryFormInfoModel;
import com.velsatra.dingdongoa.mvp.model.work.details.SealInfoDetailModel;
import com.velsatra.dingdongoa.mvp.model.work.details.TransStaffListModel;
import com.velsatra.dingdongoa.mvp.model.work.details.TransferInfoModel;
import com.velsatra.dingdongoa.mvp.model.work.details.selravel.MobileOvertimeInfoModel;
import com.velsatra.dingdongoa.mvp.model.work.submit.AdditionalScheduleModel;
import com.velsatra.dingdongoa.mvp.model.work.submit.LeaveInfoDetailModel;
import com.velsatra.dingdongoa.mvp.model.work.submit.LeaveLengthModel;
import com.velsatra.dingdongoa.mvp.model.work.submit.MobileDictModel;
import com.velsatra.dingdongoa.mvp.model.work.submit.MobileProjectDictModel;
import com.velsatra.dingdongoa.mvp.model.work.submit.selravel.OvertimeLengthModel;
import com.velsatra.dingdongoa.mvp.model.work.submit.selravel.SearchModel;
import com.velsatra.dingdongoa.view.dialog.bean.MenuDialogItemBean;
import com.velsatra.dingdongoa.view.dialog.bean.MobileHolidayModel;
import com.velsatra.timeselector.information.bean.ProjectByCompanyIdModel;

import app.di.work.KeyValueBean;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * Retrofit builds the implementation at runtime from these annotations, so the method bodies exist
 * only as annotation data. Each call returns a fresh RxJava Observable, and no request leaves the
 * device until something subscribes to it. Query parameters declared with boxed types (Integer,
 * String) are left out of the URL when the caller passes null. Primitive int and long parameters
 * are always sent, so a caller cannot drop them. For example, getApproveList with type null and
 * status 2 sends status=2 and no type key, but it always sends dataType, pageNum and pageSize.
 */
public interface AppApi {

    /**
     * Interface fields are implicitly public static final, so this and the two constants below are
     * shared compile-time values and not per-instance state. The path ends in a slash, which
     * Retrofit requires of any base URL. Because every endpoint path below is relative and has no
     * leading slash, it resolves beneath the admin segment. For example, "mobile/login" lands
     * under admin/mobile/login. A path beginning with "/" would instead replace everything after
     * the host.
     */
    String HOST = "https://oa2.service.example/admin/";
    /**
     * Reads the web front-end address from BaseConstants, so this interface and any code that
     * refers to AppApi.HOST_WEB always see the same value. Unlike HOST, this address is not
     * spelled out here, so changing it means editing BaseConstants and not this file.
     */
    String HOST_WEB = BaseConstants.BASE_URL_WEB;
    /**
     * Reads the mall web address from BaseConstants in the same way as HOST_WEB. It is grouped
     * with the other host constants so that callers can find every base address through AppApi.
     * The value is fixed when BaseConstants is initialised.
     */
    String HOST_WEB_MALL = BaseConstants.BASE_URL_WEB_MALL;


    /**
     * Sends a previously issued token back to the server and gets the same MobileCountModel that
     * login returns. This lets a stored session be turned back into account data without asking
     * for the username and password again. The token travels in the query string and the POST
     * carries no body of its own. If accessToken is null, Retrofit leaves the parameter out
     * entirely, so the server receives a bare POST. It does not receive an empty token.
     */
    @POST("mobile/login/token")
    Observable<BaseBean<MobileCountModel>> accessToken(@Query("accessToken") String accessToken);

    /**
     * The caller must build the RequestBody, including its media type. Retrofit passes a
     * RequestBody through unchanged and does not run it through a converter, so the JSON encoding
     * of the feedback fields is the caller's responsibility. The response is the raw BaseBean
     * type, so any payload is untyped, and callers should only need its status fields.
     */
    @POST("mobile/feedback/addFeedback")
    Observable<BaseBean> addFeedback(@Query("accessToken") String accessToken, @Body RequestBody body);

    /**
     * 图片上传
     *
     * @param file
     * @return
     */
    @Multipart
    @POST("common/upload/image")
    Observable<BaseBean<String>> image(@Part MultipartBody.Part file, @Query("prefixFlag") String prefixFlag);

    /**
     * 文件上传
     *
     * @param file
     * @return
     */
    @Multipart
    @POST("common/upload/ossUpload")
    Observable<BaseBean<String>> file(@Part MultipartBody.Part file, @Query("prefixFlag") String prefixFlag);

    /**
     * 安卓登陆
     *
     * @param username
     * @param password
     * @return
     */
    @POST("mobile/login")
    Observable<BaseBean<MobileCountModel>> login(@Query("username") String username,
                                                 @Query("password") String password);

    /**
     * 安卓登出
     *
     * @param accessToken
     * @return
     */
    @POST("mobile/login/logout")
    Observable<BaseBean> logout(@Query("accessToken") String accessToken);

    /**
     * 修改头像
     *
     * @param accessToken
     * @param file
     * @return
     */
    @Multipart
    @POST("mobile/updateImage")
    Observable<BaseBean> updateImage(@Query("accessToken") String accessToken, @Part MultipartBody.Part file);

    /**
     * 修改名称
     *
     * @param accessToken
     * @param name
     * @return
     */
    @PUT("mobile/update/name")
    Observable<BaseBean> updateName(@Query("accessToken") String accessToken, @Query("name") String name);

    /**
     * 修改密码
     *
     * @param accessToken
     * @param oldPassword
     * @param newPassword
     * @return
     */
    @POST("mobile/updatePassword")
    Observable<BaseBean> updatePassword(@Query("accessToken") String accessToken,
                                        @Query("oldPassword") String oldPassword,
                                        @Query("newPassword") String newPassword);

    /**
     * 招聘入职
     *
     * @param body
     * @return
     */
    @POST("mobile/userArchivesTmp/validatUserArchives")
    Observable<BaseBean<ValidatUserArchivesModel>> validatUserArchives(@Body Map<String, String> body);

    /**
     * 用户激活
     *
     * @param body
     * @return
     */
    @POST("mobile/userArchivesTmp/saveUserArchives")
    Observable<BaseBean> saveUserArchives(@Body ValidatUserArchivesModel body);

    /**
     * 获取指定类型字典
     *
     * @param type
     * @return
     */
    @GET("mobile/userArchivesTmp/getDictByType")
    Observable<BaseBean<List<KeyValueBean>>> getDictByType(@Query("type") String type);

    /**
     * 获取省市数据
     *
     * @return
     */
    @GET("common/district/tree")
    Observable<JSONPriBean> getDistrictTree();

    /**
     * 招聘入职：上传四要素与需求申请单是否一致
     *
     * @param body
     * @return
     */
    @POST("mobile/userArchivesTmp/validatUserArchivesProcess")
    Observable<BaseBean<ValidatUserArchivesModel.UserArchivesTmpDTO>> validatUserArchivesProcess(@Body Map<String, String> body);

    /**
     * 招聘入职：上传个人银行卡信息
     *
     * @param body
     * @return
     */
    @POST("mobile/userArchivesTmp/saveBankCard")
    Observable<BaseBean> saveBankCard(@Body Map<String, String> body);

    /**
     * 招聘入职：建立联系人
     *
     * @param body
     * @return
     */
    @POST("mobile/userArchivesTmp/saveContact")
    Observable<BaseBean> saveContact(@Body Map<String, String> body);

    /**
     * 发送手机验证码
     *
     * @param body
     * @return
     */
    @POST("common/captcha/sendMobileCaptcha")
    Observable<BaseBean<SendMobileCaptchaModel>> sendMobileCaptcha(@Body Map<String, String> body);

    /**
     * 根据Id获取公司分组信息
     *
     * @param id
     * @return
     */
    @GET("mobile/company/getById")
    Observable<BaseBean<GetByIdModel>> getById(@Query("id") int id);

    /**
     * 人脸对比认证
     *
     * @param file
     * @return
     */
    @Multipart
    @POST("common/ocr/idCard/face")
    Observable<BaseBean<IdCardFaceModel>> idCardFace(@Part MultipartBody.Part file);

    /**
     * 获取上一次上传的证件信息
     *
     * @param userArchivesId
     * @return
     */
    @GET("mobile/userArchivesTmp/getUserArchives")
    Observable<BaseBean<ValidatUserArchivesModel>> getUserArchives(@Query("userArchivesId") int userArchivesId);

    /**
     * 银行卡验证接口
     *
     * @param file
     * @return
     */
    @Multipart
    @POST("common/ocr/bankCard")
    Observable<BaseBean<UserBankCardModel>> bankCard(@Part MultipartBody.Part file);

    /**
     * 获取人脸识别服务协议
     *
     * @return
     */
    @GET("privacyagreements/detail")
    Observable<BaseBean<FaceAgreementModel>> detail();

    /**
     * 查询主页数据 (安卓端)
     *
     * @param accessToken
     * @return
     */
    @GET("mobile/index")
    Observable<BaseBean<IndexModel>> index(@Query("accessToken") String accessToken);

    /**
     * 查询安卓传阅
     *
     * @param accessToken
     * @param pageNum
     * @param pageSize
     * @return
     */
    @GET("mobile/notice/getNoticeList")
    Observable<BaseBean<PageBean<MobileNoticeModel>>> getNoticeList(@Query("accessToken") String accessToken,
                                                                    @Query("pageNum") int pageNum,
                                                                    @Query("pageSize") int pageSize);

    /**
     * 查询通知公告
     *
     * @param accessToken
     * @param pageNum
     * @param pageSize
     * @return
     */
    @GET("mobile/news/getNewsList")
    Observable<BaseBean<PageBean<MobileNewsModel>>> getNewsList(@Query("accessToken") String accessToken,
                                                                @Query("pageNum") int pageNum,
                                                                @Query("pageSize") int pageSize);

    /**
     * 通知公告获取详情
     *
     * @param accessToken
     * @param id
     * @return
     */
    @GET("mobile/news/getNewsInfo")
    Observable<BaseBean<MobileNewsModel>> getNewsInfo(@Query("accessToken") String accessToken,
                                                      @Query("id") String id);

    /**
     * 标记已读
     *
     * @param accessToken
     * @param ids         逗号隔开
     * @return
     */
    @GET("mobile/news/marksRead")
    Observable<BaseBean> new_marksRead(@Query("accessToken") String accessToken,
                                       @Query("ids") String ids);

    /**
     * 标记已读
     *
     * @param accessToken
     * @param ids         逗号隔开
     * @return
     */
    @GET("mobile/notice/marksRead")
    Observable<BaseBean> notice_marksRead(@Query("accessToken") String accessToken,
                                          @Query("ids") String ids);

    /**
     * 删除通知公告
     *
     * @param accessToken
     * @param ids         逗号隔开
     * @return
     */
    @GET("mobile/news/deleteNews")
    Observable<BaseBean> new_deleteNews(@Query("accessToken") String accessToken,
                                        @Query("ids") String ids);

    /**
     * 审批事项
     *
     * @param accessToken
     * @return
     */
    @GET("mobile/processapproval/toDoList")
    Observable<BaseBean<List<MobileProcessInstanceModel>>> toDoList(@Query("accessToken") String accessToken);

    /**
     * 审批主页列表
     *
     * @param accessToken
     * @return
     */
    @GET("mobile/processapproval/getApproveList")
    Observable<BaseBean<PageBean<MobileProcessInstanceModel>>> getApproveList(@Query("accessToken") String accessToken,
                                                                              @Query("type") Integer type,
                                                                              @Query("status") Integer status,
                                                                              @Query("codeName") String codeName,
                                                                              @Query("dataType") int dataType,
                                                                              @Query("isNotRead") Integer isNotRead,
                                                                              @Query("pageNum") int pageNum,
                                                                              @Query("pageSize") int pageSize);

    /**
     * 获取审批流程
     *
     * @param accessToken
     * @param body
     * @return
     */
    @POST("mobile/processapproval/getApproveProcess")
    Observable<BaseBean<List<ApproveProcessModel>>> getApproveProcess(@Query("accessToken") String accessToken,
                                                                      @Body RequestBody body);

    /**
     * 标记已读
     *
     * @param accessToken
     * @return
     */
    @GET("mobile/processapproval/markedRead")
    Observable<BaseBean> markedRead(@Query("accessToken") String accessToken);

    /**
     * 获取当前用户
     *
     * @param accessToken
     * @return
     */
    @GET("mobile/user")
    Observable<BaseBean<MobileUserModel>> user(@Query("accessToken") String accessToken);

    /**
     * 提交原生加班申请
     *
     * @param accessToken
     * @param body
     * @return
     */
    @POST("v2/mobile/overtime/submitOvertimeInfo")
    Observable<BaseBean> submitOvertimeInfo(@Query("accessToken") String accessToken, @Body RequestBody body);

    /**
     * 获取加班申请详情
     *
     * @param accessToken
     * @param processId   两者选其一
     * @param newsId      两者选其一
     * @return
     */
    @GET("v2/mobile/overtime/mobileOvertimeInfo")
    Observable<BaseBean<MobileOvertimeInfoModel>> mobileOvertimeInfo(@Query("accessToken") String accessToken,
                                                                     @Query("processId") String processId,
                                                                     @Query("newsId") String newsId);


    /**
     * The version string replaces the {version} segment of the path and is percent-encoded as a
     * path segment. For example, version "3.2.1" with type "android" requests
     * mobile/version/3.2.1?type=android. Unlike a query value, a null path value makes Retrofit
     * throw IllegalArgumentException when the request is built, so callers must always supply a
     * version. The type value, by contrast, is simply omitted when it is null.
     */
    @GET("mobile/version/{version}")
    Observable<BaseBean<VersionModel>> version(@Path("version") String version,
                                               @Query("type") String type);

    /**
     * 获取签到列表
     *
     * @param accessToken
     * @param date
     * @param latitude
     * @param longitude
     * @return
     */
    @GET("v2/mobile/clock/v2")
    Observable<BaseBean<MobileClockPageModel>> clock(@Query("accessToken") String accessToken,
                                                     @Query("date") String date,
                                                     @Query("latitude") String latitude,
                                                     @Query("longitude") String longitude);

    /**
     * 提交签到
     *
     * @param accessToken
     * @param body
     * @return
     */
    @POST("v2/mobile/clock/v2")
    Observable<BaseBean> clock(@Query("accessToken") String accessToken, @Body RequestBody body);

    /**
     * 现勤状态更新
     *
     * @param accessToken
     * @param body
     * @return
     */
    @POST("v2/mobile/clock/update")
    Observable<BaseBean> update(@Query("accessToken") String accessToken, @Body RequestBody body);

    /**
     * 获取排班日期列表
     *
     * @param accessToken
     * @return
     */
    @GET("v2/mobile/leave/getScheduleList")
    Observable<BaseBean<Map<String, List<String>>>> getScheduleList(@Query("accessToken") String accessToken);

    /**
     * 获取当日报班
     *
     * @param accessToken
     * @return
     */
    @GET("v2/mobile/additional/getAdditionalSchedule")
    Observable<BaseBean<List<AdditionalScheduleModel>>> getAdditionalSchedule(@Query("accessToken") String accessToken,
                                                                              @Query("date") String date);

    /**
     * 提交补充申请信息
     *
     * @param accessToken
     * @param body
     * @return
     */
    @POST("v2/mobile/additional/submitAdditionalInfo")
    Observable<BaseBean> submitAdditionalInfo(@Query("accessToken") String accessToken, @Body RequestBody body);

    /**
     * 获取正式申请单基本信息
     *
     * @param accessToken
     * @param processId   两者选其一
     * @param newsId      两者选其一
     * @return
     */
    @GET("v2/mobile/formal/getFormalInfo")
    Observable<BaseBean<MobileFormalModel>> getFormalInfo(@Query("accessToken") String accessToken,
                                                          @Query("processId") String processId,
                                                          @Query("newsId") String newsId);

    /**
     * 提交劳动合同申请
     *
     * @param accessToken
     * @param body
     * @return
     */
    @POST("mobile/contractinfo/submitContractInfo")
    Observable<BaseBean> submitContractInfo(@Query("accessToken") String accessToken, @Body RequestBody body);

    /**
     * 提交付款申请
     *
     * @param accessToken
     * @param body
     * @return
     */
    @POST("mobile/paymentinfo/submitPaymentInfo")
    Observable<BaseBean> submitPaymentInfo(@Query("accessToken") String accessToken, @Body RequestBody body);

    /**
     * 提交项目信息申请
     *
     * @param accessToken
     * @param body
     * @return
     */
    @POST("mobile/projectinfo/submitProjectInfo")
    Observable<BaseBean> submitProjectInfo(@Query("accessToken") String accessToken, @Body RequestBody body);

    /**
     * 提交请假申请
     *
     * @param accessToken
     * @param body
     * @return
     */
    @POST("v2/mobile/leave/submitLeaveInfo")
    Observable<BaseBean> submitLeaveInfo(@Query("accessToken") String accessToken, @Body RequestBody body);

    /**
     * 根据审批事项id获取请假申请详情
     *
     * @param accessToken
     * @param processId   两者选其一
     * @param newsId      两者选其一
     * @return
     */
    @GET("v2/mobile/leave/mobileLeaveInfo")
    Observable<BaseBean<MobileLeaveInfoModel>> mobileLeaveInfo(@Query("accessToken") String accessToken,
                                                               @Query("processId") String processId,
                                                               @Query("newsId") String newsId);

    /**
     * 请假类型列表
     *
     * @param accessToken
     * @return
     */
    @GET("v2/mobile/leave/mobileLeaveTypeList")
    Observable<BaseBean<List<MobileHolidayModel>>> mobileLeaveTypeList(@Query("accessToken") String accessToken);

    /**
     * 请假时长计算
     *
     * @return
     */
    @GET("v2/mobile/leave/getLengthOfLeave")
    Observable<BaseBean<LeaveLengthModel>> getLengthOfLeave(@Query("accessToken") String accessToken,
                                                            @Query("holidayId") String holidayId,
                                                            @Query("startDate") String startDate,
                                                            @Query("endDate") String endDate,
                                                            @Query("startTimeType") String startTimeType,
                                                            @Query("endTimeType") String endTimeType);

    /**
     * This overload reaches the same endpoint as the String-based getLengthOfLeave above, but it
     * sends different parameters. It sends startTimeLong and endTimeLong as epoch numbers instead
     * of startDate and endDate, and holidayId as a primitive int. Java picks the overload from the
     * argument types at compile time. A call with (String, int, long, long, String, String) binds
     * here, and all-String arguments bind to the other one. Because these three parameters are
     * primitives, they are always present in the query. In the other overload, a null date is
     * silently dropped.
     */
    @GET("v2/mobile/leave/getLengthOfLeave")
    Observable<BaseBean<LeaveLengthModel>> getLengthOfLeave(@Query("accessToken") String accessToken,
                                                            @Query("holidayId") int holidayId,
                                                            @Query("startTimeLong") long startTimeLong,
                                                            @Query("endTimeLong") long endTimeLong,
                                                            @Query("startTimeType") String startTimeType,
                                                            @Query("endTimeType") String endTimeType);

    /**
     * @param accessToken
     * @param startTime   重要：时间戳毫秒精度
     * @param endTime     重要：时间戳毫秒精度
     * @return
     */
    @GET("v2/mobile/overtime/getLengthOfOvertime")
    Observable<BaseBean<List<OvertimeLengthModel>>> getLengthOfOvertime(@Query("accessToken") String accessToken,
                                                                        @Query("startTime") String startTime,
                                                                        @Query("endTime") String endTime);


    /**
     * Returns a list of LeaveInfoDetailModel for a single id, so one leave record may expand into
     * several detail rows. The id is a String, so passing null sends the request without any id
     * parameter, and the server's answer is then left to the server.
     */
    @GET("v2/mobile/leave/getLeaveInfoDetail")
    Observable<BaseBean<List<LeaveInfoDetailModel>>> getLeaveInfoDetail(@Query("accessToken") String accessToken,
                                                                        @Query("id") String id);

    /**
     * 根据用户获取项目列表
     *
     * @param accessToken
     * @return
     */
    @GET("mobile/projectinfo/listByUser")
    Observable<BaseBean<List<ListByUserModel>>> listByUser(@Query("accessToken") String accessToken);

    /**
     * 按部门搜索
     *
     * @param accessToken
     * @return
     */
    @GET("mobile/search/department/{departmentId}")
    Observable<BaseBean<List<SearchModel>>> department(@Path("departmentId") int departmentId, @Query("accessToken") String accessToken);

    /**
     * Takes only the session token. It uses no department or name filter, so the server decides
     * which company the result covers, presumably from the user behind the token. The result has
     * the same SearchModel list shape as the department, user and name searches. Because of that,
     * one adapter can render all four.
     */
    @GET("mobile/search/company")
    Observable<BaseBean<List<SearchModel>>> company(@Query("accessToken") String accessToken);

    /**
     * Uses the same {departmentId} path shape as department(), but under the user segment, so the
     * two calls return different lists for the same id. For example, departmentId 12 requests
     * mobile/search/user/12. The id is a primitive int, so it can never be null. That means the
     * null-path failure that Retrofit raises for missing path values cannot happen here.
     */
    @GET("mobile/search/user/{departmentId}")
    Observable<BaseBean<List<SearchModel>>> searchUser(@Path("departmentId") int departmentId, @Query("accessToken") String accessToken);

    /**
     * The search term is placed in the URL path, not the query string. Retrofit percent-encodes it
     * as a path segment, so a Chinese name travels as its UTF-8 bytes in %XX form. A null name
     * throws IllegalArgumentException when the request is built, so callers should check for null
     * before invoking this method.
     */
    @GET("mobile/search/name/{name}")
    Observable<BaseBean<List<SearchModel>>> searchName(@Path("name") String name, @Query("accessToken") String accessToken);

    /**
     * 根据项目id获取项目人员
     *
     * @param accessToken
     * @param projectId
     * @param staffUserName
     * @return
     */
    @GET("mobile/search/listProjectUserByProjectId")
    Observable<BaseBean<List<ListSubordinatesModel>>> listProjectUserByProjectId(@Query("accessToken") String accessToken,
                                                                                 @Query("projectId") Integer projectId,
                                                                                 @Query("staffUserName") String staffUserName);


    /**
     * 获取补充申请详情
     *
     * @param accessToken
     * @param processId   两者选其一
     * @param newsId      两者选其一
     * @return
     */
    @GET("v2/mobile/additional/getAdditionInfo")
    Observable<BaseBean<MobileAdditionInfoModel>> getAdditionInfo(@Query("accessToken") String accessToken,
                                                                  @Query("processId") String processId,
                                                                  @Query("newsId") String newsId);

    /**
     * 获取离职申请  processId 两者选其一 newsId 两者选其一
     *
     * @param accessToken
     * @return
     */
    @GET("v2/mobile/quit/getQuitInfo")
    Observable<BaseBean<MobileQuitInfoModel>> getQuitInfo(@Query("accessToken") String accessToken,
                                                          @Query("processId") String processId,
                                                          @Query("newsId") String newsId);

    /**
     * 获取付款申请  processId 两者选其一 newsId 两者选其一
     *
     * @param accessToken
     * @return
     */
    @GET("mobile/paymentinfo/getMobilePaymentInfo")
    Observable<BaseBean<MobilePaymentInfoModel>> getMobilePaymentInfo(@Query("accessToken") String accessToken,
                                                                      @Query("paymentCode") String paymentCode,
                                                                      @Query("processId") String processId,
                                                                      @Query("newsId") String newsId);

    /**
     * 根据审批事项id获取劳动合同单申请详情
     *
     * @param accessToken
     * @param processId
     * @param newsId
     * @return
     */
    @GET("mobile/contractinfo/getMobileContractInfo")
    Observable<BaseBean<MobileContractInfoModel>> getMobileContractInfo(@Query("accessToken") String accessToken,
                                                                        @Query("contractCode") String contractCode,
                                                                        @Query("processId") String processId,
                                                                        @Query("newsId") String newsId);

    /**
     * 根据审批事项id获取项目信息申请详情
     *
     * @param accessToken
     * @param processId
     * @param newsId
     * @return
     */
    @GET("mobile/projectinfo/getMobileProjectInfo")
    Observable<BaseBean<MobileProjectInfoModel>> getMobileProjectInfo(@Query("accessToken") String accessToken,
                                                                      @Query("projectCode") String projectCode,
                                                                      @Query("processId") String processId,
                                                                      @Query("newsId") String newsId);

    /**
     * 根据项目id获取人员
     *
     * @param projectId
     * @return
     */
    @GET("mobile/projectinfo/getProjectRoles")
    Observable<BaseBean<List<ProjectRolesBean>>> getProjectRoles(@Query("accessToken") String accessToken,
                                                                 @Query("projectId") Integer projectId);

    /**
     * 获取项目合同等编码
     */
    @POST("mobile/common/getProjectDict")
    Observable<BaseBean<List<MobileProjectDictModel>>> getProjectDict(@Query("accessToken") String accessToken,
                                                                      @Query("codeName") String codeName);

    /**
     * 获取类型字典
     */
    @POST("mobile/common/getTypeDict")
    Observable<BaseBean<List<MobileDictModel>>> getTypeDict(@Query("accessToken") String accessToken,
                                                            @Query("type") String type);

    /**
     * 公司id获取项目
     *
     * @param companyId
     * @return
     */
    @POST("mobile/common/getProjectByCompanyId")
    Observable<BaseBean<List<ProjectByCompanyIdModel>>> getProjectByCompanyId(@Query("companyId") String companyId);

    /**主页报销申请数据
     * @param accessToken
     * @return
     */
    @GET("mobile/bonusFeeApply/businessTypes")
    Observable<BaseBean<List<BusinessTypesModel>>> businessTypes(@Query("accessToken") String accessToken);

    /**报销提交
     * @param accessToken
     * @param map
     * @return
     */
    @POST("mobile/bonusFeeApply/apply")
    Observable<BaseBean> bonusFeeApplyApply(@Query("accessToken") String accessToken, @Body Map<String, Object> map);

    /**获取费用申请基本信息
     * @param accessToken
     * @param processId
     * @param newsId
     * @return
     */
    @GET("mobile/bonusFeeApply/formInfo")
    Observable<BaseBean<FeeApplyFormInfoModel>> getFeeApplyFormInfo(@Query("accessToken") String accessToken,
                                                             @Query("processId") String processId,
                                                             @Query("newsId") String newsId);

    /**通用获取筛选条件
     * @param accessToken
     * @param type
     * @return
     */
    @GET("mobile/common/getFilterConditions")
    Observable<BaseBean<Map<Integer, List<MenuDialogItemBean>>>> getFilterConditions(@Query("accessToken") String accessToken,
                                                             @Query("type") int type);

    /**获取工资条
     * @param accessToken
     * @param processId
     * @param newsId
     * @return
     */
    @GET("v2/mobile/salary/formInfo")
    Observable<BaseBean<SalaryFormInfoModel>> getSalaryFormInfo(@Query("accessToken") String accessToken,
                                                                @Query("processId") String processId,
                                                                @Query("newsId") String newsId);


    /**获取发放申请
     * @param accessToken
     * @param processId
     * @param newsId
     * @return
     */
    @GET("v2/mobile/goodsInfoUser/getGoodsInfoUserDetail")
    Observable<BaseBean<GoodsInfoUserModel>> getGoodsInfoUserDetail(@Query("accessToken") String accessToken,
                                                                @Query("processId") String processId,
                                                                @Query("newsId") String newsId);


    /**获取借款申请
     * @param accessToken
     * @param processId
     * @param newsId
     * @return
     */
    @GET("v2/mobile/borrowMoney/getRecoveryModel")
    Observable<BaseBean<RecoveryModel>> getRecoveryModel(@Query("accessToken") String accessToken,
                                                                @Query("processId") String processId,
                                                                @Query("newsId") String newsId);


    /**获取还款申请
     * @param accessToken
     * @param processId
     * @param newsId
     * @return
     */
    @GET("v2/mobile/RecoveryMoney/getRecoveryModel")
    Observable<BaseBean<RecoveryMoneyModel>> getRecoveryMoneyModel(@Query("accessToken") String accessToken,
                                                         @Query("processId") String processId,
                                                         @Query("newsId") String newsId);


    /**获取领用申请（领用部门）
     * @param accessToken
     * @param processId
     * @param newsId
     * @return
     */
    @GET("v2/mobile/goodsInfoDept/getGoodsInfoDeptDetail")
    Observable<BaseBean<GoodsInfoUserModel>> getGoodsInfoDeptDetail(@Query("accessToken") String accessToken,
                                                         @Query("processId") String processId,
                                                         @Query("newsId") String newsId);

    /**获取票据申请
     * @param accessToken
     * @param processId
     * @param newsId
     * @return
     */
    @GET("v2/mobile/invoice/getInvoiceDetail")
    Observable<BaseBean<BillModel>> getInvoiceDetail(@Query("accessToken") String accessToken,
                                                                @Query("processId") String processId,
                                                                @Query("newsId") String newsId);


    /**获取用章申请
     * @param accessToken
     * @param processId
     * @param newsId
     * @return
     */
    @GET("v2/mobile/sealInfo/getSealInfoDetail")
    Observable<BaseBean<SealInfoDetailModel>> getSealInfoDetail(@Query("accessToken") String accessToken,
                                                         @Query("processId") String processId,
                                                         @Query("newsId") String newsId);


    /**获取晋升调薪（晋升调薪）
     * 获取固定薪资发生变化的员工类型 1：变动 2：起效 3：状态失效
     * @param accessToken
     * @param processId
     * @param newsId
     * @return
     */
    @GET("v2/mobile/proTrans/formInfo")
    Observable<BaseBean<FormInfoModel>> getProTransFormInfo(@Query("accessToken") String accessToken,
                                                                @Query("processId") String processId,
                                                                @Query("newsId") String newsId);

    /**员工信息表
     * 获取调薪、晋升内容（调薪/晋升）
     * @param accessToken
     * @param transferId
     * @return
     */
    @GET("v2/mobile/proTrans/staffList")
    Observable<BaseBean<List<TransStaffListModel>>> getProTransStaffList(@Query("accessToken") String accessToken,
                                                         @Query("transferId") String transferId);

    /**
     * 通用获取绩效考核、福利审核信息基本信息（内部转岗）
     * @param accessToken
     * @param processId
     * @param newsId
     * @return
     */
    @GET("v2/mobile/transferInfo/getTransferInfo")
    Observable<BaseBean<TransferInfoModel>> getTransferInfo(@Query("accessToken") String accessToken,
                                                         @Query("processId") String processId,
                                                         @Query("newsId") String newsId);

    /**
     * 内部转岗员工表
     * @param accessToken
     * @param transferId
     * @return
     */
    @GET("v2/mobile/proTrans/staffList")
    Observable<BaseBean<List<TransferStaffModel>>> staffList(@Query("accessToken") String accessToken,
                                                                @Query("transferId") String transferId);

    /**内部转岗
     * @param accessToken
     * @param map
     * @return
     */
    @POST("v2/mobile/proTrans/submitInternalTransfer")
    Observable<BaseBean> submitInternalTransfer(@Query("accessToken") String accessToken, @Body Map<String, Object> map);

    /**获取用户积分
     * @param accessToken
     * @return
     */
    @GET("mobile/userIntegral/myIntegral")
    Observable<BaseBean<MyIntegralModel>> myIntegral(@Query("accessToken") String accessToken);

    /**分页获取积分详情列表
     * @param accessToken
     * @param type 1:获得积分 2：消耗积分
     * @param pageNo
     * @param pageSize
     * @return
     */
    @GET("mobile/userIntegralDetail/page")
    Observable<BaseBean<UserIntegralDetailPageModel>> userIntegralDetailPage(@Query("accessToken") String accessToken,
                                                                @Query("type") Integer type,
                                                                @Query("pageNo") Integer pageNo,
                                                                @Query("pageSize") int pageSize);
    /**
     * 获取功能开关状态
     */
    @GET("mobile/login/functionSwitch")
    Observable<BaseBean<Integer>> functionSwitch();

    /**
     * Follows the same lookup shape as the other form-detail calls that take processId or newsId.
     * A caller opening the form from the approval list passes processId and leaves newsId null. A
     * caller opening it from a notice does the reverse. Retrofit drops whichever value is null
     * from the query, so the server sees only the identifier that was supplied.
     */
    @GET("v2/mobile/payInfo/getPayInfoModel")
    Observable<BaseBean<PayInfoModel>> getPayInfoModel(@Query("accessToken") String accessToken,
                                                       @Query("processId") String processId,
                                                       @Query("newsId") String newsId);


    /**
     * 分页获取记录
     * @param accessToken
     * @param pageNo
     * @param pageSize
     * @return
     */
    @GET("v2/mobile/proTrans/list")
    Observable<BaseBean<RecordModel>> proTransList(@Query("accessToken") String accessToken,@Query("pageNo") Integer pageNo,
                                                @Query("pageSize") int pageSize);

    /**
     * transferInfo
     * @param accessToken
     * @param transferId
     * @return
     */
    @GET("v2/mobile/proTrans/transferInfo")
    Observable<BaseBean<ProjectTransferDetailsModel>> transferInfo(@Query("accessToken") String accessToken,@Query("transferId") Integer transferId);

    //===============================签到本==========================

    /**
     * 查询签到本
     * @param accessToken
     * @return
     */
    @GET("mobile/attendanceBook/listAttendanceBook")
    Observable<BaseBean<List<ListSignBooksModel>>> listSignBooksByProjectId(@Query("accessToken") String accessToken,
                                                                            @Query("projectId") Integer projectId,
                                                                            @Query("date") String date);

    /**
     * 根据id获取签到本
     * @param accessToken
     * @return
     */
    @GET("mobile/attendanceBook/listCurrent")
    Observable<BaseBean<SignBooksDetailModel>> getSignBooksListCurrent(@Query("accessToken") String accessToken,
                                                                       @Query("projectId") Integer projectId,
                                                                       @Query("placeId") Integer placeId,
                                                                       @Query("date") String date);
    /**
     * Takes exactly the same four parameters as getSignBooksListCurrent and returns the same
     * SignBooksDetailModel. Only the path segment differs, so the server, not the client, decides
     * which entries count as finished. The path must match the server route character for
     * character. The projectId and placeId parameters are boxed Integers, so passing null omits
     * them from the query and does not send a zero.
     */
    @GET("mobile/attendanceBook/listFinnish")
    Observable<BaseBean<SignBooksDetailModel>> getSignBooksListFinish(@Query("accessToken") String accessToken,
                                                                      @Query("projectId") Integer projectId,
                                                                      @Query("placeId") Integer placeId,
                                                                      @Query("date") String date);

    /**
     * 复议
     *
     * @param accessToken
     * @param taskId
     * @param processId
     * @param opinion
     * @param type
     * @return
     */
    @GET("mobile/processapproval/passOrRefuse")
    Observable<BaseBean> passOrRefuse(@Query("accessToken") String accessToken,
                                      @Query("taskId") String taskId,
                                      @Query("processId") String processId,
                                      @Query("opinion") String opinion,
                                      @Query("type") String type);

    /**
     * 验证复议
     *
     * @param accessToken
     * @param processId
     * @return
     */
    @GET("mobile/processapproval/validateRefuse")
    Observable<BaseBean> validateRefuse(@Query("accessToken") String accessToken,
                                        @Query("processId") String processId);

}
