/*
 * Binds one scoring option to the selection callback, so each click reports that fixed option; the
 * dialog creates one per row.
 */
package com.fenvilin.android.ui.dialogs.finalize

import com.fenvilin.android.ui.scorecard.create.finalize.ScoreModeRowState

internal class ScoreModeOptionSelectAction(
    private val onOptionSelected: (ScoreModeRowState.ScoringOptionType) -> Unit,
    private val optionType: ScoreModeRowState.ScoringOptionType
) : () -> Unit {
    override fun invoke() {
        onOptionSelected(optionType)
    }
}
