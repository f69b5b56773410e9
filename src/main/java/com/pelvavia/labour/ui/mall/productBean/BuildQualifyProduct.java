/*
 * Extends the shared product fields with the same six company fields as the labour subcontracting
 * type: registered capital, qualification level, taxpayer class, main business scope, annual
 * output and introduction. The two classes share no code, so a field added to one does not appear
 * in the other.
 */
package com.pelvavia.labour.ui.mall.productBean;

public class BuildQualifyProduct extends BaseProduct {

    private String registAmt;     /**注册资本*/
    /**
     * The qualification level is the text given, not a ranked value, so comparing levels needs the
     * caller's own mapping.
     */
    private String qualifLevel;   /**企业资质等级*/
    private String taxpayerClass; /**纳税人等级*/
    private String mainBusScope;  /**主营业务范围*/
    private String annualOutput;  /**年产值*/
    private String intro;        /**企业介绍*/

    public String getRegistAmt() {
        return registAmt;
    }

    public void setRegistAmt(String registAmt) {
        this.registAmt = registAmt;
    }

    public String getQualifLevel() {
        return qualifLevel;
    }

    public void setQualifLevel(String qualifLevel) {
        this.qualifLevel = qualifLevel;
    }

    public String getTaxpayerClass() {
        return taxpayerClass;
    }

    public void setTaxpayerClass(String taxpayerClass) {
        this.taxpayerClass = taxpayerClass;
    }

    public String getMainBusScope() {
        return mainBusScope;
    }

    public void setMainBusScope(String mainBusScope) {
        this.mainBusScope = mainBusScope;
    }

    public String getAnnualOutput() {
        return annualOutput;
    }

    public void setAnnualOutput(String annualOutput) {
        this.annualOutput = annualOutput;
    }

    public String getIntro() {
        return intro;
    }

    public void setIntro(String intro) {
        this.intro = intro;
    }
}
