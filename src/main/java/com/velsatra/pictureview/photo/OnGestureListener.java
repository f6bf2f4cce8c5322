package com.velsatra.pictureview.photo;

/**
 * 触摸交互监听器
**/
public interface OnGestureListener {
	/**
	 * 缩放触发。view触摸比例缩放时，触发
	 *
	 * @param scaleFactor 当前新比例
	 * @param focusX      缩放x中心点坐标
	 * @param focusY      缩放y中心点坐标
	 */
	void onScale(float scaleFactor, float focusX, float focusY);

	/**
	 * 触摸拖拽时触发
	 *
	 * @param dx x轴方向拖拽距离(单位:px)，负值表示向左拖拽
	 * @param dy y轴方向拖拽距离(单位:px)，负值表示向上拖拽
	 */
	void onDrag(float dx, float dy);

	/**
	 * 甩动手势 触发。类型注:震荡
	 * 实际效果：快速滑动时，不但触发onDrag 还触发onFling事件，实际上它可以最终快速地甩动动作结束时触发
	 *
	 * @param startX    甩动开始点的x轴坐标
	 * @param startY    甩动开始点的y轴坐标
	 * @param velocityX x轴方向甩动的速度
	 * @param velocityY y轴方向甩动的速度
	 */
	void onFling(float startX, float startY, float velocityX, float velocityY);
}
