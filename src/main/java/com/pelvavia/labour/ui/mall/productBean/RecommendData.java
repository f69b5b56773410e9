/*
 * Carries two counts for an item, recommendations and views; both are ints that read 0 until set
 * and are not checked for negatives.
 */
package com.pelvavia.labour.ui.mall.productBean;

import com.pelvavia.labour.net.api.BaseData;

public class RecommendData extends BaseData {

    private int recommNum;   //推荐数
    private int browseNum;     //浏览数

    public int getRecommNum() {
        return recommNum;
    }

    public void setRecommNum(int recommNum) {
        this.recommNum = recommNum;
    }

    public int getBrowseNum() {
        return browseNum;
    }

    public void setBrowseNum(int browseNum) {
        this.browseNum = browseNum;
    }
}
