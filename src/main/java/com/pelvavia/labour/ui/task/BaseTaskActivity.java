/*
 * Base screen with a two-tab bar that swaps subclass-supplied fragments inside one FrameLayout,
 * under a header that shows the current project's name. initView binds the views and clears any
 * fragments the fragment manager restored into that container. It then collects the subclass's
 * fragments and reads the current project. A click on the left or right tab restyles both tabs,
 * calls the matching subclass hook, and shows fragment 0 or 1 while hiding the one shown last.
 */
package com.pelvavia.labour.ui.task;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.pelvavia.labour.R;
import com.pelvavia.labour.base.BasePresenter;
import com.pelvavia.labour.base.BaseTitleBarActivity;
import com.pelvavia.labour.module.Project;
import com.pelvavia.labour.utils.CurrentProjectUtils;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseTaskActivity extends BaseTitleBarActivity {

    @BindView(R.id.tv_project_name)
    TextView tvProjectName;
    @BindView(R.id.tv_left_bar)
    TextView tvLeftBar;
    @BindView(R.id.tv_right_bar)
    TextView tvRightBar;
    @BindView(R.id.framelayout)
    FrameLayout framelayout;
    /**
     * Fragments in tab order: index 0 belongs to the left tab and index 1 to the right.
     */
    List<Fragment> mFrameLayouts = new ArrayList<>();
    /**
     * Index of the fragment shown last. It starts at 0, so the first switch hides fragment 0
     * whether or not it was ever added.
     */
    int lastPosition;
    public Project mProject;


    @Override
    protected int getTitleContentView() {
        return R.layout.activity_base_task;
    }

    @Override
    protected BasePresenter createPresenter() {
        // Returns null, so this screen has no presenter of its own unless a subclass overrides
        // this.
        return null;
    }

    @Override
    protected void initView() {
        super.initView();
        ButterKnife.bind(this, this);
        // Fragments the system recreated into the container are removed synchronously by commitNow
        // before the fresh list is built. Otherwise they would stay under the new instances that
        // showFragment adds.
        FragmentTransaction restoredTransaction = getSupportFragmentManager().beginTransaction();
        for (Fragment restored : getSupportFragmentManager().getFragments()) {
            if (restored.getId() == R.id.framelayout) {
                restoredTransaction.remove(restored);
            }
        }
        restoredTransaction.commitNow();
        mFrameLayouts.addAll(addFragment());
        // Requires CurrentProjectUtils to hold a current project, because its name is read on the
        // very next line.
        mProject = CurrentProjectUtils.getCurrentProject();
        tvProjectName.setText(mProject.getPrjNm());
    }

    /**
     * Called once from initView. The order of the returned list decides which fragment each tab
     * shows.
     */
    public abstract List<Fragment> addFragment();

    @OnClick({R.id.tv_left_bar, R.id.tv_right_bar})
    public void onViewClicked(View view) {
        // Both tabs are restyled before the hook and before showFragment, so the hook runs with
        // the new tab already highlighted but before its fragment is shown.
        int i = view.getId();
        if (i == R.id.tv_left_bar) {
            tvLeftBar.setTextColor(ContextCompat.getColor(this, R.color.color_whit));
            tvLeftBar.setBackground(getDrawable(R.drawable.shape_one_hours_selected_bg));
            tvRightBar.setTextColor(ContextCompat.getColor(this, R.color.color_4B86FB));
            tvRightBar.setBackground(getDrawable(R.drawable.shape_half_hours_unselect_bg));
            onLeftClick(tvLeftBar);
            showFragment(0);

        } else if (i == R.id.tv_right_bar) {
            tvRightBar.setTextColor(ContextCompat.getColor(this, R.color.color_whit));
            tvRightBar.setBackground(getDrawable(R.drawable.shape_half_hours_selected_bg));
            tvLeftBar.setTextColor(ContextCompat.getColor(this, R.color.color_4B86FB));
            tvLeftBar.setBackground(getDrawable(R.drawable.shape_one_hours_unselect_bg));
            onRightClick(tvRightBar);
            showFragment(1);

        }
    }

    public abstract void onRightClick(View view);

    public abstract void onLeftClick(View view);

    /**
     * Does nothing when index is out of range. For example, showFragment(1) with only one fragment
     * leaves the container unchanged, even though the tab styling has already switched.
     */
    private void showFragment(int index) {
        if (mFrameLayouts.size() > index) {
            FragmentTransaction transaction = getSupportFragmentManager()
                    .beginTransaction();
            Fragment fragment = mFrameLayouts.get(index);
            // Hiding before showing means that re-selecting the current tab hides and then shows
            // the same fragment in one transaction, which leaves it visible.
            transaction.hide(mFrameLayouts.get(lastPosition));
            if (!fragment.isAdded()) // 判断该添加之前是否添加过
            {
                transaction.add(R.id.framelayout, fragment);
            }
            transaction.show(fragment);
            // commit is asynchronous, but lastPosition is updated right away so the next click
            // hides this fragment.
            transaction.commit();
            lastPosition = index;

        }
    }


}
