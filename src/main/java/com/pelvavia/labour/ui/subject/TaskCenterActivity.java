/*
 * Shows a screen with three clickable rows, each with a pending-count badge, above a pager holding
 * one TaskCenterFragment page per row. initView reads the intent extras and settles the project:
 * the extra first, then the current project. It then builds the worker or team page list, hands it
 * to the pager and marks the starting row through showDeal. initData then calls updateDealCount,
 * which asks one of two count endpoints and writes the answers into the badges. mType and mProject
 * are set once in initView and later read by updateDealCount and getProject, so initView must run
 * before either is used.
 */
package com.pelvavia.labour.ui.subject;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.pelvavia.labour.R;
import com.pelvavia.labour.base.BasePresenter;
import com.pelvavia.labour.base.BaseTitleBarActivity;
import com.pelvavia.labour.component.NoScrollViewPager;
import com.pelvavia.labour.module.DealCountInfo;
import com.pelvavia.labour.module.Project;
import com.pelvavia.labour.net.api.ApiFactory;
import com.pelvavia.labour.net.api.CommonCallBack;
import com.pelvavia.labour.net.api.ErrorCode;
import com.pelvavia.labour.ui.subject.adapter.MViewPagerAdapter;
import com.pelvavia.labour.ui.task.fragment.TaskCenterFragment;
import com.pelvavia.labour.utils.CurrentProjectUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Task center: three rows (notes, salaries, attendance) with their pending counts above a pager
 * that shows the matching TaskCenterFragment. "type" picks the worker's own tabs (WORKER) or the
 * team's (CREATE, MANAGER); "deal_type" picks the row shown first; "project" is the project the
 * tabs work on (getProject), the current project when absent.
 */
@Route(path = "/ui/subject/TaskCenterActivity")
public class TaskCenterActivity extends BaseTitleBarActivity {
    /**
     * Values of the "type" extra. Only WORKER is tested by value, so CREATE, MANAGER and any other
     * number all take the team branch in initView and updateDealCount.
     */
    public static final int WORKER = 0;
    public static final int CREATE = 1;
    public static final int MANAGER = 2;

    /**
     * Values of the "deal_type" extra, which are also pager positions. showDeal passes them
     * straight to setCurrentItem, so their order must match the order in which initView adds the
     * pages.
     */
    public static final int NOTE_DEAL = 0;
    public static final int SALARY_DEAL = 1;
    public static final int SIGN_DEAL = 2;

    /**
     * Each row has a title (tv_*_deal), a badge (tv_*_remind) and a clickable container
     * (rl_*_deal). The titles' layout text also becomes the page titles.
     */
    @BindView(R.id.tv_note_deal)
    TextView tvNoteDeal;
    @BindView(R.id.tv_note_remind)
    TextView tvNoteRemind;
    @BindView(R.id.rl_note_deal)
    RelativeLayout rlNoteDeal;
    @BindView(R.id.rl_note)
    CardView rlNote;
    @BindView(R.id.tv_salary_deal)
    TextView tvSalaryDeal;
    @BindView(R.id.tv_salary_remind)
    TextView tvSalaryRemind;
    @BindView(R.id.rl_salary_deal)
    RelativeLayout rlSalaryDeal;
    @BindView(R.id.cv_note)
    CardView cvNote;
    @BindView(R.id.tv_sign_in_deal)
    TextView tvSignInDeal;
    @BindView(R.id.tv_sign_in_remind)
    TextView tvSignInRemind;
    @BindView(R.id.rl_sign_in_deal)
    RelativeLayout rlSignInDeal;
    @BindView(R.id.cv_not_deal)
    CardView cvNotDeal;
    @BindView(R.id.viewpager)
    NoScrollViewPager viewpager;

    /**
     * Taken from the "type" extra, WORKER when absent; it picks both the set of pages and the
     * count endpoint.
     */
    private int mType;
    /**
     * Stays null only when there is neither a "project" extra nor a current project;
     * updateDealCount then returns early.
     */
    private Project mProject;

    @Override
    protected int getTitleContentView() {
        return R.layout.activity_task_center;
    }

    @Override
    protected BasePresenter createPresenter() {
        // No presenter; the counts are fetched directly through ApiFactory in updateDealCount.
        return null;
    }

