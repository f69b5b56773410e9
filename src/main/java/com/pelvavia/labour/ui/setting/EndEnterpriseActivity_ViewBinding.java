/*
 * Connects the seven view fields of EndEnterpriseActivity to its layout. The constructors look
 * each view up by id and assign it straight into the activity's package-private fields, and
 * unbind() later clears them. One instance binds once and can be unbound once.
 */
package com.pelvavia.labour.ui.setting;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelvavia.labour.R;

public class EndEnterpriseActivity_ViewBinding implements Unbinder {
  private EndEnterpriseActivity target;

  public EndEnterpriseActivity_ViewBinding(EndEnterpriseActivity target) {
    // Uses the window's decor view as the root, so every id is searched across the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  public EndEnterpriseActivity_ViewBinding(EndEnterpriseActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view is not of the given type; the quoted
    // field name goes into that error message.
    target.ivPrjAvator = Utils.findRequiredViewAsType(source, R.id.iv_prj_avator, "field 'ivPrjAvator'", ImageView.class);
    target.tvEnterpriseName = Utils.findRequiredViewAsType(source, R.id.tv_enterprise_name, "field 'tvEnterpriseName'", TextView.class);
    target.tvCreaterName = Utils.findRequiredViewAsType(source, R.id.tv_creater_name, "field 'tvCreaterName'", TextView.class);
    target.tvStartTime = Utils.findRequiredViewAsType(source, R.id.tv_start_Time, "field 'tvStartTime'", TextView.class);
    target.tvEndTime = Utils.findRequiredViewAsType(source, R.id.tv_end_time, "field 'tvEndTime'", TextView.class);
    target.ftvEnterpriseWorker = Utils.findRequiredViewAsType(source, R.id.ftv_enterprise_worker, "field 'ftvEnterpriseWorker'", TextView.class);
    target.tvSendSalary = Utils.findRequiredViewAsType(source, R.id.tv_send_salary, "field 'tvSendSalary'", TextView.class);
  }

  @Override
  public void unbind() {
    EndEnterpriseActivity target = this.target;
    // A second unbind() call throws, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivPrjAvator = null;
    target.tvEnterpriseName = null;
    target.tvCreaterName = null;
    target.tvStartTime = null;
    target.tvEndTime = null;
    target.ftvEnterpriseWorker = null;
    target.tvSendSalary = null;
  }
}
