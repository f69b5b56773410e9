/*
 * Connects the views of a ProjectCreateAndJoinActivity layout to the activity's fields and routes
 * clicks on six of them to its onViewClicked. The constructor looks up each view id under a root
 * view and stores it on the target; for the clickable ones it also keeps the view in a private
 * field so unbind can later remove the listener. unbind nulls all those fields and listeners once,
 * and a second call throws.
 */
package com.pelvavia.labour.ui.subject;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelvavia.labour.R;
import com.pelvavia.labour.component.NoScrollRecyclerView;

/**
 * Keeps the target so unbind can detect a repeat call; the six View fields exist only so their
 * click listeners can be cleared.
 */
public class ProjectCreateAndJoinActivity_ViewBinding implements Unbinder {
  private ProjectCreateAndJoinActivity target;

  private View tvProView;

  private View tvChildProView;

  private View rlChooseEnterpriseView;

  private View etChooseProjectNameView;

  private View llChooseProjectView;

  private View tvCreateView;

  @UiThread
  public ProjectCreateAndJoinActivity_ViewBinding(ProjectCreateAndJoinActivity target) {
    // Uses the activity's window decor view as the root, so ids are searched across the whole
    // window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ProjectCreateAndJoinActivity_ViewBinding(final ProjectCreateAndJoinActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent under source, using this text to name the
    // field and method in the message.
    view = Utils.findRequiredView(source, R.id.tv_pro, "field 'tvPro' and method 'onViewClicked'");
    // castView throws when the found view is not a TextView.
    target.tvPro = Utils.castView(view, R.id.tv_pro, "field 'tvPro'", TextView.class);
    tvProView = view;
    // The debouncing listener drops a repeat click that arrives before it re-enables, so a quick
    // double tap reaches onViewClicked once; every clickable view shares that one handler, which
    // tells them apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_child_pro, "field 'tvChildPro' and method 'onViewClicked'");
    target.tvChildPro = Utils.castView(view, R.id.tv_child_pro, "field 'tvChildPro'", TextView.class);
    tvChildProView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without a click handler are found and cast in one step and get no saved View field.
    target.rlWorkerHours = Utils.findRequiredViewAsType(source, R.id.rl_worker_hours, "field 'rlWorkerHours'", RelativeLayout.class);
    target.etChooseEnterpriseName = Utils.findRequiredViewAsType(source, R.id.et_choose_enterprise_name, "field 'etChooseEnterpriseName'", EditText.class);
    target.tvEnterpriseName = Utils.findRequiredViewAsType(source, R.id.tv_enterprise_name, "field 'tvEnterpriseName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_choose_enterprise, "field 'rlChooseEnterprise' and method 'onViewClicked'");
    target.rlChooseEnterprise = Utils.castView(view, R.id.rl_choose_enterprise, "field 'rlChooseEnterprise'", RelativeLayout.class);
    rlChooseEnterpriseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.et_choose_project_name, "field 'etChooseProjectName' and method 'onViewClicked'");
    target.etChooseProjectName = Utils.castView(view, R.id.et_choose_project_name, "field 'etChooseProjectName'", TextView.class);
    etChooseProjectNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivChildRight = Utils.findRequiredViewAsType(source, R.id.iv_child_right, "field 'ivChildRight'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_choose_project, "field 'llChooseProject' and method 'onViewClicked'");
    target.llChooseProject = Utils.castView(view, R.id.ll_choose_project, "field 'llChooseProject'", LinearLayout.class);
    llChooseProjectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etProjectName = Utils.findRequiredViewAsType(source, R.id.et_project_name, "field 'etProjectName'", EditText.class);
    target.etGroupName = Utils.findRequiredViewAsType(source, R.id.et_group_name, "field 'etGroupName'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_create, "field 'tvCreate' and method 'onViewClicked'");
    target.tvCreate = Utils.castView(view, R.id.tv_create, "field 'tvCreate'", TextView.class);
    tvCreateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvProjectTitle = Utils.findRequiredViewAsType(source, R.id.tv_project_title, "field 'tvProjectTitle'", TextView.class);
    target.swBtn = Utils.findRequiredViewAsType(source, R.id.sw_btn, "field 'swBtn'", Switch.class);
    target.swAgreementBtn = Utils.findRequiredViewAsType(source, R.id.sw_agreement_btn, "field 'swAgreementBtn'", Switch.class);
    // The field type is the project's NoScrollRecyclerView, so the layout must use that class for
    // this id or the cast fails.
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", NoScrollRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reading target into a local and nulling the field first makes a second unbind fail fast with
    // IllegalStateException.
    ProjectCreateAndJoinActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the activity's fields drops its references to the views.
    target.tvPro = null;
    target.tvChildPro = null;
    target.rlWorkerHours = null;
    target.etChooseEnterpriseName = null;
    target.tvEnterpriseName = null;
    target.rlChooseEnterprise = null;
    target.etChooseProjectName = null;
    target.ivChildRight = null;
    target.llChooseProject = null;
    target.etProjectName = null;
    target.etGroupName = null;
    target.tvCreate = null;
    target.tvProjectTitle = null;
    target.swBtn = null;
    target.swAgreementBtn = null;
    target.recyclerview = null;

    // Removing each listener breaks the link from the view to the anonymous listener, which holds
    // target; without it the views would keep the activity reachable.
    tvProView.setOnClickListener(null);
    tvProView = null;
    tvChildProView.setOnClickListener(null);
    tvChildProView = null;
    rlChooseEnterpriseView.setOnClickListener(null);
    rlChooseEnterpriseView = null;
    etChooseProjectNameView.setOnClickListener(null);
    etChooseProjectNameView = null;
    llChooseProjectView.setOnClickListener(null);
    llChooseProjectView = null;
    tvCreateView.setOnClickListener(null);
    tvCreateView = null;
  }
}
