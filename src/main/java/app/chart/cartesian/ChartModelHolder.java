/*
 * Immutable holder that keeps one a_2 model in a final field.
 */
package app.chart.cartesian;

import com.patrykandpatrick.vico.core.cartesian.a_2;

public final class ChartModelHolder {
    public final a_2 model;

    public ChartModelHolder(a_2 model) {
        this.model = model;
    }
}
