/*
 * main runs the run method through JUnit and exits with 0 or 1 by its result. run starts
 * WelcomeActivity through AppDriver, then loops over typed lines. Each line is split into at most
 * three words and handed to AppDriver or Device. Any runtime error is printed and the loop goes
 * on. After each line the new toasts and notifications are printed, then the screen and a prompt.
 * The loop ends on quit, at end of input, or when no activity is left.
 */
package com.velsatra.dingdongoa;

import com.velsatra.dingdongoa.activity.WelcomeActivity;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;

/**
 * The start: runs the app from MyApplication and WelcomeActivity under Robolectric against the
 * local OA server, and reads typed lines: show, tap ID|TEXT, type ID TEXT, pick LIST_ID INDEX,
 * more ID, refresh ID, wait MS, back, quit, and the device's allow, deny, push, location, wifi,
 * file (see Device). After each line it prints what the phone showed (toasts, notifications)
 * and the screen. (Not a test: surefire's patterns leave it out; start.sh runs it.)
 */
@RunWith(RobolectricTestRunner.class)
public class AppConsole {

    public static void main(String[] args) throws Exception {
        ServerPort.choose();
        // Exits the JVM so leftover threads do not keep it running after the test ends.
        System.exit(JUnitCore.runClasses(AppConsole.class).wasSuccessful() ? 0 : 1);
    }

    @Test
    public void run() throws Exception {
        // Android creates the face SDK's provider at start; this Robolectric only on first use.
        org.robolectric.RuntimeEnvironment.getApplication().getContentResolver()
                .acquireContentProviderClient("com.velsatra.dingdongoa.mlfaceaction").close();
        // Frames come only as app time passes, as on a device: an endless animation (the loading
        // dialog's) would otherwise keep the looper drawing and the console would never answer.
        org.robolectric.shadows.ShadowChoreographer.setPaused(true);
        AppDriver app = new AppDriver().start(WelcomeActivity.class);
        Device device = new Device(app);
        System.out.println("OA server: " + AppDriver.server().url());
        System.out.print(app.news() + app.screen() + "> ");
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        for (String line; (line = in.readLine()) != null; ) {
            // The limit of 3 lets the last word keep its spaces. For example, "type title 会议 通知"
            // types "会议 通知".
            String[] w = line.trim().split("\\s+", 3);
            try {
                switch (w[0]) {
                    case "quit": return;
                    // Takes everything after "tap ", so a text with spaces can be tapped. A bare
                    // "tap" throws, and the error is printed below.
                    case "tap": app.tap(line.trim().substring(4)); break;
                    case "type": app.type(w[1], w.length > 2 ? w[2] : ""); break;
                    // A missing or non-numeric index throws a runtime exception, which the catch
                    // prints.
                    case "pick": app.pick(w[1], Integer.parseInt(w[2])); break;
                    case "more": app.pull(w[1], true); break;
                    case "refresh": app.pull(w[1], false); break;
                    case "wait": app.settle(Long.parseLong(w[1])); break;
                    case "back": app.back(); break;
                    case "allow": case "deny": device.answer(w[0].equals("allow")); break;
                    case "push": device.push(line.trim().substring(5)); break;
                    case "location": device.location(line.trim().substring(9)); break;
                    case "wifi": device.wifi(w[1], w.length > 2 ? w[2] : null); break;
                    case "file": device.file(line.trim().substring(5)); break;
                    // An unknown word or an empty line just lets 100 ms of app time pass, then
                    // reprints the screen.
                    default: app.settle(100);
                }
            } catch (RuntimeException e) {
                System.out.println("! " + e);
            }
            System.out.print(app.news());
            // Backing out of the last screen leaves no activity, which ends the console.
            if (app.current() == null) {
                return;
            }
            System.out.print(app.screen() + "> ");
        }
    }
}
