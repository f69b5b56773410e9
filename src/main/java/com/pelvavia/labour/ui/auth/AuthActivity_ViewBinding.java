/*
 * Binds AuthActivity's annotated fields to views under a root view and routes taps on five views
 * to onViewClicked; unbind later clears those fields and listeners.
 */
package com.pelvavia.labour.ui.auth;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelvavia.labour.R;

public class AuthActivity_ViewBinding implements Unbinder {
  private AuthActivity target;

  /**
   * Views holding click listeners, kept so unbind can detach them, including rl_left and rl_right,
   * which have no activity field.
   */
  private View tvSendClick;
  private View sendCardLeftClick;
  private View sendCardRightClick;
  private View rlLeftClick;
  private View rlRightClick;

  public AuthActivity_ViewBinding(AuthActivity target) {
    // Without an explicit root, views are looked up in the window's decor view, so the content
    // layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public AuthActivity_ViewBinding(final AuthActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with the quoted description if the id is absent from the layout;
    // castView then converts the view to the field's type.
    view = Utils.findRequiredView(source, R.id.tv_send, "field 'mTvSend' and method 'onViewClicked'");
    target.mTvSend = Utils.castView(view, R.id.tv_send, "field 'mTvSend'", TextView.class);
    tvSendClick = view;
    // DebouncingOnClickListener suppresses rapid repeat taps before passing the view to
    // onViewClicked, which switches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.send_card_left, "field 'sendCardLeft' and method 'onViewClicked'");
    target.sendCardLeft = Utils.castView(view, R.id.send_card_left, "field 'sendCardLeft'", TextView.class);
    sendCardLeftClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.send_card_right, "field 'sendCardRight' and method 'onViewClicked'");
    target.sendCardRight = Utils.castView(view, R.id.send_card_right, "field 'sendCardRight'", TextView.class);
    sendCardRightClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivIdcardLeft = Utils.findRequiredViewAsType(source, R.id.iv_idcard_left, "field 'ivIdcardLeft'", ImageView.class);
    target.ivIdcardRight = Utils.findRequiredViewAsType(source, R.id.iv_idcard_right, "field 'ivIdcardRight'", ImageView.class);
    target.tvUploadRemind = Utils.findRequiredViewAsType(source, R.id.tv_upload_remind, "field 'tvUploadRemind'", TextView.class);
    // rl_left only needs a click handler, so no activity field is set for it.
    view = Utils.findRequiredView(source, R.id.rl_left, "method 'onViewClicked'");
    rlLeftClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_right, "method 'onViewClicked'");
    rlRightClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AuthActivity target = this.target;
    // Clearing target first makes a second unbind fail instead of touching released views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvSend = null;
    target.sendCardLeft = null;
    target.sendCardRight = null;
    target.ivIdcardLeft = null;
    target.ivIdcardRight = null;
    target.tvUploadRemind = null;

    // Detaching listeners drops the references from these views back to the activity.
    tvSendClick.setOnClickListener(null);
    tvSendClick = null;
    sendCardLeftClick.setOnClickListener(null);
    sendCardLeftClick = null;
    sendCardRightClick.setOnClickListener(null);
    sendCardRightClick = null;
    rlLeftClick.setOnClickListener(null);
    rlLeftClick = null;
    rlRightClick.setOnClickListener(null);
    rlRightClick = null;
  }
}
