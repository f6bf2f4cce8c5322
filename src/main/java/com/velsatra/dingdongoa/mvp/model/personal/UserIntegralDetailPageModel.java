package com.velsatra.dingdongoa.mvp.model.personal;

/**
 * One page of integral details.
 */
public class UserIntegralDetailPageModel extends RecordsPageModel<UserIntegralDetailPageModel.RecordsDTO> {

    /**
     * One integral change: type 0 gained, other values spent; score may be null.
     */
    public static class RecordsDTO {

        public String sourceText;
        public String updateTime;
        public Integer type;
        public Integer score;

        public String getSourceText() {
            return sourceText;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        public Integer getType() {
            return type;
        }

        public Integer getScore() {
            return score;
        }

        public void setSourceText(String sourceText) {
            this.sourceText = sourceText;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }

        public void setType(Integer type) {
            this.type = type;
        }

        public void setScore(Integer score) {
            this.score = score;
        }
    }
}
