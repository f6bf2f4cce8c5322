/*
 * Connects AliveDetector's hooks to an ActionChecker. It supplies the checker's preview and
 * engine, stores the collected images and the final result map on the checker, and forwards start,
 * stop and status through its handler. When detection ends, it finishes at once with a stored
 * error, uploads through postData, or in offline mode reports a fixed success.
 */
package app.liveness.check;

import com.belnenix.lib.detector.AliveDetector;
import com.belnenix.lib.camera.view.FrameSource;
import com.belnenix.lib.engine.FaceProcessor;
import com.belnenix.lib.engine.Image;
import com.belnenix.lib.util.AWLogger;
import com.belnenix.lib.util.CommonUtil;

import java.util.List;
import java.util.Map;

public class CheckerCallback extends AliveDetector {
    public final ActionChecker checker;

    public CheckerCallback(ActionChecker checker, Map<String, Object> params) {
        super(params);
        this.checker = checker;
        // created here, once checker is set: the overrides below read it
        videoSource = createVideoSource();
        faceProcessor = createFaceProcessor();
    }

    @Override
    public FrameSource createVideoSource() {
        return checker.preview;
    }

    @Override
    public FaceProcessor createFaceProcessor() {
        return checker.engine;
    }

    @Override
    public void onStart() {
        AWLogger.d(" didStartWorking ");
        checker.handler.sendReady();
    }

    @Override
    public void onStop() {
        AWLogger.d(" willStopWorking ");
        checker.handler.sendEnd();
    }

    @Override
    public void onEnd() {
        AWLogger.d(" didStopWorking 2 ");
        ActionError error = (ActionError) checker.resultMap.get("error");
        if (error != null) {
            checker.handler.sendFinish(checker.resultMap);
            return;
        }

        // With actionOffline true there is no network call, and a literal success JSON is stored
        // under "result".
        boolean isOffline = CommonUtil.getBoolean(checker.params, "actionOffline", false);
        if (!isOffline) {
            checker.postData();
            AWLogger.d(" postData end ");
            return;
        }

        checker.resultMap.put("result", "{\"code\":200,\"message\":\"成功\"}");
        checker.handler.sendFinish(checker.resultMap);
    }

    @Override
    public void onImages(List<Image> images) {
        AWLogger.d(" onCollectImages ");
        // Clearing first keeps only the latest batch. The handler is given the checker's own list,
        // not a copy, so the next call clears what the listener holds.
        checker.images.clear();
        for (Image image : images) {
            checker.images.add(image.getData());
        }
        checker.handler.sendCollectedImages(checker.images);
    }

    @Override
    public void onFinish(Map<String, Object> resultMap) {
        AWLogger.d(" onResult ");
        // Replacing the map drops anything stored earlier; setting cancelled marks the run as
        // stopped until startWorking resets it.
        checker.resultMap = resultMap;
        checker.setCancelled(true);
    }

    @Override
    public void onResult(Map<String, Object> faceStatus) {
        AWLogger.d(" onNewFaceStatus ");
        checker.handler.sendStatus(faceStatus);
    }
}
