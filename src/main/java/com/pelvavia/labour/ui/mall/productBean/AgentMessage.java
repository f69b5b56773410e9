/*
 * Holds one agent's contact record (an id, a contact person, a contact phone and a data type),
 * each kept exactly as given through plain getters and setters with no checks.
 */
package com.pelvavia.labour.ui.mall.productBean;

import com.pelvavia.labour.net.api.BaseData;

/**
 * 代理人信息
 */

public class AgentMessage extends BaseData {
    private  long id;
    private String contactPer;  /**联系人*/
    private String contactPhone; /**联系电话*/

    /**
     * The data type is free text; no set of allowed values is checked here.
     */
    private String dataType; /**数据类型*/

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getContactPer() {
        return contactPer;
    }

    public void setContactPer(String contactPer) {
        this.contactPer = contactPer;
    }

    public String getContactPhone() {
        return contactPhone;
    }

    public void setContactPhone(String contactPhone) {
        this.contactPhone = contactPhone;
    }

    public String getDataType() {
        return dataType;
    }

    public void setDataType(String dataType) {
        this.dataType = dataType;
    }
}
