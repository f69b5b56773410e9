/*
 * Runs a two-pass gesture password setup. Each selected cell id is appended to a string, and when
 * the gesture ends that string is checked, stored as the first entry, or compared with it. Only a
 * repeat that matches saves the flag and the pattern through SpUtil. Both successful setup and
 * leaving the screen return RESULT_OK with an "isSet" extra, which the settings screen uses to set
 * its switch.
 */
package com.pelvavia.labour.ui.setting;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.app.Activity;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import com.common.utils.utils.ToastUtil;
import com.pelvavia.labour.R;
import com.pelvavia.labour.base.BasePresenter;
import com.pelvavia.labour.base.BaseTitleBarActivity;
import com.pelvavia.labour.component.gesture.GestureLockViewGroup;
import com.pelvavia.labour.utils.SpUtil;

@Route(path = "/ui/setting/SetGestureActivity")
public class SetGestureActivity extends BaseTitleBarActivity {
    private TextView mTvTime;
    private GestureLockViewGroup mLockViewGroup;
    /**
     * Starts true. Stays true until a first entry of enough length is accepted, and is never
     * reset, so later attempts are always compared with that first entry.
     */
    private boolean isFirst = true;
    /**
     * Holds the first accepted entry. Only its value is saved when the second entry matches it.
     */
    private String firstResult;
    /**
     * Holds the ids joined as text during one gesture. It is emptied after every gesture, whatever
     * the outcome.
     */
    private String secretResult = "";

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected int getTitleContentView() {
        return R.layout.activity_seting_gesture;
    }

    @Override
    protected void initView() {
        super.initView();
        setTitle(getResources().getString(R.string.set_gesture_password));
        mLockViewGroup = findViewById(R.id.id_gestureLockViewGroup);
        mTvTime = findViewById(R.id.tv_input_time);
    }

    @Override
    protected void initListener() {
        super.initListener();
        mLockViewGroup.setOnGestureLockViewListener(new GestureLockViewGroup.OnGestureLockViewListener() {
            /**
             * 单独选中一个view的回调
             */
            @Override
            public void onBlockSelected(int cId) {
                // Ids are joined with no separator. For example, cells 1, 2, 5 and 9 give "1259".
                secretResult += cId;
            }

            /**
             * 手势事件 -- 包含选中和解锁
             */
            @Override
            public void onGestureEvent(boolean matched) {
                // Counts characters of the joined ids, not selections. A too-short gesture changes
                // neither the phase nor the stored first entry.
                if (secretResult.length() < 4) {
                    ToastUtil.showSysToast(SetGestureActivity.this, "不能少于4个点");
                } else {
                    if (isFirst) {
                        mTvTime.setText("第二次输入");
                        firstResult = secretResult;
                        isFirst = false;
                    } else {
                        if (firstResult.equals(secretResult)) {
                            SpUtil.setGesture(true);
                            SpUtil.setGestureStr(firstResult);
                            ToastUtil.showSysToast(SetGestureActivity.this, "设置成功");
                            Intent intent = new Intent();
                            intent.putExtra("isSet", true);
                            SetGestureActivity.this.setResult(Activity.RESULT_OK, intent);
                            finish();
                        } else
                            ToastUtil.showSysToast(SetGestureActivity.this, "请保持和上一次手势密码一样");
                    }
                }
                // Reset runs on every path, so the next gesture starts from empty.
                secretResult = "";
            }

            @Override
            public void onUnmatchedExceedBoundary() {


            }
        });

        mIvBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Backing out reports isSet=false, so the caller can turn its switch off.
                Intent intent = new Intent();
                intent.putExtra("isSet", false);
                SetGestureActivity.this.setResult(Activity.RESULT_OK, intent);
                finish();
            }
        });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Sets the same false result for any key before default handling. A successful setup has
        // already called finish with isSet=true.
        Intent intent = new Intent();
        intent.putExtra("isSet", false);
        SetGestureActivity.this.setResult(Activity.RESULT_OK, intent);
        return super.onKeyDown(keyCode, event);
    }
}
