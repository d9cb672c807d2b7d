package com.fenvilin.android.data.wearables.sync

import com.fenvilin.android.data.scorecard.wrappers.ScorecardDataWrapper

/**
 * Predicate used to filter scorecard data flows based on whether an active scorecard ID exists.
 */
class HasActiveScorecardPredicate(private val manager: WatchScorecardManagerImpl) {
    /**
     * The wrapper argument is ignored; only the manager's current activeScorecardId decides.
     */
    suspend operator fun invoke(it: ScorecardDataWrapper?): Boolean = manager.activeScorecardId != null
}
