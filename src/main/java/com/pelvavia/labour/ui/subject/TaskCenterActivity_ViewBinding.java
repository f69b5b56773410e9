/*
 * Binds the views of a TaskCenterActivity from a root view into its fields and sends clicks on the
 * three deal rows to the activity's onClick. The constructor must run first. It looks up every id
 * and keeps the three clickable views so that unbind can later detach their listeners. unbind
 * clears the activity's fields and those listeners, and a second call throws because target is
 * already null.
 */
package com.pelvavia.labour.ui.subject;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelvavia.labour.R;
import com.pelvavia.labour.component.NoScrollViewPager;

public class TaskCenterActivity_ViewBinding implements Unbinder {
  private TaskCenterActivity target;

  /**
   * Raw reference kept only so unbind can remove the click listener after the activity's typed
   * field has been nulled.
   */
  private View rlNoteDealView;

  private View rlSalaryDealView;

  private View rlSignInDealView;

  public TaskCenterActivity_ViewBinding(TaskCenterActivity target) {
    // Uses the window's decor view as the lookup root, so the activity's content view must already
    // be set or the required lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  public TaskCenterActivity_ViewBinding(final TaskCenterActivity target, View source) {
    this.target = target;

    target.tvNoteDeal = Utils.findRequiredViewAsType(source, R.id.tv_note_deal, "field 'tvNoteDeal'", TextView.class);
    target.tvNoteRemind = Utils.findRequiredViewAsType(source, R.id.tv_note_remind, "field 'tvNoteRemind'", TextView.class);
    // The untyped lookup is kept apart from the cast because the same View is needed for the
    // field, for the listener and for unbind; a missing id throws instead of leaving a null field.
    View view = Utils.findRequiredView(source, R.id.rl_note_deal, "field 'rlNoteDeal' and method 'onClick'");
    target.rlNoteDeal = Utils.castView(view, R.id.rl_note_deal, "field 'rlNoteDeal'", RelativeLayout.class);
    rlNoteDealView = view;
    // All three rows share the activity's single onClick and pass the clicked view, so onClick has
    // to tell them apart by view id; the debouncing listener drops rapid repeat clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rlNote = Utils.findRequiredViewAsType(source, R.id.rl_note, "field 'rlNote'", CardView.class);
    target.tvSalaryDeal = Utils.findRequiredViewAsType(source, R.id.tv_salary_deal, "field 'tvSalaryDeal'", TextView.class);
    target.tvSalaryRemind = Utils.findRequiredViewAsType(source, R.id.tv_salary_remind, "field 'tvSalaryRemind'", TextView.class);
    View view1 = Utils.findRequiredView(source, R.id.rl_salary_deal, "field 'rlSalaryDeal' and method 'onClick'");
    target.rlSalaryDeal = Utils.castView(view1, R.id.rl_salary_deal, "field 'rlSalaryDeal'", RelativeLayout.class);
    rlSalaryDealView = view1;
    view1.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.cvNote = Utils.findRequiredViewAsType(source, R.id.cv_note, "field 'cvNote'", CardView.class);
    target.tvSignInDeal = Utils.findRequiredViewAsType(source, R.id.tv_sign_in_deal, "field 'tvSignInDeal'", TextView.class);
    target.tvSignInRemind = Utils.findRequiredViewAsType(source, R.id.tv_sign_in_remind, "field 'tvSignInRemind'", TextView.class);
    View view2 = Utils.findRequiredView(source, R.id.rl_sign_in_deal, "field 'rlSignInDeal' and method 'onClick'");
    target.rlSignInDeal = Utils.castView(view2, R.id.rl_sign_in_deal, "field 'rlSignInDeal'", RelativeLayout.class);
    rlSignInDealView = view2;
    view2.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.cvNotDeal = Utils.findRequiredViewAsType(source, R.id.cv_not_deal, "field 'cvNotDeal'", CardView.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", NoScrollViewPager.class);
  }

  @Override
  public void unbind() {
    TaskCenterActivity target = this.target;
    // Nulling target before clearing fields makes a repeated unbind fail fast rather than clearing
    // an activity twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvNoteDeal = null;
    target.tvNoteRemind = null;
    target.rlNoteDeal = null;
    target.rlNote = null;
    target.tvSalaryDeal = null;
    target.tvSalaryRemind = null;
    target.rlSalaryDeal = null;
    target.cvNote = null;
    target.tvSignInDeal = null;
    target.tvSignInRemind = null;
    target.rlSignInDeal = null;
    target.cvNotDeal = null;
    target.viewpager = null;

    // Listeners are detached through the stored views because the activity's fields were just set
    // to null above.
    rlNoteDealView.setOnClickListener(null);
    rlNoteDealView = null;
    rlSalaryDealView.setOnClickListener(null);
    rlSalaryDealView = null;
    rlSignInDealView.setOnClickListener(null);
    rlSignInDealView = null;
  }
}
