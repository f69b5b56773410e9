/*
 * Wraps a TextView with the same read and write rules as the EditText wrapper.
 */
package com.pelvavia.labour.ui.mall.productBean;

import android.text.TextUtils;
import android.widget.TextView;

public class TVViewData extends BaseViewData {

    private TextView mTextView;

    public TextView getTextView() {
        return mTextView;
    }

    public void setTextView(TextView textView) {
        this.mTextView = textView;
    }

    /**
     * Trims, so " ab " reads as "ab"; returns null when no TextView is set.
     */
    @Override
    public String getText() {
        if (mTextView != null) {
            return mTextView.getText().toString().trim();
        }
        return null;
    }

    /**
     * Null or empty text is ignored, so the view keeps what it already showed.
     */
    @Override
    public void setText(String txt) {
        if (mTextView != null && !TextUtils.isEmpty(txt)) {
            mTextView.setText(txt);
        }
    }
}
