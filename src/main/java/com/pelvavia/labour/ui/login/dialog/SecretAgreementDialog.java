/*
 * Shows a centered consent dialog whose body text carries two tappable links: one opens the
 * privacy page in a web screen, the other opens the user agreement screen. A check toggle tracks
 * consent. Confirming closes the dialog and fires the registered listener only while consent is
 * on; otherwise the agreement row bounces sideways. Callers create the dialog through instance()
 * and chain the setters, which all return the dialog that instance() last stored.
 */
package com.pelvavia.labour.ui.login.dialog;

import android.animation.ObjectAnimator;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.view.animation.BounceInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.pelvavia.labour.R;
import com.pelvavia.labour.arouter.ARouterUtils;
import com.pelvavia.labour.component.BaseCenterDialog;
import com.pelvavia.labour.ui.setting.tool.AggrementEnum;
import com.pelvavia.labour.utils.MyClickableSpan;

public class SecretAgreementDialog extends BaseCenterDialog implements View.OnClickListener {

    private LinearLayout mLlLayout;
    private ImageView mIvCheck;
    /**
     * Consent starts checked, so tapping confirm right away succeeds without touching the toggle.
     */
    private boolean isAgree = true;
    /**
     * Overwritten on every instance() call. The chained setters return this field, so they must
     * follow the instance() call that created the dialog being configured.
     */
    public static SecretAgreementDialog roleDialog;
    public String context, mTitle;
    OnItemListener mOnItemListener;
    private ObjectAnimator mAnimationX;

    public interface OnItemListener {
        void onItemListener();
    }

    @Override
    protected void initListener() {

    }

    @Override
    public int setLayout() {
        return R.layout.dialog_secret_agreement;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        view.findViewById(R.id.tv_cancel).setOnClickListener(this);
        view.findViewById(R.id.tv_sure).setOnClickListener(this);
        view.findViewById(R.id.ll_agree).setOnClickListener(this);
        TextView tvContent = view.findViewById(R.id.tv_content);
        mLlLayout = view.findViewById(R.id.ll_agreement_layout);
        mIvCheck = view.findViewById(R.id.iv_check);
        // Both link texts are looked up inside this one string, so each must appear in it verbatim
        // for setClickableSpan to find it.
        String content = getString(R.string.login_is_mean_accept_agreement);
        SpannableString spanableInfo = new SpannableString(content);
        setClickableSpan(spanableInfo, view1 -> {
            //隐私政策
            ARouterUtils.startH5EassyActivity("https://www.site.example/h5/index.html#/about?type=2", "隐私政策");
        }, content, getString(R.string.secret_agreement));
        setClickableSpan(spanableInfo, view12 -> {
            //用户协议
            ARouterUtils.startHtmlActivity(AggrementEnum.USER.getValue());
        }, content, getString(R.string.user_agreement_name));
        tvContent.setText(spanableInfo);
        // Without LinkMovementMethod the TextView does not pass taps to the clickable spans, so
        // the links would show but do nothing.
        tvContent.setMovementMethod(LinkMovementMethod.getInstance());
    }

    public static synchronized SecretAgreementDialog instance() {
        roleDialog = new SecretAgreementDialog();
        return roleDialog;
    }

    public SecretAgreementDialog setContextText(String content) {
        context = content;
        return roleDialog;
    }

    public SecretAgreementDialog setTitleText(String title) {
        this.mTitle = title;
        return roleDialog;
    }

    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.ll_agree:
                if (isAgree) {
                    isAgree = false;
                    mIvCheck.setImageResource(R.mipmap.icon_login_uncheck);
                } else {
                    isAgree = true;
                    mIvCheck.setImageResource(R.mipmap.icon_login_checked);
                }

                break;
            case R.id.tv_cancel:
                getDialog().dismiss();
                break;
            case R.id.tv_sure:
                if (isAgree) {
                    getDialog().dismiss();
                    // The dialog is dismissed before the listener runs, so the listener finds the
                    // dialog already closed.
                    if (mOnItemListener != null) mOnItemListener.onItemListener();
                } else {
                    // Built once on the first rejected confirm and then reused: it moves the
                    // agreement layout to translationX 20 with a bouncing ease over 500 ms.
                    if (mAnimationX == null) {
                        mAnimationX = ObjectAnimator.ofFloat(mLlLayout, "translationX", 20);
                        mAnimationX.setInterpolator(new BounceInterpolator());
                        mAnimationX.setDuration(500);
                    }
                    mAnimationX.start();
                }
                break;

        }
    }

    public SecretAgreementDialog setOnItemListener(OnItemListener onItemListener) {
        this.mOnItemListener = onItemListener;
        return roleDialog;
    }

    /**
     * Colours the first occurrence of span inside str, attaches l as its click handler and returns
     * the same SpannableString. For str "read X and Y" and span "Y", indexOf gives 11, so the span
     * covers [11, 12). If span is absent, indexOf returns -1 and setSpan rejects the range, so
     * callers must pass text that occurs in str.
     */
    public SpannableString setClickableSpan(SpannableString sp, View.OnClickListener l, String str, String span) {
        sp.setSpan(new MyClickableSpan(ContextCompat.getColor(getContext(), R.color.color_4B86FB), l),
                str.indexOf(span),
                str.indexOf(span) + span.length(),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return sp;
    }

}
