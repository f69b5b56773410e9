/*
 * Mutable id and name pair. MFSkillBean copies both into its own fields, so a later change here
 * does not reach a tag already built from it.
 */
package com.pelvavia.labour.module;

import com.pelvavia.labour.net.api.BaseData;

/**
 * 技能：编码与名称
 */
public class SkillBean extends BaseData {
    private String id;
    private String name;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
