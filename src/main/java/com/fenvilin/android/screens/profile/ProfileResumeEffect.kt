/*
 * Runs when the profile screen resumes: it calls the view model's onResume, then asks it to show
 * prompts only when no deep link target or tab is pending.
 */
package com.fenvilin.android.screens.profile

import androidx.lifecycle.compose.LifecyclePauseOrDisposeEffectResult
import androidx.lifecycle.compose.LifecycleResumeEffectScope

internal class ProfileResumeEffect(private val viewModel: ProfileViewModel) :
    (LifecycleResumeEffectScope) -> LifecyclePauseOrDisposeEffectResult {

    override fun invoke(scope: LifecycleResumeEffectScope) =
        with(viewModel) {
            onResume()
            if (
                screen.deeplinkTarget == null &&
                    screen.deeplinkTab == null
            ) {
                showApplicablePrompts()
            }
            // Nothing is undone on pause or dispose.
            return@with scope.onPauseOrDispose {}
        }
}
