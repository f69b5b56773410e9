/*
 * Assigns WorkerSalaryDealActivity's view fields from views found by id and routes clicks on three
 * of them to the activity's onClick. The constructor resolves every field once and keeps the three
 * clickable views so unbind can detach their listeners. unbind clears every field and can run only
 * once.
 */
package com.pelvavia.labour.ui.deal;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelvavia.labour.R;
import com.pelvavia.labour.component.NoScrollRecyclerView;
import com.pelvavia.labour.component.progress.ArcProView;

public class WorkerSalaryDealActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared in unbind; null marks the bindings as already released.
   */
  private WorkerSalaryDealActivity target;

  /**
   * Held only so unbind can remove this view's click listener.
   */
  private View rlSalaryStatisticClickView;

  private View tvSalaryDetailClickView;

  private View tvSalarySureAllClickView;

  /**
   * Uses the window's decor view as the search root, so the activity's layout must already be set
   * when this runs.
   */
  public WorkerSalaryDealActivity_ViewBinding(WorkerSalaryDealActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public WorkerSalaryDealActivity_ViewBinding(final WorkerSalaryDealActivity target, View source) {
    this.target = target;

    target.ivSalaryStatistic = Utils.findRequiredViewAsType(source, R.id.iv_salary_statistic, "field 'ivSalaryStatistic'", ImageView.class);
    View view;
    // findRequiredView throws if the id is absent, naming the field and method in the message, so
    // a layout without this view fails at bind time instead of later.
    view = Utils.findRequiredView(source, R.id.rl_salary_statistic, "field 'rlSalaryStatistic' and method 'onClick'");
    target.rlSalaryStatistic = Utils.castView(view, R.id.rl_salary_statistic, "field 'rlSalaryStatistic'", RelativeLayout.class);
    rlSalaryStatisticClickView = view;
    // DebouncingOnClickListener debounces repeated clicks and forwards the rest to the activity's
    // onClick.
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
    target.tvUnit = Utils.findRequiredViewAsType(source, R.id.tv_unit, "field 'tvUnit'", TextView.class);
    target.tvSalaryNotSureAmtTitle = Utils.findRequiredViewAsType(source, R.id.tv_salary_not_sure_amt_title, "field 'tvSalaryNotSureAmtTitle'", TextView.class);
    target.tvUnsureSalaryAll = Utils.findRequiredViewAsType(source, R.id.tv_unsure_salary_all, "field 'tvUnsureSalaryAll'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_salary_detail, "field 'tvSalaryDetail' and method 'onClick'");
    target.tvSalaryDetail = Utils.castView(view, R.id.tv_salary_detail, "field 'tvSalaryDetail'", TextView.class);
    tvSalaryDetailClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Looked up without a type cast because the field is declared as a plain View.
    target.vMoreLine = Utils.findRequiredView(source, R.id.v_more_line, "field 'vMoreLine'");
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", NoScrollRecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_salary_sure_all, "field 'tvSalarySureAll' and method 'onClick'");
    target.tvSalarySureAll = Utils.castView(view, R.id.tv_salary_sure_all, "field 'tvSalarySureAll'", TextView.class);
    tvSalarySureAllClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    WorkerSalaryDealActivity target = this.target;
    // A second call throws instead of silently succeeding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivSalaryStatistic = null;
    target.rlSalaryStatistic = null;
    target.arcSalaryPro = null;
    target.tvSalaryAllAmt = null;
    target.rlSalaryPro = null;
    target.tvSureSalaryAmt = null;
    target.tvWaitSureSalaryAmt = null;
    target.tvSalaryWorkerNumber = null;
    target.tvUnit = null;
    target.tvSalaryNotSureAmtTitle = null;
    target.tvUnsureSalaryAll = null;
    target.tvSalaryDetail = null;
    target.vMoreLine = null;
    target.recyclerview = null;
    target.tvSalarySureAll = null;

    // Removing the listeners drops the anonymous classes that capture target, so the views stop
    // referencing the activity.
    rlSalaryStatisticClickView.setOnClickListener(null);
    rlSalaryStatisticClickView = null;
    tvSalaryDetailClickView.setOnClickListener(null);
    tvSalaryDetailClickView = null;
    tvSalarySureAllClickView.setOnClickListener(null);
    tvSalarySureAllClickView = null;
  }
}
