/*
 * Attaches the attendance screen's project name, container, time text and time icon to the
 * activity's fields. It routes clicks on the time text to the activity's onClick through a
 * debouncing listener. unbind clears the fields and the listener, and it can run only once.
 */
package com.pelvavia.labour.ui.signin;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelvavia.labour.R;

public class SignDealActivity_ViewBinding implements Unbinder {
  private SignDealActivity target;

  /**
   * Keeps the clickable view so its listener can still be removed after the activity's field has
   * been cleared.
   */
  private View tvChooseTimeView;

  public SignDealActivity_ViewBinding(SignDealActivity target) {
    // Looks up views from the window's decor view, so the content view must be set first.
    this(target, target.getWindow().getDecorView());
  }

  public SignDealActivity_ViewBinding(final SignDealActivity target, View source) {
    this.target = target;

    target.tvProjectName = Utils.findRequiredViewAsType(source, R.id.tv_project_name, "field 'tvProjectName'", TextView.class);
    target.framelayout = Utils.findRequiredViewAsType(source, R.id.framelayout, "field 'framelayout'", FrameLayout.class);
    // A single lookup fills the field and also gets the click listener; if the id is missing, it
    // fails with the quoted description.
    View view = Utils.findRequiredView(source, R.id.tv_choose_time, "field 'tvChooseTime' and method 'onClick'");
    target.tvChooseTime = Utils.castView(view, R.id.tv_choose_time, "field 'tvChooseTime'", TextView.class);
    tvChooseTimeView = view;
    // Repeated rapid clicks are ignored, and each accepted click reaches onClick, which checks the
    // view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ivChooseTime = Utils.findRequiredViewAsType(source, R.id.iv_choose_time, "field 'ivChooseTime'", ImageView.class);
  }

  @Override
  public void unbind() {
    SignDealActivity target = this.target;
    // Clearing the target first makes any second unbind call throw here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvProjectName = null;
    target.framelayout = null;
    target.tvChooseTime = null;
    target.ivChooseTime = null;

    // Detaching the listener keeps the view from holding on to the activity after it is unbound.
    tvChooseTimeView.setOnClickListener(null);
    tvChooseTimeView = null;
  }
}
