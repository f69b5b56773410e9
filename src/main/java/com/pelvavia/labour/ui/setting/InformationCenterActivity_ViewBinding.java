/*
 * Connects InformationCenterActivity's view fields to views in a source hierarchy and routes
 * clicks on the two download views and the contact row to the activity's onClick. The
 * listener-bearing views are kept in fields so that unbind can detach their listeners and null
 * every bound field. unbind may be called only once.
 */
package com.pelvavia.labour.ui.setting;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelvavia.labour.R;

public class InformationCenterActivity_ViewBinding implements Unbinder {
  private InformationCenterActivity target;

  private View tvDownloadView;

  private View cvDownloadView;

  private View llCallUsView;

  /**
   * Uses the window's decor view as the root, so the activity's content must already be set.
   */
  public InformationCenterActivity_ViewBinding(InformationCenterActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public InformationCenterActivity_ViewBinding(final InformationCenterActivity target,
      View source) {
    this.target = target;

    // findRequiredView calls fail with the quoted field description if the id is missing, so every
    // id named here must exist in the layout.
    target.llContain = Utils.findRequiredViewAsType(source, R.id.ll_contain, "field 'llContain'", LinearLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_download, "field 'tvDownload' and method 'onClick'");
    target.tvDownload = Utils.castView(view, R.id.tv_download, "field 'tvDownload'", TextView.class);
    tvDownloadView = view;
    // DebouncingOnClickListener drops clicks that arrive while an earlier one is still being
    // handled. All three views forward to the same onClick, which switches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cv_download, "field 'cvDownload' and method 'onClick'");
    target.cvDownload = Utils.castView(view, R.id.cv_download, "field 'cvDownload'", CardView.class);
    cvDownloadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_call_us, "field 'llCallUs' and method 'onClick'");
    target.llCallUs = Utils.castView(view, R.id.ll_call_us, "field 'llCallUs'", LinearLayout.class);
    llCallUsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    InformationCenterActivity target = this.target;
    // A second unbind call throws, because target was cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llContain = null;
    target.tvDownload = null;
    target.cvDownload = null;
    target.llCallUs = null;

    // Listeners are removed before the view references are dropped, so later taps no longer reach
    // the activity.
    tvDownloadView.setOnClickListener(null);
    tvDownloadView = null;
    cvDownloadView.setOnClickListener(null);
    cvDownloadView = null;
    llCallUsView.setOnClickListener(null);
    llCallUsView = null;
  }
}
