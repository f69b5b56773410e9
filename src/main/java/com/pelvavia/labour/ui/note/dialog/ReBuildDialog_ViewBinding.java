/*
 * Connects a ReBuildDialog to its inflated layout: the constructor looks up each view by id in
 * source, stores it in the matching field of the target, and for ten of those views attaches a
 * click listener that forwards to target.onViewClicked. unbind reverses this by clearing the
 * target's fields and detaching the listeners, and can run only once per binding. Field names in
 * the target must match the ones written here, and every id must exist in the layout, or
 * construction fails.
 */
package com.pelvavia.labour.ui.note.dialog;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelvavia.labour.R;

public class ReBuildDialog_ViewBinding implements Unbinder {
  /**
   * Dialog whose fields are filled; set to null by unbind, which is how a second unbind is
   * detected.
   */
  private ReBuildDialog target;

  /**
   * These views keep the clickable views so unbind can remove their listeners after the target's
   * fields have been cleared.
   */
  private View noteHalfView;
  private View noteAllView;
  private View noteHoursView;
  private View noteMeasuerUnitView;
  private View cancelView;
  private View sureView;
  private View addWorkTimeView;
  private View workHoursView;
  private View salaryHousePieView;

  /**
   * Runs once per layout; a missing id or a view of the wrong type throws, and the quoted text in
   * each call names the field and method in that error.
   */
  public ReBuildDialog_ViewBinding(final ReBuildDialog target, View source) {
    this.target = target;

    target.tvProName = Utils.findRequiredViewAsType(source, R.id.tv_pro_name, "field 'tvProName'", TextView.class);
    target.tvNoteData = Utils.findRequiredViewAsType(source, R.id.tv_note_data, "field 'tvNoteData'", TextView.class);
    target.tvWorkerName = Utils.findRequiredViewAsType(source, R.id.tv_worker_name, "field 'tvWorkerName'", TextView.class);
    target.tvWorkerTime = Utils.findRequiredViewAsType(source, R.id.tv_worker_time, "field 'tvWorkerTime'", TextView.class);
    // Reused for each clickable view: it holds the raw View so the listener can be attached before
    // and apart from the typed field assignment.
    View view;
    // findRequiredView throws when the id is absent; castView then checks the view is a TextView
    // before it goes into the field.
    view = Utils.findRequiredView(source, R.id.tv_note_half, "field 'tvNoteHalf' and method 'onViewClicked'");
    target.tvNoteHalf = Utils.castView(view, R.id.tv_note_half, "field 'tvNoteHalf'", TextView.class);
    noteHalfView = view;
    // DebouncingOnClickListener drops further clicks until its re-enable task runs on the main
    // thread, so a fast double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every clickable view calls the same onViewClicked, which has to tell them apart by view
        // id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_note_all, "field 'tvNoteAll' and method 'onViewClicked'");
    target.tvNoteAll = Utils.castView(view, R.id.tv_note_all, "field 'tvNoteAll'", TextView.class);
    noteAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_note_hours, "field 'tvNoteHours' and method 'onViewClicked'");
    target.tvNoteHours = Utils.castView(view, R.id.tv_note_hours, "field 'tvNoteHours'", TextView.class);
    noteHoursView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views that are only read or shown get no listener and need no separate reference for unbind.
    target.llNoteTime = Utils.findRequiredViewAsType(source, R.id.ll_note_time, "field 'llNoteTime'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_note_measuer_unit, "field 'tvNoteMeasuerUnit' and method 'onViewClicked'");
    target.tvNoteMeasuerUnit = Utils.castView(view, R.id.tv_note_measuer_unit, "field 'tvNoteMeasuerUnit'", TextView.class);
    noteMeasuerUnitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // EditText fields are looked up and cast in one step because nothing else is attached to them.
    target.etNoteMeasure = Utils.findRequiredViewAsType(source, R.id.et_note_measure, "field 'etNoteMeasure'", EditText.class);
    target.llNoteMeasure = Utils.findRequiredViewAsType(source, R.id.ll_note_measure, "field 'llNoteMeasure'", LinearLayout.class);
    target.etNoteMessage = Utils.findRequiredViewAsType(source, R.id.et_note_message, "field 'etNoteMessage'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onViewClicked'");
    target.tvCancel = Utils.castView(view, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    cancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sure, "field 'tvSure' and method 'onViewClicked'");
    target.tvSure = Utils.castView(view, R.id.tv_sure, "field 'tvSure'", TextView.class);
    sureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The et_add_work_time view is checked and stored as a TextView, so the target field must be
    // declared as TextView or a supertype.
    view = Utils.findRequiredView(source, R.id.et_add_work_time, "field 'etAddWorkTime' and method 'onViewClicked'");
    target.etAddWorkTime = Utils.castView(view, R.id.et_add_work_time, "field 'etAddWorkTime'", TextView.class);
    addWorkTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_work_hours, "field 'tvWorkHours' and method 'onViewClicked'");
    target.tvWorkHours = Utils.castView(view, R.id.tv_work_hours, "field 'tvWorkHours'", TextView.class);
    workHoursView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // From here to the end, views in the extra-work, pay, contract and reward/forfeit sections are
    // bound without listeners, except tv_salary_house_pie.
    target.tvAddWork = Utils.findRequiredViewAsType(source, R.id.tv_add_work, "field 'tvAddWork'", TextView.class);
    target.etAddWorkSalary = Utils.findRequiredViewAsType(source, R.id.et_add_work_salary, "field 'etAddWorkSalary'", EditText.class);
    target.tvSalaryAll = Utils.findRequiredViewAsType(source, R.id.tv_salary_all, "field 'tvSalaryAll'", TextView.class);
    target.tvAddWorkAll = Utils.findRequiredViewAsType(source, R.id.tv_add_work_all, "field 'tvAddWorkAll'", TextView.class);
    target.tvMeasureSalary = Utils.findRequiredViewAsType(source, R.id.tv_measure_salary, "field 'tvMeasureSalary'", TextView.class);
    target.etMeasureSalary = Utils.findRequiredViewAsType(source, R.id.et_measure_salary, "field 'etMeasureSalary'", EditText.class);
    target.rlAddWorkHours = Utils.findRequiredViewAsType(source, R.id.rl_add_work_hours, "field 'rlAddWorkHours'", RelativeLayout.class);
    target.rlAddWork = Utils.findRequiredViewAsType(source, R.id.rl_add_work, "field 'rlAddWork'", RelativeLayout.class);
    target.mTvType = Utils.findRequiredViewAsType(source, R.id.tv_account_type, "field 'mTvType'", TextView.class);
    target.tvSalaryPie = Utils.findRequiredViewAsType(source, R.id.tv_salary_pie, "field 'tvSalaryPie'", TextView.class);
    target.etSalaryPie = Utils.findRequiredViewAsType(source, R.id.et_salary_pie, "field 'etSalaryPie'", EditText.class);
    target.rlSalaryPie = Utils.findRequiredViewAsType(source, R.id.rl_salary_pie, "field 'rlSalaryPie'", RelativeLayout.class);
    target.tvSalaryHoursPie = Utils.findRequiredViewAsType(source, R.id.tv_salary_hours_pie, "field 'tvSalaryHoursPie'", TextView.class);
    // tv_salary_house_pie is the last clickable view and is released at the end of unbind.
    view = Utils.findRequiredView(source, R.id.tv_salary_house_pie, "field 'tvSalaryHousePie' and method 'onViewClicked'");
    target.tvSalaryHousePie = Utils.castView(view, R.id.tv_salary_house_pie, "field 'tvSalaryHousePie'", TextView.class);
    salaryHousePieView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlSalaryHoursPie = Utils.findRequiredViewAsType(source, R.id.rl_salary_hours_pie, "field 'rlSalaryHoursPie'", RelativeLayout.class);
    target.tvWorkMeasureDesc = Utils.findRequiredViewAsType(source, R.id.tv_work_measure_desc, "field 'tvWorkMeasureDesc'", TextView.class);
    target.tvConstract = Utils.findRequiredViewAsType(source, R.id.tv_constract, "field 'tvConstract'", TextView.class);
    target.etConstract = Utils.findRequiredViewAsType(source, R.id.et_constract, "field 'etConstract'", EditText.class);
    target.llConstract = Utils.findRequiredViewAsType(source, R.id.ll_constract, "field 'llConstract'", LinearLayout.class);
    target.tvNoteRewardContent = Utils.findRequiredViewAsType(source, R.id.tv_note_reward_content, "field 'tvNoteRewardContent'", TextView.class);
    target.etNoteReward = Utils.findRequiredViewAsType(source, R.id.et_note_reward, "field 'etNoteReward'", EditText.class);
    target.rlReward = Utils.findRequiredViewAsType(source, R.id.rl_reward, "field 'rlReward'", RelativeLayout.class);
    target.tvNotePunishContent = Utils.findRequiredViewAsType(source, R.id.tv_note_punish_content, "field 'tvNotePunishContent'", TextView.class);
    target.etNotePunish = Utils.findRequiredViewAsType(source, R.id.et_note_punish, "field 'etNotePunish'", EditText.class);
    target.rlPunish = Utils.findRequiredViewAsType(source, R.id.rl_punish, "field 'rlPunish'", RelativeLayout.class);
    // The last binding; each field set in this constructor has a matching null assignment in
    // unbind.
    target.llRewardPunish = Utils.findRequiredViewAsType(source, R.id.ll_reward_punish, "field 'llRewardPunish'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ReBuildDialog target = this.target;
    // A second unbind throws IllegalStateException because the target was cleared on the first
    // one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target reference is dropped before its fields are cleared, so this binding keeps no
    // reference to the dialog afterwards.
    this.target = null;

    // Nulling every bound field lets the dialog outlive its views without holding the layout in
    // memory.
    target.tvProName = null;
    target.tvNoteData = null;
    target.tvWorkerName = null;
    target.tvWorkerTime = null;
    target.tvNoteHalf = null;
    target.tvNoteAll = null;
    target.tvNoteHours = null;
    target.llNoteTime = null;
    target.tvNoteMeasuerUnit = null;
    target.etNoteMeasure = null;
    target.llNoteMeasure = null;
    target.etNoteMessage = null;
    target.tvCancel = null;
    target.tvSure = null;
    target.etAddWorkTime = null;
    target.tvWorkHours = null;
    target.tvAddWork = null;
    target.etAddWorkSalary = null;
    target.tvSalaryAll = null;
    target.tvAddWorkAll = null;
    target.tvMeasureSalary = null;
    target.etMeasureSalary = null;
    target.rlAddWorkHours = null;
    target.rlAddWork = null;
    target.mTvType = null;
    target.tvSalaryPie = null;
    target.etSalaryPie = null;
    target.rlSalaryPie = null;
    target.tvSalaryHoursPie = null;
    target.tvSalaryHousePie = null;
    target.rlSalaryHoursPie = null;
    target.tvWorkMeasureDesc = null;
    target.tvConstract = null;
    target.etConstract = null;
    target.llConstract = null;
    target.tvNoteRewardContent = null;
    target.etNoteReward = null;
    target.rlReward = null;
    target.tvNotePunishContent = null;
    target.etNotePunish = null;
    target.rlPunish = null;
    target.llRewardPunish = null;

    // Listeners are removed through the saved views because the target's own fields are already
    // null at this point.
    noteHalfView.setOnClickListener(null);
    noteHalfView = null;
    noteAllView.setOnClickListener(null);
    noteAllView = null;
    noteHoursView.setOnClickListener(null);
    noteHoursView = null;
    noteMeasuerUnitView.setOnClickListener(null);
    noteMeasuerUnitView = null;
    cancelView.setOnClickListener(null);
    cancelView = null;
    sureView.setOnClickListener(null);
    sureView = null;
    addWorkTimeView.setOnClickListener(null);
    addWorkTimeView = null;
    workHoursView.setOnClickListener(null);
    workHoursView = null;
    // Detaching the last listener leaves none of the ten views pointing at the dialog.
    salaryHousePieView.setOnClickListener(null);
    salaryHousePieView = null;
  }
}
