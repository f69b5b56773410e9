/*
 * Shows earlier submitted certification details read-only. transformation routes each stored
 * record by auth definition id into the team-size, date and address labels and a skill list, and
 * initCountSortView then draws those skills as gray chips with no click handling. setInformation
 * has to be called before initData, which runs those two steps in that order. The submit button
 * only closes the host activity, and errors are ignored.
 */
package com.pelvavia.labour.ui.auth.fragment;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.common.utils.utils.TimeUtils;
import com.pelvavia.labour.R;
import com.pelvavia.labour.base.BaseFragment;
import com.pelvavia.labour.component.MFlowLayout;
import com.pelvavia.labour.module.AuthInformation;
import com.pelvavia.labour.net.api.ErrorCode;
import com.pelvavia.labour.ui.auth.constract.GroupAuthProcessContract;
import com.pelvavia.labour.ui.auth.presenter.GroupAuthProcessPresenter;

import java.util.ArrayList;
import java.util.List;

public class GroupAuthProcessFragment extends BaseFragment<GroupAuthProcessPresenter> implements GroupAuthProcessContract.View {

    @BindView(R.id.mf_layout)
    MFlowLayout mfLayout;
    @BindView(R.id.tv_group_leave)
    TextView tvGroupLeave;
    @BindView(R.id.tv_group_time)
    TextView tvGroupTime;
    @BindView(R.id.tv_group_address)
    TextView tvGroupAddress;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;
    @BindView(R.id.ll_delete)
    LinearLayout llDelete;
    private ArrayList<AuthInformation> information;
    /**
     * Filled only by transformation and never cleared, so each initData call appends to it.
     */
    private List<String> mSelectCategory = new ArrayList<>();

    public static GroupAuthProcessFragment getInstance() {
        GroupAuthProcessFragment groupAuthEditFragment = new GroupAuthProcessFragment();
        return groupAuthEditFragment;
    }

    @Override
    protected GroupAuthProcessPresenter createPresenter() {
        return new GroupAuthProcessPresenter(getContext(), this);
    }

    public void setInformation(ArrayList<AuthInformation> information) {
        this.information = information;
    }

    @Override
    protected void initView() {
        super.initView();
        ButterKnife.bind(this, mRootView);
    }

    @Override
    protected void initData() {
        transformation();
        initCountSortView();
    }

    /**
     * Ids 4 or 1 add a skill, 5 or 2 set the date through TimeUtils.transTime, 7 sets team size,
     * and 6, 5 or 3 set the address, so an id-5 record fills both the date and the address label.
     */
    private void transformation() {
        if (information != null) {
            for (int i = 0; i < information.size(); i++) {
                if (information.get(i).getAuthDefId() == 4||information.get(i).getAuthDefId() == 1) {
                    mSelectCategory.add(information.get(i).getAuthContent());
                }
                if (information.get(i).getAuthDefId() == 5||information.get(i).getAuthDefId() == 2) {
                    tvGroupTime.setText(TimeUtils.transTime(information.get(i).getAuthContent()));
                }
                if (information.get(i).getAuthDefId() == 7) {
                    tvGroupLeave.setText(information.get(i).getAuthContent());
                }
                if (information.get(i).getAuthDefId() == 6||information.get(i).getAuthDefId() == 5||information.get(i).getAuthDefId() == 3) {
                    tvGroupAddress.setText(information.get(i).getAuthContent());
                }
            }
        }
    }

    /**
     * Unlike on the edit screen, chips get no click listener here, so the list cannot be changed.
     */
    private void initCountSortView() {
        mfLayout.removeAllViews();
        for (int i = 0; i < mSelectCategory.size(); i++) {
            TextView textView = getTextView(mSelectCategory.get(i));
            textView.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.shape_worker_skill_gray_bg));
            textView.setTextColor(ContextCompat.getColor(getContext(), R.color.color_black45));
            mfLayout.addView(textView);
        }
    }

    /**
     * Same chip inflation as the edit screen, but with 10-pixel vertical margins instead of 16.
     */
    private TextView getTextView(String categary) {
        TextView textView = (TextView) View.inflate(getContext(), R.layout.tv_work_sort, null);
        textView.setText(categary);
        textView.setTextSize(14);
        textView.requestLayout();
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.setMargins(20, 10, 20, 10);
        textView.setLayoutParams(params);
        return textView;
    }

    /**
     * Empty, since this screen never shows a loading indicator that would need hiding.
     */
    @Override
    public void onErrorCode(ErrorCode errorCode) {

    }

    /**
     * Sends nothing; it only closes the host activity.
     */
    @OnClick(R.id.tv_submit)
    public void onClick() {
        getActivity().finish();
    }

    @Override
    protected int getContentViewId() {
        return R.layout.fragment_group_auth_process_layout;
    }
}
