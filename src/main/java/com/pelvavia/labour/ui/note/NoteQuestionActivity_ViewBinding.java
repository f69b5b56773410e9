/*
 * Connects NoteQuestionActivity's fields to the views found by id under a root view and attaches a
 * debounced click listener to the submit view, which calls onViewClicked. The one-argument
 * constructor uses the activity window's decor view as that root. unbind reverses the work: it
 * nulls every bound field and removes the click listener. A second call to unbind throws
 * IllegalStateException.
 */
package com.pelvavia.labour.ui.note;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelvavia.labour.R;

public class NoteQuestionActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind; a null value means the bindings were already cleared.
   */
  private NoteQuestionActivity target;

  /**
   * Keeps the submit view so unbind can detach its click listener after the field on the activity
   * has been nulled.
   */
  private View tvSubmitView;

  public NoteQuestionActivity_ViewBinding(NoteQuestionActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public NoteQuestionActivity_ViewBinding(final NoteQuestionActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is missing or the view has another type; the
    // quoted text names the field in that error.
    target.tvAllSalary = Utils.findRequiredViewAsType(source, R.id.tv_all_salary, "field 'tvAllSalary'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvNoteContent = Utils.findRequiredViewAsType(source, R.id.tv_note_content, "field 'tvNoteContent'", TextView.class);
    target.tvNoteMoney = Utils.findRequiredViewAsType(source, R.id.tv_note_money, "field 'tvNoteMoney'", TextView.class);
    target.tvNoteReward = Utils.findRequiredViewAsType(source, R.id.tv_note_reward, "field 'tvNoteReward'", TextView.class);
    target.tvNotePunish = Utils.findRequiredViewAsType(source, R.id.tv_note_punish, "field 'tvNotePunish'", TextView.class);
    target.tvNoteDesc = Utils.findRequiredViewAsType(source, R.id.tv_note_desc, "field 'tvNoteDesc'", TextView.class);
    target.ivImage1 = Utils.findRequiredViewAsType(source, R.id.iv_image_1, "field 'ivImage1'", ImageView.class);
    target.ivImage2 = Utils.findRequiredViewAsType(source, R.id.iv_image_2, "field 'ivImage2'", ImageView.class);
    target.ivImage3 = Utils.findRequiredViewAsType(source, R.id.iv_image_3, "field 'ivImage3'", ImageView.class);
    target.ivImage4 = Utils.findRequiredViewAsType(source, R.id.iv_image_4, "field 'ivImage4'", ImageView.class);
    target.llImageLayout = Utils.findRequiredViewAsType(source, R.id.ll_image_layout, "field 'llImageLayout'", LinearLayout.class);
    target.rlDetailContext = Utils.findRequiredViewAsType(source, R.id.rl_detail_context, "field 'rlDetailContext'", RelativeLayout.class);
    target.etReason = Utils.findRequiredViewAsType(source, R.id.et_reason, "field 'etReason'", EditText.class);
    target.llTitle = Utils.findRequiredViewAsType(source, R.id.ll_title, "field 'llTitle'", LinearLayout.class);
    View view;
    // The submit view is looked up once and serves as both the tvSubmit field and the click
    // source, so it is cast, stored and then given the listener.
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onViewClicked'");
    target.tvSubmit = Utils.castView(view, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    tvSubmitView = view;
    // DebouncingOnClickListener filters back-to-back clicks before forwarding to onViewClicked,
    // which limits duplicate appeal requests from rapid taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    NoteQuestionActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvAllSalary = null;
    target.tvTime = null;
    target.tvNoteContent = null;
    target.tvNoteMoney = null;
    target.tvNoteReward = null;
    target.tvNotePunish = null;
    target.tvNoteDesc = null;
    target.ivImage1 = null;
    target.ivImage2 = null;
    target.ivImage3 = null;
    target.ivImage4 = null;
    target.llImageLayout = null;
    target.rlDetailContext = null;
    target.etReason = null;
    target.llTitle = null;
    target.tvSubmit = null;

    // Removing the listener stops the view from calling back into the activity after unbinding.
    tvSubmitView.setOnClickListener(null);
    tvSubmitView = null;
  }
}
