/*
 * Binds the views of a WorkerSalarySearchActivity layout to the activity's fields using
 * ButterKnife, and ties ten clickable views to the activity's single onViewClicked handler. The
 * constructor looks up each view by resource id under a root view and casts it to the type of the
 * matching field. It also keeps its own reference to every view that gets a click listener. unbind
 * reverses all of this by clearing the activity's fields, removing those listeners and dropping
 * the held references. A binding can be unbound once; a second call throws.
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

public class WorkerSalarySearchActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity. unbind sets it to null, so this field also records whether the bindings
   * are still live.
   */
  private WorkerSalarySearchActivity target;

  /**
   * These View fields keep the clickable views apart from the activity's fields. unbind nulls the
   * activity's fields first, yet still needs each view to remove its listener.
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
   * Uses the window's decor view as the lookup root, so an id anywhere in the activity's window is
   * found. The content view must already be set, or every required lookup finds nothing and
   * throws.
   */
  public WorkerSalarySearchActivity_ViewBinding(WorkerSalarySearchActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public WorkerSalarySearchActivity_ViewBinding(final WorkerSalarySearchActivity target,
      View source) {
    this.target = target;

    // Scratch variable for each view that needs both a field and a listener. Each such view is
    // looked up once, cast for the field, stored for unbind, then given its listener.
    View view;
    // findRequiredViewAsType throws if the id is missing under source or the view is not an
    // ImageView. The quoted text only names the field in that error message.
    target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'ivAvatar'", ImageView.class);
    target.tvEnterpriseName = Utils.findRequiredViewAsType(source, R.id.tv_enterprise_name, "field 'tvEnterpriseName'", TextView.class);
    target.tvEnterpriseCreater = Utils.findRequiredViewAsType(source, R.id.tv_enterprise_creater, "field 'tvEnterpriseCreater'", TextView.class);
    target.tvEnterpriseTime = Utils.findRequiredViewAsType(source, R.id.tv_enterprise_time, "field 'tvEnterpriseTime'", TextView.class);
    target.tvAllShouldSend = Utils.findRequiredViewAsType(source, R.id.tv_all_should_send, "field 'tvAllShouldSend'", TextView.class);
    target.llEnterpriseNum = Utils.findRequiredViewAsType(source, R.id.ll_enterprise_num, "field 'llEnterpriseNum'", LinearLayout.class);
    target.tvHaveSendSalary = Utils.findRequiredViewAsType(source, R.id.tv_have_send_salary, "field 'tvHaveSendSalary'", TextView.class);
    target.llProjectNum = Utils.findRequiredViewAsType(source, R.id.ll_project_num, "field 'llProjectNum'", LinearLayout.class);
    target.tvAllNotSend = Utils.findRequiredViewAsType(source, R.id.tv_all_not_send, "field 'tvAllNotSend'", TextView.class);
    target.llProjectAdd = Utils.findRequiredViewAsType(source, R.id.ll_project_add, "field 'llProjectAdd'", LinearLayout.class);
    // The description names both the field and the method, so a missing id reports both of the
    // places that depend on it.
    view = Utils.findRequiredView(source, R.id.rl_download_file, "field 'rlDownloadFile' and method 'onViewClicked'");
    // castView checks that the view found above is a LinearLayout and throws with this description
    // if it is not.
    target.rlDownloadFile = Utils.castView(view, R.id.rl_download_file, "field 'rlDownloadFile'", LinearLayout.class);
    // Held here so unbind can still reach the view after target.rlDownloadFile has been set to
    // null.
    rlDownloadFileView = view;
    // DebouncingOnClickListener drops a click that arrives before its re-enable, posted to the
    // main thread, has run. As a result, a quick double tap reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All ten listeners call the same onViewClicked and pass it the clicked view. That view is
        // the only thing that tells the sources apart inside the handler.
        target.onViewClicked(p0);
      }
    });
    target.llSalaryTitle = Utils.findRequiredViewAsType(source, R.id.ll_salary_title, "field 'llSalaryTitle'", LinearLayout.class);
    target.tvSendText = Utils.findRequiredViewAsType(source, R.id.tv_send_text, "field 'tvSendText'", TextView.class);
    target.tvSendNotSure = Utils.findRequiredViewAsType(source, R.id.tv_send_not_sure, "field 'tvSendNotSure'", TextView.class);
    target.tvTimeStart = Utils.findRequiredViewAsType(source, R.id.tv_time_start, "field 'tvTimeStart'", TextView.class);
    target.tvTimeChooseTitle = Utils.findRequiredViewAsType(source, R.id.tv_time_choose_title, "field 'tvTimeChooseTitle'", TextView.class);
    target.ivTimeChooseImage = Utils.findRequiredViewAsType(source, R.id.iv_time_choose_image, "field 'ivTimeChooseImage'", ImageView.class);
    // Same pattern as the download row: one lookup serves the cast field, the held reference and
    // the listener.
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
    // Views from here to the next listener are bound by lookup only. They get no click handling
    // from this binding.
    target.swipeLayout = Utils.findRequiredViewAsType(source, R.id.swipe_layout, "field 'swipeLayout'", SwipeRefreshLayout.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.ivRemind = Utils.findRequiredViewAsType(source, R.id.iv_remind, "field 'ivRemind'", ImageView.class);
    target.tvRemind = Utils.findRequiredViewAsType(source, R.id.tv_remind, "field 'tvRemind'", TextView.class);
    target.rlNoMoreDate = Utils.findRequiredViewAsType(source, R.id.rl_no_more_date, "field 'rlNoMoreDate'", RelativeLayout.class);
    // The picker frame and the date and type layouts below are plain lookups. Their clickable
    // children, such as tvSure and tvTypeSure, are bound separately with listeners.
    target.flPickerLayout = Utils.findRequiredViewAsType(source, R.id.fl_picker_layout, "field 'flPickerLayout'", FrameLayout.class);
    target.llDateLayout = Utils.findRequiredViewAsType(source, R.id.ll_date_layout, "field 'llDateLayout'", LinearLayout.class);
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
    view = Utils.findRequiredView(source, R.id.view_bg, "field 'viewBg' and method 'onViewClicked'");
    // Assigned without a cast because the field accepts a plain View. It is still held and given a
    // listener like the others.
    target.viewBg = view;
    viewBgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlViewCover = Utils.findRequiredViewAsType(source, R.id.rl_view_cover, "field 'rlViewCover'", RelativeLayout.class);
    // The view at nest_scroll must be the app's LockableNestedScrollView or a subclass, or the
    // typed lookup throws.
    target.nestScroll = Utils.findRequiredViewAsType(source, R.id.nest_scroll, "field 'nestScroll'", LockableNestedScrollView.class);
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
    // The last of the ten listener bindings; unbind removes listeners in this same order of views.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // The field is copied to a local and nulled before anything is cleared. A second unbind
    // therefore sees null and throws instead of clearing twice.
    WorkerSalarySearchActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's fields drops its references to the views. Any code that reads these
    // fields after unbind gets null rather than a detached view.
    target.ivAvatar = null;
    target.tvEnterpriseName = null;
    target.tvEnterpriseCreater = null;
    target.tvEnterpriseTime = null;
    target.tvAllShouldSend = null;
    target.llEnterpriseNum = null;
    target.tvHaveSendSalary = null;
    target.llProjectNum = null;
    target.tvAllNotSend = null;
    target.llProjectAdd = null;
    target.rlDownloadFile = null;
    target.llSalaryTitle = null;
    target.tvSendText = null;
    target.tvSendNotSure = null;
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
    target.tvTomorrow = null;
    target.tvToday = null;

    // Listeners are removed through the held views, because the activity's fields are already
    // null. Each anonymous listener holds target, so this also releases the views' path back to
    // the activity.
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
    viewBgView.setOnClickListener(null);
    viewBgView = null;
    tvTomorrowView.setOnClickListener(null);
    tvTomorrowView = null;
    // After this step the binding holds no views and no activity, and it cannot be bound again.
    tvTodayView.setOnClickListener(null);
    tvTodayView = null;
  }
}
