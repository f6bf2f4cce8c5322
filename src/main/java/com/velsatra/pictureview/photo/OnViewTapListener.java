package com.velsatra.pictureview.photo;

import android.view.View;

/**
 * 点击事件监听器接口
**/
public interface OnViewTapListener {
	/**
	 * 点击事件监听器
	 * 点击view,返回点击焦点x,y轴的位置，或者Nan
	 */
	void onViewTap(View view, float x, float y);
}
