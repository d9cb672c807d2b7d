/*
 * Binds SCORING to a mode-selection callback, giving a no-argument click handler.
 */
package com.fenvilin.android.ui.scorecard

import com.fenvilin.android.data.scorecard.entry.ScoringMode

internal class ScoringSettingsSheetScoringModeClick(private val onModeSelected: (ScoringMode) -> Unit) : () -> Unit {
    override fun invoke() {
        onModeSelected.invoke(ScoringMode.SCORING)
    }
}
