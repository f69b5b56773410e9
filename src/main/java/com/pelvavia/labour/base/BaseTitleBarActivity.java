/*
 * Puts every subclass screen inside a shared title-bar layout. getContentViewId always returns
 * that layout. The onContentViewSet hook fills the bar and inflates the subclass's own layout into
 * its content frame before the presenter and initView run.
 */
package com.pelvavia.labour.base;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.pelvavia.labour.R;

/**
 * A screen with a title bar (back, title, right text or icon) above the layout from
 * getTitleContentView. Back finishes the screen; the right text and icon call onRightTextClick
 * and onRightIVClick.
 */
public abstract class BaseTitleBarActivity<P extends BasePresenter> extends BaseActivity<P> {
    protected RelativeLayout mLayoutTitle;
    protected ImageView mIvBack;
    protected TextView mTvTitle;
    protected TextView mTvRight;
    protected ImageView mIvRight;

    protected abstract int getTitleContentView();

    @Override
    protected int getContentViewId() {
        return R.layout.base_title_bar_activity;
    }

    @Override
    void onContentViewSet() {
        mLayoutTitle = findViewById(R.id.base_layout_title);
        mIvBack = findViewById(R.id.base_iv_back);
        mTvTitle = findViewById(R.id.base_tv_title);
        mTvRight = findViewById(R.id.base_tv_right);
        mIvRight = findViewById(R.id.base_iv_right);
        FrameLayout content = findViewById(R.id.base_fl_content);
        // attachToRoot true adds the subclass layout to the frame at once, so initView can find
        // its views on the activity.
        LayoutInflater.from(this).inflate(getTitleContentView(), content, true);
        // getTitle starts as the activity's label, so the bar shows that until setTitle is called.
        mTvTitle.setText(getTitle());
        mIvBack.setOnClickListener(v -> finish());
        mTvRight.setOnClickListener(this::onRightTextClick);
        mIvRight.setOnClickListener(this::onRightIVClick);
    }

    @Override
    public void setTitle(CharSequence title) {
        super.setTitle(title);
        // The null check covers a call made before onContentViewSet has found the title view.
        if (mTvTitle != null) {
            mTvTitle.setText(title);
        }
    }

    /**
     * Shows the text on the right of the title bar.
     */
    public void setRightText(String text) {
        mTvRight.setText(text);
        // Null or empty text hides the right text; this class never changes the right icon's
        // visibility.
        mTvRight.setVisibility(TextUtils.isEmpty(text) ? View.GONE : View.VISIBLE);
    }

    /**
     * Hides the whole title bar.
     */
    public void setTitleBarGone() {
        mLayoutTitle.setVisibility(View.GONE);
    }

    protected void onRightTextClick(View view) {
    }

    protected void onRightIVClick(View view) {
    }
}
