/*
 * Lets a user search people by phone number and invite them into the enterprise passed in the
 * intent. A search click resets paging and clears the shared workers list, the presenter returns
 * pages through searchResult, and scrolling to the end requests the next page. An error during
 * load-more steps the page back, so the same page is fetched again on retry. Tapping a row's add
 * button calls applyJoinEnterprise, and the success callbacks mark matching rows as added and post
 * AddMemberEvent.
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
import com.pelvavia.labour.base.BaseTitleBarActivity;
import com.pelvavia.labour.constant.AppConstant;
import com.pelvavia.labour.event.AddMemberEvent;
import com.pelvavia.labour.module.Enterprise;
import com.pelvavia.labour.module.EnterpriseWallet;
import com.pelvavia.labour.module.PhoneSearchInfo;
import com.pelvavia.labour.net.api.ErrorCode;
import com.pelvavia.labour.ui.subject.constract.AddWorkerContract;
import com.pelvavia.labour.ui.subject.presenter.AddWorkerPresenter;
import com.pelvavia.labour.utils.AuthStatusUtils;
import com.pelvavia.labour.utils.CurrentProjectUtils;
import com.pelvavia.labour.utils.dialog.CommonSureDialog;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

@Route(path = "/ui/subject/activity/AddWorkerActivity")
public class AddWorkerActivity extends BaseTitleBarActivity<AddWorkerPresenter> implements AddWorkerContract.View {
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.iv_search)
    ImageView ivSearch;
    @BindView(R.id.recyclerview)
    RecyclerView mRecyclerView;
    public static String ADDFROMLABOUR = "AddFromLabour";
    public static String ADDFROMMANAGER = "AddFromManager";
    @BindView(R.id.iv_remind)
    ImageView ivRemind;
    @BindView(R.id.tv_remind)
    TextView tvRemind;
    @BindView(R.id.rl_no_more_date)
    RelativeLayout rlNoMoreDate;
    /**
     * 作为管理员进行的增加
     * 作为工人进行的添加
     */
    private String mType;
    private LvAdapter mLvAdapter;
    /**
     * The adapter uses this same list as its data, so every change to it must be followed by an
     * adapter notify or setNewData to appear on screen.
     */
    private final List<PhoneSearchInfo> workers = new ArrayList<>();

    private Enterprise mEnterprise;
    /**
     * Row whose add button was tapped last; the success callbacks use its custId to find which
     * rows to mark as added.
     */
    private PhoneSearchInfo mPhoneSearchInfo;
    private String mKey;
    /**
     * Zero-based page index sent with each search. A new search resets it to 0, load-more raises
     * it, and a failed load-more lowers it again.
     */
    private int page;

    @Override
    protected AddWorkerPresenter createPresenter() {
        return new AddWorkerPresenter(this, this);
    }

    @Override
    protected void initView() {
        super.initView();
        ButterKnife.bind(this);
        mType = getIntent().getStringExtra("type");

        setTitle("邀请企业成员");
        // Enterprise to invite into. Its id is sent with each join request and its prjRole picks
        // the success message, so the caller must pass it.
        mEnterprise = (Enterprise) getIntent().getSerializableExtra("enterprise");
        //适配器
        mLvAdapter = new LvAdapter(R.layout.worker_add_layout, workers);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(mLvAdapter);
        mRecyclerView.setVisibility(View.GONE);
    }

    @OnClick(R.id.iv_search)
    public void onViewClicked() {

        // The search runs only when ClickUtil.isFastClick returns true; the keyboard is closed
        // either way.
        if (ClickUtil.isFastClick()) {
            mKey = etSearch.getText().toString().trim();
            // A blank query sends nothing, but the list is still made visible.
            if (!TextUtils.isEmpty(mKey)) {
                showLoading();
                // A new search starts from page 0 with an empty list, so results of an earlier
                // query are not mixed in.
                page = 0;
                workers.clear();
                mLvAdapter.setNewData(workers);
                presenter.searchByPhoneNumber(mKey, page);
            }
            mRecyclerView.setVisibility(View.VISIBLE);
        }
        KeyBoardUtil.closeKeyboard(this);

    }

    @Override
    protected void initListener() {
        // Only clicks on the add button are handled, and convert registers that view for this
        // listener. The index is applied to workers directly because that list is the adapter's
        // data.
        mLvAdapter.setOnItemChildClickListener((adapter, view, i) -> {
            if (view.getId() == R.id.tv_worker_add) {
                mPhoneSearchInfo = workers.get(i);
                showLoading();
                presenter.applyJoinEnterprise(mEnterprise.getId(), mPhoneSearchInfo.getUsrId());
            }
        });

        // Asks for the next page of the query kept in mKey; if that request fails, onErrorCode
        // rolls page back.
        mLvAdapter.setOnLoadMoreListener(() -> {
            page++;
            presenter.searchByPhoneNumber(mKey, page);
        }, mRecyclerView);
        mLvAdapter.disableLoadMoreIfNotFullPage(mRecyclerView);
    }


    @Override
    protected int getTitleContentView() {
        return R.layout.activity_add_worker;
    }

    @Override
    public void searchResult(List<PhoneSearchInfo> searchInfos) {
        hideLoading();
        // A non-empty page is appended and the pending load-more is closed. An empty page ends
        // paging, and only on page 0 does it also show the no-data toast and placeholder. For
        // example, if page 2 comes back empty, the rows from pages 0 and 1 stay and load-more
        // simply stops.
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
            mLvAdapter.loadMoreEnd();
        }
    }

    /**
     * After posting AddMemberEvent, marks every listed row whose custId matches the stored row as
     * added and redraws each one.
     */
    @Override
    public void addWorkerResult() {

        showToast(getString(R.string.add_work_success));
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
    public void joinEnterpriseResult() {
        hideLoading();
        EventBus.getDefault().post(new AddMemberEvent());
        // Two project role codes get a different success string from the other roles. The row
        // marking below works the same way as in addWorkerResult.
        if ("PJ85003".equals(mEnterprise.getPrjRole()) || "PJ85002".equals(mEnterprise.getPrjRole())) {
            showToast(getString(R.string.add_worker_success_wait_to_deal));
        } else {
            showToast(getString(R.string.add_work_success));
        }

        if (mPhoneSearchInfo != null) {
            for (int i = 0; i < workers.size(); i++) {
                if (workers.get(i).getCustId() == mPhoneSearchInfo.getCustId()) {
                    workers.get(i).setChecked(true);
                    mLvAdapter.notifyItemChanged(i);
                }
            }
        }
    }

    /**
     * Clears the spinner and undoes a failed load-more's page increment, so a retry asks for the
     * same page. It then picks a reaction by error code.
     */
    @Override
    public void onErrorCode(ErrorCode errorCode) {
        hideLoading();
        if (mLvAdapter.isLoading()) {
            page--;
            mLvAdapter.loadMoreFail();
        }
        // This case opens a confirm dialog whose action starts the recharge screen with a wallet
        // built from the current project's enterprise.
        if ("4005012".equals(errorCode.getCode())) {//项目人数已达上限
            CommonSureDialog dialog = CommonSureDialog.instance();
            dialog.setTitleText("升级套餐")
                    .setContextText(getString(R.string.vip_is_to_more_please_update))
                    .setOnItemListener(() -> {
                        ARouterUtils.startRechargeActivity(getEnterpriseWallet(CurrentProjectUtils.getEPProject()));
                    })
                    .show(getSupportFragmentManager(), "");

        } else if ("4003075".equals(errorCode.getCode())) {
            // For this code, listeners still receive AddMemberEvent before the server message is
            // shown.
            EventBus.getDefault().post(new AddMemberEvent());
            showToast(errorCode.getMessage());
        } else {
            showToast(errorCode.getMessage());
        }
    }

    /**
     * Copies id, image, creation data, names and user name from an Enterprise into a new
     * EnterpriseWallet; the enterprise id becomes the wallet's cstId.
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
     * Binds one search result per row: phone, name, avatar, an add or added button and an
     * authentication badge.
     */
    class LvAdapter extends BaseQuickAdapter<PhoneSearchInfo, BaseViewHolder> {


        public LvAdapter(int layoutResId, List<PhoneSearchInfo> data) {
            super(layoutResId, data);

        }

        @Override
        protected void convert(BaseViewHolder helper, PhoneSearchInfo item) {
            // Registers the add button so its taps reach the item child click listener set in
            // initListener.
            helper.addOnClickListener(R.id.tv_worker_add);
            //操作
            TextView view = helper.getView(R.id.tv_worker_add);
            //电话
            helper.setText(R.id.tv_phone_number, item.getMphNo());
            //名字
            helper.setText(R.id.tv_worker_name, item.getName());
            // The badge is hidden first because rows are reused; it stays hidden when authSts is
            // empty.
            helper.getView(R.id.iv_auth_status).setVisibility(View.GONE);
            //是否已添加
            if (item.isChecked()) {
                view.setBackground(ContextCompat.getDrawable(mContext, R.drawable.shape_login_gray));
                view.setText(getString(R.string.added));
            } else {
                view.setBackground(ContextCompat.getDrawable(mContext, R.drawable.shape_invite_member_bg));
                view.setText(getString(R.string.add));
            }

            if (!TextUtils.isEmpty(item.getAuthSts())) {
                // Only the first three characters of authSts go to AuthStatusUtils.personAuth, and
                // the badge shows when the result equals AUTHED.
                if (AuthStatusUtils.personAuth(item.getAuthSts().substring(0, 3)).equals(AuthStatusUtils.AUTHED)) {
                    helper.getView(R.id.iv_auth_status).setVisibility(View.VISIBLE);
                } else {
                    helper.getView(R.id.iv_auth_status).setVisibility(View.GONE);
                }
            }

            //头像
            GlideUtil.  loadCircleImage(AppConstant.avatarUrl() + item.getImageUrl(), AddWorkerActivity.this, helper.getView(R.id.iv_worker_avatar), R.mipmap.icon_default_head);
        }
    }
}
