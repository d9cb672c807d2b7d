/*
 * Pairs a chart entry with its vertical canvas position and color; two points are equal only when
 * all three fields match.
 */
package app.listener

import chart.Point2

public class ChartPoint(
    public val entry: Point2,
    public val canvasY: Float,
    public val color: Int,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ChartPoint) return false

        if (entry != other.entry) return false
        // compareTo treats NaN as equal to NaN and 0.0f as different from -0.0f, which keeps
        // equals consistent with Float.hashCode below.
        if (canvasY.compareTo(other.canvasY) != 0) return false
        if (color != other.color) return false

        return true
    }

    override fun hashCode(): Int {
        var result = entry.hashCode()
        result = 31 * result + canvasY.hashCode()
        result = 31 * result + color
        return result
    }

    override fun toString(): String {
        return "Point(entry=$entry, canvasY=$canvasY, color=$color)"
    }
}
