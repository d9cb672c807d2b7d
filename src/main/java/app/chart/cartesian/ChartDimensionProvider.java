/*
 * Contract that works out a float for a label from a chart scope, the horizontal dimensions and a
 * rectangle.
 */
package app.chart.cartesian;

import android.graphics.RectF;

public interface ChartDimensionProvider {
    float measureLabel(ChartScope chartScope, MutableHorizontalDimensions dimensions, RectF labelRect);
}
