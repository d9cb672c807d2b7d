/*
 * Lazy-list item content that shows the shared empty-state view, titled with the no-scorecards
 * message and subtitled with the go-play-disc-golf message.
 */
package com.fenvilin.android.screens.scorecard.list

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.regasoftware.fenvilin.R
import com.fenvilin.android.ui.misc.EmptyState
import emptystate.EmptyStateStrings

internal val ScorecardsScreenLambda1: @Composable LazyItemScope.() -> Unit =
	@Composable {
		// Only resource ids are passed here, and no string is resolved in this lambda.
		EmptyState(
			EmptyStateStrings(
				titleRes = R.string.scorecard_no_scorecards,
				subtitleRes = R.string.scorecard_go_play_some_disc_golf,
			)
		)
	}
