// Stand-in for the face liveness SDK's HTTP helper (not served): connection and read timeouts.
package com.belnenix.lib.network;

import java.util.concurrent.TimeUnit;

public class NetUtilConfig {
    public final long connectionTimeoutMillis;
    public final long readTimeoutMillis;

    private NetUtilConfig(Builder builder) {
        connectionTimeoutMillis = builder.connectionTimeoutMillis;
        readTimeoutMillis = builder.readTimeoutMillis;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static class Builder {
        private long connectionTimeoutMillis = 10_000;
        private long readTimeoutMillis = 10_000;

        public Builder connectionTimeout(long time, TimeUnit unit) {
            connectionTimeoutMillis = unit.toMillis(time);
            return this;
        }

        public Builder readTimeout(long time, TimeUnit unit) {
            readTimeoutMillis = unit.toMillis(time);
            return this;
        }

        public NetUtilConfig build() {
            return new NetUtilConfig(this);
        }
    }
}
