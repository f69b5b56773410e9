/*
 * Binds the TeamEditActivity screen to its layout. The constructor looks up fifteen views by id
 * and stores each in the activity's matching field. Seven of those views also get debounced click
 * listeners, and every one of them forwards to the activity's single onClick(View), which must
 * tell them apart by the view passed in. This object keeps its own references to those seven
 * clickable views so that unbind() can later null the activity's fields and detach the listeners.
 * The binding holds the activity until unbind() runs once; a second call throws.
 */
package com.pelvavia.labour.ui.team;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelvavia.labour.R;
import com.pelvavia.labour.component.MFlowLayout;
import com.pelvavia.labour.component.NoScrollRecyclerView;

public class TeamEditActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity. unbind() sets it to null, and that null is also the marker that bindings
   * were already cleared.
   */
  private TeamEditActivity target;

  /**
   * This and the six View fields below keep the raw clickable views so unbind() can still remove
   * their listeners after the activity's typed fields are nulled.
   */
  private View ivUpdateTeamCoverView;

  private View rlTeamAddressView;

  private View tvCreateTeamView;

  private View tvAddMemberView;

  private View tvAuthedTypeView;

  private View tvNotAuthTypeView;

  private View tvTeamStatusView;

  /**
   * Uses the window's decor view as the lookup root, so every id is searched across the whole
   * activity content. Call it only after the content view is set; otherwise the required lookups
   * find nothing and throw.
   */
  public TeamEditActivity_ViewBinding(TeamEditActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public TeamEditActivity_ViewBinding(final TeamEditActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is absent from the layout or the view has a
    // different class. The quoted description names the field in that error.
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", NoScrollRecyclerView.class);
    target.etTeamName = Utils.findRequiredViewAsType(source, R.id.et_team_name, "field 'etTeamName'", EditText.class);
    View view;
    // Clickable views are fetched untyped first, so the same instance can be cast into the
    // activity field and also kept here for unbind().
    view = Utils.findRequiredView(source, R.id.iv_update_team_cover, "field 'ivUpdateTeamCover' and method 'onClick'");
    target.ivUpdateTeamCover = Utils.castView(view, R.id.iv_update_team_cover, "field 'ivUpdateTeamCover'", ImageView.class);
    ivUpdateTeamCoverView = view;
    // DebouncingOnClickListener drops clicks that arrive in quick succession. Each click that gets
    // through reaches onClick(View) with the clicked view, and the activity branches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mfLayout = Utils.findRequiredViewAsType(source, R.id.mf_layout, "field 'mfLayout'", MFlowLayout.class);
    target.tvTeamAddress = Utils.findRequiredViewAsType(source, R.id.tv_team_address, "field 'tvTeamAddress'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_team_address, "field 'rlTeamAddress' and method 'onClick'");
    target.rlTeamAddress = Utils.castView(view, R.id.rl_team_address, "field 'rlTeamAddress'", RelativeLayout.class);
    rlTeamAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.etTeamDesc = Utils.findRequiredViewAsType(source, R.id.et_team_desc, "field 'etTeamDesc'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_create_team, "field 'tvCreateTeam' and method 'onClick'");
    target.tvCreateTeam = Utils.castView(view, R.id.tv_create_team, "field 'tvCreateTeam'", TextView.class);
    tvCreateTeamView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_add_member, "field 'tvAddMember' and method 'onClick'");
    target.tvAddMember = Utils.castView(view, R.id.tv_add_member, "field 'tvAddMember'", TextView.class);
    tvAddMemberView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_authed_type, "field 'tvAuthedType' and method 'onClick'");
    target.tvAuthedType = Utils.castView(view, R.id.tv_authed_type, "field 'tvAuthedType'", TextView.class);
    tvAuthedTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_not_auth_type, "field 'tvNotAuthType' and method 'onClick'");
    target.tvNotAuthType = Utils.castView(view, R.id.tv_not_auth_type, "field 'tvNotAuthType'", TextView.class);
    tvNotAuthTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llMemberLayout = Utils.findRequiredViewAsType(source, R.id.ll_member_layout, "field 'llMemberLayout'", LinearLayout.class);
    target.tvAllMemberNumber = Utils.findRequiredViewAsType(source, R.id.tv_all_member_number, "field 'tvAllMemberNumber'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_team_status, "field 'tvTeamStatus' and method 'onClick'");
    target.tvTeamStatus = Utils.castView(view, R.id.tv_team_status, "field 'tvTeamStatus'", TextView.class);
    tvTeamStatusView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rlStatus = Utils.findRequiredViewAsType(source, R.id.rl_status, "field 'rlStatus'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    // Copies the target before nulling the field, so the guard makes a second unbind() throw
    // instead of silently running again.
    TeamEditActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerview = null;
    target.etTeamName = null;
    target.ivUpdateTeamCover = null;
    target.mfLayout = null;
    target.tvTeamAddress = null;
    target.rlTeamAddress = null;
    target.etTeamDesc = null;
    target.tvCreateTeam = null;
    target.tvAddMember = null;
    target.tvAuthedType = null;
    target.tvNotAuthType = null;
    target.llMemberLayout = null;
    target.tvAllMemberNumber = null;
    target.tvTeamStatus = null;
    target.rlStatus = null;

    // The listeners are anonymous classes that capture the activity, so they are removed to stop
    // the views from still reaching it after unbind.
    ivUpdateTeamCoverView.setOnClickListener(null);
    ivUpdateTeamCoverView = null;
    rlTeamAddressView.setOnClickListener(null);
    rlTeamAddressView = null;
    tvCreateTeamView.setOnClickListener(null);
    tvCreateTeamView = null;
    tvAddMemberView.setOnClickListener(null);
    tvAddMemberView = null;
    tvAuthedTypeView.setOnClickListener(null);
    tvAuthedTypeView = null;
    tvNotAuthTypeView.setOnClickListener(null);
    tvNotAuthTypeView = null;
    tvTeamStatusView.setOnClickListener(null);
    tvTeamStatusView = null;
  }
}
