/*
 * Connects the views of HomeDrawerActivity's layout to the activity's fields and sends taps on
 * seventeen of them to the activity's single onViewClicked method. The constructor looks each view
 * up by id under a root view and assigns it to the activity. For each clickable view it also keeps
 * its own reference in a click field and attaches a debouncing listener. unbind reverses this: it
 * nulls every assigned activity field, then detaches and drops each stored listener view. It can
 * run only once per binding.
 */
package com.pelvavia.labour.ui.main;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.drawerlayout.widget.DrawerLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelvavia.labour.R;
import com.pelvavia.labour.component.BottomBar;
import com.pelvavia.labour.component.NoScrollRecyclerView;

public class HomeDrawerActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound, set in the constructor and cleared first thing in unbind, so a null here
   * marks the binding as already released and makes a second unbind call fail.
   */
  private HomeDrawerActivity target;

  /**
   * Each click field holds a tapped view independently of the activity's own field, so unbind can
   * still reach the view to remove its listener after the activity fields have been nulled.
   */
  private View clickIvNavAvatar;

  private View clickTvNavName;

  private View clickLlCreateJoin;

  private View clickLlWallet;

  private View clickLlMineCard;

  private View clickLlAboutDd;

  private View clickLlAboutUs;

  private View clickLlHelp;

  private View clickRlPerson;

  private View clickTvHomeEnterprise;

  private View clickTvHomeProject;

  private View clickIvEnterpriseCover;

  private View clickIvProjectCover;

  private View clickTvEnterWorkerLeave;

  private View clickTvEnterProjectStructure;

  private View clickTvHomeGroup;

  /**
   * Only reference to the ll_mine_information view, because that view receives a click handler but
   * is never assigned to any activity field.
   */
  private View clickLlMineInformation;

  public HomeDrawerActivity_ViewBinding(HomeDrawerActivity target) {
    // Searches the whole window from its decor view, so the activity's content must already be
    // set, or every required lookup below fails.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each required lookup throws if its id is absent under source or the view is not of the
   * requested class; the quoted description names the field or method in that error, so one
   * missing view aborts the whole binding.
   */
  public HomeDrawerActivity_ViewBinding(final HomeDrawerActivity target, View source) {
    this.target = target;

    // Scratch variable reused for every clickable view, holding the untyped view so it can be both
    // cast into the activity field and stored in a click field.
    View view;
    target.mFramelayout = Utils.findRequiredViewAsType(source, R.id.framelayout, "field 'mFramelayout'", FrameLayout.class);
    target.llLeftLayout = Utils.findRequiredViewAsType(source, R.id.ll_left_layout, "field 'llLeftLayout'", LinearLayout.class);
    target.drawerLayout = Utils.findRequiredViewAsType(source, R.id.drawer_layout, "field 'drawerLayout'", DrawerLayout.class);
    // Clickable views take two steps, an untyped find followed by castView, because the plain View
    // is also kept for the listener and for unbind; the description mentions both the field and
    // onViewClicked.
    view = Utils.findRequiredView(source, R.id.iv_nav_avatar, "field 'ivNavAvatar' and method 'onViewClicked'");
    target.ivNavAvatar = Utils.castView(view, R.id.iv_nav_avatar, "field 'ivNavAvatar'", ImageView.class);
    clickIvNavAvatar = view;
    // The anonymous listener captures the constructor's final target parameter, not the
    // this.target field, so clearing this.target in unbind does not cut this reference; that is
    // why unbind also removes each listener. ButterKnife's DebouncingOnClickListener forwards only
    // the first tap in a burst to doClick, and its enable flag is shared across its instances.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All clickable views share one handler, so onViewClicked must tell them apart, for
        // example by the id of p0.
        target.onViewClicked(p0);
      }
    });
    // The name label gets the same handler as the avatar above, so taps on either reach
    // onViewClicked and only the view id differs.
    view = Utils.findRequiredView(source, R.id.tv_nav_name, "field 'tvNavName' and method 'onViewClicked'");
    target.tvNavName = Utils.castView(view, R.id.tv_nav_name, "field 'tvNavName'", TextView.class);
    clickTvNavName = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Plain display views are found and cast in one call and get no listener, so they need no
    // click field and unbind only nulls them.
    target.ivGroupAvatar = Utils.findRequiredViewAsType(source, R.id.iv_group_avatar, "field 'ivGroupAvatar'", ImageView.class);
    target.tvGroupName = Utils.findRequiredViewAsType(source, R.id.tv_group_name, "field 'tvGroupName'", TextView.class);
    target.ivSelectBG = Utils.findRequiredViewAsType(source, R.id.iv_select_bg, "field 'ivSelectBG'", ImageView.class);
    // Bound as NoScrollRecyclerView, so the layout element for rv_enterprise_list must be that
    // class or a subclass or the cast fails.
    target.rvEnterpriseRecyclerview = Utils.findRequiredViewAsType(source, R.id.rv_enterprise_list, "field 'rvEnterpriseRecyclerview'", NoScrollRecyclerView.class);
    target.tvDrawerEnterpriseName = Utils.findRequiredViewAsType(source, R.id.tv_drawer_enterprise_name, "field 'tvDrawerEnterpriseName'", TextView.class);
    target.tvRole = Utils.findRequiredViewAsType(source, R.id.tv_role, "field 'tvRole'", TextView.class);
    target.llEnterprise = Utils.findRequiredViewAsType(source, R.id.ll_enterprise, "field 'llEnterprise'", LinearLayout.class);
    // The activity receives the progress bar and its loading container separately, so they can be
    // changed independently.
    target.bar = Utils.findRequiredViewAsType(source, R.id.bar, "field 'bar'", ProgressBar.class);
    target.rlLoading = Utils.findRequiredViewAsType(source, R.id.rl_loading, "field 'rlLoading'", RelativeLayout.class);
    target.rlPersonHeader = Utils.findRequiredViewAsType(source, R.id.rl_person_header, "field 'rlPersonHeader'", RelativeLayout.class);
    target.ivVip = Utils.findRequiredViewAsType(source, R.id.iv_vip, "field 'ivVip'", ImageView.class);
    target.rlHeaderLayout = Utils.findRequiredViewAsType(source, R.id.rl_header_layout, "field 'rlHeaderLayout'", RelativeLayout.class);
    // Despite the rl prefix of the field, rl_enterprise_title is bound as a LinearLayout, and the
    // layout must match that class.
    target.rlEnterpriseTitle = Utils.findRequiredViewAsType(source, R.id.rl_enterprise_title, "field 'rlEnterpriseTitle'", LinearLayout.class);
    target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tvNumber'", TextView.class);
    // Bound as an ImageView despite the tv prefix; the same holds for tvImageWallet, tvCard,
    // tvHelp, tvAboutUs and tvAboutDd below, so a TextView in the layout at those ids would make
    // binding throw.
    target.tvImageCreateJoin = Utils.findRequiredViewAsType(source, R.id.tv_image_create_join, "field 'tvImageCreateJoin'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_create_join, "field 'llCreateJoin' and method 'onViewClicked'");
    target.llCreateJoin = Utils.castView(view, R.id.ll_create_join, "field 'llCreateJoin'", LinearLayout.class);
    clickLlCreateJoin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvImageWallet = Utils.findRequiredViewAsType(source, R.id.tv_image_wallet, "field 'tvImageWallet'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_wallet, "field 'llWallet' and method 'onViewClicked'");
    target.llWallet = Utils.castView(view, R.id.ll_wallet, "field 'llWallet'", LinearLayout.class);
    clickLlWallet = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llPersonBtnContain = Utils.findRequiredViewAsType(source, R.id.ll_person_btn_contain, "field 'llPersonBtnContain'", LinearLayout.class);
    // The bottom bar is a BottomBar component, so that class must appear at bottom_bar in the
    // layout.
    target.bottomBar = Utils.findRequiredViewAsType(source, R.id.bottom_bar, "field 'bottomBar'", BottomBar.class);
    target.tvCard = Utils.findRequiredViewAsType(source, R.id.tv_card, "field 'tvCard'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_mine_card, "field 'llMineCard' and method 'onViewClicked'");
    target.llMineCard = Utils.castView(view, R.id.ll_mine_card, "field 'llMineCard'", LinearLayout.class);
    clickLlMineCard = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvHelp = Utils.findRequiredViewAsType(source, R.id.tv_help, "field 'tvHelp'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_about_dd, "field 'llAboutDd' and method 'onViewClicked'");
    target.llAboutDd = Utils.castView(view, R.id.ll_about_dd, "field 'llAboutDd'", LinearLayout.class);
    clickLlAboutDd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The two about entries have separate ids and separate click fields but share the same
    // handler.
    view = Utils.findRequiredView(source, R.id.ll_about_us, "field 'llAboutUs' and method 'onViewClicked'");
    target.llAboutUs = Utils.castView(view, R.id.ll_about_us, "field 'llAboutUs'", LinearLayout.class);
    clickLlAboutUs = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_help, "field 'llHelp' and method 'onViewClicked'");
    target.llHelp = Utils.castView(view, R.id.ll_help, "field 'llHelp'", LinearLayout.class);
    clickLlHelp = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // rl_person is both a clickable container and an activity field, unlike rl_person_header
    // above, which is bound for display only.
    view = Utils.findRequiredView(source, R.id.rl_person, "field 'rlPerson' and method 'onViewClicked'");
    target.rlPerson = Utils.castView(view, R.id.rl_person, "field 'rlPerson'", RelativeLayout.class);
    clickRlPerson = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivPersonAuth = Utils.findRequiredViewAsType(source, R.id.iv_person_auth, "field 'ivPersonAuth'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_home_enterprise, "field 'tvHomeEnterprise' and method 'onViewClicked'");
    target.tvHomeEnterprise = Utils.castView(view, R.id.tv_home_enterprise, "field 'tvHomeEnterprise'", TextView.class);
    clickTvHomeEnterprise = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlHomeChangeType = Utils.findRequiredViewAsType(source, R.id.rl_home_change_type, "field 'rlHomeChangeType'", RelativeLayout.class);
    target.tvAboutUs = Utils.findRequiredViewAsType(source, R.id.tv_about_us, "field 'tvAboutUs'", ImageView.class);
    target.tvAboutDd = Utils.findRequiredViewAsType(source, R.id.tv_about_dd, "field 'tvAboutDd'", ImageView.class);
    target.ivEnterpriseRight = Utils.findRequiredViewAsType(source, R.id.iv_enterprise_right, "field 'ivEnterpriseRight'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_home_project, "field 'tvHomeProject' and method 'onViewClicked'");
    target.tvHomeProject = Utils.castView(view, R.id.tv_home_project, "field 'tvHomeProject'", TextView.class);
    clickTvHomeProject = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivProjectRight = Utils.findRequiredViewAsType(source, R.id.iv_project_right, "field 'ivProjectRight'", ImageView.class);
    target.rvProjectRecyclerview = Utils.findRequiredViewAsType(source, R.id.rv_project_recyclerview, "field 'rvProjectRecyclerview'", NoScrollRecyclerView.class);
    // The cover images are clickable as well as displayed, so each one keeps a click field for
    // unbind.
    view = Utils.findRequiredView(source, R.id.iv_enterprise_cover, "field 'ivEnterpriseCover' and method 'onViewClicked'");
    target.ivEnterpriseCover = Utils.castView(view, R.id.iv_enterprise_cover, "field 'ivEnterpriseCover'", ImageView.class);
    clickIvEnterpriseCover = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvEnterpriseProjectNumber = Utils.findRequiredViewAsType(source, R.id.tv_enterprise_project_number, "field 'tvEnterpriseProjectNumber'", TextView.class);
    target.tvEnterpriseMemberNumber = Utils.findRequiredViewAsType(source, R.id.tv_enterprise_member_number, "field 'tvEnterpriseMemberNumber'", TextView.class);
    target.tvEnterpriseCreateTime = Utils.findRequiredViewAsType(source, R.id.tv_enterprise_create_time, "field 'tvEnterpriseCreateTime'", TextView.class);
    target.llEnterpriseMessage = Utils.findRequiredViewAsType(source, R.id.ll_enterprise_message, "field 'llEnterpriseMessage'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_project_cover, "field 'ivProjectCover' and method 'onViewClicked'");
    target.ivProjectCover = Utils.castView(view, R.id.iv_project_cover, "field 'ivProjectCover'", ImageView.class);
    clickIvProjectCover = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvProjectChildNumber = Utils.findRequiredViewAsType(source, R.id.tv_project_child_number, "field 'tvProjectChildNumber'", TextView.class);
    target.tvProjectCreateTime = Utils.findRequiredViewAsType(source, R.id.tv_project_create_time, "field 'tvProjectCreateTime'", TextView.class);
    target.llProjectMessage = Utils.findRequiredViewAsType(source, R.id.ll_project_message, "field 'llProjectMessage'", LinearLayout.class);
    target.tvDrawerEnterpriseCreator = Utils.findRequiredViewAsType(source, R.id.tv_drawer_enterprise_creator, "field 'tvDrawerEnterpriseCreator'", TextView.class);
    target.tvDrawerProjectCreator = Utils.findRequiredViewAsType(source, R.id.tv_drawer_project_creator, "field 'tvDrawerProjectCreator'", TextView.class);
    // This action label is a TextView assigned to the activity and wired to onViewClicked like the
    // other clickable views.
    view = Utils.findRequiredView(source, R.id.tv_enter_worker_leave, "field 'tvEnterWorkerLeave' and method 'onViewClicked'");
    target.tvEnterWorkerLeave = Utils.castView(view, R.id.tv_enter_worker_leave, "field 'tvEnterWorkerLeave'", TextView.class);
    clickTvEnterWorkerLeave = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_enter_project_structure, "field 'tvEnterProjectStructure' and method 'onViewClicked'");
    target.tvEnterProjectStructure = Utils.castView(view, R.id.tv_enter_project_structure, "field 'tvEnterProjectStructure'", TextView.class);
    clickTvEnterProjectStructure = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvBelongProject = Utils.findRequiredViewAsType(source, R.id.tv_belong_project, "field 'tvBelongProject'", TextView.class);
    // The scroll container is bound so the activity can work with the drawer's NestedScrollView
    // through nsView.
    target.nsView = Utils.findRequiredViewAsType(source, R.id.ns_view, "field 'nsView'", NestedScrollView.class);
    view = Utils.findRequiredView(source, R.id.tv_home_group, "field 'tvHomeGroup' and method 'onViewClicked'");
    target.tvHomeGroup = Utils.castView(view, R.id.tv_home_group, "field 'tvHomeGroup'", TextView.class);
    clickTvHomeGroup = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivGroupRight = Utils.findRequiredViewAsType(source, R.id.iv_group_right, "field 'ivGroupRight'", ImageView.class);
    target.rvGroupRecyclerview = Utils.findRequiredViewAsType(source, R.id.rv_group_recyclerview, "field 'rvGroupRecyclerview'", NoScrollRecyclerView.class);
    target.tvProjectGroupLogoDesc = Utils.findRequiredViewAsType(source, R.id.tv_project_group_logo_desc, "field 'tvProjectGroupLogoDesc'", TextView.class);
    target.tvProjectGroupNameDesc = Utils.findRequiredViewAsType(source, R.id.tv_project_group_name_desc, "field 'tvProjectGroupNameDesc'", TextView.class);
    // The description names only the method, because no activity field receives this view; without
    // clickLlMineInformation it could not be reached again to detach its listener.
    view = Utils.findRequiredView(source, R.id.ll_mine_information, "method 'onViewClicked'");
    clickLlMineInformation = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Releases the binding; afterwards the activity's bound fields read null and no bound view
   * forwards taps to it.
   */
  @Override
  public void unbind() {
    HomeDrawerActivity target = this.target;
    // A second call finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field and listener teardown, so a call that throws partway through still
    // leaves the binding marked as released.
    this.target = null;

    // Activity fields are nulled in the same set that the constructor assigned; any activity code
    // that reads them after unbind gets null, so callbacks arriving later must check for it.
    target.mFramelayout = null;
    target.llLeftLayout = null;
    target.drawerLayout = null;
    target.ivNavAvatar = null;
    target.tvNavName = null;
    target.ivGroupAvatar = null;
    target.tvGroupName = null;
    target.ivSelectBG = null;
    target.rvEnterpriseRecyclerview = null;
    target.tvDrawerEnterpriseName = null;
    target.tvRole = null;
    target.llEnterprise = null;
    target.bar = null;
    target.rlLoading = null;
    target.rlPersonHeader = null;
    target.ivVip = null;
    target.rlHeaderLayout = null;
    target.rlEnterpriseTitle = null;
    target.tvNumber = null;
    target.tvImageCreateJoin = null;
    target.llCreateJoin = null;
    target.tvImageWallet = null;
    target.llWallet = null;
    target.llPersonBtnContain = null;
    target.bottomBar = null;
    target.tvCard = null;
    target.llMineCard = null;
    target.tvHelp = null;
    target.llAboutDd = null;
    target.llAboutUs = null;
    target.llHelp = null;
    target.rlPerson = null;
    target.ivPersonAuth = null;
    target.tvHomeEnterprise = null;
    target.rlHomeChangeType = null;
    target.tvAboutUs = null;
    target.tvAboutDd = null;
    target.ivEnterpriseRight = null;
    target.tvHomeProject = null;
    target.ivProjectRight = null;
    target.rvProjectRecyclerview = null;
    target.ivEnterpriseCover = null;
    target.tvEnterpriseProjectNumber = null;
    target.tvEnterpriseMemberNumber = null;
    target.tvEnterpriseCreateTime = null;
    target.llEnterpriseMessage = null;
    target.ivProjectCover = null;
    target.tvProjectChildNumber = null;
    target.tvProjectCreateTime = null;
    target.llProjectMessage = null;
    target.tvDrawerEnterpriseCreator = null;
    target.tvDrawerProjectCreator = null;
    target.tvEnterWorkerLeave = null;
    target.tvEnterProjectStructure = null;
    target.tvBelongProject = null;
    target.nsView = null;
    target.tvHomeGroup = null;
    target.ivGroupRight = null;
    target.rvGroupRecyclerview = null;
    target.tvProjectGroupLogoDesc = null;
    target.tvProjectGroupNameDesc = null;

    // Listeners are removed through the click fields, not the activity fields, because those were
    // nulled just above; removing them drops the listeners' captured reference to the activity.
    clickIvNavAvatar.setOnClickListener(null);
    clickIvNavAvatar = null;
    clickTvNavName.setOnClickListener(null);
    clickTvNavName = null;
    clickLlCreateJoin.setOnClickListener(null);
    clickLlCreateJoin = null;
    clickLlWallet.setOnClickListener(null);
    clickLlWallet = null;
    clickLlMineCard.setOnClickListener(null);
    clickLlMineCard = null;
    clickLlAboutDd.setOnClickListener(null);
    clickLlAboutDd = null;
    clickLlAboutUs.setOnClickListener(null);
    clickLlAboutUs = null;
    clickLlHelp.setOnClickListener(null);
    clickLlHelp = null;
    clickRlPerson.setOnClickListener(null);
    clickRlPerson = null;
    clickTvHomeEnterprise.setOnClickListener(null);
    clickTvHomeEnterprise = null;
    clickTvHomeProject.setOnClickListener(null);
    clickTvHomeProject = null;
    clickIvEnterpriseCover.setOnClickListener(null);
    clickIvEnterpriseCover = null;
    clickIvProjectCover.setOnClickListener(null);
    clickIvProjectCover = null;
    clickTvEnterWorkerLeave.setOnClickListener(null);
    clickTvEnterWorkerLeave = null;
    clickTvEnterProjectStructure.setOnClickListener(null);
    clickTvEnterProjectStructure = null;
    clickTvHomeGroup.setOnClickListener(null);
    clickTvHomeGroup = null;
    // This view exists only in its click field, so it is the one listener that could not be
    // reached any other way.
    clickLlMineInformation.setOnClickListener(null);
    clickLlMineInformation = null;
  }
}
