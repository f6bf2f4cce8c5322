package com.velsatra.pictureview.photo;

/**
 * View拖拽监听事件
 */
public interface OnViewDragListener {
	/**
	 * view拖拽时，向view传递 拖拽偏移量
	 *
	 * @param dx x轴坐标偏移量
	 * @param dy y轴坐标偏移量
	 */
	void onDrag(float dx, float dy);
}
