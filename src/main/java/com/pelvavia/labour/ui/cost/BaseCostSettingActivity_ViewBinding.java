/*
 * Connects BaseCostSettingActivity's fields to the views in its layout and wires its click
 * handler. The constructor looks up each id under the given root, checks the view's type and
 * assigns it to the activity field. Five of those views also get a debouncing listener that
 * forwards to the activity's onClick, and their raw views are kept in fields so unbind can detach
 * the listeners. unbind also nulls every bound field, and a binder can be unbound only once.
 */
package com.pelvavia.labour.ui.cost;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelvavia.labour.R;

public class BaseCostSettingActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind. A null value marks the binder as already unbound.
   */
  private BaseCostSettingActivity target;

  /**
   * Clickable views are held apart from the activity's fields, so their listeners can still be
   * removed after those fields are nulled.
   */
  private View rlSetProjectStartTimeView;

  private View rlSetProjectEndTimeView;

  private View rlSetCostMonthTimeView;

  private View rlSetCostApplyTimeView;

  private View tvSavaTimeView;

  /**
   * Uses the window's decor view as root, so the activity's content must already be set or every
   * required lookup fails.
   */
  public BaseCostSettingActivity_ViewBinding(BaseCostSettingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BaseCostSettingActivity_ViewBinding(final BaseCostSettingActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is absent or the view has another class. The
    // description string names the field in that error.
    target.tvProjectName = Utils.findRequiredViewAsType(source, R.id.tv_project_name, "field 'tvProjectName'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.tvRemind = Utils.findRequiredViewAsType(source, R.id.tv_remind, "field 'tvRemind'", TextView.class);
    target.tvSwbStatus = Utils.findRequiredViewAsType(source, R.id.tv_swb_status, "field 'tvSwbStatus'", TextView.class);
    target.swBtn = Utils.findRequiredViewAsType(source, R.id.sw_btn, "field 'swBtn'", Switch.class);
    target.tvSetProjectStartTime = Utils.findRequiredViewAsType(source, R.id.tv_set_project_start_time, "field 'tvSetProjectStartTime'", TextView.class);
    // Clickable views are found and cast in two steps so the uncast view can be kept for unbind.
    // The message names both the field and onClick because both depend on this view.
    view = Utils.findRequiredView(source, R.id.rl_set_project_start_time, "field 'rlSetProjectStartTime' and method 'onClick'");
    target.rlSetProjectStartTime = Utils.castView(view, R.id.rl_set_project_start_time, "field 'rlSetProjectStartTime'", RelativeLayout.class);
    rlSetProjectStartTimeView = view;
    // DebouncingOnClickListener drops a click that arrives before a previous one has been handled,
    // then calls doClick. doClick hands the view to onClick, which tells the sources apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvSetProjectEndTime = Utils.findRequiredViewAsType(source, R.id.tv_set_project_end_time, "field 'tvSetProjectEndTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_set_project_end_time, "field 'rlSetProjectEndTime' and method 'onClick'");
    target.rlSetProjectEndTime = Utils.castView(view, R.id.rl_set_project_end_time, "field 'rlSetProjectEndTime'", RelativeLayout.class);
    rlSetProjectEndTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvSetCostMonthTime = Utils.findRequiredViewAsType(source, R.id.tv_set_cost_month_time, "field 'tvSetCostMonthTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_set_cost_month_time, "field 'rlSetCostMonthTime' and method 'onClick'");
    target.rlSetCostMonthTime = Utils.castView(view, R.id.rl_set_cost_month_time, "field 'rlSetCostMonthTime'", RelativeLayout.class);
    rlSetCostMonthTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvSetCostApplyTime = Utils.findRequiredViewAsType(source, R.id.tv_set_cost_apply_time, "field 'tvSetCostApplyTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_set_cost_apply_time, "field 'rlSetCostApplyTime' and method 'onClick'");
    target.rlSetCostApplyTime = Utils.castView(view, R.id.rl_set_cost_apply_time, "field 'rlSetCostApplyTime'", RelativeLayout.class);
    rlSetCostApplyTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvSaveProjectStartEndTime = Utils.findRequiredViewAsType(source, R.id.tv_save_project_start_end_time, "field 'tvSaveProjectStartEndTime'", TextView.class);
    target.tvSaveCostMonthTime = Utils.findRequiredViewAsType(source, R.id.tv_save_cost_month_time, "field 'tvSaveCostMonthTime'", TextView.class);
    target.tvSaveCostApplyTime = Utils.findRequiredViewAsType(source, R.id.tv_save_cost_apply_time, "field 'tvSaveCostApplyTime'", TextView.class);
    // The page's submit button is the fifth clickable view and goes to the same onClick as the
    // four row layouts.
    view = Utils.findRequiredView(source, R.id.tv_sava_time, "field 'tvSavaTime' and method 'onClick'");
    target.tvSavaTime = Utils.castView(view, R.id.tv_sava_time, "field 'tvSavaTime'", TextView.class);
    tvSavaTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvCostRemind = Utils.findRequiredViewAsType(source, R.id.tv_cost_remind, "field 'tvCostRemind'", TextView.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.llStepOne = Utils.findRequiredViewAsType(source, R.id.ll_step_one, "field 'llStepOne'", LinearLayout.class);
    target.llStepTwo = Utils.findRequiredViewAsType(source, R.id.ll_step_two, "field 'llStepTwo'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    BaseCostSettingActivity target = this.target;
    // A second unbind finds target null and throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Target is cleared before anything else, so any later unbind call hits the check above.
    this.target = null;

    // Nulling the fields drops the activity's references to its bound views. Code that reads them
    // after this gets null.
    target.tvProjectName = null;
    target.tvContent = null;
    target.tvRemind = null;
    target.tvSwbStatus = null;
    target.swBtn = null;
    target.tvSetProjectStartTime = null;
    target.rlSetProjectStartTime = null;
    target.tvSetProjectEndTime = null;
    target.rlSetProjectEndTime = null;
    target.tvSetCostMonthTime = null;
    target.rlSetCostMonthTime = null;
    target.tvSetCostApplyTime = null;
    target.rlSetCostApplyTime = null;
    target.tvSaveProjectStartEndTime = null;
    target.tvSaveCostMonthTime = null;
    target.tvSaveCostApplyTime = null;
    target.tvSavaTime = null;
    target.tvCostRemind = null;
    target.recyclerview = null;
    target.llStepOne = null;
    target.llStepTwo = null;

    // Each listener is detached before its reference is dropped, so the views no longer call back
    // into the activity.
    rlSetProjectStartTimeView.setOnClickListener(null);
    rlSetProjectStartTimeView = null;
    rlSetProjectEndTimeView.setOnClickListener(null);
    rlSetProjectEndTimeView = null;
    rlSetCostMonthTimeView.setOnClickListener(null);
    rlSetCostMonthTimeView = null;
    rlSetCostApplyTimeView.setOnClickListener(null);
    rlSetCostApplyTimeView = null;
    tvSavaTimeView.setOnClickListener(null);
    tvSavaTimeView = null;
  }
}
