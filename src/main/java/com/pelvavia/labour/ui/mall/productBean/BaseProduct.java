/*
 * Holds the fields shared by every supplier product record: ids for the record, tenant, user and
 * business type, supplier and contact details, agent details, score, audit and process status, and
 * creation and modification stamps. Each concrete product type in this package extends it with its
 * own fields, while DetailProduct adds a list of categories. Values are stored exactly as set,
 * without validation or conversion. So every status, score and date stays a string in whatever
 * format the code that fills it uses.
 */
package com.pelvavia.labour.ui.mall.productBean;

import com.pelvavia.labour.net.api.BaseData;

public class BaseProduct extends BaseData {
    /**
     * Boxed Long, unlike the primitive ids below, so it can be null; that lets a record with no id
     * be told apart from one whose id is 0.
     */
    private Long id;                /**主键id*/
    private long corpId;           /**租户id*/
    private long ddUserId;         /**钉钉用户id*/
    private String supName;         /**供方名称*/
    private long supBusTypeId;     /**供方业务类型id*/

    private String supAttri;        /**供应商属性(广告)*/
    private String histPerf;        /**历史业绩(广告)*/

    /**
     * Record status and audit status are separate strings, and nothing here keeps them consistent
     * with each other.
     */
    private String dataStatus;      /**状态*/
    private String auditStatus;     /**审核状态*/

    private String supCont;         /**联系人*/
    private String supContNo;       /**联系电话*/

    /**
     * Also boxed, so it is null when no agent is set; the agent name and mobile beside it are
     * separate strings that no check here ties to this id.
     */
    private Long agentUserId;    /**代理人id*/
    private String agentUserName;    /**代理人名称*/
    private String agentUserMobile; /**代理人手机号*/

    /**
     * The score is kept as a string, so any numeric use needs parsing by the caller.
     */
    private String supScore;        /**得分*/
    private String supRemark;       /**备注*/

    /**
     * Creation and modification dates are strings, while the matching user ids are primitives that
     * read 0 until set.
     */
    private String createdDate;     /** createdDate*/
    private long createdBy;        /**createdBy*/
    private long lastModifiedBy;   /** lastModifiedBy*/
    private String lastModifiedDate;/**lastModifiedDate*/

    private long deId;             /**de_id*/
    /**
     * Primitive, so it reads 0 both when unset and when set to 0.
     */
    private long srmSupBusId;      /**上级供方业务id*/
    private String typeName;        /**类型名称*/

    private String content;         /**业务内容*/

    private String typeNum;         /**类型*/

    /**审批流程状态*/
    private String processPhase;

    /**
     * May return null, so a caller unboxing this into a long must check it first.
     */
    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public long getCorpId() {
        return corpId;
    }

    public void setCorpId(long corpId) {
        this.corpId = corpId;
    }

    public long getDdUserId() {
        return ddUserId;
    }

    public void setDdUserId(long ddUserId) {
        this.ddUserId = ddUserId;
    }

    public String getSupName() {
        return supName;
    }

    public void setSupName(String supName) {
        this.supName = supName;
    }

    public long getSupBusTypeId() {
        return supBusTypeId;
    }

    public void setSupBusTypeId(long supBusTypeId) {
        this.supBusTypeId = supBusTypeId;
    }

    public String getSupAttri() {
        return supAttri;
    }

    public void setSupAttri(String supAttri) {
        this.supAttri = supAttri;
    }

    public String getHistPerf() {
        return histPerf;
    }

    public void setHistPerf(String histPerf) {
        this.histPerf = histPerf;
    }

    public String getDataStatus() {
        return dataStatus;
    }

    public void setDataStatus(String dataStatus) {
        this.dataStatus = dataStatus;
    }

    public String getAuditStatus() {
        return auditStatus;
    }

    public void setAuditStatus(String auditStatus) {
        this.auditStatus = auditStatus;
    }

    public String getSupCont() {
        return supCont;
    }

    public void setSupCont(String supCont) {
        this.supCont = supCont;
    }

    public String getSupContNo() {
        return supContNo;
    }

    public void setSupContNo(String supContNo) {
        this.supContNo = supContNo;
    }

    /**
     * May return null; unboxing it without a check throws NullPointerException.
     */
    public Long getAgentUserId() {
        return agentUserId;
    }

    public String getAgentUserName() {
        return agentUserName;
    }

    public void setAgentUserName(String agentUserName) {
        this.agentUserName = agentUserName;
    }

    public void setAgentUserId(Long agentUserId) {
        this.agentUserId = agentUserId;
    }

    public String getAgentUserMobile() {
        return agentUserMobile;
    }

    public void setAgentUserMobile(String agentUserMobile) {
        this.agentUserMobile = agentUserMobile;
    }

    public String getSupScore() {
        return supScore;
    }

    public void setSupScore(String supScore) {
        this.supScore = supScore;
    }

    public String getSupRemark() {
        return supRemark;
    }

    public void setSupRemark(String supRemark) {
        this.supRemark = supRemark;
    }

    public String getCreatedDate() {
        return createdDate;
    }

    public void setCreatedDate(String createdDate) {
        this.createdDate = createdDate;
    }

    public long getCreatedBy() {
        return createdBy;
    }

    public void setCreatedBy(long createdBy) {
        this.createdBy = createdBy;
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

    public long getDeId() {
        return deId;
    }

    public void setDeId(long deId) {
        this.deId = deId;
    }

    public long getSrmSupBusId() {
        return srmSupBusId;
    }

    public void setSrmSupBusId(long srmSupBusId) {
        this.srmSupBusId = srmSupBusId;
    }

    public String getTypeName() {
        return typeName;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getTypeNum() {
        return typeNum;
    }

    public void setTypeNum(String typeNum) {
        this.typeNum = typeNum;
    }

    public String getProcessPhase() {
        return processPhase;
    }

    public void setProcessPhase(String processPhase) {
        this.processPhase = processPhase;
    }
}
