/*
 * A clickable text span that draws its text in one fixed colour with no underline and forwards
 * taps to an optional listener.
 */
package com.pelvavia.labour.utils;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.annotation.NonNull;

/**
 * 可点击的文字片段：指定颜色、无下划线，点击交给 listener
 */
public class MyClickableSpan extends ClickableSpan {

    private final int mColor;
    private final View.OnClickListener mListener;

    public MyClickableSpan(int color, View.OnClickListener listener) {
        mColor = color;
        mListener = listener;
    }

    @Override
    public void onClick(@NonNull View widget) {
        if (mListener != null) {
            mListener.onClick(widget);
        }
    }

    @Override
    public void updateDrawState(@NonNull TextPaint ds) {
        // super is not called, so ClickableSpan's default link colour and underline are never
        // applied; only these two settings change.
        ds.setColor(mColor);
        ds.setUnderlineText(false);
    }
}
