/*
 * Connects HomeActivity's view fields and click handling to its layout: the constructor looks up
 * every required view by id under a root view, stores it into the activity's fields, and attaches
 * a debouncing click listener to 17 of them, all forwarding to the activity's onViewClicked. Those
 * 17 clickable views are also kept in this object's own fields because unbind needs them later.
 * unbind reverses the work in one pass, nulling the activity fields and then detaching and
 * dropping the listeners; it may be called only once per binding.
 */
package com.pelvavia.labour.ui.main;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelvavia.labour.R;
import com.pelvavia.labour.component.BottomBar;

public class HomeActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound; set in the constructor and nulled by unbind, which treats null as
   * the already-unbound marker.
   */
  private HomeActivity target;

  /**
   * Each ...ClickView field holds a view that received a listener, so unbind can still detach it
   * after the activity's own field for that view has been cleared.
   */
  private View ivNavBgClickView;
  private View ivNavAvatarClickView;
  private View tvNavNameClickView;
  private View rlPersonCreateEnterpriseClickView;
  private View llPersonSignClickView;
  private View llPersonNoteClickView;
  private View llPersonCreateClickView;
  private View tvJoinEnterpriseClickView;
  private View llCreateJoinClickView;
  private View llWalletClickView;
  private View llMineCardClickView;
  private View llAboutDdClickView;
  private View llAboutUsClickView;
  private View llHelpClickView;
  private View rlPersonClickView;
  private View llEnterprisePayClickView;
  private View llEnterpriseHelpClickView;

  /**
   * Uses the window's decor view as the search root, so each id may sit anywhere in the activity's
   * window, including inside the drawer; the content view must already be set, otherwise the first
   * required lookup throws.
   */
  public HomeActivity_ViewBinding(HomeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Lookups run in order and stop at the first failure: a missing id or a wrong view type throws
   * IllegalStateException carrying the quoted field description, leaving earlier fields assigned
   * and earlier listeners attached, with no binding returned to call unbind on.
   */
  public HomeActivity_ViewBinding(final HomeActivity target, View source) {
    // Listeners capture the final target parameter rather than this field, so clearing the field
    // in unbind alone would not stop them reaching the activity; that is why unbind also detaches
    // them.
    this.target = target;

    // Scratch variable reused for each clickable view: it is found untyped first so the same
    // instance can be cast into the activity field and also given a listener.
    View view;
    // findRequiredViewAsType combines lookup and cast for views that need a field but no listener.
    target.mFramelayout = Utils.findRequiredViewAsType(source, R.id.framelayout, "field 'mFramelayout'", FrameLayout.class);
    target.rbMine = Utils.findRequiredViewAsType(source, R.id.rb_mine, "field 'rbMine'", RadioButton.class);
    target.llLeftLayout = Utils.findRequiredViewAsType(source, R.id.ll_left_layout, "field 'llLeftLayout'", LinearLayout.class);
    target.drawerLayout = Utils.findRequiredViewAsType(source, R.id.drawer_layout, "field 'drawerLayout'", DrawerLayout.class);
    target.rbMain = Utils.findRequiredViewAsType(source, R.id.rb_main, "field 'rbMain'", RadioButton.class);
    target.rbNote = Utils.findRequiredViewAsType(source, R.id.rb_note, "field 'rbNote'", RadioButton.class);
    // The description names both the field and onViewClicked, so a failure message lists
    // everything that depends on this id.
    view = Utils.findRequiredView(source, R.id.iv_nav_bg, "field 'ivNavBg' and method 'onViewClicked'");
    target.ivNavBg = Utils.castView(view, R.id.iv_nav_bg, "field 'ivNavBg'", ImageView.class);
    ivNavBgClickView = view;
    // DebouncingOnClickListener drops a click that arrives before its posted re-enable has run;
    // the flag is shared by all such listeners, so rapid taps on one view, or on two different
    // bound views in the same main-thread turn, produce a single onViewClicked call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener forwards to the same onViewClicked with the tapped view, so the activity
        // must tell the 17 sources apart by their ids.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_nav_avatar, "field 'ivNavAvatar' and method 'onViewClicked'");
    target.ivNavAvatar = Utils.castView(view, R.id.iv_nav_avatar, "field 'ivNavAvatar'", ImageView.class);
    ivNavAvatarClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_nav_name, "field 'tvNavName' and method 'onViewClicked'");
    target.tvNavName = Utils.castView(view, R.id.tv_nav_name, "field 'tvNavName'", TextView.class);
    tvNavNameClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Plain lookups interleave with clickable ones; the order only decides which missing id gets
    // reported first.
    target.ivGroupAvatar = Utils.findRequiredViewAsType(source, R.id.iv_group_avatar, "field 'ivGroupAvatar'", ImageView.class);
    target.tvGroupName = Utils.findRequiredViewAsType(source, R.id.tv_group_name, "field 'tvGroupName'", TextView.class);
    target.ivSelectBG = Utils.findRequiredViewAsType(source, R.id.iv_select_bg, "field 'ivSelectBG'", ImageView.class);
    // The field rvEnterprise is bound from rv_enterprise_list, so renaming either side must keep
    // this pairing.
    target.rvEnterprise = Utils.findRequiredViewAsType(source, R.id.rv_enterprise_list, "field 'rvEnterprise'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.rl_person_create_enterprise, "field 'rlPersonCreateEnterprise' and method 'onViewClicked'");
    target.rlPersonCreateEnterprise = Utils.castView(view, R.id.rl_person_create_enterprise, "field 'rlPersonCreateEnterprise'", RelativeLayout.class);
    rlPersonCreateEnterpriseClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_person_sign, "field 'llPersonSign' and method 'onViewClicked'");
    target.llPersonSign = Utils.castView(view, R.id.ll_person_sign, "field 'llPersonSign'", LinearLayout.class);
    llPersonSignClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_person_note, "field 'llPersonNote' and method 'onViewClicked'");
    target.llPersonNote = Utils.castView(view, R.id.ll_person_note, "field 'llPersonNote'", LinearLayout.class);
    llPersonNoteClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llQuickMove = Utils.findRequiredViewAsType(source, R.id.ll_quick_move, "field 'llQuickMove'", LinearLayout.class);
    // rvProjectList comes from the rv_person_project_list id, not from an id that matches its own
    // name.
    target.rvProjectList = Utils.findRequiredViewAsType(source, R.id.rv_person_project_list, "field 'rvProjectList'", RecyclerView.class);
    target.llPerson = Utils.findRequiredViewAsType(source, R.id.ll_person, "field 'llPerson'", LinearLayout.class);
    target.tvDrawerEnterpriseName = Utils.findRequiredViewAsType(source, R.id.tv_drawer_enterprise_name, "field 'tvDrawerEnterpriseName'", TextView.class);
    target.tvRole = Utils.findRequiredViewAsType(source, R.id.tv_role, "field 'tvRole'", TextView.class);
    target.llEnterprise = Utils.findRequiredViewAsType(source, R.id.ll_enterprise, "field 'llEnterprise'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_person_create, "field 'llPersonCreate' and method 'onViewClicked'");
    target.llPersonCreate = Utils.castView(view, R.id.ll_person_create, "field 'llPersonCreate'", LinearLayout.class);
    llPersonCreateClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.bar = Utils.findRequiredViewAsType(source, R.id.bar, "field 'bar'", ProgressBar.class);
    target.rlLoading = Utils.findRequiredViewAsType(source, R.id.rl_loading, "field 'rlLoading'", RelativeLayout.class);
    target.rlPersonHeader = Utils.findRequiredViewAsType(source, R.id.rl_person_header, "field 'rlPersonHeader'", RelativeLayout.class);
    target.ivVip = Utils.findRequiredViewAsType(source, R.id.iv_vip, "field 'ivVip'", ImageView.class);
    target.rlHeaderLayout = Utils.findRequiredViewAsType(source, R.id.rl_header_layout, "field 'rlHeaderLayout'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_join_enterprise, "field 'tvJoinEnterprise' and method 'onViewClicked'");
    target.tvJoinEnterprise = Utils.castView(view, R.id.tv_join_enterprise, "field 'tvJoinEnterprise'", TextView.class);
    tvJoinEnterpriseClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlEnterpriseTitle = Utils.findRequiredViewAsType(source, R.id.rl_enterprise_title, "field 'rlEnterpriseTitle'", RelativeLayout.class);
    target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tvNumber'", TextView.class);
    // Cast to ImageView, so the element with this id must be an ImageView or a subclass, otherwise
    // construction throws; the same holds for tvImageWallet, tvCard, tvHelp, tvEnterprisePay and
    // tvEnterpriseHelp.
    target.tvImageCreateJoin = Utils.findRequiredViewAsType(source, R.id.tv_image_create_join, "field 'tvImageCreateJoin'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_create_join, "field 'llCreateJoin' and method 'onViewClicked'");
    target.llCreateJoin = Utils.castView(view, R.id.ll_create_join, "field 'llCreateJoin'", LinearLayout.class);
    llCreateJoinClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvImageWallet = Utils.findRequiredViewAsType(source, R.id.tv_image_wallet, "field 'tvImageWallet'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_wallet, "field 'llWallet' and method 'onViewClicked'");
    target.llWallet = Utils.castView(view, R.id.ll_wallet, "field 'llWallet'", LinearLayout.class);
    llWalletClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llPersonBtnContain = Utils.findRequiredViewAsType(source, R.id.ll_person_btn_contain, "field 'llPersonBtnContain'", LinearLayout.class);
    // BottomBar is the project's own view type; the element with id bottom_bar must be an instance
    // of it.
    target.bottomBar = Utils.findRequiredViewAsType(source, R.id.bottom_bar, "field 'bottomBar'", BottomBar.class);
    target.ivAuth = Utils.findRequiredViewAsType(source, R.id.iv_auth, "field 'ivAuth'", ImageView.class);
    target.tvCard = Utils.findRequiredViewAsType(source, R.id.tv_card, "field 'tvCard'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_mine_card, "field 'llMineCard' and method 'onViewClicked'");
    target.llMineCard = Utils.castView(view, R.id.ll_mine_card, "field 'llMineCard'", LinearLayout.class);
    llMineCardClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvHelp = Utils.findRequiredViewAsType(source, R.id.tv_help, "field 'tvHelp'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_about_dd, "field 'llAboutDd' and method 'onViewClicked'");
    target.llAboutDd = Utils.castView(view, R.id.ll_about_dd, "field 'llAboutDd'", LinearLayout.class);
    llAboutDdClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_about_us, "field 'llAboutUs' and method 'onViewClicked'");
    target.llAboutUs = Utils.castView(view, R.id.ll_about_us, "field 'llAboutUs'", LinearLayout.class);
    llAboutUsClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_help, "field 'llHelp' and method 'onViewClicked'");
    target.llHelp = Utils.castView(view, R.id.ll_help, "field 'llHelp'", LinearLayout.class);
    llHelpClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_person, "field 'rlPerson' and method 'onViewClicked'");
    target.rlPerson = Utils.castView(view, R.id.rl_person, "field 'rlPerson'", RelativeLayout.class);
    rlPersonClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivPersonAuth = Utils.findRequiredViewAsType(source, R.id.iv_person_auth, "field 'ivPersonAuth'", ImageView.class);
    target.tvEnterprisePay = Utils.findRequiredViewAsType(source, R.id.tv_enterprise_pay, "field 'tvEnterprisePay'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_enterprise_pay, "field 'llEnterprisePay' and method 'onViewClicked'");
    target.llEnterprisePay = Utils.castView(view, R.id.ll_enterprise_pay, "field 'llEnterprisePay'", LinearLayout.class);
    llEnterprisePayClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvEnterpriseHelp = Utils.findRequiredViewAsType(source, R.id.tv_enterprise_help, "field 'tvEnterpriseHelp'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_enterprise_help, "field 'llEnterpriseHelp' and method 'onViewClicked'");
    target.llEnterpriseHelp = Utils.castView(view, R.id.ll_enterprise_help, "field 'llEnterpriseHelp'", LinearLayout.class);
    llEnterpriseHelpClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Last plain lookup; llEnterpriseTitle and rlEnterpriseTitle are separate views bound from
    // separate ids.
    target.llEnterpriseTitle = Utils.findRequiredViewAsType(source, R.id.ll_enterprise_title, "field 'llEnterpriseTitle'", LinearLayout.class);
  }

  /**
   * Must run at most once: a second call finds target null and throws, because target is cleared
   * before any other step.
   */
  @Override
  public void unbind() {
    // Copied to a local so the field can be cleared at once while the rest of the method still
    // reaches the activity.
    HomeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls each of the 51 activity fields the constructor assigned, so the activity stops
    // referencing views from the layout being torn down; code reading them after unbind sees null.
    target.mFramelayout = null;
    target.rbMine = null;
    target.llLeftLayout = null;
    target.drawerLayout = null;
    target.rbMain = null;
    target.rbNote = null;
    target.ivNavBg = null;
    target.ivNavAvatar = null;
    target.tvNavName = null;
    target.ivGroupAvatar = null;
    target.tvGroupName = null;
    target.ivSelectBG = null;
    target.rvEnterprise = null;
    target.rlPersonCreateEnterprise = null;
    target.llPersonSign = null;
    target.llPersonNote = null;
    target.llQuickMove = null;
    target.rvProjectList = null;
    target.llPerson = null;
    target.tvDrawerEnterpriseName = null;
    target.tvRole = null;
    target.llEnterprise = null;
    target.llPersonCreate = null;
    target.bar = null;
    target.rlLoading = null;
    target.rlPersonHeader = null;
    target.ivVip = null;
    target.rlHeaderLayout = null;
    target.tvJoinEnterprise = null;
    target.rlEnterpriseTitle = null;
    target.tvNumber = null;
    target.tvImageCreateJoin = null;
    target.llCreateJoin = null;
    target.tvImageWallet = null;
    target.llWallet = null;
    target.llPersonBtnContain = null;
    target.bottomBar = null;
    target.ivAuth = null;
    target.tvCard = null;
    target.llMineCard = null;
    target.tvHelp = null;
    target.llAboutDd = null;
    target.llAboutUs = null;
    target.llHelp = null;
    target.rlPerson = null;
    target.ivPersonAuth = null;
    target.tvEnterprisePay = null;
    target.llEnterprisePay = null;
    target.tvEnterpriseHelp = null;
    target.llEnterpriseHelp = null;
    target.llEnterpriseTitle = null;

    // Listeners are detached through the saved ...ClickView references because the activity fields
    // were nulled above; without this, a tap after unbind would still call onViewClicked while the
    // activity's view fields are null.
    ivNavBgClickView.setOnClickListener(null);
    // Dropping each reference after detaching leaves this binding holding no views.
    ivNavBgClickView = null;
    ivNavAvatarClickView.setOnClickListener(null);
    ivNavAvatarClickView = null;
    tvNavNameClickView.setOnClickListener(null);
    tvNavNameClickView = null;
    rlPersonCreateEnterpriseClickView.setOnClickListener(null);
    rlPersonCreateEnterpriseClickView = null;
    llPersonSignClickView.setOnClickListener(null);
    llPersonSignClickView = null;
    llPersonNoteClickView.setOnClickListener(null);
    llPersonNoteClickView = null;
    llPersonCreateClickView.setOnClickListener(null);
    llPersonCreateClickView = null;
    tvJoinEnterpriseClickView.setOnClickListener(null);
    tvJoinEnterpriseClickView = null;
    llCreateJoinClickView.setOnClickListener(null);
    llCreateJoinClickView = null;
    llWalletClickView.setOnClickListener(null);
    llWalletClickView = null;
    llMineCardClickView.setOnClickListener(null);
    llMineCardClickView = null;
    llAboutDdClickView.setOnClickListener(null);
    llAboutDdClickView = null;
    llAboutUsClickView.setOnClickListener(null);
    llAboutUsClickView = null;
    llHelpClickView.setOnClickListener(null);
    llHelpClickView = null;
    rlPersonClickView.setOnClickListener(null);
    rlPersonClickView = null;
    llEnterprisePayClickView.setOnClickListener(null);
    llEnterprisePayClickView = null;
    llEnterpriseHelpClickView.setOnClickListener(null);
    // Last of the 17 listeners; after this line no bound view keeps a listener pointing back at
    // the activity.
    llEnterpriseHelpClickView = null;
  }
}
