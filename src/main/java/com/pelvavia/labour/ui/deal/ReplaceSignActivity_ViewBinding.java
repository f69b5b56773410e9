/*
 * Wires the views of a sign-replacement screen into fields of ReplaceSignActivity and routes five
 * clickable views to that activity's single onClick method. Both constructors end in the
 * two-argument one, which looks up each required view by id in the given root, casts it to the
 * field's type and stores it on the target. For the clickable views it also keeps its own
 * reference so that unbind can later detach their listeners. unbind must be called once, after
 * which every bound field on the target is null again.
 */
package com.pelvavia.labour.ui.deal;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.amap.api.maps.MapView;
import com.pelvavia.labour.R;

/**
 * Holds the target only between construction and unbind; the null target doubles as the "already
 * unbound" marker.
 */
public class ReplaceSignActivity_ViewBinding implements Unbinder {
  private ReplaceSignActivity target;

  /**
   * These five fields keep the raw clickable views so unbind can remove their listeners even after
   * the target's fields have been cleared.
   */
  private View rlNoteChooseWorker;

  private View tvChooseSignType;

  private View iconNoteAdd;

  private View iconDelete;

  private View rlSend;

  /**
   * Uses the activity's decor view as the search root, so the layout must already be set on the
   * window before this runs.
   */
  public ReplaceSignActivity_ViewBinding(ReplaceSignActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ReplaceSignActivity_ViewBinding(final ReplaceSignActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the layout or the view is not of the
    // given class, so a layout change fails here at bind time rather than later as a null field.
    target.mMapView = Utils.findRequiredViewAsType(source, R.id.mapview, "field 'mMapView'", MapView.class);
    target.tvProjectName = Utils.findRequiredViewAsType(source, R.id.tv_project_name, "field 'tvProjectName'", TextView.class);
    target.tvChoose = Utils.findRequiredViewAsType(source, R.id.tv_choose, "field 'tvChoose'", TextView.class);
    target.tvNoteChooseWorker = Utils.findRequiredViewAsType(source, R.id.tv_note_choose_worker, "field 'tvNoteChooseWorker'", TextView.class);
    target.rlChooseMemberTitle = Utils.findRequiredViewAsType(source, R.id.rl_choose_member_title, "field 'rlChooseMemberTitle'", RelativeLayout.class);
    target.tvChooseNumber = Utils.findRequiredViewAsType(source, R.id.tv_choose_number, "field 'tvChooseNumber'", TextView.class);
    target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'ivAvatar'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.tvAttentSignIn = Utils.findRequiredViewAsType(source, R.id.tv_attent_sign_in, "field 'tvAttentSignIn'", TextView.class);
    target.tvSignInTag = Utils.findRequiredViewAsType(source, R.id.tv_sign_in_tag, "field 'tvSignInTag'", TextView.class);
    target.tvAttentSignInAddress = Utils.findRequiredViewAsType(source, R.id.tv_attent_sign_in_address, "field 'tvAttentSignInAddress'", TextView.class);
    target.rlSign = Utils.findRequiredViewAsType(source, R.id.rl_sign, "field 'rlSign'", RelativeLayout.class);
    target.tvAttentSignOut = Utils.findRequiredViewAsType(source, R.id.tv_attent_sign_out, "field 'tvAttentSignOut'", TextView.class);
    target.tvSignOutTag = Utils.findRequiredViewAsType(source, R.id.tv_sign_out_tag, "field 'tvSignOutTag'", TextView.class);
    target.tvAttentSignOutAddress = Utils.findRequiredViewAsType(source, R.id.tv_attent_sign_out_address, "field 'tvAttentSignOutAddress'", TextView.class);
    target.rlSignOut = Utils.findRequiredViewAsType(source, R.id.rl_sign_out, "field 'rlSignOut'", RelativeLayout.class);
    target.ivDown = Utils.findRequiredViewAsType(source, R.id.iv_down, "field 'ivDown'", ImageView.class);
    // Clickable views are found untyped first so the same View can be cast into the target field,
    // kept locally and given a listener; the message names both the field and the method for the
    // error text.
    View view = Utils.findRequiredView(source, R.id.rl_note_choose_worker, "field 'rlNoteChooseWorker' and method 'onClick'");
    target.rlNoteChooseWorker = Utils.castView(view, R.id.rl_note_choose_worker, "field 'rlNoteChooseWorker'", RelativeLayout.class);
    rlNoteChooseWorker = view;
    // ButterKnife's debouncing listener ignores further clicks on any debounced view until the
    // current one has been handled, so a quick double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All five click targets share this one method, so the activity must tell them apart by
        // the clicked view's id.
        target.onClick(p0);
      }
    });
    target.tvSignTime = Utils.findRequiredViewAsType(source, R.id.tv_sign_time, "field 'tvSignTime'", TextView.class);
    target.tvSignAddress = Utils.findRequiredViewAsType(source, R.id.tv_sign_address, "field 'tvSignAddress'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_choose_sign_type, "field 'tvChooseSignType' and method 'onClick'");
    target.tvChooseSignType = Utils.castView(view, R.id.tv_choose_sign_type, "field 'tvChooseSignType'", TextView.class);
    tvChooseSignType = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ivChildRight = Utils.findRequiredViewAsType(source, R.id.iv_child_right, "field 'ivChildRight'", ImageView.class);
    target.llChooseProject = Utils.findRequiredViewAsType(source, R.id.ll_choose_project, "field 'llChooseProject'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.icon_note_add, "field 'iconNoteAdd' and method 'onClick'");
    target.iconNoteAdd = Utils.castView(view, R.id.icon_note_add, "field 'iconNoteAdd'", ImageView.class);
    iconNoteAdd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.icon_delete, "field 'iconDelete' and method 'onClick'");
    target.iconDelete = Utils.castView(view, R.id.icon_delete, "field 'iconDelete'", ImageView.class);
    iconDelete = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_send, "field 'rlSend' and method 'onClick'");
    // rl_send is bound as a CardView, so the layout element with that id must be a CardView or the
    // cast throws.
    target.rlSend = Utils.castView(view, R.id.rl_send, "field 'rlSend'", CardView.class);
    rlSend = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llMemberMsg = Utils.findRequiredViewAsType(source, R.id.ll_member_msg, "field 'llMemberMsg'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ReplaceSignActivity target = this.target;
    // A second unbind call lands here because the first one nulled the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields stops the activity from keeping the view tree reachable after teardown.
    target.mMapView = null;
    target.tvProjectName = null;
    target.tvChoose = null;
    target.tvNoteChooseWorker = null;
    target.rlChooseMemberTitle = null;
    target.tvChooseNumber = null;
    target.ivAvatar = null;
    target.tvName = null;
    target.tvPhone = null;
    target.tvAttentSignIn = null;
    target.tvSignInTag = null;
    target.tvAttentSignInAddress = null;
    target.rlSign = null;
    target.tvAttentSignOut = null;
    target.tvSignOutTag = null;
    target.tvAttentSignOutAddress = null;
    target.rlSignOut = null;
    target.ivDown = null;
    target.rlNoteChooseWorker = null;
    target.tvSignTime = null;
    target.tvSignAddress = null;
    target.tvChooseSignType = null;
    target.ivChildRight = null;
    target.llChooseProject = null;
    target.iconNoteAdd = null;
    target.iconDelete = null;
    target.rlSend = null;
    target.llMemberMsg = null;

    // Removing listeners drops the anonymous listeners, which capture the target, so the views no
    // longer keep the activity alive.
    rlNoteChooseWorker.setOnClickListener(null);
    rlNoteChooseWorker = null;
    tvChooseSignType.setOnClickListener(null);
    tvChooseSignType = null;
    iconNoteAdd.setOnClickListener(null);
    iconNoteAdd = null;
    iconDelete.setOnClickListener(null);
    iconDelete = null;
    rlSend.setOnClickListener(null);
    rlSend = null;
  }
}
