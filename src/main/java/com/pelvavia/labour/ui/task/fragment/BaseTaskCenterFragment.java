/*
 * Abstract host fragment with two tab bars, left and right, that switch between two child
 * fragments inside one frame layout. Subclasses supply the children through addFragment and react
 * to tab changes through onLeftClick and onRightClick. initView binds the views, reads the "type"
 * argument, collects the children, and picks the project: the hosting TaskCenterActivity's project
 * first, the current project otherwise. initData then clicks the left bar in code, so the first
 * child is shown on start. addFragment must already have filled the list by then. Each click
 * restyles both bars, calls the subclass hook, and then swaps the visible child.
 */
package com.pelvavia.labour.ui.task.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.pelvavia.labour.R;
import com.pelvavia.labour.base.BaseFragment;
import com.pelvavia.labour.base.BasePresenter;
import com.pelvavia.labour.module.Project;
import com.pelvavia.labour.net.api.ErrorCode;
import com.pelvavia.labour.ui.subject.TaskCenterActivity;
import com.pelvavia.labour.utils.CurrentProjectUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 基础Fragment
 */
public abstract class BaseTaskCenterFragment extends BaseFragment {
    protected RelativeLayout mRlTable;
    TextView tvProjectName;
    TextView tvLeftBar;
    TextView tvRightBar;
    FrameLayout framelayout;
    /**
     * Read from the "type" argument in initView and kept for subclasses. A missing key gives 0,
     * because Bundle.getInt defaults to 0.
     */
    protected int mType;//状态
    /**
     * Children in tab order. Index 0 belongs to the left bar and index 1 to the right bar, so any
     * later entries are never shown.
     */
    protected List<Fragment> mFrameLayouts = new ArrayList<>();

    /**
     * Index of the child shown last. It starts at 0, so the first showFragment(0) hides child 0
     * and then shows it in the same transaction, and it ends up visible.
     */
    int lastPosition;
    public Project mProject;

    @Override
    protected int getContentViewId() {
        return R.layout.activity_base_task;
    }

    @Override
    protected void initView() {
        super.initView();
        initViewId();
        // Requires an arguments bundle; getArguments() returning null would throw here.
        mType = getArguments().getInt("type");
        mFrameLayouts.addAll(addFragment());

        // The cast requires the host to be TaskCenterActivity. Its project takes priority, and the
        // current project is only the fallback.
        Project project = ((TaskCenterActivity) getContext()).getProject();

        if (project != null) {
            mProject = project;
        } else {
             mProject = CurrentProjectUtils.getCurrentProject();

        }

        // mProject must be non-null here, or getPrjNm throws.
        tvProjectName.setText(getString(R.string.current_project_title) + mProject.getPrjNm());


    }

    /**
     * Called once from initView. Children must be returned in tab order: left first, then right.
     */
    public abstract List<Fragment> addFragment();

    protected void initViewId() {
        tvProjectName = mRootView.findViewById(R.id.tv_project_name);
        tvLeftBar = mRootView.findViewById(R.id.tv_left_bar);
        tvRightBar = mRootView.findViewById(R.id.tv_right_bar);
        framelayout = mRootView.findViewById(R.id.framelayout);
        mRlTable = mRootView.findViewById(R.id.rl_worker_hours);

        // Both bars route to this fragment's onClick, which tells them apart by view id.
        tvLeftBar.setOnClickListener(this);
        tvRightBar.setOnClickListener(this);
    }

    @Override
    protected void initData() {
        super.initData();
        // Runs the left-bar branch of onClick, which styles the tabs, calls onLeftClick and shows
        // child 0. This relies on initView having set the listeners and filled mFrameLayouts.
        tvLeftBar.performClick();

    }

    @Override
    protected BasePresenter createPresenter() {
        // No presenter; the child fragments do the loading.
        return null;
    }

    @Override
    public void onErrorCode(ErrorCode errorCode) {

    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Each branch highlights its own bar, dims the other, and calls the subclass hook
            // before swapping children.
            case R.id.tv_left_bar: {

                tvLeftBar.setTextColor(ContextCompat.getColor(getContext(), R.color.color_whit));
                tvLeftBar.setBackground(getContext().getDrawable(R.drawable.shape_one_hours_selected_bg));

                tvRightBar.setTextColor(ContextCompat.getColor(getContext(), R.color.color_black85));
                tvRightBar.setBackground(getContext().getDrawable(R.drawable.shape_half_hours_unselect_bg));
                onLeftClick(tvLeftBar);
                showFragment(0);
            }
            break;
            case R.id.tv_right_bar: {

                tvRightBar.setTextColor(ContextCompat.getColor(getContext(), R.color.color_whit));
                tvRightBar.setBackground(getContext().getDrawable(R.drawable.shape_half_hours_selected_bg));

                tvLeftBar.setTextColor(ContextCompat.getColor(getContext(), R.color.color_black85));
                tvLeftBar.setBackground(getContext().getDrawable(R.drawable.shape_one_hours_unselect_bg));
                onRightClick(tvRightBar);
                showFragment(1);

            }
            break;
        }
    }

    private void showFragment(int position) {
        // Out-of-range positions are ignored. For example, if addFragment returned one fragment,
        // the right bar would change style but keep child 0 visible.
        if (mFrameLayouts.size() > position) {
            FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
            Fragment fragment = mFrameLayouts.get(position);
            transaction.hide(mFrameLayouts.get(lastPosition));
            // A child is added only on its first display. Afterwards it is only hidden and shown,
            // so its views and list state survive tab switches.
            if (!fragment.isAdded()) {
                transaction.add(R.id.framelayout, fragment);
            }
            transaction.show(fragment);
            transaction.commit();
            // Recorded after commit so the next switch hides this child.
            lastPosition = position;
        }


    }

    public abstract void onLeftClick(View view);

    public abstract void onRightClick(View view);
}
