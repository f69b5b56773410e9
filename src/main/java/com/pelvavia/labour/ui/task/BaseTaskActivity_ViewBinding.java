/*
 * Wires the views that BaseTaskActivity expects into its fields and routes clicks on both tab
 * views to onViewClicked; unbind undoes all of it. Every lookup is required, so a layout missing
 * any of the four ids fails during construction. The two clickable views are kept in fields so
 * their listeners can be cleared later.
 */
package com.pelvavia.labour.ui.task;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelvavia.labour.R;

public class BaseTaskActivity_ViewBinding implements Unbinder {
  private BaseTaskActivity target;

  private View view7f090596;

  private View view7f090679;

  /**
   * Looks up views from the window's decor view, so the activity's content must already be set.
   */
  public BaseTaskActivity_ViewBinding(BaseTaskActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BaseTaskActivity_ViewBinding(final BaseTaskActivity target, View source) {
    this.target = target;

    View view;
    target.tvProjectName = Utils.findRequiredViewAsType(source, R.id.tv_project_name, "field 'tvProjectName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_left_bar, "field 'tvLeftBar' and method 'onViewClicked'");
    target.tvLeftBar = Utils.castView(view, R.id.tv_left_bar, "field 'tvLeftBar'", TextView.class);
    view7f090596 = view;
    // ButterKnife's debouncing listener ignores a click that follows another in quick succession,
    // across both tabs, before it calls onViewClicked with the clicked view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_right_bar, "field 'tvRightBar' and method 'onViewClicked'");
    target.tvRightBar = Utils.castView(view, R.id.tv_right_bar, "field 'tvRightBar'", TextView.class);
    view7f090679 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.framelayout = Utils.findRequiredViewAsType(source, R.id.framelayout, "field 'framelayout'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    BaseTaskActivity target = this.target;
    // A second unbind throws, because target is nulled on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvProjectName = null;
    target.tvLeftBar = null;
    target.tvRightBar = null;
    target.framelayout = null;

    // Listeners are cleared so the views no longer call back into the released activity.
    view7f090596.setOnClickListener(null);
    view7f090596 = null;
    view7f090679.setOnClickListener(null);
    view7f090679 = null;
  }
}
