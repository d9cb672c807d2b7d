/*
 * Callback contract with two update methods that share a chart scope, a model-version object and
 * chart insets; one takes a single float x spacing, the other a whole MutableHorizontalDimensions.
 */
package app.chart.cartesian;

import app.chart.ChartInsets;

public interface ChartPointListener {
    void updateFloatValue(ChartScope chart, float xSpacing, Object modelVersion, ChartInsets chartInsets);
    void updateDimensions(ChartScope chart, MutableHorizontalDimensions dimensions, Object modelVersion, ChartInsets chartInsets);
}
