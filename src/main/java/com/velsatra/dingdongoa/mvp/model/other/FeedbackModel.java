package com.velsatra.dingdongoa.mvp.model.other;

/**
 * Body of a feedback submit.
 */
public class FeedbackModel {

    public String content;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
