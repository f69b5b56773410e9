package com.pelvavia.labour.constant;

import androidx.annotation.StringDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 描述: 劳务票据的状态
 */
public class LabourNoteType {

    /**
     * 票据状态
     */
    @StringDef({SURE, NOTSURE})
    @Retention(RetentionPolicy.SOURCE)
    public @interface NoteStatus {
    }

    /**
     * 确认票据
     */
    public static final String SURE = "PB00000";

    /**
     * 不确认票据
     */
    public static final String NOTSURE = "PB00001";
}
