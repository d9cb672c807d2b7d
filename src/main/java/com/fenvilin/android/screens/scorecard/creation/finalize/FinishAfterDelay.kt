/*
 * Waits one second, then finishes the fragment's activity if it is still attached.
 */
package com.fenvilin.android.screens.scorecard.creation.finalize

import kotlinx.coroutines.delay

internal suspend fun finishAfterDelay(fragment: FinalizeScorecardFragment) {
  delay(1000)
  val activity = fragment.activity
  if (activity != null) activity.finish()
}
