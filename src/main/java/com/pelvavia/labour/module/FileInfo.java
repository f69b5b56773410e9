/*
 * A mutable download target: address, file name and directory as separate strings, each with a
 * getter and setter. Nothing here joins the name to the directory.
 */
package com.pelvavia.labour.module;

import com.pelvavia.labour.net.api.BaseData;

/**
 * 待下载的文件：地址、文件名、保存目录
 */
public class FileInfo extends BaseData {
    private String url;
    private String fileName;
    private String filePath;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public String getFilePath() {
        return filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }
}
