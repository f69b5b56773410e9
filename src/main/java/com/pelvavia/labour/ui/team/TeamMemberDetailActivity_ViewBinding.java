/*
 * Connects TeamMemberDetailActivity's seventeen view fields to its layout and routes clicks on
 * four of them into the activity's onClick(View). The constructor finds each view by id and
 * assigns it to the activity. The four clickable views are also kept in this object with a
 * debounced listener attached, and they match the ids in the activity's @OnClick list. unbind()
 * reverses all of this once, nulling the activity's fields and removing the four listeners; a
 * second call throws.
 */
package com.pelvavia.labour.ui.team;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelvavia.labour.R;

public class TeamMemberDetailActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity. It is nulled by unbind(), and that null is also how a repeated unbind() is
   * detected.
   */
  private TeamMemberDetailActivity target;

  /**
   * This and the next three View fields hold the clickable views, so their listeners can be
   * removed after the activity's fields are cleared.
   */
  private View tvGoToAuthView;

  private View tvCallView;

  private View tvReverseView;

  private View tvRemoveView;

  public TeamMemberDetailActivity_ViewBinding(TeamMemberDetailActivity target) {
    // Searches from the window's decor view, so the activity's content view must already be set or
    // the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  public TeamMemberDetailActivity_ViewBinding(final TeamMemberDetailActivity target, View source) {
    this.target = target;

    // Each required lookup throws if the id is missing or the view is of another class, and the
    // quoted field name appears in that error.
    target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'ivAvatar'", ImageView.class);
    target.tvTeamMemberName = Utils.findRequiredViewAsType(source, R.id.tv_team_member_name, "field 'tvTeamMemberName'", TextView.class);
    target.tvTeamMemberStatus = Utils.findRequiredViewAsType(source, R.id.tv_team_member_status, "field 'tvTeamMemberStatus'", TextView.class);
    View view;
    // Fetched untyped first so the same view can be cast into the activity field and also kept
    // here for unbind().
    view = Utils.findRequiredView(source, R.id.tv_go_to_auth, "field 'tvGoToAuth' and method 'onClick'");
    target.tvGoToAuth = Utils.castView(view, R.id.tv_go_to_auth, "field 'tvGoToAuth'", TextView.class);
    tvGoToAuthView = view;
    // Quick repeat clicks are dropped by DebouncingOnClickListener. Surviving clicks reach
    // onClick(View) with the clicked view, which the activity switches on by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvTeamMemberPhone = Utils.findRequiredViewAsType(source, R.id.tv_team_member_phone, "field 'tvTeamMemberPhone'", TextView.class);
    target.tvIdCardNum = Utils.findRequiredViewAsType(source, R.id.tv_id_card_num, "field 'tvIdCardNum'", TextView.class);
    target.tvSkill = Utils.findRequiredViewAsType(source, R.id.tv_skill, "field 'tvSkill'", TextView.class);
    target.tvJoinTime = Utils.findRequiredViewAsType(source, R.id.tv_join_time, "field 'tvJoinTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_call, "field 'tvCall' and method 'onClick'");
    target.tvCall = Utils.castView(view, R.id.tv_call, "field 'tvCall'", TextView.class);
    tvCallView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ivSalarySaveIcon = Utils.findRequiredViewAsType(source, R.id.iv_salary_save_icon, "field 'ivSalarySaveIcon'", ImageView.class);
    target.tvSaveTimeSalary = Utils.findRequiredViewAsType(source, R.id.tv_save_time_salary, "field 'tvSaveTimeSalary'", TextView.class);
    target.tvSaveAddWorkSalary = Utils.findRequiredViewAsType(source, R.id.tv_save_add_work_salary, "field 'tvSaveAddWorkSalary'", TextView.class);
    target.tvSaveMeasureSalary = Utils.findRequiredViewAsType(source, R.id.tv_save_measure_salary, "field 'tvSaveMeasureSalary'", TextView.class);
    target.cvSalary = Utils.findRequiredViewAsType(source, R.id.cv_salary, "field 'cvSalary'", CardView.class);
    view = Utils.findRequiredView(source, R.id.tv_reverse, "field 'tvReverse' and method 'onClick'");
    target.tvReverse = Utils.castView(view, R.id.tv_reverse, "field 'tvReverse'", TextView.class);
    tvReverseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_remove, "field 'tvRemove' and method 'onClick'");
    target.tvRemove = Utils.castView(view, R.id.tv_remove, "field 'tvRemove'", TextView.class);
    tvRemoveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Bound last, but it is required like every other view, so a layout without it makes the
    // constructor throw.
    target.tvSaveHourSalary = Utils.findRequiredViewAsType(source, R.id.tv_save_hour_salary, "field 'tvSaveHourSalary'", TextView.class);
  }

  @Override
  public void unbind() {
    // Copies the target before clearing the field, so the null check turns a second unbind() into
    // an IllegalStateException.
    TeamMemberDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivAvatar = null;
    target.tvTeamMemberName = null;
    target.tvTeamMemberStatus = null;
    target.tvGoToAuth = null;
    target.tvTeamMemberPhone = null;
    target.tvIdCardNum = null;
    target.tvSkill = null;
    target.tvJoinTime = null;
    target.tvCall = null;
    target.ivSalarySaveIcon = null;
    target.tvSaveTimeSalary = null;
    target.tvSaveAddWorkSalary = null;
    target.tvSaveMeasureSalary = null;
    target.cvSalary = null;
    target.tvReverse = null;
    target.tvRemove = null;
    target.tvSaveHourSalary = null;

    // Removing the listeners drops the anonymous classes that capture the activity, so the views
    // no longer reach it after unbind.
    tvGoToAuthView.setOnClickListener(null);
    tvGoToAuthView = null;
    tvCallView.setOnClickListener(null);
    tvCallView = null;
    tvReverseView.setOnClickListener(null);
    tvReverseView = null;
    tvRemoveView.setOnClickListener(null);
    tvRemoveView = null;
  }
}
