/*
 * Connects MessageSureDialog's annotated fields and click handler to the views of an inflated
 * layout. The constructor looks up each id in source and casts it to its field's type. For the
 * verify, send and close views it also installs a DebouncingOnClickListener that forwards to
 * target.onClick. unbind undoes all of this and may run only once.
 */
package com.pelvavia.labour.ui.task.dialog;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelvavia.labour.R;

public class MessageSureDialog_ViewBinding implements Unbinder {
  private MessageSureDialog target;

  private View sendVerifyView;

  private View sendView;

  private View closeView;

  @UiThread
  public MessageSureDialog_ViewBinding(final MessageSureDialog target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvStepOne = Utils.findRequiredViewAsType(source, R.id.tv_step_one, "field 'tvStepOne'", TextView.class);
    target.tvStepTwo = Utils.findRequiredViewAsType(source, R.id.tv_step_two, "field 'tvStepTwo'", TextView.class);
    target.llNoteUnSure = Utils.findRequiredViewAsType(source, R.id.ll_note_un_sure, "field 'llNoteUnSure'", LinearLayout.class);
    View view;
    // The three clickable views are also kept in fields so that unbind can remove their listeners
    // later.
    view = Utils.findRequiredView(source, R.id.tv_send_verify, "field 'tvSendVerify' and method 'onClick'");
    target.tvSendVerify = Utils.castView(view, R.id.tv_send_verify, "field 'tvSendVerify'", TextView.class);
    sendVerifyView = view;
    // DebouncingOnClickListener drops repeat clicks that arrive before it re-enables itself, then
    // passes the view to onClick, where a switch on the id picks the action.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_send, "field 'tvSend' and method 'onClick'");
    target.tvSend = Utils.castView(view, R.id.tv_send, "field 'tvSend'", TextView.class);
    sendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_close, "field 'ivClose' and method 'onClick'");
    target.ivClose = Utils.castView(view, R.id.iv_close, "field 'ivClose'", ImageView.class);
    closeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.etCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'etCode'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MessageSureDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the view fields lets the dialog drop its references to the layout once it is
    // unbound.
    target.tvTitle = null;
    target.tvStepOne = null;
    target.tvStepTwo = null;
    target.llNoteUnSure = null;
    target.tvSendVerify = null;
    target.tvSend = null;
    target.ivClose = null;
    target.etCode = null;

    // The listeners capture target, so detaching them stops the views from keeping the dialog
    // reachable after unbinding.
    sendVerifyView.setOnClickListener(null);
    sendVerifyView = null;
    sendView.setOnClickListener(null);
    sendView = null;
    closeView.setOnClickListener(null);
    closeView = null;
  }
}
