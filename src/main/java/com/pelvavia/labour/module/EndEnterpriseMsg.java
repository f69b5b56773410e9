/*
 * A read-only end date string, a salary amount and a list of member strings. The list itself is
 * returned and may be null.
 */
package com.pelvavia.labour.module;

import com.pelvavia.labour.net.api.BaseData;
import java.util.List;

/**
 * 企业结束信息
 */
public class EndEnterpriseMsg extends BaseData {
    private String endDate;
    private double salary;
    private List<String> members;

    public String getEndDate() {
        return endDate;
    }

    public double getSalary() {
        return salary;
    }

    public List<String> getMembers() {
        return members;
    }
}
