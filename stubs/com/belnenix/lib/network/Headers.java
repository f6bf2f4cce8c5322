// Stand-in for the face liveness SDK's HTTP helper (not served): request headers.
package com.belnenix.lib.network;

import java.util.LinkedHashMap;
import java.util.Map;

public class Headers {
    public final Map<String, String> values = new LinkedHashMap<>();

    public void add(String name, String value) {
        values.put(name, value);
    }
}
