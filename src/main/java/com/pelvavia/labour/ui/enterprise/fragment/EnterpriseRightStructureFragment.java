/*
 * Draws the current enterprise's projects as a tree in a GysoTreeView, growing to the right with
 * dashed blue connector lines. initData asks EnterpriseStrPresenter for the projects. projectPool
 * wraps each project in a NodeModel, hangs those with parentId 0 under a root node built from the
 * enterprise, and hangs every other project under the node whose id equals its parentId. It then
 * gives the model to the adapter and sets up the zoom-hint and node-tap listeners. Update, create
 * and delete events fetch the list again and rebuild the whole tree, and the two buttons switch
 * the host's fragment or recentre the view.
 */
package com.pelvavia.labour.ui.enterprise.fragment;

import android.graphics.Color;
import android.os.Handler;
import android.os.SystemClock;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.pelvavia.labour.R;
import com.pelvavia.labour.base.BaseFragment;
import com.pelvavia.labour.component.gyso.GysoTreeView;
import com.pelvavia.labour.component.gyso.TreeViewEditor;
import com.pelvavia.labour.component.gyso.layout.RightTreeLayoutManager;
import com.pelvavia.labour.component.gyso.layout.TreeLayoutManager;
import com.pelvavia.labour.component.gyso.line.BaseLine;
import com.pelvavia.labour.component.gyso.line.DashLine;
import com.pelvavia.labour.component.gyso.listener.TreeViewControlListener;
import com.pelvavia.labour.component.gyso.model.NodeModel;
import com.pelvavia.labour.component.gyso.model.TreeModel;
import com.pelvavia.labour.event.CreateProEvent;
import com.pelvavia.labour.event.DeleteProEvent;
import com.pelvavia.labour.event.UpdateProEvent;
import com.pelvavia.labour.module.Enterprise;
import com.pelvavia.labour.module.Project;
import com.pelvavia.labour.net.api.ErrorCode;
import com.pelvavia.labour.ui.enterprise.EnterpriseProjectManagerActivity;
import com.pelvavia.labour.ui.enterprise.EnterpriseStructureMapActivity;
import com.pelvavia.labour.ui.enterprise.adapter.ProjectTreeViewAdapter;
import com.pelvavia.labour.ui.enterprise.dialog.ProjectDetailDialog;
import com.pelvavia.labour.ui.enterprise.presenter.EnterpriseStrPresenter;
import com.pelvavia.labour.utils.CurrentProjectUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class EnterpriseRightStructureFragment<EnterpriseStrContract> extends BaseFragment<EnterpriseStrPresenter> implements
        com.pelvavia.labour.ui.enterprise.contract.EnterpriseStrContract.View{

    @BindView(R.id.tv_percent)
    TextView tvPercent;
    @BindView(R.id.tv_top_map)
    TextView tvTopMap;
    @BindView(R.id.tv_force)
    TextView tvForce;
    @BindView(R.id.gyso_tree)
    GysoTreeView gysoTree;

    private Enterprise mEnterprise;
    /**
     * Refilled in full on each reply; the tree is built from its contents.
     */
    private final List<Project> mProjectList = new ArrayList<>();
    /**
     * Null until the first projectPool reply; the tv_force handler checks for that.
     */
    private TreeViewEditor mEditor;
    private ProjectTreeViewAdapter mAdapter;
    /**
     * The no-argument Handler uses the Looper of the thread that builds the fragment; it runs the
     * delayed hiding of the zoom hint.
     */
    private final Handler handler = new Handler();


    /**
     * Each call returns a new, raw-typed instance.
     */
    public static EnterpriseRightStructureFragment getInstance(){
        return new EnterpriseRightStructureFragment();
    }

    @Override
    protected EnterpriseStrPresenter createPresenter() {
        return new EnterpriseStrPresenter(getContext() , this);
    }

    @Override
    protected void initView() {
        super.initView();
        ButterKnife.bind(this , mRootView);
        EventBus.getDefault().register(this);
        // Its id is sent with every request and also becomes the id of the root node.
        mEnterprise = CurrentProjectUtils.getEPProject();
        mEnterprise = CurrentProjectUtils.getEPProject();
        initUI();
    }

    private void initUI() {
        mAdapter = new ProjectTreeViewAdapter();
        // The adapter and the right-growing layout manager are both attached to the tree view
        // here; the tree stays empty until projectPool sets a model.
        TreeLayoutManager layoutManager = getTreeLayoutManager();
        gysoTree.setAdapter(mAdapter);
        gysoTree.setTreeLayoutManager(layoutManager);
    }

    private TreeLayoutManager getTreeLayoutManager() {
        BaseLine lineStyle = getLine();
        // The values 50 and 20 are passed on to RightTreeLayoutManager unchanged.
        int height = 50;
        int hSpace = 20;
        return new RightTreeLayoutManager(getContext(), height, hSpace, lineStyle);
    }
    private BaseLine getLine() {
        // The connectors are dashed lines in colour #4B86FB with width 3.
        int color = Color.parseColor("#4B86FB");
        int width = 3;
        BaseLine line = new DashLine(color , width);
        return line;
    }

    @Override
    protected void initData() {
        showLoading();
        // The loading indicator is hidden again in projectPool or onErrorCode.
        presenter.getEnterprisePro(mEnterprise.getId());
    }

    @Override
    public void projectPool(List<Project> projects) {
        hideLoading();
        mProjectList.clear();
        mProjectList.addAll(projects);

        // The root is a synthetic Project made from the enterprise, not one of the fetched
        // projects.
        NodeModel<Project> rootNode = new NodeModel<>(getEnterpriseProject());
        TreeModel<Project> treeModel = new TreeModel<>(rootNode);
        // Each project gets exactly one NodeModel, and the same instance serves as a child and as
        // a parent, so the branches join into one tree.
        List<NodeModel<Project>> allChildNode = transAllChildNote(mProjectList);
        // Projects with parentId 0 go directly under the root. For example, A(id 5, parent 0),
        // B(id 7, parent 5) and C(id 9, parent 5) give root→A and A→B,C.
        treeModel.addNode(rootNode, transNoteMode(transProjects(0L , allChildNode)));
        // Each node gets the nodes whose parentId equals its id; nodes with no children are
        // skipped. A project whose parentId is neither 0 nor any fetched id is not placed in the
        // tree. The two nested scans cost n×n checks.
        for (int i = 0 ; i < allChildNode.size() ; i++){
            List<NodeModel<Project>> nodeModels = transProjects(allChildNode.get(i).getValue().getId() , allChildNode);
            if (nodeModels.size() > 0){
                treeModel.addNode(allChildNode.get(i), transNoteMode(nodeModels));
            }
        }

        mAdapter.setTreeModel(treeModel);
        // The editor is fetched after the model is set and kept for the tv_force button.
        mEditor = gysoTree.getEditor();

        // Listeners are set again on every reply, so each one replaces the previous one.
        doListener(mEditor, mAdapter);
    }

    private List<NodeModel<Project>> transAllChildNote(List<Project> projectList) {
        List<NodeModel<Project>> childNote = new ArrayList<>();
        for (int i = 0 ; i < projectList.size() ; i++){
            NodeModel<Project> childModel = new NodeModel<>(projectList.get(i));
            childNote.add(childModel);
        }
        return childNote;
    }

    private void doListener(final TreeViewEditor editor, final ProjectTreeViewAdapter adapter) {
        // The token tags only this hide runnable, so removeCallbacksAndMessages(token) cancels
        // just the pending hide and no other message.
        final Object token = new Object();
        final Runnable run = () -> tvPercent.setVisibility(View.GONE);
        // 缩放到极限时显示提示，2秒后自动隐藏
        gysoTree.setTreeViewControlListener(new TreeViewControlListener() {
            @Override
            public void onScaling(int scaledRate, int px) {
                tvPercent.setVisibility(View.VISIBLE);
                // scaledRate 1 marks the largest scale and -1 the smallest; any other value blanks
                // the text but keeps the view visible until the timer hides it.
                if (scaledRate == 1) {
                    tvPercent.setText("已经放大到最大了");
                } else if (scaledRate == -1) {
                    tvPercent.setText("已经缩小到最小了");
                } else {
                    tvPercent.setText("");
                }
                // Each scaling event cancels the pending hide and schedules a new one, so the hint
                // hides 2 s after the last event; events at 0 s and 1.5 s hide it at 3.5 s.
                handler.removeCallbacksAndMessages(token);
                handler.postAtTime(run, token, SystemClock.uptimeMillis() + 2000);
            }

            @Override
            public void onDragMoveNodesHit(NodeModel<?> dragNode, NodeModel<?> hitNode, View dragView, View hitView) {
            }
        });
        adapter.setOnItemListener((view , model) -> {
            // Only the root has no parentNode, so tapping the enterprise node does nothing. Other
            // nodes open a detail dialog for their Project; the dialog's item listener has an
            // empty body, and showing it needs the context to be an AppCompatActivity.
            if (model.parentNode != null){
                ProjectDetailDialog.getInstance()
                        .setValue((Project) model.getValue())
                        .setOnItemListener((string)->{
                        })
                        .show(((AppCompatActivity)getContext()).getSupportFragmentManager() , "");
            }
        });
    }

    private NodeModel<Project>[] transNoteMode(List<NodeModel<Project>> nodeModels) {
        // Copies the list into an array the same length as the list, the form addNode is called
        // with; the generic array is created unchecked.
        NodeModel<Project>[] projects = new NodeModel[nodeModels.size()];
        for (int i = 0 ; i < nodeModels.size() ; i++){
            projects[i] = nodeModels.get(i);
        }
        return projects;
    }

    /**
     * parentId 0 marks the root as top level; its id, name and image come from the enterprise.
     */
    private Project getEnterpriseProject() {
        Project project  = new Project();
        project.setId(mEnterprise.getId());
        project.setPrjNm(mEnterprise.getOrgNmCns());
        project.setImageUrl(mEnterprise.getImageUrl());
        project.setParentId(0L);
        return project;
    }


    public List<NodeModel<Project>> transProjects(long parentId, List<NodeModel<Project>> childProjectList) {
        List<NodeModel<Project>> projectList = new ArrayList<>();
        for (int i = 0 ; i < childProjectList.size() ; i++){
            // A linear filter that keeps the list order of the matches.
            if (childProjectList.get(i).getValue().getParentId() == parentId){
                projectList.add(childProjectList.get(i));
            }
        }
        return projectList;
    }

    @Override
    public void onErrorCode(ErrorCode errorCode) {
        hideLoading();
        showToast(errorCode.getMessage());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updatePro(UpdateProEvent updateProEvent){
        // The update, create and delete handlers all clear the list and ask again; projectPool
        // then builds and sets a new tree model.
        mProjectList.clear();
        presenter.getEnterprisePro(mEnterprise.getId());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void createPro(CreateProEvent createProEvent){
        mProjectList.clear();
        presenter.getEnterprisePro(mEnterprise.getId());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updatePro(DeleteProEvent deleteProEvent){
        mProjectList.clear();
        presenter.getEnterprisePro(mEnterprise.getId());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in initView.
        EventBus.getDefault().unregister(this);
    }

    @OnClick({R.id.tv_top_map, R.id.tv_force})
    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.tv_top_map:
                // Asks the host to show fragment index 0; only the two host types checked here
                // react.
                if (getActivity() instanceof EnterpriseProjectManagerActivity){
                    ((EnterpriseProjectManagerActivity) getActivity()).setShowFragment(0);
                } else if (getActivity() instanceof EnterpriseStructureMapActivity){
                    ((EnterpriseStructureMapActivity) getActivity()).setShowFragment(0);
                }

                break;
            case R.id.tv_force:
                // Before the first reply there is no editor, so the recentre button does nothing.
                if (mEditor != null){
                    mEditor.focusMidLocation();
                }
                break;
        }
    }

    @Override
    protected int getContentViewId() {
        return R.layout.fragment_enterprise_right_structure_layout;
    }
}
