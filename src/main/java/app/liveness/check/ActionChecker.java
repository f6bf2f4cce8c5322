package app.liveness.check;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.Base64;

import face.action.model.config.AliveResult;

import com.belnenix.lib.detector.AliveDetector;
import com.belnenix.lib.camera.view.CameraPreview;
import com.belnenix.lib.camera.view.FrameSource;
import com.belnenix.lib.engine.FaceEngine;
import com.belnenix.lib.engine.FaceProcessor;
import com.belnenix.lib.network.Headers;
import com.belnenix.lib.network.JsonBody;
import com.belnenix.lib.network.NetUtil;
import com.belnenix.lib.network.NetUtilConfig;
import com.belnenix.lib.network.simple.FormRequest;
import com.belnenix.lib.network.simple.SimpleCallback;
import com.belnenix.lib.util.AWLogger;
import com.belnenix.lib.util.AesUtil;
import com.belnenix.lib.util.CommonUtil;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 用于代码中具体逻辑的控制以及数据的传递
 *
 */

public final class ActionChecker {
    public final Context context;
    // A flag to indicate should stop the work of checker
    public boolean cancelled;

    public Map<String, Object> resultMap = new HashMap<>();
    public String userName;
    public String appName;
    public String appId;
    public String idName;
    public String idNo;
    public String appSecret;
    public String serverUrl;
    public boolean encrypted;
    public boolean userAuthorized;

    public final List<byte[]> images = new ArrayList<>();
    public final Map<String, Object> params;
    public final CheckHandler handler;
    public final AliveResult config = new AliveResult();
    public FaceProcessor engine;
    public FrameSource preview;
    public AliveDetector detector;

    public final CameraPreview cameraPreview;

    public Object preResult = null;


    public ActionChecker(Context context, CameraPreview cameraPreview, Map<String, Object> params) {
        AWLogger.d("ActionChecker");
        AWLogger.d("getVersion | libVersion:1.2.5");
        this.context = context;
        cancelled = false;
        this.params = params;
        this.cameraPreview = cameraPreview;
        this.handler = new CheckHandler(this);
    }

    public void setCancelled(boolean cancelled) {
        this.cancelled = cancelled;
    }

    public void cancel() {
        AWLogger.d(" cancel() ");
        setCancelled(true);
        if (detector != null) {
            detector.cancel();
        }
    }

    public String getVersion() {
        String libVersion = "1.2.5";
        AWLogger.d("getVersion | libVersion:" + libVersion);
        return libVersion;
    }

    public void startWorking() {
        AWLogger.d(" startWorking() ");
        setCancelled(false);
        if (detector != null) {
            detector.startWorking();
        } else {
            resultMap = new HashMap<>();
            Object error = new ActionError(ActionError.ENGINE_NOT_INIT);
            resultMap.put("error", error);
            handler.sendFinish(resultMap);
        }
    }

