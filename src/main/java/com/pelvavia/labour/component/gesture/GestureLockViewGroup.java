/*
 * Draws a centred square grid of nine circles and turns a one-finger drag into an ordered list of
 * point ids from 1 to 9, each used at most once. onTouchEvent stores the latest finger position,
 * adds the point under it through selectAt and pointAt, and then asks for a redraw. onDraw paints
 * the circles, joins the chosen centres in the order they were picked and, while the finger is
 * down, extends the line to the finger. All geometry is worked out again from the current width
 * and height on every call, so no size is stored.
 */
package com.pelvavia.labour.component.gesture;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.RelativeLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Pattern lock of 3 x 3 points numbered 1 to 9, row by row. Drawing over a point selects it once
 * (reported with onBlockSelected), lines join the selected points in order, and lifting the finger
 * ends the gesture (onGestureEvent). The drawn pattern stays shown until the next touch.
 */
public class GestureLockViewGroup extends RelativeLayout {

    private static final int COUNT = 3;

    private final Paint mCirclePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path mPath = new Path();
    /**
     * Selected ids in the order they were picked, with no repeats. ACTION_DOWN empties it, so the
     * last pattern stays on screen until the next touch.
     */
    private final List<Integer> mSelected = new ArrayList<>();
    /**
     * The last finger position. onDraw reads it to draw the loose end of the line while mTouching
     * is true.
     */
    private float mTouchX;
    private float mTouchY;
    private boolean mTouching;
    private OnGestureLockViewListener mListener;

    public GestureLockViewGroup(Context context) {
        this(context, null);
    }

    public GestureLockViewGroup(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GestureLockViewGroup(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // A ViewGroup skips onDraw unless this flag is cleared, and onDraw is where the whole grid
        // is painted.
        setWillNotDraw(false);
        float density = context.getResources().getDisplayMetrics().density;
        // Stroke widths are given in dp and turned into pixels with the screen density: at density
        // 2, the circles get a 4 px stroke and the line a 6 px stroke.
        mCirclePaint.setStrokeWidth(2 * density);
        mLinePaint.setStyle(Paint.Style.STROKE);
        mLinePaint.setStrokeWidth(3 * density);
        mLinePaint.setColor(Color.parseColor("#2C65FB"));
        mLinePaint.setStrokeCap(Paint.Cap.ROUND);
        mLinePaint.setStrokeJoin(Paint.Join.ROUND);
    }

    public void setOnGestureLockViewListener(OnGestureLockViewListener listener) {
        mListener = listener;
    }

    /** The grid is square: its side is the smaller of width and height, centred. */
    private float cell() {
        // For a 300 x 400 view, the smaller side is 300, so each cell is 100 px.
        return Math.min(getWidth(), getHeight()) / (float) COUNT;
    }

    private float centerX(int id) {
        float side = cell() * COUNT;
        // The column is (id - 1) % 3 and the row is (id - 1) / 3. For id 5 in a 300 x 400 view,
        // the centre is x = 0 + 1.5 * 100 = 150 and y = 50 + 1.5 * 100 = 200, where the 50 is the
        // vertical margin that centres the grid.
        return (getWidth() - side) / 2f + ((id - 1) % COUNT + 0.5f) * cell();
    }

    private float centerY(int id) {
        float side = cell() * COUNT;
        return (getHeight() - side) / 2f + ((id - 1) / COUNT + 0.5f) * cell();
    }

    private float radius() {
        // A circle is 0.6 cell wide and centres are one cell apart, so circles never overlap and
        // pointAt can match at most one of them.
        return cell() * 0.3f;
    }

    /** The point whose circle holds (x, y), or 0. */
    private int pointAt(float x, float y) {
        float r = radius();
        for (int id = 1; id <= COUNT * COUNT; id++) {
            float dx = x - centerX(id);
            float dy = y - centerY(id);
            // Distances are compared squared to avoid a square root. An edge point exactly r away
            // still counts as inside.
            if (dx * dx + dy * dy <= r * r) {
                return id;
            }
        }
        return 0;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        mTouchX = event.getX();
        mTouchY = event.getY();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                mSelected.clear();
                mTouching = true;
                // Keeps a scrolling parent from taking over the move events while a pattern is
                // being drawn.
                getParent().requestDisallowInterceptTouchEvent(true);
                selectAt(mTouchX, mTouchY);
                break;
            case MotionEvent.ACTION_MOVE:
                selectAt(mTouchX, mTouchY);
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // ACTION_CANCEL is handled like a lift, so the listener hears of a pattern that
                // was broken off too.
                mTouching = false;
                if (!mSelected.isEmpty() && mListener != null) {
                    // No answer is kept here: the callers compare the pattern themselves.
                    mListener.onGestureEvent(false);
                }
                break;
            default:
                break;
        }
        // Redraws on every event, because the loose end of the line follows the finger even when
        // no point is added.
        invalidate();
        // Returning true claims the whole gesture from ACTION_DOWN onward, even when the touch
        // starts outside every circle.
        return true;
    }

    private void selectAt(float x, float y) {
        int id = pointAt(x, y);
        // contains compares the boxed ids by value, so a point crossed a second time is ignored
        // and reported only once.
        if (id > 0 && !mSelected.contains(id)) {
            mSelected.add(id);
            if (mListener != null) {
                mListener.onBlockSelected(id);
            }
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float r = radius();
        for (int id = 1; id <= COUNT * COUNT; id++) {
            boolean selected = mSelected.contains(id);
            // The same paint draws both the ring and the inner dot: its style is switched before
            // each draw, and the colour is shared by both.
            mCirclePaint.setStyle(Paint.Style.STROKE);
            mCirclePaint.setColor(selected ? Color.parseColor("#2C65FB") : Color.parseColor("#CCCCCC"));
            canvas.drawCircle(centerX(id), centerY(id), r, mCirclePaint);
            mCirclePaint.setStyle(Paint.Style.FILL);
            canvas.drawCircle(centerX(id), centerY(id), r * 0.3f, mCirclePaint);
        }
        if (!mSelected.isEmpty()) {
            mPath.reset();
            mPath.moveTo(centerX(mSelected.get(0)), centerY(mSelected.get(0)));
            for (int i = 1; i < mSelected.size(); i++) {
                mPath.lineTo(centerX(mSelected.get(i)), centerY(mSelected.get(i)));
            }
            // After the finger lifts, the path ends at the last selected centre and the loose
            // segment disappears.
            if (mTouching) {
                mPath.lineTo(mTouchX, mTouchY);
            }
            canvas.drawPath(mPath, mLinePaint);
        }
    }

    public interface OnGestureLockViewListener {

        /** A point was added to the pattern. */
        void onBlockSelected(int cId);

        /** The finger was lifted after selecting at least one point. */
        void onGestureEvent(boolean matched);

        /** Not raised here: no answer and no try limit are kept by this view. */
        void onUnmatchedExceedBoundary();
    }
}
