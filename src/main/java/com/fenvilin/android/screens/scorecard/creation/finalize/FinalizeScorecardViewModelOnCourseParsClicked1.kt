/*
 * Makes the course pars visible by calling setCourseParsVisible(true); this handler never hides
 * them.
 */
package com.fenvilin.android.screens.scorecard.creation.finalize

internal class FinalizeScorecardViewModelOnCourseParsClicked1(
    private val viewModel: FinalizeScorecardViewModel
) {

    suspend operator fun invoke(): Unit = with(viewModel) {
        viewModel.run {
            setCourseParsVisible(true)
        }
    }
}
