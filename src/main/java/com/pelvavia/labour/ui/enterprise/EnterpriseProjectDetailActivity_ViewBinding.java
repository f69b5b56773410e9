/*
 * Connects each @BindView field of EnterpriseProjectDetailActivity to its view in the layout, and
 * clears those references again later. ButterKnife.bind(this, this) in the activity reaches the
 * two-argument constructor with the window's decor view. That constructor looks up each id inside
 * that view and assigns the result to the matching package-private field. unbind nulls the same
 * fields and the target reference, and may run only once. Each bound field in the activity needs a
 * matching assignment here and a matching null in unbind, with the same id and view type.
 */
package com.pelvavia.labour.ui.enterprise;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelvavia.labour.R;
import com.pelvavia.labour.component.progress.ArcProView;

/**
 * Implements ButterKnife's Unbinder so the binding can be released through unbind.
 */
public class EnterpriseProjectDetailActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity while it is bound; null means the bindings were already cleared.
   */
  private EnterpriseProjectDetailActivity target;

  /**
   * Searches the whole window by taking the decor view from the activity. The activity's content
   * must already be set, or the required lookups below fail.
   */
  public EnterpriseProjectDetailActivity_ViewBinding(EnterpriseProjectDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup searches inside source, so source must be the view tree that contains the layout's
   * views.
   */
  public EnterpriseProjectDetailActivity_ViewBinding(EnterpriseProjectDetailActivity target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException when the id is missing from source or
    // the view is not of the given type. The quoted field text names the field in that error
    // message.
    target.ivPrjAvator = Utils.findRequiredViewAsType(source, R.id.iv_prj_avator, "field 'ivPrjAvator'", ImageView.class);
    target.ivProjectRight = Utils.findRequiredViewAsType(source, R.id.iv_project_right, "field 'ivProjectRight'", ImageView.class);
    target.rlChooseEnterprise = Utils.findRequiredViewAsType(source, R.id.rl_choose_enterprise, "field 'rlChooseEnterprise'", RelativeLayout.class);
    target.tvProjectName = Utils.findRequiredViewAsType(source, R.id.tv_project_name, "field 'tvProjectName'", TextView.class);
    target.ivNameRight = Utils.findRequiredViewAsType(source, R.id.iv_name_right, "field 'ivNameRight'", ImageView.class);
    target.rlProjectName = Utils.findRequiredViewAsType(source, R.id.rl_project_name, "field 'rlProjectName'", RelativeLayout.class);
    target.tvCreateTime = Utils.findRequiredViewAsType(source, R.id.tv_create_time, "field 'tvCreateTime'", TextView.class);
    target.ivCreate = Utils.findRequiredViewAsType(source, R.id.iv_create, "field 'ivCreate'", ImageView.class);
    target.rlCreateTime = Utils.findRequiredViewAsType(source, R.id.rl_create_time, "field 'rlCreateTime'", RelativeLayout.class);
    target.tvCreaterName = Utils.findRequiredViewAsType(source, R.id.tv_creater_name, "field 'tvCreaterName'", TextView.class);
    target.ivCreaterName = Utils.findRequiredViewAsType(source, R.id.iv_creater_name, "field 'ivCreaterName'", ImageView.class);
    target.rlCreater = Utils.findRequiredViewAsType(source, R.id.rl_creater, "field 'rlCreater'", RelativeLayout.class);
    target.llTitle = Utils.findRequiredViewAsType(source, R.id.ll_title, "field 'llTitle'", LinearLayout.class);
    target.cvProjectMsg = Utils.findRequiredViewAsType(source, R.id.cv_project_msg, "field 'cvProjectMsg'", CardView.class);
    target.ivNoteStatistic = Utils.findRequiredViewAsType(source, R.id.iv_note_statistic, "field 'ivNoteStatistic'", ImageView.class);
    target.rlNoteStatistic = Utils.findRequiredViewAsType(source, R.id.rl_note_statistic, "field 'rlNoteStatistic'", RelativeLayout.class);
    // The layout element with this id must be an ArcProView, the app's own progress widget, or the
    // cast fails at bind time.
    target.arcPro = Utils.findRequiredViewAsType(source, R.id.arc_pro, "field 'arcPro'", ArcProView.class);
    target.tvNoteAllAmt = Utils.findRequiredViewAsType(source, R.id.tv_note_all_amt, "field 'tvNoteAllAmt'", TextView.class);
    target.rlNotePro = Utils.findRequiredViewAsType(source, R.id.rl_note_pro, "field 'rlNotePro'", RelativeLayout.class);
    target.tvSureNoteAmt = Utils.findRequiredViewAsType(source, R.id.tv_sure_note_amt, "field 'tvSureNoteAmt'", TextView.class);
    target.tvNotSureNoteAmt = Utils.findRequiredViewAsType(source, R.id.tv_not_sure_note_amt, "field 'tvNotSureNoteAmt'", TextView.class);
    target.tvNoteWorkerNumber = Utils.findRequiredViewAsType(source, R.id.tv_note_worker_number, "field 'tvNoteWorkerNumber'", TextView.class);
    target.ivSalaryStatistic = Utils.findRequiredViewAsType(source, R.id.iv_salary_statistic, "field 'ivSalaryStatistic'", ImageView.class);
    target.rlSalaryStatistic = Utils.findRequiredViewAsType(source, R.id.rl_salary_statistic, "field 'rlSalaryStatistic'", RelativeLayout.class);
    target.arcSalaryPro = Utils.findRequiredViewAsType(source, R.id.arc_salary_pro, "field 'arcSalaryPro'", ArcProView.class);
    target.tvSalaryAllAmt = Utils.findRequiredViewAsType(source, R.id.tv_salary_all_amt, "field 'tvSalaryAllAmt'", TextView.class);
    target.rlSalaryPro = Utils.findRequiredViewAsType(source, R.id.rl_salary_pro, "field 'rlSalaryPro'", RelativeLayout.class);
    target.tvSureSalaryAmt = Utils.findRequiredViewAsType(source, R.id.tv_sure_salary_amt, "field 'tvSureSalaryAmt'", TextView.class);
    target.tvWaitSureSalaryAmt = Utils.findRequiredViewAsType(source, R.id.tv_wait_sure_salary_amt, "field 'tvWaitSureSalaryAmt'", TextView.class);
    target.tvSalaryWorkerNumber = Utils.findRequiredViewAsType(source, R.id.tv_salary_worker_number, "field 'tvSalaryWorkerNumber'", TextView.class);
    target.tvUnit = Utils.findRequiredViewAsType(source, R.id.tv_unit, "field 'tvUnit'", TextView.class);
    target.ivSignStatistic = Utils.findRequiredViewAsType(source, R.id.iv_sign_statistic, "field 'ivSignStatistic'", ImageView.class);
    target.rlSignStatistic = Utils.findRequiredViewAsType(source, R.id.rl_sign_statistic, "field 'rlSignStatistic'", RelativeLayout.class);
    target.arcSignPro = Utils.findRequiredViewAsType(source, R.id.arc_sign_pro, "field 'arcSignPro'", ArcProView.class);
    target.tvSignWorkerNumber = Utils.findRequiredViewAsType(source, R.id.tv_sign_worker_number, "field 'tvSignWorkerNumber'", TextView.class);
    target.rlSignPro = Utils.findRequiredViewAsType(source, R.id.rl_sign_pro, "field 'rlSignPro'", RelativeLayout.class);
    target.tvSignNormal = Utils.findRequiredViewAsType(source, R.id.tv_sign_normal, "field 'tvSignNormal'", TextView.class);
    target.tvSignAbnormal = Utils.findRequiredViewAsType(source, R.id.tv_sign_abnormal, "field 'tvSignAbnormal'", TextView.class);
    target.tvSignDays = Utils.findRequiredViewAsType(source, R.id.tv_sign_days, "field 'tvSignDays'", TextView.class);
    target.tvProjectNumber = Utils.findRequiredViewAsType(source, R.id.tv_project_number, "field 'tvProjectNumber'", TextView.class);
    target.ivProjectNumber = Utils.findRequiredViewAsType(source, R.id.iv_project_number, "field 'ivProjectNumber'", ImageView.class);
    target.rlProjectNumber = Utils.findRequiredViewAsType(source, R.id.rl_project_number, "field 'rlProjectNumber'", RelativeLayout.class);
    // These four labels are the views that project() rewrites, so their ids must exist in the
    // bound layout.
    target.tvCreatorTitle = Utils.findRequiredViewAsType(source, R.id.tv_creator_title, "field 'tvCreatorTitle'", TextView.class);
    target.tvProjectGroup = Utils.findRequiredViewAsType(source, R.id.tv_project_group, "field 'tvProjectGroup'", TextView.class);
    target.tvProjectTitle = Utils.findRequiredViewAsType(source, R.id.tv_project_title, "field 'tvProjectTitle'", TextView.class);
    target.tvProjectMemberTitle = Utils.findRequiredViewAsType(source, R.id.tv_project_member_title, "field 'tvProjectMemberTitle'", TextView.class);
  }

  /**
   * Releases the view references, so that the activity no longer points at its views once
   * unbinding is done.
   */
  @Override
  public void unbind() {
    EnterpriseProjectDetailActivity target = this.target;
    // A second call finds target already null and throws, so double unbinding fails loudly rather
    // than passing unnoticed.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so the check above fails on any later call while
    // the local copy is still used below.
    this.target = null;

    // After this point, any activity code that reads a view field gets null, so callbacks that
    // arrive after unbind must not touch these views.
    target.ivPrjAvator = null;
    target.ivProjectRight = null;
    target.rlChooseEnterprise = null;
    target.tvProjectName = null;
    target.ivNameRight = null;
    target.rlProjectName = null;
    target.tvCreateTime = null;
    target.ivCreate = null;
    target.rlCreateTime = null;
    target.tvCreaterName = null;
    target.ivCreaterName = null;
    target.rlCreater = null;
    target.llTitle = null;
    target.cvProjectMsg = null;
    target.ivNoteStatistic = null;
    target.rlNoteStatistic = null;
    target.arcPro = null;
    target.tvNoteAllAmt = null;
    target.rlNotePro = null;
    target.tvSureNoteAmt = null;
    target.tvNotSureNoteAmt = null;
    target.tvNoteWorkerNumber = null;
    target.ivSalaryStatistic = null;
    target.rlSalaryStatistic = null;
    target.arcSalaryPro = null;
    target.tvSalaryAllAmt = null;
    target.rlSalaryPro = null;
    target.tvSureSalaryAmt = null;
    target.tvWaitSureSalaryAmt = null;
    target.tvSalaryWorkerNumber = null;
    target.tvUnit = null;
    target.ivSignStatistic = null;
    target.rlSignStatistic = null;
    target.arcSignPro = null;
    target.tvSignWorkerNumber = null;
    target.rlSignPro = null;
    target.tvSignNormal = null;
    target.tvSignAbnormal = null;
    target.tvSignDays = null;
    target.tvProjectNumber = null;
    target.ivProjectNumber = null;
    target.rlProjectNumber = null;
    target.tvCreatorTitle = null;
    target.tvProjectGroup = null;
    target.tvProjectTitle = null;
    target.tvProjectMemberTitle = null;
  }
}
