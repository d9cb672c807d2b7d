package chart

/**
 * Define a method to create pair builder with the passed series Y values on the Y axis. The
 * X values starts with 0 and increase by 1 after each value.
 */
internal class PointPairBuilder {

    val pairs = ArrayList<List<Point2>>()

    /**
     * Each call adds one list, and X is the index as a Double: [5, 7] gives (0.0, 5) and (1.0, 7).
     * An empty list adds an empty series, which the validating ChartSeries constructor rejects.
     */
    fun addPairs(yValues: MutableList<Number>) {
        val x = yValues.indices.map { (it + 0.0) }
        pairs += x.zip(yValues) { x, y -> Point2(x, y) }
    }
}
