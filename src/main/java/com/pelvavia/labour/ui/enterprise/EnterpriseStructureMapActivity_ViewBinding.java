/*
 * Binds the views of EnterpriseStructureMapActivity's layout to its fields and sends clicks on
 * four LinearLayouts to its onClick method. The two-argument constructor looks up every view under
 * a given root. The one-argument form passes the activity window's decor view as that root. Each
 * clickable view is also kept in a view7f... field so unbind can remove its listener later. unbind
 * may run only once: a second call throws IllegalStateException because target is already null.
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

public class EnterpriseStructureMapActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled here; unbind sets it to null, and that null is how a repeated
   * unbind is detected.
   */
  private EnterpriseStructureMapActivity target;

  /**
   * Holds the ll_enterprise_num view so unbind can clear its click listener; the next three fields
   * do the same for ll_project_num, ll_project_add and ll_project_create.
   */
  private View view7f09027a;

  private View view7f0902b3;

  private View view7f0902ae;

  private View view7f0902b0;

  public EnterpriseStructureMapActivity_ViewBinding(EnterpriseStructureMapActivity target) {
    // Using the decor view as the lookup root lets any id in the activity's window be found.
    this(target, target.getWindow().getDecorView());
  }

  public EnterpriseStructureMapActivity_ViewBinding(final EnterpriseStructureMapActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view is not of the given class; the
    // quoted text names the field in that error.
    target.ivEnterpriseCover = Utils.findRequiredViewAsType(source, R.id.iv_enterprise_cover, "field 'ivEnterpriseCover'", ImageView.class);
    target.tvEnterpriseName = Utils.findRequiredViewAsType(source, R.id.tv_enterprise_name, "field 'tvEnterpriseName'", TextView.class);
    target.tvEnterpriseCreater = Utils.findRequiredViewAsType(source, R.id.tv_enterprise_creater, "field 'tvEnterpriseCreater'", TextView.class);
    target.tvEnterpriseTime = Utils.findRequiredViewAsType(source, R.id.tv_enterprise_time, "field 'tvEnterpriseTime'", TextView.class);
    target.tvEnterpriseNumber = Utils.findRequiredViewAsType(source, R.id.tv_enterprise_number, "field 'tvEnterpriseNumber'", TextView.class);
    // A clickable view is looked up once and serves both the field and the listener, so the
    // message names both uses.
    view = Utils.findRequiredView(source, R.id.ll_enterprise_num, "field 'llEnterpriseNum' and method 'onClick'");
    target.llEnterpriseNum = Utils.castView(view, R.id.ll_enterprise_num, "field 'llEnterpriseNum'", LinearLayout.class);
    view7f09027a = view;
    // Clicks reach doClick, which forwards them to target.onClick; all four views share that one
    // onClick, so the activity must tell them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvProjectNumber = Utils.findRequiredViewAsType(source, R.id.tv_project_number, "field 'tvProjectNumber'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_project_num, "field 'llProjectNum' and method 'onClick'");
    target.llProjectNum = Utils.castView(view, R.id.ll_project_num, "field 'llProjectNum'", LinearLayout.class);
    view7f0902b3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_project_add, "field 'llProjectAdd' and method 'onClick'");
    target.llProjectAdd = Utils.castView(view, R.id.ll_project_add, "field 'llProjectAdd'", LinearLayout.class);
    view7f0902ae = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_project_create, "field 'llProjectCreate' and method 'onClick'");
    target.llProjectCreate = Utils.castView(view, R.id.ll_project_create, "field 'llProjectCreate'", LinearLayout.class);
    view7f0902b0 = view;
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
    EnterpriseStructureMapActivity target = this.target;
    // Copying target into a local lets its fields be cleared after this.target is nulled, and the
    // null check makes a second unbind fail at once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivEnterpriseCover = null;
    target.tvEnterpriseName = null;
    target.tvEnterpriseCreater = null;
    target.tvEnterpriseTime = null;
    target.tvEnterpriseNumber = null;
    target.llEnterpriseNum = null;
    target.tvProjectNumber = null;
    target.llProjectNum = null;
    target.llProjectAdd = null;
    target.llProjectCreate = null;
    target.framelayout = null;

    // Removing the listeners drops the anonymous listeners, which hold the captured target
    // activity, from these views.
    view7f09027a.setOnClickListener(null);
    view7f09027a = null;
    view7f0902b3.setOnClickListener(null);
    view7f0902b3 = null;
    view7f0902ae.setOnClickListener(null);
    view7f0902ae = null;
    view7f0902b0.setOnClickListener(null);
    view7f0902b0 = null;
  }
}
