/*
 * Pairs an id and serviceName with a list of SrmServiceSupTypeVMSBean entries. The getters return
 * fields as stored, and the list getter hands out the list itself, or null when none was set.
 */
package com.pelvavia.labour.module;

import com.pelvavia.labour.net.api.BaseData;
import com.pelvavia.labour.ui.mall.productBean.SrmServiceSupTypeVMSBean;
import java.util.List;

/**
 * 商城服务分类及其下的供方类型
 */
public class MallProductList extends BaseData {
    private long id;
    private String serviceName;
    private List<SrmServiceSupTypeVMSBean> srmServiceSupTypeVMS;

    public long getId() {
        return id;
    }

    public String getServiceName() {
        return serviceName;
    }

    public List<SrmServiceSupTypeVMSBean> getSrmServiceSupTypeVMS() {
        return srmServiceSupTypeVMS;
    }
}
