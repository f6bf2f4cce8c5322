// Stand-in for the face liveness SDK's HTTP helper (not served): outcome of an asynchronous request.
package com.belnenix.lib.network.simple;

public interface SimpleCallback {
    void onSuccess(String body);

    void onFailed(String error);
}
