/*
 * A read-only pair of id and name strings; nothing here sets them, so they start null.
 */
package com.pelvavia.labour.module;

import com.pelvavia.labour.net.api.BaseData;

/**
 * 银行列表（assets 中的 json）里的一项
 */
public class BankBean extends BaseData {
    private String id;
    private String name;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
