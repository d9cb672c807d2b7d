/*
 * Hides the previous pars by setting their visibility flag to false.
 */
package com.fenvilin.android.screens.scorecard.creation.finalize

internal fun FinalizeScorecardViewModel.hidePreviousPars() {
    setPreviousParsVisible(false)
}
