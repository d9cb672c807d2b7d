/*
 * Stores the penalties state, the add and remove callbacks, the modifier and the changed flags of
 * one ScoringPenaltiesRow call so the composer can run it again. The forwarded changed value has
 * its lowest bit set and is passed through updateChangedFlags.
 */
package com.fenvilin.android.ui.scoring

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import model.ScoringPenaltiesState

internal class ScoringPenaltiesRowContent(
    private val penalties: ScoringPenaltiesState,
    private val onAddPenalty: () -> Unit,
    private val onRemovePenalty: () -> Unit,
    private val modifier: Modifier,
    private val changed: Int
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, flags: Int) {
        ScoringPenaltiesRow(
            penalties = penalties,
            onAddPenalty = onAddPenalty,
            onRemovePenalty = onRemovePenalty,
            modifier = modifier,
            composer = composer,
            changed = updateChangedFlags(changed or 1)
        )
    }
}
