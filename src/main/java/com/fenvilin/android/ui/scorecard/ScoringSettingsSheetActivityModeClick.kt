/*
 * Adapts a mode-selection callback into a no-argument click handler.
 */
package com.fenvilin.android.ui.scorecard

import com.fenvilin.android.data.scorecard.entry.ScoringMode

internal class ScoringSettingsSheetActivityModeClick(private val onModeSelected: (ScoringMode) -> Unit) : () -> Unit {
    override fun invoke() {
        // Every click reports ACTIVITY.
        onModeSelected.invoke(ScoringMode.ACTIVITY)
    }
}
