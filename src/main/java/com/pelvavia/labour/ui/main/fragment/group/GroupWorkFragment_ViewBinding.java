/*
 * Binds the group work screen's views from an inflated layout into fields of GroupWorkFragment and
 * sends clicks on nine of them to the fragment's single onViewClicked method. The constructor
 * walks the layout once, assigning each field. For each clickable view it also attaches a listener
 * and saves the view in a private handle. Unbind later nulls every fragment field, removes those
 * nine listeners and clears the handles. The target field ties the two calls together: it is
 * non-null only between construction and the first unbind, and a second unbind throws.
 */
package com.pelvavia.labour.ui.main.fragment.group;

import android.view.View;
import android.widget.ImageView;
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

public class GroupWorkFragment_ViewBinding implements Unbinder {
  /**
   * Set once by the constructor; null means the bindings were cleared, and unbind checks this
   * before doing anything.
   */
  private GroupWorkFragment target;

  /**
   * Each of these nine handles is the untyped view that received a click listener. Within unbind
   * they outlive the fragment's typed fields, so the listeners can still be removed after those
   * fields are nulled.
   */
  private View tvStartTimeView;

  private View tvChangeView;

  private View tvProjectStatisticAllDetailView;

  private View rlProjectStatisticAllDetailView;

  private View upRollAllRiskView;

  private View tvProjectStatisticDetailView;

  private View rlProjectStatisticDetailView;

  private View rlSignArcView;

  private View rlNoteArcView;

