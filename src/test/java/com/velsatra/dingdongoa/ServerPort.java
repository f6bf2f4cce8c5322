/*
 * Chooses the port once for the whole run and derives the two server URLs that the app reads from
 * system properties.
 */
package com.velsatra.dingdongoa;

import org.junit.runner.Description;
import org.junit.runner.notification.RunListener;

import java.io.IOException;
import java.net.ServerSocket;

/**
 * Before any test (or the start) creates the app, picks the local OA server's port and points the
 * settings at it: oa.base.url for the OA API, face.server.url for the face SDK. AppDriver starts
 * the server on that port.
 */
public class ServerPort extends RunListener {

    @Override
    public void testRunStarted(Description description) throws IOException {
        choose();
    }

    public static void choose() throws IOException {
        // An existing port property is kept, so a port set from outside wins and repeated calls
        // keep the same URLs.
        if (System.getProperty("oa.server.port") == null) {
            // Port 0 lets the system pick a free port; the socket closes right away, so only the
            // property holds that choice.
            try (ServerSocket s = new ServerSocket(0)) {
                System.setProperty("oa.server.port", String.valueOf(s.getLocalPort()));
            }
        }
        String base = "http://localhost:" + System.getProperty("oa.server.port") + "/admin/";
        System.setProperty("oa.base.url", base);
        System.setProperty("face.server.url", base + "face/");
    }
}
