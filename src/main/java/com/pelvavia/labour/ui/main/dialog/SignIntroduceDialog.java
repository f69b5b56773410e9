/*
 * Shows a fixed explanation dialog with one confirm button that dismisses it. Nothing is loaded,
 * so initData and initListener stay empty and the layout alone holds the text.
 */
package com.pelvavia.labour.ui.main.dialog;

import android.os.Bundle;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.pelvavia.labour.R;
import com.pelvavia.labour.component.BaseCenterDialog;

/**
 * 打卡说明
 */
public class SignIntroduceDialog extends BaseCenterDialog {

    public static SignIntroduceDialog instance() {
        return new SignIntroduceDialog();
    }

    @Override
    protected void initView(View inflate, Bundle savedInstanceState) {
        // Binding here wires the @OnClick handler below; without it the confirm button does
        // nothing.
        ButterKnife.bind(this, inflate);
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initListener() {
    }

    @OnClick(R.id.tv_sign_introduce_sure)
    public void onViewClicked() {
        dismiss();
    }

    @Override
    public int setLayout() {
        return R.layout.dialog_sign_introduce_layout;
    }
}
