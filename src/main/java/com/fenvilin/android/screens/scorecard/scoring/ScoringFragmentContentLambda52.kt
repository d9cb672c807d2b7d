/*
 * Sends the ScoringDismiss object through the view model's events; no arguments or other state are
 * involved.
 */
package com.fenvilin.android.screens.scorecard.scoring

import scoringevents.ScoringDismiss
import kotlin.jvm.internal.Lambda

class ScoringFragmentContentLambda52(val fragment: ScoringFragment) : Lambda<Unit>(0), () -> Unit {

  override fun invoke() {
    fragment.viewModel.events.send(ScoringDismiss)
  }
}
