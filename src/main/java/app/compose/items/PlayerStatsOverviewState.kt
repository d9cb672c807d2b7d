/*
 * Wraps a player stats variant and exposes StatsFactory through its companion.
 */
package app.compose.items

data class PlayerStatsOverviewState(val variant: PlayerStatsVariant) {
    companion object {
        val statsFactory = StatsFactory
    }
}