    public final Object fetchConfig() {
        try {
            String requestJson = "{\"userName\":\"" + userName + "\",\"appId\":\"" + appId +
                    "\"}";
            String url = serverUrl + "system/getSystemConfig";
            FormRequest.Api req = NetUtil.post(url);
            if (encrypted) {
                String timeStamp = System.currentTimeMillis() + "";
                String token = CommonUtil.md5(timeStamp);
                Headers headers = CommonUtil.buildHeaders(appId, timeStamp, userAuthorized + "", token);

                String key = CommonUtil.md5(appSecret);
                byte[] encrypted = AesUtil.encrypt(requestJson, key);
                String data = Base64.encodeToString(encrypted, Base64.DEFAULT);

                req.body(new JsonBody(data));
                req.setHeaders(headers);
            } else {
                req.body(new JsonBody(requestJson));
            }
            String response = req.perform();
            JSONObject object = new JSONObject(response);
            String code = object.optString("code");
            String message = object.optString("message");
            config.code = code;
            config.message = message;
            if ("200".equals(code)) {
                AliveResult.ConfigSettings config = this.config.new ConfigSettings();
                String result = object.optString("result");
                if (encrypted) {
                    String key = CommonUtil.md5(appSecret);
                    result = AesUtil.decrypt(result, key);
                }
                JSONObject resultObj = new JSONObject(result);
                config.frontNumber = resultObj.optInt("configFrontNumber");
                config.timeOut = resultObj.optInt("configTimeOut");
                config.debug = resultObj.optBoolean("isDebug");
                int faceTime = resultObj.optInt("faceTime", 10);
                faceTime = faceTime < 3 ? 3 : faceTime;
                detector.setLostTime(faceTime);
                this.config.result = config;
            }
            AWLogger.d("response:" + response + ",mAliveConfig:" + this.config.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return config;
    }

    public final Object verifyInit() {
        try {
            String initResult = engine.init();
            AWLogger.d("initResult:" + initResult);
            JSONObject json = new JSONObject(initResult);
            int errorCode = json.optInt("code", -1);
            if (errorCode != 0) {
                String errorMsg = json.optString("msg");
                return new ActionError(ActionError.AUTHORIZE_ERROR, errorMsg);
            }
        } catch (Exception e) {
            e.printStackTrace();
            AWLogger.e(e.getMessage());
            return new ActionError(ActionError.AUTHORIZE_ERROR);
        }
        return fetchConfig();
    }

    public Object prepare() {
        AWLogger.d(" prepare()");
        String licence = CommonUtil.getString(params, "LicenseSecret", "");
        userName = CommonUtil.getString(params, "userName", "");
        encrypted = CommonUtil.getBoolean(params, "encrypted", false);
        userAuthorized = CommonUtil.getBoolean(params, "User-Authorized", false);
        appName = CommonUtil.getString(params, "app_name", "");
        appId = CommonUtil.getString(params, "appid", "");
        idName = CommonUtil.getString(params, "idName", "");
        idNo = CommonUtil.getString(params, "idNo", "");
        appSecret = CommonUtil.getString(params, "appsecret", "");
        serverUrl = CommonUtil.getString(params, "server_url", "https://203.0.113.53/");

        if (context == null) {
            return new ActionError(ActionError.MISSING_PARAM, "context");
        }

        if (TextUtils.isEmpty(userName)) {
            return new ActionError(ActionError.MISSING_PARAM,
                    "ActionKeys.USER_NAME 参数未设置");
        }

        if (TextUtils.isEmpty(licence)) {
            return new ActionError(ActionError.MISSING_PARAM, "校验Key未设置");
        }

        if (TextUtils.isEmpty(appName)) {
            return new ActionError(ActionError.MISSING_PARAM,
                    "ActionKeys.APP_NAME 参数未设置");
        }

        if (TextUtils.isEmpty(appId)) {
            return new ActionError(ActionError.MISSING_PARAM, "ActionKeys.APP_ID 参数未设置");
        }

        if (TextUtils.isEmpty(idNo)) {
            return new ActionError(ActionError.MISSING_PARAM, "ActionKeys.ID_NO 参数未设置");
        }

        if (TextUtils.isEmpty(idName)) {
            return new ActionError(ActionError.MISSING_PARAM, "ActionKeys.ID_NAME 参数未设置");
        }

        if (TextUtils.isEmpty(appSecret)) {
            return new ActionError(ActionError.MISSING_PARAM,
                    "ActionKeys.APP_SECRET 参数未设置");
        }

        Object type = params.get("action_type");
        if (type == null) {
            return new ActionError(ActionError.MISSING_PARAM, "action_type");
        }

        params.put("context", context);
        params.put("LicenseSecret", licence);
        engine = new FaceEngine(params);

        AWLogger.d(" initializeFaceDetection() ");
        preview = cameraPreview;
        preview.start();

        detector = new CheckerCallback(this, params);
        // 在子线程中校验引擎并拉取配置，最多等待15秒
        FutureTask<Object> futureResult = new FutureTask<>(new VerifyCallable(this));
        new Thread(futureResult).start();
        try {
            preResult = futureResult.get(15, TimeUnit.SECONDS);
        } catch (ExecutionException e) {
            e.printStackTrace();
        } catch (InterruptedException e) {
            e.printStackTrace();
        } catch (TimeoutException e) {
            e.printStackTrace();
        }
        AWLogger.d("preResult is " + preResult);
        if (preResult == null) {
            preResult = new ActionError(ActionError.AUTHORIZE_ERROR,"初始化超时，请稍后重试");
        }
        return preResult;
    }

    public final void postData() {
        AWLogger.d(" postData ");
        try {
            if (images != null && images.size() != 0) {
                String requestId = (String) resultMap.get("requestId");
                String appId = this.appId;
                String idNo = this.idNo;
                String idName = this.idName;
                String userName = this.userName;
                String base64 = Base64.encodeToString(images.get(0), Base64.DEFAULT);
                base64 = base64.replaceAll("[\\s*\t\n\r]", "");
                NetUtil.setConfig(NetUtilConfig.newBuilder()
                        .connectionTimeout(30, TimeUnit.SECONDS)
                        .readTimeout(30, TimeUnit.SECONDS).build());
                String url = serverUrl + "id-card/identityCheck";
                FormRequest.Api req = NetUtil.post(url);
                String requestJson = "{\"appId\":\"" + appId +
                        "\", \"idName\":\"" + idName +
                        "\", \"userName\":\"" + userName +
                        "\", \"idNo\":\"" + idNo +
                        "\", \"photo\":\"" + base64 +
                        "\", \"requestId\":\"" + requestId + "\"}";
                if (encrypted) {
                    String timeStamp = System.currentTimeMillis() + "";
                    String token = CommonUtil.randomUuid();
                    Headers headers = CommonUtil.buildHeaders(this.appId, timeStamp, userAuthorized + "", token);

                    String key = CommonUtil.md5(appSecret);
                    String data;
                    try {
                        byte[] encrypted = AesUtil.encrypt(requestJson, key);
                        data = Base64.encodeToString(encrypted, Base64.DEFAULT);
                    } catch (Exception e) {
                        e.printStackTrace();
                        AWLogger.e(e.getMessage());
                        resultMap.put("error", new ActionError(ActionError.OTHER_ERROR));
                        handler.sendFinish(resultMap);

                        return;
                    }

                    req.body(new JsonBody(data));
                    req.setHeaders(headers);
                } else {
                    req.body(new JsonBody(requestJson));
                }
                req.perform(new SimpleCallback() {
                    @Override
                    public void onSuccess(String json) {
                        AWLogger.d("onSuccess:" + json);
                        if (TextUtils.isEmpty(json)) {
                            resultMap.put("error", new ActionError(ActionError.POST_ERROR));
                        } else {
                            resultMap.put("result", json);
                        }
                        handler.sendFinish(resultMap);
                    }

                    @Override
                    public void onFailed(String error) {
                        AWLogger.d("onFailed:" + error);
                        resultMap.put("error", new ActionError(ActionError.POST_ERROR));
                        handler.sendFinish(resultMap);
                    }
                });
            } else {
                resultMap.put("error", new ActionError(ActionError.ACTION_CHECK_FAILED));
                handler.sendFinish(resultMap);
            }
        } catch (Exception e) {
            e.printStackTrace();
            resultMap.put("error", new ActionError(ActionError.OTHER_ERROR));
            handler.sendFinish(resultMap);
        }
    }

    public static class CheckHandler extends Handler {
        private static final int STATUS_READY = 1;
        private static final int STATUS_CHANGED = 2;
        public final WeakReference<ActionChecker> checkerRef;
        private final static int STATUS_END = 3;
        private final static int STATUS_FINISH = 4;
        private final static int STATUS_COLLECTED_IMAGES = 5;

        public boolean paused = false;

        public ActionListener listener;

        public CheckHandler(ActionChecker checker) {
            super(Looper.getMainLooper());
            checkerRef = new WeakReference<>(checker);
        }

        public void sendReady() {
            Message.obtain(this, STATUS_READY).sendToTarget();
        }

        public void sendCollectedImages(List<byte[]> images) {
            Message.obtain(this, STATUS_COLLECTED_IMAGES, images).sendToTarget();
        }

        public void sendStatus(Map<String, Object> faceStatus) {
            Message.obtain(this, STATUS_CHANGED, faceStatus).sendToTarget();
        }

        public void sendEnd() {
            Message.obtain(this, STATUS_END).sendToTarget();
        }

        public void sendFinish(Map<String, Object> result) {
            Message.obtain(this, STATUS_FINISH, result).sendToTarget();
        }

        @Override
        public void handleMessage(Message msg) {
            ActionChecker checker = checkerRef.get();
            boolean abandoned = (paused &&
                    msg.what != STATUS_END && msg.what != STATUS_FINISH);
            if (checker != null && !abandoned && listener != null) {
                switch (msg.what) {
                    case STATUS_READY:
                        listener.onReady();
                        break;
                    case STATUS_END:
                        listener.onEnd();
                        break;
                    case STATUS_FINISH:
                        listener.onFinish((Map<String, Object>) msg.obj);
                        break;
                    case STATUS_COLLECTED_IMAGES:
                        listener.onCollectedImages((List<byte[]>) msg.obj);
                        break;
                    case STATUS_CHANGED:
                        listener.onStatusChanged((Map<String, Object>) msg.obj);
                        break;
                    default:
                        break;
                }
            } else {
                AWLogger.d("aliveActionChecker:" + checker +
                        ",mAliveActionListener:" + listener);
                if (listener != null && !abandoned) {
                    Map<String, Object> resultMap = new HashMap<>();
                    Object parameterError = new ActionError(ActionError.VERIFY_FAILED);
                    resultMap.put("error", parameterError);
                    listener.onFinish(resultMap);
                }
            }
        }
    }
}
