/*
 * Connects AddNoteMsgDialog's annotated fields to the views in its inflated layout and wires
 * clicks back to it. The constructor finds each view by id in source, casts it to the field type
 * and assigns it on the target. The four clickable views also get a DebouncingOnClickListener that
 * forwards to onViewClicked, and each is kept in a field of its own. unbind reverses this by
 * nulling every target field and detaching those click listeners, and it can run only once per
 * binding.
 */
package com.pelvavia.labour.ui.subject.dialog;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelvavia.labour.R;

public class AddNoteMsgDialog_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which then serves as the marker that the bindings are already gone.
   */
  private AddNoteMsgDialog target;

  /**
   * Kept only so unbind can remove the click listeners, because the target's own fields are nulled
   * first.
   */
  private View tvNoteTimeMeasureView;
  private View tvMeasureHoursView;
  private View tvCancelView;
  private View tvSureView;

  public AddNoteMsgDialog_ViewBinding(final AddNoteMsgDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws an exception naming the field if the id is missing from the
    // layout or has the wrong type, so the layout and the fields must stay in step.
    target.ivAvator = Utils.findRequiredViewAsType(source, R.id.iv_avator, "field 'ivAvator'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvPhoneNumber = Utils.findRequiredViewAsType(source, R.id.tv_phone_number, "field 'tvPhoneNumber'", TextView.class);
    target.cbNoteTime = Utils.findRequiredViewAsType(source, R.id.cb_note_time, "field 'cbNoteTime'", CheckBox.class);
    target.tvNoteContent = Utils.findRequiredViewAsType(source, R.id.tv_note_content, "field 'tvNoteContent'", TextView.class);
    target.etNoteMeasure = Utils.findRequiredViewAsType(source, R.id.et_note_measure, "field 'etNoteMeasure'", EditText.class);
    target.tvNoteTimeContent = Utils.findRequiredViewAsType(source, R.id.tv_note_time_content, "field 'tvNoteTimeContent'", TextView.class);
    // The description names both the field and the method because this view feeds both; it appears
    // in the error if the view is missing.
    view = Utils.findRequiredView(source, R.id.tv_note_time_measure, "field 'tvNoteTimeMeasure' and method 'onViewClicked'");
    target.tvNoteTimeMeasure = Utils.castView(view, R.id.tv_note_time_measure, "field 'tvNoteTimeMeasure'", TextView.class);
    tvNoteTimeMeasureView = view;
    // DebouncingOnClickListener drops a click that arrives before the previous one has been
    // handled, so a quick double tap runs onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All four listeners call the same handler, which tells them apart by view id.
        target.onViewClicked(p0);
      }
    });
    target.cbNoteMeasure = Utils.findRequiredViewAsType(source, R.id.cb_note_measure, "field 'cbNoteMeasure'", CheckBox.class);
    target.tvMeasureContent = Utils.findRequiredViewAsType(source, R.id.tv_measure_content, "field 'tvMeasureContent'", TextView.class);
    target.etMeasureMeasure = Utils.findRequiredViewAsType(source, R.id.et_measure_measure, "field 'etMeasureMeasure'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_measure_hours, "field 'tvMeasureHours' and method 'onViewClicked'");
    target.tvMeasureHours = Utils.castView(view, R.id.tv_measure_hours, "field 'tvMeasureHours'", TextView.class);
    tvMeasureHoursView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onViewClicked'");
    target.tvCancel = Utils.castView(view, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    tvCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sure, "field 'tvSure' and method 'onViewClicked'");
    target.tvSure = Utils.castView(view, R.id.tv_sure, "field 'tvSure'", TextView.class);
    tvSureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlLabourMessage = Utils.findRequiredViewAsType(source, R.id.rl_labour_message, "field 'rlLabourMessage'", RelativeLayout.class);
    target.etAddWorkMeasure = Utils.findRequiredViewAsType(source, R.id.et_add_work_measure, "field 'etAddWorkMeasure'", EditText.class);
  }

  @Override
  public void unbind() {
    AddNoteMsgDialog target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivAvator = null;
    target.tvName = null;
    target.tvPhoneNumber = null;
    target.cbNoteTime = null;
    target.tvNoteContent = null;
    target.etNoteMeasure = null;
    target.tvNoteTimeContent = null;
    target.tvNoteTimeMeasure = null;
    target.cbNoteMeasure = null;
    target.tvMeasureContent = null;
    target.etMeasureMeasure = null;
    target.tvMeasureHours = null;
    target.tvCancel = null;
    target.tvSure = null;
    target.rlLabourMessage = null;
    target.etAddWorkMeasure = null;

    // The listeners are removed from the saved views so those views no longer reference the
    // target.
    tvNoteTimeMeasureView.setOnClickListener(null);
    tvNoteTimeMeasureView = null;
    tvMeasureHoursView.setOnClickListener(null);
    tvMeasureHoursView = null;
    tvCancelView.setOnClickListener(null);
    tvCancelView = null;
    tvSureView.setOnClickListener(null);
    tvSureView = null;
  }
}
