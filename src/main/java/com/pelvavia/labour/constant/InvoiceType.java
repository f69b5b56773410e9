/*
 * Invoice state codes, from no invoice through in progress to issued, grouped in one source-only
 * annotation.
 */
package com.pelvavia.labour.constant;

import androidx.annotation.StringDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class InvoiceType {
    /**
     * The codes run MB30001 to MB30003 in workflow order.
     */
    @StringDef({InvoiceTypeStatus.NOTINVOICE, InvoiceTypeStatus.INVOICEING, InvoiceTypeStatus.INVOICEEND})
    @Retention(RetentionPolicy.SOURCE)
    public @interface InvoiceTypeStatus {
        //不开发票
        String NOTINVOICE = "MB30001";

        //开票中
        String INVOICEING = "MB30002";

        //已开发票
        String INVOICEEND = "MB30003";
    }
}
