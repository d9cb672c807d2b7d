package app.compose.items

import app.stores.filters.ComposeHelpersKt

/**
 * Variant is PlayerStats when holes exist, otherwise NavGraphLambdaC from StatsFactory.
 */
data class PlayerStatsOverviewState(val variant: ComposeHelpersKt) {
    companion object {
        val statsFactory = StatsFactory
    }
}
