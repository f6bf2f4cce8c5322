// Stand-in for the face SDK's account client (not served): POSTs {"baseinfo":{...},"data":{...}}
// with okhttp to the SDK's service, signed in the ml-appid/ml-ts/ml-sign headers
// (ml-sign = md5(appId + ts + appSecret)); a 2xx body goes to onSuccess, anything else to onError.
package app.crypto;

import android.os.Build;

import com.belnenix.lib.network.NetUtil;
import com.belnenix.lib.util.CommonUtil;
import com.dratavel.faceaction.MlAppUtils;
import com.dratavel.faceaction.MlConfig;

import org.json.JSONException;
import org.json.JSONObject;

import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class ApiClient {
    private static final ApiClient INSTANCE = new ApiClient();
    private static final MediaType JSON = MediaType.get("application/json; charset=utf-8");

    public String appId;
    public String appSecret;

    public static ApiClient getInstance() {
        return INSTANCE;
    }

    /** Runs on the calling thread; the callback has run when this returns. */
    public void request(String url, JSONObject data, ApiCallback callback) {
        try {
            JSONObject baseInfo = new JSONObject()
                    .put(MlConfig.PARAM_APPNAME, MlAppUtils.getAppName())
                    .put(MlConfig.PARAM_PHONETYPE, Build.MODEL)
                    .put(MlConfig.PARAM_PHONEVER, Build.VERSION.RELEASE)
                    .put(MlConfig.PARAM_APPVER, MlAppUtils.getAppVersionName())
                    .put(MlConfig.PARAM_SYSNAME, "Android")
                    .put(MlConfig.PARAM_SYSTYPE, Build.VERSION.SDK_INT);
            JSONObject body = new JSONObject().put(MlConfig.PARAM_BASEINFO, baseInfo).put(MlConfig.PARAM_DATA, data);
            String ts = String.valueOf(System.currentTimeMillis());
            Request request = new Request.Builder().url(url)
                    .header(MlConfig.HEADER_APP_ID, String.valueOf(appId))
                    .header(MlConfig.HEADER_ML_TS, ts)
                    .header(MlConfig.HEADER_ML_SIGN, CommonUtil.md5(appId + ts + appSecret))
                    .post(RequestBody.create(body.toString(), JSON))
                    .build();
            try (Response response = NetUtil.getClient().newCall(request).execute()) {
                if (!response.isSuccessful()) {
                    callback.onError("HTTP " + response.code());
                    return;
                }
                callback.onSuccess(response.body().string());
            }
        } catch (JSONException | java.io.IOException | IllegalArgumentException e) {
            callback.onError(String.valueOf(e.getMessage()));
        }
    }

    public void requestAsync(String url, JSONObject data, ApiCallback callback) {
        new Thread(() -> request(url, data, callback)).start();
    }

    public interface ApiCallback {
        void onSuccess(String body);

        void onError(String msg);
    }
}
