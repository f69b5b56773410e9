/*
 * An unchanging event that carries one string, set when it is built and read through getType.
 */
package com.pelvavia.labour.event;

/**
 * Posted after a payment succeeds; type is the paying side (PayDialog.PERSON, ENTERPRISE or ALL).
 */
public class PaySuccessEvent {
    private final String type;

    public PaySuccessEvent(String type) {
        this.type = type;
    }

    public String getType() {
        return type;
    }
}
