/*
 * Callable that runs one FormRequest.Api call. It packs the response text and the caller's end
 * flag into a map under "result" and "isEnd", the shape ResultWorker reads. Before each call it
 * installs a global NetUtil config with 10 second connect and read timeouts.
 */
package com.belnenix.lib.util;

import com.belnenix.lib.network.NetUtil;
import com.belnenix.lib.network.NetUtilConfig;
import com.belnenix.lib.network.simple.FormRequest;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;

public class RequestTask implements Callable<Object> {
    public final FormRequest.Api api;
    public final boolean isEnd;

    public RequestTask(FormRequest.Api api, boolean isEnd) {
        this.api = api;
        this.isEnd = isEnd;
    }

    @Override
    public Object call() throws Exception {
        Map<String, Object> result = new HashMap<>();
        NetUtil.setConfig(NetUtilConfig.newBuilder()
                .connectionTimeout(10, TimeUnit.SECONDS)
                .readTimeout(10, TimeUnit.SECONDS)
                .build());
        // Any exception from perform propagates out of call, so the Future fails with
        // ExecutionException instead of holding a map.
        String respone = api.perform();
        AWLogger.d("respone is " + respone);
        result.put("result", respone);
        result.put("isEnd", isEnd);
        return result;
    }
}
