// Stand-in for the face liveness engine (native, not served): the engine's calls.
package com.belnenix.lib.engine;

import java.util.ArrayList;

public interface FaceProcessor {
    /** Answers JSON: {"code":0} when ready, else a code and "msg". */
    String init();

    int setAliveType(int type);

    int setAliveTimeout(int seconds);

    int setFacePercent(float min, float max);

    /**
     * Looks at one NV21 frame (yuvRows = height * 1.5). Answers 1 when a face is first found,
     * 2 while an action is asked for, 0 when the check passed, -1 with no face, -4 when the check
     * ran past the alive timeout.
     */
    int detect(int yuvRows, int width, byte[] data, float[] border, int orientation, FaceInfo info);

    ArrayList<Image> fetchImages(int targetWidth, long limit);

    ArrayList<Image> fetchFinalImages(int targetWidth, long limit);

    void release();
}
