/*
 * Static helpers for camera setup, all used by CameraPreview.configureCamera. They turn a display
 * rotation constant into degrees and decide whether surface width and height are swapped before
 * size matching. They also compute the preview display angle and the frame data angle from the
 * camera's mounting and facing, and choose a supported preview size close to the surface.
 */
package com.belnenix.lib.camera.view;

import android.hardware.Camera;
import android.hardware.Camera.CameraInfo;
import android.view.Surface;

import com.belnenix.lib.util.AWLogger;

import java.util.Collections;
import java.util.List;

public class CameraUtils {

    /**
     * 获取image在屏幕上，当前屏幕方向下的点。在getPreviewOrientation()的计算中，我们获得了相机Sensor
     * 距离屏幕点的方向，但是没有加上手机屏幕方向的旋转，这个方法计算的是加上了手机屏幕旋转的方向。
     *
     * @param cameraInfo 相机信息
     * @param displayOrientation 手机屏幕方向的度数(display orientation, 非相机的方向)
     * @return 旋转度数
     */
    public static int getDisplayOrientation(CameraInfo cameraInfo, int displayOrientation) {
        int degrees;
        //看下计算逻辑:
        //cameraInfo.orientation 为camera出厂安装的角度，就是距离手机屏幕正常UI方向旋转的角度
        //displayOrientation 为屏幕远离正常UI方向旋转的角度，为顺时针旋转的角度
        if (CameraInfo.CAMERA_FACING_FRONT == cameraInfo.facing) {
            // Front example: a mount of 270 at display 90 gives (270+90)%360 = 0, then (360-0)%360
            // = 0; a mount of 270 at display 0 gives 270, then 90. The second step offsets the
            // front camera's mirroring.
            degrees = (cameraInfo.orientation + displayOrientation) % 360;
            degrees = (360 - degrees) % 360;
        } else {
            // Back example: a mount of 90 at display 270 gives (90-270+360)%360 = 180; adding 360
            // keeps the value non-negative before the modulo.
            degrees = (cameraInfo.orientation - displayOrientation + 360) % 360;
        }
        return degrees;
    }



    /**
     * Sorts the caller's list in place, widest first. It keeps sizes whose width/height ratio is
     * within 0.1 of the target and picks the one whose height is nearest the target height. On
     * ties the earlier, wider size stays, because the test is strict. Returns null only for an
     * empty list.
     */
    public static Camera.Size getOptimalPreviewSize2(List<Camera.Size> supportedPreviewSizes,
                                             int surfaceWidth,
                                             int surfaceHeight) {

        final double ASPECT_TOLERANCE = 0.1; // 去误差的比例范围
        double targetRatio = (double) surfaceWidth / surfaceHeight;//传递过来分辨率的宽/高，获取比例
        Camera.Size optimalSize = null;
        double minDiff = Double.MAX_VALUE;

        SizeComparator comparator = new SizeComparator();

        AWLogger.d(" getOptimalPreviewSize() ");

        for (Camera.Size cameraSize:supportedPreviewSizes) {
            AWLogger.d("cameraSize:"+cameraSize.width+",height:"+cameraSize.height);
        }



        Collections.sort(supportedPreviewSizes, comparator);

        for (Camera.Size cameraSize:supportedPreviewSizes) {
            AWLogger.d("cameraSize -- :"+cameraSize.width+",height:"+cameraSize.height);
        }



        int targetHeight = surfaceHeight;

        //循环遍历，返回最符合比率的一个分辨率
        for (Camera.Size size : supportedPreviewSizes) {
            double ratio = (double) size.width / size.height;
            // Target 1920x1080 (ratio 1.778): 1920x1080 passes with height difference 0, 1280x720
            // passes with 360, and 640x480 (1.333) is skipped, so 1920x1080 wins.
            if (Math.abs(ratio - targetRatio) > ASPECT_TOLERANCE) continue; // 误差太大，继续下一次循环
            // 误差比例在范围内
            if (Math.abs(size.height - targetHeight) < minDiff) {

                // 已找到符合比例的显示尺寸， 和屏幕尺寸差最小的一个
                optimalSize = size;
                minDiff = Math.abs(size.height - targetHeight);
            }
        }

        // Reached when no size is within tolerance; the first size examined always wins its
        // comparison, because minRatio starts at Double.MAX_VALUE.
        if (optimalSize == null) {
            //未找到符合比例的显示尺寸，取高度差最小的一个，高度差相同时取宽度差最小的
            double minRatio = Double.MAX_VALUE;
            double minWidthDiff = Double.MAX_VALUE;

            for (Camera.Size size : supportedPreviewSizes) {
                // Nearest height first, then nearest width on equal height: for target 1000x600,
                // sorted 1280x600 (width difference 280) is taken first and then replaced by
                // 800x600 (200).
                if (Math.abs(size.height - targetHeight) < minRatio) {

                    minRatio = Math.abs(size.height - targetHeight);
                    minWidthDiff = Math.abs(size.width - surfaceWidth);
                    optimalSize = size;
                } else if (Math.abs(size.height - targetHeight) == minRatio) {
                    if (Math.abs(size.width - surfaceWidth) < minWidthDiff) {
                        minWidthDiff = Math.abs(size.width - surfaceWidth);
                        optimalSize = size;
                    }
                }
            }
        }

        return optimalSize;
    }


