package app.compose.items

/** What the player stats overview shows: [PlayerStats] when holes exist, otherwise the player image only. */
abstract class PlayerStatsVariant
