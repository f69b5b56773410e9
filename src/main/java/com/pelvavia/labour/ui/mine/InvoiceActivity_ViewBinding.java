/*
 * Connects InvoiceActivity's annotated fields to the views in its layout, routes clicks on the
 * next card to its onClick, and undoes both on unbind. The one-argument constructor searches from
 * the window's decor view, and the two-argument one does the lookups, each of which fails if an id
 * is missing or has the wrong type.
 */
package com.pelvavia.labour.ui.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelvavia.labour.R;

public class InvoiceActivity_ViewBinding implements Unbinder {
  private InvoiceActivity target;

  /**
   * Kept so unbind can remove the click listener after the target's cvNext field has been cleared.
   */
  private View cvNextView;

  public InvoiceActivity_ViewBinding(InvoiceActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public InvoiceActivity_ViewBinding(final InvoiceActivity target, View source) {
    this.target = target;

    View view;
    target.swipeLayout = Utils.findRequiredViewAsType(source, R.id.swipe_layout, "field 'swipeLayout'", SwipeRefreshLayout.class);
    target.tvAccountCount = Utils.findRequiredViewAsType(source, R.id.tv_account_count, "field 'tvAccountCount'", TextView.class);
    target.tvAccountAmt = Utils.findRequiredViewAsType(source, R.id.tv_account_amt, "field 'tvAccountAmt'", TextView.class);
    // cv_next is looked up once and serves both as the cvNext field and as the click source.
    view = Utils.findRequiredView(source, R.id.cv_next, "field 'cvNext' and method 'onClick'");
    target.cvNext = Utils.castView(view, R.id.cv_next, "field 'cvNext'", CardView.class);
    cvNextView = view;
    // The debouncing listener filters rapid repeat clicks before forwarding to target.onClick,
    // which checks the view id itself.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.llBottomLayout = Utils.findRequiredViewAsType(source, R.id.ll_bottom_layout, "field 'llBottomLayout'", LinearLayout.class);
    target.ivRemind = Utils.findRequiredViewAsType(source, R.id.iv_remind, "field 'ivRemind'", ImageView.class);
    target.tvRemind = Utils.findRequiredViewAsType(source, R.id.tv_remind, "field 'tvRemind'", TextView.class);
    target.rlNoMoreDate = Utils.findRequiredViewAsType(source, R.id.rl_no_more_date, "field 'rlNoMoreDate'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    InvoiceActivity target = this.target;
    // unbind may run only once; a second call finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.swipeLayout = null;
    target.tvAccountCount = null;
    target.tvAccountAmt = null;
    target.cvNext = null;
    target.recyclerview = null;
    target.llBottomLayout = null;
    target.ivRemind = null;
    target.tvRemind = null;
    target.rlNoMoreDate = null;

    cvNextView.setOnClickListener(null);
    cvNextView = null;
  }
}
