// Stand-in for the face liveness engine (native, not served): what detect() found in one frame.
package com.belnenix.lib.engine;

public class FaceInfo {
    /** x, y, width, height in frame pixels. */
    public float[] face_rect = new float[4];
    /** x, y pairs: eye centre, then mouth top. */
    public float[] land_mark = new float[0];
    public short land_mark_count;
    /** Bit flags: 8 too large, 16 too small, 32 dark, 64 bright, 128 covered. */
    public short face_status;
    public int multi_face;
    /** 0 blink, 1 turn left, 2 turn right, 3 nod, 4 open mouth; -1 none. */
    public int alive_action = -1;
    public int collected_image_count;
    public float[] debug = new float[0];

    public float[] getFace_rect() {
        return face_rect;
    }

    public float[] getLand_mark() {
        return land_mark;
    }

    public short getFace_status() {
        return face_status;
    }

    public int getCollected_image_count() {
        return collected_image_count;
    }

    public float[] getDebug() {
        return debug;
    }
}
