/*
 * Sends an edit-hole-name event for the current hole selection, carrying the current hole's name,
 * or null when currentHoleIndex() returns null.
 */
package com.fenvilin.android.screens.scorecard.scoring

import scoringevents.EditHoleNameEvent
import kotlin.jvm.internal.Lambda

class ScoringFragmentContentLambda34(val fragment: ScoringFragment) : Lambda<Unit>(0), () -> Unit {

  override fun invoke() {
    with(fragment.viewModel) {
      val holeName = currentHoleIndex()?.let { index ->
        scoringDataHandler.holes()[index].holeData().name()
      }
      events.send(EditHoleNameEvent(holeSelection.id, holeName))
    }
  }
}
