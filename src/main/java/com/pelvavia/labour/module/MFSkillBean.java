/*
 * Wraps skill data for a tag list and adds two UI flags, add and select. Both start false and only
 * their setters change them.
 */
package com.pelvavia.labour.module;

import com.pelvavia.labour.net.api.BaseData;

/**
 * 技能标签流式布局里的一项：技能，或末尾的“添加”按钮（add），以及是否被选中
 */
public class MFSkillBean extends BaseData {
    private String id;
    /**
     * name is public and also behind getName and setName, so writes through either path reach the
     * same field.
     */
    public String name;
    private boolean add;
    private boolean select;

    public MFSkillBean() {
    }

    /**
     * Copies only id and name from the SkillBean, leaving add and select false. A null skillBean
     * throws NullPointerException.
     */
    public MFSkillBean(SkillBean skillBean) {
        this.id = skillBean.getId();
        this.name = skillBean.getName();
    }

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

    public boolean isAdd() {
        return add;
    }

    public void setAdd(boolean add) {
        this.add = add;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
