/*
 * String keys and a few fixed values shared by the checker's params map and the result and config
 * maps. MlActionChecker fills APP_ID, APP_SECRET, APP_NAME, SECRET_KEY, ACTION_TYPE, SERVER_URL,
 * ID_NAME, USER_NAME and ID_NO. The others name result, configuration and detection-option fields.
 */
package com.dratavel.faceaction;

/**
 * Face数据键
 */

public final class MlActionKeys {
    public static final String MSG = "msg";
    public static final String CODE = "code";
    public static final String MESSAGE = "message";
    public static final String ERROR = "error";
    public static final String RESULT = "result";
    public static final String ENCRYPTED = "encrypted";
    /*
     * 激活参数
     */
    public static final String APP_ID = "appid";
    public static final String APP_SECRET = "appsecret";
    public static final String APP_NAME = "app_name";
    public static final String SECRET_KEY = "LicenseSecret";
    public static final String REQUEST_ID = "requestId";
    /**
     * A String constant, so it equals only a textual code such as "200", never the integer 200.
     */
    public static final String CODE_200 = "200";
    public static final String ACTION_RESULT = "action_result";
    public static final String IS_EXCEPTION = "isException";
    /*
     * 系统配置
     */
    public static final String CONFIG = "config";
    /*
     * 人脸个数
     */
    public static final String ACTION_FACE_COUNT = "face_count";
    /*
     * 人脸状态
     */
    public static final String ACTION_FACE_STATUS = "face_status";
    public static final String ACTION_BEGIN = "action_begin";
    public static final String FLAG = "flag";
    /**
     * A short value of 0, unlike the String keys around it.
     */
    public static final short HAS_FACE = 0;
    /*
     * 当前动作名称
     */
    public static final String ACTION_CUR_NAME = "action_name";
    /*
     * 每个动作结束的信息
     */
    public static final String ACTION_PART_RESULT = "action_part_result";
    /*
     * 动作后台检测
     */
    public static final String ACTION_CHECK_OFFLINE = "actionOffline";
    /*
     * 动作检测类型
     */
    public static final String ACTION_TYPE = "action_type";
    /*
     * 人脸检测debug开关
     */
    public static final String DEBUG = "debug";
    public static final String ATTACK = "attack";
    public static final String ALIVE_ACTION = "alive_action";
    /*
     * server_url : 上报服务器地址
     */
    public static final String SERVER_URL = "server_url";
    /*
     * camera_type :Camera_Type:前置摄像头("front"),后置摄像头("after")
     */
    public static final String CAMERA_TYPE = "cameraType";
    /*
     * camera_type :Camera_Type:前置摄像头("front"),后置摄像头("after")
     */
    public static final String CAMERA_TYPE_FRONT = "front";
    /*
     * camera_type :Camera_Type:前置摄像头("front"),后置摄像头("after")
     */
    public static final String CAMERA_TYPE_BACK = "after";
    /*
     * is_shelter : 是否遮挡检测
     */
    public static final String IS_SHELTER = "is_shelter";
    /*
     * dark : 暗光度
     * bright : 逆光度
     */
    public static final String DARK = "dark";
    public static final String BRIGHT = "bright";
    /*
     * area_small : 脸部最小距离
     * area_large : 脸部最大距离
     */
    public static final String AREA_SMALL = "area_small";
    public static final String AREA_LARGE = "area_large";
    /*
     * is_multi_face : 是否多脸
     */
    public static final String IS_MULTI_FACE = "is_multi_face";
    /**
     * ID_NAME and USER_NAME both receive the same idName value in MlActionChecker's constructor;
     * ID_NO carries idNo.
     */
    public static final String ID_NAME = "idName";
    public static final String USER_NAME = "userName";
    public static final String ID_NO = "idNo";
    public static final String FACE_RATE = "faceRate";
    public static final String MOUTH = "mouth";
    public static final String POSTURE = "posture";
    public static final String MOVEMENT = "movement";
    public static final String IS_RANGE = "isRange";
}
