/*
 * Waits half a second, then marks the rating as visible.
 */
package com.fenvilin.android.ui.feed.modules

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

internal suspend fun showRatingAfterDelay(visibleState: MutableState<Boolean>) {
    delay(500)
    visibleState.value = true
}
