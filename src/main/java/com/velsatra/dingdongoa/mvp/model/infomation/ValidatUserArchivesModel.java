/*
 * Holds one person's record together with four lists of related rows (certificates, cultivate
 * entries, job history and uploads) as a plain object graph that Java serialization can write as a
 * unit. The top-level object owns one UserArchivesTmpDTO and four Lists of the nested row types.
 * The nested classes are static, so each can be built and serialized without an outer instance. No
 * method here validates, converts or copies anything: getters return the stored reference and
 * setters overwrite it, so the order of calls does not matter and the last write wins. The
 * toString methods build readable text by nesting each child's own toString output.
 */
package com.velsatra.dingdongoa.mvp.model.infomation;

import java.io.Serializable;
import java.util.List;

/**
 * Implements Serializable without declaring a serialVersionUID, so Java derives one from the class
 * shape. Adding, removing or retyping a field changes that id, and bytes written before the change
 * then fail to read back. The same applies to each nested class. equals and hashCode are not
 * overridden, so two models with identical contents are still unequal, and a HashSet or HashMap
 * keyed on them compares by identity.
 */
public class ValidatUserArchivesModel implements Serializable{
    /**
     * The single main record of the graph; it stays null until a setter or a deserializer fills
     * it, so readers must check it before dereferencing.
     */
    public UserArchivesTmpDTO userArchivesTmp;

    /**
     * Like the other three lists, this field may be null or empty and is never created here.
     * Serializing the model only succeeds if the runtime List implementation and every element in
     * it are serializable.
     */
    public List<UserCertificatesTmpsDTO> userCertificatesTmps;

    public List<UserCultivateTmpsDTO> userCultivateTmps;

    public List<UserJobHistoryTmpsDTO> userJobHistoryTmps;

    public List<UserUploadTmpsDTO> userUploadTmps;

    /**
     * Flat record with only public fields and accessors. Every numeric field is a boxed Integer,
     * so an unset value is null rather than 0, and assigning one to an int, such as int a =
     * getAge(), throws NullPointerException when it is null. Dates and times are plain Strings; no
     * format is parsed or checked in this class.
     */
    public static class UserArchivesTmpDTO implements Serializable{
        public Integer afBase;
        public Integer age;
        public String applyTime;
        public String auditTime;
        public String avatar;
        public String bankCardCode;
        public String bankCardSender;
        public String bankCardUserName;
        public Integer bankId;
        /**
         * baseSalary, afBase and siBase are Integer like the other numbers, so they hold whole
         * values only; a fractional amount cannot be represented in this record.
         */
        public Integer baseSalary;
        public String becomeDate;
        public Integer companyId;
        public String contact;
        public String contactPhone;
        public String createTime;
        public Integer deptId;
        public Integer education;
        public String entryDate;
        /**
         * Boxed like the other ids, so compare two ids with equals: == on Integer objects is only
         * reliably true for small values that the Integer cache shares, and for example two boxed
         * 1000 values can compare unequal with ==.
         */
        public Integer id;
        public String identityCard;
        public Integer insuranceId;
        public Integer insuredPlanId;
        public Integer isCpc;
        public String livingAddress;
        public String name;
        public Integer needSi;
        public String phone;
        public Integer politicalExperience;
        public Integer posiId;
        public String primaryNum;
        public Integer projId;
        public Integer projRoleId;
        public Integer referrerId;
        public String registerAddress;
        public String registerCity;
        public String registerDistrict;
        public String registerProvince;
        public Integer registerType;
        public Integer height;//身高
        public String remark;
        /**
         * Unlike the Integer *Id fields around it, roleId is a String, so it holds the text
         * exactly as given and numeric comparisons need explicit parsing by the caller.
         */
        public String roleId;
        public Integer salaryType;
        public String securityNum;
        public Integer sex;
        public String siAccount;
        public Integer siBase;
        public Integer status;
        public Integer superiorId;
        public Integer type;
        public String updateTime;
        public Integer wasSoldier;

