package com.velsatra.pictureview.photo;

import android.widget.ImageView;

/**
 * 点击图片外区域监听器接口
**/
public interface OnOutsidePhotoTapListener {
	/**
	 * 点击包含imageView的view空间（但不是imageView）会调用
	 *
	 * imageView 该事件对应的view
	 */
	void onOutsidePhotoTap(ImageView imageView);
}
