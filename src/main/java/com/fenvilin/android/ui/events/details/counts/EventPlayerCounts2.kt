/*
 * Class form of EventPlayerCounts: invoking an instance during composition forwards the player
 * counts model and modifier unchanged.
 */
package com.fenvilin.android.ui.events.details.counts

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import eventcounts.EventPlayerCountsModel

class EventPlayerCounts2 {
    @Composable
    operator fun invoke(
        playerCounts: EventPlayerCountsModel,
        modifier: Modifier
    ) {
        // Named arguments keep this call correct even if the parameter order of EventPlayerCounts
        // changes.
        EventPlayerCounts(
            playerCounts = playerCounts,
            modifier = modifier,
        )
    }
}
