/*
 * Holds a single String, null on creation, filled only through setActivityType.
 */
package com.pelvavia.labour.event;

public class DeleteProEvent {
    private String ActivityType;

    public String getActivityType() {
        return ActivityType;
    }

    public void setActivityType(String activityType) {
        ActivityType = activityType;
    }
}
