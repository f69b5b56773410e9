/*
 * Lets a user look people up by phone number and invite them into the project passed in the
 * launching intent. Searching from the icon or the keyboard's search action resets paging and asks
 * AddWorkerPresenter for page 0. Load-more requests raise the shared page counter, and results
 * come back through the AddWorkerContract.View callbacks, which append to the workers list that
 * LvAdapter shows. Tapping a row's invite button stores that row in mPhoneSearchInfo so the
 * success callbacks can mark it as invited. Errors step a failed page back and may open an upgrade
 * dialog that leads to recharge.
 */
package com.pelvavia.labour.ui.subject;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.common.utils.utils.ClickUtil;
import com.common.utils.utils.KeyBoardUtil;
import com.common.utils.utils.glide.GlideUtil;
import com.pelvavia.labour.R;
import com.pelvavia.labour.arouter.ARouterUtils;
import com.pelvavia.labour.base.BasePresenter;
import com.pelvavia.labour.base.BaseTitleBarActivity;
import com.pelvavia.labour.constant.AppConstant;
import com.pelvavia.labour.event.AddMemberEvent;
import com.pelvavia.labour.module.Enterprise;
import com.pelvavia.labour.module.EnterpriseWallet;
import com.pelvavia.labour.module.PhoneSearchInfo;
import com.pelvavia.labour.module.Project;
import com.pelvavia.labour.net.api.ErrorCode;
import com.pelvavia.labour.ui.subject.constract.AddWorkerContract;
import com.pelvavia.labour.ui.subject.presenter.AddWorkerPresenter;
import com.pelvavia.labour.utils.AuthStatusUtils;
import com.pelvavia.labour.utils.CurrentProjectUtils;
import com.pelvavia.labour.utils.dialog.CommonSureDialog;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

