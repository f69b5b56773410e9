/*
 * Looks up each view the enterprise work screen needs in an inflated layout and stores it in a
 * field of EnterpriseWorkFragment. Clicks on three of those views are routed to the fragment's
 * single onViewClicked method. The constructor does every lookup and attaches every listener in
 * one pass over the root view, and unbind undoes both. The target field links the two calls: the
 * constructor sets it and unbind nulls it, so the binding can be unbound only once.
 */
package com.pelvavia.labour.ui.main.fragment.enterprise;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelvavia.labour.R;
import com.pelvavia.labour.component.NoScrollGridView;
import com.pelvavia.labour.component.ScrollScrollView;
import com.pelvavia.labour.component.UpRollView;
import com.pelvavia.labour.component.progress.ArcProView;

public class EnterpriseWorkFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until the first unbind; unbind reads null here as already unbound.
   */
  private EnterpriseWorkFragment target;

  /**
   * Untyped handles to the three clickable views, kept apart from the fragment's typed fields so
   * unbind can still remove their listeners after those fields are nulled.
   */
  private View rlEnterpriseVipView;

  private View tvProjectStatisticDetailView;

  private View rlAllProjectView;

  /**
   * Every id must exist under source and hold a view of the expected class, or the ButterKnife
   * lookup throws, naming the field from the quoted description. Lookups run top to bottom, so a
   * failure partway leaves the earlier fields set and the earlier listeners attached.
   */
  public EnterpriseWorkFragment_ViewBinding(final EnterpriseWorkFragment target, View source) {
    this.target = target;

    target.ivHeader = Utils.findRequiredViewAsType(source, R.id.iv_header, "field 'ivHeader'", ImageView.class);
    target.ivVip = Utils.findRequiredViewAsType(source, R.id.iv_vip, "field 'ivVip'", ImageView.class);
    target.tvRole = Utils.findRequiredViewAsType(source, R.id.tv_role, "field 'tvRole'", TextView.class);
    target.tvProName = Utils.findRequiredViewAsType(source, R.id.tv_pro_name, "field 'tvProName'", TextView.class);
    target.tvPersonNumber = Utils.findRequiredViewAsType(source, R.id.tv_person_number, "field 'tvPersonNumber'", TextView.class);
    target.tvProjectNumber = Utils.findRequiredViewAsType(source, R.id.tv_project_number, "field 'tvProjectNumber'", TextView.class);
    target.ivForm = Utils.findRequiredViewAsType(source, R.id.iv_form, "field 'ivForm'", ImageView.class);
    target.rlFormDownload = Utils.findRequiredViewAsType(source, R.id.rl_form_download, "field 'rlFormDownload'", RelativeLayout.class);
    target.tvEnterpriseVip = Utils.findRequiredViewAsType(source, R.id.tv_enterprise_vip, "field 'tvEnterpriseVip'", TextView.class);
    // A clickable view is found untyped first and then cast for the field, because the raw view is
    // also saved for listener removal.
    View view = Utils.findRequiredView(source, R.id.rl_enterprise_vip, "field 'rlEnterpriseVip' and method 'onViewClicked'");
    target.rlEnterpriseVip = Utils.castView(view, R.id.rl_enterprise_vip, "field 'rlEnterpriseVip'", RelativeLayout.class);
    rlEnterpriseVipView = view;
    // Each anonymous listener captures the final target parameter, so the view keeps a reference
    // to the fragment until unbind detaches it. All three listeners call the same onViewClicked,
    // which must tell the sources apart by the view passed in.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvStatisticTitle = Utils.findRequiredViewAsType(source, R.id.tv_statistic_title, "field 'tvStatisticTitle'", TextView.class);
    // Reuses the local view variable; the previous handle is already saved in rlEnterpriseVipView.
    view = Utils.findRequiredView(source, R.id.tv_project_statistic_detail, "field 'tvProjectStatisticDetail' and method 'onViewClicked'");
    target.tvProjectStatisticDetail = Utils.castView(view, R.id.tv_project_statistic_detail, "field 'tvProjectStatisticDetail'", TextView.class);
    tvProjectStatisticDetailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlProjectStatisticDetail = Utils.findRequiredViewAsType(source, R.id.rl_project_statistic_detail, "field 'rlProjectStatisticDetail'", RelativeLayout.class);
    target.arcSign = Utils.findRequiredViewAsType(source, R.id.arc_sign, "field 'arcSign'", ArcProView.class);
    target.tvSignAbnormal = Utils.findRequiredViewAsType(source, R.id.tv_sign_abnormal, "field 'tvSignAbnormal'", TextView.class);
    target.arcNote = Utils.findRequiredViewAsType(source, R.id.arc_note, "field 'arcNote'", ArcProView.class);
    target.tvNoteAbnormal = Utils.findRequiredViewAsType(source, R.id.tv_note_abnormal, "field 'tvNoteAbnormal'", TextView.class);
    target.arcSalary = Utils.findRequiredViewAsType(source, R.id.arc_salary, "field 'arcSalary'", ArcProView.class);
    target.tvSalaryAbnormal = Utils.findRequiredViewAsType(source, R.id.tv_salary_abnormal, "field 'tvSalaryAbnormal'", TextView.class);
    target.upRollRisk = Utils.findRequiredViewAsType(source, R.id.up_roll_risk, "field 'upRollRisk'", UpRollView.class);
    target.tvProChange = Utils.findRequiredViewAsType(source, R.id.tv_pro_change, "field 'tvProChange'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_all_project, "field 'rlAllProject' and method 'onViewClicked'");
    target.rlAllProject = Utils.castView(view, R.id.rl_all_project, "field 'rlAllProject'", RelativeLayout.class);
    rlAllProjectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.gvProject = Utils.findRequiredViewAsType(source, R.id.gv_project, "field 'gvProject'", NoScrollGridView.class);
    target.llEnterpriseProject = Utils.findRequiredViewAsType(source, R.id.ll_enterprise_project, "field 'llEnterpriseProject'", LinearLayout.class);
    target.gvMain = Utils.findRequiredViewAsType(source, R.id.gv_main, "field 'gvMain'", NoScrollGridView.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", ScrollScrollView.class);
  }

  @Override
  public void unbind() {
    // Copies target to a local and nulls the field before any clearing, so a second unbind fails
    // the null check and throws IllegalStateException instead of clearing twice.
    EnterpriseWorkFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field drops the fragment's references to this view hierarchy, so stale
    // views cannot be reached through the fragment afterwards.
    target.ivHeader = null;
    target.ivVip = null;
    target.tvRole = null;
    target.tvProName = null;
    target.tvPersonNumber = null;
    target.tvProjectNumber = null;
    target.ivForm = null;
    target.rlFormDownload = null;
    target.tvEnterpriseVip = null;
    target.rlEnterpriseVip = null;
    target.tvStatisticTitle = null;
    target.tvProjectStatisticDetail = null;
    target.rlProjectStatisticDetail = null;
    target.arcSign = null;
    target.tvSignAbnormal = null;
    target.arcNote = null;
    target.tvNoteAbnormal = null;
    target.arcSalary = null;
    target.tvSalaryAbnormal = null;
    target.upRollRisk = null;
    target.tvProChange = null;
    target.rlAllProject = null;
    target.gvProject = null;
    target.llEnterpriseProject = null;
    target.gvMain = null;
    target.scrollView = null;

    // Removing the listeners breaks the link from each view back to the captured fragment. The
    // saved handles are used here because the typed fields are already null.
    rlEnterpriseVipView.setOnClickListener(null);
    rlEnterpriseVipView = null;
    tvProjectStatisticDetailView.setOnClickListener(null);
    tvProjectStatisticDetailView = null;
    rlAllProjectView.setOnClickListener(null);
    rlAllProjectView = null;
  }
}
