/*
 * Wires the activity's fields to views found by id in the given root and routes clicks on the
 * worker and time items to the activity's onClick. unbind reverses this by nulling the fields and
 * removing both click listeners.
 */
package com.pelvavia.labour.ui.note;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelvavia.labour.R;

public class SearchNoteReverseActivity_ViewBinding implements Unbinder {
  private SearchNoteReverseActivity target;

  /**
   * The two clickable views are kept so unbind can detach their listeners.
   */
  private View rlWorkerItemView;

  private View rlTimeItemView;

  public SearchNoteReverseActivity_ViewBinding(SearchNoteReverseActivity target) {
    // Without an explicit root, the window's decor view is searched, so the content view must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  public SearchNoteReverseActivity_ViewBinding(final SearchNoteReverseActivity target, View source) {
    this.target = target;

    target.tvProjectName = Utils.findRequiredViewAsType(source, R.id.tv_project_name, "field 'tvProjectName'", TextView.class);
    target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'ivAvatar'", ImageView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.rl_worker_item, "field 'rlWorkerItem' and method 'onClick'");
    target.rlWorkerItem = Utils.castView(view, R.id.rl_worker_item, "field 'rlWorkerItem'", RelativeLayout.class);
    rlWorkerItemView = view;
    // ButterKnife's debouncing listener drops clicks that arrive in quick succession before
    // forwarding to onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_time_item, "field 'rlTimeItem' and method 'onClick'");
    target.rlTimeItem = Utils.castView(view, R.id.rl_time_item, "field 'rlTimeItem'", RelativeLayout.class);
    rlTimeItemView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.ivRemind = Utils.findRequiredViewAsType(source, R.id.iv_remind, "field 'ivRemind'", ImageView.class);
    target.tvRemind = Utils.findRequiredViewAsType(source, R.id.tv_remind, "field 'tvRemind'", TextView.class);
    target.rlNoMoreDate = Utils.findRequiredViewAsType(source, R.id.rl_no_more_date, "field 'rlNoMoreDate'", RelativeLayout.class);
    target.tvWorkerName = Utils.findRequiredViewAsType(source, R.id.tv_worker_name, "field 'tvWorkerName'", TextView.class);
    target.tvChooseTime = Utils.findRequiredViewAsType(source, R.id.tv_choose_time, "field 'tvChooseTime'", TextView.class);
  }

  @Override
  public void unbind() {
    SearchNoteReverseActivity target = this.target;
    // A second unbind throws, because the target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvProjectName = null;
    target.ivAvatar = null;
    target.rlWorkerItem = null;
    target.rlTimeItem = null;
    target.recyclerview = null;
    target.ivRemind = null;
    target.tvRemind = null;
    target.rlNoMoreDate = null;
    target.tvWorkerName = null;
    target.tvChooseTime = null;

    rlWorkerItemView.setOnClickListener(null);
    rlWorkerItemView = null;
    rlTimeItemView.setOnClickListener(null);
    rlTimeItemView = null;
  }
}
