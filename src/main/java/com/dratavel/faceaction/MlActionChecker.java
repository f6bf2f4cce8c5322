/*
 * Wraps an ActionChecker liveness session. The constructor stores identity data. If AppConfig
 * already holds all four credentials, it also stores them and one of three action types picked at
 * random. prepare must run off the main thread with camera permission: it fetches credentials if
 * they are missing, checks the account's use status with the server, then builds and prepares the
 * ActionChecker and maps its result to MlAliveConfig or MlActionError. The other methods do
 * nothing until prepare has created the worker.
 */
package com.dratavel.faceaction;

import face.action.model.ActionType;
import face.action.model.config.AliveResult;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Looper;
import android.text.TextUtils;

import app.liveness.check.ActionChecker;
import app.liveness.check.ActionError;
import app.crypto.ApiClient;
import app.crypto.AppConfig;

import com.belnenix.lib.detector.AliveDetector;
import com.belnenix.lib.camera.view.CameraPreview;
import com.belnenix.lib.util.AWLogger;

import java.util.HashMap;
import java.util.Random;

import org.json.JSONException;
import org.json.JSONObject;

public final class MlActionChecker {
    public Context context;
    public ActionChecker worker;
    public CameraPreview cameraPreview;
    /**
     * Parameter map given to the ActionChecker, keyed by MlActionKeys. The credential keys and
     * ACTION_TYPE are written again on every prepare that passes the status check.
     */
    public HashMap<String, Object> params = new HashMap<>();
    /**
     * True once all credentials are known, either from AppConfig at construction or from the
     * API_GET_PARAM response in prepare.
     */
    public boolean ready = false;
    public ActionType[] actionTypes = new ActionType[]{ActionType.ACTION25, ActionType.ACTION26, ActionType.ACTION28};
    /**
     * Last status read from API_CHECK_COUNT. Only the value 1 lets prepare build the worker.
     */
    public int status = 0;
    /**
     * Text returned in the error when prepare cannot finish. Server errors and the authorization
     * message overwrite it.
     */
    public String message = "SDK初始化失败";

    public MlActionChecker(Context context, CameraPreview cameraPreview, String idName, String idNo) {
        this.cameraPreview = cameraPreview;
        this.context = context;
        params.put(MlActionKeys.ID_NAME, idName);
        params.put(MlActionKeys.USER_NAME, idName);
        params.put(MlActionKeys.ID_NO, idNo);
        // the liveness server is the SDK's host, so no fixed default address is called
        params.put(MlActionKeys.SERVER_URL, MlConfig.BASE_HOST);
        //检查初始化参数
        boolean isAuthorize = !TextUtils.isEmpty(AppConfig.getAppId()) && !TextUtils.isEmpty(AppConfig.getAppSecret()) && !TextUtils.isEmpty(AppConfig.getSdkLicense()) && !TextUtils.isEmpty(AppConfig.getBundleId());
        if (isAuthorize) {
            // nextInt(3) yields 0 to 2, one index for each entry of actionTypes.
            int index = new Random().nextInt(3);
            params.put(MlActionKeys.APP_ID, AppConfig.getAppId());
            params.put(MlActionKeys.APP_SECRET, AppConfig.getAppSecret());
            params.put(MlActionKeys.APP_NAME, AppConfig.getBundleId());
            params.put(MlActionKeys.SECRET_KEY, AppConfig.getSdkLicense());
            params.put(MlActionKeys.ACTION_TYPE, actionTypes[index]);
            ready = true;
        }
    }



    public void cancel() {
        if (!isPrepared()) return;
        worker.cancel();
    }

    public void finishWorking() {
        if (!isPrepared()) return;
        // Sets the cancelled flag that isFinished reports, then asks the detector to stop if one
        // exists.
        worker.cancelled = true;
        AWLogger.d(" finishWorking() ");
        AliveDetector detector = worker.detector;
        if (detector != null) {
            detector.finishWorking();
        }
    }

    public String getVersion() {
        if (!isPrepared()) return "";
        String version = "1.2.5";
        worker.getVersion();
        return version;
    }

    public Boolean isFinished() {
        // False before prepare; afterwards the worker's cancelled flag, which finishWorking sets.
        return !isPrepared() ? false : worker.cancelled;
    }

    public void isSkip(boolean isSkip) {
        if (!isPrepared()) return;
        worker.detector.setSkipDet(isSkip);

    }

    /**
     * synchronized so two threads cannot run the server checks and replace worker on one instance
     * at the same time.
     */
    public synchronized Object prepare() {
         //检查相机权限
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (context.checkSelfPermission(Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                return new MlActionError(MlActionError.SDK_CHECK_FAIL, "调用该方法前需授予相机权限");
            }
        }
        // Refuses the main looper because the method makes network requests and a worker
        // preparation that block.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            return new MlActionError(MlActionError.SDK_CHECK_FAIL, "该方法为耗时操作，请在子线程调用后将结果返回给UI线程");
        }

