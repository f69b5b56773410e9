/*
 * Shows a fullscreen paged intro with a skip label that counts down from three seconds. When the
 * countdown ends or the label is tapped, it opens the main activity through the router and
 * finishes. The timer is released on skip and in onDestroy, and reference nulling prevents a
 * second release.
 */
package com.pelvavia.labour.ui.main;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.pelvavia.labour.R;
import com.pelvavia.labour.arouter.ARouterUtils;
import com.pelvavia.labour.base.BaseActivity;
import com.pelvavia.labour.base.BasePresenter;
import com.pelvavia.labour.ui.main.adapter.NavVPAdapter;
import com.pelvavia.labour.utils.OperationCountdownTimer;

@Route(path = "/ui/main/NavigationActivity")
public class NavigationActivity extends BaseActivity implements OperationCountdownTimer.Callback {


    private NavVPAdapter mNavVPAdapter;
    private TextView mTvJump;
    private ViewPager mViewPager;
    private OperationCountdownTimer countdownTimer;

    @Override
    protected int getContentViewId() {
        // Window features and flags must be set before content is added, so this relies on the
        // content view id being read before the layout is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        return R.layout.activity_navgation;
    }

    @Override
    protected void initView() {
        mViewPager = findViewById(R.id.viewpager);
        mTvJump = findViewById(R.id.tv_jump);
    }

    @Override
    protected void initData() {
        // Runs for 3000 ms with a 1000 ms tick interval and reports to this activity through
        // onTick and onCountdownFinish.
        countdownTimer = new OperationCountdownTimer(3000,1000,this);
        mNavVPAdapter = new NavVPAdapter(this);
        mViewPager.setAdapter(mNavVPAdapter);
        countdownTimer.start();
    }

    @Override
    protected void initListener() {
        // Releases the timer before leaving, so it cannot also reach onCountdownFinish and start
        // the main activity a second time; nulling it keeps onDestroy from releasing it again.
        mTvJump.setOnClickListener(view -> {
            if (countdownTimer!=null){
                countdownTimer.release();
                countdownTimer = null;
            }
            startLogin();
        });
    }

    /**
     * Despite its name, this opens the main activity and then finishes this one, so Back does not
     * return to the intro.
     */
    private void startLogin() {
        ARouterUtils.startMainActivity();
        finish();
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // Integer division truncates the remaining time; for example, 2400 ms shows as the jump
        // text followed by 2 and the seconds text.
        mTvJump.setText(getString(R.string.nav_jump) + millisUntilFinished / 1000 + getString(R.string.second));
    }

    @Override
    public void onCountdownFinish() {
        startLogin();
    }

    @Override
    protected void onDestroy() {
        // Covers leaving without a skip or finish, for example a system destroy, so the timer does
        // not call back into a dead activity.
        if (countdownTimer != null) {
            countdownTimer.release();
            countdownTimer = null;
        }
        super.onDestroy();
    }

    /**
     * Returns null because the screen uses no presenter.
     */
    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

}
