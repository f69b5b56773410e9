/*
 * Read-only record of the business type a supplier product belongs to. Unlike MallProduct, its key
 * is exposed as supId, and it has no setters.
 */
package com.pelvavia.labour.ui.mall.productBean;

import com.pelvavia.labour.net.api.BaseData;

/**
 * 供方产品所属的业务类型
 */
public class SrmSupBusTypesBean extends BaseData {
    private long supId;         /**类型id*/
    private String typeName;    /**类型名称*/
    private String typeNum;     /**分类编码*/

    public long getSupId() {
        return supId;
    }

    public String getTypeName() {
        return typeName;
    }

    public String getTypeNum() {
        return typeNum;
    }
}
