/*
 * Holds one dated row of recorded work: a performance count, hours and an amount.
 */
package com.pelvavia.labour.module;

import com.pelvavia.labour.net.api.BaseData;

public class NoteHistoryByMonth extends BaseData {

  private String rcdWkDt;//时间
  private int measure; //绩效(次)
  private int timekeeping; //工时(时)
  private double rcdWkAmt;//金额(元)

  /**
   * The accessors are named amount but read and write rcdWkAmt, so bean-style property names see
   * amount, not rcdWkAmt.
   */
  public double getAmount() {
    return rcdWkAmt;
  }

  public void setAmount(double amount) {
    this.rcdWkAmt = amount;
  }

  /**
   * An int, so fractional hours cannot be stored.
   */
  public int getTimekeeping() {
    return timekeeping;
  }

  public void setTimekeeping(int timekeeping) {
    this.timekeeping = timekeeping;
  }

  public int getMeasure() {
    return measure;
  }

  public void setMeasure(int measure) {
    this.measure = measure;
  }

  public String getRcdWkDt() {
    return rcdWkDt;
  }

  public void setRcdWkDt(String rcdWkDt) {
    this.rcdWkDt = rcdWkDt;
  }
}
