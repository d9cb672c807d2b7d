/*
 * Player stats variant with the player's image identity, best and average strokes, the score
 * distribution bar, an optional full stats section and a learn-more flag.
 */
package app.compose.items

import app.ui.state.PlayerIdentity

data class PlayerStats(
    val playerImageState: PlayerIdentity,
    val best: Int,
    val average: Double,
    val distributionBarState: HolesState,
    val fullStatsSectionState: FullStatsSectionState?,
    val showFullStatsLearnMore: Boolean,
): PlayerStatsVariant() {
    override fun toString(): String =
        "Stats(playerImageState=$playerImageState, best=$best, average=$average, distributionBarState=$distributionBarState, fullStatsSectionState=$fullStatsSectionState, showFullStatsLearnMore=$showFullStatsLearnMore)"
}
