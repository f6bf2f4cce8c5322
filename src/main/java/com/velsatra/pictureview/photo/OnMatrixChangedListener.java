package com.velsatra.pictureview.photo;

import android.graphics.RectF;

/**
 * 图片空间矩阵变化监听器
**/
public interface OnMatrixChangedListener {
	/**
	 * 通知图片空间缩放发变化了
	 *
	 * @param rect 缩放后矩阵。即缩放后图片位置及大小
	 */
	void onMatrixChanged(RectF rect);
}
