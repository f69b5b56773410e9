/*
 * Centered dialog for choosing between two gender rows, where the chosen row gets the select shape
 * and the other the unselect shape. The starting choice passed to instance() is kept in a static
 * flag, which initData paints and taps on either row update. The confirm view only dismisses, so
 * the choice stays in that flag and is passed to no callback.
 */
package com.pelvavia.labour.ui.mine.dialog;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.pelvavia.labour.R;
import com.pelvavia.labour.component.BaseCenterDialog;

public class GenderChooseDialog extends BaseCenterDialog implements View.OnClickListener {
    private RelativeLayout mRlBoy;
    private RelativeLayout mRlGirl;
    private TextView mTvSure;
    /**
     * Static, so it is shared by every instance and keeps its value after the dialog closes; each
     * instance() call overwrites it.
     */
    private static boolean isBoy;

    public static GenderChooseDialog instance(boolean inBoy) {
        isBoy = inBoy;
        return new GenderChooseDialog();
    }

    @Override
    protected void initData() {
        // Uses the row views that initView assigned, so initView must already have run.
        if (isBoy) {
            mRlBoy.setBackground(getResources().getDrawable(R.drawable.shape_gender_boy_select));
            mRlGirl.setBackground(getResources().getDrawable(R.drawable.shape_gender_boy_unselect));
        } else {
            mRlGirl.setBackground(getResources().getDrawable(R.drawable.shape_gender_boy_select));
            mRlBoy.setBackground(getResources().getDrawable(R.drawable.shape_gender_boy_unselect));
        }
    }

    @Override
    protected void initView(View inflate, Bundle savedInstanceState) {
        mRlBoy = inflate.findViewById(R.id.rl_boy);
        mRlGirl = inflate.findViewById(R.id.rl_girl);
        mTvSure = inflate.findViewById(R.id.tv_sure);
    }

    @Override
    protected void initListener() {
        mRlBoy.setOnClickListener(this);
        mRlGirl.setOnClickListener(this);
        mTvSure.setOnClickListener(this);
    }

    @Override
    public int setLayout() {
        return R.layout.gender_center_dialog;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_boy:
                // The flag and both backgrounds are updated together, so the highlight always
                // matches the stored choice.
                isBoy = true;
                mRlBoy.setBackground(getResources().getDrawable(R.drawable.shape_gender_boy_select));
                mRlGirl.setBackground(getResources().getDrawable(R.drawable.shape_gender_boy_unselect));
                break;
            case R.id.rl_girl:
                isBoy = false;
                mRlGirl.setBackground(getResources().getDrawable(R.drawable.shape_gender_boy_select));
                mRlBoy.setBackground(getResources().getDrawable(R.drawable.shape_gender_boy_unselect));
                break;
            case R.id.tv_sure:
                // Confirm closes the dialog without reporting the choice.
                getDialog().dismiss();
                break;
        }
    }

}
