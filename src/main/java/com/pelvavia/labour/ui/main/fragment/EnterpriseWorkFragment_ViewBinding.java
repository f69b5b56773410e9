/*
 * Connects EnterpriseWorkFragment's view fields to the views of an inflated layout and sends taps
 * on five of them to the fragment's one onViewClicked handler. The constructor looks up each view
 * by resource id under source, checks its class, and stores it on the fragment. For each clickable
 * view it also keeps its own reference so unbind can detach the listener later. unbind undoes
 * this: it nulls every field the constructor set and clears the five listeners, and it may run
 * only once per binding.
 */
package com.pelvavia.labour.ui.main.fragment;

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

/**
 * Keeps the fragment as target until unbind. A null target marks the binding as already cleared.
 */
public class EnterpriseWorkFragment_ViewBinding implements Unbinder {
  private EnterpriseWorkFragment target;

  /**
   * These clickable views are held apart from the fragment's fields so their listeners can still
   * be removed after those fields are nulled.
   */
  private View avatarClickView;
  private View messageClickView;
  private View detailClickView;
  private View allProjectClickView;
  private View enterpriseVipClickView;

  /**
   * Every lookup is required. A missing id, or a view of another class, makes Utils throw with the
   * quoted field description, so the layout and the fragment's fields must change together. target
   * is final so the anonymous listeners below can capture it.
   */
  public EnterpriseWorkFragment_ViewBinding(final EnterpriseWorkFragment target, View source) {
    this.target = target;

    target.tvStatusBar = Utils.findRequiredViewAsType(source, R.id.tv_status_bar, "field 'tvStatusBar'", TextView.class);
    target.tvWorkTitle = Utils.findRequiredViewAsType(source, R.id.tv_work_title, "field 'tvWorkTitle'", TextView.class);
    View view;
    // Fetched as a plain View first because the same view feeds both the ivAvatar field and a
    // click listener. castView then checks that it really is an ImageView before assigning it.
    view = Utils.findRequiredView(source, R.id.iv_avatar, "field 'ivAvatar' and method 'onViewClicked'");
    target.ivAvatar = Utils.castView(view, R.id.iv_avatar, "field 'ivAvatar'", ImageView.class);
    avatarClickView = view;
    // All five listeners forward to the same onViewClicked, so that method must tell the sources
    // apart by the tapped view p0. The debouncing base class filters rapid repeat taps before
    // doClick runs.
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
    // The plain fields from here on are bound without a listener, so taps on them never reach
    // onViewClicked.
    target.tvUnreadCount = Utils.findRequiredViewAsType(source, R.id.tv_unread_count, "field 'tvUnreadCount'", TextView.class);
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
    target.llTitleBg = Utils.findRequiredViewAsType(source, R.id.ll_title_bg, "field 'llTitleBg'", LinearLayout.class);
    target.ivHeader = Utils.findRequiredViewAsType(source, R.id.iv_header, "field 'ivHeader'", ImageView.class);
    target.ivVip = Utils.findRequiredViewAsType(source, R.id.iv_vip, "field 'ivVip'", ImageView.class);
    target.tvRole = Utils.findRequiredViewAsType(source, R.id.tv_role, "field 'tvRole'", TextView.class);
    target.tvProName = Utils.findRequiredViewAsType(source, R.id.tv_pro_name, "field 'tvProName'", TextView.class);
    target.tvPersonNumber = Utils.findRequiredViewAsType(source, R.id.tv_person_number, "field 'tvPersonNumber'", TextView.class);
    target.tvProjectNumber = Utils.findRequiredViewAsType(source, R.id.tv_project_number, "field 'tvProjectNumber'", TextView.class);
    target.ivForm = Utils.findRequiredViewAsType(source, R.id.iv_form, "field 'ivForm'", ImageView.class);
    target.rlFormDownload = Utils.findRequiredViewAsType(source, R.id.rl_form_download, "field 'rlFormDownload'", RelativeLayout.class);
    target.tvStatisticTitle = Utils.findRequiredViewAsType(source, R.id.tv_statistic_title, "field 'tvStatisticTitle'", TextView.class);
    // Only the detail text takes clicks. The neighbouring rlProjectStatisticDetail container is
    // bound as a plain field.
    view = Utils.findRequiredView(source, R.id.tv_project_statistic_detail, "field 'tvProjectStatisticDetail' and method 'onViewClicked'");
    target.tvProjectStatisticDetail = Utils.castView(view, R.id.tv_project_statistic_detail, "field 'tvProjectStatisticDetail'", TextView.class);
    detailClickView = view;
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
    target.rlProjectRisk = Utils.findRequiredViewAsType(source, R.id.rl_project_risk, "field 'rlProjectRisk'", RelativeLayout.class);
    target.tvProChange = Utils.findRequiredViewAsType(source, R.id.tv_pro_change, "field 'tvProChange'", TextView.class);
    target.tvAllProject = Utils.findRequiredViewAsType(source, R.id.tv_all_project, "field 'tvAllProject'", TextView.class);
    // Here the container rlAllProject takes the click, while tvAllProject, bound just above, has
    // no listener.
    view = Utils.findRequiredView(source, R.id.rl_all_project, "field 'rlAllProject' and method 'onViewClicked'");
    target.rlAllProject = Utils.castView(view, R.id.rl_all_project, "field 'rlAllProject'", RelativeLayout.class);
    allProjectClickView = view;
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
    // This is the last of the five clickable views. Adding another one needs a new holder field
    // and a matching cleanup line in unbind.
    view = Utils.findRequiredView(source, R.id.rl_enterprise_vip, "field 'rlEnterpriseVip' and method 'onViewClicked'");
    target.rlEnterpriseVip = Utils.castView(view, R.id.rl_enterprise_vip, "field 'rlEnterpriseVip'", RelativeLayout.class);
    enterpriseVipClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    EnterpriseWorkFragment target = this.target;
    // A second unbind fails fast here. The target is copied to a local and the field is cleared
    // before any work, so the binding is marked cleared at once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field leaves the fragment holding no references to this layout's views. Every
    // field set in the constructor must appear here as well.
    target.tvStatusBar = null;
    target.tvWorkTitle = null;
    target.ivAvatar = null;
    target.ivMessage = null;
    target.tvUnreadCount = null;
    target.rlTitle = null;
    target.llTitleBg = null;
    target.ivHeader = null;
    target.ivVip = null;
    target.tvRole = null;
    target.tvProName = null;
    target.tvPersonNumber = null;
    target.tvProjectNumber = null;
    target.ivForm = null;
    target.rlFormDownload = null;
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
    target.rlProjectRisk = null;
    target.tvProChange = null;
    target.tvAllProject = null;
    target.rlAllProject = null;
    target.gvProject = null;
    target.llEnterpriseProject = null;
    target.gvMain = null;
    target.scrollView = null;
    target.rlEnterpriseVip = null;

    // Clearing the listeners on the views themselves matters because each anonymous listener holds
    // the fragment through the captured target.
    avatarClickView.setOnClickListener(null);
    avatarClickView = null;
    messageClickView.setOnClickListener(null);
    messageClickView = null;
    detailClickView.setOnClickListener(null);
    detailClickView = null;
    allProjectClickView.setOnClickListener(null);
    allProjectClickView = null;
    enterpriseVipClickView.setOnClickListener(null);
    enterpriseVipClickView = null;
  }
}
