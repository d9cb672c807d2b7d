/*
 * Keeps a throw-log state so that invoking the object renders HoleThrowLog for that state.
 */
package com.fenvilin.android.ui.scoring

import androidx.compose.runtime.Composable
import scoringstate.HoleThrowLogState

class HoleThrowLogCall(private val throwLog: HoleThrowLogState) {
    @Composable
    operator fun invoke() {
        HoleThrowLog(throwLog)
    }
}
