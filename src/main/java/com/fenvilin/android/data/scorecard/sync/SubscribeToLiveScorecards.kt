package com.fenvilin.android.data.scorecard.sync

suspend fun ScorecardLiveSyncHandlerImpl.subscribeToLiveScorecards(
    websocketUrl: String,
) {
    getLiveScorecardsFlow()
        .collect { liveScorecardIds ->

            // Ids tracked before but no longer live
            val scorecardIdsToUnsubscribe =
                (unfinishedLiveScorecardIds subtract liveScorecardIds.toSet()).toList()

            unsubscribeFromScorecards(scorecardIdsToUnsubscribe)

            // Live ids not tracked yet
            val scorecardIdsToSubscribe =
                (liveScorecardIds subtract unfinishedLiveScorecardIds.toSet()).toList()
            subscribeToScorecards(websocketUrl, scorecardIdsToSubscribe)

            // Stored so the next emission is compared against it. Example: tracked [a, b], live
            // [b, c]: unsubscribe a, subscribe c.
            unfinishedLiveScorecardIds = liveScorecardIds
        }
}
