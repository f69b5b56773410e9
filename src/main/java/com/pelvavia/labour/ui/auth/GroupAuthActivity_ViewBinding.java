/*
 * Binds GroupAuthActivity's view fields by looking up each id in a root view, and clears them
 * again on unbind. The one-argument constructor uses the activity window's decor view as that
 * root. Each lookup requires the view to exist and have the named class; the description string
 * names the field in the resulting error. unbind may run only once, since it drops its target
 * reference before clearing the fields.
 */
package com.pelvavia.labour.ui.auth;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelvavia.labour.R;
import com.pelvavia.labour.component.MFlowLayout;

public class GroupAuthActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; null means the bindings are already gone.
   */
  private GroupAuthActivity target;

  public GroupAuthActivity_ViewBinding(GroupAuthActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public GroupAuthActivity_ViewBinding(GroupAuthActivity target, View source) {
    this.target = target;

    // Throws when an id is missing from the root or is of another class, so every id here must be
    // in the inflated layout.
    target.ivGroupAvatar = Utils.findRequiredViewAsType(source, R.id.iv_group_avatar, "field 'ivGroupAvatar'", ImageView.class);
    target.tvGroupName = Utils.findRequiredViewAsType(source, R.id.tv_group_name, "field 'tvGroupName'", TextView.class);
    target.tvGroupPhone = Utils.findRequiredViewAsType(source, R.id.tv_group_phone, "field 'tvGroupPhone'", TextView.class);
    target.tvMsgTitle = Utils.findRequiredViewAsType(source, R.id.tv_msg_title, "field 'tvMsgTitle'", TextView.class);
    target.ivAuthStatus = Utils.findRequiredViewAsType(source, R.id.iv_auth_status, "field 'ivAuthStatus'", ImageView.class);
    target.tvAuthStatus = Utils.findRequiredViewAsType(source, R.id.tv_auth_status, "field 'tvAuthStatus'", TextView.class);
    target.ivAuthEdit = Utils.findRequiredViewAsType(source, R.id.iv_auth_edit, "field 'ivAuthEdit'", ImageView.class);
    target.rlAuthEdit = Utils.findRequiredViewAsType(source, R.id.rl_auth_edit, "field 'rlAuthEdit'", RelativeLayout.class);
    target.mfLayout = Utils.findRequiredViewAsType(source, R.id.mf_layout, "field 'mfLayout'", MFlowLayout.class);
    target.tvGroupLeave = Utils.findRequiredViewAsType(source, R.id.tv_group_leave, "field 'tvGroupLeave'", TextView.class);
    target.tvGroupTime = Utils.findRequiredViewAsType(source, R.id.tv_group_time, "field 'tvGroupTime'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
  }

  @Override
  public void unbind() {
    GroupAuthActivity target = this.target;
    // A second call throws IllegalStateException rather than doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // From here on the activity's view fields are null, so any later use of them sees null.
    target.ivGroupAvatar = null;
    target.tvGroupName = null;
    target.tvGroupPhone = null;
    target.tvMsgTitle = null;
    target.ivAuthStatus = null;
    target.tvAuthStatus = null;
    target.ivAuthEdit = null;
    target.rlAuthEdit = null;
    target.mfLayout = null;
    target.tvGroupLeave = null;
    target.tvGroupTime = null;
    target.tvAddress = null;
  }
}
