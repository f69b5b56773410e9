/*
 * Lists the user's messages in two tabs, to-handle and notify, with paging, pull-to-refresh and
 * mark-as-read, and routes a tapped to-handle message to the screen that deals with it. Each load
 * appends presenter results to mListData, which the adapter shares, so every reload first zeroes
 * page and clears the list. A tap may chain presenter lookups, project then enterprise, whose
 * callbacks read the stored mLoopMessageInfo and hand it to PushTypeUtil.jumpActivity. The
 * activity registers on EventBus in initView, unregisters in onDestroy, and reloads on
 * NoteUpdateEvent.
 */
package com.pelvavia.labour.ui.message;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.pelvavia.labour.R;
import com.pelvavia.labour.base.BasePresenter;
import com.pelvavia.labour.base.BaseTitleBarActivity;
import com.pelvavia.labour.event.NoteUpdateEvent;
import com.pelvavia.labour.event.UnreadCountEvent;
import com.pelvavia.labour.module.Enterprise;
import com.pelvavia.labour.module.LoopMessageInfo;
import com.pelvavia.labour.module.Project;
import com.pelvavia.labour.net.api.ErrorCode;
import com.pelvavia.labour.ui.message.adapter.RVSystemMessageAdapter;
import com.pelvavia.labour.ui.message.constract.SystemMessageContract;
import com.pelvavia.labour.ui.message.presenter.SystemMessagePresenter;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * <pre>
 *     desc   : 消息
 * </pre>
 */
