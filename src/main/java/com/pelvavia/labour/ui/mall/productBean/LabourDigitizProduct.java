/*
 * Extends the shared product fields with those of a labour digitization offering: function
 * modules, management traits, project service plan and results, management ability and cost
 * control. Each is a free-text string stored as set.
 */
package com.pelvavia.labour.ui.mall.productBean;

/**
 * 劳务数字化
 */

public class LabourDigitizProduct extends BaseProduct {
    /**
     * Held as a single string rather than a list.
     */
    private String functModule;       /**功能模块*/
    private String manageCharact;     /**管理特点*/
    private String serviceRecord;     /**项目服务方案及效果*/
    private String manageCapacity;    /**管理能力*/
    /**
     * Cost control is described in text, not held as a figure.
     */
    private String costControl;       /**成本控制*/

    public String getFunctModule() {
        return functModule;
    }

    public void setFunctModule(String functModule) {
        this.functModule = functModule;
    }

    public String getManageCharact() {
        return manageCharact;
    }

    public void setManageCharact(String manageCharact) {
        this.manageCharact = manageCharact;
    }

    public String getServiceRecord() {
        return serviceRecord;
    }

    public void setServiceRecord(String serviceRecord) {
        this.serviceRecord = serviceRecord;
    }

    public String getManageCapacity() {
        return manageCapacity;
    }

    public void setManageCapacity(String manageCapacity) {
        this.manageCapacity = manageCapacity;
    }

    public String getCostControl() {
        return costControl;
    }

    public void setCostControl(String costControl) {
        this.costControl = costControl;
    }
}
