package com.pelvavia.labour.event;

/**
 * Carries one string value to subscribers; it is stored as given and may be null.
 */
public class UpdateRedEvent {
    private String redValve;

    public UpdateRedEvent(String redValve) {
        this.redValve = redValve;
    }

    public String getRedValve() {
        return redValve;
    }

    public void setRedValve(String redValve) {
        this.redValve = redValve;
    }
}
