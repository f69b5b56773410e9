/*
 * Holds a list of strings that starts as an empty ArrayList, so an instance from the no-argument
 * constructor returns an empty list, not null.
 */
package com.pelvavia.labour.event;

import java.util.ArrayList;

public class NoteUpdateEvent {
    ArrayList<String> mDate = new ArrayList<>();

    public NoteUpdateEvent() {

    }

    public NoteUpdateEvent(ArrayList<String> date) {
        mDate = date;
    }

    public ArrayList<String> getDate() {
        return mDate;
    }

    public void setDate(ArrayList<String> date) {
        mDate = date;
    }
}
