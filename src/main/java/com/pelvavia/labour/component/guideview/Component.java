/*
 * Describes where a Guide places one extra view around the highlighted target; anchor values 1 to
 * 5 and fit values 16, 32 and 48 are separate sets of ints, and Guide reads them on every layout.
 */
package com.pelvavia.labour.component.guideview;

import android.view.LayoutInflater;
import android.view.View;

/**
 * A view shown by a {@link Guide} next to the highlighted target: on which side of it (anchor),
 * how it lines up along that side (fit position), and an extra offset in dp.
 */
public interface Component {

    int ANCHOR_LEFT = 1;
    int ANCHOR_RIGHT = 2;
    int ANCHOR_TOP = 3;
    int ANCHOR_BOTTOM = 4;
    /**
     * Guide has no case for this value: it falls to the default branch, which centres the view on
     * the target, as any unknown anchor does.
     */
    int ANCHOR_OVER = 5;

    int FIT_START = 16;
    int FIT_END = 32;
    int FIT_CENTER = 48;

    View getView(LayoutInflater inflater);

    int getAnchor();

    int getFitPosition();

    int getXOffset();

    int getYOffset();
}
