/*
 * Suspends for one second, then finishes the given activity; cancelling the calling coroutine
 * during the delay skips the finish.
 */
package com.fenvilin.android.screens.scorecard.creation.finalize

import android.app.Activity
import kotlinx.coroutines.delay

internal suspend fun finishActivityAfterDelay(activity: Activity) {
    delay(1000L)
    activity.finish()
}
