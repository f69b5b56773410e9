/*
 * One VIP price tier. chrgAmt is a BigDecimal that keeps the exact decimal amount, chrgCount is an
 * int and chrgFreq is a string.
 */
package com.pelvavia.labour.module;

import com.pelvavia.labour.net.api.BaseData;
import java.math.BigDecimal;

/**
 * VIP 收费档位
 */
public class VIPPayType extends BaseData {
    private long id;
    /**
     * BigDecimal avoids double rounding. Compare values with compareTo, because equals also checks
     * scale, so 10.0 and 10.00 are not equal under equals.
     */
    private BigDecimal chrgAmt;
    private int chrgCount;
    private String chrgFreq;

    public long getId() {
        return id;
    }

    public BigDecimal getChrgAmt() {
        return chrgAmt;
    }

    public int getChrgCount() {
        return chrgCount;
    }

    public String getChrgFreq() {
        return chrgFreq;
    }
}
