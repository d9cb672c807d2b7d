/*
 * Draws a shape into a Path within left, top, right and bottom bounds.
 */
package app.shapes;

import app.chart.ChartLayoutScope;

import android.graphics.Path;

public interface ShapeDrawer {
    void drawShape(ChartLayoutScope chartLayoutScope, Path path, float left, float top, float right, float bottom);
}
