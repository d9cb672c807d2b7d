/*
 * Global stats variant holding an average score and its distribution bar.
 */
package app.compose.items

data class AverageStats(val avg: Double, val distributionBarState: HolesState): GlobalStatsVariant() {
    override fun toString(): String =
        "Stats(avg=$avg, distributionBarState=$distributionBarState)"
}
