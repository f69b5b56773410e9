/*
 * Loads an enterprise's projects and draws them as a tree that grows to the right, joined by
 * dashed lines. initView wires the adapter and layout, and initData asks the presenter for the
 * projects. The presenter answers through projectPool, which links projects by parentId under a
 * root node built from the enterprise itself. projectPool then fetches the tree editor and
 * installs a zoom listener. The zoom listener shows the scale in a label that hides itself two
 * seconds after the last zoom.
 */
package com.pelvavia.labour.ui.main;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.graphics.Color;
import android.os.Handler;
import android.os.SystemClock;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.pelvavia.labour.R;
import com.pelvavia.labour.base.BasePresenter;
import com.pelvavia.labour.base.BaseTitleBarActivity;
import com.pelvavia.labour.component.gyso.GysoTreeView;
import com.pelvavia.labour.component.gyso.TreeViewEditor;
import com.pelvavia.labour.component.gyso.layout.RightTreeLayoutManager;
import com.pelvavia.labour.component.gyso.layout.TreeLayoutManager;
import com.pelvavia.labour.component.gyso.line.BaseLine;
import com.pelvavia.labour.component.gyso.line.DashLine;
import com.pelvavia.labour.component.gyso.listener.TreeViewControlListener;
import com.pelvavia.labour.component.gyso.model.NodeModel;
import com.pelvavia.labour.component.gyso.model.TreeModel;
import com.pelvavia.labour.module.Enterprise;
import com.pelvavia.labour.module.Project;
import com.pelvavia.labour.net.api.ErrorCode;
import com.pelvavia.labour.ui.enterprise.adapter.ProjectTreeViewAdapter;
import com.pelvavia.labour.ui.enterprise.contract.EnterpriseStrContract;
import com.pelvavia.labour.ui.enterprise.presenter.EnterpriseStrPresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description：项目关系结构图
 */
@Route(path = "/ui/main/ProjectStructureActivity")
public class ProjectStructureActivity extends BaseTitleBarActivity<EnterpriseStrPresenter> implements EnterpriseStrContract.View {

    @BindView(R.id.gyso_tree)
    GysoTreeView gysoTree;
    @BindView(R.id.tv_percent)
    TextView tvPercent;
    /**
     * Created in initView, but it only receives a tree model once projectPool runs.
     */
    private ProjectTreeViewAdapter mAdapter;
    /**
     * Stays null until projectPool has set the tree model, so onClick must check it before use.
     */
    private TreeViewEditor mEditor;
    @BindView(R.id.tv_force)
    TextView tvForce;
    /**
     * Read from the "enterprise" intent extra in initView. initData and getEnterpriseProject
     * dereference it, so the extra is expected to be present.
     */
    private Enterprise mEnterprise;
    private final List<Project> mProjectList = new ArrayList<>();

    /**
     * Shared by every zoom event so that a pending hide of the percent label can be cancelled and
     * posted again.
     */
    private final Handler handler = new Handler();

    @Override
    protected BasePresenter createPresenter() {
        return new EnterpriseStrPresenter(this, this);
    }


    @Override
    protected void initView() {
        super.initView();
        // Binds the annotated views before any of them is used below.
        ButterKnife.bind(this, this);
        setTitle("项目关系结构图");
        mEnterprise = (Enterprise) getIntent().getSerializableExtra("enterprise");
        mAdapter = new ProjectTreeViewAdapter();
        TreeLayoutManager treeLayoutManager = getTreeLayoutManager();
        gysoTree.setAdapter(mAdapter);
        gysoTree.setTreeLayoutManager(treeLayoutManager);
    }

    private TreeLayoutManager getTreeLayoutManager() {
        BaseLine line = getLine();
        // The dashed line from getLine is handed to the layout manager, so every edge of the tree
        // is drawn in that style.
        RightTreeLayoutManager treeLayoutManager = new RightTreeLayoutManager(this, 50, 20, line);
        return treeLayoutManager;
    }

    private BaseLine getLine() {
        DashLine dashLine = new DashLine(Color.parseColor("#4B86FB"), 3);
        return dashLine;

    }

    @Override
    protected void initData() {
        showLoading();
        // The result comes back through projectPool or onErrorCode, and both of them hide the
        // loading indicator.
        presenter.getEnterprisePro(mEnterprise.getId());
    }

