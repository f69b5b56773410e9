/*
 * Carries a list of MemberCheck items; the list reference is stored as given, so later changes
 * made through the sender's reference stay visible to anyone reading it.
 */
package com.pelvavia.labour.event;

import com.pelvavia.labour.module.MemberCheck;

import java.util.List;

public class NoteMemberChooseEvent {
    List<MemberCheck> mMemberChecks;

    public NoteMemberChooseEvent(List<MemberCheck> memberChecks) {
        mMemberChecks = memberChecks;
    }

    public List<MemberCheck> getMemberChecks() {
        return mMemberChecks;
    }

    public void setMemberChecks(List<MemberCheck> memberChecks) {
        mMemberChecks = memberChecks;
    }
}
