/*
 * Shows a worker's attendance for one project: a progress ring with three day counts, and a list
 * of abnormal sign-in days whose rows can request a supplementary sign-in or sign-out. initView
 * reads the project from the intent and builds the list adapter over mList. initData then asks the
 * presenter for the statistic and for the abnormal list, and their results come back through the
 * contract callbacks below. mList is the one list the adapter shows: each successful supplement
 * clears it and refetches, and each abnormal result is appended and reordered before display.
 */
package com.pelvavia.labour.ui.deal;

import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.pelvavia.labour.R;
import com.pelvavia.labour.arouter.ARouterUtils;
import com.pelvavia.labour.base.BaseTitleBarActivity;
import com.pelvavia.labour.component.progress.ArcProView;
import com.pelvavia.labour.module.Project;
import com.pelvavia.labour.module.SignInDetailInfo;
import com.pelvavia.labour.module.WorkerSignInStatistic;
import com.pelvavia.labour.net.api.ErrorCode;
import com.pelvavia.labour.ui.deal.adapter.RVSignDealAdapter;
import com.pelvavia.labour.ui.deal.contract.WorkerSignDealContract;
import com.pelvavia.labour.ui.deal.presenter.WorkerSignDealPresenter;
import com.pelvavia.labour.utils.UserUtils;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/ui/deal/WorkerSignDealActivity")
public class WorkerSignDealActivity extends BaseTitleBarActivity<WorkerSignDealPresenter>
        implements WorkerSignDealContract.View {

    @BindView(R.id.iv_sign_statistic)
    ImageView ivSignStatistic;
    @BindView(R.id.rl_sign_statistic)
    RelativeLayout rlSignStatistic;
    @BindView(R.id.arc_sign_pro)
    ArcProView arcSignPro;
    @BindView(R.id.tv_sign_worker_number)
    TextView tvSignWorkerNumber;
    @BindView(R.id.rl_sign_pro)
    RelativeLayout rlSignPro;
    @BindView(R.id.tv_sign_normal)
    TextView tvSignNormal;
    @BindView(R.id.ll_sign_normal)
    LinearLayout llSignNormal;
    @BindView(R.id.tv_sign_abnormal)
    TextView tvSignAbnormal;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.iv_remind)
    ImageView ivRemind;
    @BindView(R.id.tv_remind)
    TextView tvRemind;
    @BindView(R.id.rl_no_more_date)
    RelativeLayout rlNoMoreDate;
    /**
     * Passed unchanged as the sign flag of every supplement request.
     */
    private final int mIsSign = 1;
    /**
     * Backing list of the adapter, emptied in attendResult and refilled in signAbnormal.
     */
    private List<SignInDetailInfo> mList = new ArrayList<>();
    private RVSignDealAdapter mAdapter;
    private LinearLayoutManager mLinearLayoutManager;
    private Project mProject;
    /**
     * Marker compared against both supplement-confirmation fields of a row in transData.
     */
    private String PB01001 = "PB01001";


    @Override
    protected WorkerSignDealPresenter createPresenter() {
        return new WorkerSignDealPresenter(this, this);
    }

    @Override
    protected void initView() {
        super.initView();
        setTitle("考勤处理");
        ButterKnife.bind(this,this);
        // Must find a Project under this key, since initData and every request dereference
        // mProject.
        mProject = (Project) getIntent().getSerializableExtra("project");

        // Grey track behind a green, blue, green gradient arc.
        arcSignPro.setProgressColorBackground(ContextCompat.getColor(this, R.color.color_black10));
        arcSignPro.setOutGradient(ContextCompat.getColor(this, R.color.color_00D090),
                ContextCompat.getColor(this, R.color.color_00A0E9),
                ContextCompat.getColor(this, R.color.color_00D090));

        mLinearLayoutManager = new LinearLayoutManager(this);
        // The adapter is handed mList itself, so what mList holds when setNewData runs is what the
        // list displays.
        mAdapter = new RVSignDealAdapter(R.layout.worker_sign_deal_item_layout, mList);
        recyclerview.setLayoutManager(mLinearLayoutManager);
        recyclerview.setAdapter(mAdapter);
    }

    @Override
    protected void initData() {
        // Two requests start here but only one loading indicator, and whichever callback arrives
        // first hides it.
        showLoading();
        presenter.getSignStatistic(mProject.getId(), UserUtils.getUserId());
        presenter.getWorkerSignAbnormal(mProject.getId());
    }

    @Override
    protected void initListener() {
        // The supplement time is the row's sign date with 08:00:00 appended for sign-in or
        // 18:00:00 for sign-out, each sent with its own type code.
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            SignInDetailInfo info = mList.get(position);
            if (view.getId() == R.id.tv_supplement_sign_in) {
                showLoading();
                presenter.attendSignin(mProject.getId(), UserUtils.getCstId(), info.getSignDate() + " 08:00:00", "PJ82001", mIsSign, "");
            }
            if (view.getId() == R.id.tv_supplement_sign_out) {
                presenter.attendSignin(mProject.getId(), UserUtils.getCstId(), info.getSignDate() + " 18:00:00", "PJ82002", mIsSign, "");
            }
        });
    }

    @Override
    protected int getTitleContentView() {
        return R.layout.activity_worker_sign_deal;
    }

    @OnClick({R.id.rl_sign_statistic})
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.rl_sign_statistic) {
            // Opens the search screen with the member the presenter holds.
            ARouterUtils.startWorkerSignSearchActivity(presenter.getMember());
        }
    }

    /**
     * 获取考勤统计
     * @param signInStatistic
     */
    @Override
    public void signAllStatistic(WorkerSignInStatistic signInStatistic) {
        hideLoading();
        // Normal days are total minus abnormal. For example, 22 days with 3 abnormal draw 19 of 22
        // on the ring, and the three labels show 22, 19 and 3.
        arcSignPro.setProgress(signInStatistic.getCstCount() - signInStatistic.getAbNormalCount());
        arcSignPro.setMaxProgress(signInStatistic.getCstCount());

        // Html.fromHtml renders the count bold and coloured, followed by the unit character.
        String people = "<b><font color='#D9000000'>" + signInStatistic.getCstCount() + "</font></b>天";
        tvSignWorkerNumber.setText(Html.fromHtml(people));

        String sign_normal = "<b><font color='#D9000000'>" + (signInStatistic.getCstCount() - signInStatistic.getAbNormalCount()) + "</font></b>天";
        tvSignNormal.setText(Html.fromHtml(sign_normal));

        String sign_abnormal = "<strong><font color='#D9000000'>" + signInStatistic.getAbNormalCount() + "</font></strong>天";
        tvSignAbnormal.setText(Html.fromHtml(sign_abnormal));
    }

    /**
     * 补签
     */
    @Override
    public void attendResult() {
        // Emptying the list before refetching keeps signAbnormal, which appends, from duplicating
        // the old rows.
        mList.clear();
        mAdapter.setNewData(mList);
        presenter.getWorkerSignAbnormal(mProject.getId());
        showToast("补卡申请成功");
    }

    @Override
    public void signAbnormal(List<SignInDetailInfo> signInDetailInfos) {
        hideLoading();
        // An empty result leaves both the list and the no-data view unchanged.
        if (signInDetailInfos.size() > 0) {
            rlNoMoreDate.setVisibility(View.GONE);
            // Appends rather than replaces, so mList must be cleared first, as attendResult does.
            mList.addAll(signInDetailInfos);
            transData(mList);
            mAdapter.setNewData(mList);
        }

    }

    /**
     * 数据转换 将已经补签的数据移到队尾
     *
     * @param list
     */
    private void transData(List<SignInDetailInfo> list) {
        // Stable partition in place. A row whose sign-in or sign-out supplement field equals
        // PB01001 is appended to the end and removed from index, so the next row slides into
        // index. Any other row advances index. The loop runs size() times, once per original row,
        // so moved rows are not visited again. For example, [A*, B, C*] becomes [B, C*, A*], then
        // index moves to 1, then it becomes [B, A*, C*].
        int index = 0;
        for (int i = 0; i < list.size(); i++) {
            if (PB01001.equals(list.get(index).getInSupSignSure()) || PB01001.equals(list.get(index).getOutSupSignSure())) {
                list.add(list.get(index));
                list.remove(index);
            } else {
                index++;
            }
        }
    }

    @Override
    public void onErrorCode(ErrorCode errorCode) {
        // Hides the indicator and shows the message of whichever request failed.
        hideLoading();
        showToast(errorCode.getMessage());
    }
}