        /**
         * The getters and the public fields read the same storage, so code may use either form. A
         * value written through the field is seen by the getter and the reverse.
         */
        public Integer getAfBase() {
            return afBase;
        }

        public Integer getAge() {
            return age;
        }

        public String getApplyTime() {
            return applyTime;
        }

        public String getAuditTime() {
            return auditTime;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getBankCardCode() {
            return bankCardCode;
        }

        public String getBankCardSender() {
            return bankCardSender;
        }

        public String getBankCardUserName() {
            return bankCardUserName;
        }

        public Integer getBankId() {
            return bankId;
        }

        public Integer getBaseSalary() {
            return baseSalary;
        }

        public String getBecomeDate() {
            return becomeDate;
        }

        public Integer getCompanyId() {
            return companyId;
        }

        public String getContact() {
            return contact;
        }

        public String getContactPhone() {
            return contactPhone;
        }

        public String getCreateTime() {
            return createTime;
        }

        public Integer getDeptId() {
            return deptId;
        }

        public Integer getEducation() {
            return education;
        }

        public String getEntryDate() {
            return entryDate;
        }

        /**
         * getHeight sits among the getters in name order, while its field is declared after
         * registerType; the position has no effect on behavior.
         */
        public Integer getHeight() {
            return height;
        }

        public Integer getId() {
            return id;
        }

        public String getIdentityCard() {
            return identityCard;
        }

        public Integer getInsuranceId() {
            return insuranceId;
        }

        public Integer getInsuredPlanId() {
            return insuredPlanId;
        }

        public Integer getIsCpc() {
            return isCpc;
        }

        public String getLivingAddress() {
            return livingAddress;
        }

        public String getName() {
            return name;
        }

        public Integer getNeedSi() {
            return needSi;
        }

        public String getPhone() {
            return phone;
        }

        public Integer getPoliticalExperience() {
            return politicalExperience;
        }

        public Integer getPosiId() {
            return posiId;
        }

        public String getPrimaryNum() {
            return primaryNum;
        }

        public Integer getProjId() {
            return projId;
        }

        public Integer getProjRoleId() {
            return projRoleId;
        }

        public Integer getReferrerId() {
            return referrerId;
        }

        public String getRegisterAddress() {
            return registerAddress;
        }

        public String getRegisterCity() {
            return registerCity;
        }

        public String getRegisterDistrict() {
            return registerDistrict;
        }

        public String getRegisterProvince() {
            return registerProvince;
        }

        public Integer getRegisterType() {
            return registerType;
        }

        public String getRemark() {
            return remark;
        }

        public String getRoleId() {
            return roleId;
        }

        public Integer getSalaryType() {
            return salaryType;
        }

        public String getSecurityNum() {
            return securityNum;
        }

        public Integer getSex() {
            return sex;
        }

        public String getSiAccount() {
            return siAccount;
        }

        public Integer getSiBase() {
            return siBase;
        }

        public Integer getStatus() {
            return status;
        }

        public Integer getSuperiorId() {
            return superiorId;
        }

        public Integer getType() {
            return type;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        public Integer getWasSoldier() {
            return wasSoldier;
        }

        /**
         * Setters store the argument as given, with no range or null checks; setAge(-1) or
         * setPhone(null) are kept unchanged and appear as such in toString.
         */
        public void setAfBase(Integer afBase) {
            this.afBase = afBase;
        }

        public void setAge(Integer age) {
            this.age = age;
        }

        public void setApplyTime(String applyTime) {
            this.applyTime = applyTime;
        }

        public void setAuditTime(String auditTime) {
            this.auditTime = auditTime;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public void setBankCardCode(String bankCardCode) {
            this.bankCardCode = bankCardCode;
        }

        public void setBankCardSender(String bankCardSender) {
            this.bankCardSender = bankCardSender;
        }

        public void setBankCardUserName(String bankCardUserName) {
            this.bankCardUserName = bankCardUserName;
        }

        public void setBankId(Integer bankId) {
            this.bankId = bankId;
        }

        public void setBaseSalary(Integer baseSalary) {
            this.baseSalary = baseSalary;
        }

        public void setBecomeDate(String becomeDate) {
            this.becomeDate = becomeDate;
        }

        public void setCompanyId(Integer companyId) {
            this.companyId = companyId;
        }

        public void setContact(String contact) {
            this.contact = contact;
        }

        public void setContactPhone(String contactPhone) {
            this.contactPhone = contactPhone;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setDeptId(Integer deptId) {
            this.deptId = deptId;
        }

        public void setEducation(Integer education) {
            this.education = education;
        }

        public void setEntryDate(String entryDate) {
            this.entryDate = entryDate;
        }

        public void setHeight(Integer height) {
            this.height = height;
        }

        public void setId(Integer id) {
            this.id = id;
        }

        public void setIdentityCard(String identityCard) {
            this.identityCard = identityCard;
        }

        public void setInsuranceId(Integer insuranceId) {
            this.insuranceId = insuranceId;
        }

        public void setInsuredPlanId(Integer insuredPlanId) {
            this.insuredPlanId = insuredPlanId;
        }

        public void setIsCpc(Integer isCpc) {
            this.isCpc = isCpc;
        }

        public void setLivingAddress(String livingAddress) {
            this.livingAddress = livingAddress;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setNeedSi(Integer needSi) {
            this.needSi = needSi;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public void setPoliticalExperience(Integer politicalExperience) {
            this.politicalExperience = politicalExperience;
        }

        public void setPosiId(Integer posiId) {
            this.posiId = posiId;
        }

        public void setPrimaryNum(String primaryNum) {
            this.primaryNum = primaryNum;
        }

        public void setProjId(Integer projId) {
            this.projId = projId;
        }

        public void setProjRoleId(Integer projRoleId) {
            this.projRoleId = projRoleId;
        }

        public void setReferrerId(Integer referrerId) {
            this.referrerId = referrerId;
        }

        public void setRegisterAddress(String registerAddress) {
            this.registerAddress = registerAddress;
        }

        public void setRegisterCity(String registerCity) {
            this.registerCity = registerCity;
        }

        public void setRegisterDistrict(String registerDistrict) {
            this.registerDistrict = registerDistrict;
        }

        public void setRegisterProvince(String registerProvince) {
            this.registerProvince = registerProvince;
        }

        public void setRegisterType(Integer registerType) {
            this.registerType = registerType;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public void setRoleId(String roleId) {
            this.roleId = roleId;
        }

        public void setSalaryType(Integer salaryType) {
            this.salaryType = salaryType;
        }

        public void setSecurityNum(String securityNum) {
            this.securityNum = securityNum;
        }

        public void setSex(Integer sex) {
            this.sex = sex;
        }

        public void setSiAccount(String siAccount) {
            this.siAccount = siAccount;
        }

        public void setSiBase(Integer siBase) {
            this.siBase = siBase;
        }

        public void setStatus(Integer status) {
            this.status = status;
        }

        public void setSuperiorId(Integer superiorId) {
            this.superiorId = superiorId;
        }

        public void setType(Integer type) {
            this.type = type;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }

        public void setWasSoldier(Integer wasSoldier) {
            this.wasSoldier = wasSoldier;
        }

        @Override
        public String toString() {
            // Builds the debug text in field declaration order, which is why height appears right
            // after registerType. String fields are wrapped in single quotes and numbers are not.
            // A null String prints as 'null', which looks the same as the four-letter text null.
            // Example: with name "Li" and age 30, the text contains name='Li' and age=30, and
            // unset fields show null or 'null'.
            return "UserArchivesTmpDTO{" +
                    "afBase=" + afBase +
                    ", age=" + age +
                    ", applyTime='" + applyTime + '\'' +
                    ", auditTime='" + auditTime + '\'' +
                    ", avatar='" + avatar + '\'' +
                    ", bankCardCode='" + bankCardCode + '\'' +
                    ", bankCardSender='" + bankCardSender + '\'' +
                    ", bankCardUserName='" + bankCardUserName + '\'' +
                    ", bankId=" + bankId +
                    ", baseSalary=" + baseSalary +
                    ", becomeDate='" + becomeDate + '\'' +
                    ", companyId=" + companyId +
                    ", contact='" + contact + '\'' +
                    ", contactPhone='" + contactPhone + '\'' +
                    ", createTime='" + createTime + '\'' +
                    ", deptId=" + deptId +
                    ", education=" + education +
                    ", entryDate='" + entryDate + '\'' +
                    ", id=" + id +
                    ", identityCard='" + identityCard + '\'' +
                    ", insuranceId=" + insuranceId +
                    ", insuredPlanId=" + insuredPlanId +
                    ", isCpc=" + isCpc +
                    ", livingAddress='" + livingAddress + '\'' +
                    ", name='" + name + '\'' +
                    ", needSi=" + needSi +
                    ", phone='" + phone + '\'' +
                    ", politicalExperience=" + politicalExperience +
                    ", posiId=" + posiId +
                    ", primaryNum='" + primaryNum + '\'' +
                    ", projId=" + projId +
                    ", projRoleId=" + projRoleId +
                    ", referrerId=" + referrerId +
                    ", registerAddress='" + registerAddress + '\'' +
                    ", registerCity='" + registerCity + '\'' +
                    ", registerDistrict='" + registerDistrict + '\'' +
                    ", registerProvince='" + registerProvince + '\'' +
                    ", registerType=" + registerType +
                    ", height=" + height +
                    ", remark='" + remark + '\'' +
                    ", roleId='" + roleId + '\'' +
                    ", salaryType=" + salaryType +
                    ", securityNum='" + securityNum + '\'' +
                    ", sex=" + sex +
                    ", siAccount='" + siAccount + '\'' +
                    ", siBase=" + siBase +
                    ", status=" + status +
                    ", superiorId=" + superiorId +
                    ", type=" + type +
                    ", updateTime='" + updateTime + '\'' +
                    ", wasSoldier=" + wasSoldier +
                    '}';
        }
    }

    /**
     * One certificate row with the same pattern of public fields and accessors; its archiveTmpId
     * and id are plain Integers, and nothing in this class checks them against userArchivesTmp.id.
     */
    public static class UserCertificatesTmpsDTO implements Serializable{
        public Integer archiveTmpId;
        public String beginTime;
        public String certificatesCompany;
        public String certificatesName;
        public String certificatesNum;
        /**
         * certificatesType is a boxed Integer, so a row with no type holds null and reading it
         * into an int throws NullPointerException.
         */
        public Integer certificatesType;
        public Integer companyId;
        public String endTime;
        public Integer id;
        public String remark;

        public Integer getArchiveTmpId() {
            return archiveTmpId;
        }

        public String getBeginTime() {
            return beginTime;
        }

        public String getCertificatesCompany() {
            return certificatesCompany;
        }

        public String getCertificatesName() {
            return certificatesName;
        }

        public String getCertificatesNum() {
            return certificatesNum;
        }

        public Integer getCertificatesType() {
            return certificatesType;
        }

        public Integer getCompanyId() {
            return companyId;
        }

        public String getEndTime() {
            return endTime;
        }

        public Integer getId() {
            return id;
        }

        public String getRemark() {
            return remark;
        }

        /**
         * As in the main record, setters assign directly, so a caller can set endTime earlier than
         * beginTime or leave either null without any error here.
         */
        public void setArchiveTmpId(Integer archiveTmpId) {
            this.archiveTmpId = archiveTmpId;
        }

        public void setBeginTime(String beginTime) {
            this.beginTime = beginTime;
        }

        public void setCertificatesCompany(String certificatesCompany) {
            this.certificatesCompany = certificatesCompany;
        }

        public void setCertificatesName(String certificatesName) {
            this.certificatesName = certificatesName;
        }

        public void setCertificatesNum(String certificatesNum) {
            this.certificatesNum = certificatesNum;
        }

        public void setCertificatesType(Integer certificatesType) {
            this.certificatesType = certificatesType;
        }

        public void setCompanyId(Integer companyId) {
            this.companyId = companyId;
        }

        public void setEndTime(String endTime) {
            this.endTime = endTime;
        }

        public void setId(Integer id) {
            this.id = id;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        @Override
        public String toString() {
            // Prints only seven of the ten fields: archiveTmpId, companyId and id are left out.
            // Two rows that differ only in those ids produce identical text. For example, rows
            // with id 1 and id 2 and the same name "A" both print certificatesName='A', which
            // matters when matching log lines to rows.
            return "UserCertificatesTmpsDTO{" +
                    "beginTime='" + beginTime + '\'' +
                    ", certificatesCompany='" + certificatesCompany + '\'' +
                    ", certificatesName='" + certificatesName + '\'' +
                    ", certificatesNum='" + certificatesNum + '\'' +
                    ", certificatesType=" + certificatesType +
                    ", endTime='" + endTime + '\'' +
                    ", remark='" + remark + '\'' +
                    '}';
        }
    }

    /**
     * One cultivate row with two kinds of fields: data fields (company, detail, name, score and
     * time range) and bookkeeping fields (addUpdateDel, archiveTmpId, companyId, id and position)
     * that this class stores as given without interpreting.
     */
    public static class UserCultivateTmpsDTO implements Serializable{
        /**
         * cultivateCompany : string
         * cultivateDetail : string
         * cultivateName : string
         * cultivateScore : string
         * endTime : string
         * remark : string
         * startTime : string
         */

        public String addUpdateDel;
        /**
         * archiveTmpId, companyId and id are boxed, so an unsaved row can carry null in each, and
         * callers must check for null before unboxing.
         */
        public Integer archiveTmpId;
        public Integer companyId;
        public String cultivateCompany;
        public String cultivateDetail;
        public String cultivateName;
        public String cultivateScore;
        public String endTime;
        public Integer id;
        /**
         * This position is a nullable Integer, while the same-named field in UserJobHistoryTmpsDTO
         * is a primitive int. Code that handles both row types must not assume a shared type or
         * default.
         */
        public Integer position;
        public String remark;
        public String startTime;

        /**
         * addUpdateDel is kept as free text; no value is checked or mapped to an action anywhere
         * in this class.
         */
        public String getAddUpdateDel() {
            return addUpdateDel;
        }

        public Integer getArchiveTmpId() {
            return archiveTmpId;
        }

        public Integer getCompanyId() {
            return companyId;
        }

        public String getCultivateCompany() {
            return cultivateCompany;
        }

        public String getCultivateDetail() {
            return cultivateDetail;
        }

        public String getCultivateName() {
            return cultivateName;
        }

        public String getCultivateScore() {
            return cultivateScore;
        }

        public String getEndTime() {
            return endTime;
        }

        public Integer getId() {
            return id;
        }

        public Integer getPosition() {
            return position;
        }

        public String getRemark() {
            return remark;
        }

        public String getStartTime() {
            return startTime;
        }

        public void setAddUpdateDel(String addUpdateDel) {
            this.addUpdateDel = addUpdateDel;
        }

        public void setArchiveTmpId(Integer archiveTmpId) {
            this.archiveTmpId = archiveTmpId;
        }

        public void setCompanyId(Integer companyId) {
            this.companyId = companyId;
        }

        public void setCultivateCompany(String cultivateCompany) {
            this.cultivateCompany = cultivateCompany;
        }

        public void setCultivateDetail(String cultivateDetail) {
            this.cultivateDetail = cultivateDetail;
        }

        public void setCultivateName(String cultivateName) {
            this.cultivateName = cultivateName;
        }

        public void setCultivateScore(String cultivateScore) {
            this.cultivateScore = cultivateScore;
        }

        public void setEndTime(String endTime) {
            this.endTime = endTime;
        }

        public void setId(Integer id) {
            this.id = id;
        }

        public void setPosition(Integer position) {
            this.position = position;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public void setStartTime(String startTime) {
            this.startTime = startTime;
        }

        @Override
        public String toString() {
            // Prints only the seven data fields and leaves out addUpdateDel, archiveTmpId,
            // companyId, id and position. Two rows that differ only in those, such as the same
            // course at position 0 and position 1, print identical text.
            return "UserCultivateTmpsDTO{" +
                    "cultivateCompany='" + cultivateCompany + '\'' +
                    ", cultivateDetail='" + cultivateDetail + '\'' +
                    ", cultivateName='" + cultivateName + '\'' +
                    ", cultivateScore='" + cultivateScore + '\'' +
                    ", endTime='" + endTime + '\'' +
                    ", remark='" + remark + '\'' +
                    ", startTime='" + startTime + '\'' +
                    '}';
        }
    }

    /**
     * One job history row. It matches the cultivate row in shape but also holds company, dept,
     * jobDetail and quitReason, and it stores position as a primitive int.
     */
    public static class UserJobHistoryTmpsDTO implements Serializable{
        public String addUpdateDel;
        public Integer archiveTmpId;
        public String company;
        public Integer companyId;
        public String dept;
        public String endTime;
        public Integer id;
        public String jobDetail;
        /**
         * Being a primitive int, position starts at 0 on a new instance and can never be null. A
         * row whose position was never set cannot be told apart from one set to 0.
         */
        public int position;
        public String quitReason;
        public String remark;
        public String startTime;

        public String getAddUpdateDel() {
            return addUpdateDel;
        }

        public Integer getArchiveTmpId() {
            return archiveTmpId;
        }

        public String getCompany() {
            return company;
        }

        public Integer getCompanyId() {
            return companyId;
        }

        public String getDept() {
            return dept;
        }

        public String getEndTime() {
            return endTime;
        }

        public Integer getId() {
            return id;
        }

        public String getJobDetail() {
            return jobDetail;
        }

        /**
         * Returns int, so callers get 0 rather than null when nothing was set. Passing a null
         * Integer to setPosition unboxes it and throws NullPointerException before the assignment.
         */
        public int getPosition() {
            return position;
        }

        public String getQuitReason() {
            return quitReason;
        }

        public String getRemark() {
            return remark;
        }

        public String getStartTime() {
            return startTime;
        }

        /**
         * Like its twin in the cultivate row, addUpdateDel is stored as any String, including
         * null, without checks.
         */
        public void setAddUpdateDel(String addUpdateDel) {
            this.addUpdateDel = addUpdateDel;
        }

        public void setArchiveTmpId(Integer archiveTmpId) {
            this.archiveTmpId = archiveTmpId;
        }

        public void setCompany(String company) {
            this.company = company;
        }

        public void setCompanyId(Integer companyId) {
            this.companyId = companyId;
        }

        public void setDept(String dept) {
            this.dept = dept;
        }

        public void setEndTime(String endTime) {
            this.endTime = endTime;
        }

        public void setId(Integer id) {
            this.id = id;
        }

        public void setJobDetail(String jobDetail) {
            this.jobDetail = jobDetail;
        }

        public void setPosition(int position) {
            this.position = position;
        }

        public void setQuitReason(String quitReason) {
            this.quitReason = quitReason;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public void setStartTime(String startTime) {
            this.startTime = startTime;
        }

        @Override
        public String toString() {
            // Leaves out addUpdateDel, archiveTmpId, companyId, id and position, so the text shows
            // only the job details. For example, a row with company "X" and every other printed
            // field null begins with company='X', dept='null'.
            return "UserJobHistoryTmpsDTO{" +
                    "company='" + company + '\'' +
                    ", dept='" + dept + '\'' +
                    ", endTime='" + endTime + '\'' +
                    ", jobDetail='" + jobDetail + '\'' +
                    ", quitReason='" + quitReason + '\'' +
                    ", remark='" + remark + '\'' +
                    ", startTime='" + startTime + '\'' +
                    '}';
        }
    }

    /**
     * Smallest nested type: a single String path, null until set, with no check of its form.
     */
    public static class UserUploadTmpsDTO implements Serializable{
        /**
         * path : string
         */

        public String path;

        public String getPath() {
            return path;
        }

        public void setPath(String path) {
            this.path = path;
        }

        @Override
        public String toString() {
            // Example: a row whose path is "a/b.png" prints UserUploadTmpsDTO{path='a/b.png'}, and
            // an unset row prints path='null'.
            return "UserUploadTmpsDTO{" +
                    "path='" + path + '\'' +
                    '}';
        }
    }

    /**
     * Getters hand back the stored objects themselves, so a caller that changes a returned list or
     * record changes this model too. Any of the five may be null.
     */
    public UserArchivesTmpDTO getUserArchivesTmp() {
        return userArchivesTmp;
    }

    public List<UserCertificatesTmpsDTO> getUserCertificatesTmps() {
        return userCertificatesTmps;
    }

    public List<UserCultivateTmpsDTO> getUserCultivateTmps() {
        return userCultivateTmps;
    }

    public List<UserJobHistoryTmpsDTO> getUserJobHistoryTmps() {
        return userJobHistoryTmps;
    }

    public List<UserUploadTmpsDTO> getUserUploadTmps() {
        return userUploadTmps;
    }

    /**
     * Replaces the main record reference; passing null clears it, and the previous record is not
     * touched.
     */
    public void setUserArchivesTmp(UserArchivesTmpDTO userArchivesTmp) {
        this.userArchivesTmp = userArchivesTmp;
    }

    /**
     * The list reference is stored without copying, so later additions or removals by the caller
     * show up in this model and in its toString output.
     */
    public void setUserCertificatesTmps(List<UserCertificatesTmpsDTO> userCertificatesTmps) {
        this.userCertificatesTmps = userCertificatesTmps;
    }

    public void setUserCultivateTmps(List<UserCultivateTmpsDTO> userCultivateTmps) {
        this.userCultivateTmps = userCultivateTmps;
    }

    /**
     * Accepts any List, including one that holds null elements. Those elements print as null in
     * toString, and a serializer has to handle them.
     */
    public void setUserJobHistoryTmps(List<UserJobHistoryTmpsDTO> userJobHistoryTmps) {
        this.userJobHistoryTmps = userJobHistoryTmps;
    }

    public void setUserUploadTmps(List<UserUploadTmpsDTO> userUploadTmps) {
        this.userUploadTmps = userUploadTmps;
    }

    @Override
    public String toString() {
        // Joins the main record and the four lists by string concatenation, so each child's own
        // toString supplies the inner text, and a null field prints as null. With a
        // java.util.ArrayList an empty list prints [], so for example a model with no record and
        // empty lists reads userArchivesTmp=null, userCertificatesTmps=[], and so on. The ids left
        // out by the row toStrings are missing here as well.
        return "ValidatUserArchivesModel{" +
                "userArchivesTmp=" + userArchivesTmp +
                ", userCertificatesTmps=" + userCertificatesTmps +
                ", userCultivateTmps=" + userCultivateTmps +
                ", userJobHistoryTmps=" + userJobHistoryTmps +
                ", userUploadTmps=" + userUploadTmps +
                '}';
    }
}
