package app.compose.items

import app.ui.state.PlayerIdentity

/** The player stats overview's variant when no holes are played yet: the player image only. */
data class PlayerStatsFactory(val playerImageState: PlayerIdentity) : PlayerStatsVariant()