    @Override
    public void projectPool(List<Project> projects) {
        hideLoading();
        // Clearing first means a repeated callback replaces the list rather than appending to it.
        mProjectList.clear();
        mProjectList.addAll(projects);
        //创建企业根节点
        NodeModel<Project> rootModel = new NodeModel<>(getEnterpriseProject());
        TreeModel<Project> treeModel = new TreeModel<>(rootModel);
        // Each project is wrapped exactly once, so the same NodeModel instance can be attached as
        // a child and then given children of its own.
        List<NodeModel<Project>> list = transAllChildNote(mProjectList);
        // Projects whose parentId is 0 form the first level under the enterprise root.
        List<NodeModel<Project>> firstNodes = transProjects(0, list);
        treeModel.addNode(rootModel, transNoteMode(firstNodes));
        // For each node, the projects whose parentId equals its id become its children. For
        // example, project 7 with parentId 0 goes under the root, and project 9 with parentId 7
        // goes under node 7. A project whose parentId is neither 0 nor any listed id is never
        // attached.
        for (int i = 0; i < list.size(); i++) {
            List<NodeModel<Project>> nodeList = transProjects(list.get(i).getValue().getId(), list);
            if (nodeList.size() > 0) {
                NodeModel<Project>[] nodeModel = transNoteMode(nodeList);
                treeModel.addNode(list.get(i), nodeModel);
            }
        }
        mAdapter.setTreeModel(treeModel);
        // The editor is fetched only after the model is set. Until then mEditor stays null.
        mEditor = gysoTree.getEditor();
        doListener(mEditor, mAdapter);
    }

    private List<NodeModel<Project>> transAllChildNote(List<Project> projectList) {
        List<NodeModel<Project>> nodeModels = new ArrayList<>();
        for (int i = 0; i < projectList.size(); i++) {
            NodeModel<Project> nodeModel = new NodeModel<>(projectList.get(i));
            nodeModels.add(nodeModel);
        }
        return nodeModels;
    }

    private void doListener(TreeViewEditor editor, ProjectTreeViewAdapter adapter) {
        // The token tags the posted hide task so each zoom event can cancel only that task.
        Object token = new Object();
        Runnable run = () -> tvPercent.setVisibility(View.GONE);
        gysoTree.setTreeViewControlListener(new TreeViewControlListener() {
            @Override
            public void onDragMoveNodesHit(NodeModel<?> draggingNode, NodeModel<?> hittingNode, View draggingView, View hittingView) {

            }

            @Override
            public void onScaling(int scaleType, int scalePercent) {
                tvPercent.setVisibility(View.VISIBLE);
                // A scaleType of 1 means the maximum zoom was reached and -1 means the minimum.
                // Any other value shows the current percentage.
                if (scaleType == 1) {
                    tvPercent.setText("已经放大到最大了");
                } else if (scaleType == -1) {
                    tvPercent.setText("已经缩小到最小了");
                } else {
                    tvPercent.setText(scalePercent + "%");
                }
                handler.removeCallbacksAndMessages(token);
                // The hide is always re-armed. Zoom events at 0 s and 1 s hide the label at 3 s,
                // not at 2 s.
                handler.postAtTime(run, token, SystemClock.uptimeMillis() + 2000L);
            }
        });
    }

    private NodeModel<Project>[] transNoteMode(List<NodeModel<Project>> list) {
        // A raw array is created because Java cannot instantiate a generic array, so this is an
        // unchecked conversion.
        NodeModel<Project>[] nodeModels = new NodeModel[list.size()];
        for (int i = 0; i < list.size(); i++) {
            nodeModels[i] = list.get(i);
        }
        return nodeModels;
    }

    private Project getEnterpriseProject() {
        Project project = new Project();
        project.setId(mEnterprise.getId());
        project.setPrjNm(mEnterprise.getOrgNmCns());
        project.setImageUrl(mEnterprise.getImageUrl());
        project.setParentId(0L);
        return project;
    }

    /**
     * Scans the whole list once and keeps matches in their original order. An empty result means
     * the node has no children.
     */
    public List<NodeModel<Project>> transProjects(long pid, List<NodeModel<Project>> childModelList) {
        List<NodeModel<Project>> children = new ArrayList<>();
        for (int i = 0; i < childModelList.size(); i++) {
            NodeModel<Project> childModel = childModelList.get(i);
            long parentId = childModelList.get(i).getValue().getParentId();
            if (parentId == pid) {
                children.add(childModel);
            }
        }
        return children;
    }

    @Override
    public void onErrorCode(ErrorCode errorCode) {
        hideLoading();
        showToast(errorCode.getMessage());
    }

    @Override
    protected int getTitleContentView() {
        return R.layout.activity_project_structure;
    }

    @Override
    @OnClick({R.id.tv_force})
    public void onClick(View view) {
        // Recentring works only after projectPool has supplied the editor. Before that, the click
        // does nothing.
        if (view.getId() == R.id.tv_force) {
            if (mEditor != null) {
                mEditor.focusMidLocation();
            }
        }

    }

}
