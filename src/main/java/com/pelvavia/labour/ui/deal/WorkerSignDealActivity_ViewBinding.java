/*
 * Binds the activity's annotated view fields to views found in a source view tree, and sends
 * clicks on the statistic row to the activity's onClick, using ButterKnife helpers. The
 * constructor fills every field and throws if a required id is absent or has the wrong type.
 * unbind later nulls the same fields and detaches the listener, and it may run only once per
 * binding.
 */
package com.pelvavia.labour.ui.deal;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelvavia.labour.R;
import com.pelvavia.labour.component.progress.ArcProView;

public class WorkerSignDealActivity_ViewBinding implements Unbinder {
  /**
   * Nulled in unbind, which is also how a second unbind is detected.
   */
  private WorkerSignDealActivity target;

  /**
   * Kept so unbind can remove the click listener set on it.
   */
  private View rlSignStatisticView;

  public WorkerSignDealActivity_ViewBinding(WorkerSignDealActivity target) {
    // For an activity, the whole window's decor view is searched.
    this(target, target.getWindow().getDecorView());
  }

  public WorkerSignDealActivity_ViewBinding(final WorkerSignDealActivity target, View source) {
    this.target = target;

    target.ivSignStatistic = Utils.findRequiredViewAsType(source, R.id.iv_sign_statistic, "field 'ivSignStatistic'", ImageView.class);
    View view;
    // Looked up once and used both as the field value and as the click source.
    view = Utils.findRequiredView(source, R.id.rl_sign_statistic, "field 'rlSignStatistic' and method 'onClick'");
    target.rlSignStatistic = Utils.castView(view, R.id.rl_sign_statistic, "field 'rlSignStatistic'", RelativeLayout.class);
    rlSignStatisticView = view;
    // The debouncing listener drops clicks that arrive too soon after a previous one before
    // forwarding to onClick.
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
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.ivRemind = Utils.findRequiredViewAsType(source, R.id.iv_remind, "field 'ivRemind'", ImageView.class);
    target.tvRemind = Utils.findRequiredViewAsType(source, R.id.tv_remind, "field 'tvRemind'", TextView.class);
    target.rlNoMoreDate = Utils.findRequiredViewAsType(source, R.id.rl_no_more_date, "field 'rlNoMoreDate'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    WorkerSignDealActivity target = this.target;
    // A second call fails here because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each bound field drops the activity's references to the views.
    target.ivSignStatistic = null;
    target.rlSignStatistic = null;
    target.arcSignPro = null;
    target.tvSignWorkerNumber = null;
    target.rlSignPro = null;
    target.tvSignNormal = null;
    target.llSignNormal = null;
    target.tvSignAbnormal = null;
    target.recyclerview = null;
    target.ivRemind = null;
    target.tvRemind = null;
    target.rlNoMoreDate = null;

    // Removing the listener drops the anonymous listener's reference to the activity.
    rlSignStatisticView.setOnClickListener(null);
    rlSignStatisticView = null;
  }
}
