package app.compose.items

/** What the global stats overview shows: [AverageStats] is one such variant. */
abstract class GlobalStatsVariant
