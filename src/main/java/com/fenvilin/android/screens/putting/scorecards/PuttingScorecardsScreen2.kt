/*
 * Resume handler for the scorecards screen's lifecycle effect: each resume asks the view model to
 * refresh its title.
 */
package com.fenvilin.android.screens.putting.scorecards

import androidx.lifecycle.compose.LifecyclePauseOrDisposeEffectResult
import androidx.lifecycle.compose.LifecycleResumePauseOrDisposeEffectScope

class PuttingScorecardsScreen2(
    private val viewModel: PuttingScorecardsViewModel
) : (LifecycleResumePauseOrDisposeEffectScope) -> LifecyclePauseOrDisposeEffectResult {
    override fun invoke(scope: LifecycleResumePauseOrDisposeEffectScope): LifecyclePauseOrDisposeEffectResult {
        viewModel.updateTitle()

        // The effect API requires a pause-or-dispose result from the resume block, so one is
        // returned even with no cleanup work.
        return scope.onPauseOrDispose {

        }
    }
}
