/*
 * Carries one SalarySendHistoryInfo; its field and accessors use the SalarySearchInfo naming, but
 * the type stored is the send-history one, kept by reference exactly as passed.
 */
package com.pelvavia.labour.event;

import com.pelvavia.labour.module.SalarySendHistoryInfo;

public class QuestionSendEvent {
    SalarySendHistoryInfo mSalarySearchInfo;

    public QuestionSendEvent(SalarySendHistoryInfo salarySearchInfo) {
        mSalarySearchInfo = salarySearchInfo;
    }

    public SalarySendHistoryInfo getSalarySearchInfo() {
        return mSalarySearchInfo;
    }

    public void setSalarySearchInfo(SalarySendHistoryInfo salarySearchInfo) {
        mSalarySearchInfo = salarySearchInfo;
    }
}
