/*
 * Extends the shared product fields with those of a management consulting offering: competitor
 * price, product cases, repurchase rate, three-year revenue, product price and team size. Each is
 * a string stored as set, so rates and money figures need parsing before use in arithmetic.
 */
package com.pelvavia.labour.ui.mall.productBean;

/**
 * 管理咨询
 */

public class ManageConsultProduct extends BaseProduct {

    private String compValues;   /**竞品价格*/
    private String poleCase;    /**产品案例*/
    /**
     * Repurchase rate as text; whether it is a percentage or a fraction is not fixed here.
     */
    private String repurRate;  /**回购率*/
    private String trienOperatRece; /**三年营收*/
    private String prodPrice;        /**产品提价*/
    private String teamScale;         /**团队规模*/

    public String getTeamScale() {
        return teamScale;
    }

    public void setTeamScale(String teamScale) {
        this.teamScale = teamScale;
    }

    public String getProdPrice() {
        return prodPrice;
    }

    public void setProdPrice(String prodPrice) {
        this.prodPrice = prodPrice;
    }

    public String getTrienOperatRece() {
        return trienOperatRece;
    }

    public void setTrienOperatRece(String trienOperatRece) {
        this.trienOperatRece = trienOperatRece;
    }

    public String getRepurRate() {
        return repurRate;
    }

    public void setRepurRate(String repurRate) {
        this.repurRate = repurRate;
    }

    public String getPoleCase() {
        return poleCase;
    }

    public void setPoleCase(String poleCase) {
        this.poleCase = poleCase;
    }

    public String getCompValues() {
        return compValues;
    }

    public void setCompValues(String compValues) {
        this.compValues = compValues;
    }
}
