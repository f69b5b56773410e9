/*
 * Gathers the settings a Guide reads: the target view, the dim, the hole's shape, corner and
 * padding, the dismiss behaviour, the tap listener and the components. Every setter returns this
 * so calls can be chained, and the fields are package-private because Guide and its overlay read
 * them directly on every show, layout and draw.
 */
package com.pelvavia.labour.component.guideview;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Collects the settings of a {@link Guide}: the target view to highlight, the dim of the rest of
 * the screen, the shape around the target and the components shown beside it.
 */
public class GuideBuilder {

    /** Shapes of the highlight hole. */
    public static final int RECTANGLE = 0;
    public static final int CIRCLE = 1;

    View targetView;
    /**
     * Default dim of 200 out of 255.
     */
    int alpha = 200;
    int corner;
    int padding;
    int graphStyle = RECTANGLE;
    boolean autoDismiss = true;
    OnHighLightViewListener highLightViewListener;
    /**
     * Read once, in Guide.show. Components added after the guide is shown do not appear.
     */
    final List<Component> components = new ArrayList<>();

    /** Dim of the screen outside the target, 0 (none) to 255 (black). */
    public GuideBuilder setAlpha(int alpha) {
        // Values are clamped to the range of a colour channel: 300 becomes 255 and -5 becomes 0.
        this.alpha = Math.max(0, Math.min(255, alpha));
        return this;
    }

    /** Corner radius of the rectangle hole, in dp. */
    public GuideBuilder setHighTargetCorner(int corner) {
        this.corner = corner;
        return this;
    }

    /** Space between the target and the edge of the hole, in dp. */
    public GuideBuilder setHighTargetPadding(int padding) {
        this.padding = padding;
        return this;
    }

    /** RECTANGLE or CIRCLE. */
    public GuideBuilder setHighTargetGraphStyle(int style) {
        // Any value other than CIRCLE is drawn as a rounded rectangle.
        this.graphStyle = style;
        return this;
    }

    /** Whether a tap outside the target closes the guide. */
    public GuideBuilder setAutoDismiss(boolean autoDismiss) {
        this.autoDismiss = autoDismiss;
        return this;
    }

    public GuideBuilder setTargetView(View view) {
        this.targetView = view;
        return this;
    }

    public GuideBuilder setOnHighLightViewListener(OnHighLightViewListener listener) {
        this.highLightViewListener = listener;
        return this;
    }

    public GuideBuilder addComponent(Component component) {
        components.add(component);
        return this;
    }

    public Guide createGuide() {
        return new Guide(this);
    }

    /** The highlighted target was tapped. */
    public interface OnHighLightViewListener {
        void onHighLightViewClick();
    }
}
