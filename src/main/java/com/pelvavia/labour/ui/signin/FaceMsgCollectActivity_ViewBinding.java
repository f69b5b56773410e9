/*
 * Binds FaceMsgCollectActivity's view fields and click handlers by id, and releases them again.
 * The constructor finds the id-card image, photo button, left panel, reminder text and the two
 * step-indicator views, and sends clicks on the photo button and left panel to the activity's
 * onClick. unbind nulls every bound field, removes both listeners and throws if it is called a
 * second time.
 */
package com.pelvavia.labour.ui.signin;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelvavia.labour.R;

public class FaceMsgCollectActivity_ViewBinding implements Unbinder {
  private FaceMsgCollectActivity target;

  private View takePhotoView;
  private View rlLeftView;

  public FaceMsgCollectActivity_ViewBinding(FaceMsgCollectActivity target) {
    // The window's decor view is the root for every id lookup.
    this(target, target.getWindow().getDecorView());
  }

  public FaceMsgCollectActivity_ViewBinding(final FaceMsgCollectActivity target, View source) {
    this.target = target;
    // Throws if the layout lacks the id or the view is not an ImageView.
    target.ivIdcardLeft = Utils.findRequiredViewAsType(source, R.id.iv_idcard_left, "field 'ivIdcardLeft'", ImageView.class);
    View takePhotoView = Utils.findRequiredView(source, R.id.tv_take_photo, "field 'tvTakePhoto' and method 'onClick'");
    target.tvTakePhoto = Utils.castView(takePhotoView, R.id.tv_take_photo, "field 'tvTakePhoto'", TextView.class);
    this.takePhotoView = takePhotoView;
    // The debouncing listener lets a rapid double tap reach onClick only once, so the capture
    // screen is not opened twice.
    takePhotoView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    View rlLeftView = Utils.findRequiredView(source, R.id.rl_left, "field 'rlLeft' and method 'onClick'");
    target.rlLeft = Utils.castView(rlLeftView, R.id.rl_left, "field 'rlLeft'", RelativeLayout.class);
    this.rlLeftView = rlLeftView;
    rlLeftView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvUploadRemind = Utils.findRequiredViewAsType(source, R.id.tv_upload_remind, "field 'tvUploadRemind'", TextView.class);
    target.tvSecond = Utils.findRequiredViewAsType(source, R.id.tv_second, "field 'tvSecond'", TextView.class);
    target.tvSecondDesc = Utils.findRequiredViewAsType(source, R.id.tv_second_desc, "field 'tvSecondDesc'", TextView.class);
  }

  @Override
  public void unbind() {
    FaceMsgCollectActivity target = this.target;
    // Guards against a second unbind after target has been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivIdcardLeft = null;
    target.tvTakePhoto = null;
    target.rlLeft = null;
    target.tvUploadRemind = null;
    target.tvSecond = null;
    target.tvSecondDesc = null;

    // The listeners hold target, so clearing them releases the activity.
    takePhotoView.setOnClickListener(null);
    takePhotoView = null;
    rlLeftView.setOnClickListener(null);
    rlLeftView = null;
  }
}
