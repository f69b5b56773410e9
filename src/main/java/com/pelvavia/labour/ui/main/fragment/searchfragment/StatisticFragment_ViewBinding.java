/*
 * Looks up the statistics fragment's views in an inflated layout, stores them in the fragment's
 * fields, and sends clicks on three row containers to the fragment's onClick. The constructor
 * binds everything in one pass, and unbind reverses it by nulling every field and detaching the
 * three listeners. Unbind must follow the constructor and may run only once, because a second call
 * throws. The three clickable views are kept in their own fields so unbind can clear their
 * listeners without looking them up again.
 */
package com.pelvavia.labour.ui.main.fragment.searchfragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelvavia.labour.R;
import com.pelvavia.labour.component.progress.ArcProView;

public class StatisticFragment_ViewBinding implements Unbinder {
  /**
   * Holds the bound fragment until unbind; null afterwards marks the bindings as cleared.
   */
  private StatisticFragment target;

  /**
   * Keeps the clickable sign row so unbind can remove its listener; set at the third click binding
   * in the constructor.
   */
  private View view7f0901a0;

  private View view7f0901a5;

  private View view7f0901a6;

  /**
   * Every lookup is required, so a missing id or a view of the wrong class throws. The quoted
   * field description goes into that error message. Any throw leaves the fragment partly bound.
   */
  public StatisticFragment_ViewBinding(final StatisticFragment target, View source) {
    this.target = target;

    View view;
    target.ivNoteStatistic = Utils.findRequiredViewAsType(source, R.id.iv_note_statistic, "field 'ivNoteStatistic'", ImageView.class);
    // Uses an untyped lookup first because the same view serves two ends: it is cast for the field
    // and also kept to carry the click listener.
    view = Utils.findRequiredView(source, R.id.rl_note_statistic, "field 'rlNoteStatistic' and method 'onClick'");
    target.rlNoteStatistic = Utils.castView(view, R.id.rl_note_statistic, "field 'rlNoteStatistic'", RelativeLayout.class);
    view7f0901a5 = view;
    // The debouncing listener drops repeat clicks that arrive before the previous one has been
    // handled. All three rows share target.onClick, which tells them apart by the View passed in.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The note, salary and sign groups each bind the same layout: an arc progress view, a
    // container and several text views.
    target.arcPro = Utils.findRequiredViewAsType(source, R.id.arc_pro, "field 'arcPro'", ArcProView.class);
    target.tvNoteAllAmt = Utils.findRequiredViewAsType(source, R.id.tv_note_all_amt, "field 'tvNoteAllAmt'", TextView.class);
    target.rlNotePro = Utils.findRequiredViewAsType(source, R.id.rl_note_pro, "field 'rlNotePro'", RelativeLayout.class);
    target.tvSureNoteAmt = Utils.findRequiredViewAsType(source, R.id.tv_sure_note_amt, "field 'tvSureNoteAmt'", TextView.class);
    target.tvNotSureNoteAmt = Utils.findRequiredViewAsType(source, R.id.tv_not_sure_note_amt, "field 'tvNotSureNoteAmt'", TextView.class);
    target.tvNoteWorkerNumber = Utils.findRequiredViewAsType(source, R.id.tv_note_worker_number, "field 'tvNoteWorkerNumber'", TextView.class);
    target.ivSalaryStatistic = Utils.findRequiredViewAsType(source, R.id.iv_salary_statistic, "field 'ivSalaryStatistic'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_salary_statistic, "field 'rlSalaryStatistic' and method 'onClick'");
    target.rlSalaryStatistic = Utils.castView(view, R.id.rl_salary_statistic, "field 'rlSalaryStatistic'", RelativeLayout.class);
    view7f0901a6 = view;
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
    // The sign row differs from the other two: it has no total amount view, but it adds normal,
    // abnormal and day-count text views.
    view = Utils.findRequiredView(source, R.id.rl_sign_statistic, "field 'rlSignStatistic' and method 'onClick'");
    target.rlSignStatistic = Utils.castView(view, R.id.rl_sign_statistic, "field 'rlSignStatistic'", RelativeLayout.class);
    view7f0901a0 = view;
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
    // The structure section is the only one without a click handler. It binds a title, a "more"
    // text, and the RecyclerView that shows the list.
    target.ivStructure = Utils.findRequiredViewAsType(source, R.id.iv_structure, "field 'ivStructure'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvMoreWorker = Utils.findRequiredViewAsType(source, R.id.tv_more_worker, "field 'tvMoreWorker'", TextView.class);
    target.rlStructure = Utils.findRequiredViewAsType(source, R.id.rl_structure, "field 'rlStructure'", RelativeLayout.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    // Copies the target to a local before clearing the field, so the remaining lines can still
    // reach the fragment.
    StatisticFragment target = this.target;
    // Guards against a second unbind. Otherwise the listener fields below would already be null
    // and would throw a less clear NullPointerException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every bound field, so the fragment drops its references to the views it held.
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

    // Removes each listener before forgetting its view. The anonymous listeners capture target, so
    // a view that outlived the fragment would otherwise keep it reachable.
    view7f0901a5.setOnClickListener(null);
    view7f0901a5 = null;
    view7f0901a6.setOnClickListener(null);
    view7f0901a6 = null;
    view7f0901a0.setOnClickListener(null);
    view7f0901a0 = null;
  }
}
