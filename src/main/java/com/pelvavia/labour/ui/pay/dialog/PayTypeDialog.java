/*
 * Centered dialog that lists VIP pay options through VipTypeAdapter and closes when a row is
 * tapped. Callers chain getInstance and setValue before showing it, and setValue keeps only
 * options whose charge count is at least 10. onStart sizes the window to 90 percent of the display
 * width and 80 percent of its height.
 */
package com.pelvavia.labour.ui.pay.dialog;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.common.utils.utils.ScreenUtil;
import com.pelvavia.labour.R;
import com.pelvavia.labour.component.BaseCenterDialog;
import com.pelvavia.labour.module.VIPPayType;
import com.pelvavia.labour.ui.pay.adapter.VipTypeAdapter;

import java.util.ArrayList;
import java.util.List;

public class PayTypeDialog extends BaseCenterDialog {


    @BindView(R.id.lv_pay)
    ListView lvPay;
    private static PayTypeDialog sPayTypeDialog;
    /**
     * Instance field, so it is filled only on the dialog that setValue is called on.
     */
    List<VIPPayType> value = new ArrayList<>();
    public static PayTypeDialog getInstance() {
        sPayTypeDialog = new PayTypeDialog();
        return sPayTypeDialog;
    }

    public PayTypeDialog setValue(List<VIPPayType> values) {
       // Filters as it copies, so counts 5, 10 and 30 keep the 10 and 30 entries. The list is
       // never cleared, so a second call appends, and a null argument throws NullPointerException.
       for (int i=0;i<values.size();i++){
           if (values.get(i).getChrgCount()>=10){
               value.add(values.get(i));
           }
       }
        return this;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the static reference only if it still refers to this instance, so a newer dialog
        // keeps its reference.
        if (sPayTypeDialog == this) {
            sPayTypeDialog = null;
        }
    }

    @Override
    protected void initView(View inflate, Bundle savedInstanceState) {
        ButterKnife.bind(this,inflate);
        VipTypeAdapter adapter=new VipTypeAdapter(value,getContext());
        lvPay.setAdapter(adapter);
    }

    @Override
    protected void initListener() {
        lvPay.setOnItemClickListener((parent, view, position, id) -> {
            dismiss();
        });

    }

    @Override
    protected void initData() {

    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog().getWindow();
        if (window == null)
            return;
        WindowManager.LayoutParams params =window.getAttributes();
        params.dimAmount=0.5f;
        params.gravity = Gravity.CENTER;
        int width =ScreenUtil.getDisplayWidth();
        // Integer math, so a 1080 by 1920 display gives a 972 by 1536 window.
        params.height=(ScreenUtil.getDisplayHeight()*8)/10;
        params.width=(width*9)/10;
        window.setAttributes(params);
    }

    @Override
    protected int setLayout() {
        return R.layout.dialog_pay_type_layout;
    }
}
