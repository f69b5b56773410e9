/*
 * Connects DealActivity's annotated fields to the views in its layout, wires four of them to its
 * onClick, and undoes all of it in unbind. The one-argument constructor searches from the window's
 * decor view, so the content view must already be set; the two-argument form searches any given
 * root. Each clickable view is kept in its own field so that unbind can detach its listener.
 * unbind may run only once, and afterwards the target's view fields are null.
 */
package com.pelvavia.labour.ui.deal;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelvavia.labour.R;

public class DealActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value marks the bindings as already released.
   */
  private DealActivity target;

  /**
   * Kept only so unbind can remove this view's click listener; the next three fields do the same
   * for their views.
   */
  private View replaceSignClickView;

  private View replaceSupplementClickView;

  private View replaceNoteClickView;

  private View replaceSalaryClickView;

  public DealActivity_ViewBinding(DealActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public DealActivity_ViewBinding(final DealActivity target, View source) {
    this.target = target;

    View view;
    // Throws an IllegalStateException naming the field if the id is missing from the layout;
    // castView then throws if the view is not a TextView.
    view = Utils.findRequiredView(source, R.id.tv_replace_sign, "field 'tvReplaceSign' and method 'onClick'");
    target.tvReplaceSign = Utils.castView(view, R.id.tv_replace_sign, "field 'tvReplaceSign'", TextView.class);
    replaceSignClickView = view;
    // ButterKnife's debouncing listener drops a click that arrives before the previous click has
    // finished dispatching on the main thread, so a fast double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views without a click handler are found and type-checked in a single call.
    target.tvNote = Utils.findRequiredViewAsType(source, R.id.tv_note, "field 'tvNote'", TextView.class);
    target.tvUnreadCount = Utils.findRequiredViewAsType(source, R.id.tv_unread_count, "field 'tvUnreadCount'", TextView.class);
    target.cvReplaceSign = Utils.findRequiredViewAsType(source, R.id.cv_replace_sign, "field 'cvReplaceSign'", CardView.class);
    view = Utils.findRequiredView(source, R.id.tv_replace_supplement, "field 'tvReplaceSupplement' and method 'onClick'");
    target.tvReplaceSupplement = Utils.castView(view, R.id.tv_replace_supplement, "field 'tvReplaceSupplement'", TextView.class);
    replaceSupplementClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvReplaceSupplementBg = Utils.findRequiredViewAsType(source, R.id.tv_replace_supplement_bg, "field 'tvReplaceSupplementBg'", TextView.class);
    target.tvUnreadCountMeasure = Utils.findRequiredViewAsType(source, R.id.tv_unread_count_measure, "field 'tvUnreadCountMeasure'", TextView.class);
    target.cvReplaceSupplement = Utils.findRequiredViewAsType(source, R.id.cv_replace_supplement, "field 'cvReplaceSupplement'", CardView.class);
    view = Utils.findRequiredView(source, R.id.tv_replace_note, "field 'tvReplaceNote' and method 'onClick'");
    target.tvReplaceNote = Utils.castView(view, R.id.tv_replace_note, "field 'tvReplaceNote'", TextView.class);
    replaceNoteClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvReplaceNoteBg = Utils.findRequiredViewAsType(source, R.id.tv_replace_note_bg, "field 'tvReplaceNoteBg'", TextView.class);
    target.tvReplaceNoteCount = Utils.findRequiredViewAsType(source, R.id.tv_replace_note_count, "field 'tvReplaceNoteCount'", TextView.class);
    target.cvReplaceNote = Utils.findRequiredViewAsType(source, R.id.cv_replace_note, "field 'cvReplaceNote'", CardView.class);
    view = Utils.findRequiredView(source, R.id.tv_replace_salary, "field 'tvReplaceSalary' and method 'onClick'");
    target.tvReplaceSalary = Utils.castView(view, R.id.tv_replace_salary, "field 'tvReplaceSalary'", TextView.class);
    replaceSalaryClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvReplaceSalaryPiece = Utils.findRequiredViewAsType(source, R.id.tv_replace_salary_piece, "field 'tvReplaceSalaryPiece'", TextView.class);
    target.tvUnreadCountPiece = Utils.findRequiredViewAsType(source, R.id.tv_unread_count_piece, "field 'tvUnreadCountPiece'", TextView.class);
    target.cvReplaceSalary = Utils.findRequiredViewAsType(source, R.id.cv_replace_salary, "field 'cvReplaceSalary'", CardView.class);
  }

  @Override
  public void unbind() {
    DealActivity target = this.target;
    // A second unbind fails loudly instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target first makes any later unbind call hit the check above.
    this.target = null;

    // Nulling the fields lets the views be released with the window; DealActivity must not touch
    // them after this point.
    target.tvReplaceSign = null;
    target.tvNote = null;
    target.tvUnreadCount = null;
    target.cvReplaceSign = null;
    target.tvReplaceSupplement = null;
    target.tvReplaceSupplementBg = null;
    target.tvUnreadCountMeasure = null;
    target.cvReplaceSupplement = null;
    target.tvReplaceNote = null;
    target.tvReplaceNoteBg = null;
    target.tvReplaceNoteCount = null;
    target.cvReplaceNote = null;
    target.tvReplaceSalary = null;
    target.tvReplaceSalaryPiece = null;
    target.tvUnreadCountPiece = null;
    target.cvReplaceSalary = null;

    // Listeners are detached before the references are dropped, because each anonymous listener
    // holds the activity as its target.
    replaceSignClickView.setOnClickListener(null);
    replaceSignClickView = null;
    replaceSupplementClickView.setOnClickListener(null);
    replaceSupplementClickView = null;
    replaceNoteClickView.setOnClickListener(null);
    replaceNoteClickView = null;
    replaceSalaryClickView.setOnClickListener(null);
    replaceSalaryClickView = null;
  }
}
