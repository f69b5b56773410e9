/*
 * Wraps one NoteHistoryDetail object, passed in at construction and replaceable through the
 * setter; the reference is kept as given, so the receiver sees the same instance the sender built.
 */
package com.pelvavia.labour.event;

import com.pelvavia.labour.module.NoteHistoryDetail;

public class NoteQuestionUpdateEvent {
    private NoteHistoryDetail noteHistoryDetail;

    public NoteQuestionUpdateEvent(NoteHistoryDetail noteHistoryDetail) {
        this.noteHistoryDetail = noteHistoryDetail;
    }

    public NoteHistoryDetail getNoteHistoryDetail() {
        return noteHistoryDetail;
    }

    public void setNoteHistoryDetail(NoteHistoryDetail noteHistoryDetail) {
        this.noteHistoryDetail = noteHistoryDetail;
    }
}
