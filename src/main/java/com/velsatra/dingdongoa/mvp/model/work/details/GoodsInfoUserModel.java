package com.velsatra.dingdongoa.mvp.model.work.details;

import com.velsatra.dingdongoa.mvp.model.AttachmentModel;

import java.util.List;

/**
 * 发放/领用申请 (getGoodsInfoUserDetail, getGoodsInfoDeptDetail) details: the goods lines and a remark.
 */
public class GoodsInfoUserModel extends ApplicationDetailModel {

    public String code;
    public List<GoodsDetailsModel> goodsDetails;
    public String remark;
    public List<String> imageUrl;
    public List<AttachmentModel> attachment;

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
}
