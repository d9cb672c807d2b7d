/*
 * Marks the time label visible, then runs the save action, so the flag stays set even if that
 * action throws.
 */
package com.fenvilin.android.ui.scorecard.creation.finalize

import androidx.compose.runtime.MutableState
import actions.ScorecardSaveAction

internal suspend fun revealTimeLabel(
    visibilitySource: ScorecardSaveAction,
    visibilityState: MutableState<Boolean>,
) {
    visibilityState.value = true
    visibilitySource.perform()
}
