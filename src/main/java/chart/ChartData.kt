package chart

import app.chartdata.ChartDataStore

/**
 * Holds a list of series [models] and a method for building a copy with another extra store.
 */
internal class ChartData(
    val models: List<ChartSeries>,
    val count: Int,
    val threshold: Double,
    val extraStore: ChartDataStore,
) {

    /**
     * Series are rebuilt through the unchecked constructor, so points, order, hash and bounds are
     * reused unchanged and only the store differs. The top-level store and every series store end
     * up being the same instance.
     */
    fun withExtraStore(extraStore: ChartDataStore): ChartData = ChartData(
        models.map { series ->
            ChartSeries(
                allPoints = series.allPoints,
                series = series.groupedSeries,
                hash = series.hash,
                minX = series.minX,
                maxX = series.maxX,
                minY = series.minY,
                maxY = series.maxY,
                store = extraStore,
            )
        },
        count,
        threshold,
        extraStore,
    )
    companion object {
        // Has no models, so anything reading min or max bounds must handle an empty list.
        val EMPTY = ChartData(emptyList(), 0, 0.0, ChartDataStore.EMPTY)
    }
}
