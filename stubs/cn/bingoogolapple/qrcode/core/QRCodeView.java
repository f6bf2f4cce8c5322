// Stand-in for the bga QRCodeView (not served): the scanner; its "camera" is the image file named by the system property qr.scan.image.
package cn.bingoogolapple.qrcode.core;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.TextView;

import java.io.File;

/**
 * While spotting, reads a frame from the image file named by the system property qr.scan.image
 * every FRAME_MILLIS and hands the first code decoded (processData) to the delegate; spotting
 * then stops until started again. Starting the camera without such a file reports a camera error.
 */
public abstract class QRCodeView extends FrameLayout {
    public static final String IMAGE_PROPERTY = "qr.scan.image";
    private static final int FRAME_MILLIS = 500;

    private final TextView scanRect;
    private Delegate delegate;
    private boolean cameraOpen;
    private boolean spotting;

    private final Runnable frame = new Runnable() {
        @Override
        public void run() {
            if (!cameraOpen || !spotting) return;
            String path = System.getProperty(IMAGE_PROPERTY);
            String result = path == null ? null : processData(new File(path));
            if (result == null) {
                postDelayed(this, FRAME_MILLIS);
            } else {
                spotting = false;
                if (delegate != null) delegate.onScanQRCodeSuccess(result);
            }
        }
    };

    public QRCodeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The scan frame here is a plain TextView holding the hint text, whereas the bga library
        // draws a ScanBoxView over the camera preview.
        scanRect = new TextView(context);
        scanRect.setText("将二维码放入框内，即可自动扫描");
        scanRect.setVisibility(GONE);
        addView(scanRect, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, android.view.Gravity.CENTER));
    }

    /** Decodes one frame; null when it holds no code. */
    protected abstract String processData(File image);

    public void setDelegate(Delegate delegate) {
        this.delegate = delegate;
    }

    public void startCamera() {
        String path = System.getProperty(IMAGE_PROPERTY);
        if (path == null || !new File(path).isFile()) {
            // Told on the next loop turn, so a delegate set right after this call hears it too.
            post(new Runnable() {
                @Override
                public void run() {
                    if (delegate != null) delegate.onScanQRCodeOpenCameraError();
                }
            });
            return;
        }
        cameraOpen = true;
    }

    public void stopCamera() {
        stopSpot();
        scanRect.setVisibility(GONE);
        cameraOpen = false;
    }

    public void startSpot() {
        removeCallbacks(frame);
        spotting = true;
        postDelayed(frame, FRAME_MILLIS);
    }

    public void stopSpot() {
        spotting = false;
        removeCallbacks(frame);
    }

    /** Also shows the frame telling where to hold the code. */
    public void startSpotAndShowRect() {
        startSpot();
        scanRect.setVisibility(VISIBLE);
    }

    public interface Delegate {
        void onScanQRCodeSuccess(String result);

        void onScanQRCodeOpenCameraError();
    }
}
