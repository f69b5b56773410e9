/*
 * Wraps an EnterpriseWorker with a name and a sort letter for a letter-indexed list, plus a
 * selectType flag that starts false.
 */
package com.pelvavia.labour.module;

import com.pelvavia.labour.net.api.BaseData;

/**
 * 按姓名拼音首字母排序的企业工人
 */
public class SortEnterpriseWorker extends BaseData {
    /**
     * Stores the arguments as given. letter is not derived from name here, so the caller must pass
     * a letter that fits its sort.
     */
    public SortEnterpriseWorker(String name, String letter, EnterpriseWorker enterpriseWorker) {
        this.name = name;
        this.letter = letter;
        this.enterpriseWorker = enterpriseWorker;
    }

    private String name;
    private String letter;
    private EnterpriseWorker enterpriseWorker;
    private boolean selectType;

    public String getLetter() {
        return letter;
    }

    public EnterpriseWorker getEnterpriseWorker() {
        return enterpriseWorker;
    }

    public boolean isSelectType() {
        return selectType;
    }

    public void setSelectType(boolean selectType) {
        this.selectType = selectType;
    }
}
