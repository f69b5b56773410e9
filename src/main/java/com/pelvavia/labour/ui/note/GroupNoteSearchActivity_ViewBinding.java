/*
 * Looks up each widget of the search screen by resource id in a root view, checks its type and
 * stores it in a field of the GroupNoteSearchActivity passed in. Ten of those widgets also get a
 * click listener that forwards the clicked view to the activity's single onViewClicked method. The
 * binding keeps its own references to those ten views so that unbind can detach their listeners
 * after it has cleared the activity's fields. Construct it once the content view exists, and call
 * unbind at most once, because a second call throws.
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

public class GroupNoteSearchActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled in. unbind sets this to null, which is how a repeated unbind
   * is detected.
   */
  private GroupNoteSearchActivity target;

  /**
   * Kept apart from the activity's field so the listener can still be removed in unbind after that
   * field has been nulled. The other View fields below serve the same role for their clickable
   * widgets.
   */
  private View rlDownloadFileView;

  private View llChooseTimeView;

  private View llChooseTypeView;

  private View tvNotSureView;

  private View tvSureView;

  private View tvSureAllView;

  private View tvTypeSureView;

  private View viewBgView;

  private View tvTomorrowView;

  private View tvTodayView;

  /**
   * Searches the whole window rather than a given subtree.
   */
  public GroupNoteSearchActivity_ViewBinding(GroupNoteSearchActivity target) {
    // The decor view holds only what setContentView installed, so calling this earlier makes the
    // first required lookup fail.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup throws if the id is missing from source or the view has the wrong class. A layout
   * change that drops or retypes one of these ids therefore fails here at bind time, not later on
   * use.
   */
  public GroupNoteSearchActivity_ViewBinding(final GroupNoteSearchActivity target, View source) {
    this.target = target;

    target.ivEnterpriseCover = Utils.findRequiredViewAsType(source, R.id.iv_enterprise_cover, "field 'ivEnterpriseCover'", ImageView.class);
    target.tvEnterpriseName = Utils.findRequiredViewAsType(source, R.id.tv_enterprise_name, "field 'tvEnterpriseName'", TextView.class);
    target.tvEnterpriseCreater = Utils.findRequiredViewAsType(source, R.id.tv_enterprise_creater, "field 'tvEnterpriseCreater'", TextView.class);
    target.tvEnterpriseTime = Utils.findRequiredViewAsType(source, R.id.tv_enterprise_time, "field 'tvEnterpriseTime'", TextView.class);
    target.tvNotePersonNumber = Utils.findRequiredViewAsType(source, R.id.tv_note_person_number, "field 'tvNotePersonNumber'", TextView.class);
    target.tvNoteSalary = Utils.findRequiredViewAsType(source, R.id.tv_note_salary, "field 'tvNoteSalary'", TextView.class);
    target.llProjectNum = Utils.findRequiredViewAsType(source, R.id.ll_project_num, "field 'llProjectNum'", LinearLayout.class);
    target.tvNoteSureSalary = Utils.findRequiredViewAsType(source, R.id.tv_note_sure_salary, "field 'tvNoteSureSalary'", TextView.class);
    target.llLabourNum = Utils.findRequiredViewAsType(source, R.id.ll_labour_num, "field 'llLabourNum'", LinearLayout.class);
    target.tvNoteNotSureSalary = Utils.findRequiredViewAsType(source, R.id.tv_note_not_sure_salary, "field 'tvNoteNotSureSalary'", TextView.class);
    target.llLaborNum = Utils.findRequiredViewAsType(source, R.id.ll_labor_num, "field 'llLaborNum'", LinearLayout.class);
    // The description string names both the field and the handler method. It appears in the
    // exception message when the id is not found, so a failure points at the right binding.
    View view = Utils.findRequiredView(source, R.id.rl_download_file, "field 'rlDownloadFile' and method 'onViewClicked'");
    // castView checks the already found view against RelativeLayout. Finding and casting are split
    // here because the untyped view is also needed for the listener.
    target.rlDownloadFile = Utils.castView(view, R.id.rl_download_file, "field 'rlDownloadFile'", RelativeLayout.class);
    rlDownloadFileView = view;
    // The debouncing listener drops a repeat click that arrives before it has re-enabled itself,
    // so a quick double tap calls onViewClicked once. The same pattern repeats for each clickable
    // view below.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every clickable widget calls this same method with the clicked view as p0. Any branching
        // by widget happens inside the activity, not here.
        target.onViewClicked(p0);
      }
    });
    target.tvTimeStart = Utils.findRequiredViewAsType(source, R.id.tv_time_start, "field 'tvTimeStart'", TextView.class);
    target.tvTimeChooseTitle = Utils.findRequiredViewAsType(source, R.id.tv_time_choose_title, "field 'tvTimeChooseTitle'", TextView.class);
    target.ivTimeChooseImage = Utils.findRequiredViewAsType(source, R.id.iv_time_choose_image, "field 'ivTimeChooseImage'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_choose_time, "field 'llChooseTime' and method 'onViewClicked'");
    target.llChooseTime = Utils.castView(view, R.id.ll_choose_time, "field 'llChooseTime'", LinearLayout.class);
    llChooseTimeView = view;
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
    llChooseTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Plain fields with no listener are bound with the single typed lookup, and unbind only nulls
    // them.
    target.swipeLayout = Utils.findRequiredViewAsType(source, R.id.swipe_layout, "field 'swipeLayout'", SwipeRefreshLayout.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.ivRemind = Utils.findRequiredViewAsType(source, R.id.iv_remind, "field 'ivRemind'", ImageView.class);
    target.tvRemind = Utils.findRequiredViewAsType(source, R.id.tv_remind, "field 'tvRemind'", TextView.class);
    target.rlNoMoreDate = Utils.findRequiredViewAsType(source, R.id.rl_no_more_date, "field 'rlNoMoreDate'", RelativeLayout.class);
    target.flPickerLayout = Utils.findRequiredViewAsType(source, R.id.fl_picker_layout, "field 'flPickerLayout'", FrameLayout.class);
    target.llDateLayout = Utils.findRequiredViewAsType(source, R.id.ll_date_layout, "field 'llDateLayout'", LinearLayout.class);
    // tvNotSure, tvSure, tvSureAll and tvTypeSure are bound in a row, and each stores its view for
    // unbind exactly like rlDownloadFile.
    view = Utils.findRequiredView(source, R.id.tv_not_sure, "field 'tvNotSure' and method 'onViewClicked'");
    target.tvNotSure = Utils.castView(view, R.id.tv_not_sure, "field 'tvNotSure'", TextView.class);
    tvNotSureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sure, "field 'tvSure' and method 'onViewClicked'");
    target.tvSure = Utils.castView(view, R.id.tv_sure, "field 'tvSure'", TextView.class);
    tvSureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sure_all, "field 'tvSureAll' and method 'onViewClicked'");
    target.tvSureAll = Utils.castView(view, R.id.tv_sure_all, "field 'tvSureAll'", TextView.class);
    tvSureAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_type_sure, "field 'tvTypeSure' and method 'onViewClicked'");
    target.tvTypeSure = Utils.castView(view, R.id.tv_type_sure, "field 'tvTypeSure'", TextView.class);
    tvTypeSureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llTypeLayout = Utils.findRequiredViewAsType(source, R.id.ll_type_layout, "field 'llTypeLayout'", LinearLayout.class);
    target.rlCover = Utils.findRequiredViewAsType(source, R.id.rl_cover, "field 'rlCover'", RelativeLayout.class);
    // Unlike the other clickable widgets, viewBg is bound without castView. Its field takes a
    // plain View, so no type check can fail here.
    view = Utils.findRequiredView(source, R.id.view_bg, "field 'viewBg' and method 'onViewClicked'");
    target.viewBg = view;
    viewBgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlViewCover = Utils.findRequiredViewAsType(source, R.id.rl_view_cover, "field 'rlViewCover'", RelativeLayout.class);
    // The lookup checks against the app's own LockableNestedScrollView class, so a plain scroll
    // view under this id throws.
    target.nestScroll = Utils.findRequiredViewAsType(source, R.id.nest_scroll, "field 'nestScroll'", LockableNestedScrollView.class);
    target.tvAllNum = Utils.findRequiredViewAsType(source, R.id.tv_all_num, "field 'tvAllNum'", TextView.class);
    target.rlAllNum = Utils.findRequiredViewAsType(source, R.id.rl_all_num, "field 'rlAllNum'", RelativeLayout.class);
    // tvTomorrow and tvToday are the last two clickable widgets and share the same handler as the
    // rest.
    view = Utils.findRequiredView(source, R.id.tv_tomorrow, "field 'tvTomorrow' and method 'onViewClicked'");
    target.tvTomorrow = Utils.castView(view, R.id.tv_tomorrow, "field 'tvTomorrow'", TextView.class);
    tvTomorrowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_today, "field 'tvToday' and method 'onViewClicked'");
    target.tvToday = Utils.castView(view, R.id.tv_today, "field 'tvToday'", TextView.class);
    tvTodayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Throws IllegalStateException on a second call. Callers must pair exactly one unbind with each
   * binding.
   */
  @Override
  public void unbind() {
    // Copied to a local so the field can be cleared before the activity's fields are nulled
    // through the local.
    GroupNoteSearchActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before any other work, so that a reentrant or repeated call sees null and throws
    // instead of clearing twice.
    this.target = null;

    // Nulling the fields drops the activity's strong references to the view tree, and any later
    // use of these fields fails with a NullPointerException.
    target.ivEnterpriseCover = null;
    target.tvEnterpriseName = null;
    target.tvEnterpriseCreater = null;
    target.tvEnterpriseTime = null;
    target.tvNotePersonNumber = null;
    target.tvNoteSalary = null;
    target.llProjectNum = null;
    target.tvNoteSureSalary = null;
    target.llLabourNum = null;
    target.tvNoteNotSureSalary = null;
    target.llLaborNum = null;
    target.rlDownloadFile = null;
    target.tvTimeStart = null;
    target.tvTimeChooseTitle = null;
    target.ivTimeChooseImage = null;
    target.llChooseTime = null;
    target.tvTypeChooseTitle = null;
    target.ivTypeChooseImage = null;
    target.llChooseType = null;
    target.swipeLayout = null;
    target.recyclerview = null;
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
    target.nestScroll = null;
    target.tvAllNum = null;
    target.rlAllNum = null;
    target.tvTomorrow = null;
    target.tvToday = null;

    // Each anonymous listener captures target, so removing it stops the views from keeping the
    // activity reachable. This must use the stored view, because target.rlDownloadFile is already
    // null by this point.
    rlDownloadFileView.setOnClickListener(null);
    rlDownloadFileView = null;
    llChooseTimeView.setOnClickListener(null);
    llChooseTimeView = null;
    llChooseTypeView.setOnClickListener(null);
    llChooseTypeView = null;
    tvNotSureView.setOnClickListener(null);
    tvNotSureView = null;
    tvSureView.setOnClickListener(null);
    tvSureView = null;
    tvSureAllView.setOnClickListener(null);
    tvSureAllView = null;
    tvTypeSureView.setOnClickListener(null);
    tvTypeSureView = null;
    // viewBg is detached through viewBgView for the same reason, even though it was never cast.
    viewBgView.setOnClickListener(null);
    viewBgView = null;
    tvTomorrowView.setOnClickListener(null);
    tvTomorrowView = null;
    tvTodayView.setOnClickListener(null);
    tvTodayView = null;
  }
}
