/*
 * Extends the shared product fields with those of a cost consulting service: product name,
 * professional category, service target, yearly output value and team setup, all strings kept as
 * given.
 */
package com.pelvavia.labour.ui.mall.productBean;

/**
 * 造价服务
 */

public class CostServiceProduct extends BaseProduct {

    /**
     * This product name is separate from the supplier name held by the base type.
     */
    private String prodName;   /**产品名称*/
    private String profCateg;  /**专业类别*/

    private String serObj;    /**服务对象*/
    /**
     * The yearly output value is text, so totals or sorting by it need parsing first.
     */
    private String yearsOutValue;  /**年度产值*/
    private String teamConfig;      /**团队配置*/

    public String getProdName() {
        return prodName;
    }

    public void setProdName(String prodName) {
        this.prodName = prodName;
    }

    public String getProfCateg() {
        return profCateg;
    }

    public void setProfCateg(String profCateg) {
        this.profCateg = profCateg;
    }

    public String getSerObj() {
        return serObj;
    }

    public void setSerObj(String serObj) {
        this.serObj = serObj;
    }

    public String getYearsOutValue() {
        return yearsOutValue;
    }

    public void setYearsOutValue(String yearsOutValue) {
        this.yearsOutValue = yearsOutValue;
    }

    public String getTeamConfig() {
        return teamConfig;
    }

    public void setTeamConfig(String teamConfig) {
        this.teamConfig = teamConfig;
    }
}
