/*
 * Holds one ProjectFence reference, set at construction and replaceable through the setter; the
 * reference is stored as passed, not copied.
 */
package com.pelvavia.labour.event;

import com.pelvavia.labour.module.ProjectFence;

public class AddressSelectEvent {
    ProjectFence mProjectFence;

    public AddressSelectEvent(ProjectFence projectFence) {
        mProjectFence = projectFence;
    }

    public ProjectFence getProjectFence() {
        return mProjectFence;
    }

    public void setProjectFence(ProjectFence projectFence) {
        mProjectFence = projectFence;
    }
}
