/*
 * Connects an EmptyWorkFragment to its inflated layout. The constructor resolves every annotated
 * view by id from source into the fragment's fields. The header card, join and create rows, avatar
 * and message icon each get a listener that forwards to the fragment's single onClick, which
 * branches on the view id. unbind reverses this once, nulling the fragment's fields and detaching
 * the five listeners so the views no longer reference the fragment.
 */
package com.pelvavia.labour.ui.main.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelvavia.labour.R;
import com.pelvavia.labour.component.MyViewPagerIndicator;
import com.pelvavia.labour.component.RoundImageView;

public class EmptyWorkFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses the null state to reject a second call.
   */
  private EmptyWorkFragment target;

  /**
   * The clickView fields keep the five views that received listeners, since unbind needs them
   * after the fragment's own fields are cleared.
   */
  private View clickView9;

  private View clickView8;

  private View clickView6;

  private View clickView5;

  private View clickView4;

  public EmptyWorkFragment_ViewBinding(final EmptyWorkFragment target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException naming the quoted field when the id is missing or
    // the view is not of the requested class, so a layout mismatch surfaces as soon as the binding
    // is built.
    target.titleBar = Utils.findRequiredView(source, R.id.title_bar, "field 'titleBar'");
    target.indicatorLine = Utils.findRequiredViewAsType(source, R.id.indicator_line, "field 'indicatorLine'", MyViewPagerIndicator.class);
    target.tvProName = Utils.findRequiredViewAsType(source, R.id.tv_pro_name, "field 'tvProName'", TextView.class);
    target.tvEpName = Utils.findRequiredViewAsType(source, R.id.tv_ep_name, "field 'tvEpName'", TextView.class);
    target.ivVip = Utils.findRequiredViewAsType(source, R.id.iv_vip, "field 'ivVip'", ImageView.class);
    View view;
    // Clickable views are found once as View, cast for the field, then given the listener, so the
    // field and the listener sit on the same instance.
    view = Utils.findRequiredView(source, R.id.cv_header, "field 'cvHeader' and method 'onClick'");
    target.cvHeader = Utils.castView(view, R.id.cv_header, "field 'cvHeader'", CardView.class);
    clickView9 = view;
    // DebouncingOnClickListener ignores further clicks on debounced views until its re-enable step
    // runs on the main thread, so a quick double tap on a card starts one navigation rather than
    // two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvRole = Utils.findRequiredViewAsType(source, R.id.tv_role, "field 'tvRole'", TextView.class);
    target.tvJoin = Utils.findRequiredViewAsType(source, R.id.tv_join, "field 'tvJoin'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_join, "field 'rlJoin' and method 'onClick'");
    target.rlJoin = Utils.castView(view, R.id.rl_join, "field 'rlJoin'", RelativeLayout.class);
    clickView8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.cvJoin = Utils.findRequiredViewAsType(source, R.id.cv_join, "field 'cvJoin'", CardView.class);
    target.tvCreate = Utils.findRequiredViewAsType(source, R.id.tv_create, "field 'tvCreate'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_create, "field 'rlCreate' and method 'onClick'");
    target.rlCreate = Utils.castView(view, R.id.rl_create, "field 'rlCreate'", RelativeLayout.class);
    clickView6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.cvCreate = Utils.findRequiredViewAsType(source, R.id.cv_create, "field 'cvCreate'", CardView.class);
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
    target.tvWorkTitle = Utils.findRequiredViewAsType(source, R.id.tv_work_title, "field 'tvWorkTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_avatar, "field 'ivAvatar' and method 'onClick'");
    target.ivAvatar = Utils.castView(view, R.id.iv_avatar, "field 'ivAvatar'", ImageView.class);
    clickView4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_message, "field 'ivMessage' and method 'onClick'");
    target.ivMessage = Utils.castView(view, R.id.iv_message, "field 'ivMessage'", ImageView.class);
    clickView5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvUnreadCount = Utils.findRequiredViewAsType(source, R.id.tv_unread_count, "field 'tvUnreadCount'", TextView.class);
    target.llTitleBg = Utils.findRequiredViewAsType(source, R.id.ll_title_bg, "field 'llTitleBg'", LinearLayout.class);
    target.llLogin = Utils.findRequiredViewAsType(source, R.id.ll_login, "field 'llLogin'", LinearLayout.class);
    target.ivBanner = Utils.findRequiredViewAsType(source, R.id.iv_banner, "field 'ivBanner'", RoundImageView.class);
  }

  @Override
  public void unbind() {
    EmptyWorkFragment target = this.target;
    // Checked before any clearing, so a repeated unbind throws without touching fields or
    // listeners.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fields are nulled so the fragment keeps no references to views once its view hierarchy is
    // gone.
    target.titleBar = null;
    target.indicatorLine = null;
    target.tvProName = null;
    target.tvEpName = null;
    target.ivVip = null;
    target.cvHeader = null;
    target.tvRole = null;
    target.tvJoin = null;
    target.rlJoin = null;
    target.cvJoin = null;
    target.tvCreate = null;
    target.rlCreate = null;
    target.cvCreate = null;
    target.rlTitle = null;
    target.tvWorkTitle = null;
    target.ivAvatar = null;
    target.ivMessage = null;
    target.tvUnreadCount = null;
    target.llTitleBg = null;
    target.llLogin = null;
    target.ivBanner = null;

    // Listeners are detached because each holds the fragment through target; the order among the
    // five does not matter.
    clickView9.setOnClickListener(null);
    clickView9 = null;
    clickView8.setOnClickListener(null);
    clickView8 = null;
    clickView6.setOnClickListener(null);
    clickView6 = null;
    clickView4.setOnClickListener(null);
    clickView4 = null;
    clickView5.setOnClickListener(null);
    clickView5 = null;
  }
}
