/*
 * On and off switch codes for three features, note sign-in, electronic fence sign-in and face
 * collection, all checked by one source-only annotation.
 */
package com.pelvavia.labour.constant;

import androidx.annotation.StringDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 描述: 票据 签到 是否做关系推送类型
 */
public class NoteSignRelationType {
    /**
     * 是否推送 的类型
     */
    @StringDef({NoteSignRelationTypeStatus.NOTESIGNRELATION, NoteSignRelationTypeStatus.NOTESIGNNOTRELATION, NoteSignRelationTypeStatus.FENCEOPENRELATION, NoteSignRelationTypeStatus.FENCECLOSERELATION, NoteSignRelationTypeStatus.FACEOPEN, NoteSignRelationTypeStatus.FACECLOSE})
    @Retention(RetentionPolicy.SOURCE)
    public @interface NoteSignRelationTypeStatus {
        /**
         * 是否做了 票据 签到
         */
        String NOTESIGNRELATION = "PJ87001";
        // Off value paired with NOTESIGNRELATION; the pair shares the PJ87 prefix.
        String NOTESIGNNOTRELATION = "PJ87002";

        /**
         * 是否做了 电子围栏 签到
         */
        String FENCEOPENRELATION = "PJ88001";
        // Off value paired with FENCEOPENRELATION under the PJ88 prefix.
        String FENCECLOSERELATION = "PJ88002";

        /**
         * 人脸采集
         */
        String FACEOPEN = "PJ94001";
        // Off value paired with FACEOPEN under the PJ94 prefix.
        String FACECLOSE = "PJ94002";

    }
}
