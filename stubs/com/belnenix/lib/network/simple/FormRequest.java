// Stand-in for the face liveness SDK's HTTP helper (not served): a POST request sent with okhttp;
// perform() answers the body of a 2xx response and throws IOException otherwise.
package com.belnenix.lib.network.simple;

import com.belnenix.lib.network.Headers;
import com.belnenix.lib.network.JsonBody;
import com.belnenix.lib.network.NetUtil;

import java.io.IOException;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class FormRequest {

    public static class Api {
        private static final MediaType JSON = MediaType.get("application/json; charset=utf-8");
        public final String url;
        public JsonBody body = new JsonBody("");
        public Headers headers = new Headers();

        public Api(String url) {
            this.url = url;
        }

        public Api body(JsonBody body) {
            this.body = body;
            return this;
        }

        public Api setHeaders(Headers headers) {
            this.headers = headers;
            return this;
        }

        private Call newCall() {
            Request.Builder request = new Request.Builder().url(url).post(RequestBody.create(body.text, JSON));
            for (Map.Entry<String, String> header : headers.values.entrySet()) {
                request.header(header.getKey(), header.getValue());
            }
            return NetUtil.getClient().newCall(request.build());
        }

        private static String bodyOf(Response response) throws IOException {
            try (Response r = response) {
                if (!r.isSuccessful()) {
                    throw new IOException("HTTP " + r.code());
                }
                return r.body().string();
            }
        }

        public String perform() throws IOException {
            return bodyOf(newCall().execute());
        }

        public void perform(SimpleCallback callback) {
            newCall().enqueue(new Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                    callback.onFailed(e.getMessage());
                }

                @Override
                public void onResponse(Call call, Response response) {
                    String text;
                    try {
                        text = bodyOf(response);
                    } catch (IOException e) {
                        callback.onFailed(e.getMessage());
                        return;
                    }
                    callback.onSuccess(text);
                }
            });
        }
    }
}
