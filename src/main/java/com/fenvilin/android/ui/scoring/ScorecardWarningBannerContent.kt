/*
 * Holds a scorecard warning banner state and renders ScorecardWarningBanner with it each time
 * invoke runs.
 */
package com.fenvilin.android.ui.scoring

import androidx.compose.runtime.Composable
import scoringstate.ScorecardWarningBannerState

class ScorecardWarningBannerContent(private val warning: ScorecardWarningBannerState) {
    @Composable
    operator fun invoke() {
        ScorecardWarningBanner(warning)
    }
}
