/*
 * Holds overall and confirmed totals for man-hours and wages, total and normal sign-in counts, and
 * an unconfirmed wage amount. Values are only stored and returned; no ratio or difference is
 * computed.
 */
package com.pelvavia.labour.module;

import com.pelvavia.labour.net.api.BaseData;

public class EnterpriseRiskInfo extends BaseData {
  private double allManhour;
  private double sureManhour;
  private double allSalary;
  private double sureSalary;
  private int allSignTimes;
  private int normalSignTimes;
  /**
   * notSureSalary is stored separately and is not derived from allSalary minus sureSalary, so the
   * three need not agree; for example, 100, 60 and 30 can coexist.
   */
  private double notSureSalary;

  public double getAllManhour() {
    return allManhour;
  }

  public void setAllManhour(double allManhour) {
    this.allManhour = allManhour;
  }

  public double getSureManhour() {
    return sureManhour;
  }

  public void setSureManhour(double sureManhour) {
    this.sureManhour = sureManhour;
  }

  public double getAllSalary() {
    return allSalary;
  }

  public void setAllSalary(double allSalary) {
    this.allSalary = allSalary;
  }

  public double getSureSalary() {
    return sureSalary;
  }

  public void setSureSalary(double sureSalary) {
    this.sureSalary = sureSalary;
  }

  public int getAllSignTimes() {
    return allSignTimes;
  }

  public void setAllSignTimes(int allSignTimes) {
    this.allSignTimes = allSignTimes;
  }

  public int getNormalSignTimes() {
    return normalSignTimes;
  }

  public void setNormalSignTimes(int normalSignTimes) {
    this.normalSignTimes = normalSignTimes;
  }

  public double getNotSureSalary() {
    return notSureSalary;
  }

  public void setNotSureSalary(double notSureSalary) {
    this.notSureSalary = notSureSalary;
  }
}
