/*
 * Builds a view-space rectangle from a face box given as [x, y, width, height] and a scale factor.
 * Input that is null, not four long, or of width zero or less gives null.
 */
package com.belnenix.lib.camera.view;

import android.annotation.SuppressLint;
import android.graphics.RectF;

@SuppressLint("ParcelCreator")
public class FaceRect extends RectF {

  public static FaceRect fromScaledCoords(float[] rect, float scale) {
    // Example: [100, 200, 50, 60] with scale 1.5 gives left 150, top 300, right 225 and bottom
    // 390.
    if (rect != null && rect.length == 4 && !(rect[2] <= 0)) {   // width > 0
      FaceRect faceRect = new FaceRect();
      faceRect.left = rect[0] * scale;
      faceRect.top = rect[1] * scale;
      faceRect.right = faceRect.left + rect[2] * scale;
      faceRect.bottom = faceRect.top + rect[3] * scale;
      return faceRect;
    } else {
      return null;
    }
  }

}
