/*
 * Exposes a public Project field that the constructor fills; no accessors exist.
 */
package com.pelvavia.labour.event;

import com.pelvavia.labour.module.Project;

public class UpdateProEvent {
    public Project mProject;

    public UpdateProEvent(Project project) {
        mProject = project;
    }
}