@Route(path = "/ui/message/SystemMessageActivity")
public class SystemMessageActivity extends BaseTitleBarActivity<SystemMessagePresenter>
        implements SystemMessageContract.View {

    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.swipe_layout)
    SwipeRefreshLayout swipeLayout;
    @BindView(R.id.tv_deal_message)
    TextView tvDealMessage;
    @BindView(R.id.tv_notify_message)
    TextView tvNotifyMessage;
    @BindView(R.id.rl_worker_hours)
    RelativeLayout rlWorkerHours;
    @BindView(R.id.iv_remind)
    ImageView ivRemind;
    @BindView(R.id.tv_remind)
    TextView tvRemind;
    @BindView(R.id.rl_no_more_date)
    RelativeLayout rlNoMoreDate;
    private SystemMessagePresenter mPresenter;
    private RVSystemMessageAdapter mSystemMessageAdapter;
    private LinearLayoutManager mLayoutManager;
    /**
     * Backing list shared with the adapter; it is cleared on every reload and appended to by
     * getSystemMessageResult.
     */
    private final List<LoopMessageInfo> mListData = new ArrayList<>();

    /**
     * Zero-based page of the current tab; it is incremented on load-more and stepped back when
     * that load fails.
     */
    private int page;

    /**
     * The enterprise cstSts must equal this for a message to be routed; any other status marks the
     * message read and reports that the user left the enterprise.
     */
    private static final String EPSTAUS = "PJ41021";
    /**
     * Set by getProjectMsg before the enterprise lookup so that getEnterpriseMsg can pass it to
     * jumpActivity.
     */
    private Project mCurrentProject;
    /**
     * False selects the to-handle tab, which is the one initData loads.
     */
    private boolean isNotify;
    /**
     * The message last tapped; the asynchronous project and enterprise callbacks read it to know
     * what to mark and open.
     */
    private LoopMessageInfo mLoopMessageInfo;

    @Override
    protected BasePresenter createPresenter() {
        return new SystemMessagePresenter(this, this);
    }

    @Override
    protected int getTitleContentView() {
        return R.layout.activity_system;
    }

    @Override
    protected void initView() {
        super.initView();
        ButterKnife.bind(this);
        // Needed for updateReadStatus to receive events; balanced by the unregister call in
        // onDestroy.
        EventBus.getDefault().register(this);
        setTitle(getString(R.string.message_center));

        mPresenter = presenter;
        mLayoutManager = new LinearLayoutManager(this);
        recyclerview.setLayoutManager(mLayoutManager);
        mSystemMessageAdapter = new RVSystemMessageAdapter(R.layout.system_item_layout, mListData);
        recyclerview.setAdapter(mSystemMessageAdapter);
        rlNoMoreDate.setVisibility(View.GONE);
        ivRemind.setImageResource(R.mipmap.icon_message_no_data);
        setRightText("全部已读");

        mTvRight.setTextColor(ContextCompat.getColor(this, R.color.color_black85));
    }

    @Override
    protected void initData() {
        showLoading();
        mPresenter.getDealSystemMessage(page);
    }



    @OnClick({R.id.tv_notify_message, R.id.tv_deal_message})
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            //通知消息
            case R.id.tv_notify_message:
                isNotify = true;
                page = 0;
                // Clearing before the request keeps page 0 results from being appended after the
                // previous tab's rows.
                mListData.clear();
                mSystemMessageAdapter.setNewData(mListData);
                mPresenter.getNotifySystemMessage(page);
                updateNoteView(tvNotifyMessage);
                break;
            //待处理消息
            case R.id.tv_deal_message:
                isNotify = false;
                page = 0;
                mListData.clear();
                mSystemMessageAdapter.setNewData(mListData);
                mPresenter.getDealSystemMessage(page);
                updateNoteView(tvDealMessage);
                break;
            default:
        }
    }

    @Override
    protected void onRightTextClick(View view) {
        mPresenter.updateAllRead();
    }

    @Override
    protected void initListener() {
        super.initListener();
        swipeLayout.setOnRefreshListener(() -> {
            page = 0;
            mListData.clear();
            mSystemMessageAdapter.setNewData(mListData);
            if (isNotify){
                mPresenter.getNotifySystemMessage(page);
            }else {
                mPresenter.getDealSystemMessage(page);
            }
        });
        mSystemMessageAdapter.setOnLoadMoreListener(() -> {
            // For example, after page 0 loads, scrolling to the end requests page 1; if that
            // fails, onErrorCode steps page back to 0, so the next load-more asks for page 1
            // again.
            page++;
            if (isNotify){
                mPresenter.getNotifySystemMessage(page);
            }else {
                mPresenter.getDealSystemMessage(page);
            }
        }, recyclerview);
        mSystemMessageAdapter.setOnItemClickListener((adapter, view, i) -> {
            //跳转的项目需要提示项目不存在 跳转的企业，需要判断自己是否有权限
            mLoopMessageInfo = mListData.get(i);
            boolean isJump = PushTypeUtil.getInstance().isJump(mLoopMessageInfo.getMsgTp());
            //如果未读，则标记为已读
            if (0 == mLoopMessageInfo.getIsRead()) {
                mPresenter.updateIsRead(mLoopMessageInfo.getId());
            }
            //通知消息不跳转

            if (isNotify) {
                return;
            }
            if (isJump) {
                // There are three paths. Codes needing nothing jump at once with null project and
                // enterprise, and enterprise codes fetch the enterprise first. The rest fetch the
                // project, then its enterprise, and routing finishes in getEnterpriseMsg.
                if (PushTypeUtil.getInstance().justJumpActivity(mLoopMessageInfo.getMsgTp())) {
                    PushTypeUtil.getInstance().jumpActivity(mLoopMessageInfo, null, null);
                } else if (PushTypeUtil.getInstance().justJumpEnterprise(mLoopMessageInfo.getMsgTp())) {
                    mPresenter.getEnterpriseMsg(mLoopMessageInfo.getPrjId());
                } else {
                    getProAndEnterprise(mLoopMessageInfo);
                }
            } else {
                showToast("消息已读");
            }

        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateReadStatus(NoteUpdateEvent event) {
        page = 0;
        mListData.clear();
        mSystemMessageAdapter.setNewData(mListData);
        if (isNotify){
            mPresenter.getNotifySystemMessage(page);
        }else {
            mPresenter.getDealSystemMessage(page);
        }
    }

    /**
     * 判断项目和是否有权限
     */
    private void getProAndEnterprise(LoopMessageInfo msgInfo) {
        //先判断项目存不存在
        mPresenter.getProjectMsg(msgInfo.getPrjId());
    }


    @Override
    public void onErrorCode(ErrorCode error) {
        showToast(error.getMessage());
        hideLoading();
        swipeLayout.setRefreshing(false);
        // Only a failed load-more rolls page back; a failed first load or refresh leaves page
        // where it was.
        if (mSystemMessageAdapter.isLoading()) {
            if (page > 0) {
                page--;
            }
            mSystemMessageAdapter.loadMoreFail();
        }
    }

    @Override
    public void getSystemMessageResult(List<LoopMessageInfo> list) {
        hideLoading();
        // Results are appended, so the list grows page by page: 10 rows then 10 more gives 20.
        if (list.size() > 0) {
            mListData.addAll(list);
            mSystemMessageAdapter.setIsNotify(isNotify);
            mSystemMessageAdapter.setNewData(mListData);
            mSystemMessageAdapter.loadMoreComplete();
            rlNoMoreDate.setVisibility(View.GONE);
        } else {
            // The empty view appears only when the first page is empty; an empty later page just
            // ends paging.
            if (page == 0) {
                rlNoMoreDate.setVisibility(View.VISIBLE);
            }
            mSystemMessageAdapter.loadMoreComplete();
            mSystemMessageAdapter.loadMoreEnd();
        }

        swipeLayout.setRefreshing(false);
    }

    @Override
    public void isReadResult(long id) {
        // Every entry with a matching id is updated, then setNewData redraws the list.
        for (int i = 0; i < mListData.size(); i++) {
            if (mListData.get(i).getId() == id) {
                mListData.get(i).setIsRead(1);
            }
        }
        mSystemMessageAdapter.setNewData(mListData);
    }

    /**
     * 先判断项目状态
     */
    @Override
    public void getProjectMsg(Project project) {
        // Routing stops unless a project came back with a non-zero id and a status other than
        // PJ41099.
        if (project != null && project.getId() != 0 && !"PJ41099".equals(project.getPrjSts())) {
            mCurrentProject = project;
            //判断劳务企业状态
            mPresenter.getEnterpriseMsg(project.getCorporationId());
        } else {
            showToast("项目已结束或被移除出项目");
        }
    }

    @Override
    public void getEnterpriseMsg(Enterprise enterprise) {
        if (enterprise != null && enterprise.getId() != 0) {
            //如果在企业且需要处理，跳转
            if (EPSTAUS.equals(enterprise.getCstSts())) {
                // A false result means jumpActivity refused a role-restricted code, so nothing
                // opened.
                if (!PushTypeUtil.getInstance().jumpActivity(mLoopMessageInfo, enterprise, mCurrentProject)) {
                    showToast("您没有处理权限");
                }
            } else {
                mPresenter.updateIsRead(mLoopMessageInfo.getId());
                showToast("您已经不在该企业");
            }
        } else {
            showToast("查询企业为空");
        }
    }

    @Override
    public void readUpdate() {
        hideLoading();
        showToast(getString(R.string.read_all_success));

        // After marking all read, the current tab is reloaded from page 0 so the read state shown
        // comes from the presenter.
        page = 0;
        mListData.clear();
        mSystemMessageAdapter.setNewData(mListData);
        if (isNotify){
            mPresenter.getNotifySystemMessage(page);
        }else {
            mPresenter.getDealSystemMessage(page);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        //通知刷新未读消息数
        EventBus.getDefault().post(new UnreadCountEvent());
        EventBus.getDefault().unregister(this);
    }

    private void updateNoteView(TextView tvMessage) {
        // Compares by reference against the bound views, so any other TextView changes nothing.
        // The notify tab uses the half_hours shapes and the deal tab the one_hours shapes.
        if (tvMessage == tvNotifyMessage) {
            //设置按钮背景颜色
            tvNotifyMessage.setTextColor(ContextCompat.getColor(this, R.color.color_whit));
            tvNotifyMessage.setBackground(getDrawable(R.drawable.shape_half_hours_selected_bg));
            tvDealMessage.setTextColor(ContextCompat.getColor(this, R.color.color_4B86FB));
            tvDealMessage.setBackground(getDrawable(R.drawable.shape_one_hours_unselect_bg));
        } else if (tvMessage == tvDealMessage) {
            tvDealMessage.setTextColor(ContextCompat.getColor(this, R.color.color_whit));
            tvDealMessage.setBackground(getDrawable(R.drawable.shape_one_hours_selected_bg));
            tvNotifyMessage.setTextColor(ContextCompat.getColor(this, R.color.color_4B86FB));
            tvNotifyMessage.setBackground(getDrawable(R.drawable.shape_half_hours_unselect_bg));
        }
    }

}
