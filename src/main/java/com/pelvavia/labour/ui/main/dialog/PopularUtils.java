/*
 * Shows one of three popup windows anchored below a given view; each method inflates a different
 * layout but builds the window the same way. Width is the screen width minus 32dp, height wraps
 * the content, and a tap outside dismisses the window. While a popup is open the activity
 * background alpha drops to 0.7, and the dismiss listener sets it back to 1. Each method returns
 * the shown window so the caller can dismiss it.
 */
package com.pelvavia.labour.ui.main.dialog;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.common.utils.utils.ScreenUtil;
import com.pelvavia.labour.R;

public class PopularUtils {
    /**
     * Eagerly created shared instance; every method here is static and none of them reads it.
     */
    public static PopularUtils mPopularUtils = new PopularUtils();


    /**
     * 实名认证
     * @param context
     */
    public static PopupWindow showAuthPopWindow(final Activity context , View view) {

        // Inflated with a null parent, so the popup's size comes from the PopupWindow constructor
        // and not from the layout's root params.
        final View contentView = LayoutInflater.from(context).inflate(R.layout.pop_auth_layout, null );

        //泡泡图片位置  = 屏幕宽度 - 自身宽度
        final PopupWindow window = new PopupWindow(contentView,ScreenUtil.getDisplayWidth() - ScreenUtil.dip2px(32),ViewGroup.LayoutParams.WRAP_CONTENT,true);
        // The transparent drawable gives the window a background without painting over the layout,
        // so outside touches go to the window's dismiss handling.
        window.setTouchable(true);
        window.setOutsideTouchable(true);
        window.setBackgroundDrawable (new ColorDrawable(Color.TRANSPARENT));
        //窗口背景透明度
        ScreenUtil.setBackgroundAlpha(context,0.7f);
        // Measuring with unspecified specs gives the content size before it is shown.
        window.getContentView().measure(0,0);

        // Zero offsets plus CENTER_HORIZONTAL place the popup under the anchor view. On a
        // 1080px-wide screen at density 3, the width is 1080 - 96 = 984px.
        window.showAsDropDown(view, 0,  0, Gravity.CENTER_HORIZONTAL);

        //窗口关闭事件
        window.setOnDismissListener(() -> ScreenUtil.setBackgroundAlpha(context,1f));


        // The dismiss listener is attached after showing, but it is read only when the window
        // closes, so the alpha is still restored.
        return window;
    }

    /**
     * 规模说明
     * @param context
     */
    public static PopupWindow showScalePopWindow(final Activity context , View view) {

        // Same construction as the auth popup; only the inflated layout differs.
        final View contentView = LayoutInflater.from(context).inflate(R.layout.pop_scale_layout, null );

        //泡泡图片位置  = 屏幕宽度 - 自身宽度
        final PopupWindow window = new PopupWindow(contentView,ScreenUtil.getDisplayWidth() - ScreenUtil.dip2px(32),ViewGroup.LayoutParams.WRAP_CONTENT,true);
        window.setTouchable(true);
        window.setOutsideTouchable(true);
        window.setBackgroundDrawable (new ColorDrawable(Color.TRANSPARENT));
        //窗口背景透明度
        ScreenUtil.setBackgroundAlpha(context,0.7f);
        window.getContentView().measure(0,0);

        window.showAsDropDown(view, 0,  0, Gravity.CENTER_HORIZONTAL);

        //窗口关闭事件
        window.setOnDismissListener(() -> ScreenUtil.setBackgroundAlpha(context,1f));


        return window;
    }


    /**
     * 技能
     * @param context
     */
    public static PopupWindow showSkillsPopWindow(final Activity context , View view) {

        // Same construction as the auth popup; only the inflated layout differs.
        final View contentView = LayoutInflater.from(context).inflate(R.layout.pop_skill_layout, null );

        //泡泡图片位置  = 屏幕宽度 - 自身宽度
        final PopupWindow window = new PopupWindow(contentView,ScreenUtil.getDisplayWidth() - ScreenUtil.dip2px(32),ViewGroup.LayoutParams.WRAP_CONTENT,true);
        window.setTouchable(true);
        window.setOutsideTouchable(true);
        window.setBackgroundDrawable (new ColorDrawable(Color.TRANSPARENT));
        //窗口背景透明度
        ScreenUtil.setBackgroundAlpha(context,0.7f);
        window.getContentView().measure(0,0);

        window.showAsDropDown(view, 0,  0, Gravity.CENTER_HORIZONTAL);

        //窗口关闭事件
        window.setOnDismissListener(() -> ScreenUtil.setBackgroundAlpha(context,1f));


        return window;
    }






}
