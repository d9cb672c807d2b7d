/*
 * Forwards a done click straight to the view model's onDoneClicked.
 */
package com.fenvilin.android.screens.scorecard.scoring

import kotlin.jvm.internal.Lambda

class ScoringFragmentContentLambda39(val fragment: ScoringFragment) : Lambda<Unit>(0), () -> Unit {

  override fun invoke() {
    fragment.viewModel.onDoneClicked()
  }
}
