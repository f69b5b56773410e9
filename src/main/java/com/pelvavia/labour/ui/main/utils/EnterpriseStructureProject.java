/*
 * Keeps one in-memory list of a company's projects for the organization screen. Because each
 * Project carries only its parent id, tree queries are answered by scanning that list. setProjects
 * appends rather than replaces, so callers must clear with clearDate before loading a fresh
 * company, or every child list will contain duplicates.
 */
package com.pelvavia.labour.ui.main.utils;

import com.pelvavia.labour.module.Project;

import java.util.ArrayList;
import java.util.List;

/**
 * 组织架构页用的企业项目缓存：保存企业下的全部项目，按父项目id取下级项目
 */
public class EnterpriseStructureProject {

    private static EnterpriseStructureProject instance;
    private final List<Project> mProjects = new ArrayList<>();

    private EnterpriseStructureProject() {
    }

    /**
     * Synchronized so two threads asking at the same moment still get one shared instance.
     */
    public static synchronized EnterpriseStructureProject getInstance() {
        if (instance == null) {
            instance = new EnterpriseStructureProject();
        }
        return instance;
    }

    public void clearDate() {
        mProjects.clear();
    }

    public void setProjects(List<Project> projects) {
        if (projects != null) {
            mProjects.addAll(projects);
        }
    }

    /**
     * 企业下的顶级项目（没有父项目）
     */
    public List<Project> getEnterpriseChildProject() {
        return getChildProject(0);
    }

    /**
     * 父项目为 prjId 的下级项目
     */
    public List<Project> getChildProject(long prjId) {
        List<Project> result = new ArrayList<>();
        for (Project project : mProjects) {
            // Example: for prjId 7, a project with parentId 7 and id 9 is kept, while one whose id
            // and parentId are both 7 is skipped, so a self-parented record never lists itself.
            // prjId 0 gives the top level.
            if (project.getParentId() == prjId && project.getId() != prjId) {
                result.add(project);
            }
        }
        return result;
    }
}
