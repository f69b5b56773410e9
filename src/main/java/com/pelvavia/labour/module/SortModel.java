/*
 * Holds a name, sort letters and an id, all set once in the constructor and then fixed.
 */
package com.pelvavia.labour.module;

import com.pelvavia.labour.net.api.BaseData;

/**
 * 按拼音首字母排序的银行
 */
public class SortModel extends BaseData {
    /**
     * sortLetters is taken as given, not computed from name, so a caller sorting by it must supply
     * matching values.
     */
    public SortModel(String name, String sortLetters, String id) {
        this.name = name;
        this.sortLetters = sortLetters;
        this.id = id;
    }

    private String name;
    private String sortLetters;
    private String id;

    public String getName() {
        return name;
    }

    public String getSortLetters() {
        return sortLetters;
    }
}
