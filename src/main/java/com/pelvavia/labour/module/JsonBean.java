/*
 * Gives a picker two levels of data. getPickerViewText supplies the top-level label and
 * getCityList supplies the nested CityBean entries, each with a name and its area strings.
 */
package com.pelvavia.labour.module;

import java.util.List;

/**
 * 省份（assets/province.json 的一项）：名称及其城市，城市下是地区名
 */
public class JsonBean {
    private String name;
    private List<CityBean> city;

    /**
     * Returns the stored list itself, or null if none was set.
     */
    public List<CityBean> getCityList() {
        return city;
    }

    /**
     * 选择器上显示的文字：省份名
     */
    public String getPickerViewText() {
        return name;
    }

    public static class CityBean {
        private String name;
        private List<String> area;

        public String getName() {
            return name;
        }

        public List<String> getArea() {
            return area;
        }
    }
}
