/*
 * Extends CameraPreview, forwarding the context and attribute constructor and adding no behavior.
 */
package com.dratavel.faceaction;

import android.content.Context;
import android.util.AttributeSet;

import com.belnenix.lib.camera.view.CameraPreview;

public class MlCameraPreview extends CameraPreview {

	public MlCameraPreview(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

}
