package com.velsatra.dingdongoa.mvp.model.infomation;

/**
 * Face recognition service agreement; content is its text.
 */
public class FaceAgreementModel {

    public String content;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
