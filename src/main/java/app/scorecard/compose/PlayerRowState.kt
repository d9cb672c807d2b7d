/*
 * Pairs a player with an optional label shown for one row.
 */
package app.scorecard.compose

import com.fenvilin.android.data.player.Player

class PlayerRowState(
    val player: Player,
    val label: String?,
)
