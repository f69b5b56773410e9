/*
 * Read-only pairing of a sort letter and a Member. Nothing in the class assigns them, so both read
 * null unless they are set by other means.
 */
package com.pelvavia.labour.module;

import com.pelvavia.labour.net.api.BaseData;

/**
 * 按拼音首字母排序的成员
 */
public class SortMember extends BaseData {
    private String letter;
    private Member member;

    public String getLetter() {
        return letter;
    }

    public Member getMember() {
        return member;
    }
}
