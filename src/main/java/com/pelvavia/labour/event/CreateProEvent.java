/*
 * Wraps one Project reference, set in the constructor and exposed through a getter and setter that
 * store it as passed.
 */
package com.pelvavia.labour.event;

import com.pelvavia.labour.module.Project;

public class CreateProEvent {
    private Project mProject;

    public CreateProEvent(Project project) {
        mProject = project;
    }

    public Project getProject() {
        return mProject;
    }

    public void setProject(Project project) {
        mProject = project;
    }
}
