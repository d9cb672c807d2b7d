/*
 * Passes a hole index and score to onScoreChanged, with null as the third argument.
 */
package com.fenvilin.android.screens.scorecard.scoring

import kotlin.jvm.internal.Lambda

class ScoringFragmentContentLambda4(val fragment: ScoringFragment) : Lambda<Unit>(2), (Int, Int) -> Unit {

  override fun invoke(holeIndex: Int, score: Int) {
    fragment.viewModel.onScoreChanged(holeIndex, score, null)
  }
}
