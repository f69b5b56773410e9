/*
 * Two codes telling whether a project's costs are the same or differ.
 */
package com.pelvavia.labour.constant;

import androidx.annotation.StringDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * The annotation has SOURCE retention, so the check exists only at lint time and nothing remains
 * at runtime.
 */
public class ProjectCostType {
    /**
     * 项目费用是否相同
     */
    @StringDef({ProjectCostStatus.PROJECTCOSTRE, ProjectCostStatus.PROJECTCOSTUNRE})
    @Retention(RetentionPolicy.SOURCE)
    public @interface ProjectCostStatus {
        /**
         * 项目费用相同
         */
        String PROJECTCOSTRE = "PJ90001";

        /**
         * 项目费用不同
         */
        String PROJECTCOSTUNRE = "PJ90002";
    }
}
