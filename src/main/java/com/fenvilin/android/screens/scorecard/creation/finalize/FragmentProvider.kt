/*
 * Returns the same fragment instance on every call, as a zero-argument function.
 */
package com.fenvilin.android.screens.scorecard.creation.finalize

class FragmentProvider(
  private val fragment: FinalizeScorecardFragment,
) : Function0<FinalizeScorecardFragment> {
  override fun invoke(): FinalizeScorecardFragment = fragment
}
