package com.velsatra.pictureview.photo;

import android.view.MotionEvent;

/**
 * Mirrors GestureDetector's fling callback; return true when the fling is consumed.
 */
public interface OnSingleFlingListener {
	/** just like {@link android.view.GestureDetector.OnGestureListener#onFling(MotionEvent, MotionEvent, float, float)} */
	boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY);
}
