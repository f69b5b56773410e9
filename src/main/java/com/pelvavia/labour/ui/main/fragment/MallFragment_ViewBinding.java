/*
 * Binds MallFragment's view fields to views found by id under the given root, and sends clicks on
 * the three "more" text views to MallFragment.onClick. The constructor does every lookup; a
 * missing id or wrong type fails there, and the description string names the field in that error.
 * unbind nulls the fields and detaches the listeners, so it must run only once per binding.
 */
package com.pelvavia.labour.ui.main.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelvavia.labour.R;
import com.pelvavia.labour.component.MyViewPagerIndicator;
import com.youth.banner.Banner;

public class MallFragment_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; unbind sets it to null to mark the binding cleared.
   */
  private MallFragment target;

  /**
   * Kept only so unbind can remove this view's click listener; the next two fields serve the same
   * role for the other two links.
   */
  private View view7f090591;

  private View view7f09064b;

  private View view7f09054a;

  public MallFragment_ViewBinding(final MallFragment target, View source) {
    this.target = target;

    // Reused for each clickable view: looked up once, cast into the target field, then given a
    // listener.
    View view;
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    target.indicatorLine = Utils.findRequiredViewAsType(source, R.id.indicator_line, "field 'indicatorLine'", MyViewPagerIndicator.class);
    target.rvVerticalView = Utils.findRequiredViewAsType(source, R.id.rv_vertical_view, "field 'rvVerticalView'", RecyclerView.class);
    target.tvLabourTitle = Utils.findRequiredViewAsType(source, R.id.tv_labour_title, "field 'tvLabourTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_labour_more, "field 'tvLabourMore' and method 'onClick'");
    target.tvLabourMore = Utils.castView(view, R.id.tv_labour_more, "field 'tvLabourMore'", TextView.class);
    view7f090591 = view;
    // The listener's doClick passes the clicked view on, and onClick's switch on its id picks the
    // category.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rvLabourView = Utils.findRequiredViewAsType(source, R.id.rv_labour_view, "field 'rvLabourView'", RecyclerView.class);
    target.tvProjectTitle = Utils.findRequiredViewAsType(source, R.id.tv_project_title, "field 'tvProjectTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_project_more, "field 'tvProjectMore' and method 'onClick'");
    target.tvProjectMore = Utils.castView(view, R.id.tv_project_more, "field 'tvProjectMore'", TextView.class);
    view7f09064b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rvProjectView = Utils.findRequiredViewAsType(source, R.id.rv_project_view, "field 'rvProjectView'", RecyclerView.class);
    target.tvEnterpriseTitle = Utils.findRequiredViewAsType(source, R.id.tv_enterprise_title, "field 'tvEnterpriseTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_enterprise_more, "field 'tvEnterpriseMore' and method 'onClick'");
    target.tvEnterpriseMore = Utils.castView(view, R.id.tv_enterprise_more, "field 'tvEnterpriseMore'", TextView.class);
    view7f09054a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rvEnterpriseView = Utils.findRequiredViewAsType(source, R.id.rv_enterprise_view, "field 'rvEnterpriseView'", RecyclerView.class);
    target.swipeLayout = Utils.findRequiredViewAsType(source, R.id.swipe_layout, "field 'swipeLayout'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    MallFragment target = this.target;
    // A second unbind fails here instead of touching fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so a repeated call hits the guard above.
    this.target = null;

    target.banner = null;
    target.indicatorLine = null;
    target.rvVerticalView = null;
    target.tvLabourTitle = null;
    target.tvLabourMore = null;
    target.rvLabourView = null;
    target.tvProjectTitle = null;
    target.tvProjectMore = null;
    target.rvProjectView = null;
    target.tvEnterpriseTitle = null;
    target.tvEnterpriseMore = null;
    target.rvEnterpriseView = null;
    target.swipeLayout = null;

    // Removing the listeners drops their anonymous classes' hold on the fragment passed to the
    // constructor.
    view7f090591.setOnClickListener(null);
    view7f090591 = null;
    view7f09064b.setOnClickListener(null);
    view7f09064b = null;
    view7f09054a.setOnClickListener(null);
    view7f09054a = null;
  }
}
