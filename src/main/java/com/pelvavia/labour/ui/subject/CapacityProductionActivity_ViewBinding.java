/*
 * Wires CapacityProductionActivity's views. The constructor looks up each view by id in the source
 * view and assigns it to the matching field, and unbind clears them again. The one-argument form
 * uses the window's decor view as the source.
 */
package com.pelvavia.labour.ui.subject;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelvavia.labour.R;

public class CapacityProductionActivity_ViewBinding implements Unbinder {
  private CapacityProductionActivity target;

  public CapacityProductionActivity_ViewBinding(CapacityProductionActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CapacityProductionActivity_ViewBinding(CapacityProductionActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails when the id is absent or the view has another type; the quoted
    // field name is used in that error message.
    target.tvProjectName = Utils.findRequiredViewAsType(source, R.id.tv_project_name, "field 'tvProjectName'", TextView.class);
    target.etCapacityProduction = Utils.findRequiredViewAsType(source, R.id.et_capacity_production, "field 'etCapacityProduction'", EditText.class);
    target.tvEnterpriseName = Utils.findRequiredViewAsType(source, R.id.tv_enterprise_name, "field 'tvEnterpriseName'", TextView.class);
    target.rlChooseEnterprise = Utils.findRequiredViewAsType(source, R.id.rl_choose_enterprise, "field 'rlChooseEnterprise'", RelativeLayout.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.tvSwbStatus = Utils.findRequiredViewAsType(source, R.id.tv_swb_status, "field 'tvSwbStatus'", TextView.class);
    target.swBtn = Utils.findRequiredViewAsType(source, R.id.sw_btn, "field 'swBtn'", Switch.class);
    target.tvRemind = Utils.findRequiredViewAsType(source, R.id.tv_remind, "field 'tvRemind'", TextView.class);
    target.tvSubmit = Utils.findRequiredViewAsType(source, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
  }

  @Override
  public void unbind() {
    CapacityProductionActivity target = this.target;
    // A second unbind throws, since the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so afterwards the binding holds no reference to the
    // activity.
    this.target = null;

    // Every field bound in the constructor is reset to null here; a field added there must be
    // cleared here too.
    target.tvProjectName = null;
    target.etCapacityProduction = null;
    target.tvEnterpriseName = null;
    target.rlChooseEnterprise = null;
    target.tvContent = null;
    target.tvSwbStatus = null;
    target.swBtn = null;
    target.tvRemind = null;
    target.tvSubmit = null;
  }
}
