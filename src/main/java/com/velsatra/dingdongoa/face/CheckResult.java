/*
 * Serializable result holding a code, a message and a list of image byte arrays. Constructors that
 * take a list replace the default empty list with the one given, which may be null. The
 * message-and-list constructor sets the code to ACTION_RESULT_OK, which is -1.
 */
package com.velsatra.dingdongoa.face;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class CheckResult implements Serializable {

  public static final long serialVersionUID = 1L;

  public int code;
  public String msg;

  public List<byte[]> images = new ArrayList<>();

  public static final int ACTION_RESULT_OK = -1;

  public CheckResult(int code, String message) {
    this.code = code;
    msg = message;
  }

  public int getCode() {
    return code;
  }

  public List<byte[]> getImages() {
    return images;
  }

  public String getMsg() {
    return msg;
  }

  public void setCode(int code) {
    this.code = code;
  }

  public void setImages(List<byte[]> images) {
    this.images = images;
  }

  public void setMsg(String msg) {
    this.msg = msg;
  }

  /**
   * Each byte array prints as an array reference, not as its bytes.
   */
  @Override
  public String toString() {
    return "CheckResult{code=" + code + ", msg='" + msg + "', images=" + images + "}";
  }

  /**
   * Chains through the two-argument constructor and then overwrites the default empty list.
   */
  public CheckResult(String msg, List<byte[]> list) {
    this(ACTION_RESULT_OK, msg);
    images = list;
  }

  public CheckResult(int code, String msg, List<byte[]> list) {
    this(code, msg);
    images = list;
  }
}
