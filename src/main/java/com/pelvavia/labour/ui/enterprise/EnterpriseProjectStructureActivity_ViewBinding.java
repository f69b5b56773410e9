/*
 * Binds the statistics activity's twelve view fields to a layout through ButterKnife. The activity
 * has no click bindings, so the class only looks up fields and later clears them. Each lookup
 * fails with the quoted field name if the id is missing or the view has another type.
 */
package com.pelvavia.labour.ui.enterprise;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelvavia.labour.R;
import com.pelvavia.labour.component.progress.LineProView;

public class EnterpriseProjectStructureActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound. It is set to null by unbind, which is how a repeated unbind is detected.
   */
  private EnterpriseProjectStructureActivity target;

  public EnterpriseProjectStructureActivity_ViewBinding(EnterpriseProjectStructureActivity target) {
    // With no explicit source, the search starts at the window's decor view, so the content layout
    // must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public EnterpriseProjectStructureActivity_ViewBinding(
      EnterpriseProjectStructureActivity target, View source) {
    this.target = target;

    // The three LineProView fields are cast to that custom view type, so the layout must use it
    // for these ids.
    target.lpvSign = Utils.findRequiredViewAsType(source, R.id.lpv_sign, "field 'lpvSign'", LineProView.class);
    target.tvSignNumber = Utils.findRequiredViewAsType(source, R.id.tv_sign_number, "field 'tvSignNumber'", TextView.class);
    target.tvSignAll = Utils.findRequiredViewAsType(source, R.id.tv_sign_all, "field 'tvSignAll'", TextView.class);
    target.lpvNote = Utils.findRequiredViewAsType(source, R.id.lpv_note, "field 'lpvNote'", LineProView.class);
    target.tvNoteSure = Utils.findRequiredViewAsType(source, R.id.tv_note_sure, "field 'tvNoteSure'", TextView.class);
    target.tvNoteAll = Utils.findRequiredViewAsType(source, R.id.tv_note_all, "field 'tvNoteAll'", TextView.class);
    target.tvNoteAmt = Utils.findRequiredViewAsType(source, R.id.tv_note_amt, "field 'tvNoteAmt'", TextView.class);
    target.lpvSalary = Utils.findRequiredViewAsType(source, R.id.lpv_salary, "field 'lpvSalary'", LineProView.class);
    target.tvSalarySure = Utils.findRequiredViewAsType(source, R.id.tv_salary_sure, "field 'tvSalarySure'", TextView.class);
    target.tvSalaryAll = Utils.findRequiredViewAsType(source, R.id.tv_salary_all, "field 'tvSalaryAll'", TextView.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.tvProjectNm = Utils.findRequiredViewAsType(source, R.id.tv_project_nm, "field 'tvProjectNm'", TextView.class);
  }

  @Override
  public void unbind() {
    EnterpriseProjectStructureActivity target = this.target;
    // A second unbind throws instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every bound field is cleared, so the activity keeps no view references after unbind.
    target.lpvSign = null;
    target.tvSignNumber = null;
    target.tvSignAll = null;
    target.lpvNote = null;
    target.tvNoteSure = null;
    target.tvNoteAll = null;
    target.tvNoteAmt = null;
    target.lpvSalary = null;
    target.tvSalarySure = null;
    target.tvSalaryAll = null;
    target.recyclerview = null;
    target.tvProjectNm = null;
  }
}
