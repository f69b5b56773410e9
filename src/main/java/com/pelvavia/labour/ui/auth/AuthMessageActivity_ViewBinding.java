/*
 * Binds 23 AuthMessageActivity fields to views found under a root view and routes taps on five of
 * them, the birth-time text, the category row, both radio buttons and the next button, to
 * onViewClicked. unbind nulls every field, detaches those five listeners and can run only once.
 */
package com.pelvavia.labour.ui.auth;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelvavia.labour.R;

public class AuthMessageActivity_ViewBinding implements Unbinder {
  private AuthMessageActivity target;

  /**
   * References to the five clickable views, kept so unbind can remove their listeners after the
   * activity fields are cleared.
   */
  private View tvBrithTimeClick;
  private View rlChooseCategrayClick;
  private View rbBtNoClick;
  private View rbBtYesClick;
  private View tvNextClick;

  public AuthMessageActivity_ViewBinding(AuthMessageActivity target) {
    // The default root is the window's decor view, so the activity's layout has to be in place
    // before binding.
    this(target, target.getWindow().getDecorView());
  }

  public AuthMessageActivity_ViewBinding(final AuthMessageActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType looks up the id and casts in one step, failing with the quoted field
    // name if the view is missing or of another type.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.etUserName = Utils.findRequiredViewAsType(source, R.id.et_user_name, "field 'etUserName'", EditText.class);
    target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tvNumber'", TextView.class);
    target.etIdcardNumber = Utils.findRequiredViewAsType(source, R.id.et_idcard_number, "field 'etIdcardNumber'", EditText.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.etDate = Utils.findRequiredViewAsType(source, R.id.et_date, "field 'etDate'", EditText.class);
    target.tvAddre = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddre'", TextView.class);
    target.etIdcardAddress = Utils.findRequiredViewAsType(source, R.id.et_idcard_address, "field 'etIdcardAddress'", EditText.class);
    target.tvBirthData = Utils.findRequiredViewAsType(source, R.id.tv_birth_data, "field 'tvBirthData'", TextView.class);
    // Each clickable view is looked up once, cast into its field and kept for unbind; it gets its
    // own debounced listener that forwards the tapped view to onViewClicked.
    view = Utils.findRequiredView(source, R.id.tv_brith_time, "field 'tvBrithTime' and method 'onViewClicked'");
    target.tvBrithTime = Utils.castView(view, R.id.tv_brith_time, "field 'tvBrithTime'", TextView.class);
    tvBrithTimeClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    target.tvCategray = Utils.findRequiredViewAsType(source, R.id.tv_categray, "field 'tvCategray'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_choose_categray, "field 'rlChooseCategray' and method 'onViewClicked'");
    target.rlChooseCategray = Utils.castView(view, R.id.rl_choose_categray, "field 'rlChooseCategray'", RelativeLayout.class);
    rlChooseCategrayClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etInYear = Utils.findRequiredViewAsType(source, R.id.et_in_year, "field 'etInYear'", EditText.class);
    target.tvHistoryCould = Utils.findRequiredViewAsType(source, R.id.tv_history_could, "field 'tvHistoryCould'", TextView.class);
    // Both radio buttons report to the same onViewClicked, which has to tell them apart by the
    // view's id.
    view = Utils.findRequiredView(source, R.id.rb_bt_no, "field 'rbBtNo' and method 'onViewClicked'");
    target.rbBtNo = Utils.castView(view, R.id.rb_bt_no, "field 'rbBtNo'", RadioButton.class);
    rbBtNoClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_bt_yes, "field 'rbBtYes' and method 'onViewClicked'");
    target.rbBtYes = Utils.castView(view, R.id.rb_bt_yes, "field 'rbBtYes'", RadioButton.class);
    rbBtYesClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tvIllness is bound as an EditText, so the activity field has to be declared with a type that
    // accepts an EditText.
    target.tvIllness = Utils.findRequiredViewAsType(source, R.id.tv_illness, "field 'tvIllness'", EditText.class);
    target.etHomeAddress = Utils.findRequiredViewAsType(source, R.id.et_home_address, "field 'etHomeAddress'", EditText.class);
    target.etPartnerName = Utils.findRequiredViewAsType(source, R.id.et_partner_name, "field 'etPartnerName'", EditText.class);
    target.etPartnerNumber = Utils.findRequiredViewAsType(source, R.id.et_partner_number, "field 'etPartnerNumber'", EditText.class);
    target.etPartnerLink = Utils.findRequiredViewAsType(source, R.id.et_partner_link, "field 'etPartnerLink'", EditText.class);
    // tv_next is bound last; if any earlier required view is missing, the constructor fails before
    // this listener is set.
    view = Utils.findRequiredView(source, R.id.tv_next, "field 'tvNext' and method 'onViewClicked'");
    target.tvNext = Utils.castView(view, R.id.tv_next, "field 'tvNext'", TextView.class);
    tvNextClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AuthMessageActivity target = this.target;
    // A second unbind throws, because target was set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fields are nulled so the activity no longer holds views from a released layout.
    target.tvName = null;
    target.etUserName = null;
    target.tvNumber = null;
    target.etIdcardNumber = null;
    target.tvDate = null;
    target.etDate = null;
    target.tvAddre = null;
    target.etIdcardAddress = null;
    target.tvBirthData = null;
    target.tvBrithTime = null;
    target.ivRight = null;
    target.tvCategray = null;
    target.rlChooseCategray = null;
    target.etInYear = null;
    target.tvHistoryCould = null;
    target.rbBtNo = null;
    target.rbBtYes = null;
    target.tvIllness = null;
    target.etHomeAddress = null;
    target.etPartnerName = null;
    target.etPartnerNumber = null;
    target.etPartnerLink = null;
    target.tvNext = null;

    // Removing the listeners breaks the link from each view back to the activity through its
    // anonymous listener.
    tvBrithTimeClick.setOnClickListener(null);
    tvBrithTimeClick = null;
    rlChooseCategrayClick.setOnClickListener(null);
    rlChooseCategrayClick = null;
    rbBtNoClick.setOnClickListener(null);
    rbBtNoClick = null;
    rbBtYesClick.setOnClickListener(null);
    rbBtYesClick = null;
    tvNextClick.setOnClickListener(null);
    tvNextClick = null;
  }
}
