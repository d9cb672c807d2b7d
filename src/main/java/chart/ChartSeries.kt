package chart

import app.chartdata.ChartDataStore

/**
 * Represent one or more series of points, each sorted by X, together with their X and Y bounds
 * and the [store] that belongs to them.
 */
internal class ChartSeries {
    /**
     * All points of [groupedSeries] in one list.
     */
    val allPoints: List<Point2>
    val groupedSeries: List<List<Point2>>
    val hash: Int
    val minX: Double
    val maxX: Double
    val minY: Double
    val maxY: Double
    val store: ChartDataStore

    /**
     * Create a new series from the passed point lists, sorting each of them by X.
     *
     * @param series the point lists; neither the list nor any of its series may be empty.
     * @param store holds the extra data kept with the series.
     */
    constructor(
        series: List<List<Point2>>,
        store: ChartDataStore
    ) {
        // Both checks throw IllegalArgumentException. The bound loops below call next() without
        // checking, so they rely on at least one point.
        require(series.isNotEmpty()) { "At least one series should be added." }

        val groupedSeries = series.map {
            require(it.isNotEmpty()) { "Series can\u2019t be empty." }
            // Sorting makes first() the smallest X and last() the largest in each series.
            // sortedWith is stable, so points with equal X keep their input order.
            it.sortedWith { point1, point2 -> compareValuesBy(point1, point2, { it.x }) }
        }

        // For [[(2,5),(0,1)],[(1,-3)]] the sorted series are [[(0,1),(2,5)],[(1,-3)]]. That gives
        // minX 0 and maxX 2 from the series ends, and minY -3 and maxY 5 from the loop over all
        // points.
        val iterator = groupedSeries.iterator()
        var nextSeries = iterator.next()
        var minX = nextSeries.first().x
        var maxX = nextSeries.last().x
        while (iterator.hasNext()) {
            nextSeries = iterator.next()
            val seriesMinX = nextSeries.first().x
            val seriesMaxX = nextSeries.last().x
            minX = minOf(minX, seriesMinX)
            maxX = maxOf(maxX, seriesMaxX)
        }

        // Y is not sorted, so every point has to be scanned. The flattened list keeps
        // series-by-series order and is not sorted by X overall.
        val y = groupedSeries.flatten()
        val iteratorY = y.iterator()
        var minY = iteratorY.next().y
        var maxY = minY
        while (iteratorY.hasNext()) {
            val pointY = iteratorY.next().y
            minY = minOf(minY, pointY)
            maxY = maxOf(maxY, pointY)
        }

        this.allPoints = y
        this.groupedSeries = groupedSeries
        // Computed once from the sorted series. The unchecked constructor takes it as given, so a
        // caller must pass a value that matches its series.
        this.hash = groupedSeries.hashCode()
        this.minX = minX
        this.maxX = maxX
        this.minY = minY
        this.maxY = maxY
        this.store = store
    }

    /**
     * Build new series with the passed parameters. Note, there is no validation is  performed here.
     */
    constructor(
        allPoints: List<Point2>,
        series: List<List<Point2>>,
        hash: Int,
        minX: Double,
        maxX: Double,
        minY: Double,
        maxY: Double,
        store: ChartDataStore
    ) {
        this.allPoints = allPoints
        this.groupedSeries = series
        this.hash = hash
        this.minX = minX
        this.maxX = maxX
        this.minY = minY
        this.maxY = maxY
        this.store = store
    }

    /**
     * The stored hash and bounds are compared as well as the points, so a copy built with bounds
     * that differ from its points is not equal to the original.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        return other is ChartSeries && this.groupedSeries == other.groupedSeries &&
                this.hash == other.hash && this.minX == other.minX && this.maxX == other.maxX &&
                this.minY == other.minY && this.maxY == other.maxY && this.store == other.store
    }

    override fun hashCode(): Int {
        var hash = groupedSeries.hashCode()
        hash = 31*hash + this.hash
        hash = 31*hash + minX.hashCode()
        hash = 31*hash + maxX.hashCode()
        hash = 31*hash + minY.hashCode()
        hash = 31*hash + maxY.hashCode()
        hash = 31*hash + store.hashCode()
        return hash
    }
}
