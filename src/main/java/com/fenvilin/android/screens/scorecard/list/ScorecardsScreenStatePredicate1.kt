/*
 * Accepts a scorecard when it is not in progress, or when it is locked.
 */
package com.fenvilin.android.screens.scorecard.list

import com.fenvilin.android.data.scorecard.wrappers.ScorecardDataWrapper

/**
 * A locked in-progress scorecard passes, but an unlocked in-progress one fails.
 */
internal val ScorecardsScreenStatePredicate1: (ScorecardDataWrapper) -> Boolean = {
			!it.scorecard().isInProgress() || it.scorecard().isLocked()
		}
