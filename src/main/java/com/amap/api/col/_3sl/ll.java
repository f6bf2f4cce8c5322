/*
 * Pairs an int code with a byte array, stored as passed and exposed through public fields and
 * getters.
 */
package com.amap.api.col._3sl;

import androidx.annotation.NonNull;

public final class ll {
    public int a;
    public byte[] b;

    public ll(int code, @NonNull byte[] data) {
        this.a = code;
        this.b = data;
    }

    public final int a() {
        return a;
    }

    public final byte[] b() {
        return b;
    }
}
