/*
 * Shows one project's sign-in rows for a chosen day and lets the user submit supplementary sign-in
 * or sign-out records for the selected rows. The presenter's search results arrive in
 * signInDayList, which appends them to mSignInDetailInfoChecks, the list the adapter shows. Row
 * taps and the select-all control flip each row's check flag, and updateCheckedSignData rebuilds
 * mSignCheck from those flags. On send, updateAbnormal splits the selection into abnormalSignIn
 * and abnormalSignOut; the sign-in batch goes first and signResult chains the sign-out batch
 * before reloading.
 */
package com.pelvavia.labour.ui.signin.fragment;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.common.utils.utils.TimeUtils;
import com.pelvavia.labour.R;
import com.pelvavia.labour.base.BaseFragment;
import com.pelvavia.labour.module.Project;
import com.pelvavia.labour.module.ReplaceSignInfo;
import com.pelvavia.labour.module.SignInDetailInfoCheck;
import com.pelvavia.labour.net.api.ErrorCode;
import com.pelvavia.labour.ui.deal.contract.ReplaceSupplementContract;
import com.pelvavia.labour.ui.deal.presenter.ReplaceSupplementPresenter;
import com.pelvavia.labour.ui.signin.SignDealActivity;
import com.pelvavia.labour.ui.signin.adapter.RVReplaceSupplementAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ReplaceSupplementFragment extends BaseFragment<ReplaceSupplementPresenter> implements ReplaceSupplementContract.View {

    private RVReplaceSupplementAdapter mAdapter;
    /**
     * Rows shown by the adapter; the same list object is handed to setNewData each time, and each
     * row's check flag lives on its element.
     */
    private List<SignInDetailInfoCheck> mSignInDetailInfoChecks = new ArrayList<>();
    /**
     * Checked rows, rebuilt from the check flags by updateCheckedSignData, so it is stale after
     * any flag change until that method runs.
     */
    private List<SignInDetailInfoCheck> mSignCheck = new ArrayList<>();

    /**
     * Checked sign-type-1 rows still lacking a sign-in record, filled by updateAbnormal and sent
     * with the PJ82001 state.
     */
    private List<SignInDetailInfoCheck> abnormalSignIn = new ArrayList<>();
    /**
     * Checked sign-type-1 rows still lacking a sign-out record, sent with the PJ82002 state after
     * any sign-in batch has succeeded.
     */
    private List<SignInDetailInfoCheck> abnormalSignOut = new ArrayList<>();

    private Project mProject;

    @BindView(R.id.tv_all_num)
    TextView tvAllNum;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.tv_choose_all)
    TextView tvChooseAll;
    @BindView(R.id.et_sign_content)
    EditText etSignContent;
    @BindView(R.id.rl_send)
    CardView rlSend;

    /**
     * True while the request in flight is the sign-in batch, which tells signResult whether a
     * sign-out batch may still follow.
     */
    private boolean isSendSignIn;

    /**
     * Day being viewed; searches format it as a day, while submissions format it as a full
     * date-time.
     */
    private long mCurrentTime;
    private static ReplaceSupplementFragment mFragment;

    public static ReplaceSupplementFragment getInstance() {
        mFragment = new ReplaceSupplementFragment();
        return mFragment;
    }

    @Override
    protected int getContentViewId() {
        return R.layout.fragment_replace_supplement;
    }

    @Override
    protected ReplaceSupplementPresenter createPresenter() {
        return new ReplaceSupplementPresenter(getContext(), this);
    }

    /**
     * Stores the new day, and once the presenter exists also empties every list and the adapter
     * before searching that day, because signInDayList only appends. Before that only the time is
     * kept, and initData issues the first search with it. The reload relies on mProject and
     * mAdapter having been set in initView.
     */
    public void setCurrentTime(long timeStamp) {
        mCurrentTime = timeStamp;
        if (presenter != null) {
            mSignCheck.clear();
            abnormalSignIn.clear();
            abnormalSignOut.clear();
            mSignInDetailInfoChecks.clear();
            mAdapter.setNewData(mSignInDetailInfoChecks);
            presenter.searchSignInPersonDetail(mProject.getId(), TimeUtils.timeStamp2Date(mCurrentTime, TimeUtils.YEAR_MONTH_DAY));
        }
    }

    @Override
    protected void initView() {
        super.initView();
        ButterKnife.bind(this, mRootView);
        // The cast means this fragment only works when attached to a SignDealActivity.
        mProject = ((SignDealActivity) getActivity()).getProject();
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        recyclerview.setLayoutManager(manager);
        mAdapter = new RVReplaceSupplementAdapter(R.layout.sign_supplement_layout, mSignInDetailInfoChecks);
        recyclerview.setAdapter(mAdapter);
    }

    @Override
    protected void initData() {
        presenter.searchSignInPersonDetail(mProject.getId(), TimeUtils.timeStamp2Date(mCurrentTime, TimeUtils.YEAR_MONTH_DAY));
    }

    @Override
    protected void initListener() {
        // Taps on rows of sign type 0 are ignored. Otherwise every row sharing the tapped row's id
        // is set to the opposite of the tapped row's former state, so two unchecked rows with id 5
        // become checked together. Unchecking also restores the select-all label, since the list
        // is no longer fully selected.
        mAdapter.setOnItemChildClickListener((adapter, view, i) -> {
            if (view.getId() == R.id.rl_layout) {
                if (mSignInDetailInfoChecks.get(i).getSignType() == 0)
                    return;
                boolean wasChecked = mSignInDetailInfoChecks.get(i).isCheck();
                for (int i1 = 0; i1 < mSignInDetailInfoChecks.size(); i1++) {
                    if (mSignInDetailInfoChecks.get(i1).getId() == mSignInDetailInfoChecks.get(i).getId()) {
                        if (wasChecked) {
                            tvChooseAll.setText("全选");
                        }
                        mSignInDetailInfoChecks.get(i1).setCheck(!wasChecked);
                    }
                }
                mAdapter.setNewData(mSignInDetailInfoChecks);
                updateCheckedSignData();
                updateCheckNumber();
            }
        });
    }

    @Override
    public void onErrorCode(ErrorCode errorCode) {
        hideLoading();
        showToast(errorCode.getMessage());
    }

    @Override
    public void signInDayList(List<SignInDetailInfoCheck> signInDetailInfos) {
        hideLoading();
        // An empty response leaves the adapter untouched, but the count is still refreshed.
        if (signInDetailInfos.size() > 0) {
            mSignInDetailInfoChecks.addAll(signInDetailInfos);
            mAdapter.setNewData(mSignInDetailInfoChecks);
        }
        updateCheckNumber();
    }

    @Override
    public void signResult() {
        tvChooseAll.setText("全选");
        hideLoading();
        if (isSendSignIn) {
            abnormalSignIn.clear();
            if (abnormalSignOut.size() > 0) {
                isSendSignIn = false;
                showLoading();
                presenter.replaceSign(getReplaceSignData("PJ82002"));
            } else {
                showLoading();
                mSignInDetailInfoChecks.clear();
                presenter.searchSignInPersonDetail(mProject.getId(), TimeUtils.timeStamp2Date(mCurrentTime, TimeUtils.YEAR_MONTH_DAY));
                showToast("补卡成功");
                mSignCheck.clear();
            }
        } else {
            showLoading();
            abnormalSignOut.clear();
            mSignInDetailInfoChecks.clear();
            presenter.searchSignInPersonDetail(mProject.getId(), TimeUtils.timeStamp2Date(mCurrentTime, TimeUtils.YEAR_MONTH_DAY));
            showToast("补卡成功");
            mSignCheck.clear();
        }
    }

    @OnClick({R.id.tv_choose_all, R.id.rl_send})
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_choose_all:
                // The control's mode is read from its own label. With the select-all text showing,
                // it checks every eligible row and swaps the label; otherwise it unchecks them and
                // restores the text.
                if (tvChooseAll.getText().toString().equals("全选")) {
                    setAllChecked(true);
                    tvChooseAll.setText("取消");
                } else {
                    setAllChecked(false);
                    tvChooseAll.setText("全选");
                }
                mAdapter.setNewData(mSignInDetailInfoChecks);
                updateCheckedSignData();
                updateCheckNumber();
                break;
            case R.id.rl_send:
                // Something must be selected. updateAbnormal then keeps only rows that actually
                // miss a record, which can leave both batches empty.
                if (mSignCheck.size() == 0) {
                    showToast("请先选择补卡成员");
                    return;
                }
                updateAbnormal();

                if (abnormalSignIn.size() == 0 && abnormalSignOut.size() == 0) {
                    showToast("当前没有需要补卡的人员，请重新选择");
                    return;
                }
                // Sign-in supplements are sent first; sign-out ones follow in signResult()
                if (abnormalSignIn.size() > 0) {
                    isSendSignIn = true;
                    showLoading();
                    presenter.replaceSign(getReplaceSignData("PJ82001"));
                } else if (abnormalSignOut.size() > 0) {
                    isSendSignIn = false;
                    showLoading();
                    presenter.replaceSign(getReplaceSignData("PJ82002"));
                }


                break;
        }
    }

    /**
     * Builds one batch: PJ82001 takes abnormalSignIn, and any other state takes abnormalSignOut.
     * The memo is attached only when it is not blank after trimming, but the untrimmed text is
     * what gets sent. Rows are keyed by cstId, so when two rows share a cstId, only the later
     * row's userId is kept.
     */
    private ReplaceSignInfo getReplaceSignData(String type) {
        ReplaceSignInfo info = new ReplaceSignInfo();
        info.setSignState(type);
        info.setPrjId(mProject.getId());
        info.setWkDt(TimeUtils.timeStamp2Date(mCurrentTime, "yyyy-MM-dd HH:mm:ss"));
        if (!TextUtils.isEmpty(etSignContent.getText().toString().trim()))
            info.setMemo(etSignContent.getText().toString());
        if ("PJ82001".equals(type)) {
            Map<Long, Long> map = new HashMap<>();
            for (int i = 0; i < abnormalSignIn.size(); i++) {
                map.put(abnormalSignIn.get(i).getCstId(), abnormalSignIn.get(i).getUserId());
            }
            info.setCstIdUserIdMap(map);
        } else {
            Map<Long, Long> map = new HashMap<>();
            for (int i = 0; i < abnormalSignOut.size(); i++) {
                map.put(abnormalSignOut.get(i).getCstId(), abnormalSignOut.get(i).getUserId());
            }
            info.setCstIdUserIdMap(map);
        }
        return info;
    }

    private void updateCheckNumber() {
        // The total counts every loaded row, including sign-type-0 rows that can never be
        // selected.
        tvAllNum.setText("该项目总共" + mSignInDetailInfoChecks.size() + "人|已选" + mSignCheck.size() + "人");
    }

    private void updateCheckedSignData() {
        mSignCheck.clear();
        for (int i = 0; i < mSignInDetailInfoChecks.size(); i++) {
            if (mSignInDetailInfoChecks.get(i).isCheck()) {
                mSignCheck.add(mSignInDetailInfoChecks.get(i));
            }
        }
    }

    private void setAllChecked(boolean isCheck) {
        for (int i = 0; i < mSignInDetailInfoChecks.size(); i++) {
            if (mSignInDetailInfoChecks.get(i).getSignType() != 0)
                mSignInDetailInfoChecks.get(i).setCheck(isCheck);
        }
    }

    /**
     * Only checked rows of sign type 1 are classified. A row with no sign-in or sign-out time or
     * address goes to both lists. A row with no sign-in time or address but with a sign-out time
     * goes to the sign-in list only, and the reverse case goes to the sign-out list only. For
     * example, signInDt 08:00 with both sign-out fields empty lands only in abnormalSignOut. Rows
     * matching none of these tests are dropped.
     */
    private void updateAbnormal() {
        abnormalSignIn.clear();
        abnormalSignOut.clear();
        for (int i = 0; i < mSignCheck.size(); i++) {
            SignInDetailInfoCheck info = mSignCheck.get(i);
            if (info.getSignType() == 1) {
                if (TextUtils.isEmpty(info.getSignInDt())
                        && TextUtils.isEmpty(info.getSignInAddress())
                        && TextUtils.isEmpty(info.getSignOutDt())
                        && TextUtils.isEmpty(info.getSignOutAddress())) {
                    abnormalSignIn.add(info);
                    abnormalSignOut.add(info);
                }
                if (TextUtils.isEmpty(info.getSignInDt())
                        && TextUtils.isEmpty(info.getSignInAddress())
                        && !TextUtils.isEmpty(info.getSignOutDt())) {
                    abnormalSignIn.add(info);
                }
                if (TextUtils.isEmpty(info.getSignOutDt())
                        && TextUtils.isEmpty(info.getSignOutAddress())
                        && !TextUtils.isEmpty(info.getSignInDt())) {
                    abnormalSignOut.add(info);
                }
            }
        }
    }
}
