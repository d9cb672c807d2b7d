/*
 * Keeps the arguments of one ScorecardRowView call, including an optional Modifier, so the view
 * can be recomposed later on a fresh Composer with the same state, callbacks, spacing and
 * selection.
 */
package com.fenvilin.android.ui.scorecard

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import uistate.ScorecardState

@Suppress("SpellCheckingInspection")
internal class ScorecardRowViewUpdater(
    private val scorecardState: ScorecardState,
    private val onScoreChanged: (Int?, Int?, Boolean?) -> Unit,
    private val onIndexSelected: (Int?) -> Unit,
    private val spacing: Float,
    private val selected: Boolean,
    private val modifier: Modifier?,
    private val changed: Int,
    private val default: Int
) : Function2<Composer, Int, Unit> {

    /**
     * Unlike the outlined card content, which always passes a null modifier, this replays whatever
     * modifier was stored; changed has its lowest bit set before updateChangedFlags, so 0 becomes
     * 1.
     */
    override operator fun invoke(composer: Composer, force: Int) = ScorecardRowView(
        scorecardState = scorecardState,
        onScoreChanged = onScoreChanged,
        onIndexSelected = onIndexSelected,
        spacing = spacing,
        selected = selected,
        modifier = modifier,
        composer = composer,
        changed = updateChangedFlags(changed or 0b0001),
        default = default
    )

}
