/*
 * Holds one path string, read only through its getter.
 */
package com.pelvavia.labour.module;

import com.pelvavia.labour.net.api.BaseData;

/**
 * 上传图片后服务端返回的文件路径
 */
public class AvatarInfo extends BaseData {
    private String filePath;

    public String getFilePath() {
        return filePath;
    }
}
