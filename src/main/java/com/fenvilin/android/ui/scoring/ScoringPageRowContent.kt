/*
 * Replays a ScoringPageRow call with the stored row, callbacks and changed flags whenever the
 * composer needs to run that call again.
 */
package com.fenvilin.android.ui.scoring

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import model.ScoringPageRowState

internal class ScoringPageRowContent(
    private val row: ScoringPageRowState,
    private val onScoreChange: (holeNumber: Int?, score: Int?) -> Unit,
    private val onPenaltyChange: (holeNumber: Int?, penalty: Int?) -> Unit,
    private val onPuttsChange: (holeNumber: Int?, putts: Int?) -> Unit,
    private val onRemove: (holeNumber: Int?, putts: Int?) -> Unit,
    private val changed: Int
) : Function2<Composer, Int, Unit> {
    /**
     * ScoringPageItemContent forwards selected bits of changed with 8 set and checks for skipping.
     * This path has no skip check: it sets the lowest bit of changed and hands the result to
     * updateChangedFlags.
     */
    override fun invoke(composer: Composer, flags: Int) {
        ScoringPageRow(
            row = row,
            onScoreChange = onScoreChange,
            onPenaltyChange = onPenaltyChange,
            onPuttsChange = onPuttsChange,
            onRemove = onRemove,
            composer = composer,
            changed = updateChangedFlags(changed or 1)
        )
    }
}
