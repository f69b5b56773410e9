/*
 * Binds the views of RiskSettingFragment's layout into the fragment's fields and sends clicks on
 * two of them to the fragment's onClick method. The constructor looks up each view by id in the
 * given source view and casts it to its field type. It also attaches debouncing click listeners to
 * the two clickable views. unbind reverses this by nulling every field and detaching both
 * listeners. It must follow the constructor and may run only once, because a second call finds
 * target already null and throws.
 */
package com.pelvavia.labour.ui.note.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelvavia.labour.R;
import com.pelvavia.labour.component.NoScrollListView;

public class RiskSettingFragment_ViewBinding implements Unbinder {
  /**
   * Held from construction until unbind; a null value here is how unbind detects that the bindings
   * were already cleared.
   */
  private RiskSettingFragment target;

  /**
   * Kept separately from the fragment's field so that unbind can still remove this view's listener
   * after that field has been set to null.
   */
  private View amountDataChooseView;

  private View rvAddView;

  /**
   * Every lookup throws if the id is absent from source or the view has a different type; the
   * quoted string names the field in that error.
   */
  public RiskSettingFragment_ViewBinding(final RiskSettingFragment target, View source) {
    this.target = target;

    View view;
    target.tvNoteRiskDesc = Utils.findRequiredViewAsType(source, R.id.tv_note_risk_desc, "field 'tvNoteRiskDesc'", TextView.class);
    target.swNote = Utils.findRequiredViewAsType(source, R.id.sw_note, "field 'swNote'", Switch.class);
    target.etNoteSureRisk = Utils.findRequiredViewAsType(source, R.id.et_note_sure_risk, "field 'etNoteSureRisk'", EditText.class);
    target.etNoteMissRisk = Utils.findRequiredViewAsType(source, R.id.et_note_miss_risk, "field 'etNoteMissRisk'", EditText.class);
    target.tvSalaryRiskDesc = Utils.findRequiredViewAsType(source, R.id.tv_salary_risk_desc, "field 'tvSalaryRiskDesc'", TextView.class);
    target.swSalary = Utils.findRequiredViewAsType(source, R.id.sw_salary, "field 'swSalary'", Switch.class);
    target.etSalaryRisk = Utils.findRequiredViewAsType(source, R.id.et_salary_risk, "field 'etSalaryRisk'", EditText.class);
    target.tvScheduleRiskDesc = Utils.findRequiredViewAsType(source, R.id.tv_schedule_risk_desc, "field 'tvScheduleRiskDesc'", TextView.class);
    target.swSchedule = Utils.findRequiredViewAsType(source, R.id.sw_schedule, "field 'swSchedule'", Switch.class);
    target.etNoteAmt = Utils.findRequiredViewAsType(source, R.id.et_note_amt, "field 'etNoteAmt'", EditText.class);
    target.lvRisk = Utils.findRequiredViewAsType(source, R.id.lv_risk, "field 'lvRisk'", NoScrollListView.class);
    // Uses a lookup and a cast in two steps, unlike the fields above, because the uncast view is
    // also needed to attach the listener and is stored for unbind.
    view = Utils.findRequiredView(source, R.id.tv_amount_data_choose, "field 'tvAmountDataChoose' and method 'onClick'");
    target.tvAmountDataChoose = Utils.castView(view, R.id.tv_amount_data_choose, "field 'tvAmountDataChoose'", TextView.class);
    amountDataChooseView = view;
    // The debouncing listener drops a tap that arrives right after another. Both clickable views
    // call the same target.onClick, so onClick must tell them apart by the view it receives.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.etAmountRatio = Utils.findRequiredViewAsType(source, R.id.et_amount_ratio, "field 'etAmountRatio'", EditText.class);
    view = Utils.findRequiredView(source, R.id.rv_add, "field 'rvAdd' and method 'onClick'");
    target.rvAdd = Utils.castView(view, R.id.rv_add, "field 'rvAdd'", TextView.class);
    rvAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    RiskSettingFragment target = this.target;
    // The first unbind call sets target to null, so any later call stops here instead of clearing
    // the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvNoteRiskDesc = null;
    target.swNote = null;
    target.etNoteSureRisk = null;
    target.etNoteMissRisk = null;
    target.tvSalaryRiskDesc = null;
    target.swSalary = null;
    target.etSalaryRisk = null;
    target.tvScheduleRiskDesc = null;
    target.swSchedule = null;
    target.etNoteAmt = null;
    target.lvRisk = null;
    target.tvAmountDataChoose = null;
    target.etAmountRatio = null;
    target.rvAdd = null;

    // The listeners capture target, so they are detached here to stop the views from keeping the
    // fragment reachable.
    amountDataChooseView.setOnClickListener(null);
    amountDataChooseView = null;
    rvAddView.setOnClickListener(null);
    rvAddView = null;
  }
}
