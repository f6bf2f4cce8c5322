/*
 * Opens the image viewer for a list of image strings at a start index, passing both as the Intent
 * extras that ImageActivity reads.
 */
package com.velsatra.pictureview;

import android.content.Context;
import android.content.Intent;

import java.util.ArrayList;
import java.util.List;

/**
 * 图片预览
 */
public class PictureViewUtil {

    /**
     * 图片预览
     * @param context
     * @param list  图片列表
     * @param position 初始位置
     */
    public static void pictureView(Context context, List<String> list, int position) {
        Intent intent = new Intent(context, ImageActivity.class);
        // The caller must pass an ArrayList, or this cast throws ClassCastException.
        intent.putStringArrayListExtra("ImageList", (ArrayList) list);
        intent.putExtra("ImagePosition", position);
        context.startActivity(intent);
    }
}
