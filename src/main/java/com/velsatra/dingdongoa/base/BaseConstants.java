/*
 * Collects app-wide constants: server and web addresses, feature IDs paired with their display
 * names, approval status strings, screen request and result codes, the APK file name and named
 * message strings. The addresses are fixed once, when the class loads: BASE_URL reads the
 * oa.base.url system property, and the web addresses are derived from it by getWebUrl. Static
 * fields initialize top to bottom, so BASE_URL must stay declared above BASE_URL_WEB_MALL and
 * BASE_URL_WEB; if it came later, getWebUrl would run while BASE_URL is still null and class
 * loading would fail with a NullPointerException.
 */
package com.velsatra.dingdongoa.base;

/**
 * 存储各种常量
 */

public class BaseConstants {
    /**
     * The OA server's API address: the setting oa.base.url (a system property), else the fixed one.
     */
    public static final String BASE_URL = System.getProperty("oa.base.url", "https://office.example/admin/");

    /**
     * The mall's web address: the web root of the oa.base.url setting when it is set, else the fixed one.
     */
    public static final String BASE_URL_WEB_MALL = System.getProperty("oa.base.url") == null ? "https://oa2mall.office-app.example/" : getWebUrl();

    // 获取 BaseWebUrl
    public static String getWebUrl() {
        return BASE_URL.replace("admin/", "");
    }

    // 将接口的BaseUrl转化为web的BaseUrl
    public static final String BASE_URL_WEB = getWebUrl();
    /**
     * These two strings name the start and end of the working day, as their comments say.
     */
    public static final String ONWORKTIME = "onWorkTime";  // 上班
    public static final String OFFWORKTIME = "offWorkTime";  // 下班

    public static final String TONEN = "Token";

    // 功能ID及对应的功能名称
    public static final int FUNCTIONID1 = 1000001;
    /**
     * Each FUNCTIONNAMEn is the display name of the FUNCTIONIDn just above it, so a new feature
     * needs both an ID and its name.
     */
    public static final String FUNCTIONNAME1 = "报销";
    public static final int FUNCTIONID2 = 1000002;
    public static final String FUNCTIONNAME2 = "合同";
    public static final int FUNCTIONID3 = 1000003;
    public static final String FUNCTIONNAME3 = "项目";
    public static final int FUNCTIONID4 = 1000004;
    public static final String FUNCTIONNAME4 = "请假";
    public static final int FUNCTIONID5 = 1000005;
    public static final String FUNCTIONNAME5 = "外出";
    public static final int FUNCTIONID6 = 1000006;
    public static final String FUNCTIONNAME6 = "用印";
    public static final int FUNCTIONID7 = 1000007;
    public static final String FUNCTIONNAME7 = "加班";
    public static final int FUNCTIONID8 = 1000008;
    public static final String FUNCTIONNAME8 = "出差";
    public static final int FUNCTIONID9 = 1000009;
    public static final String FUNCTIONNAME9 = "借款";
    /**
     * From here on the number in a constant's name no longer matches its value: FUNCTIONID10 is
     * 1000016, FUNCTIONID11 is 1000017 and FUNCTIONID12 is 1000018. The values 1000010 to 1000015
     * are not used in this class.
     */
    public static final int FUNCTIONID10 = 1000016;
    public static final String FUNCTIONNAME10 = "考勤统计";
    public static final int FUNCTIONID11 = 1000017;
    public static final String FUNCTIONNAME11 = "补卡";
    public static final int FUNCTIONID12 = 1000018;
    public static final String FUNCTIONNAME12 = "考勤打卡";
    /**
     * From FUNCTIONID19 on, the number in the name again matches the value's last digits, with 19
     * giving 1000019.
     */
    public static final int FUNCTIONID19 = 1000019;
    public static final String FUNCTIONNAME19 = "奖惩";
    public static final int FUNCTIONID20 = 1000020;
    public static final String FUNCTIONNAME20 = "项目调动";
    public static final int FUNCTIONID21 = 1000021;
    public static final String FUNCTIONNAME21 = "考勤本";

    // 业务常量
    // 审批流 状态
    public static final String BASEDETAILSSUBMIT = "submit";
    public static final String BASEDETAILSAGREED = "agreed";  // 已批准
    public static final String BASEDETAILSREFUSED = "refused";  // 已拒绝
    public static final String BASEDETAILSWITHDRAW = "withdraw";  // 已撤回
    public static final String BASEDETAILSUNDO = "undo";

    // 添加加班时各页面的RequestCode
    public static final int ADDWORKOVERTIME_PERSONNELSELECTIONACTIVITY = 12000;
    /**
     * The three overtime request codes run in a row from 12000, and PROJECT_SELECT sits at 11000.
     * These stay apart from REQUEST_CODE 100 and the 1000x codes below, so each can be matched on
     * its own.
     */
    public static final int ADDWORKOVERTIME_SELECTCONTACTACTIVITY = 12001;
    public static final int ADDWORKOVERTIME_SEARCHCONTACTACTIVITY = 12002;

    public static final int PROJECT_SELECT = 11000;    // 选择项目

    /**
     * RESULT_CODE_200 and RESULT_CODE_300 are two separate result values, so a caller can tell the
     * two outcomes apart.
     */
    public static final int REQUEST_CODE = 100;
    public static final int RESULT_CODE_200 = 200;
    public static final int RESULT_CODE_300 = 300;
    public static final int REQUEST_CODE_SELECT = 10004;
    public static final int FILE_CODE_SELECT = 10005;  // 选择文件
    public static final int SELECT_IMAGE_MAX_COUNT = 9; // 最大可选择图片数量

    public static final String APK_NAME = "DingDongOA.apk";    // apk文件名

    public static final String MESSAGE_REMOVE = "Message_Remove";
    public static final String MESSAGE_READ = "Message_Read";
    public static final String CCMENOREADMATTER_REMOVE = "CcMeNoReadMatter_Remove";
    public static final String WORKFRAGMENT_UPDATECOUNT = "WorkFragment_UpdateCount";
    public static final String MATTERFRAGMENT_REMOVE = "MatterFragment_Remove";
    public static final String MATTERFRAGMENT_NEWMESSAGE = "MatterFragment_newMessage";
    public static final String INFORMFRAGMENT_NEWMESSAGE = "InformFragment_newMessage";
    public static final String INFORMFRAGMENT_READ = "InformFragment_Read";


    public static final String WORKFRAGMENT_UPDATESIGN = "WorkFragment_UpdateSign";
}