        //重新获取密钥
        if (!ready) {
            // The callback sets ready only when onSuccess parses the body, and onError records the
            // server's message. The ready check below sees whatever the callback has set by the
            // time request returns.
            ApiClient.getInstance().request(MlConfig.API_GET_PARAM, new JSONObject(), new ApiClient.ApiCallback() {
                @Override
                public void onError(String msg) {
                    message = msg;
                }

                @Override
                public void onSuccess(String body) {
                    try {
                        JSONObject resultJson = new JSONObject(body);
                        String appId = resultJson.optString("appid");
                        String appSecret = resultJson.optString("appsecret");
                        String secretKey = resultJson.optString("sdk_license");
                        String app_name = resultJson.optString("bundle_id");
                        // Stores the fetched credentials so the params below are read from
                        // AppConfig.
                        AppConfig.setConfig(appId, appSecret, secretKey, app_name);
                        ready = true;
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            });

        }
        //接口验证
        if (ready) {
            // Reset so that a 1 left from an earlier prepare cannot let this call through.
            status = 0;
            JSONObject parameter = new JSONObject();
            try {
                parameter.put("bundle_id", MlAppUtils.getAppPackageName());
            } catch (JSONException e) {
                e.printStackTrace();
            }
            ApiClient.getInstance().request(MlConfig.API_CHECK_COUNT, parameter, new ApiClient.ApiCallback() {
                @Override
                public void onError(String msg) {
                    message = msg;
                }

                @Override
                public void onSuccess(String body) {
                    try {
                        JSONObject resultJson = new JSONObject(body);
                        status = resultJson.optInt("status");
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    // A body that fails to parse leaves status at 0 and also sets this message.
                    if (status != 1) {
                        message = "SDK授权失败，请检查该账号可使用次数";
                    }
                }
            });
            // Reloads credentials from AppConfig, which this call may have just updated, and draws
            // a fresh action type. It then creates a new ActionChecker, replacing any earlier
            // worker.
            if (status == 1) {
                int index = new Random().nextInt(3);
                params.put(MlActionKeys.APP_ID, AppConfig.getAppId());
                params.put(MlActionKeys.APP_SECRET, AppConfig.getAppSecret());
                params.put(MlActionKeys.APP_NAME, AppConfig.getBundleId());
                params.put(MlActionKeys.SECRET_KEY, AppConfig.getSdkLicense());
                params.put(MlActionKeys.ACTION_TYPE, actionTypes[index]);
                worker = new ActionChecker(context, cameraPreview, params);

                Object prepareResult = worker.prepare();
                // The engine's error code and message pass through unchanged.
                if (prepareResult instanceof ActionError) {
                    ActionError error = (ActionError) prepareResult;
                    return new MlActionError(error.code, error.message);
                }
                // Copies the engine's frontNumber, timeOut, faceTime and debug settings into the
                // returned MlAliveConfig.
                if (prepareResult instanceof AliveResult) {
                    MlAliveConfig result = new MlAliveConfig();
                    AliveResult aliveResult = (AliveResult) prepareResult;
                    result.setCode(aliveResult.code);
                    result.setMessage(aliveResult.message);
                    result.getResult().setConfigFrontNumber(aliveResult.result.frontNumber);
                    result.getResult().setConfigTimeOut(aliveResult.result.timeOut);
                    result.getResult().setFaceTime(aliveResult.result.faceTime);
                    result.getResult().setDebug(aliveResult.result.debug);
                    return result;
                }
            }
        }
        // Reached when credentials are missing, the status check did not return 1, or
        // worker.prepare returned neither type; message holds the latest reason.
        return new MlActionError(MlActionError.SDK_CHECK_FAIL, message);
    }

    public void setActionListener(MlFaceActionListener listener) {
        if (!isPrepared()) return;
        // The listener is stored on the worker's handler; without a handler it is dropped and only
        // an error is logged.
        if (worker.handler != null) {
            worker.handler.listener = listener;
        } else {
            AWLogger.e("mCallbackHandler is null");
        }
    }

    public void setImageBorder(float leftTopX, float leftTopY, float bottomRightX, float bottomRightY) {
        if (!isPrepared()) return;
        // Coordinates go to the detector unchanged; nothing happens before the detector exists.
        if (worker.detector != null) {
            worker.detector.setFaceRect(leftTopX, leftTopY, bottomRightX, bottomRightY);
        }
    }

    public void startWorking() {
        if (!isPrepared()) return;
        worker.startWorking();
    }

    /**
     * Depends only on worker being set. It is therefore true even when worker.prepare later
     * returned an error, because the worker is assigned before that call.
     */
    public final boolean isPrepared() {
        if (worker == null) {
            AWLogger.e("请先调用prepare()初始化sdk");
            return false;
        }
        return true;
    }
}
