/*
 * Connects BaseEnrollEditActivity's annotated fields and click handler to the views under a given
 * root view. The constructor looks up every required view by id and assigns it to the activity's
 * fields. Four of those views also get a debouncing click listener that forwards to
 * target.onClick, and they are kept here so unbind can detach those listeners. unbind clears the
 * activity's view fields and listeners and may run only once; a second call throws
 * IllegalStateException.
 */
package com.pelvavia.labour.ui.mall;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelvavia.labour.R;

public class BaseEnrollEditActivity_ViewBinding implements Unbinder {
  /**
   * Becomes null after unbind, and unbind uses that null to detect a repeated call.
   */
  private BaseEnrollEditActivity target;

  private View rlChangeProTypeView;

  private View tvSubmitView;

  private View tvEnrollRuleView;

  /**
   * ll_call_leave has no field on the activity, so this is the only reference kept to that view,
   * and unbind needs it to remove the listener.
   */
  private View llCallLeaveView;

  public BaseEnrollEditActivity_ViewBinding(BaseEnrollEditActivity target) {
    // Uses the window's decor view as the search root, so every id must be present in the
    // activity's content.
    this(target, target.getWindow().getDecorView());
  }

  public BaseEnrollEditActivity_ViewBinding(final BaseEnrollEditActivity target, View source) {
    this.target = target;

    target.llInputContain = Utils.findRequiredViewAsType(source, R.id.ll_input_contain, "field 'llInputContain'", LinearLayout.class);
    target.tvProductType = Utils.findRequiredViewAsType(source, R.id.tv_product_type, "field 'tvProductType'", TextView.class);
    View view;
    // The description string names the field and method in ButterKnife's error message if the view
    // is missing or has the wrong type.
    view = Utils.findRequiredView(source, R.id.rl_change_pro_type, "field 'rlChangeProType' and method 'onClick'");
    target.rlChangeProType = Utils.castView(view, R.id.rl_change_pro_type, "field 'rlChangeProType'", RelativeLayout.class);
    rlChangeProTypeView = view;
    // DebouncingOnClickListener ignores a click that arrives right after another one, so a quick
    // double tap reaches onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onClick'");
    target.tvSubmit = Utils.castView(view, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    tvSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvSupTitle = Utils.findRequiredViewAsType(source, R.id.tv_sup_title, "field 'tvSupTitle'", TextView.class);
    target.ivChooseType = Utils.findRequiredViewAsType(source, R.id.iv_choose_type, "field 'ivChooseType'", ImageView.class);
    target.ivFlowAgent = Utils.findRequiredViewAsType(source, R.id.iv_flow_agent, "field 'ivFlowAgent'", ImageView.class);
    target.ivFlowExam = Utils.findRequiredViewAsType(source, R.id.iv_flow_exam, "field 'ivFlowExam'", ImageView.class);
    target.ivFlowEnroll = Utils.findRequiredViewAsType(source, R.id.iv_flow_enroll, "field 'ivFlowEnroll'", ImageView.class);
    target.tvFlowAgent = Utils.findRequiredViewAsType(source, R.id.tv_flow_agent, "field 'tvFlowAgent'", TextView.class);
    target.tvFlowExam = Utils.findRequiredViewAsType(source, R.id.tv_flow_exam, "field 'tvFlowExam'", TextView.class);
    target.tvFlowEnroll = Utils.findRequiredViewAsType(source, R.id.tv_flow_enroll, "field 'tvFlowEnroll'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_enroll_rule, "field 'tvEnrollRule' and method 'onClick'");
    target.tvEnrollRule = Utils.castView(view, R.id.tv_enroll_rule, "field 'tvEnrollRule'", TextView.class);
    tvEnrollRuleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Looked up only for its click handler; there is no activity field to assign.
    view = Utils.findRequiredView(source, R.id.ll_call_leave, "method 'onClick'");
    llCallLeaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    BaseEnrollEditActivity target = this.target;
    // Because target is cleared below, a second unbind call always reaches this throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llInputContain = null;
    target.tvProductType = null;
    target.rlChangeProType = null;
    target.tvSubmit = null;
    target.tvSupTitle = null;
    target.ivChooseType = null;
    target.ivFlowAgent = null;
    target.ivFlowExam = null;
    target.ivFlowEnroll = null;
    target.tvFlowAgent = null;
    target.tvFlowExam = null;
    target.tvFlowEnroll = null;
    target.tvEnrollRule = null;

    // Removing the listeners stops the views from keeping the activity reachable through the
    // captured target.
    rlChangeProTypeView.setOnClickListener(null);
    rlChangeProTypeView = null;
    tvSubmitView.setOnClickListener(null);
    tvSubmitView = null;
    tvEnrollRuleView.setOnClickListener(null);
    tvEnrollRuleView = null;
    llCallLeaveView.setOnClickListener(null);
    llCallLeaveView = null;
  }
}
