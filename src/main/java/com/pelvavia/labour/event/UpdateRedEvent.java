/*
 * Wraps a single String, stored as given with no parsing or checks, readable and replaceable
 * through accessors.
 */
package com.pelvavia.labour.event;

public class UpdateRedEvent {
    private String redValue;

    public UpdateRedEvent(String redValue) {
        this.redValue = redValue;
    }

    public String getRedValue() {
        return redValue;
    }

    public void setRedValue(String redValue) {
        this.redValue = redValue;
    }
}
