/*
 * Checks the notice list opened from the work tab. A notice opens as a server page in a WebView, a
 * notice marked read stays read after the list is reopened, and load-more pages through the server
 * until the last page. notices signs in and opens the list. list fetches its InformFragment by
 * tag. row maps a notice id to its position and fails the test when the id is missing.
 */
package com.velsatra.dingdongoa.activity.personal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;

import androidx.fragment.app.FragmentActivity;

import com.velsatra.dingdongoa.AppDriver;
import com.velsatra.dingdongoa.activity.WebViewActivity;
import com.velsatra.dingdongoa.activity.WelcomeActivity;
import com.velsatra.dingdongoa.fragment.InformFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import app.util.account.UserPrefs;

@RunWith(RobolectricTestRunner.class)
public class NoticeJobsTest {

    /** Signs in, then opens 全部通知 from the work tab. */
    private AppDriver notices() {
        UserPrefs.saveToken(RuntimeEnvironment.getApplication(), AppDriver.TOKEN);
        AppDriver app = new AppDriver().start(WelcomeActivity.class);
        app.settle(2000);
        app.tap("tv_inform_all");
        app.settle(600);
        return app;
    }

    private InformFragment list(AppDriver app) {
        // Resolved from the current activity each time. The test reassigns it after reopening the
        // list so that it reads the reloaded notices.
        return (InformFragment) ((FragmentActivity) app.current()).getSupportFragmentManager().findFragmentByTag("WorkFragment");
    }

    private int row(InformFragment list, int id) {
        for (int i = 0; i < list.notices.size(); i++) {
            if (list.notices.get(i).getId() == id) return i;
        }
        // Throwing here turns a missing notice into a clear failure instead of a -1 that pick
        // would act on.
        throw new AssertionError("no notice " + id);
    }

    @Test
    public void noticeOpensItsPageAndMarkedNoticeStaysRead() {
        AppDriver app = notices();
        InformFragment list = list(app);
        app.pick("rv_fi", row(list, 201));
        assertTrue(app.current() instanceof WebViewActivity);
        String url = shadowOf((WebView) app.find("wv_awv")).getLastLoadedUrl();
        // The page URL must carry the signed-in token and the notice id as query parameters.
        assertTrue(url, url.endsWith("/static/notice.html?accessToken=" + AppDriver.TOKEN + "&id=201"));
        app.back();
        app.settle(600);

        app.tap("tv_fi_sign");
        app.settle(600);
        app.pick("rv_fi", row(list, 203));
        // Marks notice 203 read from its opened page. Reopening the list below reloads it, so a
        // readFlag of 1 shows the server kept the mark.
        app.tap("tv_fi_sign_reda");
        assertEquals("标记成功", ShadowToast.getTextOfLatestToast());
        app.back();
        app.settle(600);
        app.tap("tv_inform_all");
        app.settle(600);
        list = list(app);
        assertEquals(1, list.notices.get(row(list, 203)).getReadFlag());
    }

    @Test
    public void loadMoreAppendsTheNextPageUntilTheLast() {
        // Ten extra notices push the total past one page of 10, so load-more has at least a second
        // page to fetch.
        for (int i = 1; i <= 10; i++) {
            AppDriver.server().addNotice("消防演练第" + i + "期", "安保部", "请准时参加。");
        }
        AppDriver app = notices();
        InformFragment list = list(app);
        assertEquals(10, list.notices.size());
        list.srl_fi.autoLoadmore();
        app.settle(1200);
        assertEquals(2, list.pageNum);
        assertTrue(list.notices.size() > 10);
        // Keeps loading until pageNum reaches totalPages. One more load after that must show the
        // last-page toast and add no rows.
        while (list.pageNum < list.totalPages) {
            list.srl_fi.autoLoadmore();
            app.settle(1200);
        }
        int shown = list.notices.size();
        list.srl_fi.autoLoadmore();
        app.settle(1200);
        assertEquals("已是最后一页", ShadowToast.getTextOfLatestToast());
        assertEquals(shown, list.notices.size());
    }
}
