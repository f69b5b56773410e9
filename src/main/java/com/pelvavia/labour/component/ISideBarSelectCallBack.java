/*
 * Implemented by whatever reacts to SideBar; onSelectStr carries both the index and the text of
 * the selected entry.
 */
package com.pelvavia.labour.component;

/**
 * Callbacks of {@link SideBar} while a finger moves over its letters.
 */
public interface ISideBarSelectCallBack {

    void onSelectStr(int index, String selectStr);

    void onSelectEnd();

    void onSelectStart();
}
