/*
 * Opens the message list from the work tab as a given user and checks its rows against the OA
 * server: a plain message opens its detail, a matter message opens that matter, and rows picked in
 * selection mode are marked read or deleted on the server. Rows are located by message id, and
 * refresh pulls the list again so the final checks see the server's state rather than the local
 * one.
 */
package com.velsatra.dingdongoa.activity.work;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import com.velsatra.dingdongoa.AppDriver;
import com.velsatra.dingdongoa.activity.WelcomeActivity;
import com.velsatra.dingdongoa.activity.work.details.SelraVelDetailsActivity;
import com.velsatra.dingdongoa.activity.work.message.MessageDetailsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;

import app.util.account.UserPrefs;

@RunWith(RobolectricTestRunner.class)
public class MessageJobsTest {

    /** Signs in with the token, then opens 消息 from the work tab. */
    private AppDriver messages(String token) {
        // Saved before WelcomeActivity starts so the launch runs signed in; the 2 s settle lets it
        // reach the work tab.
        UserPrefs.saveToken(RuntimeEnvironment.getApplication(), token);
        AppDriver app = new AppDriver().start(WelcomeActivity.class);
        app.settle(2000);
        app.tap("rl_fw_message");
        app.settle(600);
        return app;
    }

    private int row(MessageActivity screen, int id) {
        // Searches by id because positions follow the server's order; a missing id fails the test
        // and names that id.
        for (int i = 0; i < screen.messages.size(); i++) {
            if (screen.messages.get(i).getId() == id) return i;
        }
        throw new AssertionError("no message " + id);
    }

    private void refresh(AppDriver app) {
        ((MessageActivity) app.current()).srl_am.autoRefresh();
        app.settle(1200);
    }

    @Test
    public void plainMessageOpensItsDetailAndStaysRead() {
        AppDriver app = messages(AppDriver.TOKEN);
        MessageActivity screen = (MessageActivity) app.current();
        app.pick("rv_am", row(screen, 407));
        assertTrue(app.current() instanceof MessageDetailsActivity);
        assertEquals("系统维护通知", ((TextView) app.find("tv_amd_title")).getText().toString());
        assertEquals("系统将于12月20日22:00至24:00维护，届时暂停使用。", ((TextView) app.find("tv_amd_message")).getText().toString());
        app.back();
        refresh(app);
        // The read flag survives a reload, so opening the detail recorded it on the server.
        assertEquals(1, screen.messages.get(row(screen, 407)).getIsRead());
    }

    @Test
    public void matterMessageOpensThatMattersDetail() {
        AppDriver app = messages(AppDriver.TOKEN);
        MessageActivity screen = (MessageActivity) app.current();
        app.pick("rv_am", row(screen, 402));
        assertTrue(app.current() instanceof SelraVelDetailsActivity);
        // The message carries the matter's processId into the details screen.
        assertEquals("5101", app.current().getIntent().getStringExtra("processId"));
    }

    @Test
    public void markedMessageIsReadOnTheServer() {
        AppDriver app = messages(AppDriver.TOKEN);
        MessageActivity screen = (MessageActivity) app.current();
        // The title's right button, hidden when the list is empty, is tapped before a row is
        // picked so the bottom actions apply to that row.
        app.tap("tv_bt_right");
        app.settle(600);
        app.pick("rv_am", row(screen, 404));
        app.tap("tv_am_sign_reda");
        assertEquals("标记成功", ShadowToast.getTextOfLatestToast());
        // The bottom action bar hides once the mark succeeds.
        assertEquals(View.GONE, app.find("ll_am_buttom").getVisibility());
        refresh(app);
        assertEquals(1, screen.messages.get(row(screen, 404)).getIsRead());
    }

    @Test
    public void markedMessageDeletedOnTheServerLeavesTheList() {
        AppDriver app = messages(AppDriver.TOKEN);
        MessageActivity screen = (MessageActivity) app.current();
        int before = screen.messages.size();
        app.tap("tv_bt_right");
        app.settle(600);
        app.pick("rv_am", row(screen, 403));
        app.tap("tv_am_delete");
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
        // The adapter drops the row at once; the refresh below shows that the server dropped it
        // too.
        assertEquals(before - 1, screen.adapter.getData().size());
        refresh(app);
        assertEquals(before - 1, screen.messages.size());
    }

    @Test
    public void userWithoutMessagesSeesTheEmptyState() throws IOException {
        // Logs in over the API as a user without seeded messages and takes the accessToken from
        // the reply's data.
        String token = AppDriver.call(null, "mobile/login?username=10004&password=123456", "{}")
                .getAsJsonObject("data").get("accessToken").getAsString();
        AppDriver app = messages(token);
        assertEquals(View.VISIBLE, app.find("ll_am_no_message").getVisibility());
        assertEquals(View.GONE, app.find("tv_bt_right").getVisibility());
    }
}
