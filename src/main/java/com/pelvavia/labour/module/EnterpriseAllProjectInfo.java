/*
 * Groups a company's projects into two lists, underProject and endProject; both are stored and
 * returned as given, so either may be null.
 */
package com.pelvavia.labour.module;

import com.pelvavia.labour.net.api.BaseData;

import java.util.List;

public class EnterpriseAllProjectInfo extends BaseData {

  private List<Project> underProject;
  private List<Project> endProject;

  public List<Project> getUnderProject() {
    return underProject;
  }

  public void setUnderProject(List<Project> underProject) {
    this.underProject = underProject;
  }

  public List<Project> getEndProject() {
    return endProject;
  }

  public void setEndProject(List<Project> endProject) {
    this.endProject = endProject;
  }
}
