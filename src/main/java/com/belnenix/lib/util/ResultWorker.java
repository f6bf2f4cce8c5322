/*
 * Runs form requests one at a time on a single-thread executor and hands their results, in
 * submission order, to a listener from this worker thread. submit puts each end flag and Future
 * into two bounded queues of capacity 3, blocking while they are full. run takes from both queues
 * in the same order, waits for the result and adds an isNetError flag to it. The loop ends after a
 * result or error flagged as the end, or after stopWorker, and then drops the listener, which must
 * be set before the first result arrives.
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
    public final ArrayBlockingQueue<Future<Object>> futures = new ArrayBlockingQueue<>(3);
    // the isEnd of each submitted request, in the order of futures
    public final ArrayBlockingQueue<Boolean> ends = new ArrayBlockingQueue<>(3);
    public ResultListener listener;
    public volatile boolean stopped;
    public boolean started = false;
    public boolean lastIsEnd = false;

    public void startWorker() {
        if (!started) {
            started = true;
            start();
        }
    }
    public void submit(FormRequest.Api api, boolean isEnd) {
        AWLogger.d("addImage isEnd:" + isEnd);
        // The worker falls back to this flag if it is interrupted before it takes an end flag from
        // ends.
        this.lastIsEnd = isEnd;
        try {
            this.ends.put(isEnd);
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
        // another thread's stop wakes the worker from waiting on the queue
        if (Thread.currentThread() != this) {
            interrupt();
        }
    }

    public Future<Object> takeResult() throws InterruptedException {
        return futures.take();
    }


    @Override
    public void run() {
        super.run();
        while (!stopped) {
            // If takeResult is interrupted, the error map reports this last submitted flag.
            boolean isEnd = lastIsEnd;
            try {
                Future<Object> taken = takeResult();
                isEnd = ends.take();
                Object future = taken.get();
                // A result that is not a Map is dropped without telling the listener, and the loop
                // goes on.
                if (future instanceof Map) {
                    Map<String, Object> result = (Map<String, Object>) future;
                    // The result's own isEnd entry replaces the flag taken from ends.
                    isEnd = (boolean) result.get("isEnd");
                    result.put("isNetError", false);
                    AWLogger.d("result:" + result.get("result") + ",isEnd:" + isEnd);
                    listener.handleResult(result);
                    if(isEnd){
                        break;
                    }
                }
            } catch (InterruptedException | ExecutionException e) {
                e.printStackTrace();
                AWLogger.d("addImage error " + isEnd);
                Map<String, Object> errorMap = new HashMap<>();
                errorMap.put("isNetError", true);
                errorMap.put("isEnd", isEnd);
                listener.handleResult(errorMap);
                AWLogger.e(e.getMessage());
                if (isEnd) {
                    break;
                }
            }
        }
        this.listener = null;

    }

    public interface ResultListener {
        public void handleResult(Map<String, Object> result);
    }

}
