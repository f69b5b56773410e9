/*
 * Wires the views of VIPPayActivity's layout into its fields, routes clicks on eight of them to
 * the activity's single onClick(View) method, and undoes all of this in unbind. The constructor
 * looks up every view under a root view and fails at once if one is missing or has the wrong type.
 * The view fields kept in this class exist only so that unbind can detach the click listeners
 * afterwards. Construction must happen after the activity's content is set, and unbind may run
 * only once.
 */
package com.pelvavia.labour.ui.pay;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelvavia.labour.R;
import com.pelvavia.labour.component.NoScrollGridView;

public class VIPPayActivity_ViewBinding implements Unbinder {
  /**
   * Activity that receives the bound views; unbind sets it to null first, which is how a second
   * unbind call is detected.
   */
  private VIPPayActivity target;

  /**
   * Each kept View below is one that received a click listener, held here so unbind can remove its
   * listener after the activity's own fields are nulled.
   */
  private View tvMoreTypeView;

  private View tvNumberView;

  private View ivAddNumberView;

  private View ivRemoveNumberView;

  private View llPayTimeMonthView;

  private View llPayTimeHalfYearView;

  private View llPayTimeYearView;

  private View cvPayView;

  public VIPPayActivity_ViewBinding(VIPPayActivity target) {
    // Uses the window's decor view as the lookup root, so the activity's content view must already
    // be set or the required-view lookups below throw.
    this(target, target.getWindow().getDecorView());
  }

