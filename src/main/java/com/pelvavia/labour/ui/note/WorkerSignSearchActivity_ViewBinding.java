/*
 * Wires the views of a WorkerSignSearchActivity window into fields of that activity and sends taps
 * on ten of them to its single onViewClicked method, then reverses all of it in unbind. The
 * constructor looks up each view by id under a root view, checks it against the field's class and
 * stores it on the target. For each tappable view it also keeps a private reference, so unbind can
 * remove the listener after the target's own fields are cleared. The binding is meant to be built
 * once the layout is attached and unbound at most once, since a second unbind throws.
 */
package com.pelvavia.labour.ui.note;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelvavia.labour.R;
import com.pelvavia.labour.component.LockableNestedScrollView;

public class WorkerSignSearchActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind; unbind sets it to null, and a null here marks the binding as
   * already cleared.
   */
  private WorkerSignSearchActivity target;

  /**
   * The click* fields keep the tappable views apart from the activity's fields, because unbind
   * nulls those fields before it detaches the listeners and would otherwise have no way to reach
   * these views.
   */
  private View clickRlDownloadFile;

  private View clickLlChooseTime;

  private View clickLlChooseType;

  private View clickTvNotSure;

  private View clickTvSure;

  private View clickTvSureAll;

  private View clickTvTypeSure;

  private View clickViewBg;

  private View clickTvTomorrow;

  private View clickTvToday;

  /**
   * Uses the window's decor view as the root, so the ids are searched across the whole activity
   * window. This only works once the activity's content view has been set.
   */
  public WorkerSignSearchActivity_ViewBinding(WorkerSignSearchActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each required lookup fails with an error naming the quoted field when its id is absent under
   * source, so a layout missing any one of these ids stops the binding partway. Fields bound
   * before that point stay set on the target.
   */
  public WorkerSignSearchActivity_ViewBinding(final WorkerSignSearchActivity target,
      View source) {
    this.target = target;

    target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'ivAvatar'", ImageView.class);
    target.tvEnterpriseName = Utils.findRequiredViewAsType(source, R.id.tv_enterprise_name, "field 'tvEnterpriseName'", TextView.class);
    target.tvEnterpriseCreater = Utils.findRequiredViewAsType(source, R.id.tv_enterprise_creater, "field 'tvEnterpriseCreater'", TextView.class);
    target.tvEnterpriseTime = Utils.findRequiredViewAsType(source, R.id.tv_enterprise_time, "field 'tvEnterpriseTime'", TextView.class);
    target.tvSignInCount = Utils.findRequiredViewAsType(source, R.id.tv_sign_in_count, "field 'tvSignInCount'", TextView.class);
    target.llEnterpriseNum = Utils.findRequiredViewAsType(source, R.id.ll_enterprise_num, "field 'llEnterpriseNum'", LinearLayout.class);
    target.llProjectNum = Utils.findRequiredViewAsType(source, R.id.ll_project_num, "field 'llProjectNum'", LinearLayout.class);
    target.tvSignInUnnormalCount = Utils.findRequiredViewAsType(source, R.id.tv_sign_in_unnormal_count, "field 'tvSignInUnnormalCount'", TextView.class);
    target.llSignNum = Utils.findRequiredViewAsType(source, R.id.ll_sign_num, "field 'llSignNum'", LinearLayout.class);
    target.llProjectAdd = Utils.findRequiredViewAsType(source, R.id.ll_project_add, "field 'llProjectAdd'", LinearLayout.class);
    // Reused for every view that needs both a field and a click listener, so the same found view
    // is cast into the field, saved for unbind and given the listener.
    View view;
    // The view is found untyped first and cast in the next step, so that the uncast View can be
    // stored in clickRlDownloadFile and given the listener. The same three steps repeat for each
    // tappable view below.
    view = Utils.findRequiredView(source, R.id.rl_download_file, "field 'rlDownloadFile' and method 'onViewClicked'");
    target.rlDownloadFile = Utils.castView(view, R.id.rl_download_file, "field 'rlDownloadFile'", LinearLayout.class);
    clickRlDownloadFile = view;
    // The debouncing listener drops a tap that arrives while an earlier one is still pending, so a
    // fast double tap reaches onViewClicked once. The anonymous class captures the final target,
    // which is why these listeners are removed in unbind.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All ten listeners call the same method with the tapped view, so onViewClicked must tell
        // them apart, for example by the view's id.
        target.onViewClicked(p0);
      }
    });
    target.tvTimeStart = Utils.findRequiredViewAsType(source, R.id.tv_time_start, "field 'tvTimeStart'", TextView.class);
    target.tvTimeChooseTitle = Utils.findRequiredViewAsType(source, R.id.tv_time_choose_title, "field 'tvTimeChooseTitle'", TextView.class);
    target.ivTimeChooseImage = Utils.findRequiredViewAsType(source, R.id.iv_time_choose_image, "field 'ivTimeChooseImage'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_choose_time, "field 'llChooseTime' and method 'onViewClicked'");
    target.llChooseTime = Utils.castView(view, R.id.ll_choose_time, "field 'llChooseTime'", LinearLayout.class);
    clickLlChooseTime = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTypeChooseTitle = Utils.findRequiredViewAsType(source, R.id.tv_type_choose_title, "field 'tvTypeChooseTitle'", TextView.class);
    target.ivTypeChooseImage = Utils.findRequiredViewAsType(source, R.id.iv_type_choose_image, "field 'ivTypeChooseImage'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_choose_type, "field 'llChooseType' and method 'onViewClicked'");
    target.llChooseType = Utils.castView(view, R.id.ll_choose_type, "field 'llChooseType'", LinearLayout.class);
    clickLlChooseType = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The list, its swipe-to-refresh wrapper and the empty-state views below are bound as plain
    // fields with no listeners. Any behaviour they have is set up by the activity itself.
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.swipeLayout = Utils.findRequiredViewAsType(source, R.id.swipe_layout, "field 'swipeLayout'", SwipeRefreshLayout.class);
    target.ivRemind = Utils.findRequiredViewAsType(source, R.id.iv_remind, "field 'ivRemind'", ImageView.class);
    target.tvRemind = Utils.findRequiredViewAsType(source, R.id.tv_remind, "field 'tvRemind'", TextView.class);
    target.rlNoMoreDate = Utils.findRequiredViewAsType(source, R.id.rl_no_more_date, "field 'rlNoMoreDate'", RelativeLayout.class);
    target.flPickerLayout = Utils.findRequiredViewAsType(source, R.id.fl_picker_layout, "field 'flPickerLayout'", FrameLayout.class);
    target.llDateLayout = Utils.findRequiredViewAsType(source, R.id.ll_date_layout, "field 'llDateLayout'", LinearLayout.class);
    // From here through tvTypeSure, the picker and confirm buttons share the one click handler,
    // the same as the header controls above.
    view = Utils.findRequiredView(source, R.id.tv_not_sure, "field 'tvNotSure' and method 'onViewClicked'");
    target.tvNotSure = Utils.castView(view, R.id.tv_not_sure, "field 'tvNotSure'", TextView.class);
    clickTvNotSure = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sure, "field 'tvSure' and method 'onViewClicked'");
    target.tvSure = Utils.castView(view, R.id.tv_sure, "field 'tvSure'", TextView.class);
    clickTvSure = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sure_all, "field 'tvSureAll' and method 'onViewClicked'");
    target.tvSureAll = Utils.castView(view, R.id.tv_sure_all, "field 'tvSureAll'", TextView.class);
    clickTvSureAll = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_type_sure, "field 'tvTypeSure' and method 'onViewClicked'");
    target.tvTypeSure = Utils.castView(view, R.id.tv_type_sure, "field 'tvTypeSure'", TextView.class);
    clickTvTypeSure = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llTypeLayout = Utils.findRequiredViewAsType(source, R.id.ll_type_layout, "field 'llTypeLayout'", LinearLayout.class);
    target.rlCover = Utils.findRequiredViewAsType(source, R.id.rl_cover, "field 'rlCover'", RelativeLayout.class);
    // No cast step here: the found View is stored in viewBg as it is. It still gets a click
    // listener like the other tappable views.
    view = Utils.findRequiredView(source, R.id.view_bg, "field 'viewBg' and method 'onViewClicked'");
    target.viewBg = view;
    clickViewBg = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlViewCover = Utils.findRequiredViewAsType(source, R.id.rl_view_cover, "field 'rlViewCover'", RelativeLayout.class);
    target.tvSignInDay = Utils.findRequiredViewAsType(source, R.id.tv_sign_in_day, "field 'tvSignInDay'", TextView.class);
    target.tvNoteNotSureSalary = Utils.findRequiredViewAsType(source, R.id.tv_note_not_sure_salary, "field 'tvNoteNotSureSalary'", TextView.class);
    // Checked against the project's LockableNestedScrollView class, so the layout must use that
    // class for this id and not a plain scroll view.
    target.nestScroll = Utils.findRequiredViewAsType(source, R.id.nest_scroll, "field 'nestScroll'", LockableNestedScrollView.class);
    // tvTomorrow and tvToday are the last two tappable views, bringing the count of saved click
    // references to ten.
    view = Utils.findRequiredView(source, R.id.tv_tomorrow, "field 'tvTomorrow' and method 'onViewClicked'");
    target.tvTomorrow = Utils.castView(view, R.id.tv_tomorrow, "field 'tvTomorrow'", TextView.class);
    clickTvTomorrow = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_today, "field 'tvToday' and method 'onViewClicked'");
    target.tvToday = Utils.castView(view, R.id.tv_today, "field 'tvToday'", TextView.class);
    clickTvToday = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Copies the field to a local before clearing it, so the rest of the method can still reach
    // the activity after this.target is set to null.
    WorkerSignSearchActivity target = this.target;
    // A second call finds target already null and throws instead of clearing a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the target's fields, so any later call to unbind fails at the check above
    // even if this one does not finish.
    this.target = null;

    // Nulls every bound field so the activity no longer holds these views. Code in the activity
    // that runs after unbind must expect null here.
    target.ivAvatar = null;
    target.tvEnterpriseName = null;
    target.tvEnterpriseCreater = null;
    target.tvEnterpriseTime = null;
    target.tvSignInCount = null;
    target.llEnterpriseNum = null;
    target.llProjectNum = null;
    target.tvSignInUnnormalCount = null;
    target.llSignNum = null;
    target.llProjectAdd = null;
    target.rlDownloadFile = null;
    target.tvTimeStart = null;
    target.tvTimeChooseTitle = null;
    target.ivTimeChooseImage = null;
    target.llChooseTime = null;
    target.tvTypeChooseTitle = null;
    target.ivTypeChooseImage = null;
    target.llChooseType = null;
    target.recyclerview = null;
    target.swipeLayout = null;
    target.ivRemind = null;
    target.tvRemind = null;
    target.rlNoMoreDate = null;
    target.flPickerLayout = null;
    target.llDateLayout = null;
    target.tvNotSure = null;
    target.tvSure = null;
    target.tvSureAll = null;
    target.tvTypeSure = null;
    target.llTypeLayout = null;
    target.rlCover = null;
    target.viewBg = null;
    target.rlViewCover = null;
    target.tvSignInDay = null;
    target.tvNoteNotSureSalary = null;
    target.nestScroll = null;
    target.tvTomorrow = null;
    target.tvToday = null;

    // Each saved view gets its listener removed, then the reference is dropped. This cuts the link
    // from the view back to the activity through the captured target. Removing a listener here
    // only needs the view reference, not the activity's field.
    clickRlDownloadFile.setOnClickListener(null);
    clickRlDownloadFile = null;
    clickLlChooseTime.setOnClickListener(null);
    clickLlChooseTime = null;
    clickLlChooseType.setOnClickListener(null);
    clickLlChooseType = null;
    clickTvNotSure.setOnClickListener(null);
    clickTvNotSure = null;
    clickTvSure.setOnClickListener(null);
    clickTvSure = null;
    clickTvSureAll.setOnClickListener(null);
    clickTvSureAll = null;
    clickTvTypeSure.setOnClickListener(null);
    clickTvTypeSure = null;
    clickViewBg.setOnClickListener(null);
    clickViewBg = null;
    clickTvTomorrow.setOnClickListener(null);
    clickTvTomorrow = null;
    clickTvToday.setOnClickListener(null);
    clickTvToday = null;
  }
}
