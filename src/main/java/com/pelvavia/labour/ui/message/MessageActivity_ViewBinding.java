/*
 * Links MessageActivity's annotated fields to views in a layout tree, attaches the row click
 * handlers, and undoes both on unbind. The one-argument constructor searches the activity's decor
 * view. The two-argument constructor looks up each id and throws if a view is missing or has the
 * wrong type; the quoted names appear in that error. The three row views are kept in private
 * fields so unbind can remove their listeners. Because unbind clears target first, a second call
 * throws instead of running twice.
 */
package com.pelvavia.labour.ui.message;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelvavia.labour.R;

public class MessageActivity_ViewBinding implements Unbinder {
  private MessageActivity target;

  private View rlApplyView;

  private View rlSalaryView;

  private View rlSystemView;

  public MessageActivity_ViewBinding(MessageActivity target) {
    // Searching the whole decor view means the activity's content must already be set, or every
    // required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  public MessageActivity_ViewBinding(final MessageActivity target, View source) {
    this.target = target;

    View view;
    target.tvSystemMessage = Utils.findRequiredViewAsType(source, R.id.tv_system_message, "field 'tvSystemMessage'", TextView.class);
    target.tvSalaryMessage = Utils.findRequiredViewAsType(source, R.id.tv_salary_message, "field 'tvSalaryMessage'", TextView.class);
    target.tvApplyMessage = Utils.findRequiredViewAsType(source, R.id.tv_apply_message, "field 'tvApplyMessage'", TextView.class);
    target.ivSystemPoint = Utils.findRequiredViewAsType(source, R.id.iv_system_point, "field 'ivSystemPoint'", ImageView.class);
    target.ivSalaryPoint = Utils.findRequiredViewAsType(source, R.id.iv_salary_point, "field 'ivSalaryPoint'", ImageView.class);
    target.ivJoinPoint = Utils.findRequiredViewAsType(source, R.id.iv_join_point, "field 'ivJoinPoint'", ImageView.class);
    // A plain lookup, not a typed one, is used here because the same view is then cast for the
    // field and also receives the click listener.
    view = Utils.findRequiredView(source, R.id.rl_apply, "field 'rlApply' and method 'onViewClicked'");
    target.rlApply = Utils.castView(view, R.id.rl_apply, "field 'rlApply'", RelativeLayout.class);
    rlApplyView = view;
    // ButterKnife's debouncing listener drops repeat clicks that arrive before the earlier one has
    // been handled, so a double tap opens the target screen only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_salary, "field 'rlSalary' and method 'onViewClicked'");
    target.rlSalary = Utils.castView(view, R.id.rl_salary, "field 'rlSalary'", RelativeLayout.class);
    rlSalaryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_system, "field 'rlSystem' and method 'onViewClicked'");
    target.rlSystem = Utils.castView(view, R.id.rl_system, "field 'rlSystem'", RelativeLayout.class);
    rlSystemView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MessageActivity target = this.target;
    // Reading target into a local and nulling the field before clearing makes the binding
    // single-use: a second unbind fails fast.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSystemMessage = null;
    target.tvSalaryMessage = null;
    target.tvApplyMessage = null;
    target.ivSystemPoint = null;
    target.ivSalaryPoint = null;
    target.ivJoinPoint = null;
    target.rlApply = null;
    target.rlSalary = null;
    target.rlSystem = null;

    // Removing the listeners drops the anonymous classes that hold target, so the views no longer
    // keep the activity reachable after unbind.
    rlApplyView.setOnClickListener(null);
    rlApplyView = null;
    rlSalaryView.setOnClickListener(null);
    rlSalaryView = null;
    rlSystemView.setOnClickListener(null);
    rlSystemView = null;
  }
}
