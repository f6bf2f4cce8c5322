/*
 * Carries the error placed under the "error" key of result maps, as a numeric code and a Chinese
 * message. The one-argument constructor picks a default message for each known code and a generic
 * unknown-error text otherwise. The two-argument form lets callers such as prepare and verifyInit
 * supply their own detail.
 */
package app.liveness.check;

import java.util.Locale;

/**
 * 返回结果的错误类型
 *
 */

public final class ActionError {
    public final int code;
    public final String message;

    /**
     * prepare uses this code with a message naming the missing value; through the one-argument
     * constructor, nothing follows the colon.
     */
    public final static int MISSING_PARAM = 1002;
    public final static int CHECK_CANCELLED = 1010;
    public final static int INTERNAL_ERROR = 1009;
    // 上传数据失败
    public final static int POST_ERROR = 1007;
    // 系统未初始化
    public final static int ENGINE_NOT_INIT = 1102;
    //人脸检测超时
    public final static int DETECT_TIME_OUT = 1017;
    //动作检测超时
    public final static int ACTION_TIME_OUT = 1016;
    //动作检测验证失败
    public final static int ACTION_CHECK_FAILED = 1015;
    public final static int OTHER_ERROR = 1001;
    public final static int VERIFY_FAILED = 1019;
    //人脸大角度
    public final static int ACTION_STATUS_ERROR = 1018;
    /**
     * Returned by verifyInit, and by prepare when verification yields nothing within 15 seconds.
     */
    public final static int AUTHORIZE_ERROR = 1014;

    public ActionError(int code) {
        this.code = code;
        String message;
        switch (code) {
            case MISSING_PARAM:
                message = "参数缺失:" + "";
                break;
            case INTERNAL_ERROR:
                message = "引擎忙.";
                break;
            case POST_ERROR:
                message = "系统出了点问题，请稍后重试.";
                break;
            case ENGINE_NOT_INIT:
                message = "未准备好，需要先调用相应的prepare方法.";
                break;
            case CHECK_CANCELLED:
                message = "取消检测.";
                break;
            case ACTION_CHECK_FAILED:
                message = "动作检测失败";
                break;
            case ACTION_TIME_OUT:
                message = "动作超时，请重新尝试.";
                break;
            case DETECT_TIME_OUT:
                message = "人脸检测超时，请重新尝试";
                break;
            case VERIFY_FAILED:
                message = "验证失败，请重新尝试";
                break;
            case ACTION_STATUS_ERROR:
                message = "活体检测失败:动作幅度过大";
                break;
            case AUTHORIZE_ERROR:
                message = "SDK校验失败";
                break;
            default:
                message = "未知错误.";
                break;
        }
        this.message = message;
    }

    public ActionError(int code, String message) {
        this.code = code;
        this.message = message;
    }

    @Override
    public String toString() {
        // Example: new ActionError(POST_ERROR) prints its default message followed by (1007); the
        // digits are formatted for the device's default locale.
        return String.format(Locale.getDefault(), "%s(%d)", message, code);
    }
}
