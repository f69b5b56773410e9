/*
 * Connects SignInActivity's view fields to views found in a source view and sends clicks from five
 * of them to target.onViewClicked. The constructor looks up each required view by id and casts it
 * to the field's type. For the clickable views it also keeps the view in a private field and
 * attaches a debouncing listener that forwards to the activity. unbind() may run only once after
 * construction: it nulls every field it set on the activity, then detaches and drops the five
 * listeners, and a second call throws IllegalStateException.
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

/**
 * 考勤页面的视图绑定
 */
public class SignInActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled; unbind() sets this to null, which is how a repeated unbind
   * is detected.
   */
  private SignInActivity target;

  /**
   * Kept only so unbind() can detach the click listener from the ll_time_address view; the next
   * four fields do the same for rl_sign_btn, tv_supplement, tv_replace_sure and tv_face_sign, in
   * that order.
   */
  private View view7f0902d0;

  private View view7f0903e3;

  private View view7f0906fd;

  private View view7f090672;

  private View view7f090556;

  /**
   * Binds against the activity's window decor view, so the activity's content must already be set
   * when this runs or the required lookups fail.
   */
  public SignInActivity_ViewBinding(SignInActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each required lookup throws if the id is missing from source or the view has the wrong type,
   * so a layout lacking any of these ids fails here instead of leaving a null field; the
   * description string is what that error names.
   */
  public SignInActivity_ViewBinding(final SignInActivity target, View source) {
    this.target = target;

    target.ivProLogo = Utils.findRequiredViewAsType(source, R.id.iv_pro_logo, "field 'ivProLogo'", ImageView.class);
    target.tvProjectName = Utils.findRequiredViewAsType(source, R.id.tv_project_name, "field 'tvProjectName'", TextView.class);
    // For a clickable view the view is found once, then cast into the field and also kept in a
    // private field for unbind().
    View view = Utils.findRequiredView(source, R.id.ll_time_address, "field 'llTimeAddress' and method 'onViewClicked'");
    target.llTimeAddress = Utils.castView(view, R.id.ll_time_address, "field 'llTimeAddress'", RelativeLayout.class);
    view7f0902d0 = view;
    // The debouncing wrapper suppresses rapid repeat clicks. All five clickable views share
    // target.onViewClicked, which receives the clicked view so it can tell them apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvSignin = Utils.findRequiredViewAsType(source, R.id.tv_signin, "field 'tvSignin'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    View viewrl_sign_btn = Utils.findRequiredView(source, R.id.rl_sign_btn, "field 'rlSignBtn' and method 'onViewClicked'");
    target.rlSignBtn = Utils.castView(viewrl_sign_btn, R.id.rl_sign_btn, "field 'rlSignBtn'", RelativeLayout.class);
    view7f0903e3 = viewrl_sign_btn;
    viewrl_sign_btn.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlSignBtnBg = Utils.findRequiredViewAsType(source, R.id.rl_sign_btn_bg, "field 'rlSignBtnBg'", RelativeLayout.class);
    target.tvSigninAddress = Utils.findRequiredViewAsType(source, R.id.tv_signin_address, "field 'tvSigninAddress'", TextView.class);
    View viewtv_supplement = Utils.findRequiredView(source, R.id.tv_supplement, "field 'tvSupplement' and method 'onViewClicked'");
    target.tvSupplement = Utils.castView(viewtv_supplement, R.id.tv_supplement, "field 'tvSupplement'", TextView.class);
    view7f0906fd = viewtv_supplement;
    viewtv_supplement.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlFunction = Utils.findRequiredViewAsType(source, R.id.rl_function, "field 'rlFunction'", RelativeLayout.class);
    target.tvSignOutMsg = Utils.findRequiredViewAsType(source, R.id.tv_sign_out_msg, "field 'tvSignOutMsg'", TextView.class);
    target.llAddress = Utils.findRequiredViewAsType(source, R.id.ll_address, "field 'llAddress'", RelativeLayout.class);
    View viewtv_replace_sure = Utils.findRequiredView(source, R.id.tv_replace_sure, "field 'tvReplaceSure' and method 'onViewClicked'");
    target.tvReplaceSure = Utils.castView(viewtv_replace_sure, R.id.tv_replace_sure, "field 'tvReplaceSure'", TextView.class);
    view7f090672 = viewtv_replace_sure;
    viewtv_replace_sure.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvAddressStatus = Utils.findRequiredViewAsType(source, R.id.tv_address_status, "field 'tvAddressStatus'", TextView.class);
    target.webContain = Utils.findRequiredViewAsType(source, R.id.web_contain, "field 'webContain'", LinearLayout.class);
    View viewtv_face_sign = Utils.findRequiredView(source, R.id.tv_face_sign, "field 'tvFaceSign' and method 'onViewClicked'");
    target.tvFaceSign = Utils.castView(viewtv_face_sign, R.id.tv_face_sign, "field 'tvFaceSign'", TextView.class);
    view7f090556 = viewtv_face_sign;
    viewtv_face_sign.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvFaceDesc = Utils.findRequiredViewAsType(source, R.id.tv_face_desc, "field 'tvFaceDesc'", TextView.class);
  }

  @Override
  public void unbind() {
    SignInActivity target = this.target;
    // The target doubles as the bound flag: null means unbind() already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields releases the activity's references to its views.
    target.ivProLogo = null;
    target.tvProjectName = null;
    target.llTimeAddress = null;
    target.tvSignin = null;
    target.tvTime = null;
    target.rlSignBtn = null;
    target.rlSignBtnBg = null;
    target.tvSigninAddress = null;
    target.tvSupplement = null;
    target.rlFunction = null;
    target.tvSignOutMsg = null;
    target.llAddress = null;
    target.tvReplaceSure = null;
    target.tvAddressStatus = null;
    target.webContain = null;
    target.tvFaceSign = null;
    target.tvFaceDesc = null;

    // Each anonymous listener captures the activity as target, so removing it from its view also
    // drops that reference.
    view7f0902d0.setOnClickListener(null);
    view7f0902d0 = null;
    view7f0903e3.setOnClickListener(null);
    view7f0903e3 = null;
    view7f0906fd.setOnClickListener(null);
    view7f0906fd = null;
    view7f090672.setOnClickListener(null);
    view7f090672 = null;
    view7f090556.setOnClickListener(null);
    view7f090556 = null;
  }
}
