/*
 * Holds one bill or invoice record with its approval state as plain mutable state: public fields,
 * each paired with a getter and setter that read or write it directly. Most numeric fields are
 * boxed Integer and can be null, while productId, totalAmount, invoiceAmount and modifyFlag are
 * primitives that default to 0 or false. The approval history is a list of ApproveProcessModel
 * steps, and attachments use AttachmentModel. Apart from getImageUrl, no accessor adds logic, and
 * no field is derived from another.
 */
package com.velsatra.dingdongoa.mvp.model.work.details;

import com.velsatra.dingdongoa.mvp.model.AttachmentModel;

import java.util.ArrayList;
import java.util.List;

public class BillModel {

    /**
     * Boxed, so it is null until set; unboxing a null Integer into an int throws
     * NullPointerException.
     */
    public Integer id;

    public Integer type;
    public String code;
    public String invoiceNum;
    public String invoiceDate;
    public String sellName;
    public String sellTaxesNum;
    public String totalAmountCN;
    /**
     * A float kept apart from invoiceAmount (a double) and amount (an Integer), and this class
     * converts between none of them. totalAmountCN is a separate string that is not computed from
     * this value.
     */
    public float totalAmount;
    public Integer userId;
    public String remark;
    public String url;
    /**
     * Image links kept separately from attachment; getImageUrl replaces null with an empty list.
     */
    public List<String> imageUrl;
    public List<AttachmentModel> attachment;
    public Integer companyId;
    public Integer dataType;
    public Integer validFlag;
    public Integer taskId;
    /**
     * The numeric status and approveStatusStr are stored independently, as are newApproveStatus
     * and newApproveStatusStr, so setting one leaves the other unchanged.
     */
    public Integer approveStatus;
    public String approveStatusStr;
    public Integer applyId;
    public String applyName;
    public String applyHead;
    public String applyDate;
    public String name;
    /**
     * Ordered approval steps; may be null, because getProcessList returns the field without a
     * fallback.
     */
    public List<ApproveProcessModel> processList;
    public String newApproveStatus;
    public String newApproveStatusStr;
    /**
     * May be null until set, and the getter returns this same list.
     */
    public List<Integer> approveUserId;
    public String processId;
    /**
     * A primitive, so it reads 0 rather than null when never assigned.
     */
    public int productId;

    /**
     * size and amount are boxed Integers that stay null until set and are not tied to the length
     * of any list here.
     */
    public Integer size;
    public Integer amount;

    /**
     * Defaults to false; its getter uses the boolean is-prefix form, isModifyFlag.
     */
    public boolean modifyFlag;

    public String otherDurationStr;//时间
    public String drawer;//开票人姓名
    public String bank;//开户行名称
    public String bankNum;//开户行账号

    public String payTaxesNum;//付款人税号
    public String payee;//收款人姓名
    public String departmentName;//部门名称

    public String detailContents;
    public String companyName;//公司名称

    /**
     * Kept alongside processId as a second string id; nothing here links the two.
     */
    public String otherProcessId;

    public String payName;//付款人姓名
    public String invoiceCode;//发票代码
    /**
     * A double, while totalAmount is a float. The two are set separately, and neither updates the
     * other.
     */
    public double invoiceAmount;
    public Integer invoiceType;

    public String filePath;


    public Integer getAmount() {
        return amount;
    }

    public String getApplyDate() {
        return applyDate;
    }

    public String getApplyHead() {
        return applyHead;
    }

    public Integer getApplyId() {
        return applyId;
    }

    public String getApplyName() {
        return applyName;
    }

    public Integer getApproveStatus() {
        return approveStatus;
    }

    public String getApproveStatusStr() {
        return approveStatusStr;
    }

    public List<Integer> getApproveUserId() {
        return approveUserId;
    }

    public List<AttachmentModel> getAttachment() {
        return attachment;
    }

    public String getBank() {
        return bank;
    }

    public String getBankNum() {
        return bankNum;
    }

    public String getCode() {
        return code;
    }

    public Integer getCompanyId() {
        return companyId;
    }

    public String getCompanyName() {
        return companyName;
    }

    public Integer getDataType() {
        return dataType;
    }

    public String getDepartmentName() {
        return departmentName;
    }

    public String getDetailContents() {
        return detailContents;
    }

    public String getDrawer() {
        return drawer;
    }

    public String getFilePath() {
        return filePath;
    }

    public Integer getId() {
        return id;
    }

    /**
     * Never returns null. When imageUrl is null, it builds a new empty list on each call without
     * storing it, so items added to that list are lost. Only a non-null field is returned by
     * reference, and changes to it do reach the model.
     */
    public List<String> getImageUrl() {
        if (imageUrl == null) {
            return new ArrayList<>();
        }
        return imageUrl;
    }

    public double getInvoiceAmount() {
        return invoiceAmount;
    }

    public String getInvoiceCode() {
        return invoiceCode;
    }

    public String getInvoiceDate() {
        return invoiceDate;
    }

    public String getInvoiceNum() {
        return invoiceNum;
    }

    public Integer getInvoiceType() {
        return invoiceType;
    }

    public String getName() {
        return name;
    }

    public String getNewApproveStatus() {
        return newApproveStatus;
    }

    public String getNewApproveStatusStr() {
        return newApproveStatusStr;
    }

    public String getOtherDurationStr() {
        return otherDurationStr;
    }

    public String getOtherProcessId() {
        return otherProcessId;
    }

    public String getPayName() {
        return payName;
    }

