/*
 * Binds the dialog's lvProduct field to R.id.lv_product in the inflated view, and clears it again
 * when unbind is called.
 */
package com.pelvavia.labour.ui.mall.dialog;

import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelvavia.labour.R;

public class ProductDisplayDialog_ViewBinding implements Unbinder {
  private ProductDisplayDialog target;

  public ProductDisplayDialog_ViewBinding(ProductDisplayDialog target, View source) {
    this.target = target;

    target.lvProduct = Utils.findRequiredViewAsType(source, R.id.lv_product, "field 'lvProduct'", ListView.class);
  }

  @Override
  public void unbind() {
    ProductDisplayDialog target = this.target;
    // After the first unbind the target is null, so a second unbind throws instead of running
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lvProduct = null;
  }
}
