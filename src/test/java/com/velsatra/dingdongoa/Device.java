/*
 * Simulates the phone around the app for Robolectric runs by turning test commands into system
 * events. The constructor registers two shadow cameras, points public storage at the external
 * root, hooks resumed screens so their surfaces get sized, and starts a self-reposting 100 ms tick
 * on the main looper. The tick feeds preview frames to the current screen and, once location() has
 * set a point, sends GPS fixes. The static asker and request pair is filled by asked() and
 * consumed by answer(). Every public action ends with app.settle so the app can react before the
 * next command.
 */
package com.velsatra.dingdongoa;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.PixelFormat;
import android.hardware.Camera;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.DisplayMetrics;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;

import com.amap.api.location.AMapLocationClient;
import com.belnenix.lib.camera.view.CameraPreview;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowWifiInfo;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

/**
 * The device part of the start: the system's permission dialog (answered by allow / deny), the
 * push service, where the phone is (a GPS fix every 2 s and the geocoder's address), its wifi, its
 * storage, and a back and a front camera. It runs on the main looper: a surface on screen gets
 * its size, an open camera previewing gets a frame each 100 ms.
 */
public class Device {
    /**
     * Action of the result intent that answer() builds, carrying the same names extra plus the
     * results.
     */
    public static final String REQUEST_PERMISSIONS = "android.content.pm.action.REQUEST_PERMISSIONS";
    /**
     * Extra key for the requested permission names, read from the request and copied into the
     * answer.
     */
    private static final String NAMES = "android.content.pm.extra.REQUEST_PERMISSIONS_NAMES";
    /**
     * Static because asked() is static; only one request is pending at a time, and a second
     * asked() before an answer replaces the first.
     */
    private static Activity asker;
    private static Intent request;
    private final Application context = RuntimeEnvironment.getApplication();
    private final AppDriver app;
    /**
     * Null until location() is first called, and while null the tick sends no GPS fixes.
     */
    private Location fix;
    private String address;
    /**
     * Uptime in milliseconds of the last fix sent; tick() compares it against 2000 ms.
     */
    private long lastFix;
    /**
     * Counts pushes to give each one a distinct message id: the first push is "m1", the next "m2".
     */
    private int pushes;

