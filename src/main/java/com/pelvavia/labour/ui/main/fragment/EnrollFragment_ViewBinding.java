/*
 * Binds EnrollFragment's annotated fields to views in its inflated layout and sends clicks on
 * three of those views to its onClick. The constructor looks up each view by id in source and
 * assigns it to the matching field. It keeps the three clickable views so that unbind can detach
 * their listeners later. unbind nulls every field and listener, and it may run only once.
 */
package com.pelvavia.labour.ui.main.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.pelvavia.labour.R;
import com.pelvavia.labour.component.RoundImageView;

public class EnrollFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which marks the bindings as cleared.
   */
  private EnrollFragment target;

  /**
   * Kept only so unbind can remove this view's click listener.
   */
  private View cvJoinUsClickView;

  private View cvMoreClickView;

  private View tvMoreSupClickView;

  public EnrollFragment_ViewBinding(final EnrollFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from source or the view has another type;
    // the quoted text names the field in that error.
    target.tvJoinUs = Utils.findRequiredViewAsType(source, R.id.tv_join_us, "field 'tvJoinUs'", TextView.class);
    View view;
    // Looked up first and cast afterwards because the same view needs both a field assignment and
    // a click listener.
    view = Utils.findRequiredView(source, R.id.cv_join_us, "field 'cvJoinUs' and method 'onClick'");
    target.cvJoinUs = Utils.castView(view, R.id.cv_join_us, "field 'cvJoinUs'", CardView.class);
    cvJoinUsClickView = view;
    // ButterKnife's debouncing listener filters repeated clicks before it calls doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All three listeners forward to onClick, which picks an action by view id.
        target.onClick(p0);
      }
    });
    target.cvMessage = Utils.findRequiredViewAsType(source, R.id.cv_message, "field 'cvMessage'", CardView.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.cv_more, "field 'cvMore' and method 'onClick'");
    target.cvMore = Utils.castView(view, R.id.cv_more, "field 'cvMore'", CardView.class);
    cvMoreClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.cvAdvert = Utils.findRequiredViewAsType(source, R.id.cv_advert, "field 'cvAdvert'", CardView.class);
    view = Utils.findRequiredView(source, R.id.tv_more_sup, "field 'tvMoreSup' and method 'onClick'");
    target.tvMoreSup = Utils.castView(view, R.id.tv_more_sup, "field 'tvMoreSup'", TextView.class);
    tvMoreSupClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.cvSelfSup = Utils.findRequiredViewAsType(source, R.id.cv_self_sup, "field 'cvSelfSup'", CardView.class);
    target.swipeLayout = Utils.findRequiredViewAsType(source, R.id.swipe_layout, "field 'swipeLayout'", SwipeRefreshLayout.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
    target.tvSupName = Utils.findRequiredViewAsType(source, R.id.tv_sup_name, "field 'tvSupName'", TextView.class);
    target.tvSupReadCount = Utils.findRequiredViewAsType(source, R.id.tv_sup_read_count, "field 'tvSupReadCount'", TextView.class);
    target.tvSupRecommendCount = Utils.findRequiredViewAsType(source, R.id.tv_sup_recommend_count, "field 'tvSupRecommendCount'", TextView.class);
    target.rivTitle = Utils.findRequiredViewAsType(source, R.id.riv_title, "field 'rivTitle'", RoundImageView.class);
  }

  @Override
  public void unbind() {
    EnrollFragment target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvJoinUs = null;
    target.cvJoinUs = null;
    target.cvMessage = null;
    target.recyclerview = null;
    target.cvMore = null;
    target.cvAdvert = null;
    target.tvMoreSup = null;
    target.cvSelfSup = null;
    target.swipeLayout = null;
    target.tabLayout = null;
    target.tvSupName = null;
    target.tvSupReadCount = null;
    target.tvSupRecommendCount = null;
    target.rivTitle = null;

    // Listeners are removed because each one captures target, which would keep the fragment
    // reachable through its views.
    cvJoinUsClickView.setOnClickListener(null);
    cvJoinUsClickView = null;
    cvMoreClickView.setOnClickListener(null);
    cvMoreClickView = null;
    tvMoreSupClickView.setOnClickListener(null);
    tvMoreSupClickView = null;
  }
}
