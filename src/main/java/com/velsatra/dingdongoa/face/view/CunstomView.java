/*
 * View that fills its whole canvas with the cl_660A0A0A color resource on each draw. All
 * constructors chain to the three-argument one, which calls initPaint to build a Paint in that
 * same color.
 */
package com.velsatra.dingdongoa.face.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.velsatra.dingdongoa.R;

public class CunstomView extends View {

  public Paint paint;

  public CunstomView(Context context) {
    this(context, null);
  }

  public CunstomView(Context context, AttributeSet attributeSet) {
    this(context, attributeSet, 0);
  }

  public CunstomView(Context context, AttributeSet attributeSet, int defStyleAttr) {
    super(context, attributeSet, defStyleAttr);
    initPaint();
  }

  public void initPaint() {
    paint = new Paint();
    paint.setColor(getResources().getColor(R.color.cl_660A0A0A));
  }

  @Override
  public void onDraw(Canvas canvas) {
    super.onDraw(canvas);
    // drawColor fills the entire clip and ignores the paint, so the view draws as a flat tinted
    // rectangle.
    canvas.drawColor(getResources().getColor(R.color.cl_660A0A0A));
  }
}
