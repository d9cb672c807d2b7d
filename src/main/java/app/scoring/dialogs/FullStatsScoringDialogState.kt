/*
 * Holds the full-stats scoring dialog's data, including the hole and entry ids and original stroke
 * count that section callbacks pass back, plus the section currently shown. withSectionState swaps
 * that section by copying the state, and contentTransform fades between sections as they change.
 */
package app.scoring.dialogs

import androidx.compose.animation.ContentTransform
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import app.scorecard.details.FullStatsDialogPlayerRowState
import app.scoring3.HoleThrowLogState

data class FullStatsScoringDialogState(
    val playerRowState: FullStatsDialogPlayerRowState,
    val holeThrowLogState: HoleThrowLogState,
    val sectionState: NavigationController,
    val scorecardHoleId: Int,
    val scorecardEntryId: Int,
    val originalStrokesCount: Int,
    val showUndoButton: Boolean,
) {
    companion object {
        /**
         * The old section fades out over the first 150 ms while the new one waits 150 ms and then
         * fades in, finishing at 300 ms, so the two never overlap.
         */
        val contentTransform: ContentTransform = ContentTransform(
            fadeIn(
                animationSpec = tween(
                    durationMillis = 150,
                    delayMillis = 150
                )
            ),
            fadeOut(
                animationSpec = tween(
                    durationMillis = 150,
                    delayMillis = 0
                )
            )
        )
    }
}

/**
 * Returns a new state with only the section replaced; the receiver is left unchanged.
 */
fun FullStatsScoringDialogState.withSectionState(sectionState: NavigationController) =
    copy(sectionState = sectionState)
