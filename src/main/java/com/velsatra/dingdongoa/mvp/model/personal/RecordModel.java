package com.velsatra.dingdongoa.mvp.model.personal;

/**
 * One page of project transfer records.
 */
public class RecordModel extends RecordsPageModel<RecordModel.RecordsDTO> {

    /**
     * One transfer; id is the transferId of its details.
     */
    public static class RecordsDTO {

        public int id;
        public String projectNameAfter;
        public Integer totalNo;
        public String applyTime;

        public int getId() {
            return id;
        }

        public String getProjectNameAfter() {
            return projectNameAfter;
        }

        public Integer getTotalNo() {
            return totalNo;
        }

        public String getApplyTime() {
            return applyTime;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setProjectNameAfter(String projectNameAfter) {
            this.projectNameAfter = projectNameAfter;
        }

        public void setTotalNo(Integer totalNo) {
            this.totalNo = totalNo;
        }

        public void setApplyTime(String applyTime) {
            this.applyTime = applyTime;
        }
    }
}
