package com.pelvavia.labour.constant;

import androidx.annotation.StringDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 描述: 票据选择类型
 */
public class NoteChoiceType {
    /**
     * 票据选择的类型
     */
    @StringDef({NoteChoiceTypeStatus.NOTEPEICETYPE, NoteChoiceTypeStatus.NOTEMEASURETYPE, NoteChoiceTypeStatus.NOTECONSTRACTTYPE})
    @Retention(RetentionPolicy.SOURCE)
    public @interface NoteChoiceTypeStatus {
        /**
         * 计件
         */
        String NOTEPEICETYPE = "N01001";
        /**
         * 测量
         */
        String NOTEMEASURETYPE = "N01002";
        /**
         * 合同
         */
        String NOTECONSTRACTTYPE = "N01003";
    }
}
