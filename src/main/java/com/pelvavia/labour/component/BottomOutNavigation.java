/*
 * Draws one closed path, filled white and outlined in light grey. The bar's top edge runs at 30%
 * of the view height, with a half circle rising to the top of the view above the centre of the
 * selected tab. setCount moves the bump and redraws.
 */
package com.pelvavia.labour.component;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * Background of {@link BottomBar}: a white bar with a round bump rising above it under the
 * selected one of the four tabs, where the selected icon is lifted.
 */
public class BottomOutNavigation extends View {

    private static final int TABS = 4;

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path mPath = new Path();
    private final RectF mOval = new RectF();
    private int mPosition = 1;

    public BottomOutNavigation(Context context) {
        this(context, null);
    }

    public BottomOutNavigation(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPaint.setColor(Color.WHITE);
        mLinePaint.setColor(Color.parseColor("#E5E5E5"));
        mLinePaint.setStyle(Paint.Style.STROKE);
        // One density unit makes the outline 1 dp wide on every screen.
        mLinePaint.setStrokeWidth(context.getResources().getDisplayMetrics().density);
    }

    /** Moves the bump under the given tab, 1 to 4. */
    public void setCount(int position) {
        mPosition = position;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float width = getWidth();
        float height = getHeight();
        float bump = height * 0.3f;
        // Centre of tab n out of four: width 400 gives 50 for position 1 and 350 for position 4.
        // Values outside 1 to 4 are not clamped and move the bump off the tabs.
        float cx = width * (mPosition - 0.5f) / TABS;
        mOval.set(cx - bump, 0, cx + bump, bump * 2);
        mPath.reset();
        mPath.moveTo(0, bump);
        mPath.lineTo(cx - bump, bump);
        // Starting at 180° and sweeping 180° clockwise traces the upper half of the oval, from its
        // left end over the top to its right end.
        mPath.arcTo(mOval, 180, 180, false);
        mPath.lineTo(width, bump);
        mPath.lineTo(width, height);
        mPath.lineTo(0, height);
        mPath.close();
        canvas.drawPath(mPath, mPaint);
        canvas.drawPath(mPath, mLinePaint);
    }
}
