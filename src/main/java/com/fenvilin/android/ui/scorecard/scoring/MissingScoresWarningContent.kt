/*
 * Wraps a missing-scores warning state and a modifier so that invoking the object renders
 * MissingScoresWarning with both.
 */
package com.fenvilin.android.ui.scorecard.scoring

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import scorecardstate.MissingScoresWarningState

class MissingScoresWarningContent(
    private val warning: MissingScoresWarningState,
    private val modifier: Modifier
) {
    @Composable
    operator fun invoke() {
        MissingScoresWarning(warning, modifier)
    }
}
