/*
 * Shows a camera preview on a SurfaceView and hands its frames to a polling consumer through the
 * FrameSource methods. start() opens a camera on a background AsyncTask. configureCamera then runs
 * once both the camera and the surface size from surfaceChanged are present, whichever arrives
 * last. It picks a preview size and rotation, and a layout scale that makes the preview cover the
 * surface. Each preview callback queues at most two pending frames, which getVideoFrame removes
 * oldest first, while the flags running, configured, stopped and finished gate these paths and an
 * optional FaceOverlayView in the parent FrameLayout draws face boxes scaled by the same factor.
 */
package com.belnenix.lib.camera.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.hardware.Camera;
import android.os.AsyncTask;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.Toast;

import com.belnenix.lib.util.AWLogger;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class CameraPreview extends SurfaceView
        implements Camera.PreviewCallback, SurfaceHolder.Callback, FrameSource {

    public Context context;

    /**
     * Set in onPostExecute after a successful open and set to null whenever stopPreview or
     * onPostExecute releases it; every release clears the preview callback first.
     */
    public Camera camera;
    public final SurfaceHolder holder;
    /**
     * Index passed to Camera.open; configureCamera reads its CameraInfo to compute both rotation
     * angles. Stays -1 until an open succeeds.
     */
    public int cameraId = -1;
    /**
     * Angle from getPreviewOrientation, copied into each queued Frame so the consumer knows how
     * the raw image is turned.
     */
    public int previewOrientation = -1;
    /**
     * Preferred facing; initCamera falls back to a back camera when no camera matches it.
     */
    public int cameraFace = Camera.CameraInfo.CAMERA_FACING_FRONT;

    /**
     * Shared by the camera callback and getVideoFrame, so every access is synchronized on the list
     * itself.
     */
    public final ArrayList<Frame> frameQueue;
    public Frame lastFrame;

    public boolean surfaceInitialized;
    /**
     * Static, so all instances share these sizes; surfaceChanged stores the first size each
     * instance sees and ignores later ones.
     */
    public static int surfaceWidth;
    public static int surfaceHeight;
    /**
     * Preview size as the camera reports it, set by configureCamera from the applied parameters;
     * the sizing code pairs frameHeight with the surface width and frameWidth with the surface
     * height.
     */
    public static int frameWidth;
    public static int frameHeight;

    /**
     * Factor from preview pixels to view pixels, set in configureCamera; it is zero until then, so
     * frames queued earlier carry scale 0.
     */
    public float scale = 0;


    public FaceOverlayView overlay;

    /**
     * configured keeps configureCamera from running twice; running gates onPreviewFrame; stopped
     * makes stopPreview run once and drops frames; finished makes getVideoFrame end the stream
     * once the queue is empty.
     */
    public boolean configured = false;
    public boolean running = false;
    public boolean finished = false;
    public boolean stopped = false;


    /**
     * Registers for surface callbacks at once so surfaceChanged can record the size even before
     * start() is called.
     */
    public CameraPreview(Context context, AttributeSet attrs) {
        super(context, attrs);
        AWLogger.d(" CameraPreview");
        this.context = context;


        holder = getHolder();
        holder.addCallback(this);

        frameQueue = new ArrayList<>();

        surfaceInitialized = false;
    }


    /**
     * Picks and opens a camera off the main thread, then finishes on the main thread in
     * onPostExecute. The choice is the first camera with the preferred facing, else the first back
     * camera: with camera 0 facing back, camera 1 facing front and cameraFace front, index 1 is
     * opened.
     */
    @SuppressLint("StaticFieldLeak")
    private void initCamera() {
        AWLogger.d(" initCamera");

        new AsyncTask<Void, Void, Camera>() {

            @Override
            protected void onPreExecute() {
                // Do Nothing.
            }

            @Override
            protected Camera doInBackground(Void... params) {
                Camera camera = CameraPreview.this.camera;
                // Returns null when a camera is already held, so no second camera is opened here.
                if (camera != null) {
                    AWLogger.d("initCamera mCamera is null");
                    return null;
                }

                int cameraNum = 0;
                int cameraFaceId = cameraFace;
                Camera.CameraInfo mCameraInfo = new Camera.CameraInfo();
                cameraNum = Camera.getNumberOfCameras();
                AWLogger.d("initCamera Camera.getNumberOfCameras(): " + cameraNum);

                int chooseId = -1;

                for (int i = 0; i < cameraNum; i++) {
                    Camera.getCameraInfo(i, mCameraInfo);
                    AWLogger.d(" initCamera camera: " + mCameraInfo.facing);
                    if (mCameraInfo.facing == cameraFaceId) {
                        chooseId = i;
                        break;
                    }
                }

                // Fallback pass, taken only when no camera has the preferred facing.
                if (chooseId == -1) {
                    for (int i = 0; i < cameraNum; i++) {
                        Camera.getCameraInfo(i, mCameraInfo);
                        AWLogger.d("initCamera camera: " + mCameraInfo.facing);
                        if (mCameraInfo.facing == Camera.CameraInfo.CAMERA_FACING_BACK) {
                            chooseId = i;
                            break;
                        }
                    }
                }

                if (chooseId == -1) {
                    // the toast for a missing camera is shown in onPostExecute on the main thread
                    AWLogger.d("initCamera has no camera");
                    return null;
                }

                AWLogger.d(" Trying to open camera with new open(" + chooseId + ") ");
                // A failed open is logged and leaves camera null, so onPostExecute takes the
                // no-camera branch.
                try {
                    camera = Camera.open(chooseId);
                    cameraId = chooseId;
                } catch (RuntimeException e) {
                    AWLogger.e(" Camera #" + chooseId + "failed to open: " + e.getMessage());
                }

                return camera;
            }

            @Override
            protected void onPostExecute(Camera result) {
                Camera camera = result;
                // Null here covers three cases: no suitable camera, a failed open, or a camera
                // already held. Any held camera is released before the toast.
                if (camera == null) {
                    Camera currCamera = CameraPreview.this.camera;

                    if (currCamera != null) {
                        holder.removeCallback(CameraPreview.this);
                        currCamera.setPreviewCallback(null);
                        currCamera.stopPreview();
                        currCamera.release();
                        CameraPreview.this.camera = null;
                    }
                    Toast.makeText(context.getApplicationContext(), "无摄像头", Toast.LENGTH_SHORT).show();
                } else {
                    // stop() may have run while the open was in progress; the new camera is then
                    // released at once, nothing is stored, and configureCamera returns early
                    // because no camera is held.
                    if (stopped) {
                        if (camera != null) {
                            holder.removeCallback(CameraPreview.this);
                            camera.setPreviewCallback(null);
                            camera.stopPreview();
                            camera.release();
                            camera = null;
                        }
                    }

                    if (camera != null) {
                        CameraPreview.this.camera = camera;
                    }
                    configureCamera();
                }
            }

        }.execute();
    }

    /**
     * Applies focus, preview size and orientation, binds the surface, and resizes this view and
     * the overlay so the preview covers the surface. It then registers the frame callback and
     * starts the preview. Callers are onPostExecute and surfaceChanged, both on the main thread,
     * which setLayoutParams needs.
     */
    private void configureCamera() {
        AWLogger.d(" configureCamera ");

        if (configured) {
            return;
        }

        // The surface size comes only from surfaceChanged. If that has not run by the time the
        // camera opens, this returns and surfaceChanged configures the camera later.
        if (camera == null || surfaceWidth == 0 || CameraPreview.surfaceHeight == 0) return;

        // 获取到手机的相机parameters
        Camera.Parameters parameters = camera.getParameters();

        // 返回相机支持的预览分辨率
        List<Camera.Size> cameraSizes = parameters.getSupportedPreviewSizes();


        List<String> focusModes = parameters.getSupportedFocusModes();
        // Continuous focus is preferred; if neither mode is supported, the camera's default focus
        // mode is left as it is.
        if (focusModes.contains(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE)) {
            parameters.setFocusMode(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE);
        } else if (focusModes.contains(Camera.Parameters.FOCUS_MODE_AUTO)) {
            AWLogger.d("focusModes");
            parameters.setFocusMode(Camera.Parameters.FOCUS_MODE_AUTO);
        }

        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        int display = windowManager.getDefaultDisplay().getRotation();
        // Preview sizes are listed in the camera's own orientation, so in the 0 and 180 rotations
        // the surface sides are swapped before matching: a 1080x1920 portrait surface is matched
        // as 1920x1080.
        boolean shouldExchange = CameraUtils.shouldExchangeSize(display);
        int degrees = CameraUtils.rotationToDegrees(display);
        AWLogger.d(" shouldExchange:" + shouldExchange);

        Camera.Size previewSize = CameraUtils.getOptimalPreviewSize2(cameraSizes,
                shouldExchange ? surfaceHeight : CameraPreview.surfaceWidth,
                shouldExchange ? CameraPreview.surfaceWidth : CameraPreview.surfaceHeight);

        parameters.setPreviewSize(previewSize.width, previewSize.height);

        AWLogger.d(String.format(Locale.getDefault(), " params mFrameWidth:%d,mFrameHeight" +
                        "%d,mSurfaceWidth:%d,mSurfaceHeight%d",
                CameraPreview.frameWidth, frameHeight, surfaceWidth, surfaceHeight));

        AWLogger.d(String.format(Locale.getDefault(), " params previewSize.width:%d," +
                        "previewSize.height%d",
                previewSize.width, previewSize.height));

        Camera.CameraInfo info = new Camera.CameraInfo();
        Camera.getCameraInfo(cameraId, info);
        AWLogger.d(String.format(Locale.getDefault(), " degrees:%d,info.orientation:%d",
                degrees, info.orientation));
        // The two angles differ only for a front camera, whose display angle is mirrored: a mount
        // of 270 at rotation 0 gives 90 for the display and 270 for frame data.
        int displayOrientation = CameraUtils.getDisplayOrientation(info, degrees);
        int rotation = CameraUtils.getPreviewOrientation(info, degrees);
        previewOrientation = rotation;
        camera.setDisplayOrientation(displayOrientation);
        // Parameters are applied before setPreviewDisplay and startPreview, so the chosen preview
        // size is active when the preview starts.
        camera.setParameters(parameters);


        try {
            camera.setPreviewDisplay(holder);
        } catch (IOException e) {
            e.printStackTrace();
            AWLogger.e(" Exception: " + e.getMessage());
        }

        // Read back from the parameters object; it holds the size set from previewSize above.
        CameraPreview.frameWidth = parameters.getPreviewSize().width;
        CameraPreview.frameHeight = parameters.getPreviewSize().height;


        AWLogger.d(String.format(Locale.getDefault(), " params mFrameWidth:%d,mFrameHeight" +
                        "%d,mSurfaceWidth:%d,mSurfaceHeight%d",
                CameraPreview.frameWidth, frameHeight, surfaceWidth, surfaceHeight));

        // Scales the view so the frame covers the surface, with the overflow on one axis. A
        // 1080x2340 surface with a 1920x1080 frame gives 0.4615 < 0.5625, so the second branch
        // sets scale 2340/1920 = 1.21875 and a 1316x2340 view centred horizontally. A 1080x1920
        // surface takes the first branch with scale 1 and a 1080x1920 view.
        if ((float) CameraPreview.surfaceWidth / CameraPreview.surfaceHeight >= (float) CameraPreview.frameHeight / CameraPreview.frameWidth) {
            // 充满屏幕1
            AWLogger.d("  充满屏幕1");
            scale = (float) CameraPreview.surfaceWidth / CameraPreview.frameHeight;

            // Width equals the surface width; this branch's condition makes frameWidth*scale at
            // least the surface height, so the height overflows and is centred vertically.
            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(CameraPreview.surfaceWidth, (int) (frameWidth * scale), Gravity.CENTER_VERTICAL);

            setLayoutParams(layoutParams);
            if (overlay != null)
                overlay.setLayoutParams(layoutParams);

        } else {
            //充满屏幕2
            AWLogger.d("  充满屏幕2");
            scale = (float) CameraPreview.surfaceHeight / CameraPreview.frameWidth;
            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams((int) (frameHeight * scale), CameraPreview.surfaceHeight, Gravity.CENTER_HORIZONTAL);

            setLayoutParams(layoutParams);
            if (overlay != null)
                overlay.setLayoutParams(layoutParams);
        }

        AWLogger.d(" mScale:%d" + scale);

        // configured is set before startPreview so a later surfaceChanged does not reconfigure a
        // running camera.
        camera.setPreviewCallback(this);
        configured = true;
        camera.startPreview();

    }

    /**
     * Takes a face box in frame pixels as [x, y, width, height] and scales it into view pixels for
     * the overlay; input that fromScaledCoords rejects clears the drawn box. Nothing happens while
     * there is no overlay.
     */
    @Override
    public void setRectInfo(float[] rectInfo) {
        AWLogger.d(" setRectInfo() ");
        if (overlay != null) {

            FaceRect rect = FaceRect.fromScaledCoords(rectInfo, scale);
            overlay.setFaceRect(rect);
        }
    }


    /**
     * CAMERA_FACING_FRONT is 1 and CAMERA_FACING_BACK is 0, so any value of 1 or more selects
     * front and anything lower, negatives included, selects back. The choice is read by the next
     * initCamera.
     */
    public void setCameraFace(int face) {
        if (face >= Camera.CameraInfo.CAMERA_FACING_FRONT) {
            cameraFace = Camera.CameraInfo.CAMERA_FACING_FRONT;
        } else {
            cameraFace = Camera.CameraInfo.CAMERA_FACING_BACK;
        }
    }


    /**
     * Showing creates the overlay on first use and adds it to the parent, which must be a
     * FrameLayout; later calls only restart its redraw loop.
     */
    public void showFaceObjects(boolean show) {
        AWLogger.d(" showFaceObjects");
        if (show) {
            if (overlay == null) {
                overlay = new FaceOverlayView(context);
                overlay.setShowing(show);
                ((FrameLayout) getParent()).addView(overlay);
            } else {
                overlay.setShowing(show);
                overlay.resumeDrawing();
            }
        } else {
            // Hiding removes an overlay already added from its parent and drops the reference.
            if (overlay != null && overlay.getParent() instanceof ViewGroup) {
                ((ViewGroup) overlay.getParent()).removeView(overlay);
            }
            overlay = null;
        }
    }

    /**
     * Size comes from the parent's measure specs; the layout params set in configureCamera are
     * what give the view its enlarged size.
     */
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

        int width = resolveSize(getSuggestedMinimumWidth(), widthMeasureSpec);
        int height = resolveSize(getSuggestedMinimumHeight(), heightMeasureSpec);
        setMeasuredDimension(width, height);
    }

    /**
     * Empties the frame queue, stops the overlay's redraw loop and drops the reference, so a later
     * showFaceObjects(true) builds a new overlay.
     */
    private void releaseBuffers() {
        AWLogger.d("cleanDataBuffer");
        synchronized (frameQueue) {
            frameQueue.clear();
        }
        if (overlay != null) {
            overlay.setFaceRect(null);
            overlay.stopDrawing();
            overlay = null;
        }
        if (lastFrame != null) {
            lastFrame = null;
        }

    }

    /**
     * Releases the camera, clearing the preview callback before stopping and releasing it. It also
     * removes the surface callback, which startPreview2 adds back.
     */
    public void stopPreview() {
        AWLogger.d(" stopPreview() ");

        /* Ignore repeated calls */
        if (stopped) return;

        if (camera != null) {
            holder.removeCallback(this);

            camera.setPreviewCallback(null);
            camera.stopPreview();
            camera.release();
            camera = null;
        }
        running = false;

        stopped = true;

        releaseBuffers();
    }

    /**
     * Does nothing while a camera is held; otherwise starts the asynchronous open and clears
     * stopped and finished so new frames are accepted.
     */
    private void startPreview2() {
        AWLogger.d(" startPreview() ");
        if (camera != null) return;

        holder.addCallback(this);
        initCamera();

        finished = false;
        stopped = false;
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        AWLogger.d(" surface created");

    }

    /**
     * Losing the surface ends the session; start() must run again, and it restores context from
     * getContext().
     */
    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        AWLogger.d(" surfaceDestroyed() ");
        stopPreview();

        context = null;
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        AWLogger.d(" surface changed");
        // Only the first size is recorded; later size changes leave the stored values untouched.
        if (!surfaceInitialized) {
            surfaceInitialized = true;
            surfaceWidth = width;
            CameraPreview.surfaceHeight = height;

            AWLogger.d(String.format(Locale.getDefault(), " params mFrameWidth:%d," +
                            "mFrameHeight%d,mSurfaceWidth:%d,mSurfaceHeight%d",
                    CameraPreview.frameWidth, frameHeight, surfaceWidth, surfaceHeight));
        }
        // Configures now if the camera opened first; otherwise onPostExecute does it once the open
        // completes.
        configureCamera();

    }

    /**
     * Queues frames only while running and neither finished nor stopped. With two frames already
     * waiting, new ones are dropped, so the consumer is never more than two frames behind.
     */
    @Override
    public void onPreviewFrame(byte[] data, Camera camera) {

        if (!running) {
            return;
        }

        if (finished || stopped) {
            return;
        }

        synchronized (frameQueue) {
            if (frameQueue.size() < 2) {
                // Frame stores its first argument as height and its second as width, so passing
                // frameHeight first gives a Frame with width frameWidth and height frameHeight.
                lastFrame = new Frame(CameraPreview.frameHeight,
                        CameraPreview.frameWidth,
                        previewOrientation,
                        scale,
                        data,
                        false);
                frameQueue.add(lastFrame);
            }
        }
    }

    /**
     * Drops pending frames and stops the overlay without touching the camera, so new frames keep
     * being queued afterwards.
     */
    @Override
    public void clearBuffers() {
        AWLogger.d(" clearBuffers() ");
        synchronized (frameQueue) {
            if (overlay != null) {
                overlay.setFaceRect(null);
                overlay.stopDrawing();
                overlay = null;
            }

            frameQueue.clear();
        }
    }

    /**
     * configured is reset so the newly opened camera gets configured; context is restored because
     * surfaceDestroyed sets it to null.
     */
    @Override
    public void start() {
        AWLogger.d(" start() ");
        running = true;
        context = getContext();
        configured = false;
        finished = false;

        startPreview2();
    }

    /**
     * running goes false first so the callback stops queuing before buffers are cleared;
     * stopPreview then releases the camera and clears buffers again.
     */
    @Override
    public void stop() {
        AWLogger.d(" stop() ");
        running = false;
        releaseBuffers();
        stopPreview();
    }

    /**
     * Marks success without releasing the camera; pending frames are discarded, so getVideoFrame
     * returns an end-of-stream frame right away.
     */
    @Override
    public void finish() {
        AWLogger.d(" finish() ");
        finished = true;
        releaseBuffers();
    }

    /**
     * Polled by the consumer: null means no frame yet, and an end-of-stream Frame means polling
     * should stop.
     */
    @Override
    public Frame getVideoFrame() {
        if (stopped) return new Frame(true);
        synchronized (frameQueue) {
            if (frameQueue.size() > 0) {
                return frameQueue.remove(0);
            } else if (finished) {
                return new Frame(true);       // until all frames were gone
            } else {
                return null;
            }
        }
    }
}
