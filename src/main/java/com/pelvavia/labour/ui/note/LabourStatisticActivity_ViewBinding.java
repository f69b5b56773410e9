/*
 * Connects LabourStatisticActivity's @BindView fields to views found under a source view, and
 * wires the three statistic card rows to the activity's onClick. The one-argument constructor
 * passes the window's decor view as the source; the two-argument constructor does every lookup.
 * Each clickable row is also kept in a field of its own so that unbind can detach its listener
 * later. unbind nulls every bound field and row reference, and it can succeed only once per
 * instance.
 */
package com.pelvavia.labour.ui.note;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelvavia.labour.R;
import com.pelvavia.labour.component.progress.ArcProView;

public class LabourStatisticActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind. A null value marks the bindings as already released.
   */
  private LabourStatisticActivity target;

  /**
   * These three row references are kept only so that unbind can remove the click listeners set on
   * them.
   */
  private View noteStatisticView;

  private View salaryStatisticView;

  private View signStatisticView;

  public LabourStatisticActivity_ViewBinding(LabourStatisticActivity target) {
    // The decor view contains the whole window, so any id in the activity's content layout can be
    // found under it.
    this(target, target.getWindow().getDecorView());
  }

  public LabourStatisticActivity_ViewBinding(final LabourStatisticActivity target, View source) {
    this.target = target;

    View view;
    // Required lookups fail when the id is absent from the layout or the view has another type.
    // The quoted text names the field for that error.
    target.ivNoteStatistic = Utils.findRequiredViewAsType(source, R.id.iv_note_statistic, "field 'ivNoteStatistic'", ImageView.class);
    // Rows with a click handler are first found as a plain View. The same reference is then cast
    // to the field type, stored for unbind and given a listener.
    view = Utils.findRequiredView(source, R.id.rl_note_statistic, "field 'rlNoteStatistic' and method 'onClick'");
    target.rlNoteStatistic = Utils.castView(view, R.id.rl_note_statistic, "field 'rlNoteStatistic'", RelativeLayout.class);
    noteStatisticView = view;
    // The debounced listener forwards the tapped view to the activity's onClick, which switches on
    // that view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.arcPro = Utils.findRequiredViewAsType(source, R.id.arc_pro, "field 'arcPro'", ArcProView.class);
    target.tvNoteAllAmt = Utils.findRequiredViewAsType(source, R.id.tv_note_all_amt, "field 'tvNoteAllAmt'", TextView.class);
    target.rlNotePro = Utils.findRequiredViewAsType(source, R.id.rl_note_pro, "field 'rlNotePro'", RelativeLayout.class);
    target.tvSureNoteAmt = Utils.findRequiredViewAsType(source, R.id.tv_sure_note_amt, "field 'tvSureNoteAmt'", TextView.class);
    target.tvNotSureNoteAmt = Utils.findRequiredViewAsType(source, R.id.tv_not_sure_note_amt, "field 'tvNotSureNoteAmt'", TextView.class);
    target.tvNoteWorkerNumber = Utils.findRequiredViewAsType(source, R.id.tv_note_worker_number, "field 'tvNoteWorkerNumber'", TextView.class);
    target.ivSalaryStatistic = Utils.findRequiredViewAsType(source, R.id.iv_salary_statistic, "field 'ivSalaryStatistic'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_salary_statistic, "field 'rlSalaryStatistic' and method 'onClick'");
    target.rlSalaryStatistic = Utils.castView(view, R.id.rl_salary_statistic, "field 'rlSalaryStatistic'", RelativeLayout.class);
    salaryStatisticView = view;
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
    signStatisticView = view;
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
    target.llSignNormal = Utils.findRequiredViewAsType(source, R.id.ll_sign_normal, "field 'llSignNormal'", LinearLayout.class);
    target.tvSignAbnormal = Utils.findRequiredViewAsType(source, R.id.tv_sign_abnormal, "field 'tvSignAbnormal'", TextView.class);
  }

  @Override
  public void unbind() {
    LabourStatisticActivity target = this.target;
    // Makes a second unbind throw instead of nulling everything again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields means any later call hits the guard above.
    this.target = null;

    // After these assignments, the activity no longer holds its views; code that touches these
    // fields after unbind gets null.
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
    target.llSignNormal = null;
    target.tvSignAbnormal = null;

    // Each anonymous listener captures target. Removing the listeners stops the row views from
    // keeping the activity reachable.
    noteStatisticView.setOnClickListener(null);
    noteStatisticView = null;
    salaryStatisticView.setOnClickListener(null);
    salaryStatisticView = null;
    signStatisticView.setOnClickListener(null);
    signStatisticView = null;
  }
}
