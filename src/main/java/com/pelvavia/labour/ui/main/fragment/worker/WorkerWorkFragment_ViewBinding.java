/*
 * Binds the worker work screen's views to fields of a WorkerWorkFragment and routes their clicks.
 * The constructor looks up each view under the given root and assigns it to the matching target
 * field. For eleven clickable views it also installs a debouncing listener that forwards to
 * target.onViewClicked(View), and keeps each of those views in its own field so the listener can
 * be removed later. unbind() reverses this: it nulls every field the constructor set, detaches
 * those listeners and drops the stored views. The constructor must run against a layout that holds
 * all these views, and unbind() may run only once after it.
 */
package com.pelvavia.labour.ui.main.fragment.worker;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelvavia.labour.R;
import com.pelvavia.labour.component.NoScrollGridView;
import com.pelvavia.labour.component.ScrollScrollView;
import com.pelvavia.labour.component.calendar.month.MonthCalendarView;

/**
 * @desc 工友端工作页面
 */
public class WorkerWorkFragment_ViewBinding implements Unbinder {
  /**
   * Fragment whose fields receive the views; it becomes null once unbind() has run, which is how a
   * second unbind is detected.
   */
  private WorkerWorkFragment target;

  /**
   * Each View field of this kind holds one clickable view whose listener is set in the
   * constructor; unbind() needs them to call setOnClickListener(null) after the target's own
   * fields are already cleared.
   */
  private View view2131296430;

  private View view2131296449;

  private View view2131296451;

  private View view2131296820;

  private View view2131296984;

  private View view2131296994;

  private View view2131297080;

  private View view2131297116;

  private View view2131297143;

  private View view2131297155;

  private View view2131298007;

