/*
 * Connects a GroupStatisticActivity to its layout. The constructor looks up each view by resource
 * id under a root view, casts it, and stores it in the activity's fields. It also gives the three
 * statistic header rows (note, salary, sign) click listeners that all forward to the activity's
 * onClick. The binding keeps its own references to those three rows so that unbind can remove
 * their listeners after clearing every activity field. The activity may use the fields only
 * between construction and unbind, and unbind may run only once.
 */
package com.pelvavia.labour.ui.main;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelvavia.labour.R;
import com.pelvavia.labour.component.progress.ArcProView;

public class GroupStatisticActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. unbind sets it to null, which is how a second unbind is detected.
   */
  private GroupStatisticActivity target;

  /**
   * The note row as looked up, held apart from the activity's field so its click listener can
   * still be detached in unbind after that field is nulled.
   */
  private View rlNoteStatisticView;

  private View rlSalaryStatisticView;

  private View rlSignStatisticView;

  /**
   * Binds against the activity's window decor view, so every id below must already be present in
   * the content the activity has set; otherwise the required lookups fail.
   */
  @UiThread
  public GroupStatisticActivity_ViewBinding(GroupStatisticActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GroupStatisticActivity_ViewBinding(final GroupStatisticActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException when the id is absent under source or
    // the view is not the named type; the quoted text only names the field in that message.
    target.ivNoteStatistic = Utils.findRequiredViewAsType(source, R.id.iv_note_statistic, "field 'ivNoteStatistic'", ImageView.class);
    View view;
    // The same view serves as a field and as a click source, so it is looked up once as a plain
    // View and cast separately.
    view = Utils.findRequiredView(source, R.id.rl_note_statistic, "field 'rlNoteStatistic' and method 'onClick'");
    target.rlNoteStatistic = Utils.castView(view, R.id.rl_note_statistic, "field 'rlNoteStatistic'", RelativeLayout.class);
    rlNoteStatisticView = view;
    // The debouncing listener drops a click that follows another before it has been handled, so a
    // quick double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All three rows call the same onClick with the clicked view, so the activity has to tell
        // them apart, for instance by view id.
        target.onClick(p0);
      }
    });
    // The progress arc, amounts and worker count of the note section are only stored, not wired to
    // clicks; the salary and sign sections below follow the same pattern.
    target.arcPro = Utils.findRequiredViewAsType(source, R.id.arc_pro, "field 'arcPro'", ArcProView.class);
    target.tvNoteAllAmt = Utils.findRequiredViewAsType(source, R.id.tv_note_all_amt, "field 'tvNoteAllAmt'", TextView.class);
    target.rlNotePro = Utils.findRequiredViewAsType(source, R.id.rl_note_pro, "field 'rlNotePro'", RelativeLayout.class);
    target.tvSureNoteAmt = Utils.findRequiredViewAsType(source, R.id.tv_sure_note_amt, "field 'tvSureNoteAmt'", TextView.class);
    target.tvNotSureNoteAmt = Utils.findRequiredViewAsType(source, R.id.tv_not_sure_note_amt, "field 'tvNotSureNoteAmt'", TextView.class);
    target.tvNoteWorkerNumber = Utils.findRequiredViewAsType(source, R.id.tv_note_worker_number, "field 'tvNoteWorkerNumber'", TextView.class);
    target.ivSalaryStatistic = Utils.findRequiredViewAsType(source, R.id.iv_salary_statistic, "field 'ivSalaryStatistic'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_salary_statistic, "field 'rlSalaryStatistic' and method 'onClick'");
    target.rlSalaryStatistic = Utils.castView(view, R.id.rl_salary_statistic, "field 'rlSalaryStatistic'", RelativeLayout.class);
    rlSalaryStatisticView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.arcSalaryPro = Utils.findRequiredViewAsType(source, R.id.arc_salary_pro, "field 'arcSalaryPro'", ArcProView.class);
    target.tvSalaryAllAmt = Utils.findRequiredViewAsType(source, R.id.tv_salary_all_amt, "field 'tvSalaryAllAmt'", TextView.class);
    target.rlSalaryPro = Utils.findRequiredViewAsType(source, R.id.rl_salary_pro, "field 'rlSalaryPro'", RelativeLayout.class);
    target.tvSureSalaryAmt = Utils.findRequiredViewAsType(source, R.id.tv_sure_salary_amt, "field 'tvSureSalaryAmt'", TextView.class);
    target.tvWaitSureSalaryAmt = Utils.findRequiredViewAsType(source, R.id.tv_wait_sure_salary_amt, "field 'tvWaitSureSalaryAmt'", TextView.class);
    target.tvSalaryWorkerNumber = Utils.findRequiredViewAsType(source, R.id.tv_salary_worker_number, "field 'tvSalaryWorkerNumber'", TextView.class);
    target.ivSignStatistic = Utils.findRequiredViewAsType(source, R.id.iv_sign_statistic, "field 'ivSignStatistic'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_sign_statistic, "field 'rlSignStatistic' and method 'onClick'");
    target.rlSignStatistic = Utils.castView(view, R.id.rl_sign_statistic, "field 'rlSignStatistic'", RelativeLayout.class);
    rlSignStatisticView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.arcSignPro = Utils.findRequiredViewAsType(source, R.id.arc_sign_pro, "field 'arcSignPro'", ArcProView.class);
    target.tvSignWorkerNumber = Utils.findRequiredViewAsType(source, R.id.tv_sign_worker_number, "field 'tvSignWorkerNumber'", TextView.class);
    target.rlSignPro = Utils.findRequiredViewAsType(source, R.id.rl_sign_pro, "field 'rlSignPro'", RelativeLayout.class);
    target.tvSignNormal = Utils.findRequiredViewAsType(source, R.id.tv_sign_normal, "field 'tvSignNormal'", TextView.class);
    target.tvSignAbnormal = Utils.findRequiredViewAsType(source, R.id.tv_sign_abnormal, "field 'tvSignAbnormal'", TextView.class);
    target.tvSignDays = Utils.findRequiredViewAsType(source, R.id.tv_sign_days, "field 'tvSignDays'", TextView.class);
    target.ivStructure = Utils.findRequiredViewAsType(source, R.id.iv_structure, "field 'ivStructure'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvMoreWorker = Utils.findRequiredViewAsType(source, R.id.tv_more_worker, "field 'tvMoreWorker'", TextView.class);
    target.rlStructure = Utils.findRequiredViewAsType(source, R.id.rl_structure, "field 'rlStructure'", RelativeLayout.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GroupStatisticActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so a later unbind hits the check above and throws
    // instead of clearing twice.
    this.target = null;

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
    target.ivSignStatistic = null;
    target.rlSignStatistic = null;
    target.arcSignPro = null;
    target.tvSignWorkerNumber = null;
    target.rlSignPro = null;
    target.tvSignNormal = null;
    target.tvSignAbnormal = null;
    target.tvSignDays = null;
    target.ivStructure = null;
    target.tvTitle = null;
    target.tvMoreWorker = null;
    target.rlStructure = null;
    target.recyclerview = null;

    // Removing the listeners detaches the anonymous listeners, which hold the activity through the
    // final target parameter, from the rows.
    rlNoteStatisticView.setOnClickListener(null);
    rlNoteStatisticView = null;
    rlSalaryStatisticView.setOnClickListener(null);
    rlSalaryStatisticView = null;
    rlSignStatisticView.setOnClickListener(null);
    rlSignStatisticView = null;
  }
}
