/*
 * Stores a ScorecardType with its changed bits so that ScorecardTypeLabel can be called again
 * later on a new Composer.
 */
package com.fenvilin.android.ui.scorecard

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import uistate.ScorecardType

@Suppress("SpellCheckingInspection")
internal class ScorecardTypeLabelUpdater(
    private val scorecardType: ScorecardType,
    private val changed: Int
) : Function2<Composer, Int, Unit> {
    /**
     * The lowest bit of changed is set before updateChangedFlags, so a stored 2 is passed on as 3.
     */
    override operator fun invoke(composer: Composer, force: Int) = ScorecardTypeLabel(
        scorecardType = scorecardType,
        composer = composer,
        changed = updateChangedFlags(
            changed or 0b0001
        )
    )

}
