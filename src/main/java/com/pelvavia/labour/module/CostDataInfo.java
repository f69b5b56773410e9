/*
 * Groups one project with its list of periods. Each period is the nested OutputValueSetList, which
 * adds no members to CostTimeInfo.
 */
package com.pelvavia.labour.module;

import com.pelvavia.labour.net.api.BaseData;
import java.util.List;

/**
 * 项目产值设置：项目信息与各产值周期
 */
public class CostDataInfo extends BaseData {
    /**
     * 一个产值周期，字段与 CostTimeInfo 相同
     */
    public static class OutputValueSetList extends CostTimeInfo {
    }

    private Project projectInfo;
    private List<OutputValueSetList> outputValueSetList;

    public Project getProjectInfo() {
        return projectInfo;
    }

    public List<OutputValueSetList> getOutputValueSetList() {
        return outputValueSetList;
    }
}
