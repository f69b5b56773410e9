/*
 * Attaches the views of ChildProjectCreateActivity's layout to its fields, routes clicks on three
 * of them to the activity's onViewClicked, and undoes all of it on unbind. The constructor finds
 * each view by id under a root view and assigns it to the matching target field. For the three
 * clickable views it also keeps the view in a private field and sets a debouncing listener. unbind
 * depends on those private fields to detach the listeners, so it must run after construction and
 * only once.
 */
package com.pelvavia.labour.ui.subject;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelvavia.labour.R;
import com.pelvavia.labour.component.NoScrollRecyclerView;

public class ChildProjectCreateActivity_ViewBinding implements Unbinder {
  private ChildProjectCreateActivity target;

  /**
   * Kept only so unbind can remove the click listener; createView and startTimeView serve the same
   * purpose.
   */
  private View projectChooseView;

  private View createView;

  private View startTimeView;

  /**
   * Uses the window's decor view as the lookup root, so the activity's content view must already
   * be set or every required lookup fails.
   */
  public ChildProjectCreateActivity_ViewBinding(ChildProjectCreateActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ChildProjectCreateActivity_ViewBinding(final ChildProjectCreateActivity target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing under source or the view is not of the
    // given class. A layout change that drops or retypes one of these views therefore fails here,
    // at bind time.
    target.etChooseEnterpriseName = Utils.findRequiredViewAsType(source, R.id.et_choose_enterprise_name, "field 'etChooseEnterpriseName'", TextView.class);
    target.rlChooseEnterprise = Utils.findRequiredViewAsType(source, R.id.rl_choose_enterprise, "field 'rlChooseEnterprise'", RelativeLayout.class);
    target.etChooseProjectName = Utils.findRequiredViewAsType(source, R.id.et_choose_project_name, "field 'etChooseProjectName'", EditText.class);
    View view = Utils.findRequiredView(source, R.id.tv_project_choose, "field 'tvProjectChoose' and method 'onViewClicked'");
    target.tvProjectChoose = Utils.castView(view, R.id.tv_project_choose, "field 'tvProjectChoose'", TextView.class);
    projectChooseView = view;
    // The debouncing listener ignores clicks that arrive before the previous one has been handled,
    // so a fast double tap produces one onViewClicked call. All three views share that method and
    // pass themselves as p0.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", NoScrollRecyclerView.class);
    target.swAgreementBtn = Utils.findRequiredViewAsType(source, R.id.sw_agreement_btn, "field 'swAgreementBtn'", Switch.class);
    target.swBtn = Utils.findRequiredViewAsType(source, R.id.sw_btn, "field 'swBtn'", Switch.class);
    view = Utils.findRequiredView(source, R.id.tv_create, "field 'tvCreate' and method 'onViewClicked'");
    target.tvCreate = Utils.castView(view, R.id.tv_create, "field 'tvCreate'", TextView.class);
    createView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etParentProjectName = Utils.findRequiredViewAsType(source, R.id.et_parent_project_name, "field 'etParentProjectName'", TextView.class);
    target.rlChooseProject = Utils.findRequiredViewAsType(source, R.id.rl_choose_project, "field 'rlChooseProject'", RelativeLayout.class);
    target.swRisk = Utils.findRequiredViewAsType(source, R.id.sw_risk, "field 'swRisk'", Switch.class);
    view = Utils.findRequiredView(source, R.id.tv_start_time, "field 'tvStartTime' and method 'onViewClicked'");
    target.tvStartTime = Utils.castView(view, R.id.tv_start_time, "field 'tvStartTime'", TextView.class);
    startTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ChildProjectCreateActivity target = this.target;
    // A second unbind throws here, because target is set to null before the fields are cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etChooseEnterpriseName = null;
    target.rlChooseEnterprise = null;
    target.etChooseProjectName = null;
    target.tvProjectChoose = null;
    target.recyclerview = null;
    target.swAgreementBtn = null;
    target.swBtn = null;
    target.tvCreate = null;
    target.etParentProjectName = null;
    target.rlChooseProject = null;
    target.swRisk = null;
    target.tvStartTime = null;

    // Removing the listeners drops the anonymous listeners' reference to the target activity,
    // which the views would otherwise keep reachable.
    projectChooseView.setOnClickListener(null);
    projectChooseView = null;
    createView.setOnClickListener(null);
    createView = null;
    startTimeView.setOnClickListener(null);
    startTimeView = null;
  }
}
