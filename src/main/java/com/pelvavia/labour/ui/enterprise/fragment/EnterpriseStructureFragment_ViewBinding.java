/*
 * Connects EnterpriseStructureFragment's fields to views in the inflated layout by id and sends
 * clicks on the top map label to the fragment's onClick. The constructor does all lookups at once;
 * unbind clears every field and the click listener, and can run only once.
 */
package com.pelvavia.labour.ui.enterprise.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelvavia.labour.R;

public class EnterpriseStructureFragment_ViewBinding implements Unbinder {
  private EnterpriseStructureFragment target;

  private View tvTopMapView;

  /**
   * Each required lookup throws if the id is missing from the layout or the view has another type,
   * so a layout change surfaces here.
   */
  public EnterpriseStructureFragment_ViewBinding(final EnterpriseStructureFragment target,
      View source) {
    this.target = target;

    target.ivEnterpriseWorker = Utils.findRequiredViewAsType(source, R.id.iv_enterprise_worker, "field 'ivEnterpriseWorker'", ImageView.class);
    target.tvWorker = Utils.findRequiredViewAsType(source, R.id.tv_worker, "field 'tvWorker'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_top_map, "field 'tvTopMap' and method 'onClick'");
    target.tvTopMap = Utils.castView(view, R.id.tv_top_map, "field 'tvTopMap'", TextView.class);
    // Kept so unbind can detach the click listener after the target's fields are cleared.
    tvTopMapView = view;
    // The debouncing listener collapses rapid repeated taps into one call to onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rlEnterpriseWorker = Utils.findRequiredViewAsType(source, R.id.rl_enterprise_worker, "field 'rlEnterpriseWorker'", RelativeLayout.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    EnterpriseStructureFragment target = this.target;
    // A second unbind throws, because the target was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivEnterpriseWorker = null;
    target.tvWorker = null;
    target.tvTopMap = null;
    target.rlEnterpriseWorker = null;
    target.recyclerview = null;

    // Removing the listener stops the view from holding the fragment through the anonymous class.
    tvTopMapView.setOnClickListener(null);
    tvTopMapView = null;
  }
}
