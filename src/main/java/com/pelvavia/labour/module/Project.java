/*
 * Holds one project's record as a plain data object: identifiers, names, status codes, creator and
 * modifier details, parent and child project ids, contract and schedule fields, and attendance and
 * amount settings, all reached through getters and setters. No field is tied to another, and each
 * setter stores exactly what it is given, so nulls, empty strings and any number are kept as they
 * are. getProject builds a second Project from a subset of these fields, and toString prints a
 * short summary of six of them.
 */
package com.pelvavia.labour.module;

import com.pelvavia.labour.net.api.BaseData;

import java.util.List;

public class Project  extends BaseData {
    //记录id
    private long id;
    //项目编号
    private String prjNo;
    //项目名称
    private String prjNm;
    //客户名称
    private String cstNm;
    //成员数量（查询用）
    private int prjNum;
    //项目状态
    private String prjSts;
    //创建人ID
    private long createdBy;
    //创建日期
    private String createdDate;
    //最后修改人ID
    private long lastModifiedBy;
    //创建人
    private String userName;
    //最后修改日期
    private String lastModifiedDate;
    //创建人头像链接
    private String imageUrl;
    //父项目id
    private long parentId;
    //当前角色类型
    private String prjRole;
    //项目子项id[]
    private List<Long> sonPrjIds;
    //项目类型
    private String prjType;
    //所属企业名称
    private String orgNmCns;
    //项目所属公司id
    private long corporationId;
    /**
     * The four relation fields from here to contrRelation have no comment and no checks; they are
     * stored as plain text, and getProject copies the sign, fence and contract ones into its
     * result.
     */
    private String signRelation;
    private String fenceRelation;
    private String faceRelation;
    private String contrRelation;

    //合同状态
    private String contrSts;
    //合同图册链接
    private List<String> imgContrList;
    //计划开始日期
    private String scheStDt;
    //计划结束日期
    private String scheFnDt;
    //实际开始日期
    private String actStDt;
    //实际结束日期
    private String actFnDt;
    //考勤认定周期
    private String amtVerifyCycle;
    //考勤认定时点
    private String verifyTimePoint;
    //项目产值工资关联
    private String projectAmtRelation;
    //项目产值
    private double projectAmt;
    //项目资源状态
    private String rscSts;

    /**
     * Sets only the project name; every other field keeps its Java default, so ids and counts read
     * 0, projectAmt reads 0.0, and strings and lists read null.
     */
    public Project(String prjNm) {
        this.prjNm = prjNm;
    }

