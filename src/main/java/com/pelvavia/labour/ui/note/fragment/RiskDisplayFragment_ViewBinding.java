/*
 * Connects RiskDisplayFragment's annotated fields to views found under a root view and sends
 * clicks on the three tab views to its onClick. The constructor looks up each id as a required
 * view and casts it to the field's type. A missing id fails with the quoted field description. The
 * three clickable views are kept in fields so unbind can detach their listeners. unbind nulls
 * every view field and the target, and a second call throws.
 */
package com.pelvavia.labour.ui.note.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelvavia.labour.R;

public class RiskDisplayFragment_ViewBinding implements Unbinder {
  /**
   * Set to null in unbind, which marks the bindings as cleared.
   */
  private RiskDisplayFragment target;

  /**
   * These three fields keep the tab views so their listeners can be removed in unbind.
   */
  private View view7f09070a;

  private View view7f0905fc;

  private View view7f0906a7;

  public RiskDisplayFragment_ViewBinding(final RiskDisplayFragment target, View source) {
    this.target = target;

    // Reused for each clickable view, which is looked up raw and then cast.
    View view;
    target.tvSureRiskBg = Utils.findRequiredViewAsType(source, R.id.tv_sure_risk_bg, "field 'tvSureRiskBg'", TextView.class);
    // The description names both the field and the method, so a lookup failure points at both
    // users of this id.
    view = Utils.findRequiredView(source, R.id.tv_sure_risk, "field 'tvSureRisk' and method 'onClick'");
    target.tvSureRisk = Utils.castView(view, R.id.tv_sure_risk, "field 'tvSureRisk'", TextView.class);
    view7f09070a = view;
    // DebouncingOnClickListener drops a second click that arrives before it re-enables, so a quick
    // double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvNoteRiskBg = Utils.findRequiredViewAsType(source, R.id.tv_note_risk_bg, "field 'tvNoteRiskBg'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_note_risk, "field 'tvNoteRisk' and method 'onClick'");
    target.tvNoteRisk = Utils.castView(view, R.id.tv_note_risk, "field 'tvNoteRisk'", TextView.class);
    view7f0905fc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvScheduleRiskBg = Utils.findRequiredViewAsType(source, R.id.tv_schedule_risk_bg, "field 'tvScheduleRiskBg'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_schedule_risk, "field 'tvScheduleRisk' and method 'onClick'");
    target.tvScheduleRisk = Utils.castView(view, R.id.tv_schedule_risk, "field 'tvScheduleRisk'", TextView.class);
    view7f0906a7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The remaining views are only assigned and get no listeners.
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.ivRemind = Utils.findRequiredViewAsType(source, R.id.iv_remind, "field 'ivRemind'", ImageView.class);
    target.tvRemind = Utils.findRequiredViewAsType(source, R.id.tv_remind, "field 'tvRemind'", TextView.class);
    target.rlNoMoreDate = Utils.findRequiredViewAsType(source, R.id.rl_no_more_date, "field 'rlNoMoreDate'", RelativeLayout.class);
    target.rlSure = Utils.findRequiredViewAsType(source, R.id.rl_sure, "field 'rlSure'", RelativeLayout.class);
    target.rlSchdule = Utils.findRequiredViewAsType(source, R.id.rl_schdule, "field 'rlSchdule'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    RiskDisplayFragment target = this.target;
    // Calling unbind twice fails here instead of acting on null views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping these references stops the fragment from holding views after unbinding.
    target.tvSureRiskBg = null;
    target.tvSureRisk = null;
    target.tvNoteRiskBg = null;
    target.tvNoteRisk = null;
    target.tvScheduleRiskBg = null;
    target.tvScheduleRisk = null;
    target.recyclerview = null;
    target.ivRemind = null;
    target.tvRemind = null;
    target.rlNoMoreDate = null;
    target.rlSure = null;
    target.rlSchdule = null;

    // Listeners are removed before the fields are cleared, so the views stop calling back into the
    // fragment.
    view7f09070a.setOnClickListener(null);
    view7f09070a = null;
    view7f0905fc.setOnClickListener(null);
    view7f0905fc = null;
    view7f0906a7.setOnClickListener(null);
    view7f0906a7 = null;
  }
}
