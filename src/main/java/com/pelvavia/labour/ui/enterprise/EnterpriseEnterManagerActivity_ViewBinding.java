/*
 * Connects EnterpriseEnterManagerActivity's annotated fields and its click handler to views found
 * under a given root. The constructor looks up each required view and casts it to the field's
 * type. For each of the three clickable rows, it also keeps the view in a private field and
 * installs a debouncing listener that forwards to target.onViewClicked. unbind reverses all of
 * this once, and the kept views let it detach the listeners after the activity's fields are
 * nulled.
 */
package com.pelvavia.labour.ui.enterprise;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelvavia.labour.R;

public class EnterpriseEnterManagerActivity_ViewBinding implements Unbinder {
  private EnterpriseEnterManagerActivity target;

  private View rlEnterpriseMoreMsgView;

  private View rlProWorkerManagerView;

  private View rlEnterpriseWorkerView;

  public EnterpriseEnterManagerActivity_ViewBinding(EnterpriseEnterManagerActivity target) {
    // This activity form searches the whole window, starting from its decor view.
    this(target, target.getWindow().getDecorView());
  }

  public EnterpriseEnterManagerActivity_ViewBinding(final EnterpriseEnterManagerActivity target, View source) {
    this.target = target;

    View view;
    // If the id is missing from source, findRequiredView throws IllegalStateException naming the
    // field described in the string. castView does the same when the view has the wrong type.
    target.ivEnterpriseMore = Utils.findRequiredViewAsType(source, R.id.iv_enterprise_more, "field 'ivEnterpriseMore'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_enterprise_more_msg, "field 'rlEnterpriseMoreMsg' and method 'onViewClicked'");
    target.rlEnterpriseMoreMsg = Utils.castView(view, R.id.rl_enterprise_more_msg, "field 'rlEnterpriseMoreMsg'", RelativeLayout.class);
    // Kept so that unbind can remove the listener even after the target's field has been cleared.
    rlEnterpriseMoreMsgView = view;
    // DebouncingOnClickListener ignores further clicks until it re-enables itself on the main
    // thread, so a fast double tap calls onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivEnterpriseProWorker = Utils.findRequiredViewAsType(source, R.id.iv_enterprise_pro_worker, "field 'ivEnterpriseProWorker'", ImageView.class);
    target.tvProWorker = Utils.findRequiredViewAsType(source, R.id.tv_pro_worker, "field 'tvProWorker'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_pro_worker_manager, "field 'rlProWorkerManager' and method 'onViewClicked'");
    target.rlProWorkerManager = Utils.castView(view, R.id.rl_pro_worker_manager, "field 'rlProWorkerManager'", RelativeLayout.class);
    rlProWorkerManagerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivEnterpriseWorker = Utils.findRequiredViewAsType(source, R.id.iv_enterprise_worker, "field 'ivEnterpriseWorker'", ImageView.class);
    target.tvEnterpriseWorker = Utils.findRequiredViewAsType(source, R.id.tv_enterprise_worker, "field 'tvEnterpriseWorker'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_enterprise_worker, "field 'rlEnterpriseWorker' and method 'onViewClicked'");
    target.rlEnterpriseWorker = Utils.castView(view, R.id.rl_enterprise_worker, "field 'rlEnterpriseWorker'", RelativeLayout.class);
    rlEnterpriseWorkerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    EnterpriseEnterManagerActivity target = this.target;
    // target is nulled first, so a second unbind fails here instead of touching fields that are
    // already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivEnterpriseMore = null;
    target.rlEnterpriseMoreMsg = null;
    target.ivEnterpriseProWorker = null;
    target.tvProWorker = null;
    target.rlProWorkerManager = null;
    target.ivEnterpriseWorker = null;
    target.tvEnterpriseWorker = null;
    target.rlEnterpriseWorker = null;

    // Removing the listeners drops the anonymous classes that hold the final target reference, so
    // the views stop referring to the activity.
    rlEnterpriseMoreMsgView.setOnClickListener(null);
    rlEnterpriseMoreMsgView = null;
    rlProWorkerManagerView.setOnClickListener(null);
    rlProWorkerManagerView = null;
    rlEnterpriseWorkerView.setOnClickListener(null);
    rlEnterpriseWorkerView = null;
  }
}
