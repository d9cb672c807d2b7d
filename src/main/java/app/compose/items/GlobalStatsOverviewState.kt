package app.compose.items

import app.actions.ComposeUtils2

/**
 * Wraps one ComposeUtils2 variant; AverageStats is one such variant.
 */
data class GlobalStatsOverviewState(
    val variant: ComposeUtils2
)