  /**
   * source must contain every listed id with a view of the stated class, or ButterKnife's lookup
   * throws with the quoted field description in its message. Steps run top to bottom, so a missing
   * view partway through leaves the fields and listeners assigned before it in place, and the
   * binding itself is never returned.
   */
  public GroupWorkFragment_ViewBinding(final GroupWorkFragment target, View source) {
    this.target = target;

    target.ivHeader = Utils.findRequiredViewAsType(source, R.id.iv_header, "field 'ivHeader'", ImageView.class);
    target.tvProName = Utils.findRequiredViewAsType(source, R.id.tv_pro_name, "field 'tvProName'", TextView.class);
    target.rlEnterprise = Utils.findRequiredViewAsType(source, R.id.rl_enterprise, "field 'rlEnterprise'", RelativeLayout.class);
    // Clickable views take two steps. An untyped findRequiredView result is saved for listener
    // removal, then castView converts it to the field's type.
    View view = Utils.findRequiredView(source, R.id.tv_start_time, "field 'tvStartTime' and method 'onViewClicked'");
    target.tvStartTime = Utils.castView(view, R.id.tv_start_time, "field 'tvStartTime'", TextView.class);
    tvStartTimeView = view;
    // Captures the final target, so the view keeps the fragment reachable until unbind clears this
    // listener. The debouncing base class ignores clicks that arrive before its pending re-enable
    // runs, so a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvEnterpriseName = Utils.findRequiredViewAsType(source, R.id.tv_enterprise_name, "field 'tvEnterpriseName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_change, "field 'tvChange' and method 'onViewClicked'");
    target.tvChange = Utils.castView(view, R.id.tv_change, "field 'tvChange'", TextView.class);
    tvChangeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlInviteWorker = Utils.findRequiredViewAsType(source, R.id.rl_invite_worker, "field 'rlInviteWorker'", RelativeLayout.class);
    target.tvAllStatisticTitle = Utils.findRequiredViewAsType(source, R.id.tv_all_statistic_title, "field 'tvAllStatisticTitle'", TextView.class);
    // The all-statistics detail text and the rl_project_statistic_all_detail layout below each get
    // a listener. onViewClicked can therefore be called from either view and has to handle both
    // ids; the same holds for the per-project detail pair further down.
    view = Utils.findRequiredView(source, R.id.tv_project_statistic_all_detail, "field 'tvProjectStatisticAllDetail' and method 'onViewClicked'");
    target.tvProjectStatisticAllDetail = Utils.castView(view, R.id.tv_project_statistic_all_detail, "field 'tvProjectStatisticAllDetail'", TextView.class);
    tvProjectStatisticAllDetailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_project_statistic_all_detail, "field 'rlProjectStatisticAllDetail' and method 'onViewClicked'");
    target.rlProjectStatisticAllDetail = Utils.castView(view, R.id.rl_project_statistic_all_detail, "field 'rlProjectStatisticAllDetail'", RelativeLayout.class);
    rlProjectStatisticAllDetailView = view;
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
    // upRollAllRisk is bound with a click listener, while upRollRisk further down is only
    // assigned. Clicks on upRollRisk never reach onViewClicked through this class.
    view = Utils.findRequiredView(source, R.id.up_roll_all_risk, "field 'upRollAllRisk' and method 'onViewClicked'");
    target.upRollAllRisk = Utils.castView(view, R.id.up_roll_all_risk, "field 'upRollAllRisk'", UpRollView.class);
    upRollAllRiskView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlProjectAllRisk = Utils.findRequiredViewAsType(source, R.id.rl_project_all_risk, "field 'rlProjectAllRisk'", RelativeLayout.class);
    target.cvAllStatisticLayout = Utils.findRequiredViewAsType(source, R.id.cv_all_statistic_layout, "field 'cvAllStatisticLayout'", CardView.class);
    target.tvStatisticTitle = Utils.findRequiredViewAsType(source, R.id.tv_statistic_title, "field 'tvStatisticTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_project_statistic_detail, "field 'tvProjectStatisticDetail' and method 'onViewClicked'");
    target.tvProjectStatisticDetail = Utils.castView(view, R.id.tv_project_statistic_detail, "field 'tvProjectStatisticDetail'", TextView.class);
    tvProjectStatisticDetailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_project_statistic_detail, "field 'rlProjectStatisticDetail' and method 'onViewClicked'");
    target.rlProjectStatisticDetail = Utils.castView(view, R.id.rl_project_statistic_detail, "field 'rlProjectStatisticDetail'", RelativeLayout.class);
    rlProjectStatisticDetailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.arcSign = Utils.findRequiredViewAsType(source, R.id.arc_sign, "field 'arcSign'", ArcProView.class);
    // The layouts rlSignArc and rlNoteArc are clickable, but the arc views arcSign, arcNote and
    // arcSalary get no listener here, and salary has no clickable layout in this class.
    view = Utils.findRequiredView(source, R.id.rl_sign_arc, "field 'rlSignArc' and method 'onViewClicked'");
    target.rlSignArc = Utils.castView(view, R.id.rl_sign_arc, "field 'rlSignArc'", RelativeLayout.class);
    rlSignArcView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvSignAbnormal = Utils.findRequiredViewAsType(source, R.id.tv_sign_abnormal, "field 'tvSignAbnormal'", TextView.class);
    target.arcNote = Utils.findRequiredViewAsType(source, R.id.arc_note, "field 'arcNote'", ArcProView.class);
    view = Utils.findRequiredView(source, R.id.rl_note_arc, "field 'rlNoteArc' and method 'onViewClicked'");
    target.rlNoteArc = Utils.castView(view, R.id.rl_note_arc, "field 'rlNoteArc'", RelativeLayout.class);
    rlNoteArcView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvNoteAbnormal = Utils.findRequiredViewAsType(source, R.id.tv_note_abnormal, "field 'tvNoteAbnormal'", TextView.class);
    target.arcSalary = Utils.findRequiredViewAsType(source, R.id.arc_salary, "field 'arcSalary'", ArcProView.class);
    target.tvSalaryAbnormal = Utils.findRequiredViewAsType(source, R.id.tv_salary_abnormal, "field 'tvSalaryAbnormal'", TextView.class);
    target.upRollRisk = Utils.findRequiredViewAsType(source, R.id.up_roll_risk, "field 'upRollRisk'", UpRollView.class);
    target.rlProjectRisk = Utils.findRequiredViewAsType(source, R.id.rl_project_risk, "field 'rlProjectRisk'", RelativeLayout.class);
    target.gvMain = Utils.findRequiredViewAsType(source, R.id.gv_main, "field 'gvMain'", NoScrollGridView.class);
    target.gvMore = Utils.findRequiredViewAsType(source, R.id.gv_more, "field 'gvMore'", NoScrollGridView.class);
    target.tvProChange = Utils.findRequiredViewAsType(source, R.id.tv_pro_change, "field 'tvProChange'", TextView.class);
    target.gvProject = Utils.findRequiredViewAsType(source, R.id.gv_project, "field 'gvProject'", NoScrollGridView.class);
    target.gvVip = Utils.findRequiredViewAsType(source, R.id.gv_vip, "field 'gvVip'", NoScrollGridView.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", ScrollScrollView.class);
    // swipeLayout is only assigned; no refresh listener is set here.
    target.swipeLayout = Utils.findRequiredViewAsType(source, R.id.swipe_layout, "field 'swipeLayout'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    // Reads target into a local and nulls the field first, so a repeated unbind fails the null
    // check with IllegalStateException rather than clearing the fragment again.
    GroupWorkFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every field the constructor set, in the same order, so the fragment no longer holds
    // views from this layout once unbound.
    target.ivHeader = null;
    target.tvProName = null;
    target.rlEnterprise = null;
    target.tvStartTime = null;
    target.tvEnterpriseName = null;
    target.tvChange = null;
    target.rlInviteWorker = null;
    target.tvAllStatisticTitle = null;
    target.tvProjectStatisticAllDetail = null;
    target.rlProjectStatisticAllDetail = null;
    target.arcAllSign = null;
    target.tvSignAllAbnormal = null;
    target.arcAllNote = null;
    target.tvNoteAllAbnormal = null;
    target.arcAllSalary = null;
    target.tvSalaryAllAbnormal = null;
    target.upRollAllRisk = null;
    target.rlProjectAllRisk = null;
    target.cvAllStatisticLayout = null;
    target.tvStatisticTitle = null;
    target.tvProjectStatisticDetail = null;
    target.rlProjectStatisticDetail = null;
    target.arcSign = null;
    target.rlSignArc = null;
    target.tvSignAbnormal = null;
    target.arcNote = null;
    target.rlNoteArc = null;
    target.tvNoteAbnormal = null;
    target.arcSalary = null;
    target.tvSalaryAbnormal = null;
    target.upRollRisk = null;
    target.rlProjectRisk = null;
    target.gvMain = null;
    target.gvMore = null;
    target.tvProChange = null;
    target.gvProject = null;
    target.gvVip = null;
    target.scrollView = null;
    target.swipeLayout = null;

    // Listeners are removed through the saved handles because the typed fields above are now null;
    // this drops each view's reference to the captured fragment. A new clickable view needs its
    // own handle, a setOnClickListener(null) call here and the handle's nulling, or its listener
    // keeps the fragment reachable.
    tvStartTimeView.setOnClickListener(null);
    tvStartTimeView = null;
    tvChangeView.setOnClickListener(null);
    tvChangeView = null;
    tvProjectStatisticAllDetailView.setOnClickListener(null);
    tvProjectStatisticAllDetailView = null;
    rlProjectStatisticAllDetailView.setOnClickListener(null);
    rlProjectStatisticAllDetailView = null;
    upRollAllRiskView.setOnClickListener(null);
    upRollAllRiskView = null;
    tvProjectStatisticDetailView.setOnClickListener(null);
    tvProjectStatisticDetailView = null;
    rlProjectStatisticDetailView.setOnClickListener(null);
    rlProjectStatisticDetailView = null;
    rlSignArcView.setOnClickListener(null);
    rlSignArcView = null;
    rlNoteArcView.setOnClickListener(null);
    rlNoteArcView = null;
  }
}
