/*
 * Shows the members of one project for a given day, lets the user tick some of them, and posts the
 * ticked ones on the default EventBus before closing. initView reads the project, date and
 * preselected ids from the intent and attaches an adapter over mSignCheck; initData asks the
 * presenter for the day's list, which comes back through signInDetailInfoCheck. Without a date
 * extra the screen becomes single choice for today. Every selection change edits the flags inside
 * mSignCheck and hands that same list back to the adapter.
 */
package com.pelvavia.labour.ui.deal;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.common.utils.utils.TimeUtils;
import com.pelvavia.labour.R;
import com.pelvavia.labour.base.BaseTitleBarActivity;
import com.pelvavia.labour.event.SignMemberEvent;
import com.pelvavia.labour.module.Project;
import com.pelvavia.labour.module.SignInDetailInfoCheck;
import com.pelvavia.labour.net.api.ErrorCode;
import com.pelvavia.labour.ui.deal.adapter.RVSignMemberAdapter;
import com.pelvavia.labour.ui.deal.contract.ReplaceSignMemberContract;
import com.pelvavia.labour.ui.deal.presenter.ReplaceSignMemberPresenter;
import com.pelvavia.labour.utils.CurrentTimeUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ReplaceSignMemberActivity extends BaseTitleBarActivity<ReplaceSignMemberPresenter> implements ReplaceSignMemberContract.View {

    @BindView(R.id.tv_all_num)
    TextView tvAllNum;
    @BindView(R.id.tv_choose_all)
    TextView tvChooseAll;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;

    private Project mProject;
    private RVSignMemberAdapter mRvSignMemberAdapter;
    private String mCurrentTime;
    /**
     * True when no date was passed in; it hides the select-all control and makes a tap clear other
     * ticks.
     */
    private boolean isSingleChoice;
    /**
     * The one list shared by the adapter, the click handlers and the final result; items carry
     * their own check flag.
     */
    List<SignInDetailInfoCheck> mSignCheck = new ArrayList<>();
    /**
     * Customer ids to pre-tick, held as strings and parsed to Long in transform; transform needs
     * this list to be non-null.
     */
    private ArrayList<String> mCstIdsExtra;

    @Override
    protected int getTitleContentView() {
        return R.layout.activity_replace_sign_member;
    }

    @Override
    protected ReplaceSignMemberPresenter createPresenter() {
        return new ReplaceSignMemberPresenter(this, this);
    }

    @Override
    protected void initView() {
        super.initView();
        ButterKnife.bind(this, this);
        setTitle("人员选择");

        mProject = (Project) getIntent().getSerializableExtra("project");
        mCurrentTime = getIntent().getStringExtra("current_time");
        mCstIdsExtra = getIntent().getStringArrayListExtra("ids");

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        mRvSignMemberAdapter = new RVSignMemberAdapter(R.layout.sign_member_layout, mSignCheck);

        recyclerview.setLayoutManager(layoutManager);
        recyclerview.setAdapter(mRvSignMemberAdapter);
    }

    @Override
    protected void initData() {
        showLoading();
        // An empty or missing date means single choice with today's date formatted as
        // year-month-day, taken from CurrentTimeUtils.
        if (TextUtils.isEmpty(mCurrentTime)) {
            isSingleChoice = true;//是否是单选
            tvChooseAll.setVisibility(View.GONE);
            mCurrentTime = TimeUtils.timeStamp2Date(CurrentTimeUtils.getCurrentTime(), TimeUtils.YEAR_MONTH_DAY);
        }
        // mProject must have arrived in the intent, or getId fails here.
        presenter.searchSignInPersonDetail(mProject.getId(), mCurrentTime);

    }

    @Override
    protected void initListener() {
        super.initListener();
        mRvSignMemberAdapter.setOnItemClickListener((adapter, view, position) -> {
            for (int i = 0; i < mSignCheck.size(); i++) {
                SignInDetailInfoCheck infoCheck = mSignCheck.get(position);
                // In single choice every item is cleared; the tapped item is also cleared when the
                // loop reaches it, so its toggle then always sets it to true.
                if (isSingleChoice) mSignCheck.get(i).setCheck(false);
                // Items are matched by id rather than by position, so every item sharing the
                // tapped id gets toggled.
                if (mSignCheck.get(i).getId() == infoCheck.getId()) mSignCheck.get(i).setCheck(!infoCheck.isCheck());
            }
            mRvSignMemberAdapter.setNewData(mSignCheck);
        });

    }

    @Override
    public void onErrorCode(ErrorCode errorCode) {
        super.onErrorCode(errorCode);
        hideLoading();
        showToast(errorCode.getMessage());
    }

    @Override
    public void signInDayList(List<SignInDetailInfoCheck> signInDetailInfoChecks) {
        hideLoading();
        // Appends to the list the adapter already holds, then marks preselected items before
        // refreshing.
        mSignCheck.addAll(signInDetailInfoChecks);
        transform(mSignCheck);
        mRvSignMemberAdapter.setNewData(mSignCheck);
        // The count comes from the incoming list, not from mSignCheck.
        tvAllNum.setText("项目总人数" + signInDetailInfoChecks.size() + "人");
    }

    private void transform(List<SignInDetailInfoCheck> signCheck) {
        for (int j = 0; j < signCheck.size(); j++) {
            SignInDetailInfoCheck signInDetailInfoCheck = signCheck.get(j);
            for (int i = 0; i < mCstIdsExtra.size(); i++) {
                // A non-numeric id string throws NumberFormatException here; for ids "12" and
                // "40", items with cstId 12 or 40 end up ticked.
                if (signInDetailInfoCheck.getCstId() == Long.valueOf(mCstIdsExtra.get(i))) {
                    signInDetailInfoCheck.setCheck(true);
                }
            }
        }
    }

    @Override
    @OnClick({R.id.tv_choose_all, R.id.tv_submit})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_choose_all:
                // The label text is the only record of the select-all state: "全选" selects
                // everything and switches to "取消", which clears everything and switches back.
                if (tvChooseAll.getText().toString().equals("全选")) {
                    selectAll(true);
                    tvChooseAll.setText("取消");
                } else {
                    selectAll(false);
                    tvChooseAll.setText("全选");
                }
                break;
            case R.id.tv_submit:
                // The event carries only ticked items, possibly an empty list, and the screen
                // closes right after posting.
                EventBus.getDefault().post(new SignMemberEvent(transAllCheck()));
                finish();
                break;
        }
    }

    private void selectAll(boolean isCheck) {
        for (int i = 0; i < mSignCheck.size(); i++) {
            mSignCheck.get(i).setCheck(isCheck);
        }
        mRvSignMemberAdapter.setNewData(mSignCheck);
    }

    /**
     * Keeps the ticked items in list order.
     */
    private List<SignInDetailInfoCheck> transAllCheck() {
        List<SignInDetailInfoCheck> sign = new ArrayList<>();
        for (int i = 0; i < mSignCheck.size(); i++) {
            if (mSignCheck.get(i).isCheck()) {
                sign.add(mSignCheck.get(i));
            }
        }
        return sign;
    }

}
