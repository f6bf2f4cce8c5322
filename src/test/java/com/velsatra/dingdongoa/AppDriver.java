package com.velsatra.dingdongoa;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.WindowManagerGlobal;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.Checkable;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.lany.banner.BannerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.velsatra.oaserver.OaServer;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Deque;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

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
    private int toastsShown;
    private final Set<Notification> notified = Collections.newSetFromMap(new IdentityHashMap<>());
    /** Per web view: the address it last fetched and the page's text. */
    private final Map<WebView, String[]> pages = new WeakHashMap<>();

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

    /** Re-creates the current screen from its saved state, as Android does after a rotation. */
    public void recreate() {
        stack.peek().recreate();
        settle(300);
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

    /** The current screen's showing windows, topmost last: its own under its dialogs and popups, those in the order shown. */
    private List<View> windows() {
        List<View> out = new ArrayList<>();
        for (View w : WindowManagerGlobal.getInstance().getWindowViews()) {
            Context c = w.getContext();
            while (!(c instanceof Activity) && c instanceof ContextWrapper) {
                c = ((ContextWrapper) c).getBaseContext();
            }
            if (w.getVisibility() == View.VISIBLE && w == current().getWindow().getDecorView()) {
                out.add(0, w);
            } else if (w.getVisibility() == View.VISIBLE && c == current()) {
                out.add(w);
            }
        }
        return out;
    }

    /** The topmost window of the current screen: a dialog or popup of it, else its own. */
    public View root() {
        List<View> windows = windows();
        return windows.isEmpty() ? current().getWindow().getDecorView() : windows.get(windows.size() - 1);
    }

    /** The view with that id name or text, a shown one first; KEY#N is the N-th such view on screen (from 1). */
    public View find(String key) {
        int n = 1;
        if (key.matches(".+#\\d+")) {
            n = Integer.parseInt(key.substring(key.lastIndexOf('#') + 1));
            key = key.substring(0, key.lastIndexOf('#'));
        }
        View root = root();
        int id = current().getResources().getIdentifier(key, "id", current().getPackageName());
        boolean first = n == 1;
        for (View v : visible(root)) {
            if ((id != 0 && v.getId() == id || v instanceof TextView && key.contentEquals(((TextView) v).getText())) && --n == 0) {
                return v;
            }
        }
        // a hidden view is found by its id too (its state can be read), after every shown one
        return id == 0 || !first ? null : root.findViewById(id);
    }

    public void tap(String key) {
        View v = find(key);
        if (v == null) {
            tapLink(key);
            return;
        }
        while (!v.isClickable() && v.getParent() instanceof View) {
            if (v.getParent() instanceof AdapterView && ((AdapterView<?>) v.getParent()).getOnItemClickListener() != null) {
                // a tap inside a list's row is the list's item click
                AdapterView<?> list = (AdapterView<?>) v.getParent();
                clickItem(list, v, list.getPositionForView(v));
                return;
            }
            v = (View) v.getParent();
        }
        click(v);
    }

    /** Taps a link (a clickable span) in a text on screen whose text is key. */
    private void tapLink(String key) {
        for (View v : visible(root())) {
            CharSequence text = v instanceof TextView ? ((TextView) v).getText() : null;
            if (text instanceof Spanned) {
                Spanned s = (Spanned) text;
                for (ClickableSpan span : s.getSpans(0, s.length(), ClickableSpan.class)) {
                    if (key.contentEquals(s.subSequence(s.getSpanStart(span), s.getSpanEnd(span)))) {
                        span.onClick(v);
                        settle(300);
                        return;
                    }
                }
            }
        }
        throw new IllegalArgumentException("no view " + key);
    }

    /** A finger's tap: a disabled view takes it and does nothing. */
    private void click(View v) {
        if (!v.isEnabled()) {
            System.out.println("(disabled: not clicked)");
            return;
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

    /** Picks item number index (from 0) of the list (or banner) with the given id; "-" is the only list on screen. */
    public void pick(String id, int index) {
        View list = "-".equals(id) ? null : find(id);
        if ("-".equals(id)) {
            for (View v : visible(root())) {
                list = list == null && (v instanceof AdapterView || v instanceof RecyclerView) ? v : list;
            }
        }
        if (list instanceof AdapterView && ((AdapterView<?>) list).getOnItemClickListener() != null) {
            clickItem((AdapterView<?>) list, ((AdapterView<?>) list).getChildAt(index), index);
        } else if (list instanceof AdapterView) {
            clickRow(((AdapterView<?>) list).getChildAt(index));
        } else if (list instanceof RecyclerView) {
            RecyclerView rv = (RecyclerView) list;
            rv.measure(0, 0);
            rv.layout(0, 0, 1080, 10000);
            clickRow(rv.findViewHolderForAdapterPosition(index).itemView);
        } else if (list instanceof BannerView) {
            ((BannerView) list).show(index);
            click(((BannerView) list).getChildAt(0));
        } else {
            throw new IllegalArgumentException("no list " + id);
        }
    }

    /** A list's item click on its row at index. */
    private void clickItem(AdapterView<?> list, View row, int index) {
        app.util.ClickGuard.lastClickTime = 0;
        list.performItemClick(row, index, list.getItemIdAtPosition(index));
        settle(300);
    }

    /** Clicks a row, or its first child with a click listener when the row has none. */
    private void clickRow(View row) {
        for (View v : visible(row)) {
            if (v.hasOnClickListeners()) {
                click(v);
                return;
            }
        }
        click(row);
    }

    /** Pulls the refresh layout with the given id up (more) or down, as a finger does, starting its load-more or refresh. */
    public void pull(String id, boolean more) {
        SmartRefreshLayout layout = (SmartRefreshLayout) find(id);
        if (more ? !layout.autoLoadmore() : !layout.autoRefresh()) {
            System.out.println("(not started: it is still loading, or this one is off)");
        }
        settle(300);
    }

    /** The back key, sent to the topmost window of the current screen that takes keys. */
    public void back() {
        List<View> windows = windows();
        View target = current().getWindow().getDecorView();
        for (View w : windows) {
            if ((((WindowManager.LayoutParams) w.getLayoutParams()).flags & WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE) == 0) {
                target = w;
            }
        }
        target.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        target.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        settle(300);
    }

    /** What the phone showed since the last call: toasts and posted notifications, one per line. */
    public String news() {
        StringBuilder sb = new StringBuilder();
        List<Toast> toasts = shadowOf(RuntimeEnvironment.getApplication()).getShownToasts();
        for (; toastsShown < toasts.size(); toastsShown++) {
            sb.append("(toast) ").append((String) ReflectionHelpers.getField(Shadow.extract(toasts.get(toastsShown)), "text")).append('\n');
        }
        NotificationManager nm = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        for (Notification n : shadowOf(nm).getAllNotifications()) {
            if (notified.add(n)) {
                sb.append("(notification) ").append(n.extras.getCharSequence(Notification.EXTRA_TITLE)).append(": ")
                        .append(n.extras.getCharSequence(Notification.EXTRA_TEXT)).append('\n');
            }
        }
        return sb.toString();
    }

    /** The text of the page a web view loaded, fetched once per address as the web view would. */
    private String page(WebView view) {
        String url = shadowOf(view).getLastLoadedUrl();
        String html = url != null || shadowOf(view).getLastLoadDataWithBaseURL() == null ? null : shadowOf(view).getLastLoadDataWithBaseURL().data;
        String key = url != null ? url : html;
        if (key == null) {
            return "(nothing loaded)";
        }
        if (pages.get(view) == null || !key.equals(pages.get(view)[0])) {
            if (html == null) {
                try (okhttp3.Response r = new okhttp3.OkHttpClient().newCall(new okhttp3.Request.Builder().url(url).build()).execute()) {
                    html = r.body().string();
                } catch (java.io.IOException | IllegalArgumentException e) {
                    html = "(not loaded: " + e.getMessage() + ")";
                }
            }
            String text = html.replaceAll("(?is)<(head|script|style)\\b.*?</\\1>", "").replaceAll("(?i)<(br|/p|/div|/h\\d|/li|/tr)\\b[^>]*>", "\n")
                    .replaceAll("<[^>]*>", "").replace("&nbsp;", " ").replace("&lt;", "<").replace("&gt;", ">").replace("&quot;", "\"")
                    .replace("&#39;", "'").replace("&amp;", "&").replaceAll("[ \t]*\n\\s*", "\n    ").trim();
            pages.put(view, new String[] {key, (url != null ? url : "(page from the app)") + "\n    " + text});
        }
        return pages.get(view)[1];
    }

    /** The visible texts on screen, one per line as "id: text" (id name or the view's class). */
    public String screen() {
        View root = root();
        String window = root == current().getWindow().getDecorView() ? "" : root.getClass().getSimpleName().equals("PopupDecorView") ? " popup" : " dialog";
        StringBuilder sb = new StringBuilder("[" + current().getClass().getSimpleName() + "]" + window + "\n");
        for (View v : visible(root)) {
            String name = v.getId() == View.NO_ID ? null : nameOf(v);
            String checked = v instanceof Checkable ? (((Checkable) v).isChecked() ? " [x]" : " [ ]") : "";
            if (v instanceof TextView && ((TextView) v).length() + (v instanceof EditText ? 1 : 0) > 0) {
                sb.append("  ").append(name == null ? "-" : name).append(": ").append(((TextView) v).getText()).append(checked).append('\n');
            } else if (v instanceof WebView) {
                sb.append("  ").append(name == null ? "-" : name).append(" (WebView) ").append(page((WebView) v)).append('\n');
            } else if (name != null && !(v instanceof ViewGroup && !(v instanceof AdapterView) && !(v instanceof RecyclerView))) {
                sb.append("  ").append(name).append(" (").append(v.getClass().getSimpleName()).append(")").append(checked).append('\n');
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
