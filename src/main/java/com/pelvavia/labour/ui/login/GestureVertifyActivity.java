/*
 * Unlocks the app with a drawn gesture pattern. Each block the finger passes through appends its
 * id to secretResult. When the gesture ends, the accumulated string is compared with the gesture
 * string stored in SpUtil. A match opens the main screen and closes this one; fewer than four
 * characters or a mismatch shows a toast. The "forget" link instead opens phone verification in
 * forget-password mode and closes this screen.
 */
package com.pelvavia.labour.ui.login;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.view.View;

import com.common.utils.utils.ToastUtil;
import com.pelvavia.labour.R;
import com.pelvavia.labour.arouter.ARouterUtils;
import com.pelvavia.labour.base.BasePresenter;
import com.pelvavia.labour.base.BaseTitleBarActivity;
import com.pelvavia.labour.component.gesture.GestureLockViewGroup;
import com.pelvavia.labour.utils.SpUtil;

/**
 * 手势密码
 */
@Route(path = "/ui/login/GestureVertifyActivity")
public class GestureVertifyActivity extends BaseTitleBarActivity {
    private GestureLockViewGroup mLockViewGroup;
    /**
     * Built by string concatenation of block ids in the order touched; for example, blocks 1, 5,
     * 9, 6 give "1596".
     */
    private String secretResult = "";

    @Override
    protected int getTitleContentView() {
        return R.layout.activity_gesture_vertify;
    }


    @Override
    protected BasePresenter createPresenter() {
        // The screen needs no presenter, so none is created.
        return null;
    }


    @Override
    protected void initView() {
        super.initView();
        setTitle(getResources().getString(R.string.gesture_password));
        // Routes the forget link to this activity's onClick.
        findViewById(R.id.tv_forget).setOnClickListener(this);
        mLockViewGroup = findViewById(R.id.id_gestureLockViewGroup);
    }


    @Override
    protected void initListener() {
        mLockViewGroup.setOnGestureLockViewListener(new GestureLockViewGroup.OnGestureLockViewListener() {
            @Override
            public void onBlockSelected(int cId) {
                secretResult += cId;
            }

            @Override
            public void onGestureEvent(boolean matched) {
                // This counts characters, which equals the number of blocks only while every id is
                // a single digit.
                if (secretResult.length() < 4) {
                    ToastUtil.showSysToast(GestureVertifyActivity.this, getString(R.string.cant_not_be_less_four_point));
                } else {
                    // The outcome rests only on this string comparison; the matched argument is
                    // not consulted.
                    if (SpUtil.getGestureStr().equals(secretResult)) {
                        ARouterUtils.startMainActivity();
                        finish();
                    } else {
                        ToastUtil.showSysToast(GestureVertifyActivity.this, getString(R.string.secret_is_un_correct));
                    }
                }
                // Clears the buffer after every gesture, whether it was rejected, wrong or
                // accepted, so the next attempt starts from empty.
                secretResult = "";
            }

            @Override
            public void onUnmatchedExceedBoundary() {
            }
        });
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_forget:
                ARouterUtils.startVerifyPhoneActivity(VerifyPhoneActivity.FORGET_PASSWORD);
                finish();
                break;
        }
    }
}
