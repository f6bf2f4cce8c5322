/*
 * Displays the mall web page in a WebView and passes the stored user token as a query parameter.
 * initialize sets the title, builds url, then calls initData. initData configures the WebView,
 * loads url, exposes JsBridge to page scripts and installs handlers for certificate errors,
 * external app links and the back key. A page script can end the session through
 * JsBridge.loginOut, which clears the token, closes activities, turns off push and opens QR login.
 * Both bound views must be set before initialize runs, because both are used directly.
 */
package com.velsatra.dingdongoa.fragment.newfragment;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import butterknife.BindView;

import com.velsatra.dingdongoa.MyApplication;
import com.velsatra.dingdongoa.R;
import com.velsatra.dingdongoa.activity.zxinglogin.QRLoginActivity;
import com.velsatra.dingdongoa.base.BaseConstants;
import com.velsatra.dingdongoa.base.BaseMVPFragment;

import app.util.AppManager;
import app.util.Logger;
import app.util.SslCertUtils;
import app.util.account.UserPrefs;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class MallFragment extends BaseMVPFragment {
    @BindView(R.id.tv_bt_title)
    public TextView tv_bt_title;
    @BindView(R.id.wv_awv)
    public WebView webview;

    /**
     * Set only in initialize and read by initData; its query string carries the session token, so
     * the log line strips it.
     */
    public String url;

    /**
     * Relies on initialize having set url first, because loadUrl reads it here.
     */
    public void initData() {
        WebSettings webSettings = webview.getSettings();
        //打开js支持
        webSettings.setJavaScriptEnabled(true);// 设置支持javascript  webview支持JS特效
        webSettings.setSupportZoom(true);//支持缩放，默认为true
        webSettings.setBuiltInZoomControls(true);//设置内置的缩放控件,只能手动操作
        webSettings.setDisplayZoomControls(false);//隐藏原生的缩放控件，设置内置缩放控件显示不显示缩放控件，默认true
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setSupportMultipleWindows(true);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        // 设置字体
        webSettings.setDefaultFontSize(18);
        webSettings.setAllowFileAccess(true); //设置可以访问文件
        // file URL 页面不可访问其他文件
        webSettings.setAllowFileAccessFromFileURLs(false);
        webSettings.setAppCacheEnabled(true);
        webSettings.setAllowFileAccess(true);
        // 设置支持DOM操作
        webSettings.setDomStorageEnabled(true);
        webSettings.setBlockNetworkImage(false);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            //5.0以上开启混合模式加载
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true); //设置加载进来的页面自适应手机屏幕
        // The universal-access setter is found by reflection and called with false; any reflection
        // failure is printed and setup carries on.
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                Method m = webview.getSettings().getClass().getMethod("setAllowUniversalAccessFromFileURLs", boolean.class);
                if (m != null) {
                    m.invoke(webview.getSettings(), false);
                }
            }
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (InvocationTargetException e) {
            e.printStackTrace();
        }

        webview.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
            }
        });
        webview.loadUrl(url);
        // Page scripts call JsBridge methods marked @JavascriptInterface through the global name
        // Android, e.g. Android.loginOut().
        webview.addJavascriptInterface(new JsBridge(mContext), "Android");
        WebView.setWebContentsDebuggingEnabled(false);
        // 设置WebViewClient
        webview.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {

                super.onPageFinished(view, url);
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // The certificate decision goes to SslCertUtils with the handler and the current
                // page URL; the load waits until the handler is told to proceed or cancel.
                SslCertUtils.verifyCertificate(handler, view.getUrl());
            }

            //商城里面弹微信优化
            @SuppressWarnings("deprecation")
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                Logger.error("打印商城跳转URL = " + url);
                // WebView can't load these app schemes, so they go to an ACTION_VIEW intent for
                // whichever app handles them, and returning true stops the WebView; any other URL
                // returns false and loads in place.
                if (url.startsWith("weixin://") || url.startsWith("alipays://") ||
                        url.startsWith("mqqapi://")) {
                    Intent intent = new Intent();
                    intent.setAction(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse(url));
                    startActivity(intent);
                    return true;
                }
                return false;
            }
        });
        //编写监听 ，主要实现对返回件的监听和处理
        webview.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Only a BACK key-down is consumed, and only while history exists; otherwise false
                // lets the host handle back as usual.
                if (event.getAction() == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_BACK) {
                    if (webview.canGoBack()) {
                        webview.goBack(); //后退
                        return true;//已处理
                    }
                }
                return false;
            }
        });
    }

    @Override
    public void initialize() {
        tv_bt_title.setText("商城");
        // E.g. token abc gives BASE_URL_WEB_MALL followed by ?token=abc.
        url = BaseConstants.BASE_URL_WEB_MALL + "?token=" + UserPrefs.getToken(mActivity);
        // 不把 token 写进日志
        Logger.error("url ===  " + url.split("\\?")[0]);
        initData();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_web_view;
    }

    public class JsBridge {
        public Context context;

        public JsBridge(Context context) {
            this.context = context;
        }

        @JavascriptInterface
        public void loginOut() {
            Logger.debug("loginOut ===");
            // The hosting activity is finished before the token is cleared and all tracked
            // activities are closed; push is turned off and QR login is started last, so the user
            // lands on login with the stored token cleared.
            showMsg("退出登录");
            mActivity.finish();
            UserPrefs.saveToken(mActivity, "");
            AppManager.getInstance().finishAll();
            //注销，传null即可
            MyApplication.getInstance().getCloudPushService().turnOffPushChannel(null);
            Intent intent = new Intent(mActivity, QRLoginActivity.class);
            startActivity(intent);
        }
    }
}
