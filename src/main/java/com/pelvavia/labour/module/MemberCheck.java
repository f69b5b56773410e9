/*
 * Extends Member with a payroll-table selection flag and one set of work-record values: date,
 * pricing type, performance, recorded amount, note, overtime, overtime pay, hours, fine and
 * reward. The Member-based constructor wraps an existing member with a chosen selection state. The
 * copy constructor duplicates a MemberCheck together with its record values. Two accessor pairs
 * reach the same fields under different names, and a Float overload of setWktm writes the
 * inherited wktm.
 */
package com.pelvavia.labour.module;

public class MemberCheck extends Member {

    //发薪表选择状态  true：已选  false：未选
    private boolean isCheck;
    /**
     * The flag is set only by setCheck or the Member-based constructor; the copy constructor
     * leaves it false.
     */
    public boolean isCheck() {
        return isCheck;
    }

    public void setCheck(boolean check) {
        isCheck = check;
    }

    private String rcdWkDt;//记工日期
    private String prcTp;//计价类型
    private String wkQtt;//绩效
    private double rcdWkAmt;//记录劳务金额
    private String rcdWkDesc;//备注
    private double wkOvtm;//加班时长
    private double onWkAmt;//加班工资
    private float wkLnth;//工时
    private double forfeit;//罚款
    private double reward;//奖金

    public void setRcdWkDt(String rcdWkDt) {
        this.rcdWkDt = rcdWkDt;
    }

    public String getPrcTp() {
        return prcTp;
    }

    public void setPrcTp(String prcTp) {
        this.prcTp = prcTp;
    }

    public String getWkQtt() {
        return wkQtt;
    }

    public void setWkQtt(String wkQtt) {
        this.wkQtt = wkQtt;
    }

    /**
     * Reads and writes rcdWkAmt, the same field that getRcdWkAmt and setRcdWkAmt use, so each pair
     * sees the other's value.
     */
    public double getRedWkAmt() {
        return rcdWkAmt;
    }

    public void setRedWkAmt(double redWkAmt) {
        this.rcdWkAmt = redWkAmt;
    }

    /**
     * Uses the same field as getRcdWkDesc and setRcdWkDesc.
     */
    public String getRecWkDesc() {
        return rcdWkDesc;
    }

    public void setRecWkDesc(String recWkDesc) {
        this.rcdWkDesc = recWkDesc;
    }

    public double getReward() {
        return reward;
    }

    public void setReward(double reward) {
        this.reward = reward;
    }

    public double getForfeit() {
        return forfeit;
    }

    public void setForfeit(double forfeit) {
        this.forfeit = forfeit;
    }

    public String getRcdWkDt() {
        return rcdWkDt;
    }

    public double getRcdWkAmt() {
        return rcdWkAmt;
    }

    public void setRcdWkAmt(double rcdWkAmt) {
        this.rcdWkAmt = rcdWkAmt;
    }

    public String getRcdWkDesc() {
        return rcdWkDesc;
    }

    public void setRcdWkDesc(String rcdWkDesc) {
        this.rcdWkDesc = rcdWkDesc;
    }

    public void setWkOvtm(double wkOvtm) {
        this.wkOvtm = wkOvtm;
    }


    public double getWkOvtm() {
        return wkOvtm;
    }

    /**
     * Overloads Member.setWktm(double). A primitive float or double argument still picks the
     * inherited double version by widening, so this overload runs only for an argument of static
     * type Float or a null literal. A null Float throws NullPointerException when it is unboxed.
     */
    public void setWktm(Float wktm) {
        this.wktm = wktm;
    }


    public double getOnWkAmt() {
        return onWkAmt;
    }

    public void setOnWkAmt(double onWkAmt) {
        this.onWkAmt = onWkAmt;
    }

    /**
     * Boxes the float field into a Float on each call, so compare results by value, not with ==.
     */
    public Float getWkLnth() {
        return wkLnth;
    }

