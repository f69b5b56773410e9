/*
 * Records finger strokes into a single Path. A touch down starts a subpath, moves add smoothed
 * curves, and lifting the finger ends the stroke, marks the pad as signed and tells the listener.
 * onDraw and getSignatureBitmap paint the same path with the same paint, so the bitmap matches
 * what is on screen. clear empties the path and tells the listener.
 */
package com.pelvavia.labour.component.sign;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * Pad to write a signature on with a finger. The listener hears when strokes are drawn and when the
 * pad is cleared; the signature is given as a bitmap on white, with the feature code (if any)
 * written small in its lower right corner.
 */
public class SignaturePad extends View {

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mCodePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path mPath = new Path();
    private float mLastX;
    private float mLastY;
    /**
     * Becomes false when the first stroke is finished, and true again only through clear.
     */
    private boolean mEmpty = true;
    private String mFeatureCode = "";
    private OnSignedListener mListener;

    public SignaturePad(Context context) {
        this(context, null);
    }

    public SignaturePad(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = context.getResources().getDisplayMetrics().density;
        mPaint.setColor(Color.BLACK);
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeWidth(3 * density);
        mPaint.setStrokeCap(Paint.Cap.ROUND);
        mPaint.setStrokeJoin(Paint.Join.ROUND);
        mCodePaint.setColor(Color.GRAY);
        mCodePaint.setTextAlign(Paint.Align.RIGHT);
        mCodePaint.setTextSize(10 * density);
    }

    public void setOnSignedListener(OnSignedListener listener) {
        mListener = listener;
    }

    public void setFeatureCode(String featureCode) {
        // A null code is stored as an empty string, and the bitmap draws the code only when it is
        // non-empty.
        mFeatureCode = featureCode == null ? "" : featureCode;
    }

    public boolean isEmpty() {
        return mEmpty;
    }

    public void clear() {
        mPath.reset();
        mEmpty = true;
        invalidate();
        if (mListener != null) {
            mListener.onClear();
        }
    }

    /** The signature, drawn on white at the pad's size. */
    public Bitmap getSignatureBitmap() {
        // A view not yet laid out has zero size; clamping to at least 1 px keeps createBitmap from
        // rejecting the size.
        int width = Math.max(1, getWidth());
        int height = Math.max(1, getHeight());
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        canvas.drawPath(mPath, mPaint);
        if (!TextUtils.isEmpty(mFeatureCode)) {
            // The text is right-aligned and anchored half a text size in from the right and bottom
            // edges: a 30 px size puts it 15 px in from each.
            canvas.drawText(mFeatureCode, width - mCodePaint.getTextSize() / 2, height - mCodePaint.getTextSize() / 2, mCodePaint);
        }
        return bitmap;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawPath(mPath, mPaint);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) {
            return false;
        }
        float x = event.getX();
        float y = event.getY();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Keeps ancestors from taking the touch stream in the middle of a stroke.
                getParent().requestDisallowInterceptTouchEvent(true);
                mPath.moveTo(x, y);
                // This tiny segment makes a tap with no movement still leave a visible dot.
                mPath.lineTo(x + 0.1f, y);
                mLastX = x;
                mLastY = y;
                break;
            case MotionEvent.ACTION_MOVE:
                // Each move uses the previous point as the control point and the midpoint to the
                // new point as the end. Example: from (10,10) to (20,30), the curve ends at
                // (15,20).
                mPath.quadTo(mLastX, mLastY, (x + mLastX) / 2, (y + mLastY) / 2);
                mLastX = x;
                mLastY = y;
                break;
            case MotionEvent.ACTION_UP:
                mPath.lineTo(x, y);
                mEmpty = false;
                if (mListener != null) {
                    mListener.onSigned();
                }
                break;
            default:
                // Other action codes, such as cancel, are not consumed and cause no redraw.
                return false;
        }
        invalidate();
        return true;
    }

    public interface OnSignedListener {

        /** A stroke was finished. */
        void onSigned();

        /** The pad was cleared. */
        void onClear();
    }
}
