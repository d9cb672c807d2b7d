package chart

/**
 * Define a pair of numbers to represent X and Y pair of points  on the chart  plot.
 */
internal class Point2(
    x: Number,
    y: Number
) {
    /**
     * Both values become Double here, so Point2(1, 2) equals Point2(1.0, 2.0).
     */
    val x = x.toDouble()
    val y = y.toDouble()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        return other is Point2 && this.x == other.x && this.y == other.y
    }

    override fun hashCode(): Int {
        var hash = x.hashCode()
        hash = 31*hash + y.hashCode()
        return hash
    }
}