    /**
     * 获取image在屏幕上的点。这个方法用来告知Camera需要旋转的角度。
     * 逻辑为：相机在逆时针偏移displayOrientation后，加上相机安装时偏移的角度就是输出的图像画面方向。
     * 其中，cameraInfo.orientation表示相机安装时的方向，计算出来后只是Sensor的输出，
     * 需要再处理前置摄像头镜像问题。
     *
     * @param cameraInfo 相机信息
     * @param displayOrientation 手机屏幕方向的度数(display orientation，非相机的方向)
     * @return 旋转度数
     */
    public static int getPreviewOrientation(CameraInfo cameraInfo, int displayOrientation) {
        int orientation;
        // The front result is not mirrored here, unlike getDisplayOrientation: a mount of 270 at
        // display 0 gives 270 here and 90 there.
        if (CameraInfo.CAMERA_FACING_FRONT == cameraInfo.facing) {
            //打开前置摄像头，需要根据手机屏幕方向判断需要旋转的角度
            orientation = (cameraInfo.orientation + displayOrientation) % 360;
        } else {
            //打开后置摄像头，需要根据手机屏幕方向判断需要旋转的角度
            orientation = (cameraInfo.orientation - displayOrientation + 360) % 360;
        }
        return orientation;
    }


    /**
     * 判断width和height是否需要交换。
     * 当手机屏幕方向为0度或180度时，宽和高需要互换。
     *
     * @param display 手机当前屏幕方向
     * @return 是否显式应该交换，如当手机屏幕方向为竖屏时，显示应该交换宽高
     */
    public static boolean shouldExchangeSize(int display) {
        // Any value other than the four rotation constants returns false.
        boolean shouldExchange = false;
        if (display == Surface.ROTATION_0 || display == Surface.ROTATION_180) {
            shouldExchange = true;
        } else if (display == Surface.ROTATION_90 || display == Surface.ROTATION_270) {
            shouldExchange = false;
        }
        return shouldExchange;
    }

    /**
     * 把屏幕旋转常量换算为度数。
     *
     * @param rotation 手机当前屏幕方向(getDefaultDisplay().getRotation()的返回值)
     * @return 屏幕旋转的角度
     */
    public static int rotationToDegrees(int rotation) {
        // ROTATION_270 falls through into the ROTATION_0 case, which only breaks, so 270 is kept;
        // unrecognised values give 0.
        int degrees = 0;

        switch (rotation) {
            case Surface.ROTATION_90:
                degrees = 90;
                break;

            case Surface.ROTATION_180:
                degrees = 180;
                break;

            case Surface.ROTATION_270:
                degrees = 270;

            case Surface.ROTATION_0:
                break;

            default:
                break;
        }
        return degrees;
    }

}
