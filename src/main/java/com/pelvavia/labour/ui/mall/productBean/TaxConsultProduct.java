/*
 * Extends the shared product fields with those of a tax consulting product: product name, service
 * target, description, value and solutions for the client, product strengths and a service
 * agreement field. All are strings stored as set.
 */
package com.pelvavia.labour.ui.mall.productBean;

/**
 * 税务咨询
 */

public class TaxConsultProduct extends BaseProduct {

    private String prodName;  /**产品名称*/
    private String serObj;    /**服务对象*/
    /**
     * This product description is its own field, separate from the content field inherited from
     * the base type.
     */
    private String prodContext; /**产品描述*/
    private String custValue;  /**为客户提供的价值和解决方案*/
    private String prodAdva;   /**产品优势*/
    private String serAim;    /**签署服务协议*/

    public String getProdName() {
        return prodName;
    }

    public void setProdName(String prodName) {
        this.prodName = prodName;
    }

    public String getSerObj() {
        return serObj;
    }

    public void setSerObj(String serObj) {
        this.serObj = serObj;
    }

    public String getProdContext() {
        return prodContext;
    }

    public void setProdContext(String prodContext) {
        this.prodContext = prodContext;
    }

    public String getCustValue() {
        return custValue;
    }

    public void setCustValue(String custValue) {
        this.custValue = custValue;
    }

    public String getProdAdva() {
        return prodAdva;
    }

    public void setProdAdva(String prodAdva) {
        this.prodAdva = prodAdva;
    }

    public String getSerAim() {
        return serAim;
    }

    public void setSerAim(String serAim) {
        this.serAim = serAim;
    }
}
