/*
 * Holds only an end date, kept as a string and read through getEndDate.
 */
package com.pelvavia.labour.module;

import com.pelvavia.labour.net.api.BaseData;

/**
 * 项目结束信息
 */
public class EndProjectMsg extends BaseData {
    private String endDate;

    public String getEndDate() {
        return endDate;
    }
}
