/*
 * Runs as the resume block of a resume–pause lifecycle effect: each time the screen resumes, it
 * asks the view model to fetch a location and returns an empty pause handler.
 */
package com.fenvilin.android.screens.scorecard.creation.selection.course

import androidx.lifecycle.compose.LifecyclePauseOrDisposeEffectResult
import androidx.lifecycle.compose.LifecycleResumePauseEffectScope

internal class SelectCourseLifecycleEffect(private val viewModel: SelectCourseViewModel) :
    (LifecycleResumePauseEffectScope) -> LifecyclePauseOrDisposeEffectResult {

    override operator fun invoke(effect: LifecycleResumePauseEffectScope): LifecyclePauseOrDisposeEffectResult {
        viewModel.fetchLocation()
        // Nothing to release when the screen pauses
        return effect.onPauseOrDispose { }
    }
}
