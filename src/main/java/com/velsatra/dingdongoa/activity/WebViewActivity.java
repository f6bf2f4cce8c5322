/*
 * Shows the page named by the intent extra WebViewUrl in a WebView with JavaScript enabled, and
 * titles the screen with the page's own title. When webSource is Inform, a fixed title is set
 * instead and page titles are ignored.
 */
package com.velsatra.dingdongoa.activity;

import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;

import com.velsatra.dingdongoa.R;
import com.velsatra.dingdongoa.base.BaseActivity;

/**
 * 网页页面：加载extra "WebViewUrl"，标题取网页标题；"webSource"为Inform时为通知公告
 */
public class WebViewActivity extends BaseActivity {

    @BindView(R.id.wv_awv)
    public WebView wv_awv;

    @Override
    public int getLayoutId() {
        return R.layout.activity_web_view;
    }

    @Override
    public void initialize() {
        showReturn();
        if ("Inform".equals(getIntent().getStringExtra("webSource"))) {
            setTitle("通知公告");
        }
        WebSettings settings = wv_awv.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setDefaultTextEncodingName("UTF-8");
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        // A plain WebViewClient keeps link navigation inside this WebView instead of handing URLs
        // to another app.
        wv_awv.setWebViewClient(new WebViewClient());
        wv_awv.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                // Checks webSource again so that an Inform page never replaces the fixed title;
                // null titles are skipped.
                if (title != null && !"Inform".equals(getIntent().getStringExtra("webSource"))) {
                    setTitle(title);
                }
            }
        });
        String url = getIntent().getStringExtra("WebViewUrl");
        // Without the extra, nothing is loaded and the WebView stays empty.
        if (url != null) {
            wv_awv.loadUrl(url);
        }
    }

}
