/*
 * Extends the layout scope with the axis manager, chart padding, chart data and a right-to-left
 * flag.
 */
package app.chart.cartesian;

import app.chart.ChartLayoutScope;
import chart.AxisManager;
import chart.ChartData;

public interface ChartScope extends ChartLayoutScope {
    AxisManager getAxisManager();
    ChartPadding getInsets();
    ChartData getChartProperties();
    boolean isRightToLeft();
}
