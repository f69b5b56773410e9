/*
 * Loading dialog kept as one eagerly created instance. It shows dialog_load_item and can be closed
 * only through code.
 */
package com.pelvavia.labour.utils.dialog;

import android.os.Bundle;
import android.view.View;

import com.pelvavia.labour.R;
import com.pelvavia.labour.component.BaseCenterDialog;

public class LoadDialog extends BaseCenterDialog {
    private static final LoadDialog loadDialog = new LoadDialog();

    public static LoadDialog instance() {
        return loadDialog;
    }

    @Override
    protected void initView(View inflate, Bundle savedInstanceState) {
        // Closing by the back key and by a touch outside are both turned off, so only a dismiss
        // call closes the dialog.
        getDialog().setCancelable(false);
        getDialog().setCanceledOnTouchOutside(false);
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initListener() {

    }

    @Override
    public int setLayout() {
        return R.layout.dialog_load_item;
    }
}
