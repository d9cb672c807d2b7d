/*
 * Wraps a list of ChartSeries so that equality and hashing compare the series element by element.
 */
package chart

/**
 * Represent a set of series.
 */
internal class SeriesList(val series: List<ChartSeries>) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        return other is SeriesList && this.series == other.series
    }

    override fun hashCode(): Int = series.hashCode()
}
