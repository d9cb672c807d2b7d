/*
 * Single-method contract that hands a ChartSeries and a layer a_2 context to an implementation.
 */
package app.chart.cartesian;

import chart.ChartSeries;

import com.patrykandpatrick.vico.core.cartesian.layer.a_2;

public interface LayerRenderer {
    void renderLayer(ChartSeries series, a_2 context);
}
