/*
 * Connects NoteBaseActivity's views to its fields using a root view. Each required view is looked
 * up by id and stored in the activity. The three RelativeLayouts rl_note, rl_deal and rl_need_sure
 * also get a debouncing click listener that forwards to target.onClick. The constructor needs the
 * activity's layout already in place, because a required lookup throws if an id is absent. unbind
 * undoes this exactly once: it nulls the fields and detaches the listeners, and a second call
 * throws.
 */
package com.pelvavia.labour.ui.note;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelvavia.labour.R;

public class NoteBaseActivity_ViewBinding implements Unbinder {
  /**
   * Kept only so unbind can reach the activity's fields; unbind sets it to null, which is how a
   * repeated unbind is detected.
   */
  private NoteBaseActivity target;

  /**
   * Kept apart from target.rlNote so its listener can still be removed in unbind after the
   * activity fields are nulled; the same holds for the two fields below.
   */
  private View rlNoteView;

  private View rlDealView;

  private View rlNeedSureView;

  /**
   * Uses the window's decor view as the root, so every id is searched across the whole window
   * content.
   */
  public NoteBaseActivity_ViewBinding(NoteBaseActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public NoteBaseActivity_ViewBinding(final NoteBaseActivity target, View source) {
    this.target = target;

    target.tvNote = Utils.findRequiredViewAsType(source, R.id.tv_note, "field 'tvNote'", TextView.class);
    View view;
    // One lookup serves both the field and the click listener; the description string only appears
    // in the exception message when the id is missing.
    view = Utils.findRequiredView(source, R.id.rl_note, "field 'rlNote' and method 'onClick'");
    target.rlNote = Utils.castView(view, R.id.rl_note, "field 'rlNote'", RelativeLayout.class);
    rlNoteView = view;
    // The debouncing listener ignores rapid repeat clicks; all three layouts share the activity's
    // single onClick, which tells them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvDeal = Utils.findRequiredViewAsType(source, R.id.tv_deal, "field 'tvDeal'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_deal, "field 'rlDeal' and method 'onClick'");
    target.rlDeal = Utils.castView(view, R.id.rl_deal, "field 'rlDeal'", RelativeLayout.class);
    rlDealView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.cvNote = Utils.findRequiredViewAsType(source, R.id.cv_note, "field 'cvNote'", CardView.class);
    target.tvNeedSure = Utils.findRequiredViewAsType(source, R.id.tv_need_sure, "field 'tvNeedSure'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_need_sure, "field 'rlNeedSure' and method 'onClick'");
    target.rlNeedSure = Utils.castView(view, R.id.rl_need_sure, "field 'rlNeedSure'", RelativeLayout.class);
    rlNeedSureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.cvNotDeal = Utils.findRequiredViewAsType(source, R.id.cv_not_deal, "field 'cvNotDeal'", CardView.class);
    target.tvNoteRemind = Utils.findRequiredViewAsType(source, R.id.tv_note_remind, "field 'tvNoteRemind'", TextView.class);
    target.tvDealRemind = Utils.findRequiredViewAsType(source, R.id.tv_deal_remind, "field 'tvDealRemind'", TextView.class);
    target.tvNeedSureRemind = Utils.findRequiredViewAsType(source, R.id.tv_need_sure_remind, "field 'tvNeedSureRemind'", TextView.class);
    target.flLayout = Utils.findRequiredViewAsType(source, R.id.fl_layout, "field 'flLayout'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    NoteBaseActivity target = this.target;
    // The first call nulls target, so any later call fails here instead of nulling fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvNote = null;
    target.rlNote = null;
    target.tvDeal = null;
    target.rlDeal = null;
    target.cvNote = null;
    target.tvNeedSure = null;
    target.rlNeedSure = null;
    target.cvNotDeal = null;
    target.tvNoteRemind = null;
    target.tvDealRemind = null;
    target.tvNeedSureRemind = null;
    target.flLayout = null;

    // Detaching the listeners stops clicks from reaching the activity once it has been unbound.
    rlNoteView.setOnClickListener(null);
    rlNoteView = null;
    rlDealView.setOnClickListener(null);
    rlDealView = null;
    rlNeedSureView.setOnClickListener(null);
    rlNeedSureView = null;
  }
}