  public VIPPayActivity_ViewBinding(final VIPPayActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException if the id is absent under source or the
    // view is not a TextView; the quoted description only feeds that error message.
    target.tvVipTypeTitle = Utils.findRequiredViewAsType(source, R.id.tv_vip_type_title, "field 'tvVipTypeTitle'", TextView.class);
    // Clickable views are found first as plain View, then cast for the activity field, then kept
    // locally for unbind; the same three steps repeat for each view routed to onClick.
    view = Utils.findRequiredView(source, R.id.tv_more_type, "field 'tvMoreType' and method 'onClick'");
    target.tvMoreType = Utils.castView(view, R.id.tv_more_type, "field 'tvMoreType'", TextView.class);
    tvMoreTypeView = view;
    // DebouncingOnClickListener drops clicks that arrive before it re-enables itself, so a quick
    // double tap does not run onClick twice; passing the clicked view lets onClick switch on its
    // id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // gvNumber gets only its field set here, with no click handler attached.
    target.gvNumber = Utils.findRequiredViewAsType(source, R.id.gv_number, "field 'gvNumber'", NoScrollGridView.class);
    view = Utils.findRequiredView(source, R.id.tv_number, "field 'tvNumber' and method 'onClick'");
    target.tvNumber = Utils.castView(view, R.id.tv_number, "field 'tvNumber'", TextView.class);
    tvNumberView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_add_number, "field 'ivAddNumber' and method 'onClick'");
    target.ivAddNumber = Utils.castView(view, R.id.iv_add_number, "field 'ivAddNumber'", ImageView.class);
    ivAddNumberView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_remove_number, "field 'ivRemoveNumber' and method 'onClick'");
    target.ivRemoveNumber = Utils.castView(view, R.id.iv_remove_number, "field 'ivRemoveNumber'", ImageView.class);
    ivRemoveNumberView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvVipTimeTitle = Utils.findRequiredViewAsType(source, R.id.tv_vip_time_title, "field 'tvVipTimeTitle'", TextView.class);
    target.tvPayTimeMonth = Utils.findRequiredViewAsType(source, R.id.tv_pay_time_month, "field 'tvPayTimeMonth'", TextView.class);
    target.tvPayTimeMonthPiece = Utils.findRequiredViewAsType(source, R.id.tv_pay_time_month_piece, "field 'tvPayTimeMonthPiece'", TextView.class);
    // The month, half-year and year options are clicked as whole LinearLayout rows, while the text
    // views inside those rows are bound only as plain fields.
    view = Utils.findRequiredView(source, R.id.ll_pay_time_month, "field 'llPayTimeMonth' and method 'onClick'");
    target.llPayTimeMonth = Utils.castView(view, R.id.ll_pay_time_month, "field 'llPayTimeMonth'", LinearLayout.class);
    llPayTimeMonthView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvPayTimeHalfYear = Utils.findRequiredViewAsType(source, R.id.tv_pay_time_half_year, "field 'tvPayTimeHalfYear'", TextView.class);
    target.tvPayTimeHalfYearPiece = Utils.findRequiredViewAsType(source, R.id.tv_pay_time_half_year_piece, "field 'tvPayTimeHalfYearPiece'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_pay_time_half_year, "field 'llPayTimeHalfYear' and method 'onClick'");
    target.llPayTimeHalfYear = Utils.castView(view, R.id.ll_pay_time_half_year, "field 'llPayTimeHalfYear'", LinearLayout.class);
    llPayTimeHalfYearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvPayTimeYear = Utils.findRequiredViewAsType(source, R.id.tv_pay_time_year, "field 'tvPayTimeYear'", TextView.class);
    target.tvPayTimeYearPiece = Utils.findRequiredViewAsType(source, R.id.tv_pay_time_year_piece, "field 'tvPayTimeYearPiece'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_pay_time_year, "field 'llPayTimeYear' and method 'onClick'");
    target.llPayTimeYear = Utils.castView(view, R.id.ll_pay_time_year, "field 'llPayTimeYear'", LinearLayout.class);
    llPayTimeYearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", NestedScrollView.class);
    target.tvAllPay = Utils.findRequiredViewAsType(source, R.id.tv_all_pay, "field 'tvAllPay'", TextView.class);
    target.tvAmt = Utils.findRequiredViewAsType(source, R.id.tv_amt, "field 'tvAmt'", TextView.class);
    target.tvPayTitle = Utils.findRequiredViewAsType(source, R.id.tv_pay_title, "field 'tvPayTitle'", TextView.class);
    target.tvVipStartTime = Utils.findRequiredViewAsType(source, R.id.tv_vip_start_time, "field 'tvVipStartTime'", TextView.class);
    // cvPay is the eighth and last view routed to target.onClick.
    view = Utils.findRequiredView(source, R.id.cv_pay, "field 'cvPay' and method 'onClick'");
    target.cvPay = Utils.castView(view, R.id.cv_pay, "field 'cvPay'", CardView.class);
    cvPayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llBottomLayout = Utils.findRequiredViewAsType(source, R.id.ll_bottom_layout, "field 'llBottomLayout'", LinearLayout.class);
    target.rlTimeTitle = Utils.findRequiredViewAsType(source, R.id.rl_time_title, "field 'rlTimeTitle'", RelativeLayout.class);
    target.cvTimeChoose = Utils.findRequiredViewAsType(source, R.id.cv_time_choose, "field 'cvTimeChoose'", CardView.class);
  }

  @Override
  public void unbind() {
    VIPPayActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvVipTypeTitle = null;
    target.tvMoreType = null;
    target.gvNumber = null;
    target.tvNumber = null;
    target.ivAddNumber = null;
    target.ivRemoveNumber = null;
    target.tvVipTimeTitle = null;
    target.tvPayTimeMonth = null;
    target.tvPayTimeMonthPiece = null;
    target.llPayTimeMonth = null;
    target.tvPayTimeHalfYear = null;
    target.tvPayTimeHalfYearPiece = null;
    target.llPayTimeHalfYear = null;
    target.tvPayTimeYear = null;
    target.tvPayTimeYearPiece = null;
    target.llPayTimeYear = null;
    target.scrollView = null;
    target.tvAllPay = null;
    target.tvAmt = null;
    target.tvPayTitle = null;
    target.tvVipStartTime = null;
    target.cvPay = null;
    target.llBottomLayout = null;
    target.rlTimeTitle = null;
    target.cvTimeChoose = null;

    // Removing the listeners drops the anonymous classes' references to the activity, so views
    // that outlive it do not keep it reachable; the kept views are then released as well.
    tvMoreTypeView.setOnClickListener(null);
    tvMoreTypeView = null;
    tvNumberView.setOnClickListener(null);
    tvNumberView = null;
    ivAddNumberView.setOnClickListener(null);
    ivAddNumberView = null;
    ivRemoveNumberView.setOnClickListener(null);
    ivRemoveNumberView = null;
    llPayTimeMonthView.setOnClickListener(null);
    llPayTimeMonthView = null;
    llPayTimeHalfYearView.setOnClickListener(null);
    llPayTimeHalfYearView = null;
    llPayTimeYearView.setOnClickListener(null);
    llPayTimeYearView = null;
    cvPayView.setOnClickListener(null);
    cvPayView = null;
  }
}
