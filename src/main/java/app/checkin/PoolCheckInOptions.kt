package app.checkin

import app.filters.PlayerFilterOption

/**
 * The select-division sheet of a check-in: one option per division the player may check in to,
 * the option's value the division key.
 */
data class PoolCheckInOptions(
    val items: List<PlayerFilterOption>,
)
