package app.compose.items

/**
 * Wraps one GlobalStatsVariant; AverageStats is one such variant.
 */
data class GlobalStatsOverviewState(
    val variant: GlobalStatsVariant
)
