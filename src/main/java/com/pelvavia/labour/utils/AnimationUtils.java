/*
 * Static helpers that start short view animations at once: vertical slides via translationY, a 1
 * to 1.6 scale-up and its reverse, and 90-degree rotations for an ImageView. The property
 * animators are returned already started, so callers can add listeners or cancel them. The
 * rotations use the older view Animation API and return nothing. topSmallAnim runs topBigAnim's
 * scale backwards, and startRotateUpAnimation starts from the 90 degrees where
 * startRotateDownAnimation leaves the view.
 */
package com.pelvavia.labour.utils;

import android.animation.ObjectAnimator;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;

public class AnimationUtils {
    /**
     * view在Y轴上的移动动画
     *
     * @param starter
     * @param ender
     */
    public static ObjectAnimator topMoveAnim(View view, float starter, float ender) {
        // starter and ender are pixel offsets from the view's laid-out position, not absolute
        // coordinates.
        ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(view, "translationY", starter, ender);
        objectAnimator.setDuration(300);
        objectAnimator.start();
        return objectAnimator;
    }

    /**
     * Scales both axes in step over 400 ms; only the X animator is returned, so cancelling it
     * leaves the Y scale running.
     */
    public static ObjectAnimator topBigAnim(View view) {
        ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(view, "scaleX", 1f, 1.6f);
        ObjectAnimator objectAnimatorY = ObjectAnimator.ofFloat(view, "scaleY", 1f, 1.6f);
        objectAnimator.setDuration(400);
        objectAnimatorY.setDuration(400);
        objectAnimator.start();
        objectAnimatorY.start();
        return objectAnimator;
    }

    /**
     * view在Y轴上的移动动画
     *
     * @param starter
     * @param ender
     */
    public static ObjectAnimator bottomMoveAnim(View view, float starter, float ender) {
        // Same 300 ms translationY slide as topMoveAnim; the direction comes only from the
        // arguments.
        ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(view, "translationY", starter, ender);
        objectAnimator.setDuration(300);
        objectAnimator.start();
        return objectAnimator;
    }

    /**
     * Reverse of topBigAnim, going from 1.6 back to 1 on both axes; again only the X animator is
     * returned.
     */
    public static ObjectAnimator topSmallAnim(View view) {
        ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(view, "scaleX", 1.6f, 1f);
        ObjectAnimator objectAnimatorY = ObjectAnimator.ofFloat(view, "scaleY", 1.6f, 1f);
        objectAnimator.setDuration(400);
        objectAnimatorY.setDuration(400);
        objectAnimator.start();
        objectAnimatorY.start();
        return objectAnimator;
    }

    /**
     * ImageView顺时针旋转90
     *
     * @param view 需要执行动画的view
     */
    public static void startRotateDownAnimation(ImageView view) {
        // The pivot is at half the view's width and height, so the image turns about its centre.
        RotateAnimation rotateAnimation = new RotateAnimation(0, 90, Animation.RELATIVE_TO_SELF, 0.5f
                , Animation.RELATIVE_TO_SELF, 0.5f);
        rotateAnimation.setDuration(300);
        // Keeps the view at 90 degrees after the animation ends instead of snapping back to 0.
        rotateAnimation.setFillAfter(true);
        view.startAnimation(rotateAnimation);
    }

    /**
     * ImageView逆时针旋转90
     *
     * @param view 需要执行动画的view
     */
    public static void startRotateUpAnimation(ImageView view) {
        // Starts at 90 so it continues from where the down rotation, kept by fillAfter, left the
        // image.
        RotateAnimation rotateAnimation = new RotateAnimation(90, 0, Animation.RELATIVE_TO_SELF, 0.5f
                , Animation.RELATIVE_TO_SELF, 0.5f);
        rotateAnimation.setDuration(300);
        rotateAnimation.setFillAfter(true);
        view.startAnimation(rotateAnimation);
    }
}