@Route(path = "/ui/subject/InviteWorkerActivity")
public class InviteWorkerActivity extends BaseTitleBarActivity implements AddWorkerContract.View {
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.iv_search)
    ImageView tVSearch;
    @BindView(R.id.tv_remind)
    TextView tvRemind;
    @BindView(R.id.recyclerview)
    RecyclerView mRecyclerView;
    @BindView(R.id.rl_no_more_date)
    RelativeLayout rlNoMoreDate;
    private Project mProject;
    /**
     * Row whose invite was last requested; the success callbacks match list rows against its
     * customer id.
     */
    private PhoneSearchInfo mPhoneSearchInfo;
    /**
     * Type code from the intent; here it only chooses which success toast addWorkerResult shows.
     */
    private String mType;
    /**
     * Zero-based page of the current query: reset to 0 by each new search, raised by load-more,
     * and lowered again in onErrorCode when a load-more fails.
     */
    private int page;
    /**
     * Trimmed query of the last search, reused unchanged by every load-more request.
     */
    private String mKey;
    private LvAdapter mLvAdapter;
    /**
     * The adapter is built over this list and is notified after the list is cleared or appended
     * to.
     */
    private final List<PhoneSearchInfo> workers = new ArrayList<>();
    private AddWorkerPresenter mPresenter;
    public static String ADDFROMLABOUR = "AddFromLabour";
    public static String ADDFROMMANAGER = "AddFromManager";

    @Override
    protected int getTitleContentView() {
        return R.layout.activity_invite_worker;
    }

    @Override
    protected BasePresenter createPresenter() {
        return new AddWorkerPresenter(this, this);
    }

    @Override
    protected void initView() {
        super.initView();
        ButterKnife.bind(this, this);
        setTitle("邀请项目成员");
        mPresenter = (AddWorkerPresenter) this.presenter;
        // The project's id is read when an invite is sent, so the invite handler needs this extra.
        mProject = (Project) getIntent().getSerializableExtra("project");
        mType = getIntent().getStringExtra("type");
        mLvAdapter = new LvAdapter(R.layout.worker_invite_layout, workers);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(mLvAdapter);
        // The list stays hidden until the first search attempt.
        mRecyclerView.setVisibility(View.GONE);
    }

    @OnClick({R.id.iv_search})
    public void onViewClicked() {
        // The guard only passes when ClickUtil.isFastClick() returns true; the loading indicator
        // is shown only once it passes.
        if (ClickUtil.isFastClick()) {
            showLoading();
            mKey = etSearch.getText().toString().trim();
            if (!TextUtils.isEmpty(mKey)) {
                // A new query starts again at page 0 with an emptied list, so rows from an earlier
                // query are not mixed in.
                page = 0;
                workers.clear();
                mLvAdapter.setNewData(workers);
                mPresenter.searchByPhoneNumber(mKey, page);
            } else {
                showToast("输入不能为空");
                hideLoading();
            }
            // This runs after an empty query as well, so the list becomes visible after any first
            // attempt that passes the guard.
            mRecyclerView.setVisibility(View.VISIBLE);
        }
        // The keyboard is closed on every tap, even when the click guard rejects it.
        KeyBoardUtil.closeKeyboard(this);
    }

    @Override
    protected void initListener() {
        super.initListener();
        // Only the invite button reaches this listener, because convert registers it as a child
        // click view.
        mLvAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (view.getId() == R.id.tv_worker_add) {
                showLoading();
                mPhoneSearchInfo = workers.get(position);
                // The project id and the row's user id go to the presenter; the reply arrives in
                // addWorkerResult or onErrorCode.
                mPresenter.inviteWorkerToPro(mProject.getId(), mPhoneSearchInfo.getUsrId());
            }
        });
        mLvAdapter.setOnLoadMoreListener(() -> {
            // After page 0 is shown, the first load-more asks for page 1 with the same key.
            page++;
            mPresenter.searchByPhoneNumber(mKey, page);
        }, mRecyclerView);
        // Turns load-more off while the loaded rows do not fill the screen.
        mLvAdapter.disableLoadMoreIfNotFullPage(mRecyclerView);
        etSearch.setOnEditorActionListener((v, actionId, event) -> {
            // 3 is EditorInfo.IME_ACTION_SEARCH; returning true consumes only that action, and
            // other editor actions keep their default handling.
            boolean isSearch = actionId == 3;
            if (isSearch) {
                // Same flow as onViewClicked.
                if (ClickUtil.isFastClick()) {
                    showLoading();
                    mKey = etSearch.getText().toString().trim();
                    if (!TextUtils.isEmpty(mKey)) {
                        page = 0;
                        workers.clear();
                        mLvAdapter.setNewData(workers);
                        mPresenter.searchByPhoneNumber(mKey, page);
                    } else {
                        showToast("输入不能为空");
                        hideLoading();
                    }
                    mRecyclerView.setVisibility(View.VISIBLE);
                }
                KeyBoardUtil.closeKeyboard(this);
            }
            return isSearch;
        });
    }

    @Override
    protected void onRightIVClick(View view) {

    }

    @Override
    public void searchResult(List<PhoneSearchInfo> searchInfos) {
        hideLoading();
        // A non-empty page is appended and the load-more spinner finishes. An empty page shows the
        // no-data view only for page 0; on a later page, such as page 2, it just ends load-more.
        if (searchInfos.size() > 0) {
            workers.addAll(searchInfos);
            mRecyclerView.setVisibility(View.VISIBLE);
            mLvAdapter.notifyDataSetChanged();
            mLvAdapter.loadMoreComplete();
            rlNoMoreDate.setVisibility(View.GONE);
        } else {
            if (page == 0) {
                showToast(getString(R.string.no_more_date));
                rlNoMoreDate.setVisibility(View.VISIBLE);
            }
            // Stops further load-more calls for this query until the next search resets the
            // adapter data.
            mLvAdapter.loadMoreEnd();
        }
    }

    @Override
    public void addWorkerResult() {
        hideLoading();
        EventBus.getDefault().post(new AddMemberEvent());
        // Still null if no invite button has been tapped yet, and then no toast or row update
        // happens.
        if (mPhoneSearchInfo != null) {
            // Either of these two type codes gets the message about waiting for the invite to be
            // handled; any other type gets the plain success message.
            if ("PJ85003".equals(mType) || "PJ85002".equals(mType)) {
                showToast(getString(R.string.invite_worker_success_wait_to_deal));
            } else {
                showToast(getString(R.string.invite_worker_success));
            }
            // Each row with the same customer id is flagged and redrawn on its own, so convert
            // shows it in the invited style.
            for (int i = 0; i < workers.size(); i++) {
                if (workers.get(i).getCustId() == mPhoneSearchInfo.getCustId()) {
                    workers.get(i).setChecked(true);
                    mLvAdapter.notifyItemChanged(i);
                }
            }
        }
    }

    @Override
    public void joinEnterpriseResult() {
        // Same row update as addWorkerResult, but without a toast.
        hideLoading();
        EventBus.getDefault().post(new AddMemberEvent());
        if (mPhoneSearchInfo != null) {
            for (int i = 0; i < workers.size(); i++) {
                if (workers.get(i).getCustId() == mPhoneSearchInfo.getCustId()) {
                    workers.get(i).setChecked(true);
                    mLvAdapter.notifyItemChanged(i);
                }
            }
        }
    }

    @Override
    public void onErrorCode(ErrorCode errorCode) {
        hideLoading();
        // A failure during load-more steps page back, so the next load-more asks for the same page
        // again.
        if (mLvAdapter.isLoading()) {
            page--;
            mLvAdapter.loadMoreFail();
        }
        // Error code 4005012 opens a confirm dialog instead of a toast; confirming opens recharge
        // for the current enterprise project's wallet.
        if ("4005012".equals(errorCode.getCode())) {
            CommonSureDialog.instance().setTitleText("升级套餐")
                    .setContextText(getString(R.string.vip_is_to_more_please_update))
                    .setOnItemListener(() -> ARouterUtils.startRechargeActivity(getEnterpriseWallet(CurrentProjectUtils.getEPProject())))
                    .show(getSupportFragmentManager(), "");
        } else {
            // Code 4003075 still posts AddMemberEvent so listeners refresh, and its message is
            // also shown as a toast.
            if ("4003075".equals(errorCode.getCode())) {
                EventBus.getDefault().post(new AddMemberEvent());
            }
            showToast(errorCode.getMessage());
        }
    }

    /**
     * Builds a new wallet for the recharge screen from the enterprise's id, image, creation data
     * and names; only these six fields are set here.
     */
    private EnterpriseWallet getEnterpriseWallet(Enterprise enterprise) {
        EnterpriseWallet wallet = new EnterpriseWallet();
        wallet.setCstId(enterprise.getId());
        wallet.setImageUrl(enterprise.getImageUrl());
        wallet.setCreatedDate(enterprise.getCreatedDate());
        wallet.setCreatedBy(enterprise.getCreatedBy());
        wallet.setOrgNmCns(enterprise.getOrgNmCns());
        wallet.setUserName(enterprise.getUserName());
        return wallet;
    }

    /**
     * Draws each search result with phone, name, avatar and an invite button whose look depends on
     * the item's checked flag.
     */
    class LvAdapter extends BaseQuickAdapter<PhoneSearchInfo, BaseViewHolder> {

        public LvAdapter(int layoutResId, List<PhoneSearchInfo> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, PhoneSearchInfo item) {
            // Registering the button here is what lets the item-child listener in initListener
            // receive its clicks.
            helper.addOnClickListener(R.id.tv_worker_add);
            TextView textView = helper.getView(R.id.tv_worker_add);
            helper.setText(R.id.tv_phone_number, item.getMphNo());
            helper.setText(R.id.tv_worker_name, item.getName());
            // Hidden first, because an empty auth status skips the check below and recycled views
            // would otherwise keep their old state.
            helper.getView(R.id.iv_auth_status).setVisibility(View.GONE);
            if (item.isChecked()) {
                textView.setBackground(ContextCompat.getDrawable(mContext, R.drawable.shape_login_gray));
                textView.setText(getString(R.string.invited));
            } else {
                textView.setBackground(ContextCompat.getDrawable(mContext, R.drawable.shape_note_sure_solid_16_bg));
                textView.setText(getString(R.string.invite));
            }
            if (!TextUtils.isEmpty(item.getAuthSts())) {
                // Only the first three characters of the status are checked, so a non-empty status
                // is expected to hold at least three.
                if (AuthStatusUtils.personAuth(item.getAuthSts().substring(0, 3)).equals(AuthStatusUtils.AUTHED)) {
                    helper.getView(R.id.iv_auth_status).setVisibility(View.VISIBLE);
                } else {
                    helper.getView(R.id.iv_auth_status).setVisibility(View.GONE);
                }
            }
            // The avatar URL is the app's avatar base plus the item's image path, with the default
            // head icon used as the placeholder.
            GlideUtil.loadCircleImage(AppConstant.avatarUrl() + item.getImageUrl(),
                    InviteWorkerActivity.this, helper.getView(R.id.iv_worker_avatar),
                    R.mipmap.icon_default_head);
        }
    }
}
