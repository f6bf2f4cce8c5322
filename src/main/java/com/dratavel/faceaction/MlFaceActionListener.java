/*
 * Adapts the liveness ActionListener callbacks to abstract methods that subclasses implement,
 * logging around each one. onReady, onCollectedImages, onEnd and onStatusChanged forward straight
 * through; onFinish first builds a report from the result map, hands it to ApiClient for the
 * push-result endpoint, then calls onComplete with the same map.
 */
package com.dratavel.faceaction;

import android.text.TextUtils;

import app.crypto.ApiClient;
import app.liveness.check.ActionError;
import app.liveness.check.ActionListener;

import com.belnenix.lib.util.AWLogger;

import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public abstract class MlFaceActionListener implements ActionListener {
    @Override
    public void onReady() {
        AWLogger.d("test:onReady 1");
        this.onInitialized();
        AWLogger.d("test:onReady 2");
    }

    @Override
    public void onCollectedImages(List<byte[]> imageList) {
        AWLogger.d("test:onCollectedImages 1");
        this.onCollectImages(imageList);
        AWLogger.d("test:onCollectedImages 2");
    }

    @Override
    public void onEnd() {
        AWLogger.d("test:onEnd 1");
        this.onFaceCollectEnd();
        AWLogger.d("test:onEnd 2");
    }

    @Override
    public void onStatusChanged(Map<String,Object> result) {
        AWLogger.d("test:onStatusChanged 1");
        this.onStateChanged(result);
        AWLogger.d("test:onStatusChanged 2");
    }

    /**
     * Reads "requestId", "error" and "result" from the map. An ActionError gives status 3 and type
     * 2; a result string with code "200" gives status 1 and type 1; another code gives status 2
     * and type 1 plus that code and message; an empty or missing result gives status 3 and type 2.
     */
    @Override
    public void onFinish(Map<String,Object> result) {
        AWLogger.d("test:onFinish 1");
        JSONObject pushResultData = new JSONObject();
        long ts = System.currentTimeMillis();
        try {
            pushResultData.put(MlConfig.PARAM_REPORT_TS, String.valueOf(ts));
            pushResultData.put(MlConfig.PARAM_REQUEST_ID, result.get("requestId"));

            // If "error" holds another type this cast throws ClassCastException; the catch below
            // logs it and the report goes out with only its timestamp and request id.
            ActionError error = (ActionError)result.get("error");
            if (error != null) {
                AWLogger.d("test:onFinish 2");
                pushResultData.put(MlConfig.PARAM_STATUS, 3);
                pushResultData.put(MlConfig.PARAM_ERR_CODE, error.code);
                pushResultData.put(MlConfig.PARAM_MSG, error.message);
                pushResultData.put(MlConfig.PARAM_TYPE, 2);
                MlActionError error2 = new MlActionError(error.code, error.message);
                // Replaces the map's error with an MlActionError carrying the same code and
                // message, so onComplete receives that type instead of the ActionError.
                result.put("error", error2);
            } else {
                AWLogger.d("test:onFinish 3");
                String response = (String)result.get("result");
                if (!TextUtils.isEmpty(response)) {
                    AWLogger.d("test:onFinish 4");
                    pushResultData.put(MlConfig.PARAM_TYPE, 1);
                    assert response != null;
                    // Text that is not JSON throws JSONException here, caught below, leaving type
                    // set but no status in the report.
                    JSONObject json = new JSONObject(response);
                    String code = json.optString("code");
                    if ("200".equals(code)) {
                        AWLogger.d("test:onFinish 6");
                        pushResultData.put(MlConfig.PARAM_STATUS, 1);
                    } else {
                        AWLogger.d("test:onFinish 7");
                        String msg = json.optString("message");
                        pushResultData.put(MlConfig.PARAM_ERR_CODE, code);
                        pushResultData.put(MlConfig.PARAM_STATUS, 2);
                        pushResultData.put(MlConfig.PARAM_MSG, msg);
                    }
                } else {
                    AWLogger.d("test:onFinish 5");
                    pushResultData.put(MlConfig.PARAM_TYPE, 2);
                    pushResultData.put(MlConfig.PARAM_STATUS, 3);
                    pushResultData.put(MlConfig.PARAM_MSG, "识别结果为空");
                }
            }
        } catch (Exception e) {
            AWLogger.d("test:onFinish 8");
            e.printStackTrace();
            AWLogger.e("异常");
        }
        AWLogger.d("test:onFinish 9");
        // 向服务器上传结果
        ApiClient.getInstance().requestAsync(MlConfig.API_PUSH_RESULT, pushResultData, new ApiClient.ApiCallback() {
            @Override
            public void onSuccess(String r) {
            }

            @Override
            public void onError(String errMsg) {
            }
        });
        // Runs once requestAsync returns, whatever happened above, and gets the map as changed by
        // the error branch.
        this.onComplete(result);
    }

    public abstract void onInitialized();

    public abstract void onCollectImages(List<byte[]> data);

    public abstract void onFaceCollectEnd();

    public abstract void onStateChanged(Map<String,Object> result);

    public abstract void onComplete(Map<String,Object> result);
}
