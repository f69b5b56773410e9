/*
 * Binds NoteReverseActivity's views and clicks by hand. The constructor finds each view by
 * resource id under a root view and stores it in a field of the activity. For 22 of those views it
 * also attaches a debouncing click listener that forwards to the activity's one onClick method.
 * unbind undoes this: it clears the 56 view fields on the activity and detaches each listener, and
 * it can succeed only once per binding object. Binding must happen after the activity's layout is
 * inflated, and unbind should run before the activity is discarded if its views may outlive it.
 */
package com.pelvavia.labour.ui.note;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelvavia.labour.R;

/**
 * Implements Butter Knife's Unbinder so the activity can keep this object and later call unbind to
 * drop its view references. The class holds two kinds of state: the target activity, and its own
 * copy of every view that got a click listener.
 */
public class NoteReverseActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled first thing in unbind. A null value is how unbind tells that
   * the bindings are already cleared.
   */
  private NoteReverseActivity target;

  /**
   * The 22 fields ending in ClickView keep this binding's own reference to each clickable view.
   * unbind clears the activity's fields before it detaches listeners, so it needs these copies to
   * reach the same views afterwards.
   */
  private View noteAllClickView;

  private View noteHalfClickView;

  private View notePieAddClickView;

  private View notePieSubClickView;

  private View addWorkClickView;

  private View llAddWorkClickView;

  private View noteAddWorkAddClickView;

  private View noteAddWorkSubClickView;

  private View measureSalaryAddClickView;

  private View measureSalarySubClickView;

  private View noteMeasureAddClickView;

  private View noteMeasureSubClickView;

  private View unitClickView;

  private View noteConstractAddClickView;

  private View noteConstractSubClickView;

  private View noteRewardAddClickView;

  private View noteRewardSubClickView;

  private View notePunishAddClickView;

  private View notePunishSubClickView;

  private View cvNoteClickView;

  private View noteHourClickView;

  private View llHourWorkHoursClickView;

  /**
   * Convenience constructor that searches the whole window through its decor view. The activity
   * must have set its content view before this runs, or the required lookups below find nothing
   * and throw.
   */
  public NoteReverseActivity_ViewBinding(NoteReverseActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup is "required": if an id is absent from source, or the view there is not of the
   * requested class, Butter Knife throws IllegalStateException. The message carries the quoted
   * field description, so a layout change that drops or retypes any of these ids fails here at
   * bind time rather than later as a null or a bad cast. The parameter is final because every
   * anonymous listener below captures it.
   */
  public NoteReverseActivity_ViewBinding(final NoteReverseActivity target, View source) {
    this.target = target;

    // Views with no click handler are bound in one step: findRequiredViewAsType finds the view and
    // casts it to the given class.
    target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'ivAvatar'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.tvNoteData = Utils.findRequiredViewAsType(source, R.id.tv_note_data, "field 'tvNoteData'", TextView.class);
    target.rlNoteDataChoose = Utils.findRequiredViewAsType(source, R.id.rl_note_data_choose, "field 'rlNoteDataChoose'", RelativeLayout.class);
    // Shared scratch variable, reassigned for each clickable view. Each listener is attached to
    // the value current at that step, and that value is also saved in its own ClickView field, so
    // reusing the variable does not mix up the bindings.
    View view;
    // Clickable views take two steps. findRequiredView finds the untyped view, and castView then
    // types it for the field. The description names both the field and the onClick method so
    // either can be traced from an error.
    view = Utils.findRequiredView(source, R.id.tv_note_all, "field 'tvNoteAll' and method 'onClick'");
    target.tvNoteAll = Utils.castView(view, R.id.tv_note_all, "field 'tvNoteAll'", TextView.class);
    // Saved before the listener is set, so that unbind has a reference to detach from even after
    // it has nulled target.tvNoteAll.
    noteAllClickView = view;
    // Butter Knife's DebouncingOnClickListener drops a click that arrives while an earlier click
    // from any of its listeners is still pending on the main thread. A fast double tap on these
    // buttons therefore reaches onClick once rather than twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener in this constructor calls the same target.onClick with the clicked view.
        // The activity must branch on the view's id to decide what a tap does, so a new clickable
        // view needs a case there as well as a binding here.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_note_half, "field 'tvNoteHalf' and method 'onClick'");
    target.tvNoteHalf = Utils.castView(view, R.id.tv_note_half, "field 'tvNoteHalf'", TextView.class);
    noteHalfClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Some containers are bound only as fields with no click handler, so the activity can reach
    // them directly, and taps on them are not routed through onClick.
    target.rlWorkerHours = Utils.findRequiredViewAsType(source, R.id.rl_worker_hours, "field 'rlWorkerHours'", RelativeLayout.class);
    target.etSalaryPie = Utils.findRequiredViewAsType(source, R.id.et_salary_pie, "field 'etSalaryPie'", EditText.class);
    // The pie, add-work, measure, contract, reward and punish rows repeat the same add and sub
    // pattern. Each button gets its own ClickView field, but all of them report to the one shared
    // onClick.
    view = Utils.findRequiredView(source, R.id.tv_note_pie_add, "field 'tvNotePieAdd' and method 'onClick'");
    target.tvNotePieAdd = Utils.castView(view, R.id.tv_note_pie_add, "field 'tvNotePieAdd'", TextView.class);
    notePieAddClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_note_pie_sub, "field 'tvNotePieSub' and method 'onClick'");
    target.tvNotePieSub = Utils.castView(view, R.id.tv_note_pie_sub, "field 'tvNotePieSub'", TextView.class);
    notePieSubClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvAddWorkTime = Utils.findRequiredViewAsType(source, R.id.tv_add_work_time, "field 'tvAddWorkTime'", TextView.class);
    // The view at et_add_work is requested as a TextView, and castView checks only that class. Any
    // layout widget that is a TextView subclass satisfies it.
    view = Utils.findRequiredView(source, R.id.et_add_work, "field 'etAddWork' and method 'onClick'");
    target.etAddWork = Utils.castView(view, R.id.et_add_work, "field 'etAddWork'", TextView.class);
    addWorkClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // tvAddWorkAdd is bound as an ImageView, so the layout must hold an ImageView or a subclass at
    // this id, or findRequiredViewAsType throws.
    target.tvAddWorkAdd = Utils.findRequiredViewAsType(source, R.id.tv_add_work_add, "field 'tvAddWorkAdd'", ImageView.class);
    // Both the ll_add_work container and the et_add_work view inside the same group have
    // listeners. Which handler runs depends on which view receives the touch, and both end in
    // target.onClick.
    view = Utils.findRequiredView(source, R.id.ll_add_work, "field 'llAddWork' and method 'onClick'");
    target.llAddWork = Utils.castView(view, R.id.ll_add_work, "field 'llAddWork'", LinearLayout.class);
    llAddWorkClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rlAddWorkHours = Utils.findRequiredViewAsType(source, R.id.rl_add_work_hours, "field 'rlAddWorkHours'", RelativeLayout.class);
    target.tvAddWorkSalary = Utils.findRequiredViewAsType(source, R.id.tv_add_work_salary, "field 'tvAddWorkSalary'", TextView.class);
    target.etAddWorkSalary = Utils.findRequiredViewAsType(source, R.id.et_add_work_salary, "field 'etAddWorkSalary'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_note_add_work_add, "field 'tvNoteAddWorkAdd' and method 'onClick'");
    target.tvNoteAddWorkAdd = Utils.castView(view, R.id.tv_note_add_work_add, "field 'tvNoteAddWorkAdd'", TextView.class);
    noteAddWorkAddClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_note_add_work_sub, "field 'tvNoteAddWorkSub' and method 'onClick'");
    target.tvNoteAddWorkSub = Utils.castView(view, R.id.tv_note_add_work_sub, "field 'tvNoteAddWorkSub'", TextView.class);
    noteAddWorkSubClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rlAddWorkSalary = Utils.findRequiredViewAsType(source, R.id.rl_add_work_salary, "field 'rlAddWorkSalary'", RelativeLayout.class);
    target.llNoteLayout = Utils.findRequiredViewAsType(source, R.id.ll_note_layout, "field 'llNoteLayout'", LinearLayout.class);
    target.etMeasureSalary = Utils.findRequiredViewAsType(source, R.id.et_measure_salary, "field 'etMeasureSalary'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_measure_salary_add, "field 'tvMeasureSalaryAdd' and method 'onClick'");
    target.tvMeasureSalaryAdd = Utils.castView(view, R.id.tv_measure_salary_add, "field 'tvMeasureSalaryAdd'", TextView.class);
    measureSalaryAddClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_measure_salary_sub, "field 'tvMeasureSalarySub' and method 'onClick'");
    target.tvMeasureSalarySub = Utils.castView(view, R.id.tv_measure_salary_sub, "field 'tvMeasureSalarySub'", TextView.class);
    measureSalarySubClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvNoteMeasure = Utils.findRequiredViewAsType(source, R.id.tv_note_measure, "field 'tvNoteMeasure'", TextView.class);
    target.etNoteMeasure = Utils.findRequiredViewAsType(source, R.id.et_note_measure, "field 'etNoteMeasure'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_note_measure_add, "field 'tvNoteMeasureAdd' and method 'onClick'");
    target.tvNoteMeasureAdd = Utils.castView(view, R.id.tv_note_measure_add, "field 'tvNoteMeasureAdd'", TextView.class);
    noteMeasureAddClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_note_measure_sub, "field 'tvNoteMeasureSub' and method 'onClick'");
    target.tvNoteMeasureSub = Utils.castView(view, R.id.tv_note_measure_sub, "field 'tvNoteMeasureSub'", TextView.class);
    noteMeasureSubClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // llNoteWorkerAmount is typed as a RelativeLayout here despite its prefix. The cast follows
    // the class argument, so the layout must use a RelativeLayout or a subclass at
    // ll_note_worker_amount.
    target.llNoteWorkerAmount = Utils.findRequiredViewAsType(source, R.id.ll_note_worker_amount, "field 'llNoteWorkerAmount'", RelativeLayout.class);
    // tvUnit is the only clickable view between the measure and contract groups, and like the
    // others it reports to target.onClick.
    view = Utils.findRequiredView(source, R.id.tv_unit, "field 'tvUnit' and method 'onClick'");
    target.tvUnit = Utils.castView(view, R.id.tv_unit, "field 'tvUnit'", TextView.class);
    unitClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rlNoteWorkerAmount = Utils.findRequiredViewAsType(source, R.id.rl_note_worker_amount, "field 'rlNoteWorkerAmount'", RelativeLayout.class);
    target.llMeasureLayout = Utils.findRequiredViewAsType(source, R.id.ll_measure_layout, "field 'llMeasureLayout'", LinearLayout.class);
    target.tvNoteConstract = Utils.findRequiredViewAsType(source, R.id.tv_note_constract, "field 'tvNoteConstract'", TextView.class);
    target.etNoteConstract = Utils.findRequiredViewAsType(source, R.id.et_note_constract, "field 'etNoteConstract'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_note_constract_add, "field 'tvNoteConstractAdd' and method 'onClick'");
    target.tvNoteConstractAdd = Utils.castView(view, R.id.tv_note_constract_add, "field 'tvNoteConstractAdd'", TextView.class);
    noteConstractAddClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_note_constract_sub, "field 'tvNoteConstractSub' and method 'onClick'");
    target.tvNoteConstractSub = Utils.castView(view, R.id.tv_note_constract_sub, "field 'tvNoteConstractSub'", TextView.class);
    noteConstractSubClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rlConstract = Utils.findRequiredViewAsType(source, R.id.rl_constract, "field 'rlConstract'", RelativeLayout.class);
    target.tvNoteRewardContent = Utils.findRequiredViewAsType(source, R.id.tv_note_reward_content, "field 'tvNoteRewardContent'", TextView.class);
    target.etNoteReward = Utils.findRequiredViewAsType(source, R.id.et_note_reward, "field 'etNoteReward'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_note_reward_add, "field 'tvNoteRewardAdd' and method 'onClick'");
    target.tvNoteRewardAdd = Utils.castView(view, R.id.tv_note_reward_add, "field 'tvNoteRewardAdd'", TextView.class);
    noteRewardAddClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_note_reward_sub, "field 'tvNoteRewardSub' and method 'onClick'");
    target.tvNoteRewardSub = Utils.castView(view, R.id.tv_note_reward_sub, "field 'tvNoteRewardSub'", TextView.class);
    noteRewardSubClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rlReward = Utils.findRequiredViewAsType(source, R.id.rl_reward, "field 'rlReward'", RelativeLayout.class);
    target.tvNotePunishContent = Utils.findRequiredViewAsType(source, R.id.tv_note_punish_content, "field 'tvNotePunishContent'", TextView.class);
    target.etNotePunish = Utils.findRequiredViewAsType(source, R.id.et_note_punish, "field 'etNotePunish'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_note_punish_add, "field 'tvNotePunishAdd' and method 'onClick'");
    target.tvNotePunishAdd = Utils.castView(view, R.id.tv_note_punish_add, "field 'tvNotePunishAdd'", TextView.class);
    notePunishAddClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_note_punish_sub, "field 'tvNotePunishSub' and method 'onClick'");
    target.tvNotePunishSub = Utils.castView(view, R.id.tv_note_punish_sub, "field 'tvNotePunishSub'", TextView.class);
    notePunishSubClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // rlPunish is requested as a LinearLayout while the other rl fields are RelativeLayouts. The
    // class given here is what the layout must match, so changing either side alone makes binding
    // throw.
    target.rlPunish = Utils.findRequiredViewAsType(source, R.id.rl_punish, "field 'rlPunish'", LinearLayout.class);
    target.llRewardPunish = Utils.findRequiredViewAsType(source, R.id.ll_reward_punish, "field 'llRewardPunish'", LinearLayout.class);
    target.tvNoteRule = Utils.findRequiredViewAsType(source, R.id.tv_note_rule, "field 'tvNoteRule'", TextView.class);
    target.etNoteMessage = Utils.findRequiredViewAsType(source, R.id.et_note_message, "field 'etNoteMessage'", EditText.class);
    view = Utils.findRequiredView(source, R.id.cv_note, "field 'cvNote' and method 'onClick'");
    // The card itself is clickable and is cast to androidx CardView, so the layout must use that
    // class or a subclass at cv_note.
    target.cvNote = Utils.castView(view, R.id.cv_note, "field 'cvNote'", CardView.class);
    cvNoteClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_note_hour, "field 'tvNoteHour' and method 'onClick'");
    target.tvNoteHour = Utils.castView(view, R.id.tv_note_hour, "field 'tvNoteHour'", TextView.class);
    noteHourClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // etHourWorkHours is typed as a TextView and has no listener of its own. Taps on the hours row
    // are handled through the enclosing ll_hour_work_hours container bound next.
    target.etHourWorkHours = Utils.findRequiredViewAsType(source, R.id.et_hour_work_hours, "field 'etHourWorkHours'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_hour_work_hours, "field 'llHourWorkHours' and method 'onClick'");
    target.llHourWorkHours = Utils.castView(view, R.id.ll_hour_work_hours, "field 'llHourWorkHours'", LinearLayout.class);
    llHourWorkHoursClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The last lookup. If any earlier required lookup throws, the constructor stops partway,
    // leaving some activity fields set and some listeners attached with no binding object returned
    // to undo them.
    target.rlHourWorkHours = Utils.findRequiredViewAsType(source, R.id.rl_hour_work_hours, "field 'rlHourWorkHours'", RelativeLayout.class);
  }

  /**
   * Releases the activity's view references and listeners. It must be called at most once per
   * instance; the order is to clear the target, then the activity's fields, then the listeners
   * held through this object's own fields.
   */
  @Override
  public void unbind() {
    NoteReverseActivity target = this.target;
    // A second call finds target already null and throws, so callers should not call unbind twice
    // on the same binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled before the field clearing so that even if a later step throws, a repeat call still
    // reports the bindings as cleared rather than running half of the work again.
    this.target = null;

    // All 56 fields the constructor assigned are set back to null. Code in the activity that
    // touches these fields after unbind will hit a NullPointerException, so such code must check
    // for null or run only while bound.
    target.ivAvatar = null;
    target.tvName = null;
    target.tvPhone = null;
    target.tvNoteData = null;
    target.rlNoteDataChoose = null;
    target.tvNoteAll = null;
    target.tvNoteHalf = null;
    target.rlWorkerHours = null;
    target.etSalaryPie = null;
    target.tvNotePieAdd = null;
    target.tvNotePieSub = null;
    target.tvAddWorkTime = null;
    target.etAddWork = null;
    target.tvAddWorkAdd = null;
    target.llAddWork = null;
    target.rlAddWorkHours = null;
    target.tvAddWorkSalary = null;
    target.etAddWorkSalary = null;
    target.tvNoteAddWorkAdd = null;
    target.tvNoteAddWorkSub = null;
    target.rlAddWorkSalary = null;
    target.llNoteLayout = null;
    target.etMeasureSalary = null;
    target.tvMeasureSalaryAdd = null;
    target.tvMeasureSalarySub = null;
    target.tvNoteMeasure = null;
    target.etNoteMeasure = null;
    target.tvNoteMeasureAdd = null;
    target.tvNoteMeasureSub = null;
    target.llNoteWorkerAmount = null;
    target.tvUnit = null;
    target.rlNoteWorkerAmount = null;
    target.llMeasureLayout = null;
    target.tvNoteConstract = null;
    target.etNoteConstract = null;
    target.tvNoteConstractAdd = null;
    target.tvNoteConstractSub = null;
    target.rlConstract = null;
    target.tvNoteRewardContent = null;
    target.etNoteReward = null;
    target.tvNoteRewardAdd = null;
    target.tvNoteRewardSub = null;
    target.rlReward = null;
    target.tvNotePunishContent = null;
    target.etNotePunish = null;
    target.tvNotePunishAdd = null;
    target.tvNotePunishSub = null;
    target.rlPunish = null;
    target.llRewardPunish = null;
    target.tvNoteRule = null;
    target.etNoteMessage = null;
    target.cvNote = null;
    target.tvNoteHour = null;
    target.etHourWorkHours = null;
    target.llHourWorkHours = null;
    target.rlHourWorkHours = null;

    // Removing each listener matters because every anonymous listener captured the activity. While
    // a view still holds one, that view keeps the activity reachable. The ClickView field is then
    // nulled so this binding holds no view either.
    noteAllClickView.setOnClickListener(null);
    noteAllClickView = null;
    noteHalfClickView.setOnClickListener(null);
    noteHalfClickView = null;
    notePieAddClickView.setOnClickListener(null);
    notePieAddClickView = null;
    notePieSubClickView.setOnClickListener(null);
    notePieSubClickView = null;
    addWorkClickView.setOnClickListener(null);
    addWorkClickView = null;
    llAddWorkClickView.setOnClickListener(null);
    llAddWorkClickView = null;
    noteAddWorkAddClickView.setOnClickListener(null);
    noteAddWorkAddClickView = null;
    noteAddWorkSubClickView.setOnClickListener(null);
    noteAddWorkSubClickView = null;
    measureSalaryAddClickView.setOnClickListener(null);
    measureSalaryAddClickView = null;
    measureSalarySubClickView.setOnClickListener(null);
    measureSalarySubClickView = null;
    noteMeasureAddClickView.setOnClickListener(null);
    noteMeasureAddClickView = null;
    noteMeasureSubClickView.setOnClickListener(null);
    noteMeasureSubClickView = null;
    unitClickView.setOnClickListener(null);
    unitClickView = null;
    noteConstractAddClickView.setOnClickListener(null);
    noteConstractAddClickView = null;
    noteConstractSubClickView.setOnClickListener(null);
    noteConstractSubClickView = null;
    noteRewardAddClickView.setOnClickListener(null);
    noteRewardAddClickView = null;
    noteRewardSubClickView.setOnClickListener(null);
    noteRewardSubClickView = null;
    notePunishAddClickView.setOnClickListener(null);
    notePunishAddClickView = null;
    notePunishSubClickView.setOnClickListener(null);
    notePunishSubClickView = null;
    cvNoteClickView.setOnClickListener(null);
    cvNoteClickView = null;
    noteHourClickView.setOnClickListener(null);
    noteHourClickView = null;
    // The last of the 22 detach pairs. A clickable view added to the constructor needs a matching
    // pair here, or its listener keeps a reference to the activity after unbind.
    llHourWorkHoursClickView.setOnClickListener(null);
    llHourWorkHoursClickView = null;
  }
}
