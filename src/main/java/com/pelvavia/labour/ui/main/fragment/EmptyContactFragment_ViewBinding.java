/*
 * Wires an EmptyContactFragment to its inflated layout. The constructor looks up each view by id
 * in source and stores it in the fragment's fields. Four of those views get a click handler that
 * forwards to the fragment's onClick. The constructor needs a layout that already exists, and
 * unbind may run at most once afterwards to drop those references and listeners.
 */
package com.pelvavia.labour.ui.main.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelvavia.labour.R;

public class EmptyContactFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind; a null value marks the binding as already
   * released.
   */
  private EmptyContactFragment target;

  /**
   * Each clickView field keeps a view that received a listener, so unbind can still detach it
   * after the fragment's own field for that view has been nulled.
   */
  private View clickView5;

  private View clickView6;

  private View clickView2;

  private View clickView3;

  public EmptyContactFragment_ViewBinding(final EmptyContactFragment target, View source) {
    this.target = target;

    // findRequiredView throws IllegalStateException naming the quoted field if the id is absent
    // from source, so a layout missing any of these views fails here rather than later with a null
    // field.
    target.titleBar = Utils.findRequiredView(source, R.id.title_bar, "field 'titleBar'");
    target.tvWorkTitle = Utils.findRequiredViewAsType(source, R.id.tv_work_title, "field 'tvWorkTitle'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.iv_avatar, "field 'ivAvatar' and method 'onClick'");
    // The view is fetched once as a plain View and then cast, because the same reference serves
    // both the typed field and the listener below; a wrong widget type throws with the quoted
    // field name.
    target.ivAvatar = Utils.castView(view, R.id.iv_avatar, "field 'ivAvatar'", ImageView.class);
    clickView5 = view;
    // The debouncing listener ignores further clicks on any debounced view until its re-enable
    // step runs on the main thread, so a quick double tap reaches onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_message, "field 'ivMessage' and method 'onClick'");
    target.ivMessage = Utils.castView(view, R.id.iv_message, "field 'ivMessage'", ImageView.class);
    clickView6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvUnreadCount = Utils.findRequiredViewAsType(source, R.id.tv_unread_count, "field 'tvUnreadCount'", TextView.class);
    target.llTitleBg = Utils.findRequiredViewAsType(source, R.id.ll_title_bg, "field 'llTitleBg'", LinearLayout.class);
    target.tvJoin = Utils.findRequiredViewAsType(source, R.id.tv_join, "field 'tvJoin'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_join, "field 'rlJoin' and method 'onClick'");
    target.rlJoin = Utils.castView(view, R.id.rl_join, "field 'rlJoin'", RelativeLayout.class);
    clickView2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.cvJoin = Utils.findRequiredViewAsType(source, R.id.cv_join, "field 'cvJoin'", CardView.class);
    target.tvCreate = Utils.findRequiredViewAsType(source, R.id.tv_create, "field 'tvCreate'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_create, "field 'rlCreate' and method 'onClick'");
    target.rlCreate = Utils.castView(view, R.id.rl_create, "field 'rlCreate'", RelativeLayout.class);
    clickView3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.cvCreate = Utils.findRequiredViewAsType(source, R.id.cv_create, "field 'cvCreate'", CardView.class);
  }

  @Override
  public void unbind() {
    EmptyContactFragment target = this.target;
    // A second unbind finds target already null and throws here, before touching any released
    // view.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.tvWorkTitle = null;
    target.ivAvatar = null;
    target.ivMessage = null;
    target.tvUnreadCount = null;
    target.llTitleBg = null;
    target.tvJoin = null;
    target.rlJoin = null;
    target.cvJoin = null;
    target.tvCreate = null;
    target.rlCreate = null;
    target.cvCreate = null;

    // Listeners are removed because each anonymous listener holds the fragment through target,
    // which would otherwise keep the fragment reachable from the views.
    clickView5.setOnClickListener(null);
    clickView5 = null;
    clickView6.setOnClickListener(null);
    clickView6 = null;
    clickView2.setOnClickListener(null);
    clickView2 = null;
    clickView3.setOnClickListener(null);
    clickView3 = null;
  }
}
