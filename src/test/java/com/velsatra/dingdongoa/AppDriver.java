package com.velsatra.dingdongoa;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.velsatra.oaserver.OaServer;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.List;

/**
 * Drives the app under Robolectric as a person would: starts activities as the app starts them,
 * lets the main looper and background requests run, and finds views by id name or text. The local
 * OA server is started once per JVM and the app's base URL setting points at it.
 */
public class AppDriver {

    /** A token the seeded OA server accepts. */
    public static final String TOKEN = "tok-zhangsan-0001";
    private static OaServer server;
    private final Deque<ActivityController<? extends Activity>> stack = new ArrayDeque<>();

    /** Starts the local OA server (once) and points the app's oa.base.url setting at it. */
    public static synchronized OaServer server() {
        if (server == null) {
            try {
                server = new OaServer();
                ServerPort.choose();
                server.start(Integer.getInteger("oa.server.port"));
            } catch (java.io.IOException e) {
                throw new IllegalStateException(e);
            }
        }
        return server;
    }

    /** Calls the OA server as the user of the given token (body JSON, or null for a GET) and returns its reply (code, msg, data). */
    public static com.google.gson.JsonObject call(String token, String path, String json) throws java.io.IOException {
        okhttp3.HttpUrl url = okhttp3.HttpUrl.get(server().url() + path).newBuilder().addQueryParameter("accessToken", token).build();
        okhttp3.Request.Builder request = new okhttp3.Request.Builder().url(url);
        if (json != null) {
            request.post(okhttp3.RequestBody.create(json, okhttp3.MediaType.get("application/json")));
        }
        try (okhttp3.Response response = new okhttp3.OkHttpClient().newCall(request.build()).execute()) {
            return com.google.gson.JsonParser.parseString(response.body().string()).getAsJsonObject();
        }
    }

    public AppDriver start(Class<? extends Activity> cls) {
        server();
        stack.push(Robolectric.buildActivity(cls, new Intent(RuntimeEnvironment.getApplication(), cls)).setup());
        settle(300);
        return this;
    }

    /** Starts the screen named by the intent, with the extras its callers pass. */
    public AppDriver start(Intent intent) {
        server();
        Class<? extends Activity> cls;
        try {
            cls = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        } catch (ClassNotFoundException e) {
            throw new IllegalArgumentException(e);
        }
        stack.push(Robolectric.buildActivity(cls, intent).setup());
        settle(300);
        return this;
    }

    public Activity current() {
        return stack.isEmpty() ? null : stack.peek().get();
    }

    /** Runs the main looper for the given app time, waiting for background work, and follows activity starts and finishes. */
    public void settle(long millis) {
        for (long t = 0; t <= millis; t += 50) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
            follow();
        }
    }

    private void follow() {
        Intent next;
        while ((next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
            if (Device.REQUEST_PERMISSIONS.equals(next.getAction())) {
                Device.asked(current(), next);
                continue;
            }
            try {
                Class<? extends Activity> cls = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
                Activity caller = current();
                if (caller != null) {
                    stack.peek().pause();
                }
                stack.push(Robolectric.buildActivity(cls, next).setup());
            } catch (ClassNotFoundException | NullPointerException e) {
                System.out.println("(not started: " + next + ")");
            }
        }
        while (stack.size() > 0 && current().isFinishing()) {
            ActivityController<? extends Activity> done = stack.pop();
            Activity finished = done.get();
            done.pause().stop().destroy();
            if (!stack.isEmpty()) {
                Activity back = current();
                shadowOf(back).receiveResult(finished.getIntent(), shadowOf(finished).getResultCode(), shadowOf(finished).getResultIntent());
                stack.peek().resume();
            }
        }
        // a screen that finished under the one it opened is destroyed too, as Android does
        for (ActivityController<? extends Activity> c : new ArrayList<>(stack)) {
            if (c != stack.peek() && c.get().isFinishing()) {
                stack.remove(c);
                c.stop().destroy();
            }
        }
    }

    /** The showing dialog's content, else the current activity's. */
    public View root() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            return dialog.getWindow().getDecorView();
        }
        return current().getWindow().getDecorView();
    }

    public View find(String key) {
        View root = root();
        int id = current().getResources().getIdentifier(key, "id", current().getPackageName());
        View byId = id == 0 ? null : root.findViewById(id);
        if (byId != null) {
            return byId;
        }
        for (View v : visible(root)) {
            if (v instanceof TextView && key.contentEquals(((TextView) v).getText())) {
                return v;
            }
        }
        return null;
    }

    public void tap(String key) {
        View v = find(key);
        if (v == null) {
            throw new IllegalArgumentException("no view " + key);
        }
        while (!v.isClickable() && v.getParent() instanceof View) {
            v = (View) v.getParent();
        }
        // A person taps more slowly than the app's double-tap guard (500 ms of real time).
        app.util.ClickGuard.lastClickTime = 0;
        v.performClick();
        settle(300);
    }

    public void type(String id, String text) {
        ((EditText) find(id)).setText(text);
        settle(50);
    }

    /** Picks item number index of the list with the given id. */
    public void pick(String id, int index) {
        View list = find(id);
        app.util.ClickGuard.lastClickTime = 0;
        if (list instanceof AdapterView) {
            AdapterView<?> av = (AdapterView<?>) list;
            av.performItemClick(av.getChildAt(index), index, av.getItemIdAtPosition(index));
        } else if (list instanceof RecyclerView) {
            RecyclerView rv = (RecyclerView) list;
            rv.measure(0, 0);
            rv.layout(0, 0, 1080, 10000);
            rv.findViewHolderForAdapterPosition(index).itemView.performClick();
        } else {
            throw new IllegalArgumentException("no list " + id);
        }
        settle(300);
    }

    public void back() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        } else {
            current().onBackPressed();
        }
        settle(300);
    }

    /** The visible texts on screen, one per line as "id: text" (id name or the view's class). */
    public String screen() {
        StringBuilder sb = new StringBuilder("[" + current().getClass().getSimpleName() + "]\n");
        for (View v : visible(root())) {
            String name = v.getId() == View.NO_ID ? null : nameOf(v);
            if (v instanceof TextView && ((TextView) v).length() + (v instanceof EditText ? 1 : 0) > 0) {
                sb.append("  ").append(name == null ? "-" : name).append(": ").append(((TextView) v).getText()).append('\n');
            } else if (name != null && !(v instanceof ViewGroup && !(v instanceof AdapterView) && !(v instanceof RecyclerView))) {
                sb.append("  ").append(name).append(" (").append(v.getClass().getSimpleName()).append(")\n");
            }
        }
        return sb.toString();
    }

    private String nameOf(View v) {
        try {
            return v.getResources().getResourceEntryName(v.getId());
        } catch (RuntimeException e) {
            return null;
        }
    }

    private static List<View> visible(View root) {
        List<View> out = new ArrayList<>();
        if (root.getVisibility() != View.VISIBLE) {
            return out;
        }
        out.add(root);
        if (root instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) root;
            for (int i = 0; i < g.getChildCount(); i++) {
                out.addAll(visible(g.getChildAt(i)));
            }
        }
        return out;
    }
}
