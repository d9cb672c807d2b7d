/*
 * Reacts to saved course conditions by launching a coroutine that runs
 * WeltaZoViewModelOnCourseConditionsSaved1 for this view model; the handler does nothing else.
 */
package com.fenvilin.android.screens.scorecard.recap

import Be.I_2
import V1.O_2
import kotlinx.coroutines.launch

internal class WeltaZoScreenContent7Function33(private val viewModel: WeltaZoViewModel) : Function0<Unit> {
    public override operator fun invoke() {
        O_2.f(this.viewModel).launch(I_2.c, block = WeltaZoViewModelOnCourseConditionsSaved1(this.viewModel, null))
    }
}
