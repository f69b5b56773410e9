/*
 * Holds per-category counts of pending items and adds them into two totals. One total covers work
 * items: sign-ins, wages, man-hours and output declarations. The other covers requests to join a
 * company or a project. Counts come in through the setters and are read back only through the
 * getters or the two sums.
 */
package com.pelvavia.labour.module;

import com.pelvavia.labour.net.api.BaseData;

public class DealCountInfo extends BaseData {
  private int unOutputValueDeclareCount;//待申报产值件数
  private int unConfirmSignCount;//待确认签到件数
  private int salaryUnConfirmCount;//待确认工资件数
  private int salaryInApplyingCount;//工资领款申请中件数
  private int manHourInApplyingCount;//工时领款申请中件数
  private int exceptionSignCount;//待处理签到平台件数
  private int manHourUnConfirmCount;//工时待确认件数
  private int applyJoinCompanyCount;//申请入企业件数
  private int applyJoinProjectCount;//申请入项目件数

  /**
   * Adds the seven work-item counts and leaves out both join-request counts, which only
   * getEnterpriseAllCount covers. For example, 2 sign-ins plus 3 wage confirmations with
   * everything else unset gives 5. Counts never set stay 0, and the sum is plain int addition with
   * no range check.
   */
  public int getAllCount() {
    return unConfirmSignCount
      + salaryUnConfirmCount
      + salaryInApplyingCount
      + manHourInApplyingCount
      + exceptionSignCount
      + manHourUnConfirmCount
      + unOutputValueDeclareCount;
  }

  /**
   * Sums only the company and project join-request counts. So 1 company request plus 4 project
   * requests gives 5, whatever the seven work counts hold.
   */
  public int getEnterpriseAllCount() {
    return applyJoinCompanyCount
      + applyJoinProjectCount;
  }

  public int getUnOutputValueDeclareCount() {
    return unOutputValueDeclareCount;
  }

  public void setUnOutputValueDeclareCount(int unOutputValueDeclareCount) {
    this.unOutputValueDeclareCount = unOutputValueDeclareCount;
  }

  public int getUnConfirmSignCount() {
    return unConfirmSignCount;
  }

  public void setUnConfirmSignCount(int unConfirmSignCount) {
    this.unConfirmSignCount = unConfirmSignCount;
  }

  public int getSalaryUnConfirmCount() {
    return salaryUnConfirmCount;
  }

  public void setSalaryUnConfirmCount(int salaryUnConfirmCount) {
    this.salaryUnConfirmCount = salaryUnConfirmCount;
  }

  public int getSalaryInApplyingCount() {
    return salaryInApplyingCount;
  }

  public void setSalaryInApplyingCount(int salaryInApplyingCount) {
    this.salaryInApplyingCount = salaryInApplyingCount;
  }

  public int getManHourInApplyingCount() {
    return manHourInApplyingCount;
  }

  public void setManHourInApplyingCount(int manHourInApplyingCount) {
    this.manHourInApplyingCount = manHourInApplyingCount;
  }

  public int getExceptionSignCount() {
    return exceptionSignCount;
  }

  public void setExceptionSignCount(int exceptionSignCount) {
    this.exceptionSignCount = exceptionSignCount;
  }

  public int getManHourUnConfirmCount() {
    return manHourUnConfirmCount;
  }

  public void setManHourUnConfirmCount(int manHourUnConfirmCount) {
    this.manHourUnConfirmCount = manHourUnConfirmCount;
  }

  public int getApplyJoinCompanyCount() {
    return applyJoinCompanyCount;
  }

  public void setApplyJoinCompanyCount(int applyJoinCompanyCount) {
    this.applyJoinCompanyCount = applyJoinCompanyCount;
  }

  public int getApplyJoinProjectCount() {
    return applyJoinProjectCount;
  }

  public void setApplyJoinProjectCount(int applyJoinProjectCount) {
    this.applyJoinProjectCount = applyJoinProjectCount;
  }
}
