// Stand-in for the face liveness SDK's request model (not served): one collected face sent to the
// server; toString() gives its JSON.
package liveness.sdk.action.request;

import org.json.JSONException;
import org.json.JSONObject;

public class FaceRequestBody {
    public String requestId;
    public String appId;
    public String faceInfo;
    public String appName;
    public String userName;
    public String cameraType;
    public String attack;
    public String image;

    @Override
    public String toString() {
        JSONObject json = new JSONObject();
        try {
            json.put("requestId", requestId);
            json.put("appId", appId);
            json.put("faceInfo", faceInfo);
            json.put("appName", appName);
            json.put("userName", userName);
            json.put("cameraType", cameraType);
            json.put("attack", attack);
            json.put("image", image);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        return json.toString();
    }
}
