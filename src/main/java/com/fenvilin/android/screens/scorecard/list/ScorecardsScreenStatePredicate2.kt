/*
 * Accepts a scorecard only when it is locked, whatever its progress state.
 */
package com.fenvilin.android.screens.scorecard.list

import com.fenvilin.android.data.scorecard.wrappers.ScorecardDataWrapper

internal val ScorecardsScreenStatePredicate2: (ScorecardDataWrapper) -> Boolean = {
			it.scorecard().isLocked()
		}
