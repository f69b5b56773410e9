/*
 * Shows one worker's attendance records for a date range in the current project, under a header
 * for the project and the worker. initView reads the worker info, record type and start and end
 * timestamps from the launching intent and creates the list adapter that initListener relies on.
 * initData fills the worker header and asks the presenter for page 0. The presenter answers
 * through signInDayList or onErrorCode; pull-to-refresh goes back to page 0 and scrolling to the
 * end asks for the next page, both with the same presenter call. Tapping a record's sign-in or
 * sign-out image opens the matching photo in the avatar viewer.
 */
package com.pelvavia.labour.ui.signin;

import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.common.utils.utils.TimeUtils;
import com.common.utils.utils.glide.GlideUtil;
import com.pelvavia.labour.R;
import com.pelvavia.labour.arouter.ARouterUtils;
import com.pelvavia.labour.base.BasePresenter;
import com.pelvavia.labour.base.BaseTitleBarActivity;
import com.pelvavia.labour.constant.AppConstant;
import com.pelvavia.labour.module.Project;
import com.pelvavia.labour.module.SearchSignInTimeInfo;
import com.pelvavia.labour.module.SearchWorkerSignInfo;
import com.pelvavia.labour.module.SignInDetailInfo;
import com.pelvavia.labour.net.api.ErrorCode;
import com.pelvavia.labour.ui.mine.AvatarActivity;
import com.pelvavia.labour.ui.signin.adapter.RVSignInDetailAdapter;
import com.pelvavia.labour.ui.signin.constract.SignInDetailContract;
import com.pelvavia.labour.ui.signin.presenter.SignInDetailPresenter;
import com.pelvavia.labour.utils.CurrentProjectUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 考勤详情页面
 */
@Route(path = "/ui/signin/SignInDetailActivity")
public class SignInDetailActivity extends BaseTitleBarActivity implements SignInDetailContract.View {

  @BindView(R.id.tv_enterprise_creater)
  TextView tvEnterpriseCreater;

  @BindView(R.id.tv_enterprise_time)
  TextView tvEnterpriseTime;

  @BindView(R.id.tv_enterprise_name)
  TextView tvEnterpriseName;

  @BindView(R.id.tv_all_salary)
  TextView tvAllSalary;

  @BindView(R.id.tv_time)
  TextView tvTime;

  @BindView(R.id.tv_name)
  TextView tvName;

  @BindView(R.id.iv_avator)
  ImageView ivAvator;

  @BindView(R.id.iv_avatar)
  ImageView ivAvatar;

  @BindView(R.id.swipe_layout)
  SwipeRefreshLayout swipeLayout;

  @BindView(R.id.recyclerview)
  RecyclerView recyclerview;

  /**
   * Same object as the base class presenter, cast once in initView so the typed query method can
   * be called.
   */
  private SignInDetailPresenter mPresenter;

  private RVSignInDetailAdapter mAdapter;

  private Project                mProject;

  /**
   * A single list shared with the adapter; it is cleared and refilled in place, never replaced.
   */
  private final List<SignInDetailInfo> mList = new ArrayList<>();

  /**
   * Zero-based page index sent with every query. It starts at 0, goes up by one before each
   * load-more request and is stepped back by onErrorCode if that request fails.
   */
  private int                    page;
  private SearchSignInTimeInfo   mSignInTimeInfo;

  /**
   * Intent extras passed through to every query. mStartTime and mEndTime must parse as long
   * values, because each query runs them through Long.valueOf, which throws NumberFormatException
   * on null or non-numeric text.
   */
  private String                 mStatus;
  private String                 mStartTime;
  private String                 mEndTime;

  @Override
  protected BasePresenter createPresenter() {
    return new SignInDetailPresenter(this, this);
  }

  @Override
  protected void initView() {
    super.initView();
    ButterKnife.bind(this, this);
    mPresenter = (SignInDetailPresenter) presenter;
    mLayoutTitle.setBackgroundColor(ContextCompat.getColor(this, R.color.color_2C65FB));
    // Extras are read here, so initData and every later query depend on the launching intent
    // having supplied them.
    mSignInTimeInfo = (SearchSignInTimeInfo) getIntent().getSerializableExtra("SearchSignInTimeInfo");
    mStatus = getIntent().getStringExtra("type");
    mStartTime = getIntent().getStringExtra("start_time");
    mEndTime = getIntent().getStringExtra("end_time");
    // The current project supplies both the header and the project id for every query.
    mProject = CurrentProjectUtils.getCurrentProject();
    setTitle(getString(R.string.sign_statistic_detail));
    LinearLayoutManager manager = new LinearLayoutManager(this);
    recyclerview.setLayoutManager(manager);
    // The adapter holds mList itself, so changes to mList show once the adapter is told to
    // refresh.
    mAdapter = new RVSignInDetailAdapter(R.layout.sign_in_item_layout, mList);
    recyclerview.setAdapter(mAdapter);
    updateUI();
  }

  private void updateUI() {
    // The project image is loaded only when a path is present; otherwise ivAvatar is left as it
    // is.
    if (!TextUtils.isEmpty(mProject.getImageUrl())) {
      GlideUtil.loadCircleImage(AppConstant.avatarUrl() + mProject.getImageUrl(), this, ivAvatar, R.mipmap.icon_enterprise);
    }
    tvEnterpriseCreater.setText("拥有者：" + mProject.getUserName());
    tvEnterpriseTime.setText("创建时间：" + TimeUtils.date2Stamp2Data(mProject.getCreatedDate(), TimeUtils.YEAR_MONTH_DAY, TimeUtils.YEAR_MONTH_DAY_COMPLETE_STRUCTURE));
    tvEnterpriseName.setText(mProject.getPrjNm());
  }

