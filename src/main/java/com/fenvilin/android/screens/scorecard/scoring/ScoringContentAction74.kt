/*
 * Returns a click handler that toggles the hole stats panel, calls updateState, and logs
 * HoleStatsToggled with "Show" or "Hide" read from the new contentType.
 */
package com.fenvilin.android.screens.scorecard.scoring

import events.HoleStatsToggled
import events.ToggleEventProperties

import com.fenvilin.android.ui.scoring.content.ScoringContentSectionState

@Suppress("FunctionName")
internal fun ScoringContentAction74(fragment: ScoringFragment): () -> Unit = {
    with(fragment.getViewModel()) {
        contentType = if (
            contentType == ScoringContentSectionState.ContentType.STATS
        )
            // Leaving STATS falls back to MAP if the map is visible, else NONE; from MAP or NONE
            // it switches to STATS.
            if (isMapVisible) ScoringContentSectionState.ContentType.MAP
            else ScoringContentSectionState.ContentType.NONE
        else ScoringContentSectionState.ContentType.STATS
        updateState()
        tracker.trackEvent(
            HoleStatsToggled,
            ToggleEventProperties(
                if (contentType == ScoringContentSectionState.ContentType.STATS) "Show" else "Hide"
            )
        )
    }
}
