/*
 * Binds the thirteen @BindView fields of SalarySendManagerActivity to their views, then sets them
 * back to null on unbind. The one-argument constructor uses the window's decor view as the root.
 * The two-argument constructor looks each id up under the given root and casts it to the field's
 * type.
 */
package com.pelvavia.labour.ui.salary;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelvavia.labour.R;
import com.pelvavia.labour.component.progress.LineProView;

public class SalarySendManagerActivity_ViewBinding implements Unbinder {
  private SalarySendManagerActivity target;

  public SalarySendManagerActivity_ViewBinding(SalarySendManagerActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SalarySendManagerActivity_ViewBinding(SalarySendManagerActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails when the id is missing under source or has another type. The
    // quoted field description is what that error names.
    target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'ivAvatar'", ImageView.class);
    target.ivVip = Utils.findRequiredViewAsType(source, R.id.iv_vip, "field 'ivVip'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tvNumber'", TextView.class);
    target.tvHaveSend = Utils.findRequiredViewAsType(source, R.id.tv_have_send, "field 'tvHaveSend'", TextView.class);
    target.tvShouldSend = Utils.findRequiredViewAsType(source, R.id.tv_should_send, "field 'tvShouldSend'", TextView.class);
    target.lineProgress = Utils.findRequiredViewAsType(source, R.id.line_progress, "field 'lineProgress'", LineProView.class);
    target.tvWaitSend = Utils.findRequiredViewAsType(source, R.id.tv_wait_send, "field 'tvWaitSend'", TextView.class);
    target.tvSendWaitSure = Utils.findRequiredViewAsType(source, R.id.tv_send_wait_sure, "field 'tvSendWaitSure'", TextView.class);
    target.tvSendWaitSureAmt = Utils.findRequiredViewAsType(source, R.id.tv_send_wait_sure_amt, "field 'tvSendWaitSureAmt'", TextView.class);
    target.cvLayout = Utils.findRequiredViewAsType(source, R.id.cv_layout, "field 'cvLayout'", CardView.class);
    target.flContain = Utils.findRequiredViewAsType(source, R.id.fl_contain, "field 'flContain'", FrameLayout.class);
    target.llContain = Utils.findRequiredViewAsType(source, R.id.ll_contain, "field 'llContain'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    SalarySendManagerActivity target = this.target;
    // target is cleared before the fields are nulled, so a second unbind call throws instead of
    // running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivAvatar = null;
    target.ivVip = null;
    target.tvName = null;
    target.tvNumber = null;
    target.tvHaveSend = null;
    target.tvShouldSend = null;
    target.lineProgress = null;
    target.tvWaitSend = null;
    target.tvSendWaitSure = null;
    target.tvSendWaitSureAmt = null;
    target.cvLayout = null;
    target.flContain = null;
    target.llContain = null;
  }
}