  @Override
  protected void initData() {
    // ivAvator shows the worker's photo, while ivAvatar in updateUI shows the project's.
    tvTime.setText("考勤天数：" + mSignInTimeInfo.getSignDays() + "天");
    GlideUtil.loadCircleImage(AppConstant.avatarUrl() + mSignInTimeInfo.getImageUrl(), this, ivAvator, R.mipmap.icon_default_head);
    tvName.setText(mSignInTimeInfo.getUserName());
    tvAllSalary.setText("电话：" + mSignInTimeInfo.getPhoneNumber());
    // page is still 0 here, so signInDayList will replace any rows rather than append to them.
    mPresenter.searchSignInPersonDetail(mProject.getId(), mSignInTimeInfo.getUserId(), TimeUtils.timeStamp2Date(Long.valueOf(mStartTime), TimeUtils.YEAR_MONTH_DAY_DEVIDE), TimeUtils.timeStamp2Date(Long.valueOf(mEndTime), TimeUtils.YEAR_MONTH_DAY_DEVIDE), mStatus, page);
  }

  @Override
  protected int getTitleContentView() {
    return R.layout.activity_sign_in_detail;
  }

  @Override
  protected void initListener() {
    mAdapter.setOnLoadMoreListener(() -> {
      // The page advances before the request so onErrorCode can step it back. For example, after
      // page 0 loads, scrolling to the end requests page 1, and a failure resets page to 0.
      page = page + 1;
      mPresenter.searchSignInPersonDetail(mProject.getId(), mSignInTimeInfo.getUserId(), TimeUtils.timeStamp2Date(Long.valueOf(mStartTime), TimeUtils.YEAR_MONTH_DAY_DEVIDE), TimeUtils.timeStamp2Date(Long.valueOf(mEndTime), TimeUtils.YEAR_MONTH_DAY_DEVIDE), mStatus, page);
    }, recyclerview);

    swipeLayout.setOnRefreshListener(() -> {
      // Refresh empties the list at once and requests page 0. The spinner is stopped here without
      // waiting for the reply, and signInDayList stops it again.
      page = 0;
      mList.clear();
      mAdapter.setNewData(mList);
      mPresenter.searchSignInPersonDetail(mProject.getId(), mSignInTimeInfo.getUserId(), TimeUtils.timeStamp2Date(Long.valueOf(mStartTime), TimeUtils.YEAR_MONTH_DAY_DEVIDE), TimeUtils.timeStamp2Date(Long.valueOf(mEndTime), TimeUtils.YEAR_MONTH_DAY_DEVIDE), mStatus, page);
      swipeLayout.setRefreshing(false);
    });

    mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
      switch (view.getId()) {
        case R.id.iv_image_signin: {
          // Looks through the record's attachments for entries with the sign-in sign type; the
          // loop does not stop early, so each matching entry opens the viewer.
          List<SearchWorkerSignInfo.ProjectSignAnnVMListBean> projectSignAnnVMList = mList.get(position).getProjectSignAnnVMList();
          for (int i = 0; i < projectSignAnnVMList.size(); i++) {
            if (projectSignAnnVMList.get(i).getSignType().equals("PJ82001")) {
              ARouterUtils.startAvatarActivity(AppConstant.avatarUrl() + projectSignAnnVMList.get(i).getRelPath(), AvatarActivity.URI_HTTP);
            }
          }
          break;
        }

        // Same lookup as above, but for the sign-out sign type.
        case R.id.iv_image_signout: {
          List<SearchWorkerSignInfo.ProjectSignAnnVMListBean> projectSignAnnVMList = mList.get(position).getProjectSignAnnVMList();
          for (int i = 0; i < projectSignAnnVMList.size(); i++) {
            if (projectSignAnnVMList.get(i).getSignType().equals("PJ82002")) {
              ARouterUtils.startAvatarActivity(AppConstant.avatarUrl() + projectSignAnnVMList.get(i).getRelPath(), AvatarActivity.URI_HTTP);
            }
          }
          break;
        }
      }
    });
  }

  @Override
  public void signInDayList(List<SignInDetailInfo> signInInfos) {
    // For example, a load-more reply of 10 items on page 2 is appended to mList. A reply of 0
    // items on any page leaves the list untouched and marks loading as ended; after a refresh this
    // leaves the list empty.
    if (signInInfos.size() > 0) {// 对返回值进行判断 ， 同时根据page判断是否需要清空列表处理
      // Page 0 clears the list again before adding, so a first load or a refresh never keeps older
      // rows.
      if (page == 0) {
        mList.clear();
      }
      mList.addAll(signInInfos);
      // setNewData is given the same list object, which makes the adapter redraw from it.
      mAdapter.setNewData(mList);
      mAdapter.loadMoreComplete();
    } else {
      mAdapter.loadMoreEnd();
    }
    swipeLayout.setRefreshing(false);
  }

  @Override
  public void onErrorCode(ErrorCode errorCode) {
    super.onErrorCode(errorCode);
    // Only a failed load-more is rolled back, so the next scroll retries the same page. For
    // example, a failed page 3 sets page back to 2, and the next load-more asks for 3 again. A
    // failure on page 0 changes nothing here.
    if (page > 0) {
      page--;
      mAdapter.loadMoreFail();
    }
  }
}
