/*
 * Extends the shared product fields with the list of categories a product belongs to, held as
 * whatever list reference was last set, which may be null.
 */
package com.pelvavia.labour.ui.mall.productBean;

import java.util.List;

public class DetailProduct extends BaseProduct {
    private List<SrmSupBusTypesBean> srmSupBusTypes;  /**产品分类*/

    public List<SrmSupBusTypesBean> getSrmSupBusTypes() {
        return srmSupBusTypes;
    }

    public void setSrmSupBusTypes(List<SrmSupBusTypesBean> srmSupBusTypes) {
        this.srmSupBusTypes = srmSupBusTypes;
    }
}
