/*
 * Collects the chart points under one x position of a line marker. The x value and its canvas
 * position are fixed at construction, and the points list is filled afterwards.
 */
package app.listener

public class MutableLineMarkerTarget(
    public val x: Double,
    public val canvasX: Float,
) {
    /**
     * The list is part of equals and hashCode, so adding points changes the hash of an instance
     * already stored in a hash set or used as a map key.
     */
    public val points: MutableList<ChartPoint> = mutableListOf()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MutableLineMarkerTarget) return false

        if (x.compareTo(other.x) != 0) return false
        if (canvasX.compareTo(other.canvasX) != 0) return false
        if (points != other.points) return false

        return true
    }

    override fun hashCode(): Int {
        var result = x.hashCode()
        result = 31 * result + canvasX.hashCode()
        result = 31 * result + points.hashCode()
        return result
    }

    override fun toString(): String {
        return "MutableLineCartesianLayerMarkerTarget(x=$x, canvasX=$canvasX, points=$points)"
    }
}
