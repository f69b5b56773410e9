/*
 * Splits a company's people into two lists of EnterpriseWorker entries, custBoss and custMember;
 * both are returned as stored and may be null when never set.
 */
package com.pelvavia.labour.module;

import com.pelvavia.labour.net.api.BaseData;

import java.util.List;

public class EnterpriseManagerListInfo extends BaseData {
  private List<EnterpriseWorker> custBoss;
  private List<EnterpriseWorker> custMember;

  public List<EnterpriseWorker> getCustBoss() {
    return custBoss;
  }

  public void setCustBoss(List<EnterpriseWorker> custBoss) {
    this.custBoss = custBoss;
  }

  public List<EnterpriseWorker> getCustMember() {
    return custMember;
  }

  public void setCustMember(List<EnterpriseWorker> custMember) {
    this.custMember = custMember;
  }
}
