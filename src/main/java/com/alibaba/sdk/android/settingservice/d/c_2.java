/*
 * Computes an HMAC-SHA1 of a string or byte array under a UTF-8 string key and returns it as
 * lowercase hexadecimal text. The string overload encodes the data as UTF-8 and hands it to the
 * byte overload, which runs the MAC and passes the digest to the char-array hex encoder.
 */
package com.alibaba.sdk.android.settingservice.d;

import android.text.TextUtils;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

public class c_2 {
    /**
     * A null data string throws inside getBytes, and that exception is caught, so the result is
     * null rather than a crash.
     */
    public static String a(String data, String key) {
        try {
            return a(data.getBytes("utf-8"), key);
        } catch (Exception unused) {
            return null;
        }
    }

    /**
     * HMAC-SHA1 of the data, as lowercase hex; null on failure.
     */
    public static String a(byte[] data, String key) {
        char[] hex;
        // A null data array or a null or empty key returns null without creating a Mac.
        if (data != null && !TextUtils.isEmpty(key)) {
            try {
                Mac instance = Mac.getInstance("HmacSHA1");
                instance.init(new SecretKeySpec(key.getBytes("utf-8"), "HmacSHA1"));
                byte[] doFinal = instance.doFinal(data);
                if (doFinal == null || (hex = a(doFinal)) == null) {
                    return null;
                }
                return new String(hex);
            } catch (Exception unused) {
                return null;
            }
        }
        return null;
    }

    public static final char[] a = {'0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'a', 'b', 'c', 'd', 'e', 'f'};

    public static char[] a(byte[] bytes) {
        int length = bytes.length;
        // Each byte becomes two hex characters, so a 20-byte SHA1 digest gives 40 characters.
        char[] out = new char[(length << 1)];
        int pos = 0;
        for (int index = 0; index < length; index++) {
            int next = pos + 1;
            char[] digits = a;
            // The high nibble is written first: byte 0x3C gives '3', then 'c' from the low nibble.
            out[pos] = digits[(bytes[index] & 240) >>> 4];
            pos = next + 1;
            out[next] = digits[bytes[index] & 15];
        }
        return out;
    }
}
