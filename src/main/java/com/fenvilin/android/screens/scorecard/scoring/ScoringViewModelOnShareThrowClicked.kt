/*
 * Publishes state with pendingDismiss set after 500 ms, then publishes it cleared with
 * isWatchLinked false after another 500 ms.
 */
package com.fenvilin.android.screens.scorecard.scoring

import kotlinx.coroutines.delay

internal suspend fun ScoringViewModel.onShareThrowClickedSuspend() {
    delay(500)
    pendingDismiss = Unit
    publishState()
    delay(500)
    pendingDismiss = null
    isWatchLinked = false
    publishState()
}
