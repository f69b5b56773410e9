/*
 * Presenter for the production contract; the constructor only forwards context and view to the
 * base presenter, and setCapacity issues no request.
 */
package com.pelvavia.labour.ui.subject.presenter;

import android.content.Context;

import com.pelvavia.labour.ui.subject.constract.ProductionContract;

public class ProductionPresenter extends ProductionContract.Presenter {

    public ProductionPresenter(Context context, ProductionContract.View view) {
        super(context, view);
    }

    @Override
    public void setCapacity(long prjId, double capacityNum) {

    }
}
