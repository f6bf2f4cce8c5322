// Stand-in for the face liveness engine (native, not served): a collected face picture (JPEG bytes)
// and where the face lies in it.
package com.belnenix.lib.engine;

public class Image {
    public final byte[] data;
    public final float[] face_rect;
    public final float[] land_mark;

    public Image(byte[] data, float[] faceRect, float[] landMark) {
        this.data = data;
        this.face_rect = faceRect;
        this.land_mark = landMark;
    }

    public byte[] getData() {
        return data;
    }

    public float[] getFace_rect() {
        return face_rect;
    }

    public float[] getLand_mark() {
        return land_mark;
    }

    public float[] getEye_center() {
        return new float[]{land_mark[0], land_mark[1]};
    }

    public float[] getMouth_top() {
        return new float[]{land_mark[2], land_mark[3]};
    }
}
