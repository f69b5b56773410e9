/*
 * Read-only record of one product category. It has no setters, so its id, name and code are set
 * only by whatever builds it.
 */
package com.pelvavia.labour.ui.mall.productBean;

import com.pelvavia.labour.net.api.BaseData;

/**
 * 供方业务类型（产品分类）：id、类型名称、分类编码
 */
public class MallProduct extends BaseData {
    private long id;            /**主键id*/
    private String typeName;    /**类型名称*/
    private String typeNum;     /**分类编码*/

    public long getId() {
        return id;
    }

    public String getTypeName() {
        return typeName;
    }

    public String getTypeNum() {
        return typeNum;
    }
}
