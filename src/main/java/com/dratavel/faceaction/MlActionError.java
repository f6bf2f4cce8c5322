/*
 * Error value returned to callers, made of an integer code and a description. The one-argument
 * constructor takes the description from a fixed Chinese message table keyed by the code
 * constants. Codes outside the table get the unknown-error text. The two-argument form keeps the
 * caller's text, as prepare does with server messages.
 */
package com.dratavel.faceaction;

import java.util.Locale;

public final class MlActionError {
    public static final int UNKNOWN = 1001;
    public static final int WRONG_ARGS = 1002;
    public static final int SDK_CHECK_FAIL = 1014;//sdk验证未通过
    public static final int BAD_JSON = 1007;
    public static final int BUSY = 1009;
    public static final int CANCELED = 1010;
    public static final int ALIVE_ACTION_FAILED = 1015;
    public static final int TIMEOUT = 1016;
    public static final int ACTION_TIMEOUT_ENGINE = 1017;
    public static final int ACTION_BIG = 1018;
    public static final int FAILED_ACTION_ERROR = 1019;
    public static final int NOT_PREPARED = 1102;
    public int errorCode;
    public String errorDesc;

    public MlActionError(int errorCode) {
        this.errorCode = errorCode;
        // Passes an empty detail, so WRONG_ARGS yields the missing-parameter prefix with nothing
        // after it.
        this.errorDesc = descError(errorCode, "");
    }

    public MlActionError(int errorCode, String errorDesc) {
        this.errorCode = errorCode;
        this.errorDesc = errorDesc;
    }

    private String descError(int errorCode, String errorDesc) {
        String error;
        // Cases use the literal values of the constants above. A code without its own case,
        // UNKNOWN included, gets the unknown-error text.
        switch (errorCode) {
            case 1002:
                error = "参数缺失:" + errorDesc;
                break;
            case 1014:
                error = "SDK校验失败";
                break;
            case 1009:
                error = "引擎忙.";
                break;
            case 1010:
                error = "取消检测.";
                break;
            case 1102:
                error = "未准备好，需要先调用相应的prepare方法.";
                break;
            case 1007:
                error = "系统出了点问题，请稍后重试.";
                break;

            case 1017:
                error = "人脸检测超时，请重新尝试";
                break;
            case 1016:
                error = "动作超时，请重新尝试.";
                break;
            case 1018:
                error = "活体检测失败:动作幅度过大";
                break;
            case 1015:
                error = "动作检测失败";
                break;
            case 1019:
                error = "验证失败，请重新尝试";
                break;
            default:
                error = "未知错误.";
                break;
        }
        return error;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorDescription() {
        return errorDesc;
    }

    @Override
    public String toString() {
        // Prints the description, then the code in parentheses. For example, new
        // MlActionError(1014) prints SDK校验失败(1014).
        return String.format(Locale.getDefault(), "%s(%d)", errorDesc, errorCode);
    }

}
