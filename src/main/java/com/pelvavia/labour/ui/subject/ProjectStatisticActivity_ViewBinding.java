/*
 * Binds ProjectStatisticActivity's annotated view fields by looking up each id in a source view
 * and casting it to the field's type, then clears them again on unbind. The one-argument
 * constructor uses the activity window's decor view as the source, so the content view must
 * already be set. Each lookup passes a field description that Butter Knife puts in its error when
 * a required view is missing or has another type. unbind can run once: it drops the target first
 * and nulls every field, and a second call throws.
 */
package com.pelvavia.labour.ui.subject;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelvavia.labour.R;
import com.pelvavia.labour.component.progress.ArcProView;

public class ProjectStatisticActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled. unbind sets it to null, which is how a repeated unbind is
   * detected.
   */
  private ProjectStatisticActivity target;

  public ProjectStatisticActivity_ViewBinding(ProjectStatisticActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * The source may be any view containing the layout's ids. All seventeen fields are required, so
   * one missing or mistyped view makes the lookup throw.
   */
  public ProjectStatisticActivity_ViewBinding(ProjectStatisticActivity target, View source) {
    this.target = target;

    target.tvProjectName = Utils.findRequiredViewAsType(source, R.id.tv_project_name, "field 'tvProjectName'", TextView.class);
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    target.recyclerviewTitle = Utils.findRequiredViewAsType(source, R.id.recyclerview_title, "field 'recyclerviewTitle'", RecyclerView.class);
    target.llTitleContact = Utils.findRequiredViewAsType(source, R.id.ll_title_contact, "field 'llTitleContact'", LinearLayout.class);
    target.arcAllSign = Utils.findRequiredViewAsType(source, R.id.arc_all_sign, "field 'arcAllSign'", ArcProView.class);
    target.tvSignAllAbnormal = Utils.findRequiredViewAsType(source, R.id.tv_sign_all_abnormal, "field 'tvSignAllAbnormal'", TextView.class);
    target.tvSignMemberAllAbnormal = Utils.findRequiredViewAsType(source, R.id.tv_sign_member_all_abnormal, "field 'tvSignMemberAllAbnormal'", TextView.class);
    target.arcAllNote = Utils.findRequiredViewAsType(source, R.id.arc_all_note, "field 'arcAllNote'", ArcProView.class);
    target.tvNoteAllAbnormal = Utils.findRequiredViewAsType(source, R.id.tv_note_all_abnormal, "field 'tvNoteAllAbnormal'", TextView.class);
    target.tvNoteAll = Utils.findRequiredViewAsType(source, R.id.tv_note_all, "field 'tvNoteAll'", TextView.class);
    target.arcAllSalary = Utils.findRequiredViewAsType(source, R.id.arc_all_salary, "field 'arcAllSalary'", ArcProView.class);
    target.tvSalaryAllAbnormal = Utils.findRequiredViewAsType(source, R.id.tv_salary_all_abnormal, "field 'tvSalaryAllAbnormal'", TextView.class);
    target.tvSalaryAll = Utils.findRequiredViewAsType(source, R.id.tv_salary_all, "field 'tvSalaryAll'", TextView.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.ivRemind = Utils.findRequiredViewAsType(source, R.id.iv_remind, "field 'ivRemind'", ImageView.class);
    target.tvRemind = Utils.findRequiredViewAsType(source, R.id.tv_remind, "field 'tvRemind'", TextView.class);
    target.rlNoMoreDate = Utils.findRequiredViewAsType(source, R.id.rl_no_more_date, "field 'rlNoMoreDate'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    ProjectStatisticActivity target = this.target;
    // Checking and clearing target before nulling the fields makes a second unbind fail at once
    // instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, the activity's view fields no longer refer to the bound views.
    target.tvProjectName = null;
    target.ivRight = null;
    target.recyclerviewTitle = null;
    target.llTitleContact = null;
    target.arcAllSign = null;
    target.tvSignAllAbnormal = null;
    target.tvSignMemberAllAbnormal = null;
    target.arcAllNote = null;
    target.tvNoteAllAbnormal = null;
    target.tvNoteAll = null;
    target.arcAllSalary = null;
    target.tvSalaryAllAbnormal = null;
    target.tvSalaryAll = null;
    target.recyclerview = null;
    target.ivRemind = null;
    target.tvRemind = null;
    target.rlNoMoreDate = null;
  }
}
