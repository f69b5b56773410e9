/*
 * Maps each agreement or rule page to the lowercase string sent as the "type" extra; getValue
 * returns that string.
 */
package com.pelvavia.labour.ui.setting.tool;

/**
 * The agreement and rule pages HtmlActivity shows; the value is passed as the "type" extra.
 */
public enum AggrementEnum {
    USER("user"),
    INTRODUCE("introduce"),
    ABOUTUS("aboutus"),
    SECRTE("secret"),
    NOTERULE("noterule"),
    PAY("pay"),
    VIPAGREEMENTPAY("vipagreementpay"),
    SURERULE("surerule"),
    SOGNTONOTERULE("signtonoterule");

    /**
     * Set once by the constructor, so each constant's value never changes.
     */
    private final String value;

    AggrementEnum(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
