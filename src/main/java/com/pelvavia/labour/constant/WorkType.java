/*
 * Each constant carries a fixed float code for the whole-day or half-day case, read through
 * getValue.
 */
package com.pelvavia.labour.constant;

/**
 * Work length codes stored for a note: a full day or half a day. Any other length is hours.
 */
public enum WorkType {
    /**
     * 全工
     */
    ONEWORK(1001.0F),
    /**
     * 半个工
     */
    HARFWORK(1000.0F);

    private final float value;

    WorkType(float value) {
        this.value = value;
    }

    public float getValue() {
        return value;
    }
}
