/*
 * Independent static helpers. buildHeaders builds signed request headers, using md5 on a fixed
 * field string. The rest give a lower-case hex MD5, a dash-free random UUID, typed lookups in an
 * options map that fall back to a default, a face-geometry JSON string and a device description
 * from Build fields.
 */
package com.belnenix.lib.util;

import android.os.Build;
import android.text.TextUtils;

import com.belnenix.lib.network.Headers;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

import org.json.JSONObject;

public final class CommonUtil {

  /**
   * The signed string joins the header names and values in ASCII key order. For example, appid A,
   * timestamp 1 and nonce n give Body-EncryptAESNonce-StrnTimestamp1app_idA, and its MD5 goes into
   * Sign-Code. head is sent as User-Authorized but is not part of the signature.
   */
  public static Headers buildHeaders(String appid, String timestamp, String head, String strRandom
          ) {
    Headers header = new Headers();
    String bodyTryDes = "AES";
    String sign = String.format(Locale.getDefault(),
            "Body-Encrypt%sNonce-Str%sTimestamp%sapp_id%s",
            bodyTryDes, strRandom, timestamp, appid);
    AWLogger.d("signStr:" + sign);
    String signStr = md5(sign);
    AWLogger.d("signStr:" + signStr);
    header.add("app_id", appid);
    header.add("User-Authorized", head);
    header.add("Timestamp", timestamp);
    header.add("Nonce-Str", strRandom);
    header.add("Sign-Code", signStr);
    header.add("Body-Encrypt", "AES");

    return header;
  }

  /**
   * md5加密
   */
  public static String md5(String s) {
    // Null or empty input returns an empty string rather than the digest of nothing.
    if (TextUtils.isEmpty(s))
      return "";
    try {
      byte[] b = MessageDigest.getInstance("MD5").digest(s.getBytes());
      StringBuilder sb = new StringBuilder();
      for (int a : b) {
        // 取到每个字节后 先& 255, 只取数字的低八位
        int s1 = a & 255;
        String temp = Integer.toHexString(s1);
        // Bytes below 0x10 give one hex digit, so a zero is prefixed to keep every byte two
        // characters wide and the result 32 long. For example, 0x0a becomes 0a, not a.
        if (temp.length() == 1) {
          temp = "0" + temp;
        }
        sb.append(temp);
      }
      return sb.toString().toLowerCase();
    } catch (NoSuchAlgorithmException e) {
      e.printStackTrace();
    }
    // Reached only when the MD5 algorithm is unavailable.
    return "";
  }


  public static String randomUuid() {
    return UUID.randomUUID().toString().replace("-", "");
  }

  /**
   * The value is returned only when it is boxed exactly as Integer. A Long or a numeric String
   * under the key yields the default.
   */
  public static int getInt(final Map<String, Object> options, final String key,
                           final int defaultValue) {
    if (options == null) return defaultValue;

    final Object value = options.get(key);
    if (value instanceof Integer) {
      return (Integer) value;
    }

    return defaultValue;
  }

  public static boolean getBoolean(final Map<String, Object> options, final String key, final boolean defaultValue) {
    if (options == null) return defaultValue;

    final Object value = options.get(key);
    if (value instanceof Boolean) {
      return (Boolean) value;
    }

    return defaultValue;
  }

  public static String getString(final Map<String, Object> options, final String key, final String defaultValue) {
    if (options == null) return defaultValue;

    final Object value = options.get(key);
    // An empty string counts as missing, so it also gets the default.
    if (value instanceof String && ((String) value).length() != 0) {
      return (String) value;
    }

    return defaultValue;
  }

  public static float getFloat(final Map<String, Object> options, final String key, final float defaultValue) {
    if (options == null) return defaultValue;

    final Object value = options.get(key);
    // Only a Float matches. A Double such as 1.5 stored in the map falls back to the default.
    if (value instanceof Float)
      return (Float) value;

    return defaultValue;
  }

  /**
   * eyeCenter and mouthTop need at least 2 entries and faceRect at least 4. landMark values are
   * keyed by their index as text, so [0.1, 0.2] becomes {"0":0.1,"1":0.2}. Locale.US keeps the
   * decimal separator a dot whatever the device locale.
   */
  public static String buildFaceJson(float[] eyeCenter, float[] mouthTop, float[] faceRect, float[] landMark) {
    Map<String, Float> markMap = new HashMap<>();
    int index = 0;
    for (float tmp : landMark) {
      markMap.put(index + "", tmp);
      index++;
    }
    JSONObject jsonMark = new JSONObject(markMap);
    return String.format(Locale.US, "{\"eye_center\":{\"x\":%f,\"y\":%f},\"mouth_top\":{\"x\":%f,\"y\":%f},\"face_rect\":{\"x\":%f,\"y\":%f,\"w\":%f,\"h\":%f},\"land_mark\":%s }", eyeCenter[0], eyeCenter[1], mouthTop[0], mouthTop[1], faceRect[0], faceRect[1], faceRect[2], faceRect[3], jsonMark.toString());
  }

  /**
   * Formats brand-model_release followed by a fixed last field.
   */
  public static String deviceInfo() {
    return String.format(Locale.getDefault(), "%s-%s_%s_%s",
            Build.BRAND, Build.MODEL, Build.VERSION.RELEASE, 11);
  }



}
