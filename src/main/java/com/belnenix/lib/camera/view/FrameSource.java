/*
 * Contract between a frame producer and its consumer: start and stop bracket a session and finish
 * ends it as a success. getVideoFrame is polled for frames, with an end-of-stream Frame marking
 * the end, and setRectInfo passes a detected face box back to the producer. Frame carries image
 * bytes with size, rotation and scale.
 */
package com.belnenix.lib.camera.view;

public interface FrameSource {
    // 封装图片的宽、高、方向和数据
    class Frame {
        public final int height;
        public final int width;
        public final int orientation;  // 旋转角度
        public final float scale;
        public byte[] data;
        public boolean endOfStream;

        /**
         * The first argument is stored as height and the second as width; data stays null when
         * null is passed.
         */
        public Frame(int width, int height, int orientation, float scale, byte[] data, boolean last) {
            this.height = width;
            this.width = height;
            this.orientation = orientation;
            this.scale = scale;
            if (data != null)
                this.data = data;
            this.endOfStream = last;
        }

        /**
         * Builds an empty end-of-stream marker: zero size, zero orientation and scale, and null
         * data.
         */
        public Frame(boolean last) {
            this(0, 0, 0, 0, null, true);
        }

        public int getHeight() {
            return height;
        }

        public int getWidth() {
            return width;
        }

        public int getOrientation() {
            return orientation;
        }


        public float getScale() {
            return scale;
        }

        public byte[] getData() {
            return data;
        }

        public boolean isEndOfStream() {
            return endOfStream;
        }
    }

    void setRectInfo(float[] rectInfo);

    void start();           // 检测开始
    void stop();            // 检测结束
    void finish();          // 检测成功

    Frame getVideoFrame();  // 返回视频帧

    void clearBuffers();    // 清除缓存
}
