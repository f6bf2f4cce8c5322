// Stand-in for the face liveness engine (native, not served). It cannot read faces from camera
// pixels, so the face it sees in every frame is the JPEG named by the system property
// face.image.file (no such file: no face). The face is found on the first frame, each action of
// the action type is asked for over FRAMES_PER_ACTION frames, then the check passes.
package com.belnenix.lib.engine;

import com.belnenix.lib.util.AWLogger;
import com.belnenix.lib.util.CommonUtil;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Map;

public class FaceEngine implements FaceProcessor {
    public static final String IMAGE_FILE_PROPERTY = "face.image.file";
    public static final int FRAMES_PER_ACTION = 3;

    private final String licence;
    private byte[] face;
    private int[] actions = {0};
    private int timeoutSeconds = 10;
    private float faceSize = 0.6f;
    private int frames;
    private long startedAt;
    private FaceInfo last;

    public FaceEngine(Map<String, Object> params) {
        licence = CommonUtil.getString(params, "LicenseSecret", "");
    }

    @Override
    public String init() {
        if (licence.isEmpty()) {
            return "{\"code\":-1,\"msg\":\"no licence\"}";
        }
        String path = System.getProperty(IMAGE_FILE_PROPERTY);
        face = null;
        if (path != null) {
            try {
                face = Files.readAllBytes(Paths.get(path));
            } catch (IOException e) {
                AWLogger.e("face image: " + e);
            }
        }
        return "{\"code\":0,\"msg\":\"ok\"}";
    }

    @Override
    public int setAliveType(int type) {
        switch (type) {
            case 25:
                actions = new int[]{0, 4};
                return 0;
            case 26:
                actions = new int[]{0, 1, 2};
                return 0;
            case 28:
                actions = new int[]{0, 3};
                return 0;
            default:
                return -1;
        }
    }

    @Override
    public int setAliveTimeout(int seconds) {
        timeoutSeconds = seconds;
        return 0;
    }

    @Override
    public int setFacePercent(float min, float max) {
        faceSize = (min + max) / 2;
        return 0;
    }

    @Override
    public int detect(int yuvRows, int width, byte[] data, float[] border, int orientation, FaceInfo info) {
        last = null;
        if (face == null || data == null) {
            return -1;
        }
        long now = System.currentTimeMillis();
        if (frames == 0) {
            startedAt = now;
        } else if (now - startedAt > timeoutSeconds * 1000L) {
            return -4;
        }
        frames++;
        int height = (int) (yuvRows / 1.5f);
        float size = height * faceSize;
        float x = (width - size) / 2;
        float y = (height - size) / 2;
        info.face_rect = new float[]{x, y, size, size};
        info.land_mark = new float[]{x + size / 2, y + size * 0.4f, x + size / 2, y + size * 0.7f};
        info.land_mark_count = 2;
        info.collected_image_count = frames;
        last = info;
        int index = (frames - 2) / FRAMES_PER_ACTION;
        if (frames == 1) {
            info.alive_action = actions[0];
            return 1;
        }
        if (index >= actions.length) {
            info.alive_action = actions[actions.length - 1];
            return 0;
        }
        info.alive_action = actions[index];
        return 2;
    }

    @Override
    public ArrayList<Image> fetchImages(int targetWidth, long limit) {
        ArrayList<Image> images = new ArrayList<>();
        if (last != null && limit > 0) {
            images.add(new Image(face, last.face_rect, last.land_mark));
        }
        return images;
    }

    @Override
    public ArrayList<Image> fetchFinalImages(int targetWidth, long limit) {
        return fetchImages(targetWidth, limit);
    }

    @Override
    public void release() {
        frames = 0;
        last = null;
    }
}
