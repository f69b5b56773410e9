/*
 * Wraps a GuideBuilder preset with alpha 200, corner 10, padding 50, graph style 1 and
 * auto-dismiss off. getInstance creates a new wrapper and stores it in sUtils. The setters change
 * the builder and return sUtils. addComponent ends the chain by returning the builder itself, so
 * later calls go straight to GuideBuilder.
 */
package com.pelvavia.labour.utils.guide;

import android.view.View;

import com.pelvavia.labour.component.guideview.Component;
import com.pelvavia.labour.component.guideview.GuideBuilder;

public class GuideUtils {

    public static GuideUtils sUtils;
    /**
     * Each wrapper owns its own builder, so every getInstance call starts again from the preset
     * values.
     */
    private final GuideBuilder mBuilder;

    public GuideUtils() {
        mBuilder = new GuideBuilder();
        mBuilder.setAlpha(200)
                .setHighTargetCorner(10)
                .setHighTargetPadding(50)
                .setHighTargetGraphStyle(1)
                .setAutoDismiss(false);
    }

    public static GuideUtils getInstance() {
        sUtils = new GuideUtils();
        return sUtils;
    }

    /**
     * Replaces the graph style 1 that the constructor set.
     */
    public GuideUtils setHighTargetGraphStyle(int style) {
        this.mBuilder.setHighTargetGraphStyle(style);
        return sUtils;
    }
    /**
     * Replaces the padding of 50 that the constructor set.
     */
    public GuideUtils setHighTargetPadding(int padding) {
        this.mBuilder.setHighTargetPadding(padding);
        return sUtils;
    }

    public GuideUtils setView(View view) {
        this.mBuilder.setTargetView(view);
        return sUtils;
    }

    public GuideUtils setOnHighLightViewListener(GuideBuilder.OnHighLightViewListener listener) {
        this.mBuilder.setOnHighLightViewListener(listener);
        return sUtils;
    }

    /**
     * Returns the GuideBuilder rather than this wrapper, so any call after it acts on the builder
     * directly.
     */
    public GuideBuilder addComponent(Component CompontentView) {
        this.mBuilder.addComponent(CompontentView);
        return mBuilder;
    }
}
