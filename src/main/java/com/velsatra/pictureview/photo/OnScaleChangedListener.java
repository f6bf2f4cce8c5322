package com.velsatra.pictureview.photo;

/**
 * 图片缩放监听器
**/
public interface OnScaleChangedListener {
	/**
	 * 当缩放大小发生变化时，反馈当前比例
	 *
	 * @param scaleFactor 当前比例
	 * @param focusX      缩放焦点x坐标
	 * @param focusY      缩放焦点y坐标
	 */
	void onScaleChange(float scaleFactor, float focusX, float focusY);
}
