/*
 * One cell of an image grid. type should be sTypeDefault or sTypeImage, but the setter accepts any
 * int. picPath and picResource hold the two kinds of picture source.
 */
package com.pelvavia.labour.module;

import com.pelvavia.labour.net.api.BaseData;

/**
 * 图片列表的一项：添加按钮（sTypeDefault）或已选图片（sTypeImage）
 */
public class PicNoteInfo extends BaseData {
    public static final int sTypeDefault = 1;
    public static final int sTypeImage = 2;

    /**
     * type starts at 0, which matches neither constant until setType is called.
     */
    private int type;
    private String picPath;
    private int picResource;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getPicPath() {
        return picPath;
    }

    public void setPicPath(String picPath) {
        this.picPath = picPath;
    }

    public int getPicResource() {
        return picResource;
    }

    public void setPicResource(int picResource) {
        this.picResource = picResource;
    }
}
