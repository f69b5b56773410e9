/*
 * Holds VIP subscription details: an id, a worker count, a charge count and frequency, and begin
 * and end dates. The snake_case names stay as they are; values are only stored and returned.
 */
package com.pelvavia.labour.module;

import com.pelvavia.labour.net.api.BaseData;

public class EnterpriseVIPInfo extends BaseData {
  private long id;
  private int enterpriseWorker;
  private int chrg_count;
  private String chrg_freq;
  /**
   * begin_dt and end_dt are raw Strings; nothing here checks that the end follows the beginning or
   * computes the period.
   */
  private String begin_dt;
  private String end_dt;

  public String getEnd_dt() {
    return end_dt;
  }

  public void setEnd_dt(String end_dt) {
    this.end_dt = end_dt;
  }

  public int getChrg_count() {
    return chrg_count;
  }

  public void setChrg_count(int chrg_count) {
    this.chrg_count = chrg_count;
  }

  public String getChrg_freq() {
    return chrg_freq;
  }

  public void setChrg_freq(String chrg_freq) {
    this.chrg_freq = chrg_freq;
  }

  public long getId() {
    return id;
  }

  public void setId(long id) {
    this.id = id;
  }

  public String getBegin_dt() {
    return begin_dt;
  }

  public void setBegin_dt(String begin_dt) {
    this.begin_dt = begin_dt;
  }

  public int getEnterpriseWorker() {
    return enterpriseWorker;
  }

  public void setEnterpriseWorker(int enterpriseWorker) {
    this.enterpriseWorker = enterpriseWorker;
  }
}
