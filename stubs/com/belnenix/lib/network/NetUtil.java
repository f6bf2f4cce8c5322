// Stand-in for the face liveness SDK's HTTP helper (not served): real HTTP through okhttp.
package com.belnenix.lib.network;

import com.belnenix.lib.network.simple.FormRequest;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

public class NetUtil {
    private static OkHttpClient client = new OkHttpClient();

    public static synchronized void setConfig(NetUtilConfig config) {
        client = new OkHttpClient.Builder()
                .connectTimeout(config.connectionTimeoutMillis, TimeUnit.MILLISECONDS)
                .readTimeout(config.readTimeoutMillis, TimeUnit.MILLISECONDS)
                .build();
    }

    public static synchronized OkHttpClient getClient() {
        return client;
    }

    public static FormRequest.Api post(String url) {
        return new FormRequest.Api(url);
    }
}
