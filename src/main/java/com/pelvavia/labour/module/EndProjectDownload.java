/*
 * Carries two strings, a notice title and a file name, with plain getters and setters; nothing
 * checks them, so either may be null.
 */
package com.pelvavia.labour.module;

public class EndProjectDownload {

  /**
   * endMsgTitle : 通知文字
   * endMsgFileName : 文件名
   */

  private String endMsgTitle;
  private String endMsgFileName;

  public String getEndMsgTitle() {
    return endMsgTitle;
  }

  public void setEndMsgTitle(String endMsgTitle) {
    this.endMsgTitle = endMsgTitle;
  }

  public String getEndMsgFileName() {
    return endMsgFileName;
  }

  public void setEndMsgFileName(String endMsgFileName) {
    this.endMsgFileName = endMsgFileName;
  }

}
