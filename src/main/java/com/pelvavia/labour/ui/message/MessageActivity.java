/*
 * Shows a message-centre screen with three tappable rows: apply, salary and system. Each tap first
 * checks that the user is authenticated, meaning a nonzero cstId from UserUtils. If not, it shows
 * AuthDialog, whose item listener opens the auth screen through ARouterUtils. If so, the salary
 * and system rows open their detail screens through ARouterUtils. Views are injected by
 * ButterKnife in initView, and finish plays a reverse slide animation.
 */
package com.pelvavia.labour.ui.message;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.pelvavia.labour.R;
import com.pelvavia.labour.arouter.ARouterUtils;
import com.pelvavia.labour.base.BasePresenter;
import com.pelvavia.labour.base.BaseTitleBarActivity;
import com.pelvavia.labour.ui.main.dialog.AuthDialog;
import com.pelvavia.labour.ui.mine.constract.PersonContract;
import com.pelvavia.labour.utils.UserUtils;

import java.util.Map;

public class MessageActivity extends BaseTitleBarActivity<BasePresenter<PersonContract.View>> {

    @BindView(R.id.tv_system_message)
    TextView tvSystemMessage;
    @BindView(R.id.tv_salary_message)
    TextView tvSalaryMessage;
    @BindView(R.id.tv_apply_message)
    TextView tvApplyMessage;
    @BindView(R.id.iv_system_point)
    ImageView ivSystemPoint;
    @BindView(R.id.iv_salary_point)
    ImageView ivSalaryPoint;
    @BindView(R.id.iv_join_point)
    ImageView ivJoinPoint;
    @BindView(R.id.rl_apply)
    RelativeLayout rlApply;
    @BindView(R.id.rl_salary)
    RelativeLayout rlSalary;
    @BindView(R.id.rl_system)
    RelativeLayout rlSystem;

    private Map<String, String> mMap;

    @Override
    protected int getTitleContentView() {
        return R.layout.activity_message;
    }

    @Override
    
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected void initView() {
        // The base setup runs first so the title layout is in place. ButterKnife.bind then
        // searches the window's decor view and throws if any required row or label is missing, so
        // it must come after the content view is set.
        super.initView();
        ButterKnife.bind(this);
        // The title comes from a string resource, so it follows the device locale.
        setTitle(getResources().getString(R.string.notify_message));
    }

    @Override
    protected void initData() {

    }

    private void isShowRed() {
        if (mMap.containsKey("salary")) {
            ivSalaryPoint.setVisibility(View.VISIBLE);
        } else {
            ivSalaryPoint.setVisibility(View.GONE);
        }
        if (mMap.containsKey("apply")) {
            ivJoinPoint.setVisibility(View.VISIBLE);
        } else {
            ivJoinPoint.setVisibility(View.GONE);
        }
        if (mMap.containsKey("system")) {
            ivSystemPoint.setVisibility(View.VISIBLE);
        } else {
            ivSystemPoint.setVisibility(View.GONE);
        }
    }

    @OnClick({R.id.rl_apply, R.id.rl_salary, R.id.rl_system})
    public void onViewClicked(View view) {
        if (!isAuth()) {
            goToAuth();
            return;
        }
        switch (view.getId()) {
            // A tap on the apply row passes the auth check but starts no screen.
            case R.id.rl_apply:
                break;
            case R.id.rl_salary:
                ARouterUtils.startSalarySureDetailActivity();
                break;
            case R.id.rl_system:
                ARouterUtils.startSystemMessageActivity();
                break;
            default:
                break;
        }
    }

    private boolean isAuth() {
        // A cstId of 0 is treated as not logged in or not authenticated; any other value,
        // including a negative one, passes.
        return UserUtils.getCstId() != 0;
    }

    private void goToAuth() {
        // The dialog only routes to the auth screen when its item is chosen; closing it leaves the
        // user on this page.
        AuthDialog.instance()
                .setOnItemListener(new AuthDialog.OnItemListener() {
                    @Override
                    public void onItemListener() {
                        ARouterUtils.startAuthActivity();
                    }
                })
                .show(getSupportFragmentManager(), "");
    }

    @Override
    public void finish() {
        super.finish();
        // overridePendingTransition only affects the transition it directly follows, so it must be
        // called right after super.finish for the left_in/right_out exit to play.
        overridePendingTransition(R.anim.left_in, R.anim.right_out);
    }
}
