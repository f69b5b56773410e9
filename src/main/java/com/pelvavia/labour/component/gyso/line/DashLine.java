/*
 * Draws each link as a dashed elbow of three segments. It runs across from the parent's right edge
 * to the horizontal midpoint, up or down to the child's middle height, then across to the child's
 * left edge.
 */
package com.pelvavia.labour.component.gyso.line;

import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.view.View;

import com.pelvavia.labour.component.gyso.adapter.DrawInfo;

/**
 * Dashed elbow line from the right middle of the parent's view to the left middle of the child's.
 * The width is in dp.
 */
public class DashLine extends BaseLine {

    private final int color;
    private final int width;
    /**
     * One Paint and one Path serve every link. Each draw call resets the path and sets the style,
     * colour, width and dash again, so nothing carries over from the previous link.
     */
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();

    public DashLine(int color, int width) {
        this.color = color;
        this.width = width;
    }

    @Override
    public void draw(DrawInfo drawInfo) {
        View from = drawInfo.getFromHolder().getView();
        View to = drawInfo.getToHolder().getView();
        float density = from.getResources().getDisplayMetrics().density;
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(color);
        paint.setStrokeWidth(width * density);
        // Dashes are 4 dp drawn and 3 dp skipped, scaled by the density read from the parent's
        // view.
        paint.setPathEffect(new DashPathEffect(new float[]{4 * density, 3 * density}, 0));

        float startX = from.getRight();
        float startY = (from.getTop() + from.getBottom()) / 2f;
        float endX = to.getLeft();
        float endY = (to.getTop() + to.getBottom()) / 2f;
        // Example: a parent whose right edge is at 100 and a child whose left edge is at 200 put
        // the vertical step at x 150.
        float midX = (startX + endX) / 2f;
        path.reset();
        path.moveTo(startX, startY);
        path.lineTo(midX, startY);
        path.lineTo(midX, endY);
        path.lineTo(endX, endY);
        drawInfo.getCanvas().drawPath(path, paint);
    }
}
