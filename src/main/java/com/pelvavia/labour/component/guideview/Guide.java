/*
 * Puts an overlay over the whole window on the activity's decor view. The overlay dims everything
 * with the builder's alpha, cuts a clear hole around the builder's target view and places the
 * builder's components beside that hole. show builds the overlay once, inflating each component's
 * view in list order; dismiss detaches it so that show can run again. The target's bounds are
 * worked out again from window coordinates on every layout and every draw, so the hole follows the
 * target if it moves between passes. The overlay consumes every touch: a lift inside the hole
 * calls the builder's listener, and a lift outside it dismisses the guide when autoDismiss is set.
 */
package com.pelvavia.labour.component.guideview;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * An overlay over the whole activity that dims everything but the target view of its
 * {@link GuideBuilder} and shows the builder's components beside the target.
 */
public class Guide {

    /**
     * The builder itself is kept, so later changes to its target, padding, corner or shape show up
     * on the next layout or draw.
     */
    private final GuideBuilder mBuilder;
    private MaskView mMaskView;

    Guide(GuideBuilder builder) {
        mBuilder = builder;
    }

    public void show(Activity activity) {
        // A second show while an overlay exists does nothing.
        if (activity == null || mMaskView != null) {
            return;
        }
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        mMaskView = new MaskView(activity);
        LayoutInflater inflater = LayoutInflater.from(activity);
        // Components and their views are added in the same order. onLayout relies on child i
        // belonging to component i.
        for (Component component : mBuilder.components) {
            View view = component.getView(inflater);
            mMaskView.addComponent(view, component);
        }
        // Added last to the decor view, so the overlay is drawn above the activity's content and
        // receives touches first.
        decor.addView(mMaskView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public void dismiss() {
        if (mMaskView != null && mMaskView.getParent() != null) {
            ((ViewGroup) mMaskView.getParent()).removeView(mMaskView);
        }
        // Cleared even when the overlay was never attached, so the next show always builds a new
        // one.
        mMaskView = null;
    }

    private class MaskView extends FrameLayout {

        private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final Paint mClearPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final RectF mTarget = new RectF();
        private final List<Component> mComponents = new ArrayList<>();
        private final float mDensity;

        MaskView(Context context) {
            super(context);
            setWillNotDraw(false);
            mDensity = context.getResources().getDisplayMetrics().density;
            // Alpha is read once, here, so a setAlpha call made after show does not change an
            // overlay that is already showing.
            mPaint.setColor(Color.argb(mBuilder.alpha, 0, 0, 0));
            // CLEAR sets the pixels it covers to fully transparent; dispatchDraw uses this to
            // punch the hole.
            mClearPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        }

        void addComponent(View view, Component component) {
            mComponents.add(component);
            // With WRAP_CONTENT, FrameLayout measures each component at its natural size; onLayout
            // then replaces FrameLayout's placement with the one worked out from the target.
            addView(view, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        }

        /** The target's bounds in this overlay, widened by the padding. */
        private void updateTarget() {
            // With no target view, the rect stays empty: no hole is cut, and the components are
            // placed around the point (0, 0) and then kept on screen.
            mTarget.setEmpty();
            View target = mBuilder.targetView;
            if (target == null) {
                return;
            }
            int[] targetLoc = new int[2];
            int[] ownLoc = new int[2];
            target.getLocationInWindow(targetLoc);
            getLocationInWindow(ownLoc);
            float padding = mBuilder.padding * mDensity;
            // Subtracting the two window locations gives the target's position in overlay
            // coordinates. Example: target at (40, 300), overlay at (0, 0), padding 8 dp at
            // density 2 (16 px) gives left 24 and top 284.
            float left = targetLoc[0] - ownLoc[0];
            float top = targetLoc[1] - ownLoc[1];
            mTarget.set(left - padding, top - padding, left + target.getWidth() + padding,
                    top + target.getHeight() + padding);
        }

        @Override
        protected void onLayout(boolean changed, int l, int t, int r, int b) {
            updateTarget();
            for (int i = 0; i < getChildCount(); i++) {
                View child = getChildAt(i);
                // Indexes mComponents by child index, which holds only while every child comes
                // from addComponent.
                Component component = mComponents.get(i);
                int w = child.getMeasuredWidth();
                int h = child.getMeasuredHeight();
                float x;
                float y;
                // LEFT and TOP place the view so that it ends at the target's edge, RIGHT and
                // BOTTOM so that it starts at the edge; fit() then lines it up along that edge.
                switch (component.getAnchor()) {
                    case Component.ANCHOR_LEFT:
                        x = mTarget.left - w;
                        y = fit(component.getFitPosition(), mTarget.top, mTarget.bottom, h);
                        break;
                    case Component.ANCHOR_RIGHT:
                        x = mTarget.right;
                        y = fit(component.getFitPosition(), mTarget.top, mTarget.bottom, h);
                        break;
                    case Component.ANCHOR_TOP:
                        x = fit(component.getFitPosition(), mTarget.left, mTarget.right, w);
                        y = mTarget.top - h;
                        break;
                    case Component.ANCHOR_BOTTOM:
                        x = fit(component.getFitPosition(), mTarget.left, mTarget.right, w);
                        y = mTarget.bottom;
                        break;
                    default:
                        x = mTarget.centerX() - w / 2f;
                        y = mTarget.centerY() - h / 2f;
                        break;
                }
                // Offsets are given in dp and converted with the density. They are added before
                // the clamp, so they cannot push a view off screen.
                x += component.getXOffset() * mDensity;
                y += component.getYOffset() * mDensity;
                // Kept on screen.
                x = Math.max(0, Math.min(getWidth() - w, x));
                y = Math.max(0, Math.min(getHeight() - h, y));
                child.layout((int) x, (int) y, (int) x + w, (int) y + h);
            }
        }

        /**
         * FIT_START lines up the start edges and FIT_END the end edges; any other value centres
         * the view. Example: start 100, end 300, size 50 gives (100 + 300 - 50) / 2 = 175.
         */
        private float fit(int fitPosition, float start, float end, int size) {
            if (fitPosition == Component.FIT_START) {
                return start;
            } else if (fitPosition == Component.FIT_END) {
                return end - size;
            }
            return (start + end - size) / 2f;
        }

        @Override
        protected void dispatchDraw(Canvas canvas) {
            updateTarget();
            // CLEAR acts only on this offscreen layer. After restoreToCount the layer is
            // composited, and the hole lets the activity underneath show through.
            int layer = canvas.saveLayer(0, 0, getWidth(), getHeight(), null);
            canvas.drawRect(0, 0, getWidth(), getHeight(), mPaint);
            if (!mTarget.isEmpty()) {
                if (mBuilder.graphStyle == GuideBuilder.CIRCLE) {
                    // The circle's diameter is the longer side of the padded rect: a 100 x 40 hole
                    // gives a radius of 50.
                    float radius = Math.max(mTarget.width(), mTarget.height()) / 2f;
                    canvas.drawCircle(mTarget.centerX(), mTarget.centerY(), radius, mClearPaint);
                } else {
                    float corner = mBuilder.corner * mDensity;
                    canvas.drawRoundRect(mTarget, corner, corner, mClearPaint);
                }
            }
            canvas.restoreToCount(layer);
            // Drawn after the layer is restored, so the components sit on top of the dim and are
            // never erased by the hole.
            super.dispatchDraw(canvas);
        }

        @SuppressLint("ClickableViewAccessibility")
        @Override
        public boolean onTouchEvent(MotionEvent event) {
            // Only the lift is checked, so a press that starts outside the hole and ends inside it
            // counts as a tap on the target. Event and rect both use overlay coordinates.
            if (event.getAction() == MotionEvent.ACTION_UP) {
                if (mTarget.contains(event.getX(), event.getY())) {
                    if (mBuilder.highLightViewListener != null) {
                        mBuilder.highLightViewListener.onHighLightViewClick();
                    }
                } else if (mBuilder.autoDismiss) {
                    dismiss();
                }
            }
            // The overlay takes every touch, so nothing under it reacts.
            return true;
        }
    }
}
