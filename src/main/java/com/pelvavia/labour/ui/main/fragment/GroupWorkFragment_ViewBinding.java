/*
 * Connects GroupWorkFragment's view fields to the views of an inflated layout and routes taps on
 * nine of them to the fragment's single onViewClicked handler. The layout carries two parallel
 * statistics sections, one under "All" names and one without, and each section has its own arcs,
 * abnormal-count texts and risk roller. The constructor finds each view by resource id under
 * source, checks its class, and stores it on the fragment. For each clickable view it keeps a
 * private reference. unbind nulls every field, detaches the nine listeners, and may run only once
 * per binding.
 */
package com.pelvavia.labour.ui.main.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelvavia.labour.R;
import com.pelvavia.labour.component.NoScrollGridView;
import com.pelvavia.labour.component.ScrollScrollView;
import com.pelvavia.labour.component.UpRollView;
import com.pelvavia.labour.component.progress.ArcProView;

/**
 * Holds the fragment as target until unbind. A null target is how a repeated unbind is detected.
 */
public class GroupWorkFragment_ViewBinding implements Unbinder {
  private GroupWorkFragment target;

  /**
   * One holder per clickable view, kept so unbind can remove listeners from the views after the
   * fragment's own fields are nulled. Both the text and the container of each statistics detail
   * header get their own holder.
   */
  private View avatarClickView;
  private View messageClickView;
  private View allDetailClickView;
  private View allRiskClickView;
  private View detailClickView;
  private View allDetailRlClickView;
  private View rlDetailClickView;
  private View changeClickView;
  private View startTimeClickView;

