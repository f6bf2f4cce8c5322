/*
 * Runs submitted requests one at a time on a single-thread executor and delivers the results in
 * submission order, on this thread, to a ResultListener. submit puts each Future into a three-slot
 * queue. run takes them in order, waits for each, adds an isNetError flag, passes the map to the
 * listener and stops after a result marked isEnd. The listener is invoked directly, so setListener
 * is expected before results arrive.
 */
package com.belnenix.lib.util;

import com.belnenix.lib.network.simple.FormRequest;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

public class ResultWorker extends Thread {
    public final ExecutorService executor = Executors.newSingleThreadExecutor();
    /**
     * Capacity 3 limits how many requests can be queued or running; once three are pending, put
     * blocks the submitting thread.
     */
    public final ArrayBlockingQueue<Future<Object>> futures = new ArrayBlockingQueue<>(3);
    public ResultListener listener;
    public boolean stopped;
    public boolean started = false;
    /**
     * Holds the flag of the most recent submit. An error map uses it because the failed task's own
     * flag cannot be read from a failed Future.
     */
    public boolean lastIsEnd = false;

    public void startWorker() {
        // Guards against a second Thread.start, which would throw IllegalThreadStateException.
        if (!started) {
            started = true;
            start();
        }
    }
    public void submit(FormRequest.Api api, boolean isEnd) {
        AWLogger.d("addImage isEnd:" + isEnd);
        this.lastIsEnd = isEnd;
        try {
            this.futures.put(executor.submit(new RequestTask(api, isEnd)));
        } catch (InterruptedException e) {
            e.printStackTrace();
            AWLogger.d(e.getMessage());
        }
    }

    public void setListener(ResultListener listener) {
        this.listener = listener;
    }

    public void stopWorker() {
        stopped = true;
    }

    public Future<Object> takeResult() throws InterruptedException {
        return futures.take();
    }


    @Override
    public void run() {
        super.run();
        // stopWorker only sets this flag. A loop already blocked in take or get keeps waiting
        // until a future arrives or completes.
        while (!stopped) {
            boolean isEnd;
            try {
                Object future = takeResult().get();
                if (future instanceof Map) {
                    Map<String, Object> result = (Map<String, Object>) future;
                    isEnd = (boolean) result.get("isEnd");
                    result.put("isNetError", false);
                    AWLogger.d("result:" + result.get("result") + ",isEnd:" + isEnd);
                    listener.handleResult(result);
                    // Leaves the loop after the final result is delivered, after which the
                    // listener reference is cleared.
                    if(isEnd){
                        break;
                    }
                }
            } catch (InterruptedException | ExecutionException e) {
                e.printStackTrace();
                AWLogger.d("addImage error " + lastIsEnd);
                // On failure the listener still gets a map, with isNetError true and isEnd copied
                // from the most recent submit.
                Map<String, Object> errorMap = new HashMap<>();
                errorMap.put("isNetError", true);
                errorMap.put("isEnd", lastIsEnd);
                listener.handleResult(errorMap);
                AWLogger.e(e.getMessage());
            }
        }
        this.listener = null;

    }

    public interface ResultListener {
        public void handleResult(Map<String, Object> result);
    }

}
