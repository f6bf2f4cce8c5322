/*
 * RelativeLayout that makes itself square. After the normal measure pass, it replaces its own size
 * with the smaller of the two spec sizes. The constructors chain to the three-argument form.
 */
package com.velsatra.dingdongoa.face.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import app.util.Logger;

public class CustomRelativeLayout extends RelativeLayout {

  public CustomRelativeLayout(Context context) {
    this(context, null);
  }

  public CustomRelativeLayout(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public CustomRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }

  @Override
  public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    // super.onMeasure runs first, so children are measured against the original specs; only this
    // layout's own size is replaced afterwards.
    super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    MeasureSpec.getMode(widthMeasureSpec);
    int widthSize = MeasureSpec.getSize(widthMeasureSpec);
    MeasureSpec.getMode(heightMeasureSpec);
    int heightSize = MeasureSpec.getSize(heightMeasureSpec);
    // Square layout using the smaller of the two dimensions
    int width = Math.min(widthSize, heightSize);
    Logger.debug(
        "TAG", "onMeasure:width:" + widthSize + ",heightSize:" + heightSize + ",width:" + width);
    // For example, specs of 1080 and 600 give 600 by 600. The modes are ignored, so a spec whose
    // size is 0 gives 0 by 0.
    setMeasuredDimension(width, width);
  }
}