    public void setWkLnth(float wkLnth) {
        this.wkLnth = wkLnth;
    }

    public MemberCheck() {
        super();
    }

    /**
     * Copies the protected Member fields by direct access. prjRole, createdDate and rscSts are not
     * copied, nor are the private authSts, vipSts and contract fields, so they stay null, and the
     * record fields stay at their defaults.
     */
    public MemberCheck(Member member, boolean check) {
        this.isCheck = check;
        this.id = member.id;
        this.prjId = member.prjId;
        this.prjOrgId = member.prjOrgId;
        this.prjRoleId = member.prjRoleId;
        this.userId = member.userId;
        this.cstId = member.cstId;
        this.name = member.name;
        this.userName = member.userName;
        this.mphNo = member.mphNo;
        this.prjMembSts = member.prjMembSts;
        this.bizOrgId = member.bizOrgId;
        this.createdBy = member.createdBy;
        this.lastModifiedBy = member.lastModifiedBy;
        this.lastModifiedDate = member.lastModifiedDate;
        this.imageUrl = member.imageUrl;
        this.wkAmt = member.wkAmt;
        this.hourAmt = member.hourAmt;
        this.wktm = member.wktm;
        this.ovtmUnitPrc = member.ovtmUnitPrc;
        this.metUnitPrc = member.metUnitPrc;
        this.prcUnit = member.prcUnit;
        this.isSign = member.isSign;
    }

    /**
     * Copies the same base fields as the Member-based constructor plus every record field, but not
     * isCheck, so the copy starts unselected.
     */
    public MemberCheck(MemberCheck memberCheck) {
        this.id = memberCheck.id;
        this.prjId = memberCheck.prjId;
        this.prjOrgId = memberCheck.prjOrgId;
        this.prjRoleId = memberCheck.prjRoleId;
        this.userId = memberCheck.userId;
        this.cstId = memberCheck.cstId;
        this.name = memberCheck.name;
        this.userName = memberCheck.userName;
        this.mphNo = memberCheck.mphNo;
        this.prjMembSts = memberCheck.prjMembSts;
        this.bizOrgId = memberCheck.bizOrgId;
        this.createdBy = memberCheck.createdBy;
        this.lastModifiedBy = memberCheck.lastModifiedBy;
        this.lastModifiedDate = memberCheck.lastModifiedDate;
        this.imageUrl = memberCheck.imageUrl;
        this.wkAmt = memberCheck.wkAmt;
        this.wktm = memberCheck.wktm;
        this.hourAmt = memberCheck.hourAmt;
        this.ovtmUnitPrc = memberCheck.ovtmUnitPrc;
        this.metUnitPrc = memberCheck.metUnitPrc;
        this.prcUnit = memberCheck.prcUnit;
        this.isSign = memberCheck.isSign;

        this.reward = memberCheck.reward;
        this.forfeit = memberCheck.forfeit;
        this.rcdWkDt = memberCheck.rcdWkDt;
        this.prcTp = memberCheck.prcTp;
        this.wkQtt = memberCheck.wkQtt;
        this.rcdWkAmt = memberCheck.rcdWkAmt;
        this.rcdWkDesc = memberCheck.rcdWkDesc;
        this.wkOvtm = memberCheck.wkOvtm;
        this.onWkAmt = memberCheck.onWkAmt;
        this.wkLnth = memberCheck.wkLnth;
    }

    /**
     * Prints only id, name, amounts, rates and price unit, so two instances with different
     * projects or record values can print the same text.
     */
    @Override
    public String toString() {
        return "MemberCheck{" +
                "id=" + id +
                ", name='" + name + '\'' +
                ", wkAmt=" + wkAmt +
                ", wktm=" + wktm +
                ", ovtmUnitPrc=" + ovtmUnitPrc +
                ", metUnitPrc=" + metUnitPrc +
                ", prcUnit='" + prcUnit + '\'' +
                '}';
    }
}