    public Device(AppDriver app) {
        this.app = app;
        Camera.CameraInfo back = new Camera.CameraInfo();
        back.facing = Camera.CameraInfo.CAMERA_FACING_BACK;
        back.orientation = 90;
        // The back camera gets id 0 and the front camera id 1, so code that opens cameras by index
        // or scans CameraInfo finds both.
        ShadowCamera.addCameraInfo(0, back);
        Camera.CameraInfo front = new Camera.CameraInfo();
        front.facing = Camera.CameraInfo.CAMERA_FACING_FRONT;
        front.orientation = 270;
        ShadowCamera.addCameraInfo(1, front);
        // one storage tree, as on a phone: Download/ and Pictures/ sit under the storage root
        ShadowEnvironment.setExternalStoragePublicDirectory(Environment.getExternalStorageDirectory().toPath());
        // a screen's surfaces get their size when it is shown, before any camera opens on them
        context.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityPostResumed(Activity activity) {
                // Post-resumed, so the decor view already holds the screen's whole view tree when
                // its surfaces are sized.
                surfaces(activity.getWindow().getDecorView());
            }
            public void onActivityCreated(Activity a, Bundle b) { }
            public void onActivityStarted(Activity a) { }
            public void onActivityResumed(Activity a) { }
            public void onActivityPaused(Activity a) { }
            public void onActivityStopped(Activity a) { }
            public void onActivitySaveInstanceState(Activity a, Bundle b) { }
            public void onActivityDestroyed(Activity a) { }
        });
        // Starts the frame and GPS loop once; each run reposts itself, so it keeps running for as
        // long as the main looper is advanced.
        tick();
    }

    /** The system's permission dialog opens for the activity that asked. */
    static void asked(Activity activity, Intent intent) {
        // Only records and prints the request; nothing is granted until answer() is called.
        asker = activity;
        request = intent;
        // The intent must carry the names extra, or String.join gets a null array and throws.
        System.out.println("(permission request: " + String.join(", ", intent.getStringArrayExtra(NAMES))
                + "; type allow or deny)");
    }

    /** Answers the open permission request and hands the answer to the screen that asked. */
    public void answer(boolean allow) {
        // A second answer to the same request also lands here, because the request is cleared
        // below.
        if (request == null) {
            throw new IllegalStateException("no permission request");
        }
        String[] names = request.getStringArrayExtra(NAMES);
        if (allow) {
            // The package permission state changes before the result is delivered, so permission
            // checks made while handling the result already see the answer.
            shadowOf(context).grantPermissions(names);
        } else {
            shadowOf(context).denyPermissions(names);
        }
        int[] results = new int[names.length];
        // Every requested name gets the same result; denying two names gives {DENIED, DENIED}.
        Arrays.fill(results, allow ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED);
        Intent answer = new Intent(REQUEST_PERMISSIONS).putExtra(NAMES, names).putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", results);
        Activity activity = asker;
        Intent asked = request;
        // Cleared before delivery, so a new request that the screen makes while handling this
        // result is not wiped out afterwards.
        request = null;
        // Delivered as the result of the original request intent, so the screen's result handler
        // matches it to the request it made.
        shadowOf(activity).receiveResult(asked, Activity.RESULT_OK, answer);
        app.settle(300);
    }

    /** Delivers one push as the push service does: "TYPE TITLE|CONTENT|EXTRA_JSON". */
    public void push(String line) {
        // Splits off the type at the first run of whitespace; "NOTICE Hi|Body|{\"a\":1}" gives
        // type NOTICE, title Hi, content Body and extraMap {"a":1}.
        String[] w = line.split("\\s+", 2);
        // The limit of 3 keeps any later '|' inside the extra JSON; a bare "NOTICE" gives title
        // "", content "" and a null extraMap.
        String[] p = (w.length > 1 ? w[1] : "").split("\\|", 3);
        context.sendBroadcast(new Intent("com.alibaba.sdk.android.push.RECEIVE").putExtra("type", w[0]).putExtra("messageId", "m" + ++pushes)
                .putExtra("title", p[0]).putExtra("content", p.length > 1 ? p[1] : "").putExtra("extraMap", p.length > 2 ? p[2] : null));
        app.settle(300);
    }

    /** Puts the phone at "LAT LNG ADDRESS": the GPS reports it from now on, the geocoder names it. */
    public void location(String line) {
        // The limit of 3 lets the address contain spaces; fewer than two fields makes w[1] throw.
        String[] w = line.split("\\s+", 3);
        fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(Double.parseDouble(w[0]));
        fix.setLongitude(Double.parseDouble(w[1]));
        // Every fix reports the same 10 m accuracy.
        fix.setAccuracy(10);
        address = w.length > 2 ? w[2] : "";
        // Zeroing the last fix time makes the 2000 ms check pass on the next tick once uptime is
        // past 2000 ms, so the new point is sent without waiting out the old interval.
        lastFix = 0;
        app.settle(300);
    }

    /** Joins the wifi SSID with access point BSSID, or leaves wifi when bssid is null ("wifi off"). */
    public void wifi(String ssid, String bssid) {
        // A fresh WifiInfo on every call; with a null bssid neither field is set, so no values
        // from an earlier join carry over.
        WifiInfo info = ShadowWifiInfo.newInstance();
        if (bssid != null) {
            shadowOf(info).setSSID(ssid);
            shadowOf(info).setBSSID(bssid);
        }
        shadowOf((WifiManager) context.getSystemService(Context.WIFI_SERVICE)).setConnectionInfo(info);
        app.settle(100);
    }

    /** Copies a file of this machine onto the phone: pictures into Pictures, others into Download. */
    public void file(String path) {
        File from = new File(path);
        // The extension check ignores case: "IMG_1.JPG" goes to Pictures and "report.pdf" goes to
        // Download.
        boolean picture = from.getName().toLowerCase(Locale.ROOT).matches(".*\\.(jpe?g|png|gif|webp|bmp)");
        // Because the constructor pointed the public directories at the storage root, this
        // resolves to Pictures or Download directly under that root.
        File dir = Environment.getExternalStoragePublicDirectory(picture ? Environment.DIRECTORY_PICTURES : Environment.DIRECTORY_DOWNLOADS);
        // Creates the directory on first use, since a new storage tree may not have it yet.
        dir.mkdirs();
        File to = new File(dir, from.getName());
        try {
            // A file with the same name is overwritten; a missing source file fails here and is
            // rethrown unchecked.
            Files.copy(from.toPath(), to.toPath(), StandardCopyOption.REPLACE_EXISTING);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        System.out.println("(copied to " + to + ")");
        app.settle(100);
    }

    private void tick() {
        // Only the screen on top gets frames; surfaces on screens behind it get none.
        Activity screen = app.current();
        if (screen != null) {
            frames(screen.getWindow().getDecorView());
        }
        // Throttles fixes to one per 2000 ms of uptime even though the tick runs every 100 ms.
        if (fix != null && SystemClock.uptimeMillis() - lastFix >= 2000) {
            lastFix = SystemClock.uptimeMillis();
            gps();
        }
        // Always reposts, so the loop never ends on its own.
        new Handler(Looper.getMainLooper()).postDelayed(this::tick, 100);
    }

    /** Gives each surface the screen's size. */
    private void surfaces(View root) {
        DisplayMetrics m = context.getResources().getDisplayMetrics();
        for (View v : all(root, new ArrayList<>())) {
            if (v instanceof SurfaceView) {
                // Every surface gets the full screen size in pixels in RGBX_8888, whatever its
                // real layout size.
                shadowOf((SurfaceView) v).getFakeSurfaceHolder().emitSurfaceChanged(PixelFormat.RGBX_8888, m.widthPixels, m.heightPixels);
            }
        }
    }

    /** Gives each previewing camera a frame. */
    private void frames(View root) {
        for (View v : all(root, new ArrayList<>())) {
            // Only CameraPreview views are checked, and a preview whose camera field is still null
            // is skipped.
            Camera camera = v instanceof CameraPreview ? ((CameraPreview) v).camera : null;
            if (camera != null && shadowOf(camera).isPreviewing()) {
                Camera.Size size = camera.getParameters().getPreviewSize();
                // A zero-filled buffer of width*height*3/2 bytes, the size of an NV21 frame; a
                // 640x480 preview gets 460800 bytes.
                shadowOf(camera).invokePreviewCallback(new byte[size.width * size.height * 3 / 2]);
            }
        }
    }

    /**
     * Collects the tree depth-first, parent before children, into out and returns that same list.
     */
    private static List<View> all(View v, List<View> out) {
        out.add(v);
        // The instanceof test runs on every pass, so a plain view adds only itself and the loop
        // ends at once.
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            all(((ViewGroup) v).getChildAt(i), out);
        }
        return out;
    }

    /** Makes the geocoder of a location client name every point with address. */
    public static void name(AMapLocationClient client, String address) {
        Address named = new Address(Locale.CHINA);
        named.setAddressLine(0, address);
        try {
            // Reads the client's private geocoder field by reflection; if the field is missing or
            // not readable this becomes an IllegalStateException.
            Field geocoder = AMapLocationClient.class.getDeclaredField("geocoder");
            geocoder.setAccessible(true);
            // From here on every reverse lookup on that geocoder returns just this one address,
            // whatever the coordinates.
            shadowOf((Geocoder) geocoder.get(client)).setFromLocation(Collections.singletonList(named));
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** One GPS fix; the geocoder of each location client names its place. */
    private void gps() {
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        // Only listeners that are AMapLocationClient instances are named, and they are renamed
        // before each fix so the address follows the latest location() call.
        for (LocationListener l : shadowOf(manager).getLocationUpdateListeners()) {
            if (l instanceof AMapLocationClient) {
                name((AMapLocationClient) l, address);
            }
        }
        // Copies the stored fix so each delivery is a new object with its own time, and fix itself
        // stays unchanged.
        Location now = new Location(fix);
        now.setTime(System.currentTimeMillis());
        // Both wall time and elapsed realtime are set to now, so each fix reads as just taken.
        now.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
        shadowOf(manager).simulateLocation(now);
    }
}
