/*
 * Connects EnterpriseContactFragment's @BindView fields to the views in its layout and sends
 * clicks on four of them to onViewClicked. The constructor looks up each id under source, checks
 * that the view has the field's type, and stores it on the target. For the clickable ids it also
 * keeps the view and attaches a debouncing listener. unbind undoes all of this by nulling each
 * field and removing each listener. It can run only once, because target is cleared first.
 */
package com.pelvavia.labour.ui.main.fragment.enterprise;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelvavia.labour.R;

public class EnterpriseContactFragment_ViewBinding implements Unbinder {
  /**
   * Non-null while bindings are live; set to null by unbind to mark that they are cleared.
   */
  private EnterpriseContactFragment target;

  /**
   * Each of these four view fields is kept only so unbind can remove the click listener it
   * installed.
   */
  private View ivAddEnterpriseView;

  private View rlStructureMapView;

  private View rlEnterpriseWorkerView;

  private View ivProjectAddView;

  public EnterpriseContactFragment_ViewBinding(final EnterpriseContactFragment target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type. The quoted
    // text names the field in that error.
    target.ivHeader = Utils.findRequiredViewAsType(source, R.id.iv_header, "field 'ivHeader'", ImageView.class);
    target.tvProName = Utils.findRequiredViewAsType(source, R.id.tv_pro_name, "field 'tvProName'", TextView.class);
    View view;
    // A clickable view is fetched untyped first because the same view serves as both the field and
    // the click source.
    view = Utils.findRequiredView(source, R.id.iv_add_enterprise, "field 'ivAddEnterprise' and method 'onViewClicked'");
    target.ivAddEnterprise = Utils.castView(view, R.id.iv_add_enterprise, "field 'ivAddEnterprise'", ImageView.class);
    ivAddEnterpriseView = view;
    // DebouncingOnClickListener filters out rapid repeat clicks before forwarding them to doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed through, so onViewClicked can choose its action by view id.
        target.onViewClicked(p0);
      }
    });
    target.rlEnterprise = Utils.findRequiredViewAsType(source, R.id.rl_enterprise, "field 'rlEnterprise'", RelativeLayout.class);
    target.ivAdd = Utils.findRequiredViewAsType(source, R.id.iv_add, "field 'ivAdd'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_structure_map, "field 'rlStructureMap' and method 'onViewClicked'");
    target.rlStructureMap = Utils.castView(view, R.id.rl_structure_map, "field 'rlStructureMap'", RelativeLayout.class);
    rlStructureMapView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivEnterpriseWorker = Utils.findRequiredViewAsType(source, R.id.iv_enterprise_worker, "field 'ivEnterpriseWorker'", ImageView.class);
    target.tvWorker = Utils.findRequiredViewAsType(source, R.id.tv_worker, "field 'tvWorker'", TextView.class);
    target.tvEnterpriseNumber = Utils.findRequiredViewAsType(source, R.id.tv_enterprise_number, "field 'tvEnterpriseNumber'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_enterprise_worker, "field 'rlEnterpriseWorker' and method 'onViewClicked'");
    target.rlEnterpriseWorker = Utils.castView(view, R.id.rl_enterprise_worker, "field 'rlEnterpriseWorker'", RelativeLayout.class);
    rlEnterpriseWorkerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivStructure = Utils.findRequiredViewAsType(source, R.id.iv_structure, "field 'ivStructure'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_project_add, "field 'ivProjectAdd' and method 'onViewClicked'");
    target.ivProjectAdd = Utils.castView(view, R.id.iv_project_add, "field 'ivProjectAdd'", ImageView.class);
    ivProjectAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rvStructure = Utils.findRequiredViewAsType(source, R.id.rv_structure, "field 'rvStructure'", TextView.class);
    target.tvProjectWorker = Utils.findRequiredViewAsType(source, R.id.tv_project_worker, "field 'tvProjectWorker'", TextView.class);
    target.rlStructure = Utils.findRequiredViewAsType(source, R.id.rl_structure, "field 'rlStructure'", RelativeLayout.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.swipeLayout = Utils.findRequiredViewAsType(source, R.id.swipe_layout, "field 'swipeLayout'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    EnterpriseContactFragment target = this.target;
    // A second unbind call fails here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before any field is nulled, so any later unbind call hits the check
    // above.
    this.target = null;

    target.ivHeader = null;
    target.tvProName = null;
    target.ivAddEnterprise = null;
    target.rlEnterprise = null;
    target.ivAdd = null;
    target.rlStructureMap = null;
    target.ivEnterpriseWorker = null;
    target.tvWorker = null;
    target.tvEnterpriseNumber = null;
    target.rlEnterpriseWorker = null;
    target.ivStructure = null;
    target.ivProjectAdd = null;
    target.rvStructure = null;
    target.tvProjectWorker = null;
    target.rlStructure = null;
    target.recyclerview = null;
    target.swipeLayout = null;

    // Removing the listeners breaks the references from these views back to the fragment through
    // the anonymous listener classes.
    ivAddEnterpriseView.setOnClickListener(null);
    ivAddEnterpriseView = null;
    rlStructureMapView.setOnClickListener(null);
    rlStructureMapView = null;
    rlEnterpriseWorkerView.setOnClickListener(null);
    rlEnterpriseWorkerView = null;
    ivProjectAddView.setOnClickListener(null);
    ivProjectAddView = null;
  }
}
