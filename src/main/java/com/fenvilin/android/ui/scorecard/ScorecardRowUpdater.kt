/*
 * Captures every argument of one ScorecardRow call, including its RowModifier and both callbacks,
 * so the row can be redrawn later on a new Composer with the same inputs. The stored changed and
 * default values are replayed as well, and only changed is adjusted before the call.
 */
package com.fenvilin.android.ui.scorecard

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import modifiers.RowModifier
import uistate.ScorecardState

@Suppress("SpellCheckingInspection")
internal class ScorecardRowUpdater(
    private val scorecardState: ScorecardState,
    private val modifier: RowModifier,
    private val onScoreChanged: (Int?, Int?, Boolean?) -> Unit,
    private val onIndexSelected: (Int?) -> Unit,
    private val spacing: Float,
    private val selected: Boolean,
    private val changed: Int,
    private val default: Int,
) : Function2<Composer, Int, Unit> {
    /**
     * changed or 0b0001 sets the lowest bit before updateChangedFlags, so a stored 8 is passed on
     * as 9, while default goes through as stored.
     */
    override operator fun invoke(composer: Composer, force: Int) = ScorecardRow(
        scorecardState = scorecardState,
        modifier = modifier,
        onScoreChanged = onScoreChanged,
        onIndexSelected = onIndexSelected,
        spacing = spacing,
        selected = selected,
        composer = composer,
        changed = updateChangedFlags(changed or 0b0001),
        default = default
    )

}
