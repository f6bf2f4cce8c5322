// Stand-in for the face liveness SDK's HTTP helper (not served): a JSON request body.
package com.belnenix.lib.network;

public class JsonBody {
    public final String text;

    public JsonBody(String text) {
        this.text = text;
    }
}
