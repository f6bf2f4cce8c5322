package com.velsatra.dingdongoa.mvp.model.work.details;

import com.velsatra.dingdongoa.mvp.model.AttachmentModel;

import java.util.List;

/**
 * 发放/领用申请 (getGoodsInfoUserDetail, getGoodsInfoDeptDetail) details: the goods lines and a remark.
 */
public class GoodsInfoUserModel {

    public String applyHead;
    public int applyId;
    public String applyName;
    public int approveStatus;
    public String approveStatusStr;
    public List<Integer> approveUserId;
    public String companyName;
    public String departmentName;
    public String code;
    public List<GoodsDetailsModel> goodsDetails;
    public String remark;
    public List<String> imageUrl;
    public List<AttachmentModel> attachment;
    public List<ApproveProcessModel> processList;

    public String getApplyHead() {
        return applyHead;
    }

    public int getApplyId() {
        return applyId;
    }

    public String getApplyName() {
        return applyName;
    }

    public int getApproveStatus() {
        return approveStatus;
    }

    public String getApproveStatusStr() {
        return approveStatusStr;
    }

    public List<Integer> getApproveUserId() {
        return approveUserId;
    }

    public String getCompanyName() {
        return companyName;
    }

    public String getDepartmentName() {
        return departmentName;
    }

    public String getCode() {
        return code;
    }

    public List<GoodsDetailsModel> getGoodsDetails() {
        return goodsDetails;
    }

    public String getRemark() {
        return remark;
    }

    public List<String> getImageUrl() {
        return imageUrl;
    }

    public List<AttachmentModel> getAttachment() {
        return attachment;
    }

    public List<ApproveProcessModel> getProcessList() {
        return processList;
    }
}
