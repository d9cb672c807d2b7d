/*
 * Bundles a hole's details-row state, its previous, next and score-change callbacks, and a
 * modifier, then passes all of them in that order to ScoringHoleDetailsRow when invoked.
 */
package com.fenvilin.android.ui.scoring

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import scoringstate.ScoringHoleDetailsRowState

class ScoringHoleDetailsRowContent(
    private val hole: ScoringHoleDetailsRowState,
    private val onPrevious: () -> Unit,
    private val onNext: () -> Unit,
    private val onScoreChange: () -> Unit,
    private val modifier: Modifier,
) {
    @Composable
    operator fun invoke() {
        ScoringHoleDetailsRow(
            hole,
            onPrevious,
            onNext,
            onScoreChange,
            modifier
        )
    }
}
