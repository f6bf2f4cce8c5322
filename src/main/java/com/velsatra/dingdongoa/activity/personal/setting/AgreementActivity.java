/*
 * Shows one of three agreement texts in a WebView, chosen by the int extra "agreementType". Types
 * 0 and 1 load fixed pages under AppApi.HOST_WEB. Type 2 wraps the HTML string from the
 * "agreementName" extra in a small page and loads it inline. Any other value sets no title and
 * loads the bare asset-root URL.
 */
package com.velsatra.dingdongoa.activity.personal.setting;

import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;

import com.velsatra.dingdongoa.R;
import com.velsatra.dingdongoa.base.BaseActivity;
import com.velsatra.dingdongoa.di.api.AppApi;

import app.util.Logger;

/**
     * 协议 - 服务协议 隐私政策 个人信息处理规则
     */
    public class AgreementActivity extends BaseActivity {

        /**
         * Filled in by AgreementActivity_ViewBinding before initialize uses it.
         */
        @BindView(R.id.wv_ag)
        public WebView wv_ag;

        @Override
        public void initialize() {
            showReturn();

            // A plain WebViewClient keeps followed links inside this WebView instead of passing
            // them to a browser.
            wv_ag.setWebViewClient(new WebViewClient());
            wv_ag.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
            WebSettings settings = wv_ag.getSettings();
            settings.setJavaScriptEnabled(true);
            settings.setDefaultTextEncodingName("UTF-8");
            settings.setSupportZoom(false);// 不支持放大缩小
            settings.setBuiltInZoomControls(false);// 不显示放大缩小
            settings.setUseWideViewPort(true);
            settings.setLoadWithOverviewMode(true);
            // Text is drawn at 320 percent for every type except 1, which resets it to 100; the
            // inline page for type 2 is therefore scaled too.
            settings.setTextZoom(320);
            wv_ag.setVerticalScrollBarEnabled(false);


            String url = "file:///android_asset/";
            // A missing extra defaults to 0, the service agreement.
            int type = getIntent().getIntExtra("agreementType", 0);
            if (type == 0) {
                setTitle("服务协议");
                url = AppApi.HOST_WEB + "static/agreement_service.html";
            } else if (1 == type) {
                setTitle("隐私政策");
                settings.setTextZoom(100);
                url = AppApi.HOST_WEB + "static/privacyAgreement.html";
            } else if (2 == type) {
                setTitle("个人信息处理规则");
                String agreementName = getIntent().getStringExtra("agreementName");
                loadAgreementHtml(wv_ag, agreementName);
                // Returns early so the loadUrl below does not replace the inline page.
                return;
            }
            Logger.error("url ===  " + url);
            wv_ag.loadUrl(url);

        }


        @Override
        public int getLayoutId() {
            return R.layout.activity_agreement;
        }


        /**
     * 设置Webview进行加载
     *
     * @param webView webView
     * @param htmlStr html格式的字符串
     */
    private void loadAgreementHtml(WebView webView, String htmlStr) {
        // The given text goes after an empty paragraph, in black 10.5pt body text; a null string
        // is appended as the word "null".
        StringBuffer htmlBuffer = new StringBuffer();
        // Start Append Html
        htmlBuffer.append("<html><head>");
        htmlBuffer.append("<meta http-equiv='content-type' content='text/html; charset=utf-8'>");
        htmlBuffer.append("<meta charset='utf-8'  content='1'>");
        htmlBuffer.append("</head><body style='color: black;font-size:10.5pt;'>");

        // Append Html Text
        htmlBuffer.append("<p>");
        htmlBuffer.append("</p>");
        htmlBuffer.append(htmlStr);
        // End Append
        htmlBuffer.append("</body></html>");
        // 保证不乱码
        webView.getSettings().setDefaultTextEncodingName("utf-8");
        // With no base URL, the page is read as UTF-8 text and no history URL is recorded.
        webView.loadDataWithBaseURL(null, htmlBuffer.toString(), "text/html", "utf-8", null);
    }
    }
