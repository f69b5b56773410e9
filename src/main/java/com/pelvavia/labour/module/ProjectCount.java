/*
 * Three read-only int counts. The class does not check that normal plus unnormal equals total.
 */
package com.pelvavia.labour.module;

import com.pelvavia.labour.net.api.BaseData;

/**
 * 企业项目数：总数、正常、异常
 */
public class ProjectCount extends BaseData {
    private int total;
    private int normal;
    private int unnormal;

    public int getTotal() {
        return total;
    }

    public int getNormal() {
        return normal;
    }

    public int getUnnormal() {
        return unnormal;
    }
}
