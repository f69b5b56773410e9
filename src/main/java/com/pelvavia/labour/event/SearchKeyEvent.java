/*
 * key and type are fixed when the event is built. selectType is the only mutable field and stays 0
 * unless setSelectType is called before the event is handed on.
 */
package com.pelvavia.labour.event;

/**
 * A search key typed on a search screen, for the result fragments; type names the list it is
 * meant for and selectType the screen's mode.
 */
public class SearchKeyEvent {
    private final String key;
    private final String type;
    private int selectType;

    public SearchKeyEvent(String key, String type) {
        this.key = key;
        this.type = type;
    }

    public String getKey() {
        return key;
    }

    public String getType() {
        return type;
    }

    public int getSelectType() {
        return selectType;
    }

    public void setSelectType(int selectType) {
        this.selectType = selectType;
    }
}
