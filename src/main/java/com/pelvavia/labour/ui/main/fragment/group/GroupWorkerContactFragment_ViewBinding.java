/*
 * Binds the group worker contact fragment's layout views into its fields, and sends clicks on five
 * of them to the fragment's single onViewClicked handler. The constructor looks up each view by id
 * in the source view and checks its type. It stores the five clickable views separately so that
 * unbind can remove their listeners after the fragment's fields are cleared. The constructor must
 * run once before unbind, and unbind works only once.
 */
package com.pelvavia.labour.ui.main.fragment.group;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.pelvavia.labour.R;

/**
 * Lookups use ButterKnife's required-view helpers, which throw if an id is missing from the
 * layout. A layout without any one of these ids therefore fails while binding, not later when the
 * field is first used.
 */
public class GroupWorkerContactFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment until unbind. A null value here is how a repeated unbind is detected.
   */
  private GroupWorkerContactFragment target;

  /**
   * The clickable views are kept here as well as in the fragment's fields, because unbind nulls
   * the fragment's fields before it detaches the listeners.
   */
  private View rlEnterpriseClick;

  private View tvStartTimeClick;

  private View tvChangeClick;

  private View tvWorkerJoinClick;

  private View tvDownloadMemberClick;

  /**
   * The order of lookups does not matter, because each one reads the same source tree
   * independently.
   */
  public GroupWorkerContactFragment_ViewBinding(final GroupWorkerContactFragment target,
                                                View source) {
    this.target = target;

    target.ivHeader = Utils.findRequiredViewAsType(source, R.id.iv_header, "field 'ivHeader'",
        ImageView.class);
    target.tvProName = Utils.findRequiredViewAsType(source, R.id.tv_pro_name, "field 'tvProName'",
        TextView.class);
    target.ivDownChange = Utils.findRequiredViewAsType(source, R.id.iv_down_change, "field 'ivDownChange'",
        ImageView.class);
    View view;
    // A view that is both a field and a click source is looked up once as a plain View and then
    // cast. The same instance is then stored in the field, remembered for unbind and given the
    // listener.
    view = Utils.findRequiredView(source, R.id.rl_enterprise, "field 'rlEnterprise' and method 'onViewClicked'");
    target.rlEnterprise = Utils.castView(view, R.id.rl_enterprise, "field 'rlEnterprise'", RelativeLayout.class);
    rlEnterpriseClick = view;
    // The debouncing listener filters rapid repeated taps and then calls doClick, which forwards
    // the tapped view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All five listeners call the same method, so the fragment must tell the tapped view apart
        // by its id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_start_time, "field 'tvStartTime' and method 'onViewClicked'");
    target.tvStartTime = Utils.castView(view, R.id.tv_start_time, "field 'tvStartTime'", TextView.class);
    tvStartTimeClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views with no click binding are looked up and cast in a single call.
    target.tvEnterpriseName = Utils.findRequiredViewAsType(source, R.id.tv_enterprise_name, "field 'tvEnterpriseName'",
        TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_change, "field 'tvChange' and method 'onViewClicked'");
    target.tvChange = Utils.castView(view, R.id.tv_change, "field 'tvChange'", TextView.class);
    tvChangeClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlInviteWorker = Utils.findRequiredViewAsType(source, R.id.rl_invite_worker, "field 'rlInviteWorker'",
        RelativeLayout.class);
    target.ivStructure = Utils.findRequiredViewAsType(source, R.id.iv_structure, "field 'ivStructure'",
        ImageView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'",
        TextView.class);
    target.tvProjectWorker = Utils.findRequiredViewAsType(source, R.id.tv_project_worker, "field 'tvProjectWorker'",
        TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_worker_join, "field 'tvWorkerJoin' and method 'onViewClicked'");
    target.tvWorkerJoin = Utils.castView(view, R.id.tv_worker_join, "field 'tvWorkerJoin'", TextView.class);
    tvWorkerJoinClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_download_member, "field 'tvDownloadMember' and method 'onViewClicked'");
    target.tvDownloadMember = Utils.castView(view, R.id.tv_download_member, "field 'tvDownloadMember'", TextView.class);
    tvDownloadMemberClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlStructure = Utils.findRequiredViewAsType(source, R.id.rl_structure, "field 'rlStructure'",
        RelativeLayout.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'",
        TabLayout.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'",
        RecyclerView.class);
    target.llMemberContain = Utils.findRequiredViewAsType(source, R.id.ll_member_contain, "field 'llMemberContain'",
        LinearLayout.class);
    target.ivRemind = Utils.findRequiredViewAsType(source, R.id.iv_remind, "field 'ivRemind'",
        ImageView.class);
    target.tvRemind = Utils.findRequiredViewAsType(source, R.id.tv_remind, "field 'tvRemind'",
        TextView.class);
    target.rlNoMoreDate = Utils.findRequiredViewAsType(source, R.id.rl_no_more_date, "field 'rlNoMoreDate'",
        RelativeLayout.class);
    target.llDepartContain = Utils.findRequiredViewAsType(source, R.id.ll_depart_contain, "field 'llDepartContain'",
        LinearLayout.class);
    target.swipeLayout = Utils.findRequiredViewAsType(source, R.id.swipe_layout, "field 'swipeLayout'",
        SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    GroupWorkerContactFragment target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so a later call fails the check above even if
    // clearing goes wrong partway.
    this.target = null;

    target.ivHeader = null;
    target.tvProName = null;
    target.ivDownChange = null;
    target.rlEnterprise = null;
    target.tvStartTime = null;
    target.tvEnterpriseName = null;
    target.tvChange = null;
    target.rlInviteWorker = null;
    target.ivStructure = null;
    target.mTvTitle = null;
    target.tvProjectWorker = null;
    target.tvWorkerJoin = null;
    target.tvDownloadMember = null;
    target.rlStructure = null;
    target.tabLayout = null;
    target.recyclerview = null;
    target.llMemberContain = null;
    target.ivRemind = null;
    target.tvRemind = null;
    target.rlNoMoreDate = null;
    target.llDepartContain = null;
    target.swipeLayout = null;

    // The anonymous listeners capture the fragment, so removing them breaks the link from the
    // views back to it.
    rlEnterpriseClick.setOnClickListener(null);
    rlEnterpriseClick = null;
    tvStartTimeClick.setOnClickListener(null);
    tvStartTimeClick = null;
    tvChangeClick.setOnClickListener(null);
    tvChangeClick = null;
    tvWorkerJoinClick.setOnClickListener(null);
    tvWorkerJoinClick = null;
    tvDownloadMemberClick.setOnClickListener(null);
    tvDownloadMemberClick = null;
  }
}
