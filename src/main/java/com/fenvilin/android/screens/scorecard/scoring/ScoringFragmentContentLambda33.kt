/*
 * Stores a new pending scoring session for the current hole, with its event source picked by the
 * Boolean argument, then refreshes the view model.
 */
package com.fenvilin.android.screens.scorecard.scoring

import com.fenvilin.android.analytics.mixpanel.MixpanelEventSource
import scoringsession.ScoringSession
import kotlin.jvm.internal.Lambda

class ScoringFragmentContentLambda33(val fragment: ScoringFragment) : Lambda<Unit>(1), (Boolean) -> Unit {

  override fun invoke(it: Boolean) {
    with(fragment.viewModel) {
      pendingSession = ScoringSession(
        scoringDataHandler = scoringDataHandler,
        holeIndex = currentHoleIndex(),
        source = if (it) MixpanelEventSource.SCORING_MENU else MixpanelEventSource.SCORING_PAGE
      )
      // Runs after the assignment so the refresh sees the new session.
      refresh()
    }
  }
}
