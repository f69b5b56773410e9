/*
 * Carries one boolean flag, fixed at construction and changeable later through setInAddress, whose
 * getter follows the boolean isX naming.
 */
package com.pelvavia.labour.event;

public class SignLocationEvent {
    private boolean isInAddress;


    public SignLocationEvent(boolean inAddress) {
        this.isInAddress = inAddress;
    }

    public boolean isInAddress() {
        return isInAddress;
    }

    public void setInAddress(boolean inAddress) {
        isInAddress = inAddress;
    }
}
