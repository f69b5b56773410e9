/*
 * Connects views in a layout to fields of BaseNoteManagerActivity and sends clicks on eleven of
 * them to its onViewClicked method, then undoes all of it on unbind. The constructor looks up each
 * id in the source view, checks its type and stores it in the activity's field. For each clickable
 * view it also keeps the untyped view in a private field here and attaches a debounced listener.
 * unbind must come after construction and may run only once: it nulls the activity's fields, then
 * uses the private references to detach each listener.
 */
package com.pelvavia.labour.ui.note;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.pelvavia.labour.R;

public class BaseNoteManagerActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound; set in the constructor and set to null by unbind, which is how a
   * second unbind call is detected.
   */
  private BaseNoteManagerActivity target;

  /**
   * Each private View field here holds one clickable view so unbind can remove its listener; the
   * activity's own typed field for the same view is cleared separately.
   */
  private View rlNoteDataChooseView;

  private View tvNoteHalfView;

  private View tvNoteAllView;

  private View tvNoteHoursView;

  private View tvNoteRuleView;

  private View rlChoosePicView;

  private View rlSaveNoteView;

  private View tvWorkHoursView;

  private View tvNoteChooseWorkerView;

  private View rlNoteChooseWorkerView;

  private View tvAddWorkTimeView;

  /**
   * Binds against the activity's window decor view, so the layout must already be set as content;
   * otherwise the required lookups below fail with an exception.
   */
  public BaseNoteManagerActivity_ViewBinding(BaseNoteManagerActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup here is required: ButterKnife's Utils throws IllegalStateException naming the
   * quoted field when an id is absent, and castView or findRequiredViewAsType throw when the view
   * is not of the given class. A layout missing any of these ids, or using the wrong type at one,
   * cannot be bound at all.
   */
  public BaseNoteManagerActivity_ViewBinding(final BaseNoteManagerActivity target, View source) {
    this.target = target;

    target.tvProName = Utils.findRequiredViewAsType(source, R.id.tv_project_name, "field 'tvProName'", TextView.class);
    target.tvNoteData = Utils.findRequiredViewAsType(source, R.id.tv_note_data, "field 'tvNoteData'", TextView.class);
    // Clickable views take two steps: findRequiredView fetches the untyped view, castView checks
    // it against RelativeLayout for the activity field, and the same untyped instance is kept here
    // for unbind.
    View view = Utils.findRequiredView(source, R.id.rl_note_data_choose, "field 'rlNoteDataChoose' and method 'onViewClicked'");
    target.rlNoteDataChoose = Utils.castView(view, R.id.rl_note_data_choose, "field 'rlNoteDataChoose'", RelativeLayout.class);
    rlNoteDataChooseView = view;
    // DebouncingOnClickListener drops further clicks until it re-enables itself, so a quick double
    // tap calls onViewClicked once; every listener here calls that same method, which gets the
    // clicked view and must tell the views apart by it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.picRecyclerview = Utils.findRequiredViewAsType(source, R.id.pic_recycler, "field 'picRecyclerview'", RecyclerView.class);
    target.tvWorkerTime = Utils.findRequiredViewAsType(source, R.id.tv_worker_time, "field 'tvWorkerTime'", TextView.class);
    // The local view variable is reused for each clickable view; each reference is copied to its
    // own field before the next lookup overwrites it.
    view = Utils.findRequiredView(source, R.id.tv_note_half, "field 'tvNoteHalf' and method 'onViewClicked'");
    target.tvNoteHalf = Utils.castView(view, R.id.tv_note_half, "field 'tvNoteHalf'", TextView.class);
    tvNoteHalfView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_note_all, "field 'tvNoteAll' and method 'onViewClicked'");
    target.tvNoteAll = Utils.castView(view, R.id.tv_note_all, "field 'tvNoteAll'", TextView.class);
    tvNoteAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_note_hours, "field 'tvNoteHours' and method 'onViewClicked'");
    target.tvNoteHours = Utils.castView(view, R.id.tv_note_hours, "field 'tvNoteHours'", TextView.class);
    tvNoteHoursView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Plain lookups like these get no listener and no private reference, since unbind only needs
    // to clear the activity field for them.
    target.etNoteMeasure = Utils.findRequiredViewAsType(source, R.id.et_note_measure, "field 'etNoteMeasure'", EditText.class);
    target.etNoteMessage = Utils.findRequiredViewAsType(source, R.id.et_note_message, "field 'etNoteMessage'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_note_rule, "field 'tvNoteRule' and method 'onViewClicked'");
    target.tvNoteRule = Utils.castView(view, R.id.tv_note_rule, "field 'tvNoteRule'", TextView.class);
    tvNoteRuleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_choose_pic, "field 'rlChoosePic' and method 'onViewClicked'");
    target.rlChoosePic = Utils.castView(view, R.id.rl_choose_pic, "field 'rlChoosePic'", RelativeLayout.class);
    rlChoosePicView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // rlSaveNote is bound like the other clickable views; its click also goes to onViewClicked
    // rather than to a method of its own.
    view = Utils.findRequiredView(source, R.id.rl_save_note, "field 'rlSaveNote' and method 'onViewClicked'");
    target.rlSaveNote = Utils.castView(view, R.id.rl_save_note, "field 'rlSaveNote'", RelativeLayout.class);
    rlSaveNoteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_work_hours, "field 'tvWorkHours' and method 'onViewClicked'");
    target.tvWorkHours = Utils.castView(view, R.id.tv_work_hours, "field 'tvWorkHours'", TextView.class);
    tvWorkHoursView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivPic = Utils.findRequiredViewAsType(source, R.id.iv_pic, "field 'ivPic'", ImageView.class);
    target.ivSure = Utils.findRequiredViewAsType(source, R.id.iv_sure, "field 'ivSure'", ImageView.class);
    target.rlAddWorkHours = Utils.findRequiredViewAsType(source, R.id.rl_add_work_hours, "field 'rlAddWorkHours'", RelativeLayout.class);
    target.llPicLayout = Utils.findRequiredViewAsType(source, R.id.ll_pic_layout, "field 'llPicLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_note_choose_worker, "field 'tvNoteChooseWorker' and method 'onViewClicked'");
    target.tvNoteChooseWorker = Utils.castView(view, R.id.tv_note_choose_worker, "field 'tvNoteChooseWorker'", TextView.class);
    tvNoteChooseWorkerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tvNoteChooseWorker and rlNoteChooseWorker both route to onViewClicked, so the handler
    // receives whichever of the two was tapped.
    view = Utils.findRequiredView(source, R.id.rl_note_choose_worker, "field 'rlNoteChooseWorker' and method 'onViewClicked'");
    target.rlNoteChooseWorker = Utils.castView(view, R.id.rl_note_choose_worker, "field 'rlNoteChooseWorker'", RelativeLayout.class);
    rlNoteChooseWorkerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_add_work_time, "field 'tvAddWorkTime' and method 'onViewClicked'");
    target.tvAddWorkTime = Utils.castView(view, R.id.tv_add_work_time, "field 'tvAddWorkTime'", TextView.class);
    tvAddWorkTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The remaining fields are display and input views with no click handling; each id must still
    // exist in the layout.
    target.tvWorkMeasureDesc = Utils.findRequiredViewAsType(source, R.id.tv_work_measure_desc, "field 'tvWorkMeasureDesc'", TextView.class);
    target.tvNoteRewardContent = Utils.findRequiredViewAsType(source, R.id.tv_note_reward_content, "field 'tvNoteRewardContent'", TextView.class);
    target.etNoteReward = Utils.findRequiredViewAsType(source, R.id.et_note_reward, "field 'etNoteReward'", EditText.class);
    target.tvNotePunishContent = Utils.findRequiredViewAsType(source, R.id.tv_note_punish_content, "field 'tvNotePunishContent'", TextView.class);
    target.etNotePunish = Utils.findRequiredViewAsType(source, R.id.et_note_punish, "field 'etNotePunish'", EditText.class);
    target.rlWorkerHours = Utils.findRequiredViewAsType(source, R.id.rl_worker_hours, "field 'rlWorkerHours'", RelativeLayout.class);
    target.rlNoteWorkerAmount = Utils.findRequiredViewAsType(source, R.id.rl_note_worker_amount, "field 'rlNoteWorkerAmount'", RelativeLayout.class);
    target.rlReward = Utils.findRequiredViewAsType(source, R.id.rl_reward, "field 'rlReward'", RelativeLayout.class);
    target.rlPunish = Utils.findRequiredViewAsType(source, R.id.rl_punish, "field 'rlPunish'", RelativeLayout.class);
    target.llRewardPunish = Utils.findRequiredViewAsType(source, R.id.ll_reward_punish, "field 'llRewardPunish'", LinearLayout.class);
    target.tvNoteConstract = Utils.findRequiredViewAsType(source, R.id.tv_note_constract, "field 'tvNoteConstract'", TextView.class);
    target.etNoteConstract = Utils.findRequiredViewAsType(source, R.id.et_note_constract, "field 'etNoteConstract'", EditText.class);
    target.rlConstract = Utils.findRequiredViewAsType(source, R.id.rl_constract, "field 'rlConstract'", RelativeLayout.class);
    // mTabLayout is looked up as the Material TabLayout class, so the layout must hold that type
    // or a subclass of it at this id.
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'mTabLayout'", TabLayout.class);
    target.tvChoose = Utils.findRequiredViewAsType(source, R.id.tv_choose, "field 'tvChoose'", TextView.class);
    target.tvNoteMeasure = Utils.findRequiredViewAsType(source, R.id.tv_note_measure, "field 'tvNoteMeasure'", TextView.class);
    target.tvInputConstract = Utils.findRequiredViewAsType(source, R.id.tv_input_constract, "field 'tvInputConstract'", TextView.class);
  }

  @Override
  public void unbind() {
    // Copies target to a local so the field can be nulled at once; the null check makes a second
    // unbind throw rather than touch the views again.
    BaseNoteManagerActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every field the constructor set, so the activity no longer holds the views after
    // unbind; any later read of these fields sees null.
    target.tvProName = null;
    target.tvNoteData = null;
    target.rlNoteDataChoose = null;
    target.recyclerview = null;
    target.picRecyclerview = null;
    target.tvWorkerTime = null;
    target.tvNoteHalf = null;
    target.tvNoteAll = null;
    target.tvNoteHours = null;
    target.etNoteMeasure = null;
    target.etNoteMessage = null;
    target.tvNoteRule = null;
    target.rlChoosePic = null;
    target.rlSaveNote = null;
    target.tvWorkHours = null;
    target.ivPic = null;
    target.ivSure = null;
    target.rlAddWorkHours = null;
    target.llPicLayout = null;
    target.tvNoteChooseWorker = null;
    target.rlNoteChooseWorker = null;
    target.tvAddWorkTime = null;
    target.tvWorkMeasureDesc = null;
    target.tvNoteRewardContent = null;
    target.etNoteReward = null;
    target.tvNotePunishContent = null;
    target.etNotePunish = null;
    target.rlWorkerHours = null;
    target.rlNoteWorkerAmount = null;
    target.rlReward = null;
    target.rlPunish = null;
    target.llRewardPunish = null;
    target.tvNoteConstract = null;
    target.etNoteConstract = null;
    target.rlConstract = null;
    target.mTabLayout = null;
    target.tvChoose = null;
    target.tvNoteMeasure = null;
    target.tvInputConstract = null;

    // Listeners are removed through the private references, not the activity fields, which were
    // just nulled; each listener object captures target, so detaching them stops the views from
    // keeping the activity reachable.
    rlNoteDataChooseView.setOnClickListener(null);
    rlNoteDataChooseView = null;
    tvNoteHalfView.setOnClickListener(null);
    tvNoteHalfView = null;
    tvNoteAllView.setOnClickListener(null);
    tvNoteAllView = null;
    tvNoteHoursView.setOnClickListener(null);
    tvNoteHoursView = null;
    tvNoteRuleView.setOnClickListener(null);
    tvNoteRuleView = null;
    rlChoosePicView.setOnClickListener(null);
    rlChoosePicView = null;
    rlSaveNoteView.setOnClickListener(null);
    rlSaveNoteView = null;
    tvWorkHoursView.setOnClickListener(null);
    tvWorkHoursView = null;
    tvNoteChooseWorkerView.setOnClickListener(null);
    tvNoteChooseWorkerView = null;
    rlNoteChooseWorkerView.setOnClickListener(null);
    rlNoteChooseWorkerView = null;
    tvAddWorkTimeView.setOnClickListener(null);
    tvAddWorkTimeView = null;
  }
}
