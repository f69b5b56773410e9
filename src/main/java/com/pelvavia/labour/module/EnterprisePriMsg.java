/*
 * Holds one project's summary for a user: its id, its name, the user's role, a logo URL and four
 * amounts. The amounts pair a per-person and a per-project figure for confirmed and paid sums.
 * Nothing is derived; each amount is stored as given.
 */
package com.pelvavia.labour.module;

import com.pelvavia.labour.net.api.BaseData;

public class EnterprisePriMsg extends BaseData {
  private long prjId;
  private String prjNm;
  private String prjRole;
  /**
   * Each amount is a double that defaults to 0.0, and no rule here keeps the per-person figure at
   * or below the per-project one.
   */
  private double confAmtPerson;
  private double confAmtProject;
  private double payAmtPerson;
  private double payAmtProject;
  private String imageUrl;

  public String getPrjRole() {
    return prjRole;
  }

  public void setPrjRole(String prjRole) {
    this.prjRole = prjRole;
  }

  public double getConfAmtProject() {
    return confAmtProject;
  }

  public void setConfAmtProject(double confAmtProject) {
    this.confAmtProject = confAmtProject;
  }

  public double getPayAmtPerson() {
    return payAmtPerson;
  }

  public void setPayAmtPerson(double payAmtPerson) {
    this.payAmtPerson = payAmtPerson;
  }

  public String getPrjNm() {
    return prjNm;
  }

  public void setPrjNm(String prjNm) {
    this.prjNm = prjNm;
  }

  public double getConfAmtPerson() {
    return confAmtPerson;
  }

  public void setConfAmtPerson(double confAmtPerson) {
    this.confAmtPerson = confAmtPerson;
  }

  public double getPayAmtProject() {
    return payAmtProject;
  }

  public void setPayAmtProject(double payAmtProject) {
    this.payAmtProject = payAmtProject;
  }

  public String getImageUrl() {
    return imageUrl;
  }

  public void setImageUrl(String imageUrl) {
    this.imageUrl = imageUrl;
  }

  public long getPrjId() {
    return prjId;
  }

  public void setPrjId(long prjId) {
    this.prjId = prjId;
  }
}