    @Override
    protected void initView() {
        super.initView();
        setTitle("任务中心");
        // Binding must come before any bound view is read below, since the @BindView fields stay
        // null until this call.
        ButterKnife.bind(this);
        mType = getIntent().getIntExtra("type", WORKER);
        // getSerializableExtra gives null when the extra is missing, which triggers the fallback
        // below.
        mProject = (Project) getIntent().getSerializableExtra("project");
        if (mProject == null) {
            mProject = CurrentProjectUtils.getCurrentProject();
        }

        List<Fragment> fragments = new ArrayList<>();
        // Pages are added in note, salary, sign order so that position 0, 1 and 2 line up with
        // NOTE_DEAL, SALARY_DEAL and SIGN_DEAL.
        if (mType == WORKER) {
            fragments.add(TaskCenterFragment.getInstance(TaskCenterFragment.WORKER_NOTE_DEAL));
            fragments.add(TaskCenterFragment.getInstance(TaskCenterFragment.WORKER_SALARY_DEAL));
            fragments.add(TaskCenterFragment.getInstance(TaskCenterFragment.WORKER_SIGN_DEAL));
        } else {
            fragments.add(TaskCenterFragment.getInstance(TaskCenterFragment.GROUP_NOTE_DEAL));
            fragments.add(TaskCenterFragment.getInstance(TaskCenterFragment.GROUP_SALARY_DEAL));
            fragments.add(TaskCenterFragment.getInstance(TaskCenterFragment.Group_SIGN_DEAL));
        }
        // Page titles are read from the row labels set in the layout, in the same order as the
        // pages.
        String[] titles = {tvNoteDeal.getText().toString(), tvSalaryDeal.getText().toString(),
                tvSignInDeal.getText().toString()};
        // All three pages stay alive: their lists register with EventBus once, in initData.
        viewpager.setOffscreenPageLimit(fragments.size());
        viewpager.setAdapter(new MViewPagerAdapter(getSupportFragmentManager(), fragments, titles));
        // With no "deal_type" extra the note page is shown and the note title is coloured as
        // chosen.
        showDeal(getIntent().getIntExtra("deal_type", NOTE_DEAL));
    }

    @Override
    protected void initData() {
        // Counts load once when the screen opens; other code can call the public updateDealCount
        // to load them again.
        updateDealCount();
    }

    /**
     * The project the task lists work on: the "project" extra, else the current project; null
     * only when there is neither.
     */
    public Project getProject() {
        return mProject;
    }

    /**
     * Reloads the pending counts shown on the three rows.
     */
    public void updateDealCount() {
        // Without a project there is no id to ask with, so no request is made and the badges keep
        // their layout state.
        if (mProject == null) {
            return;
        }
        CommonCallBack<DealCountInfo> callBack = new CommonCallBack<DealCountInfo>() {
            @Override
            public void onResponse(DealCountInfo info) {
                // The answer can arrive after the screen started finishing; writing to its views
                // is then skipped, and a null body also leaves the badges untouched.
                if (isFinishing() || info == null) {
                    return;
                }
                showCount(tvNoteRemind, info.getManHourUnConfirmCount());
                showCount(tvSalaryRemind, info.getSalaryUnConfirmCount());
                // The same third badge shows the abnormal-sign count for a worker and the
                // unconfirmed-sign count for the team.
                showCount(tvSignInRemind, mType == WORKER ? info.getExceptionSignCount() : info.getUnConfirmSignCount());
            }

            @Override
            public void onFailture(ErrorCode errorCode) {
                onErrorCode(errorCode);
            }
        };
        // Workers ask labourDealCount and every other type asks projectDealCount, both with the
        // project id. Both share the one callback above.
        if (mType == WORKER) {
            ApiFactory.getInstance().labourDealCount(mProject.getId(), callBack);
        } else {
            ApiFactory.getInstance().projectDealCount(mProject.getId(), callBack);
        }
    }

    /**
     * Caps the text and hides empty badges. For example, 150 shows "99+", 7 shows "7", and 0 or a
     * negative count hides the badge.
     */
    private void showCount(TextView textView, int count) {
        textView.setText(count > 99 ? "99+" : String.valueOf(count));
        textView.setVisibility(count > 0 ? View.VISIBLE : View.GONE);
    }

    @OnClick({R.id.rl_note_deal, R.id.rl_salary_deal, R.id.rl_sign_in_deal})
    @Override
    public void onClick(View v) {
        // Each row id maps to its deal type; any other view id does nothing.
        switch (v.getId()) {
            case R.id.rl_note_deal:
                showDeal(NOTE_DEAL);
                break;
            case R.id.rl_salary_deal:
                showDeal(SALARY_DEAL);
                break;
            case R.id.rl_sign_in_deal:
                showDeal(SIGN_DEAL);
                break;
        }
    }

    /**
     * Shows the page of one row and marks that row as chosen.
     */
    private void showDeal(int dealType) {
        // The false argument switches off the smooth-scroll animation, so the page changes at
        // once.
        viewpager.setCurrentItem(dealType, false);
        int chosen = ContextCompat.getColor(this, R.color.color_4B86FB);
        int other = ContextCompat.getColor(this, R.color.color_black85);
        // One title takes the chosen colour when dealType is one of the three constants; any other
        // value leaves all three in the other colour.
        tvNoteDeal.setTextColor(dealType == NOTE_DEAL ? chosen : other);
        tvSalaryDeal.setTextColor(dealType == SALARY_DEAL ? chosen : other);
        tvSignInDeal.setTextColor(dealType == SIGN_DEAL ? chosen : other);
    }
}
