/*
 * Lists a project's work records so the user can correct their recorded wage, searching either by
 * a chosen date or by a chosen worker. initView reads the project from the intent and builds the
 * list and date picker, and initData asks the presenter for workers. workerResult then loads page
 * 0 for today. Picking a date or a worker resets paging, clears the list and starts a new query,
 * and load-more repeats whichever query isSearchByData names. A correction rewrites the record in
 * transNoteData, sends it through the presenter, and reverseNoteSuccess puts the updated record
 * back into the list.
 */
package com.pelvavia.labour.ui.note;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.graphics.drawable.Drawable;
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

import com.common.utils.utils.ClickUtil;
import com.common.utils.utils.KeyBoardUtil;
import com.common.utils.utils.NumberUtils;
import com.common.utils.utils.TimeUtils;
import com.common.utils.utils.glide.GlideUtil;
import com.pelvavia.labour.R;
import com.pelvavia.labour.arouter.ARouterUtils;
import com.pelvavia.labour.base.BaseTitleBarActivity;
import com.pelvavia.labour.constant.AppConstant;
import com.pelvavia.labour.constant.WorkType;
import com.pelvavia.labour.module.Member;
import com.pelvavia.labour.module.NoteReverseBean;
import com.pelvavia.labour.module.Project;
import com.pelvavia.labour.net.api.ErrorCode;
import com.pelvavia.labour.ui.mine.AvatarActivity;
import com.pelvavia.labour.ui.note.adapter.RVNoteReverseDetailAdapter;
import com.pelvavia.labour.ui.note.constract.SearchNoteReverseContract;
import com.pelvavia.labour.ui.note.dialog.ReverseSearchNoteDialog;
import com.pelvavia.labour.ui.note.dialog.SearchReverseNoteDialog;
import com.pelvavia.labour.ui.note.presenter.SearchNoteReversePresenter;
import com.pelvavia.labour.utils.AndroidTimePickerUtils;
import com.pelvavia.labour.utils.CurrentTimeUtils;
import com.pelvavia.labour.utils.ImageUtils;
import com.pelvavia.labour.utils.UserUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

@Route(path = "/ui/note/SearchNoteReverseActivity")
public class SearchNoteReverseActivity extends BaseTitleBarActivity<SearchNoteReversePresenter> implements SearchNoteReverseContract.View {