  /**
   * Every lookup is required. A missing id, or a view whose class differs from the requested one,
   * makes Utils throw with the quoted field description, so the layout must contain all of these
   * ids. target is final so the anonymous listeners can capture it.
   */
  public GroupWorkFragment_ViewBinding(final GroupWorkFragment target, View source) {
    this.target = target;

    target.tvStatusBar = Utils.findRequiredViewAsType(source, R.id.tv_status_bar, "field 'tvStatusBar'", TextView.class);
    target.tvWorkTitle = Utils.findRequiredViewAsType(source, R.id.tv_work_title, "field 'tvWorkTitle'", TextView.class);
    View view;
    // Fetched first as a plain View because it feeds both the field and a listener. castView then
    // checks the class before the field is set.
    view = Utils.findRequiredView(source, R.id.iv_avatar, "field 'ivAvatar' and method 'onViewClicked'");
    target.ivAvatar = Utils.castView(view, R.id.iv_avatar, "field 'ivAvatar'", ImageView.class);
    avatarClickView = view;
    // Every listener in this binding calls the same onViewClicked, so that method has to branch on
    // the tapped view p0. The debouncing base class filters rapid repeat taps before doClick runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_message, "field 'ivMessage' and method 'onViewClicked'");
    target.ivMessage = Utils.castView(view, R.id.iv_message, "field 'ivMessage'", ImageView.class);
    messageClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvUnreadCount = Utils.findRequiredViewAsType(source, R.id.tv_unread_count, "field 'tvUnreadCount'", TextView.class);
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
    target.llTitleBg = Utils.findRequiredViewAsType(source, R.id.ll_title_bg, "field 'llTitleBg'", LinearLayout.class);
    target.tvProName = Utils.findRequiredViewAsType(source, R.id.tv_pro_name, "field 'tvProName'", TextView.class);
    target.ivHeader = Utils.findRequiredViewAsType(source, R.id.iv_header, "field 'ivHeader'", ImageView.class);
    // The "All" statistics header text is clickable. Its container rl_project_statistic_all_detail
    // is also clickable further down, so onViewClicked can receive either of the two ids for that
    // header.
    view = Utils.findRequiredView(source, R.id.tv_project_statistic_all_detail, "field 'tvProjectStatisticAllDetail' and method 'onViewClicked'");
    target.tvProjectStatisticAllDetail = Utils.castView(view, R.id.tv_project_statistic_all_detail, "field 'tvProjectStatisticAllDetail'", TextView.class);
    allDetailClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.arcAllSign = Utils.findRequiredViewAsType(source, R.id.arc_all_sign, "field 'arcAllSign'", ArcProView.class);
    target.tvSignAllAbnormal = Utils.findRequiredViewAsType(source, R.id.tv_sign_all_abnormal, "field 'tvSignAllAbnormal'", TextView.class);
    target.arcAllNote = Utils.findRequiredViewAsType(source, R.id.arc_all_note, "field 'arcAllNote'", ArcProView.class);
    target.tvNoteAllAbnormal = Utils.findRequiredViewAsType(source, R.id.tv_note_all_abnormal, "field 'tvNoteAllAbnormal'", TextView.class);
    target.arcAllSalary = Utils.findRequiredViewAsType(source, R.id.arc_all_salary, "field 'arcAllSalary'", ArcProView.class);
    target.tvSalaryAllAbnormal = Utils.findRequiredViewAsType(source, R.id.tv_salary_all_abnormal, "field 'tvSalaryAllAbnormal'", TextView.class);
    // Only the "All" risk roller takes clicks. The per-project upRollRisk below is bound as a
    // plain field.
    view = Utils.findRequiredView(source, R.id.up_roll_all_risk, "field 'upRollAllRisk' and method 'onViewClicked'");
    target.upRollAllRisk = Utils.castView(view, R.id.up_roll_all_risk, "field 'upRollAllRisk'", UpRollView.class);
    allRiskClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.cvAllStatisticLayout = Utils.findRequiredViewAsType(source, R.id.cv_all_statistic_layout, "field 'cvAllStatisticLayout'", CardView.class);
    // Per-project counterpart of the "All" header above. Like that one, both this text and
    // rl_project_statistic_detail carry listeners.
    view = Utils.findRequiredView(source, R.id.tv_project_statistic_detail, "field 'tvProjectStatisticDetail' and method 'onViewClicked'");
    target.tvProjectStatisticDetail = Utils.castView(view, R.id.tv_project_statistic_detail, "field 'tvProjectStatisticDetail'", TextView.class);
    detailClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.arcSign = Utils.findRequiredViewAsType(source, R.id.arc_sign, "field 'arcSign'", ArcProView.class);
    target.tvSignAbnormal = Utils.findRequiredViewAsType(source, R.id.tv_sign_abnormal, "field 'tvSignAbnormal'", TextView.class);
    target.arcNote = Utils.findRequiredViewAsType(source, R.id.arc_note, "field 'arcNote'", ArcProView.class);
    target.tvNoteAbnormal = Utils.findRequiredViewAsType(source, R.id.tv_note_abnormal, "field 'tvNoteAbnormal'", TextView.class);
    target.arcSalary = Utils.findRequiredViewAsType(source, R.id.arc_salary, "field 'arcSalary'", ArcProView.class);
    target.tvSalaryAbnormal = Utils.findRequiredViewAsType(source, R.id.tv_salary_abnormal, "field 'tvSalaryAbnormal'", TextView.class);
    target.upRollRisk = Utils.findRequiredViewAsType(source, R.id.up_roll_risk, "field 'upRollRisk'", UpRollView.class);
    // These four grid fields and the scroll and swipe containers are bound without listeners, so
    // any item or refresh handling must be set on them elsewhere.
    target.gvMain = Utils.findRequiredViewAsType(source, R.id.gv_main, "field 'gvMain'", NoScrollGridView.class);
    target.gvMore = Utils.findRequiredViewAsType(source, R.id.gv_more, "field 'gvMore'", NoScrollGridView.class);
    target.tvProChange = Utils.findRequiredViewAsType(source, R.id.tv_pro_change, "field 'tvProChange'", TextView.class);
    target.gvProject = Utils.findRequiredViewAsType(source, R.id.gv_project, "field 'gvProject'", NoScrollGridView.class);
    target.gvVip = Utils.findRequiredViewAsType(source, R.id.gv_vip, "field 'gvVip'", NoScrollGridView.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", ScrollScrollView.class);
    target.swipeLayout = Utils.findRequiredViewAsType(source, R.id.swipe_layout, "field 'swipeLayout'", SwipeRefreshLayout.class);
    // Second clickable target for the "All" statistics header, separate from the text view's
    // listener held in allDetailClickView.
    view = Utils.findRequiredView(source, R.id.rl_project_statistic_all_detail, "field 'rlProjectStatisticAllDetail' and method 'onViewClicked'");
    target.rlProjectStatisticAllDetail = Utils.castView(view, R.id.rl_project_statistic_all_detail, "field 'rlProjectStatisticAllDetail'", RelativeLayout.class);
    allDetailRlClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlProjectAllRisk = Utils.findRequiredViewAsType(source, R.id.rl_project_all_risk, "field 'rlProjectAllRisk'", RelativeLayout.class);
    // Container for the per-project statistics header. It pairs with detailClickView, so a tap on
    // either view reaches onViewClicked.
    view = Utils.findRequiredView(source, R.id.rl_project_statistic_detail, "field 'rlProjectStatisticDetail' and method 'onViewClicked'");
    target.rlProjectStatisticDetail = Utils.castView(view, R.id.rl_project_statistic_detail, "field 'rlProjectStatisticDetail'", RelativeLayout.class);
    rlDetailClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlProjectRisk = Utils.findRequiredViewAsType(source, R.id.rl_project_risk, "field 'rlProjectRisk'", RelativeLayout.class);
    target.tvAllStatisticTitle = Utils.findRequiredViewAsType(source, R.id.tv_all_statistic_title, "field 'tvAllStatisticTitle'", TextView.class);
    target.tvStatisticTitle = Utils.findRequiredViewAsType(source, R.id.tv_statistic_title, "field 'tvStatisticTitle'", TextView.class);
    target.rlEnterprise = Utils.findRequiredViewAsType(source, R.id.rl_enterprise, "field 'rlEnterprise'", RelativeLayout.class);
    target.tvEnterpriseName = Utils.findRequiredViewAsType(source, R.id.tv_enterprise_name, "field 'tvEnterpriseName'", TextView.class);
    // tvChange sits next to the enterprise name fields and is clickable. The rlEnterprise
    // container itself has no listener.
    view = Utils.findRequiredView(source, R.id.tv_change, "field 'tvChange' and method 'onViewClicked'");
    target.tvChange = Utils.castView(view, R.id.tv_change, "field 'tvChange'", TextView.class);
    changeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlInviteWorker = Utils.findRequiredViewAsType(source, R.id.rl_invite_worker, "field 'rlInviteWorker'", RelativeLayout.class);
    // The last clickable view. A new clickable view needs its own holder field, a binding here and
    // a cleanup pair in unbind.
    view = Utils.findRequiredView(source, R.id.tv_start_time, "field 'tvStartTime' and method 'onViewClicked'");
    target.tvStartTime = Utils.castView(view, R.id.tv_start_time, "field 'tvStartTime'", TextView.class);
    startTimeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // The target is copied to a local and cleared first, so a second call throws instead of
    // nulling fields on a fragment that was already released.
    GroupWorkFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each field set in the constructor is nulled so the fragment keeps no references to this
    // layout's views. The two lists must stay in step.
    target.tvStatusBar = null;
    target.tvWorkTitle = null;
    target.ivAvatar = null;
    target.ivMessage = null;
    target.tvUnreadCount = null;
    target.rlTitle = null;
    target.llTitleBg = null;
    target.tvProName = null;
    target.ivHeader = null;
    target.tvProjectStatisticAllDetail = null;
    target.arcAllSign = null;
    target.tvSignAllAbnormal = null;
    target.arcAllNote = null;
    target.tvNoteAllAbnormal = null;
    target.arcAllSalary = null;
    target.tvSalaryAllAbnormal = null;
    target.upRollAllRisk = null;
    target.cvAllStatisticLayout = null;
    target.tvProjectStatisticDetail = null;
    target.arcSign = null;
    target.tvSignAbnormal = null;
    target.arcNote = null;
    target.tvNoteAbnormal = null;
    target.arcSalary = null;
    target.tvSalaryAbnormal = null;
    target.upRollRisk = null;
    target.gvMain = null;
    target.gvMore = null;
    target.tvProChange = null;
    target.gvProject = null;
    target.gvVip = null;
    target.scrollView = null;
    target.swipeLayout = null;
    target.rlProjectStatisticAllDetail = null;
    target.rlProjectAllRisk = null;
    target.rlProjectStatisticDetail = null;
    target.rlProjectRisk = null;
    target.tvAllStatisticTitle = null;
    target.tvStatisticTitle = null;
    target.rlEnterprise = null;
    target.tvEnterpriseName = null;
    target.tvChange = null;
    target.rlInviteWorker = null;
    target.tvStartTime = null;

    // All nine listeners are detached from the views themselves, since each one holds the fragment
    // through the captured target. The holders are nulled afterwards, which is why this block can
    // only run once.
    avatarClickView.setOnClickListener(null);
    avatarClickView = null;
    messageClickView.setOnClickListener(null);
    messageClickView = null;
    allDetailClickView.setOnClickListener(null);
    allDetailClickView = null;
    allRiskClickView.setOnClickListener(null);
    allRiskClickView = null;
    detailClickView.setOnClickListener(null);
    detailClickView = null;
    allDetailRlClickView.setOnClickListener(null);
    allDetailRlClickView = null;
    rlDetailClickView.setOnClickListener(null);
    rlDetailClickView = null;
    changeClickView.setOnClickListener(null);
    changeClickView = null;
    startTimeClickView.setOnClickListener(null);
    startTimeClickView = null;
  }
}
