/*
 * Butter Knife binding for EnterpriseDealActivity. The constructor finds each view by id under a
 * root view, casts it and stores it in the activity's fields. It also puts debouncing click
 * listeners on the two message text views, and they forward to the activity's onClick. unbind
 * reverses this by nulling the activity fields and removing those two listeners, and it can run
 * only once.
 */
package com.pelvavia.labour.ui.enterprise;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.pelvavia.labour.R;

public class EnterpriseDealActivity_ViewBinding implements Unbinder {
  private EnterpriseDealActivity target;

  /**
   * These keep the two clickable views so unbind can detach their listeners after the activity
   * fields are nulled.
   */
  private View tvDealMessageView;
  private View tvNotifyMessageView;

  /**
   * Uses the activity window's decor view as the root for every view lookup.
   */
  public EnterpriseDealActivity_ViewBinding(EnterpriseDealActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public EnterpriseDealActivity_ViewBinding(final EnterpriseDealActivity target, View source) {
    this.target = target;

    // The description string is used in the exception that Butter Knife throws when the id is
    // missing or the view has the wrong type.
    target.framelayout = Utils.findRequiredViewAsType(source, R.id.framelayout, "field 'framelayout'", FrameLayout.class);
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'mTabLayout'", TabLayout.class);
    target.tvProjectName = Utils.findRequiredViewAsType(source, R.id.tv_project_name, "field 'tvProjectName'", TextView.class);
    target.ivIcon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'ivIcon'", ImageView.class);
    target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tvNumber'", TextView.class);
    View view;
    // The description names both the field and the click method, because this one view serves
    // both.
    view = Utils.findRequiredView(source, R.id.tv_deal_message, "field 'tvDealMessage' and method 'onClick'");
    target.tvDealMessage = Utils.castView(view, R.id.tv_deal_message, "field 'tvDealMessage'", TextView.class);
    tvDealMessageView = view;
    // Butter Knife's DebouncingOnClickListener ignores a click that follows the previous one too
    // quickly, then calls doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_notify_message, "field 'tvNotifyMessage' and method 'onClick'");
    target.tvNotifyMessage = Utils.castView(view, R.id.tv_notify_message, "field 'tvNotifyMessage'", TextView.class);
    tvNotifyMessageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rlWorkerHours = Utils.findRequiredViewAsType(source, R.id.rl_worker_hours, "field 'rlWorkerHours'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    EnterpriseDealActivity target = this.target;
    // A second call to unbind throws, because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.framelayout = null;
    target.mTabLayout = null;
    target.tvProjectName = null;
    target.ivIcon = null;
    target.tvNumber = null;
    target.tvDealMessage = null;
    target.tvNotifyMessage = null;
    target.rlWorkerHours = null;

    // The listeners capture target, so removing them stops the views from holding on to the
    // activity.
    tvDealMessageView.setOnClickListener(null);
    tvDealMessageView = null;
    tvNotifyMessageView.setOnClickListener(null);
    tvNotifyMessageView = null;
  }
}
