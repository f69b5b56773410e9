/*
 * Adds no members to NoteHistoryDetail, so its inherited toString still prints the
 * "NoteHistoryDetail{" prefix.
 */
package com.pelvavia.labour.module;

public class NoteReverseBean extends NoteHistoryDetail {
}
