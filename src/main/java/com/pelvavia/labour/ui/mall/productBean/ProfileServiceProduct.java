/*
 * Extends the shared product fields with those of a professional service product: product name,
 * professional category, service target, service value, product strengths and team setup, all
 * strings stored as set.
 */
package com.pelvavia.labour.ui.mall.productBean;

public class ProfileServiceProduct extends BaseProduct {
    /**
     * These are the same name and category fields as the cost service type, declared again here
     * rather than shared, so a change to one does not reach the other.
     */
    private String prodName;    /**产品名称*/
    private String profCateg;   /**专业类别*/

    private String serObj;     /**服务对象*/
    private String serValue;   /**服务价值*/
    private String prodAdv;    /**产品优势*/

    private String teamConfig;  /**团队配置*/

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

    public String getSerValue() {
        return serValue;
    }

    public void setSerValue(String serValue) {
        this.serValue = serValue;
    }

    public String getProdAdv() {
        return prodAdv;
    }

    public void setProdAdv(String prodAdv) {
        this.prodAdv = prodAdv;
    }

    public String getTeamConfig() {
        return teamConfig;
    }

    public void setTeamConfig(String teamConfig) {
        this.teamConfig = teamConfig;
    }
}
