/*
 * Binds FaceCameraCollectActivity's view fields and click handlers by id, and releases them again.
 * The constructor looks up the camera view, countdown text, start button and container in the
 * source view, and routes clicks on the countdown text and the start button to the activity's
 * onClick. unbind clears the fields and listeners and may run only once per binding.
 */
package com.pelvavia.labour.ui.signin;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelvavia.labour.R;
import com.pelvavia.labour.component.CWCamera2;

public class FaceCameraCollectActivity_ViewBinding implements Unbinder {
  private FaceCameraCollectActivity target;

  private View endTimeView;
  private View startTakePhotoView;

  /**
   * Uses the window's decor view as the root for every id lookup.
   */
  public FaceCameraCollectActivity_ViewBinding(FaceCameraCollectActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public FaceCameraCollectActivity_ViewBinding(final FaceCameraCollectActivity target, View source) {
    this.target = target;
    // findRequiredView throws if the id is absent from the layout, and the quoted description
    // names the field in the error message.
    target.sfv = Utils.findRequiredViewAsType(source, R.id.sfv, "field 'sfv'", CWCamera2.class);
    View endTimeView = Utils.findRequiredView(source, R.id.tv_end_time, "field 'tvEndTime' and method 'onClick'");
    target.tvEndTime = Utils.castView(endTimeView, R.id.tv_end_time, "field 'tvEndTime'", TextView.class);
    this.endTimeView = endTimeView;
    // The debouncing listener drops a click that arrives before the previous one has been
    // dispatched, so a double tap reaches onClick once.
    endTimeView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    View startTakePhotoView = Utils.findRequiredView(source, R.id.tv_start_take_photo, "field 'tvStartTakePhoto' and method 'onClick'");
    target.tvStartTakePhoto = Utils.castView(startTakePhotoView, R.id.tv_start_take_photo, "field 'tvStartTakePhoto'", TextView.class);
    this.startTakePhotoView = startTakePhotoView;
    startTakePhotoView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rlContain = Utils.findRequiredViewAsType(source, R.id.rl_contain, "field 'rlContain'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    FaceCameraCollectActivity target = this.target;
    // A second call throws, because target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sfv = null;
    target.tvEndTime = null;
    target.tvStartTakePhoto = null;
    target.rlContain = null;

    // The listeners capture target, so removing them stops the views from keeping the activity
    // reachable.
    endTimeView.setOnClickListener(null);
    endTimeView = null;
    startTakePhotoView.setOnClickListener(null);
    startTakePhotoView = null;
  }
}
