/*
 * Wraps a list of SignInDetailInfoCheck entries, stored by reference as given, so the list read
 * through getSign is the sender's own list object.
 */
package com.pelvavia.labour.event;

import com.pelvavia.labour.module.SignInDetailInfoCheck;

import java.util.List;

public class SignMemberEvent {
    private List<SignInDetailInfoCheck> mSign;

    public SignMemberEvent(List<SignInDetailInfoCheck> sign) {
        mSign = sign;
    }

    public List<SignInDetailInfoCheck> getSign() {
        return mSign;
    }

    public void setSign(List<SignInDetailInfoCheck> sign) {
        mSign = sign;
    }
}
