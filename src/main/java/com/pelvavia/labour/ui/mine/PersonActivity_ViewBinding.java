/*
 * Binds the profile screen's views into a PersonActivity and later releases them. Each id under
 * the root view is looked up, checked against the expected widget type and assigned to the
 * matching activity field. Three of the views (the header row, the phone row and the bank card)
 * also forward clicks to the activity's single onClick, so that method must tell them apart by
 * view id. unbind nulls every field, detaches those three listeners and must be called at most
 * once.
 */
package com.pelvavia.labour.ui.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelvavia.labour.R;

public class PersonActivity_ViewBinding implements Unbinder {
  /**
   * Non-null only between construction and unbind; unbind uses it as the already-cleared flag.
   */
  private PersonActivity target;

  /**
   * Kept separately from the activity's rlHeader field so unbind can remove its listener after the
   * fields are cleared.
   */
  private View rlHeaderView;

  private View rlPhoneNumberView;

  private View cvBankView;

  public PersonActivity_ViewBinding(PersonActivity target) {
    // Searches the whole window content through the decor view, so the layout must be inflated
    // before this runs.
    this(target, target.getWindow().getDecorView());
  }

  public PersonActivity_ViewBinding(final PersonActivity target, View source) {
    this.target = target;

    target.ivHeader = Utils.findRequiredViewAsType(source, R.id.iv_header, "field 'ivHeader'", ImageView.class);
    // The view is looked up without a type first because it is needed both as the rlHeader field
    // and as the listener host.
    View view = Utils.findRequiredView(source, R.id.rl_header, "field 'rlHeader' and method 'onClick'");
    target.rlHeader = Utils.castView(view, R.id.rl_header, "field 'rlHeader'", RelativeLayout.class);
    rlHeaderView = view;
    // Each clickable view gets its own debouncing listener, but all three call the same
    // target.onClick, passing the clicked view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tvNumber'", TextView.class);
    // The local variable view is reused for each clickable view; the per-view fields hold the
    // references unbind needs.
    view = Utils.findRequiredView(source, R.id.rl_phone_number, "field 'rlPhoneNumber' and method 'onClick'");
    target.rlPhoneNumber = Utils.castView(view, R.id.rl_phone_number, "field 'rlPhoneNumber'", RelativeLayout.class);
    rlPhoneNumberView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ivBankAdd = Utils.findRequiredViewAsType(source, R.id.iv_bank_add, "field 'ivBankAdd'", ImageView.class);
    target.tvGender = Utils.findRequiredViewAsType(source, R.id.tv_gender, "field 'tvGender'", TextView.class);
    target.ivRightBackGender = Utils.findRequiredViewAsType(source, R.id.iv_right_back_gender, "field 'ivRightBackGender'", ImageView.class);
    target.rlGender = Utils.findRequiredViewAsType(source, R.id.rl_gender, "field 'rlGender'", RelativeLayout.class);
    // The bank card is cast to CardView here; if the layout uses another type at this id, the cast
    // fails with an error naming cvBank.
    view = Utils.findRequiredView(source, R.id.cv_bank, "field 'cvBank' and method 'onClick'");
    target.cvBank = Utils.castView(view, R.id.cv_bank, "field 'cvBank'", CardView.class);
    cvBankView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rlAddCard = Utils.findRequiredViewAsType(source, R.id.rl_add_card, "field 'rlAddCard'", RelativeLayout.class);
    target.bankCard = Utils.findRequiredViewAsType(source, R.id.bank_card, "field 'bankCard'", ImageView.class);
    target.tvBankName = Utils.findRequiredViewAsType(source, R.id.tv_bank_name, "field 'tvBankName'", TextView.class);
    target.tvReverse = Utils.findRequiredViewAsType(source, R.id.tv_reverse, "field 'tvReverse'", TextView.class);
    target.rlCardMsgTitle = Utils.findRequiredViewAsType(source, R.id.rl_card_msg_title, "field 'rlCardMsgTitle'", RelativeLayout.class);
    target.tvCardNum = Utils.findRequiredViewAsType(source, R.id.tv_card_num, "field 'tvCardNum'", TextView.class);
    target.rlCardMsg = Utils.findRequiredViewAsType(source, R.id.rl_card_msg, "field 'rlCardMsg'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    PersonActivity target = this.target;
    // Throws rather than ignoring a repeated unbind, which would otherwise dereference the
    // already-nulled listener views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivHeader = null;
    target.rlHeader = null;
    target.tvNumber = null;
    target.rlPhoneNumber = null;
    target.ivBankAdd = null;
    target.tvGender = null;
    target.ivRightBackGender = null;
    target.rlGender = null;
    target.cvBank = null;
    target.rlAddCard = null;
    target.bankCard = null;
    target.tvBankName = null;
    target.tvReverse = null;
    target.rlCardMsgTitle = null;
    target.tvCardNum = null;
    target.rlCardMsg = null;

    // Listeners are removed only after the fields are cleared; both steps are needed so neither
    // the activity nor the views keep the other reachable.
    rlHeaderView.setOnClickListener(null);
    rlHeaderView = null;
    rlPhoneNumberView.setOnClickListener(null);
    rlPhoneNumberView = null;
    cvBankView.setOnClickListener(null);
    cvBankView = null;
  }
}