  /**
   * source is the root searched by id, so it must already contain every required view, or the
   * required-lookup helpers throw with the quoted field description in the message.
   */
  public WorkerWorkFragment_ViewBinding(final WorkerWorkFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType both finds and casts; the quoted text only names the field in the
    // error raised when the view is missing or of another type.
    target.tvProjectName = Utils.findRequiredViewAsType(source, R.id.tv_project_name, "field 'tvProjectName'", TextView.class);
    target.webContain = Utils.findRequiredViewAsType(source, R.id.web_contain, "field 'webContain'", LinearLayout.class);
    target.tvSignDesc = Utils.findRequiredViewAsType(source, R.id.tv_sign_desc, "field 'tvSignDesc'", TextView.class);
    target.tvSignDays = Utils.findRequiredViewAsType(source, R.id.tv_sign_days, "field 'tvSignDays'", TextView.class);
    // Clickable views are found untyped first, so the same View can be cast into the field, stored
    // for unbind, and given a listener; the description names both the field and the method for
    // error messages.
    view = Utils.findRequiredView(source, R.id.ll_sign_all, "field 'llSignAll' and method 'onViewClicked'");
    target.llSignAll = Utils.castView(view, R.id.ll_sign_all, "field 'llSignAll'", LinearLayout.class);
    // Stored so unbind() can still reach this view and detach its listener after the target field
    // has been nulled.
    view2131296449 = view;
    // DebouncingOnClickListener filters rapid repeat clicks before calling doClick, so a quick
    // double tap does not run the action twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every clickable view shares this one handler, so onViewClicked must tell them apart by
        // the view passed in, for example by its id.
        target.onViewClicked(p0);
      }
    });
    target.tvNoteDesc = Utils.findRequiredViewAsType(source, R.id.tv_note_desc, "field 'tvNoteDesc'", TextView.class);
    target.tvSureNote = Utils.findRequiredViewAsType(source, R.id.tv_sure_note, "field 'tvSureNote'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_note_all, "field 'llNoteAll' and method 'onViewClicked'");
    target.llNoteAll = Utils.castView(view, R.id.ll_note_all, "field 'llNoteAll'", LinearLayout.class);
    view2131296430 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvSalaryDesc = Utils.findRequiredViewAsType(source, R.id.tv_salary_desc, "field 'tvSalaryDesc'", TextView.class);
    target.tvUnSendSalary = Utils.findRequiredViewAsType(source, R.id.tv_un_send_salary, "field 'tvUnSendSalary'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_salary_all, "field 'llSalaryAll' and method 'onViewClicked'");
    target.llSalaryAll = Utils.castView(view, R.id.ll_salary_all, "field 'llSalaryAll'", LinearLayout.class);
    view2131296451 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.tvAddressStatus = Utils.findRequiredViewAsType(source, R.id.tv_address_status, "field 'tvAddressStatus'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_start_location, "field 'llStartLocation' and method 'onViewClicked'");
    target.llStartLocation = Utils.castView(view, R.id.ll_start_location, "field 'llStartLocation'", LinearLayout.class);
    view2131296820 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tvFaceSign and tvSupplement are TextViews, but they are wired for clicks the same way as the
    // layouts above.
    view = Utils.findRequiredView(source, R.id.tv_face_sign, "field 'tvFaceSign' and method 'onViewClicked'");
    target.tvFaceSign = Utils.castView(view, R.id.tv_face_sign, "field 'tvFaceSign'", TextView.class);
    view2131297080 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_supplement, "field 'tvSupplement' and method 'onViewClicked'");
    target.tvSupplement = Utils.castView(view, R.id.tv_supplement, "field 'tvSupplement'", TextView.class);
    view2131297116 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvSignFaceDesc = Utils.findRequiredViewAsType(source, R.id.tv_sign_face_desc, "field 'tvSignFaceDesc'", TextView.class);
    target.tvSignin = Utils.findRequiredViewAsType(source, R.id.tv_signin, "field 'tvSignin'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    // rlSignBtn gets a click listener here; rlSignBtnBg, bound right after it, is only assigned to
    // a field and gets none.
    view = Utils.findRequiredView(source, R.id.rl_sign_btn, "field 'rlSignBtn' and method 'onViewClicked'");
    target.rlSignBtn = Utils.castView(view, R.id.rl_sign_btn, "field 'rlSignBtn'", RelativeLayout.class);
    view2131296994 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlSignBtnBg = Utils.findRequiredViewAsType(source, R.id.rl_sign_btn_bg, "field 'rlSignBtnBg'", RelativeLayout.class);
    target.llSignContain = Utils.findRequiredViewAsType(source, R.id.ll_sign_contain, "field 'llSignContain'", LinearLayout.class);
    target.tvSignOutMsg = Utils.findRequiredViewAsType(source, R.id.tv_sign_out_msg, "field 'tvSignOutMsg'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_location_permission, "field 'llLocationPermission' and method 'onViewClicked'");
    target.llLocationPermission = Utils.castView(view, R.id.ll_location_permission, "field 'llLocationPermission'", LinearLayout.class);
    view2131296984 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // ivLeft and ivRight are ImageViews with their own listeners, and both reach the same
    // onViewClicked as the rest.
    view = Utils.findRequiredView(source, R.id.iv_left, "field 'ivLeft' and method 'onViewClicked'");
    target.ivLeft = Utils.castView(view, R.id.iv_left, "field 'ivLeft'", ImageView.class);
    view2131297155 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_right, "field 'ivRight' and method 'onViewClicked'");
    target.ivRight = Utils.castView(view, R.id.iv_right, "field 'ivRight'", ImageView.class);
    view2131297143 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTodayData = Utils.findRequiredViewAsType(source, R.id.tv_today_data, "field 'tvTodayData'", TextView.class);
    // Custom views such as MonthCalendarView, NoScrollGridView and ScrollScrollView are cast to
    // their exact classes, so the layout must declare those types under these ids or the cast
    // check fails.
    target.mcvCalendar = Utils.findRequiredViewAsType(source, R.id.mcvCalendar, "field 'mcvCalendar'", MonthCalendarView.class);
    view = Utils.findRequiredView(source, R.id.ll_note, "field 'llNote' and method 'onViewClicked'");
    target.llNote = Utils.castView(view, R.id.ll_note, "field 'llNote'", LinearLayout.class);
    view2131298007 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.gvMain = Utils.findRequiredViewAsType(source, R.id.gv_main, "field 'gvMain'", NoScrollGridView.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", ScrollScrollView.class);
    // Views without listeners need no stored field, because unbind() only has to null the target's
    // references to them.
    target.swipeLayout = Utils.findRequiredViewAsType(source, R.id.swipe_layout, "field 'swipeLayout'", SwipeRefreshLayout.class);
  }

  /**
   * Clears the fragment's view references and removes every listener set in the constructor, so
   * the views stop holding the fragment through those listeners.
   */
  @Override
  public void unbind() {
    WorkerWorkFragment target = this.target;
    // A second call finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the other steps so the guard above trips on any later call.
    this.target = null;

    // Fields are nulled in the order they were bound; the fragment must not read any of them after
    // this point.
    target.tvProjectName = null;
    target.webContain = null;
    target.tvSignDesc = null;
    target.tvSignDays = null;
    target.llSignAll = null;
    target.tvNoteDesc = null;
    target.tvSureNote = null;
    target.llNoteAll = null;
    target.tvSalaryDesc = null;
    target.tvUnSendSalary = null;
    target.llSalaryAll = null;
    target.tvAddress = null;
    target.tvAddressStatus = null;
    target.llStartLocation = null;
    target.tvFaceSign = null;
    target.tvSupplement = null;
    target.tvSignFaceDesc = null;
    target.tvSignin = null;
    target.tvTime = null;
    target.rlSignBtn = null;
    target.rlSignBtnBg = null;
    target.llSignContain = null;
    target.tvSignOutMsg = null;
    target.llLocationPermission = null;
    target.ivLeft = null;
    target.ivRight = null;
    target.tvTodayData = null;
    target.mcvCalendar = null;
    target.llNote = null;
    target.gvMain = null;
    target.scrollView = null;
    target.swipeLayout = null;

    // Each stored view loses its listener, which captured the fragment, and then the stored
    // reference itself is dropped.
    view2131296449.setOnClickListener(null);
    view2131296449 = null;
    view2131296430.setOnClickListener(null);
    view2131296430 = null;
    view2131296451.setOnClickListener(null);
    view2131296451 = null;
    view2131296820.setOnClickListener(null);
    view2131296820 = null;
    view2131297080.setOnClickListener(null);
    view2131297080 = null;
    view2131297116.setOnClickListener(null);
    view2131297116 = null;
    view2131296994.setOnClickListener(null);
    view2131296994 = null;
    view2131296984.setOnClickListener(null);
    view2131296984 = null;
    view2131297155.setOnClickListener(null);
    view2131297155 = null;
    view2131297143.setOnClickListener(null);
    view2131297143 = null;
    view2131298007.setOnClickListener(null);
    view2131298007 = null;
  }
}
