/*
 * Binds EnterpriseProjectManagerActivity's view fields to a layout through ButterKnife and
 * connects the create-project row to the activity's onClick. The constructor looks up each
 * required view by id and fails, quoting the field name, if a view is missing or has the wrong
 * type. unbind clears the fields and the listener, and it may be called only once.
 */
package com.pelvavia.labour.ui.enterprise;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelvavia.labour.R;

public class EnterpriseProjectManagerActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound. It is set to null by unbind, which is how a repeated unbind is detected.
   */
  private EnterpriseProjectManagerActivity target;

  /**
   * Holds the clickable row apart from the activity field, so unbind can still reach it after the
   * fields are cleared.
   */
  private View llProjectCreateView;

  public EnterpriseProjectManagerActivity_ViewBinding(EnterpriseProjectManagerActivity target) {
    // With no explicit source, the activity's decor view is searched, so the content layout must
    // already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public EnterpriseProjectManagerActivity_ViewBinding(final EnterpriseProjectManagerActivity target,
      View source) {
    this.target = target;

    target.ivEnterpriseCover = Utils.findRequiredViewAsType(source, R.id.iv_enterprise_cover, "field 'ivEnterpriseCover'", ImageView.class);
    target.tvEnterpriseName = Utils.findRequiredViewAsType(source, R.id.tv_enterprise_name, "field 'tvEnterpriseName'", TextView.class);
    target.tvEnterpriseCreater = Utils.findRequiredViewAsType(source, R.id.tv_enterprise_creater, "field 'tvEnterpriseCreater'", TextView.class);
    target.tvEnterpriseTime = Utils.findRequiredViewAsType(source, R.id.tv_enterprise_time, "field 'tvEnterpriseTime'", TextView.class);
    target.tvProjectNumber = Utils.findRequiredViewAsType(source, R.id.tv_project_number, "field 'tvProjectNumber'", TextView.class);
    target.llProjectNum = Utils.findRequiredViewAsType(source, R.id.ll_project_num, "field 'llProjectNum'", LinearLayout.class);
    target.tvEnterpriseNumber = Utils.findRequiredViewAsType(source, R.id.tv_enterprise_number, "field 'tvEnterpriseNumber'", TextView.class);
    target.llEnterpriseNum = Utils.findRequiredViewAsType(source, R.id.ll_enterprise_num, "field 'llEnterpriseNum'", LinearLayout.class);
    target.tvProEndNumber = Utils.findRequiredViewAsType(source, R.id.tv_pro_end_number, "field 'tvProEndNumber'", TextView.class);
    target.llProjectAdd = Utils.findRequiredViewAsType(source, R.id.ll_project_add, "field 'llProjectAdd'", LinearLayout.class);
    // Fetched untyped first because this one view serves both the field and the click binding. It
    // is cast to LinearLayout only for the field.
    View view = Utils.findRequiredView(source, R.id.ll_project_create, "field 'llProjectCreate' and method 'onClick'");
    target.llProjectCreate = Utils.castView(view, R.id.ll_project_create, "field 'llProjectCreate'", LinearLayout.class);
    llProjectCreateView = view;
    // DebouncingOnClickListener ignores a click that arrives right after one it has just handled,
    // so a quick double tap does not open project creation twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.framelayout = Utils.findRequiredViewAsType(source, R.id.framelayout, "field 'framelayout'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    EnterpriseProjectManagerActivity target = this.target;
    // A second unbind throws instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivEnterpriseCover = null;
    target.tvEnterpriseName = null;
    target.tvEnterpriseCreater = null;
    target.tvEnterpriseTime = null;
    target.tvProjectNumber = null;
    target.llProjectNum = null;
    target.tvEnterpriseNumber = null;
    target.llEnterpriseNum = null;
    target.tvProEndNumber = null;
    target.llProjectAdd = null;
    target.llProjectCreate = null;
    target.framelayout = null;

    // Detaching the listener drops the anonymous class's reference to the activity.
    llProjectCreateView.setOnClickListener(null);
    llProjectCreateView = null;
  }
}
