/*
 * Attaches the face sign-in screen's views to the activity's fields and sends clicks on the
 * take-photo text and the change-camera row to the activity's single onClick handler. The
 * constructor looks up every view from a root view. unbind later clears those fields and detaches
 * both listeners, and it can run only once per binding.
 */
package com.pelvavia.labour.ui.signin;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelvavia.labour.R;
import com.pelvavia.labour.component.CWCamera2;

public class FaceSignInActivity_ViewBinding implements Unbinder {
  private FaceSignInActivity target;

  /**
   * Keeps the clickable view itself so unbind can remove its listener after the activity's field
   * has already been set to null.
   */
  private View tvTakePhotoView;

  private View llChangeCameraView;

  public FaceSignInActivity_ViewBinding(FaceSignInActivity target) {
    // Uses the window's decor view as the root, so every lookup covers the whole layout; the
    // content view must already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public FaceSignInActivity_ViewBinding(final FaceSignInActivity target, View source) {
    this.target = target;

    // A missing id or a view of the wrong type makes the lookup fail at once, and the quoted field
    // description goes into the error message.
    target.sfv = Utils.findRequiredViewAsType(source, R.id.sfv, "field 'sfv'", CWCamera2.class);
    target.tvChangeCamera = Utils.findRequiredViewAsType(source, R.id.tv_change_camera, "field 'tvChangeCamera'", TextView.class);
    target.tvEndTime = Utils.findRequiredViewAsType(source, R.id.tv_end_time, "field 'tvEndTime'", TextView.class);
    // One lookup serves both the field and the click handler, so the view is found once, cast into
    // the field, and kept for unbind.
    View view = Utils.findRequiredView(source, R.id.tv_take_photo, "field 'tvTakePhoto' and method 'onClick'");
    target.tvTakePhoto = Utils.castView(view, R.id.tv_take_photo, "field 'tvTakePhoto'", TextView.class);
    tvTakePhotoView = view;
    // Both debounced listeners call the same target.onClick, so that method has to tell the two
    // views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ivChangeLogo = Utils.findRequiredViewAsType(source, R.id.iv_change_logo, "field 'ivChangeLogo'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_change_camera, "field 'llChangeCamera' and method 'onClick'");
    target.llChangeCamera = Utils.castView(view, R.id.ll_change_camera, "field 'llChangeCamera'", LinearLayout.class);
    llChangeCameraView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llTakePhoto = Utils.findRequiredViewAsType(source, R.id.ll_take_photo, "field 'llTakePhoto'", LinearLayout.class);
    target.rlContain = Utils.findRequiredViewAsType(source, R.id.rl_contain, "field 'rlContain'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    FaceSignInActivity target = this.target;
    // The target reference is cleared before anything else, so a second unbind call hits this
    // guard and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sfv = null;
    target.tvChangeCamera = null;
    target.tvEndTime = null;
    target.tvTakePhoto = null;
    target.ivChangeLogo = null;
    target.llChangeCamera = null;
    target.llTakePhoto = null;
    target.rlContain = null;

    // Removing the listeners stops the views from keeping the anonymous listeners, and through
    // them the activity, alive.
    tvTakePhotoView.setOnClickListener(null);
    tvTakePhotoView = null;
    llChangeCameraView.setOnClickListener(null);
    llChangeCameraView = null;
  }
}
