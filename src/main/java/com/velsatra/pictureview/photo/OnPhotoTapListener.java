package com.velsatra.pictureview.photo;

import android.widget.ImageView;

/**
 * 图片点击事件监听器接口
 */
public interface OnPhotoTapListener {
	/**
	 * 点击事件响应
	 *
	 * @param XScaleRate X轴点击点占整个view比例
	 * @param YScaleRate Y轴点击点占整个view比例
	 */
	void onPhotoTap(ImageView view, float XScaleRate, float YScaleRate);
}
