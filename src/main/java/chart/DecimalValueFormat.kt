/*
 * Formats chart values with the wrapped DecimalFormat and ignores the ChartScope; equality and
 * hash follow that format.
 */
package chart

import app.chart.cartesian.ChartScope
import java.text.DecimalFormat

internal class DecimalValueFormat(
    private val format: DecimalFormat
) : ValueFormatter {

    override fun format(context: ChartScope, value: Double): String = format.format(value)

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        return other is DecimalValueFormat && this.format == other.format
    }

    override fun hashCode(): Int = format.hashCode()
}
