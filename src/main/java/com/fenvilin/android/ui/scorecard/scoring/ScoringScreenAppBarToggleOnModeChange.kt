/*
 * Adapts a scoring screen mode callback into a function that takes a segmented-control option and
 * maps the option's position to a mode.
 */
package com.fenvilin.android.ui.scorecard.scoring

import com.fenvilin.android.screens.scorecard.scoring.ScoringScreenState
import com.fenvilin.android.ui.segment.BiSegmentedIconControlState

class ScoringScreenAppBarToggleOnModeChange(
    private val onModeChange: (ScoringScreenState.Mode) -> Unit
) : (BiSegmentedIconControlState.Option) -> Unit {
    /**
     * An option whose ordinal is neither 0 nor 1 matches no branch, so the callback is not called.
     */
    override fun invoke(option: BiSegmentedIconControlState.Option) {
        // First option switches to scoring, second to the summary
        when (option.ordinal) {
            0 -> {
                onModeChange(ScoringScreenState.Mode.SCORING)
            }
            1 -> {
                onModeChange(ScoringScreenState.Mode.SUMMARY)
            }
        }
    }
}
