/*
 * Fills a lazy list with one item per player in the captured state. Each item's content composes
 * that player.
 */
package com.fenvilin.android.ui.scorecard

import androidx.compose.foundation.lazy.LazyListScope
import composelambda.keyedLambda
import kotlin.jvm.internal.Lambda
import scorecardstate.LiveEventScorecardState

internal class LiveEventScorecardRowKtLiveEventScorecardRowView23(
    val state: LiveEventScorecardState
) : Lambda<Unit>(1), (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        // One row item per player.
        for (player in state.players) {
            // state.players is read on every invoke, and an empty list adds no items. No key is
            // given, so items are tracked by position.
            scope.item(content = keyedLambda(true, -2108477092, LiveEventScorecardRowKtLiveEventScorecardRowView2311(player)))
        }
    }
}