    /**
     * Leaves every field at its Java default: 0 for the numeric fields, and null for the strings
     * and both lists.
     */
    public Project() {
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getPrjNo() {
        return prjNo;
    }

    public void setPrjNo(String prjNo) {
        this.prjNo = prjNo;
    }

    public String getPrjNm() {
        return prjNm;
    }

    public void setPrjNm(String prjNm) {
        this.prjNm = prjNm;
    }

    public String getCstNm() {
        return cstNm;
    }

    public void setCstNm(String cstNm) {
        this.cstNm = cstNm;
    }

    public String getPrjSts() {
        return prjSts;
    }

    public void setPrjSts(String prjSts) {
        this.prjSts = prjSts;
    }

    public long getCreatedBy() {
        return createdBy;
    }

    public void setCreatedBy(long createdBy) {
        this.createdBy = createdBy;
    }

    public String getCreatedDate() {
        return createdDate;
    }

    public void setCreatedDate(String createdDate) {
        this.createdDate = createdDate;
    }

    public long getLastModifiedBy() {
        return lastModifiedBy;
    }

    public void setLastModifiedBy(long lastModifiedBy) {
        this.lastModifiedBy = lastModifiedBy;
    }

    public String getLastModifiedDate() {
        return lastModifiedDate;
    }

    public void setLastModifiedDate(String lastModifiedDate) {
        this.lastModifiedDate = lastModifiedDate;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public long getParentId() {
        return parentId;
    }

    public void setParentId(long parentId) {
        this.parentId = parentId;
    }

    public String getPrjType() {
        return prjType;
    }

    public void setPrjType(String prjType) {
        this.prjType = prjType;
    }

    public String getPrjRole() {
        return prjRole;
    }

    public void setPrjRole(String prjRole) {
        this.prjRole = prjRole;
    }


    public String getOrgNmCns() {
        return orgNmCns;
    }

    public void setOrgNmCns(String orgNmCns) {
        this.orgNmCns = orgNmCns;
    }

    public void setCorporationId(long corporationId) {
        this.corporationId = corporationId;
    }

    public long getCorporationId() {
        return corporationId;
    }

    public String getSignRelation() {
        return signRelation;
    }

    public String getFenceRelation() {
        return fenceRelation;
    }

    public void setFenceRelation(String fenceRelation) {
        this.fenceRelation = fenceRelation;
    }

    public void setSignRelation(String signRelation) {
        this.signRelation = signRelation;
    }

    public String getFaceRelation() {
        return faceRelation;
    }

    public void setFaceRelation(String faceRelation) {
        this.faceRelation = faceRelation;
    }

    public String getContrRelation() {
        return contrRelation;
    }

    public void setContrRelation(String contrRelation) {
        this.contrRelation = contrRelation;
    }

    public String getContrSts() {
        return contrSts;
    }

    public void setContrSts(String contrSts) {
        this.contrSts = contrSts;
    }

    /**
     * Returns the stored list itself, not a copy, so changes made through this reference show up
     * in this Project.
     */
    public List<String> getImgContrList() {
        return imgContrList;
    }

    /**
     * Keeps the caller's list reference, so later changes the caller makes to that list are seen
     * here too.
     */
    public void setImgContrList(List<String> imgContrList) {
        this.imgContrList = imgContrList;
    }

    public String getScheStDt() {
        return scheStDt;
    }

    public void setScheStDt(String scheStDt) {
        this.scheStDt = scheStDt;
    }

    public String getScheFnDt() {
        return scheFnDt;
    }

    public void setScheFnDt(String scheFnDt) {
        this.scheFnDt = scheFnDt;
    }

    public String getActStDt() {
        return actStDt;
    }

    public void setActStDt(String actStDt) {
        this.actStDt = actStDt;
    }

    public String getActFnDt() {
        return actFnDt;
    }

    public void setActFnDt(String actFnDt) {
        this.actFnDt = actFnDt;
    }

    public String getAmtVerifyCycle() {
        return amtVerifyCycle;
    }

    public void setAmtVerifyCycle(String amtVerifyCycle) {
        this.amtVerifyCycle = amtVerifyCycle;
    }

    public String getVerifyTimePoint() {
        return verifyTimePoint;
    }

    public void setVerifyTimePoint(String verifyTimePoint) {
        this.verifyTimePoint = verifyTimePoint;
    }

    public String getProjectAmtRelation() {
        return projectAmtRelation;
    }

    public void setProjectAmtRelation(String projectAmtRelation) {
        this.projectAmtRelation = projectAmtRelation;
    }

    public double getProjectAmt() {
        return projectAmt;
    }

    public void setProjectAmt(double projectAmt) {
        this.projectAmt = projectAmt;
    }

    public String getRscSts() {
        return rscSts;
    }

    public void setRscSts(String rscSts) {
        this.rscSts = rscSts;
    }

    /**
     * Backs the member-count field that the existing comment marks as used for queries; it is an
     * int, and getProject does not carry it over, so the copy reads 0.
     */
    public int getPrjNum() {
        return prjNum;
    }

    public void setPrjNum(int prjNum) {
        this.prjNum = prjNum;
    }

    /**
     * Returns the stored list of child project ids as given, or null when none was set; no copy is
     * made.
     */
    public List<Long> getSonPrjIds() {
        return sonPrjIds;
    }

    public void setSonPrjIds(List<Long> sonPrjIds) {
        this.sonPrjIds = sonPrjIds;
    }

    /**
     * Builds a new Project through its setters from a subset of this one's fields: id, number,
     * name, status, creator, customer, parent, type, role, created and modified dates, modifier,
     * user name, image link, company name and id, three relation fields, contract status and
     * images, resource status and actual start date. Any field not listed, such as prjNum,
     * sonPrjIds, the scheduled dates and projectAmt, stays at its default in the result, so a 0 or
     * null there does not reflect this object.
     */
    public Project getProject() {
        Project project = new Project();
        project.setId(this.id);
        project.setPrjNo(this.prjNo);
        project.setPrjNm(this.prjNm);
        project.setPrjSts(this.prjSts);
        project.setCreatedBy(this.createdBy);
        project.setCstNm(this.cstNm);
        project.setParentId(this.parentId);
        project.setPrjType(this.prjType);
        project.setPrjRole(this.prjRole);
        project.setCreatedDate(this.createdDate);
        project.setLastModifiedBy(this.lastModifiedBy);
        project.setLastModifiedDate(this.lastModifiedDate);
        project.setUserName(this.userName);
        project.setImageUrl(this.imageUrl);
        project.setOrgNmCns(this.orgNmCns);
        project.setCorporationId(this.corporationId);
        project.setSignRelation(this.signRelation);
        project.setFenceRelation(this.fenceRelation);
        project.setContrRelation(this.contrRelation);
        project.setContrSts(this.contrSts);
        // Copies the list reference only, so the new Project and this one share the same contract
        // image list.
        project.setImgContrList(this.imgContrList);
        project.setRscSts(this.rscSts);
        project.setActStDt(this.actStDt);

        return project;
    }

    @Override
    public String toString() {
        // Builds the summary from six fields only, with imgContrList printed through the list's
        // own toString inside quotes and null fields printed as null; for example, id 5 and number
        // P1 with name A and nothing else set gives Project{id=5, parentId=0, prjNo='P1',
        // prjNm='A', imgContrList='null', actStDt='null'}.
        return "Project{" +
                "id=" + id +
                ", parentId=" + parentId +
                ", prjNo='" + prjNo + '\'' +
                ", prjNm='" + prjNm + '\'' +
                ", imgContrList='" + imgContrList + '\'' +
                ", actStDt='" + actStDt + '\'' +
                '}';
    }
}
