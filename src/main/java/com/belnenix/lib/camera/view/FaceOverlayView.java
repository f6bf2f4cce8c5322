/*
 * Draws one face rectangle as an orange outline over the preview. A Handler loop reposts run()
 * every 100 ms to invalidate the view, so a rectangle set from another thread through setFaceRect
 * appears on the next redraw. The lock keeps onDraw and setFaceRect from interleaving.
 */
package com.belnenix.lib.camera.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Handler;
import android.view.View;

import com.belnenix.lib.util.AWLogger;

public class FaceOverlayView extends View implements Runnable {
  public FaceRect faceRect;
  /**
   * Empty array used only as a monitor.
   */
  public final byte[] lock = new byte[0];

  public float strokeWidth = 2.0f;
  public final Paint paint = new Paint();
  public boolean showing = false;
  public boolean invalidated = false;
  /**
   * Created without a Looper argument, so it posts to the looper of the thread that builds the
   * view.
   */
  public final Handler handler = new Handler();
  public boolean active = true;

  public FaceOverlayView(Context context) {
    super(context);
    // Stroke of 2 dp converted to pixels with the display density, e.g. 6 px at density 3.
    strokeWidth *= context.getResources().getDisplayMetrics().density;
    handler.postDelayed(this, 100);     // ms
  }

  @Override
  public void onDraw(Canvas canvas) {
    synchronized(lock) {    // 与setFaceRect共用同一把锁
      if (showing && faceRect != null) {
        AWLogger.v(" onDraw() " + faceRect);
        paint.setColor(0xffff7f00); //  橙    ;
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(strokeWidth);
        canvas.drawRect(faceRect.left, faceRect.top, faceRect.right, faceRect.bottom, paint);
      }
    }
  }

  /**
   * Re-arms the redraw loop that run() ends when its condition fails.
   */
  public void resumeDrawing() {
    active = true;
    handler.postDelayed(this, 100);
  }

  public void setFaceRect(FaceRect object) {
    synchronized(lock) {
      faceRect = object;
    }
  }

  public void setShowing(boolean showing) {
    this.showing = showing;
  }

  public void stopDrawing() {
    active = false;
    postInvalidate();   // clear the invisible one
  }

  /**
   * Each pass redraws and reposts itself 100 ms later; once the condition is false, no further run
   * is posted until resumeDrawing.
   */
  @Override
  public void run() {
    if (showing | invalidated && active) {
      invalidate();
      handler.postDelayed(this, 100);
    }
  }

}
