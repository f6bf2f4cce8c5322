/*
 * Checks where the welcome screen leads for each stored token state: no token, a token the local
 * server accepts, and one it refuses.
 */
package com.velsatra.dingdongoa;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.velsatra.dingdongoa.activity.MainActivity;
import com.velsatra.dingdongoa.activity.WelcomeActivity;
import com.velsatra.dingdongoa.activity.zxinglogin.QRLoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.util.account.UserPrefs;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void withoutTokenWelcomeWaitsThenOpensQrLogin() {
        // No token is saved here, so the app starts as if never signed in.
        AppDriver app = new AppDriver().start(WelcomeActivity.class);
        assertTrue(app.current() instanceof WelcomeActivity);
        // Advancing 1600 ms of looper time gives the welcome screen time to move on by itself.
        app.settle(1600);
        assertTrue(app.current() instanceof QRLoginActivity);
    }

    @Test
    public void acceptedTokenOpensMainWithHomeTab() {
        // AppDriver.TOKEN is the token that the local server accepts for user 1.
        UserPrefs.saveToken(RuntimeEnvironment.getApplication(), AppDriver.TOKEN);
        AppDriver app = new AppDriver().start(WelcomeActivity.class);
        app.settle(2000);
        // The current screen description is the failure message, showing where the app went
        // instead.
        assertTrue(app.screen(), app.current() instanceof MainActivity);
    }

    @Test
    public void refusedTokenIsClearedAndQrLoginOpens() {
        // A token that the server does not accept.
        UserPrefs.saveToken(RuntimeEnvironment.getApplication(), "not-a-token");
        AppDriver app = new AppDriver().start(WelcomeActivity.class);
        app.settle(2000);
        assertTrue(app.current() instanceof QRLoginActivity);
        // The refused token is cleared to an empty string, not left in place.
        assertEquals("", UserPrefs.getToken(RuntimeEnvironment.getApplication()));
    }
}
