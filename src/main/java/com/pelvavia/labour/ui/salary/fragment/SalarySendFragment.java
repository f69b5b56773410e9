/*
 * Hosts two child screens, the salary-send manager and the send history, in one container and
 * switches between them with two tab labels. getInstance packs the member and a history flag into
 * the arguments, and initView reads them back and builds the list of the two children. initView
 * then shows the first child. A tab click restyles both labels and calls showFragment.
 * showFragment hides the previously shown child and adds the target if needed, then shows it and
 * asks the history child to reload whenever it comes to the front.
 */
package com.pelvavia.labour.ui.salary.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.pelvavia.labour.R;
import com.pelvavia.labour.base.BaseFragment;
import com.pelvavia.labour.base.BasePresenter;
import com.pelvavia.labour.module.SalarySendMember;
import com.pelvavia.labour.net.api.ErrorCode;

import java.util.ArrayList;
import java.util.List;

public class SalarySendFragment extends BaseFragment {

    @BindView(R.id.tv_salary_send)
    TextView tvSalarySend;
    @BindView(R.id.tv_send_history)
    TextView tvSendHistory;
    @BindView(R.id.rl_worker_hours)
    RelativeLayout rlWorkerHours;
    @BindView(R.id.fl_contain)
    FrameLayout flContain;
    private boolean mIsShowHistory;
    private SalarySendMember mMember;
    /**
     * Holds the instance most recently created by getInstance; each call overwrites it.
     */
    static SalarySendFragment mFragment;
    /**
     * Order matters: index 0 is the send manager and index 1 is the history, matching the indices
     * used in onClick.
     */
    private final List<Fragment> mFragments = new ArrayList<>();

    public static SalarySendFragment getInstance(SalarySendMember member, boolean isShowHistory){
        mFragment = new SalarySendFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("member", member);
        bundle.putBoolean("isShowHistory", isShowHistory);
        mFragment.setArguments(bundle);
        return mFragment;
    }

    @Override
    protected void initView() {
        super.initView();
        ButterKnife.bind(this, mRootView);
        mMember = (SalarySendMember) getArguments().getSerializable("member");
        mIsShowHistory = getArguments().getBoolean("isShowHistory", false);
        // Clearing first keeps exactly two entries if initView runs again for a recreated view;
        // otherwise new children would be appended after the old ones at indices 0 and 1.
        mFragments.clear();
        mFragments.add(SalarySendManagerFragment.getInstance(mMember));
        mFragments.add(SalarySendHistoryFragment.getInstance(mMember));
        showFragment(0);

    }

    /**
     * Index of the child currently shown, starting at 0, so the first showFragment(0) hides and
     * then shows the same child in one transaction, ending visible.
     */
    int lastPosition;
    private void showFragment(int index) {
        FragmentManager supportFragmentManager = getChildFragmentManager();
        FragmentTransaction transaction = supportFragmentManager.beginTransaction();
        Fragment fragment = mFragments.get(index);
        transaction.hide(mFragments.get(lastPosition));
        // A child is added only once; later switches just toggle hide/show, so each child keeps
        // its state and loaded list.
        if (!fragment.isAdded()) {
            transaction.add(R.id.fl_contain, fragment);
        }
        transaction.show(fragment);
        transaction.commit();
        lastPosition = index;

        // The history list is reloaded on every switch to its tab. On the first switch its view
        // may not exist yet because commit runs later, and updateRvData returns early in that
        // case.
        if(fragment instanceof SalarySendHistoryFragment){
            SalarySendHistoryFragment historyFragment = (SalarySendHistoryFragment) fragment;
            historyFragment.updateRvData();
        }
    }

    @Override
    protected int getContentViewId() {
        return R.layout.fragment_send_salary_layout;
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    public void onErrorCode(ErrorCode errorCode) {

    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initListener() {
    }

    @Override
    @OnClick({R.id.tv_salary_send, R.id.tv_send_history})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_salary_send:
                updateNoteView(tvSalarySend);
                showFragment(0);
                break;
            case R.id.tv_send_history:
                updateNoteView(tvSendHistory);
                showFragment(1);
                break;
        }
    }

    /**
     * Matches by reference against the two bound labels and ignores any other view; each label
     * keeps its own selected and unselected background pair.
     */
    protected void updateNoteView(TextView textView) {
        if (textView == tvSendHistory) {
            tvSendHistory.setTextColor(ContextCompat.getColor(getContext(), R.color.color_whit));
            tvSendHistory.setBackground(getContext().getDrawable(R.drawable.shape_half_hours_selected_bg));
            tvSalarySend.setTextColor(ContextCompat.getColor(getContext(), R.color.color_black85));
            tvSalarySend.setBackground(getContext().getDrawable(R.drawable.shape_one_hours_unselect_bg));
        } else if (textView == tvSalarySend) {
            tvSalarySend.setTextColor(ContextCompat.getColor(getContext(), R.color.color_whit));
            tvSalarySend.setBackground(getContext().getDrawable(R.drawable.shape_one_hours_selected_bg));
            tvSendHistory.setTextColor(ContextCompat.getColor(getContext(), R.color.color_black85));
            tvSendHistory.setBackground(getContext().getDrawable(R.drawable.shape_half_hours_unselect_bg));
        }
    }
}
