/*
 * Pairs a Member with a selection flag; the two are set independently, and the Member stays null
 * until setMember is called.
 */
package com.pelvavia.labour.module;

import com.pelvavia.labour.net.api.BaseData;

public class SalaryMember extends BaseData {
    private Member mMember;
    /**
     * The flag defaults to false.
     */
    private boolean isCheck; // 是否选择该工人

    public void setMember(Member member) {
        mMember = member;
    }

    public Member getMember() {
        return mMember;
    }

    public boolean isCheck() {
        return isCheck;
    }

    public void setCheck(boolean check) {
        isCheck = check;
    }
}
