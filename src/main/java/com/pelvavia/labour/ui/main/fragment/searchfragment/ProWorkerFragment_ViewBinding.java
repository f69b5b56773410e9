/*
 * Binds the search summary fragment's views into its fields, and routes clicks on the history
 * header and the two "more" links to its onViewClicked handler. The constructor looks up each view
 * by id and checks its type. It keeps the three clickable views so unbind can remove their
 * listeners. unbind clears the fields and listeners once, and a second call throws.
 */
package com.pelvavia.labour.ui.main.fragment.searchfragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelvavia.labour.R;
import com.pelvavia.labour.component.MFlowLayout;
import com.pelvavia.labour.component.NoScrollRecyclerView;

/**
 * Every lookup is required, so a layout missing any of these ids fails while binding.
 */
public class ProWorkerFragment_ViewBinding implements Unbinder {
  private ProWorkerFragment target;

  /**
   * These references outlive the fragment's fields, which unbind clears first, so the listeners
   * can still be removed afterwards.
   */
  private View rlHistoryClick;

  private View tvMoreWorkerClick;

  private View tvMoreProjectClick;

  public ProWorkerFragment_ViewBinding(final ProWorkerFragment target, View source) {
    this.target = target;

    View view;
    // Each clickable view is found once as a plain View, cast into its field, remembered, and
    // given a listener.
    view = Utils.findRequiredView(source, R.id.rl_history, "field 'rlHistory' and method 'onViewClicked'");
    target.rlHistory = Utils.castView(view, R.id.rl_history, "field 'rlHistory'", RelativeLayout.class);
    rlHistoryClick = view;
    // The debouncing listener filters rapid repeated taps and passes the tapped view to the
    // fragment, which tells the views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The flow layout and lists have no click binding here. The fragment builds their own
    // listeners.
    target.flCount = Utils.findRequiredViewAsType(source, R.id.fl_count, "field 'flCount'",
        MFlowLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_more_worker, "field 'tvMoreWorker' and method 'onViewClicked'");
    target.tvMoreWorker = Utils.castView(view, R.id.tv_more_worker, "field 'tvMoreWorker'", TextView.class);
    tvMoreWorkerClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_more_project, "field 'tvMoreProject' and method 'onViewClicked'");
    target.tvMoreProject = Utils.castView(view, R.id.tv_more_project, "field 'tvMoreProject'", TextView.class);
    tvMoreProjectClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rvWorker = Utils.findRequiredViewAsType(source, R.id.rv_worker, "field 'rvWorker'",
        NoScrollRecyclerView.class);
    target.rvProject = Utils.findRequiredViewAsType(source, R.id.rv_project, "field 'rvProject'",
        NoScrollRecyclerView.class);
    target.llLabourContain = Utils.findRequiredViewAsType(source, R.id.ll_labour_contain, "field 'llLabourContain'",
        LinearLayout.class);
    target.llProjectContain = Utils.findRequiredViewAsType(source, R.id.ll_project_contain, "field 'llProjectContain'",
        LinearLayout.class);
    target.ivRemind = Utils.findRequiredViewAsType(source, R.id.iv_remind, "field 'ivRemind'",
        ImageView.class);
    target.tvRemind = Utils.findRequiredViewAsType(source, R.id.tv_remind, "field 'tvRemind'",
        TextView.class);
    target.rlNoMoreDate = Utils.findRequiredViewAsType(source, R.id.rl_no_more_date, "field 'rlNoMoreDate'",
        RelativeLayout.class);
  }

  @Override
  public void unbind() {
    ProWorkerFragment target = this.target;
    // A repeated unbind throws, because the target was already cleared by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields keeps the fragment from holding views after its view is destroyed.
    target.rlHistory = null;
    target.flCount = null;
    target.tvMoreWorker = null;
    target.tvMoreProject = null;
    target.rvWorker = null;
    target.rvProject = null;
    target.llLabourContain = null;
    target.llProjectContain = null;
    target.ivRemind = null;
    target.tvRemind = null;
    target.rlNoMoreDate = null;

    // The listeners capture the fragment, so removing them breaks the link from the views back to
    // it.
    rlHistoryClick.setOnClickListener(null);
    rlHistoryClick = null;
    tvMoreWorkerClick.setOnClickListener(null);
    tvMoreWorkerClick = null;
    tvMoreProjectClick.setOnClickListener(null);
    tvMoreProjectClick = null;
  }
}
