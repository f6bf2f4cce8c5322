/*
 * Builds a TLS context whose key store holds a single certificate read from the app's assets, and
 * uses it in two ways. verifyCertificate answers a WebView SSL error by requesting the page's URL
 * through an OkHttp client built on that context, then proceeds or cancels from the request's
 * outcome. applyTrustedSsl installs the same kind of socket factory on a caller's OkHttp builder.
 * Each call rebuilds the context from the asset.
 */
package app.util;

import android.content.Context;
import android.webkit.SslErrorHandler;

import com.velsatra.dingdongoa.MyApplication;

import java.io.IOException;
import java.io.InputStream;
import java.security.KeyStore;
import java.security.cert.Certificate;
import java.security.cert.CertificateFactory;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManagerFactory;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.internal.platform.Platform;

/**
 * SSL证书工具类
 */
public class SslCertUtils {
    public final static String TAG = "CertifiUtils";

    /**
     * Overwritten by every createSslContext call that gets as far as creating the context; the
     * methods here use the returned value rather than this field.
     */
    public static SSLContext sslContext;

    /**
     * 校验证书是否有效
     *
     * @param handler 错误处理器
     * @param url     网页地址
     */
    public static void verifyCertificate(SslErrorHandler handler, String url) {
        // Cancels straight away if the context cannot be built; otherwise the handler is answered
        // later, from OkHttp's callback thread.
        OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder();
        try {
            SSLContext context = createSslContext(MyApplication.getInstance());
            if (context == null) {
                handler.cancel();
                return;
            }
            SSLSocketFactory sslSocketFactory = context.getSocketFactory();
            // OkHttp takes the trust manager alongside the factory; here it is obtained from the
            // factory itself through OkHttp's platform helper.
            clientBuilder.sslSocketFactory(sslSocketFactory, Platform.get().trustManager(sslSocketFactory));
        } catch (Exception e) {
            e.printStackTrace();
            handler.cancel();
            return;
        }

        Request request = new Request.Builder().url(url).build();

        OkHttpClient _client = clientBuilder.build();
        Call call = _client.newCall(request);
        call.enqueue(new Callback() {
            // Any I/O failure, including a handshake the asset certificate does not validate,
            // cancels the page load.
            @Override
            public void onFailure(Call call, IOException e) {
                Logger.error("证书验证失败", e.getMessage());
                //到这里，证书验证失败
                handler.cancel();
            }

            // Any response, whatever its HTTP status, leads to proceed, since reaching here means
            // the TLS handshake completed; the full body is read into the log first.
            @Override
            public void onResponse(Call call, Response response) throws IOException {
                //到这里，证书验证成功
                Logger.error("证书验证成功", response.body().string());
                handler.proceed();
            }
        });
    }

    /**
     * If createSslContext returns null, getSocketFactory throws, the exception is printed, and the
     * builder comes back unchanged.
     */
    public static OkHttpClient.Builder applyTrustedSsl(OkHttpClient.Builder clientBuilder) {
        try {
            SSLSocketFactory sslSocketFactory = createSslContext(MyApplication.getInstance()).getSocketFactory();
            clientBuilder.sslSocketFactory(sslSocketFactory, Platform.get().trustManager(sslSocketFactory));
        } catch (Exception e) {
            e.printStackTrace();
        }

        return clientBuilder;
    }

    public static SSLContext createSslContext(Context context) {
        try {
            //生成证书工厂，指定证书类型
            CertificateFactory certificateFactory = CertificateFactory.getInstance("X.509");

            InputStream cerInputStream = context.getAssets().open("baidu.cer");  //打开baidu.cer文件

            Certificate ca;

            // The asset stream is closed in the finally block even when parsing fails.
            try {
                //生成证书对象
                ca = certificateFactory.generateCertificate(cerInputStream); //使用证书工厂来生成证书对象
                Logger.info(TAG, ca.getPublicKey().toString());
            } finally {
                cerInputStream.close();//关闭IO流
            }

            //创建一个默认类型的KeyStore，其中存储可信证书
            String keyStoreType = KeyStore.getDefaultType();
            KeyStore keyStore = KeyStore.getInstance(keyStoreType);
            //加载证书to密钥库
            keyStore.load(null, null);
            // The key store was loaded empty, so this alias holds its one entry and the only
            // certificate the TrustManagerFactory receives.
            keyStore.setCertificateEntry("trust", ca);
            //创建一个默认类型的TrustManagerFactory
            String tmfAlgorithm = TrustManagerFactory.getDefaultAlgorithm();
            TrustManagerFactory tmf = TrustManagerFactory.getInstance(tmfAlgorithm);

            //用我们之前的密钥库KeyStore实例初始化的tmf TrustManagerFactory
            tmf.init(keyStore);
            // Initialised below with no key managers, so this context presents no client
            // certificate.
            sslContext = SSLContext.getInstance("TLS");

            //用tmf创建的TrustManagers初始化上下文
            sslContext.init(null, tmf.getTrustManagers(), new java.security.SecureRandom());

            return sslContext;

        } catch (Exception e) {
            // Any failure, such as a missing asset or an unparsable certificate, is printed and
            // null is returned, which callers must handle.
            e.printStackTrace();
        }

        return null;
    }
}
