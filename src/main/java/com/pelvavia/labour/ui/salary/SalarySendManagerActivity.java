/*
 * Shows one paid member's salary page. The member and a flag for showing salary history come from
 * the intent. The member's name, login and avatar fill the header, and a SalarySendFragment built
 * from the same two extras is placed in fl_contain. updateView is public so other code can push
 * totals into the progress bar and amount labels. Touch handling closes the soft keyboard when a
 * tap lands outside a focused EditText.
 */
package com.pelvavia.labour.ui.salary;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.graphics.Color;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.common.utils.utils.KeyBoardUtil;
import com.common.utils.utils.NumberUtils;
import com.common.utils.utils.glide.GlideUtil;
import com.pelvavia.labour.R;
import com.pelvavia.labour.base.BasePresenter;
import com.pelvavia.labour.base.BaseTitleBarActivity;
import com.pelvavia.labour.component.progress.LineProView;
import com.pelvavia.labour.constant.AppConstant;
import com.pelvavia.labour.module.SalarySendMember;
import com.pelvavia.labour.module.StatisticWorkerSalaryAllInfo;
import com.pelvavia.labour.ui.salary.fragment.SalarySendFragment;

/**
 * 工资单管理
 */
@Route(path = "/ui/salary/SalarySendManagerActivity")
public class SalarySendManagerActivity extends BaseTitleBarActivity {


    @BindView(R.id.iv_avatar)
    ImageView ivAvatar;
    @BindView(R.id.iv_vip)
    ImageView ivVip;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_number)
    TextView tvNumber;
    @BindView(R.id.tv_have_send)
    TextView tvHaveSend;
    @BindView(R.id.tv_should_send)
    TextView tvShouldSend;
    @BindView(R.id.line_progress)
    LineProView lineProgress;
    @BindView(R.id.tv_wait_send)
    TextView tvWaitSend;
    @BindView(R.id.tv_send_wait_sure)
    TextView tvSendWaitSure;
    @BindView(R.id.tv_send_wait_sure_amt)
    TextView tvSendWaitSureAmt;
    @BindView(R.id.cv_layout)
    CardView cvLayout;
    @BindView(R.id.fl_contain)
    FrameLayout flContain;
    @BindView(R.id.ll_contain)
    LinearLayout llContain;


    private FragmentTransaction mTransaction;
    private SalarySendMember mMember;
    private boolean mIsShowSalaryHistory;


    @Override
    protected int getTitleContentView() {
        return R.layout.activity_salary_send_manager;
    }

    @Override
    protected BasePresenter createPresenter() {
        // Returns no presenter; this screen gets its data only from the intent and from updateView
        // calls.
        return null;
    }

    @Override
    protected void initView() {
        super.initView();
        ButterKnife.bind(this);
        setTitle(getResources().getString(R.string.salary_send));
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        // The intent must carry a SalarySendMember under "member", because updateMemberMsg and
        // initData read it with no null check. isShowHistory defaults to false.
        mMember = (SalarySendMember) getIntent().getSerializableExtra("member");
        mIsShowSalaryHistory = getIntent().getBooleanExtra("isShowHistory", false);
        updateMemberMsg();
    }


    private void updateMemberMsg() {
        // The name keeps whatever the layout shows when the first name is empty. The login and
        // avatar are always set, and the avatar URL is the app's avatar base plus the member's
        // image path.
        if (!TextUtils.isEmpty(mMember.getFirstName())) {
            tvName.setText(mMember.getFirstName());
        }
        tvNumber.setText(mMember.getLogin());
        GlideUtil.loadCircleImage(AppConstant.avatarUrl() + mMember.getImageUrl(), this, ivAvatar, R.mipmap.icon_default_head);
    }

    @Override
    protected void initData() {
        mTransaction = getSupportFragmentManager().beginTransaction();
        mTransaction.add(R.id.fl_contain, SalarySendFragment.getInstance(mMember, mIsShowSalaryHistory));
        mTransaction.commit();
    }

    public void updateView(StatisticWorkerSalaryAllInfo allInfo) {
        lineProgress.setTextSize(36);
        // The bar spans paid plus confirmed and fills to the paid amount. With payAmt 300 and
        // confAmt 700, it shows 300 out of 1000, which is 30%.
        lineProgress.setMaxProgress(allInfo.getPayAmt() + allInfo.getConfAmt());
        lineProgress.setProgress(allInfo.getPayAmt());
        lineProgress.setProgressColorBackground(ContextCompat.getColor(mContext, R.color.color_black05));
        lineProgress.setOutGradient(true, Color.parseColor("#2C65FB"), Color.parseColor("#579EFD"));
        String payableAmtAll = "应发：<font color='#000000'>" + NumberUtils.format2(allInfo.getPayableAmtAll()) + "元</font>";
        // tvHaveSend receives the payable total and tvShouldSend the paid amount. Each value is
        // formatted by NumberUtils.format2 and shown in a coloured HTML font span.
        tvHaveSend.setText(Html.fromHtml(payableAmtAll));
        String haveSend = "已发：<font color='#4B86FB'>" + NumberUtils.format2(allInfo.getPayAmt()) + "元</font>";
        tvShouldSend.setText(Html.fromHtml(haveSend));
        String waitSend = "待发：<font color='#000000'>" + NumberUtils.format2(allInfo.getConfAmt()) + "元</font>";
        tvWaitSend.setText(Html.fromHtml(waitSend));
        tvSendWaitSureAmt.setText(NumberUtils.format2(allInfo.getUnSureAmt()) + "元");
    }


    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        //点击空白部分收起键盘
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (v != null)
                Log.e("v", "v = " + v.getClass().getSimpleName());

            // Uses the view that held focus before this tap, so the keyboard closes only when that
            // view is an EditText and the tap falls outside it.
            if (isShouldHideKeyboard(v, ev)) {
                KeyBoardUtil.closeKeyboard(this);
            }

            //让根布局获取焦点
            llContain.setFocusable(true);
            llContain.setFocusableInTouchMode(true);
            // The root asks for focus before super dispatches the event, so the view under the
            // finger handles this touch afterwards.
            llContain.requestFocus();
        }
        return super.dispatchTouchEvent(ev);
    }

    public boolean isShouldHideKeyboard(View v, MotionEvent event) {
        if (v != null && (v instanceof EditText)) {
            return !isTouchView(v, event);
        }
        return false;
    }

    /**
     * 判断触摸点是否落在某个View上
     *
     * @return true 落在某View上, false 没落在某View上
     */
    public boolean isTouchView(View v, MotionEvent event) {
        // Compares the event's x and y with the view's window position using strict inequalities,
        // so a tap exactly on an edge counts as outside. For a view at (100, 200) that is 50 by
        // 40, x=120, y=210 is inside, and x=100 is outside.
        int[] location = {0, 0};
        v.getLocationInWindow(location);
        int left = location[0];
        int top = location[1];
        int bottom = top + v.getHeight();
        int right = left + v.getWidth();
        if (event.getX() > left && event.getX() < right
                && event.getY() > top && event.getY() < bottom) {
            return true;
        }
        return false;
    }
}
