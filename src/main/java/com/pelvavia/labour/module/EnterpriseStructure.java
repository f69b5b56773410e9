/*
 * Wraps either a Project or a Member as one row of a multi-type list, and loadType tells which.
 */
package com.pelvavia.labour.module;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.pelvavia.labour.net.api.BaseData;

public class EnterpriseStructure extends BaseData implements MultiItemEntity {

  public static String PROJECT = "project";
  public static String MEMBER = "member";

  private String loadType;
  private Project mProject;
  private Member mMember;

  public Member getMember() {
    return mMember;
  }

  public void setMember(Member member) {
    mMember = member;
  }

  public Project getProject() {
    return mProject;
  }

  public void setProject(Project project) {
    mProject = project;
  }

  public String getLoadType() {
    return loadType;
  }

  public void setLoadType(String loadType) {
    this.loadType = loadType;
  }

  /**
   * Returns 0 only when loadType equals PROJECT and 1 for anything else, MEMBER included. loadType
   * must be set first, since a null loadType throws NullPointerException here.
   */
  @Override
  public int getItemType() {
    if (loadType.equals(PROJECT))
      return 0;
    return 1;
  }
}
