/*
 * Connects SalarySendFragment to its inflated layout in the ButterKnife style. The constructor
 * looks up each required view by id and casts it to the field's type, which fails with an
 * exception if a view is missing. It also routes both tab labels to the fragment's onClick. unbind
 * reverses this by clearing the fields and removing the listeners.
 */
package com.pelvavia.labour.ui.salary.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelvavia.labour.R;

public class SalarySendFragment_ViewBinding implements Unbinder {
  private SalarySendFragment target;

  /**
   * The clickable views are kept here so unbind can detach their listeners after the fragment's
   * fields are nulled.
   */
  private View tvSalarySendView;

  private View tvSendHistoryView;

  public SalarySendFragment_ViewBinding(final SalarySendFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_salary_send, "field 'tvSalarySend' and method 'onClick'");
    target.tvSalarySend = Utils.castView(view, R.id.tv_salary_send, "field 'tvSalarySend'", TextView.class);
    tvSalarySendView = view;
    // The debouncing listener suppresses rapid repeat clicks; both labels go to the same onClick,
    // which then dispatches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_send_history, "field 'tvSendHistory' and method 'onClick'");
    target.tvSendHistory = Utils.castView(view, R.id.tv_send_history, "field 'tvSendHistory'", TextView.class);
    tvSendHistoryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rlWorkerHours = Utils.findRequiredViewAsType(source, R.id.rl_worker_hours, "field 'rlWorkerHours'", RelativeLayout.class);
    target.flContain = Utils.findRequiredViewAsType(source, R.id.fl_contain, "field 'flContain'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    SalarySendFragment target = this.target;
    // Unbinding is single-use: target is cleared here, so a second call throws instead of clearing
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSalarySend = null;
    target.tvSendHistory = null;
    target.rlWorkerHours = null;
    target.flContain = null;

    tvSalarySendView.setOnClickListener(null);
    tvSalarySendView = null;
    tvSendHistoryView.setOnClickListener(null);
    tvSendHistoryView = null;
  }
}