    @BindView(R.id.tv_project_name)
    TextView tvProjectName;
    @BindView(R.id.iv_avatar)
    ImageView ivAvatar;
    @BindView(R.id.rl_worker_item)
    RelativeLayout rlWorkerItem;
    @BindView(R.id.rl_time_item)
    RelativeLayout rlTimeItem;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.iv_remind)
    ImageView ivRemind;
    @BindView(R.id.tv_remind)
    TextView tvRemind;
    @BindView(R.id.rl_no_more_date)
    RelativeLayout rlNoMoreDate;
    @BindView(R.id.tv_worker_name)
    TextView tvWorkerName;
    @BindView(R.id.tv_choose_time)
    TextView tvChooseTime;

    /**
     * Backing list shared with the adapter: a new query clears it and each returned page is
     * appended to it.
     */
    private List<NoteReverseBean> mNoteManagerInfos = new ArrayList<>();
    /**
     * Filled by workerResult with addAll, so a second worker result would append duplicates rather
     * than replace the list.
     */
    private List<Member> mMembers = new ArrayList<>();
    private RVNoteReverseDetailAdapter mAdapter;
    private AndroidTimePickerUtils mTimePicker;
    private Project mProject;
    /**
     * Zero-based page sent to the presenter: set to 0 by a new query, incremented by load-more,
     * and decremented again if that load fails.
     */
    private int page; //页数
    private Calendar instance = Calendar.getInstance();
    /**
     * Date of the current date query; load-more reuses it and the picker opens at it.
     */
    private Date mDate = new Date();
    /**
     * Set only by the worker dialog; load-more reads it only when isSearchByData is false, which
     * happens only after a worker is picked.
     */
    private Member selectMember; //选择当前的对象
    private boolean isSearchByData = true; //代表根据时间查询的数据[true] 根据人员查询的数据[false]
    /**
     * Record being corrected: set when the wage dialog confirms, rewritten by transNoteData, then
     * matched by id in reverseNoteSuccess.
     */
    private NoteReverseBean mNoteReverseBean;
    /**
     * Highlighted and grey arrow icons that updateWorkerUI swaps between the worker and time
     * labels.
     */
    private Drawable mDrawable, mDrawableGray;

    @Override
    protected SearchNoteReversePresenter createPresenter() {
        return new SearchNoteReversePresenter(this, this);
    }

    @Override
    protected void initView() {
        super.initView();
        ButterKnife.bind(this, this);
        // The intent must carry a Project under "project"; updateInitUI, initData and every query
        // use mProject without a null check.
        mProject = (Project) getIntent().getSerializableExtra("project");
        setTitle("记工校正");
        updateInitUI();
        mDrawable = ContextCompat.getDrawable(this, R.mipmap.icon_search_reverse_down);
        // setCompoundDrawables draws a drawable only with bounds set, so the intrinsic size is
        // applied first; mDrawableGray gets the same treatment below.
        mDrawable.setBounds(0, 0, mDrawable.getMinimumWidth(), mDrawable.getMinimumHeight());
        tvWorkerName.setCompoundDrawables(null, null, mDrawable, null);

        mDrawableGray = ContextCompat.getDrawable(this, R.mipmap.icon_team_search_down);
        mDrawableGray.setBounds(0, 0, mDrawableGray.getMinimumWidth(), mDrawableGray.getMinimumHeight());

    }

    private void updateInitUI() {
        tvChooseTime.setText(TimeUtils.timeStamp2Date(CurrentTimeUtils.getCurrentTime(), TimeUtils.YEAR_MONTH_DAY_COMPLETE_STRUCTURE));
        tvProjectName.setText(mProject.getPrjNm());
        LinearLayoutManager manager = new LinearLayoutManager(this);
        recyclerview.setLayoutManager(manager);
        mAdapter = new RVNoteReverseDetailAdapter(R.layout.note_reverse_item, mNoteManagerInfos);
        recyclerview.setAdapter(mAdapter);
        // 初始化时间选择器
        mTimePicker = AndroidTimePickerUtils.getInstance().getTimePicker(this, (date, v) -> { // 选中事件回调
            // Choosing a date switches the header to date mode and restarts the query at page 0
            // with an empty list for the picked day.
            updateWorkerUI(false); //切换为按时间查询的样式
            mDate.setTime(date.getTime());
            tvChooseTime.setText(TimeUtils.timeStamp2Date(date.getTime(), TimeUtils.YEAR_MONTH_DAY_COMPLETE_STRUCTURE));
            showLoading();
            // Resetting the page and clearing the list first is what makes searchNoteResult's
            // append show only the new day's records.
            page = 0;
            isSearchByData = true;
            mNoteManagerInfos.clear();
            mAdapter.setNewData(mNoteManagerInfos);
            presenter.getNoteByDt(mProject.getId(), TimeUtils.timeStamp2Date(date.getTime(), TimeUtils.YEAR_MONTH_DAY), page);
        }, new boolean[]{true, true, true, false, false, false});
    }

    @Override
    protected void initData() {
        // Only the worker list is fetched here; the first record query is chained from
        // workerResult.
        showLoading();
        presenter.getWorker(mProject.getId());
    }

    @Override
    protected void initListener() {
        mAdapter.setOnItemChildClickListener((adapter, view, i) -> {
            if (view.getId() == R.id.tv_reverse) {
                // The wage dialog opens only when ClickUtil.isFastClick returns true.
                if (ClickUtil.isFastClick()) {
                    // 弹出校正金额对话框
                    SearchReverseNoteDialog.getInstance().setInit(mNoteManagerInfos.get(i)).setOnItemListener((money) -> {
                        // get(i) returns the same object the list holds, so transNoteData changes
                        // the shown entry before the server answers.
                        mNoteReverseBean = mNoteManagerInfos.get(i);
                        KeyBoardUtil.closeKeyboard(this);
                        transNoteData(money);
                        showLoading();
                        presenter.reverseNote(mNoteReverseBean);
                    }).show(getSupportFragmentManager(), "");
                }
            }
            if (view.getId() == R.id.iv_image_1) {
                // Each thumbnail iv_image_N opens element N-1 of the record's relative paths,
                // prefixed with the avatar base URL.
                ARouterUtils.startAvatarActivity(AppConstant.avatarUrl() + mNoteManagerInfos.get(i).getRelPathList().get(0), AvatarActivity.URI_HTTP);
            }

            if (view.getId() == R.id.iv_image_2) {
                ARouterUtils.startAvatarActivity(AppConstant.avatarUrl() + mNoteManagerInfos.get(i).getRelPathList().get(1), AvatarActivity.URI_HTTP);
            }

            if (view.getId() == R.id.iv_image_3) {
                ARouterUtils.startAvatarActivity(AppConstant.avatarUrl() + mNoteManagerInfos.get(i).getRelPathList().get(2), AvatarActivity.URI_HTTP);
            }

            if (view.getId() == R.id.iv_image_4) {
                ARouterUtils.startAvatarActivity(AppConstant.avatarUrl() + mNoteManagerInfos.get(i).getRelPathList().get(3), AvatarActivity.URI_HTTP);
            }

            if (view.getId() == R.id.rl_show_more) {
                // Toggles the row's bottom section: expanded sets the arrow to 0°, collapsed to
                // 180°.
                LinearLayout llBottomContain = (LinearLayout) mAdapter.getViewByPosition(i, R.id.ll_bottom_contain);
                ImageView ivShowMore = (ImageView) mAdapter.getViewByPosition(i, R.id.iv_show_more);
                if (llBottomContain.getVisibility() == View.GONE) {
                    llBottomContain.setVisibility(View.VISIBLE);
                    ivShowMore.setRotation(0f);
                } else {
                    llBottomContain.setVisibility(View.GONE);
                    ivShowMore.setRotation(180f);
                }
            }
        });
        // The page is advanced before the request; onErrorCode steps it back if this load fails.
        mAdapter.setOnLoadMoreListener(() -> {
            page++;
            showLoading();
            if (isSearchByData) { //查询的当前时间的数据
                presenter.getNoteByDt(mProject.getId(), TimeUtils.timeStamp2Date(mDate.getTime(), TimeUtils.YEAR_MONTH_DAY), page);
                return;
            }
            presenter.getNoteByCstId(mProject.getId(), selectMember.getCstId(), page);
        }, recyclerview);

    }


    /**
     * 根据数据来源 转换数据
     *
     * @param money 校正后的金额
     */
    private void transNoteData(double money) {
        // For price type "PJ10011" with a half-day or one-day work length, a lower wage is
        // absorbed first by reward and then by onWkAmt, and a higher wage is added to onWkAmt. All
        // other records go to reverseForRew. Example: rcdWkAmt 300, money 250, reward 20: the
        // difference 50 exceeds the reward, so diffRecord is 30, onWkAmt drops by 30 and reward
        // becomes 0. With reward 80, reward becomes 30 instead.
        if ("PJ10011".equals(mNoteReverseBean.getPrcTp())) {
            if (mNoteReverseBean.getWkLnth() == WorkType.HARFWORK.getValue() || mNoteReverseBean.getWkLnth() == WorkType.ONEWORK.getValue()) {
                if (mNoteReverseBean.getRcdWkAmt() > money) { //当前更改金额小于记账金额
                    if (mNoteReverseBean.getReward() > (mNoteReverseBean.getRcdWkAmt() - money)) { //奖励大于金额之差
                        mNoteReverseBean.setReward(mNoteReverseBean.getReward() - (mNoteReverseBean.getRcdWkAmt() - money)); //用奖励抵消差额
                    } else {
                        double diffRecord = (mNoteReverseBean.getRcdWkAmt() - money) - mNoteReverseBean.getReward(); //差额扣除奖励后的剩余部分
                        mNoteReverseBean.setOnWkAmt(mNoteReverseBean.getOnWkAmt() - diffRecord); //修改流水金额
                        mNoteReverseBean.setReward(0);
                    }
                } else { //当前修改金额大于记账
                    // An unchanged amount also lands here and adds 0.
                    mNoteReverseBean.setOnWkAmt(mNoteReverseBean.getOnWkAmt() + (money - mNoteReverseBean.getRcdWkAmt())); //流水 = 流水 + 记账与修改之差
                }
            } else {
                reverseForRew(money);
            }
        } else {
            reverseForRew(money);
        }

        // 记录校正内容
        String rcdWkLd = TimeUtils.timeStamp2Date(CurrentTimeUtils.getCurrentTime(), TimeUtils.YEAR_MONTH_DAY_COMPLETE_STRUCTURE)
                + "[" + UserUtils.getUserInfo().getName() + "]" + "将记工工资由" + NumberUtils.format2(mNoteReverseBean.getRcdWkAmt())
                + "元改为" + NumberUtils.format2(money) + "元。";
        // The description quotes the old rcdWkAmt, so it must be built before the next line
        // overwrites the amount.
        mNoteReverseBean.setRcdWkDesc(rcdWkLd);
        mNoteReverseBean.setRcdWkAmt(money);
        // The confirmation status depends on whether the record's user id equals the logged-in
        // user's id.
        if (mNoteReverseBean.getUserId() == UserUtils.getUserId()) {
            mNoteReverseBean.setCnfmSts("PJ80001");
        } else {
            mNoteReverseBean.setCnfmSts("PJ80002");
        }
    }

    /**
     * 通过奖励与没收金额调整差额
     */
    private void reverseForRew(double money) {
        // A decrease uses up reward first and adds any remainder to forfeit. An increase uses up
        // forfeit first and adds any remainder to reward. Example: rcdWkAmt 200, money 260,
        // forfeit 40: the difference 60 exceeds 40, so diffRecord is 20, reward rises by 20 and
        // forfeit becomes 0. A difference equal to the reward or forfeit takes the else branch and
        // leaves both at 0.
        if (mNoteReverseBean.getRcdWkAmt() > money) {
            if (mNoteReverseBean.getReward() > (mNoteReverseBean.getRcdWkAmt() - money)) { //奖励大于金额之差
                mNoteReverseBean.setReward(mNoteReverseBean.getReward() - (mNoteReverseBean.getRcdWkAmt() - money)); //用奖励抵消差额
            } else { //奖励不足以抵消差额
                double diffRecord = (mNoteReverseBean.getRcdWkAmt() - money) - mNoteReverseBean.getReward(); //差额扣除奖励后的剩余部分
                mNoteReverseBean.setForfeit(mNoteReverseBean.getForfeit() + diffRecord);
                mNoteReverseBean.setReward(0);
            }
        } else {
            if (mNoteReverseBean.getForfeit() > (money - mNoteReverseBean.getRcdWkAmt())) { //没收大于金额之差
                mNoteReverseBean.setForfeit(mNoteReverseBean.getForfeit() - (money - mNoteReverseBean.getRcdWkAmt())); //用没收抵消差额
            } else { //没收不足以抵消差额
                double diffRecord = (money - mNoteReverseBean.getRcdWkAmt()) - mNoteReverseBean.getForfeit(); //差额扣除没收后的剩余部分
                mNoteReverseBean.setReward(mNoteReverseBean.getReward() + diffRecord);
                mNoteReverseBean.setForfeit(0);
            }
        }
    }

    @Override
    public void workerResult(List<Member> members) {
        hideLoading();
        mMembers.addAll(members);
        showLoading();
        // The first load uses date mode with today's date and the current page, which is 0 at
        // startup.
        updateWorkerUI(false);
        mDate.setTime(CurrentTimeUtils.getCurrentTime());
        presenter.getNoteByDt(mProject.getId(), TimeUtils.timeStamp2Date(CurrentTimeUtils.getCurrentTime(), TimeUtils.YEAR_MONTH_DAY), page);
    }

    @Override
    public void searchNoteResult(List<NoteReverseBean> reverseBeans) {
        hideLoading();
        // A non-empty page is appended. An empty first page shows the no-data view, and an empty
        // later page ends load-more.
        if (reverseBeans.size() > 0) {
            rlNoMoreDate.setVisibility(View.GONE);
            mNoteManagerInfos.addAll(reverseBeans);
            mAdapter.setNewData(mNoteManagerInfos);
            mAdapter.loadMoreComplete();
        } else {
            if (page == 0) {
                rlNoMoreDate.setVisibility(View.VISIBLE);
                mAdapter.loadMoreComplete();
            } else {
                mAdapter.loadMoreComplete();
                mAdapter.loadMoreEnd();
            }
        }
    }

    @Override
    public void reverseNoteSuccess() {
        hideLoading();
        // The loop does not stop at the first match, so every entry with the corrected id is
        // replaced by mNoteReverseBean.
        for (int i = 0; i < mNoteManagerInfos.size(); i++) {
            if (mNoteManagerInfos.get(i).getId() == mNoteReverseBean.getId()) {
                mNoteManagerInfos.remove(i);
                mNoteManagerInfos.add(i, mNoteReverseBean);
            }
        }
        mAdapter.setNewData(mNoteManagerInfos);
        showToast("校正记工成功");
    }

    private void updateInitWorker() {
        // Shows the selected worker's name and loads the avatar as a circle, falling back to the
        // default head image.
        tvWorkerName.setText(selectMember.getName());
        GlideUtil.loadCircleImage(ImageUtils.transImageUrl(AppConstant.avatarUrl(), selectMember.getImageUrl()),
                this, ivAvatar, R.mipmap.icon_default_head);
    }

    @Override
    public void onErrorCode(ErrorCode errorCode) {
        hideLoading();
        // Only a failed load-more rolls the page back and marks the load as failed; any other
        // error just hides loading and shows the message.
        if (mAdapter.isLoading()) {
            if (page > 0) {
                page--;
            }
            mAdapter.loadMoreFail();
        }
        showToast(errorCode.getMessage());
    }

    @Override
    protected int getTitleContentView() {
        return R.layout.activity_search_note_reverse;
    }

    @Override
    @OnClick({R.id.rl_worker_item, R.id.rl_time_item})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_worker_item:
                ReverseSearchNoteDialog.getInstance()
                        .setInit(mMembers)
                        .setSelectItemListener(item -> {
                            // Picking a worker switches to worker mode and restarts the query at
                            // page 0 with an empty list for that worker's cstId.
                            selectMember = item;
                            updateWorkerUI(true);
                            updateInitWorker();
                            showLoading();
                            page = 0;
                            isSearchByData = false;
                            mNoteManagerInfos.clear();
                            mAdapter.setNewData(mNoteManagerInfos);
                            presenter.getNoteByCstId(mProject.getId(), selectMember.getCstId(), page);
                        })
                        .show(getSupportFragmentManager(), "");
                break;
            case R.id.rl_time_item:
                // The picker opens at the last queried date rather than today.
                instance.setTime(mDate);
                mTimePicker.show(instance);
                break;
            default:
                break;
        }
    }

    /**
     * true highlights the worker item and resets the time label to its placeholder. false
     * highlights the time item and resets the worker label and avatar, so callers set the chosen
     * text afterwards.
     */
    private void updateWorkerUI(boolean isBoolean) {
        if (isBoolean) {
            rlWorkerItem.setBackgroundResource(R.drawable.shape_note_search_select_bg);
            rlTimeItem.setBackgroundResource(R.drawable.shape_note_search_unselect_bg);
            tvWorkerName.setTextColor(ContextCompat.getColor(this, R.color.color_4B86FB));
            tvChooseTime.setTextColor(ContextCompat.getColor(this, R.color.color_black85));
            tvWorkerName.setCompoundDrawables(null, null, mDrawable, null);
            tvChooseTime.setCompoundDrawables(null, null, mDrawableGray, null);
            tvChooseTime.setText("选择时间");
        } else {
            rlWorkerItem.setBackgroundResource(R.drawable.shape_note_search_unselect_bg);
            rlTimeItem.setBackgroundResource(R.drawable.shape_note_search_select_bg);
            tvWorkerName.setTextColor(ContextCompat.getColor(this, R.color.color_black85));
            tvChooseTime.setTextColor(ContextCompat.getColor(this, R.color.color_4B86FB));
            tvWorkerName.setCompoundDrawables(null, null, mDrawableGray, null);
            tvChooseTime.setCompoundDrawables(null, null, mDrawable, null);
            tvWorkerName.setText("选择工友");
            ivAvatar.setImageResource(R.mipmap.icon_default_head);
        }
    }

}
