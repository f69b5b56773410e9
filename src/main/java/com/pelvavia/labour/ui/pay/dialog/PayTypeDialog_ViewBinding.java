/*
 * Connects PayTypeDialog's lvPay field to the ListView with id lv_pay, and clears it again on
 * unbind.
 */
package com.pelvavia.labour.ui.pay.dialog;

import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelvavia.labour.R;

public class PayTypeDialog_ViewBinding implements Unbinder {
  private PayTypeDialog target;

  public PayTypeDialog_ViewBinding(PayTypeDialog target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if the view is missing or is not a ListView.
    target.lvPay = Utils.findRequiredViewAsType(source, R.id.lv_pay, "field 'lvPay'", ListView.class);
  }

  @Override
  public void unbind() {
    PayTypeDialog target = this.target;
    // A second unbind throws, because target is set to null on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lvPay = null;
  }
}
