/*
 * Lists the fixed product kinds, each pairing a type code string with the path of a JSON file
 * under product/.
 */
package com.pelvavia.labour.ui.mall.enumbean;

public enum ProductEnum {

    BUILD_LABOUR("SS0001","product/buildlabour.json"),
    BUILD_QUALIFY("SS0002","product/buildqualify.json"),
    TAX_CONSULT("SS0003","product/taxconsult.json"),
    LABOUR_DIGITIZ("SS0004","product/labourdigitiz.json"),
    MANAGE_CONSULT("SS0005","product/manageconsult.json"),
    COST_SERVICE("SS0006","product/costservice.json"),
    PROFILE_SERVICE("SS0007","product/profileservice.json"),
    LABOUR_TEAM("SS0008","product/labourteam.json");

    /**
     * Each constant is a single shared instance, so a setter call changes the value seen by every
     * user of that constant.
     */
    String ProductType;

    String AssetPath;

    public String getProductType() {
        return ProductType;
    }

    public void setProductType(String productType) {
        ProductType = productType;
    }

    public String getAssetPath() {
        return AssetPath;
    }

    public void setAssetPath(String assetPath) {
        AssetPath = assetPath;
    }

    ProductEnum(String productType, String assetPath){
        this.ProductType=productType;
        this.AssetPath=assetPath;
    }
}
