/*
 * Bottom sheet that sums up one day's sign-in counts for a project and fills three fifths of the
 * screen height. Each instance() call builds a fresh dialog. setYMD must run before the dialog is
 * shown, because initView reads the day's data back from the fragment arguments and fails when
 * there are none.
 */
package com.pelvavia.labour.ui.signin.dialog;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.common.utils.utils.ScreenUtil;
import com.common.utils.utils.TimeUtils;
import com.pelvavia.labour.R;
import com.pelvavia.labour.component.BaseBottomDialog;
import com.pelvavia.labour.module.MonthSignInfo;
import com.pelvavia.labour.module.Project;

/**
 * @Desc ： 签到底部弹框
 */
public class SignMemberDialog extends BaseBottomDialog implements View.OnClickListener {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_normal_count)
    TextView tvNormalCount;
    @BindView(R.id.tv_abnormal_count)
    TextView tvAbnormalCount;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    private static SignMemberDialog roleDialog;
    private Project mProject;
    /**
     * initView overwrites this field from the arguments, so the view uses the arguments copy.
     */
    private MonthSignInfo mYMDInfo;

    public static SignMemberDialog instance() {
        roleDialog = new SignMemberDialog();
        return roleDialog;
    }


    public SignMemberDialog setProject(Project info){
        mProject = info;
        return roleDialog;
    }

    public SignMemberDialog setYMD(MonthSignInfo info){
        mYMDInfo = info;
        // Kept in the arguments too, so a re-created dialog reads it back.
        Bundle args = new Bundle();
        args.putSerializable("ymd", info);
        setArguments(args);
        return roleDialog;
    }

    @Override
    protected void initView(View inflate, Bundle savedInstanceState) {
        ButterKnife.bind(this,inflate);
        mYMDInfo = (MonthSignInfo) getArguments().getSerializable("ymd");
        // The normal count is total sign days minus unsigned days. With 10 and 3, the text reads
        // 正常人数：7人.
        tvNormalCount.setText("正常人数："+(mYMDInfo.getSignDays()-mYMDInfo.getUnSignDays())+"人");
        tvAbnormalCount.setText("异常人数："+mYMDInfo.getUnSignDays()+"人");

    }

    @Override
    protected void initData() {
        TimeUtils.date2Stamp2Data(mYMDInfo.getSignDate(),TimeUtils.YEAR_MONTH_DEVIDE,TimeUtils.YEAR_MONTH_DAY);


    }

    @Override
    protected void initListener() {

    }

    @Override
    public void onClick(View view) {
        view.getId();
    }

    @Override
    public void onStart() {
        super.onStart();
        // The window may be null, and then the default layout is left unchanged.
        Window window = getDialog().getWindow();
        if(window != null) {
            WindowManager.LayoutParams lp = window.getAttributes();
            // A dim amount of 0.3 shades the screen behind the sheet but leaves it visible.
            lp.dimAmount = 0.3f;
            //设置dialog在屏幕底部,即设置dialog的显示位置
            lp.gravity = Gravity.BOTTOM;
            // Multiplying before dividing keeps integer precision: a 2000-pixel display gives
            // 2000*3/5 = 1200, and 1999 gives 1199 after truncation.
            lp.height = ScreenUtil.getDisplayHeight() * 3 / 5;
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;

            window.setAttributes(lp);
        }
    }

    @Override
    public int setLayout() {
        return R.layout.dialog_sign_member;
    }




}