    public String getPayTaxesNum() {
        return payTaxesNum;
    }

    public String getPayee() {
        return payee;
    }

    public String getProcessId() {
        return processId;
    }

    /**
     * Returns the stored reference or null, so callers must check before iterating.
     */
    public List<ApproveProcessModel> getProcessList() {
        return processList;
    }

    public int getProductId() {
        return productId;
    }

    public String getRemark() {
        return remark;
    }

    public String getSellName() {
        return sellName;
    }

    public String getSellTaxesNum() {
        return sellTaxesNum;
    }

    public Integer getSize() {
        return size;
    }

    public Integer getTaskId() {
        return taskId;
    }

    public float getTotalAmount() {
        return totalAmount;
    }

    public String getTotalAmountCN() {
        return totalAmountCN;
    }

    public Integer getType() {
        return type;
    }

    public String getUrl() {
        return url;
    }

    public Integer getUserId() {
        return userId;
    }

    public Integer getValidFlag() {
        return validFlag;
    }

    public boolean isModifyFlag() {
        return modifyFlag;
    }

    public void setAmount(Integer amount) {
        this.amount = amount;
    }

    public void setApplyDate(String applyDate) {
        this.applyDate = applyDate;
    }

    public void setApplyHead(String applyHead) {
        this.applyHead = applyHead;
    }

    public void setApplyId(Integer applyId) {
        this.applyId = applyId;
    }

    public void setApplyName(String applyName) {
        this.applyName = applyName;
    }

    /**
     * Changes only the numeric status; approveStatusStr must be set separately to stay consistent.
     */
    public void setApproveStatus(Integer approveStatus) {
        this.approveStatus = approveStatus;
    }

    public void setApproveStatusStr(String approveStatusStr) {
        this.approveStatusStr = approveStatusStr;
    }

    public void setApproveUserId(List<Integer> approveUserId) {
        this.approveUserId = approveUserId;
    }

    public void setAttachment(List<AttachmentModel> attachment) {
        this.attachment = attachment;
    }

    public void setBank(String bank) {
        this.bank = bank;
    }

    public void setBankNum(String bankNum) {
        this.bankNum = bankNum;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setCompanyId(Integer companyId) {
        this.companyId = companyId;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public void setDataType(Integer dataType) {
        this.dataType = dataType;
    }

    public void setDepartmentName(String departmentName) {
        this.departmentName = departmentName;
    }

    public void setDetailContents(String detailContents) {
        this.detailContents = detailContents;
    }

    public void setDrawer(String drawer) {
        this.drawer = drawer;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    /**
     * Stores the reference as given, including null, which getImageUrl then reports as an empty
     * list.
     */
    public void setImageUrl(List<String> imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setInvoiceAmount(double invoiceAmount) {
        this.invoiceAmount = invoiceAmount;
    }

    public void setInvoiceCode(String invoiceCode) {
        this.invoiceCode = invoiceCode;
    }

    public void setInvoiceDate(String invoiceDate) {
        this.invoiceDate = invoiceDate;
    }

    public void setInvoiceNum(String invoiceNum) {
        this.invoiceNum = invoiceNum;
    }

    /**
     * Stores any value or null; no set of allowed invoice types is checked.
     */
    public void setInvoiceType(Integer invoiceType) {
        this.invoiceType = invoiceType;
    }

    public void setModifyFlag(boolean modifyFlag) {
        this.modifyFlag = modifyFlag;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Stores only the string status; approveStatus and approveStatusStr keep their values.
     */
    public void setNewApproveStatus(String newApproveStatus) {
        this.newApproveStatus = newApproveStatus;
    }

    public void setNewApproveStatusStr(String newApproveStatusStr) {
        this.newApproveStatusStr = newApproveStatusStr;
    }

    public void setOtherDurationStr(String otherDurationStr) {
        this.otherDurationStr = otherDurationStr;
    }

    public void setOtherProcessId(String otherProcessId) {
        this.otherProcessId = otherProcessId;
    }

    public void setPayName(String payName) {
        this.payName = payName;
    }

    public void setPayTaxesNum(String payTaxesNum) {
        this.payTaxesNum = payTaxesNum;
    }

    public void setPayee(String payee) {
        this.payee = payee;
    }

    public void setProcessId(String processId) {
        this.processId = processId;
    }

    /**
     * Keeps the list reference as passed, so later changes to that list show through
     * getProcessList.
     */
    public void setProcessList(List<ApproveProcessModel> processList) {
        this.processList = processList;
    }

    public void setProductId(int productId) {
        this.productId = productId;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setSellName(String sellName) {
        this.sellName = sellName;
    }

    public void setSellTaxesNum(String sellTaxesNum) {
        this.sellTaxesNum = sellTaxesNum;
    }

    public void setSize(Integer size) {
        this.size = size;
    }

    public void setTaskId(Integer taskId) {
        this.taskId = taskId;
    }

    /**
     * Stores the float as given; totalAmountCN is not updated here.
     */
    public void setTotalAmount(float totalAmount) {
        this.totalAmount = totalAmount;
    }

    public void setTotalAmountCN(String totalAmountCN) {
        this.totalAmountCN = totalAmountCN;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    /**
     * Accepts null, since the field is boxed; null is then what getUserId returns.
     */
    public void setUserId(Integer userId) {
        this.userId = userId;
    }

    /**
     * Accepts null; validFlag is a boxed Integer with no range check here.
     */
    public void setValidFlag(Integer validFlag) {
        this.validFlag = validFlag;
    }
}
