/*
 * Keeps the meteor subscriptions in step with the live scorecards: for each emission of
 * liveScorecardsFlow, the ids that parse are compared with unfinishedLiveScorecardIds, dropped ids
 * are unsubscribed and new ids are subscribed over websocketUrl. Because collect suspends until
 * the flow completes, this call keeps running for as long as the flow emits.
 */
package com.fenvilin.android.data.scorecard.sync

import kotlinx.coroutines.flow.map

suspend fun ScorecardLiveSyncHandlerImpl.subscribeToLiveScorecards(
    websocketUrl: String,
) {
    liveScorecardsFlow().map { scorecards -> scorecards.mapNotNull { it.parseId } }
        .collect { liveScorecardIds ->

            // Ids tracked before but no longer live
            val scorecardIdsToUnsubscribe =
                (unfinishedLiveScorecardIds subtract liveScorecardIds.toSet()).toList()

            meteorUnsubscribeFromScorecards(scorecardIdsToUnsubscribe)

            // Live ids not tracked yet
            val scorecardIdsToSubscribe =
                (liveScorecardIds subtract unfinishedLiveScorecardIds.toSet()).toList()
            meteorSubscribeToScorecards(websocketUrl, scorecardIdsToSubscribe)

            // This list is saved only after both calls, so the next emission is compared against
            // it; e.g. a previous list [a, b] and a new list [b, c] unsubscribe a and subscribe c.
            unfinishedLiveScorecardIds = liveScorecardIds
        }
}
