/*
 * The callbacks CheckHandler invokes on the main thread; onFinish gets a map holding either
 * "result" or "error".
 */
package app.liveness.check;

import java.util.List;
import java.util.Map;

public interface ActionListener {

    void onEnd();

    void onCollectedImages(List<byte[]> images);

    void onFinish(Map<String, Object> result);

    void onReady();

    void onStatusChanged(Map<String, Object> faceStatus);
}
