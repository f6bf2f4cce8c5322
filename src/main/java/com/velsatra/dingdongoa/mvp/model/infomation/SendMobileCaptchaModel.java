/*
 * Declares an empty model with no fields or methods.
 */
package com.velsatra.dingdongoa.mvp.model.infomation;

public class SendMobileCaptchaModel {
}
