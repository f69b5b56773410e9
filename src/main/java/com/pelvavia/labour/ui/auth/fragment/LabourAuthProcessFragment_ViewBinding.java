/*
 * Wires LabourAuthProcessFragment's annotated fields and its submit click to the views under a
 * given root. The constructor looks up each required view by id and fails if one is missing or has
 * the wrong type. It keeps the submit view so that unbind can later detach the listener and null
 * every field. unbind works once; a second call throws.
 */
package com.pelvavia.labour.ui.auth.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelvavia.labour.R;
import com.pelvavia.labour.component.MFlowLayout;

public class LabourAuthProcessFragment_ViewBinding implements Unbinder {
  private LabourAuthProcessFragment target;

  /**
   * Keeps the submit view so that unbind can remove the click listener set on it.
   */
  private View view2131298037;

  public LabourAuthProcessFragment_ViewBinding(final LabourAuthProcessFragment target,
      View source) {
    this.target = target;

    View view;
    target.tvLabourTime = Utils.findRequiredViewAsType(source, R.id.tv_labour_time, "field 'tvLabourTime'", TextView.class);
    target.tvLabourAddress = Utils.findRequiredViewAsType(source, R.id.tv_labour_address, "field 'tvLabourAddress'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onClick'");
    target.tvSubmit = Utils.castView(view, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    view2131298037 = view;
    // DebouncingOnClickListener ignores repeat taps that arrive in quick succession, so a fast
    // double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    target.llDelete = Utils.findRequiredViewAsType(source, R.id.ll_delete, "field 'llDelete'", LinearLayout.class);
    target.mfLayout = Utils.findRequiredViewAsType(source, R.id.mf_layout, "field 'mfLayout'", MFlowLayout.class);
  }

  @Override
  public void unbind() {
    LabourAuthProcessFragment target = this.target;
    // A null target means unbind has already run, since the next line clears it.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvLabourTime = null;
    target.tvLabourAddress = null;
    target.tvSubmit = null;
    target.llDelete = null;
    target.mfLayout = null;

    // Removing the listener drops the anonymous listener's reference to the fragment.
    view2131298037.setOnClickListener(null);
    view2131298037 = null;
  }
}
