package com.velsatra.dingdongoa.mvp.model.personal;

/**
 * Integral of the current user; score is null when the user has none.
 */
public class MyIntegralModel {

    public Integer score;

    public Integer getScore() {
        return score;
    }

    public void setScore(Integer score) {
        this.score = score;
    }
}
