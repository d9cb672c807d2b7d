/*
 * Holds the arguments of one ScorecardPlayersRow call so that the row can be recomposed later on a
 * fresh Composer with the same playersRow, spacing and default.
 */
package com.fenvilin.android.ui.scorecard

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import uistate.PlayersRowState

@Suppress("SpellCheckingInspection")
internal class ScorecardPlayersRowUpdater(
    private val playersRow: PlayersRowState,
    private val spacing: Float,
    private val changed: Int,
    private val default: Int
) : Function2<Composer, Int, Unit> {
    /**
     * changed or 0b0001 sets the lowest bit before updateChangedFlags, so a stored 6 is passed on
     * as 7.
     */
    override operator fun invoke(composer: Composer, force: Int) = ScorecardPlayersRow(
        playersRow = playersRow,
        spacing = spacing,
        composer = composer,
        changed = updateChangedFlags(
            changed or 0b0001
        ),
        default = default
    )

}
