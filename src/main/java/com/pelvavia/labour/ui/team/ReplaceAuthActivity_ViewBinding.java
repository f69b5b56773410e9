/*
 * Connects ReplaceAuthActivity's annotated fields to the views in its layout, and routes clicks on
 * tv_send, both card buttons and both card areas to onViewClicked. Each required view is looked up
 * by id and cast to the field's type, and the lookup fails with the given description if the view
 * is missing. Clicks go through DebouncingOnClickListener, which drops rapid repeats. The five
 * clickable views are kept so unbind can remove their listeners; unbind also nulls every bound
 * field and may be called only once.
 */
package com.pelvavia.labour.ui.team;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelvavia.labour.R;

public class ReplaceAuthActivity_ViewBinding implements Unbinder {
  private ReplaceAuthActivity target;

  /**
   * Kept only so unbind can detach the click listeners.
   */
  private View viewTvSend;

  private View viewSendCardLeft;

  private View viewSendCardRight;

  private View viewRlLeft;

  private View viewRlRight;

  /**
   * Uses the window's decor view as the lookup root, so the content view must already be set.
   */
  public ReplaceAuthActivity_ViewBinding(ReplaceAuthActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ReplaceAuthActivity_ViewBinding(final ReplaceAuthActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_send, "field 'mTvSend' and method 'onViewClicked'");
    target.mTvSend = Utils.castView(view, R.id.tv_send, "field 'mTvSend'", TextView.class);
    viewTvSend = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.send_card_left, "field 'sendCardLeft' and method 'onViewClicked'");
    target.sendCardLeft = Utils.castView(view, R.id.send_card_left, "field 'sendCardLeft'", TextView.class);
    viewSendCardLeft = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.send_card_right, "field 'sendCardRight' and method 'onViewClicked'");
    target.sendCardRight = Utils.castView(view, R.id.send_card_right, "field 'sendCardRight'", TextView.class);
    viewSendCardRight = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These views have no click handler, so they are only looked up and cast.
    target.ivIdcardLeft = Utils.findRequiredViewAsType(source, R.id.iv_idcard_left, "field 'ivIdcardLeft'", ImageView.class);
    target.ivIdcardRight = Utils.findRequiredViewAsType(source, R.id.iv_idcard_right, "field 'ivIdcardRight'", ImageView.class);
    target.tvUploadRemind = Utils.findRequiredViewAsType(source, R.id.tv_upload_remind, "field 'tvUploadRemind'", TextView.class);
    target.tvPhoneRemind = Utils.findRequiredViewAsType(source, R.id.tv_phone_remind, "field 'tvPhoneRemind'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_left, "field 'rlLeft' and method 'onViewClicked'");
    target.rlLeft = Utils.castView(view, R.id.rl_left, "field 'rlLeft'", RelativeLayout.class);
    viewRlLeft = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_right, "field 'rlRight' and method 'onViewClicked'");
    target.rlRight = Utils.castView(view, R.id.rl_right, "field 'rlRight'", RelativeLayout.class);
    viewRlRight = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ReplaceAuthActivity target = this.target;
    // A second call finds target null and throws, so the bindings are cleared at most once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvSend = null;
    target.sendCardLeft = null;
    target.sendCardRight = null;
    target.ivIdcardLeft = null;
    target.ivIdcardRight = null;
    target.tvUploadRemind = null;
    target.tvPhoneRemind = null;
    target.rlLeft = null;
    target.rlRight = null;

    // Removing the listeners drops the views' reference to the activity, which the anonymous
    // listeners captured as target.
    viewTvSend.setOnClickListener(null);
    viewTvSend = null;
    viewSendCardLeft.setOnClickListener(null);
    viewSendCardLeft = null;
    viewSendCardRight.setOnClickListener(null);
    viewSendCardRight = null;
    viewRlLeft.setOnClickListener(null);
    viewRlLeft = null;
    viewRlRight.setOnClickListener(null);
    viewRlRight = null;
  }
}
