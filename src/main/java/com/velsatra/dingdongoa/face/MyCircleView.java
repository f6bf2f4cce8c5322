/*
 * FrameLayout that clips its children to a rounded rectangle whose corner radius is half the
 * measured width. For a square view this gives a circle: at 200 by 200 the radius is 100. The
 * onDraw and onLayout overrides only pass through to super.
 */
package com.velsatra.dingdongoa.face;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Region;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class MyCircleView extends FrameLayout {

  public MyCircleView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  @Override
  public void dispatchDraw(Canvas canvas) {

    Path path = new Path();
    path.addRoundRect(
        new RectF(0, 0, getMeasuredWidth(), getMeasuredHeight()),
        getMeasuredWidth() / 2,
        getMeasuredWidth() / 2,
        Path.Direction.CW);
    // Clipping before super.dispatchDraw keeps every child inside the path; INTERSECT keeps only
    // the overlap with the existing clip.
    canvas.clipPath(path, Region.Op.INTERSECT);
    super.dispatchDraw(canvas);
  }

  @Override
  public void onDraw(Canvas canvas) {
    super.onDraw(canvas);
  }

  @Override
  public void onLayout(boolean changed, int left, int top, int right, int bottom) {
    super.onLayout(changed, left, top, right, bottom);
  }
}
