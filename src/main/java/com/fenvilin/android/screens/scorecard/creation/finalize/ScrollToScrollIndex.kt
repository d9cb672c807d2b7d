/*
 * Scrolls the screen to a stored pixel offset, but only when the state's starting-hole trigger is
 * set. It marks isScrolling true, waits 250 ms, then scrolls to scrollIndex truncated to an
 * integer, so 412.7 becomes 412. isScrolling is left true afterwards.
 */
package com.fenvilin.android.screens.scorecard.creation.finalize

import androidx.compose.foundation.ScrollState
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay
import app.scorecard.ui.FinalizeScorecardScreenState

private suspend fun scrollToScrollIndex(
    state: FinalizeScorecardScreenState,
    scrollState: ScrollState,
    isScrolling: MutableState<Boolean>,
    scrollIndex: MutableFloatState,
) {
    if (!state.showStartingHoleSectionTrigger) return
    isScrolling.value = true
    delay(250L)
    scrollState.scrollTo(scrollIndex.floatValue.toInt())
}
