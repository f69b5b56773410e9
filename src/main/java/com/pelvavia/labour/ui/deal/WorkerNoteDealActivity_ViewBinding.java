/*
 * Connects WorkerNoteDealActivity to its layout. The constructor looks up each required view by
 * id, casts it to the field's type and assigns it into the activity. Three of those views also get
 * a DebouncingOnClickListener that forwards taps to the activity's onClick. unbind later nulls the
 * same fields and detaches those three listeners, and it may be called only once.
 */
package com.pelvavia.labour.ui.deal;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelvavia.labour.R;
import com.pelvavia.labour.component.NoScrollRecyclerView;
import com.pelvavia.labour.component.progress.ArcProView;

public class WorkerNoteDealActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind; a null value means the bindings have already
   * been released.
   */
  private WorkerNoteDealActivity target;

  /**
   * The three click-target views are kept separately so unbind can remove their listeners after
   * the activity's fields are cleared.
   */
  private View rlNoteStatisticView;

  private View tvNoteDetailView;

  private View tvNoteSureAllView;

  public WorkerNoteDealActivity_ViewBinding(WorkerNoteDealActivity target) {
    // With only the activity given, views are searched from the window's decor view, so the
    // content layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public WorkerNoteDealActivity_ViewBinding(final WorkerNoteDealActivity target, View source) {
    this.target = target;

    // The description string is what Butter Knife puts in the exception it throws when a required
    // id is missing from the layout.
    target.ivNoteStatistic = Utils.findRequiredViewAsType(source, R.id.iv_note_statistic, "field 'ivNoteStatistic'", ImageView.class);
    // A view with a click handler is first found untyped, stored for unbind and then cast, because
    // the same view carries both the field and the listener.
    View view = Utils.findRequiredView(source, R.id.rl_note_statistic, "field 'rlNoteStatistic' and method 'onClick'");
    target.rlNoteStatistic = Utils.castView(view, R.id.rl_note_statistic, "field 'rlNoteStatistic'", RelativeLayout.class);
    rlNoteStatisticView = view;
    // Taps pass through DebouncingOnClickListener before reaching target.onClick, whose switch on
    // the view id picks the action.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.arcPro = Utils.findRequiredViewAsType(source, R.id.arc_pro, "field 'arcPro'", ArcProView.class);
    target.tvNoteAllAmt = Utils.findRequiredViewAsType(source, R.id.tv_note_all_amt, "field 'tvNoteAllAmt'", TextView.class);
    target.rlNotePro = Utils.findRequiredViewAsType(source, R.id.rl_note_pro, "field 'rlNotePro'", RelativeLayout.class);
    target.tvSureNoteAmt = Utils.findRequiredViewAsType(source, R.id.tv_sure_note_amt, "field 'tvSureNoteAmt'", TextView.class);
    target.tvNoteWorkerNumber = Utils.findRequiredViewAsType(source, R.id.tv_note_worker_number, "field 'tvNoteWorkerNumber'", TextView.class);
    target.tvNotSureNoteAmt = Utils.findRequiredViewAsType(source, R.id.tv_not_sure_note_amt, "field 'tvNotSureNoteAmt'", TextView.class);
    target.tvNoteNotSureAmtTitle = Utils.findRequiredViewAsType(source, R.id.tv_note_not_sure_amt_title, "field 'tvNoteNotSureAmtTitle'", TextView.class);
    target.tvUnsureNoteAll = Utils.findRequiredViewAsType(source, R.id.tv_unsure_note_all, "field 'tvUnsureNoteAll'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_note_detail, "field 'tvNoteDetail' and method 'onClick'");
    target.tvNoteDetail = Utils.castView(view, R.id.tv_note_detail, "field 'tvNoteDetail'", TextView.class);
    tvNoteDetailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // vMoreLine is declared as a plain View, so no cast is needed.
    target.vMoreLine = Utils.findRequiredView(source, R.id.v_more_line, "field 'vMoreLine'");
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", NoScrollRecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_note_sure_all, "field 'tvNoteSureAll' and method 'onClick'");
    target.tvNoteSureAll = Utils.castView(view, R.id.tv_note_sure_all, "field 'tvNoteSureAll'", TextView.class);
    tvNoteSureAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    WorkerNoteDealActivity target = this.target;
    // A second unbind call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivNoteStatistic = null;
    target.rlNoteStatistic = null;
    target.arcPro = null;
    target.tvNoteAllAmt = null;
    target.rlNotePro = null;
    target.tvSureNoteAmt = null;
    target.tvNoteWorkerNumber = null;
    target.tvNotSureNoteAmt = null;
    target.tvNoteNotSureAmtTitle = null;
    target.tvUnsureNoteAll = null;
    target.tvNoteDetail = null;
    target.vMoreLine = null;
    target.recyclerview = null;
    target.tvNoteSureAll = null;

    // Listeners are cleared before the view references are dropped, so the views no longer call
    // into the released activity.
    rlNoteStatisticView.setOnClickListener(null);
    rlNoteStatisticView = null;
    tvNoteDetailView.setOnClickListener(null);
    tvNoteDetailView = null;
    tvNoteSureAllView.setOnClickListener(null);
    tvNoteSureAllView = null;
  }
}
