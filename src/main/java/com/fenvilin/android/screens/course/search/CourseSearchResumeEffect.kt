/*
 * Resume-pause lifecycle effect for course search: on each resume it calls the view model's
 * onResume, and on pause or dispose it does nothing.
 */
package com.fenvilin.android.screens.course.search

import androidx.lifecycle.compose.LifecyclePauseOrDisposeEffectResult
import androidx.lifecycle.compose.LifecycleResumePauseEffectScope

internal class CourseSearchResumeEffect(
    private val viewModel: CourseSearchViewModel
) : (LifecycleResumePauseEffectScope) -> LifecyclePauseOrDisposeEffectResult {
    override fun invoke(scope: LifecycleResumePauseEffectScope): LifecyclePauseOrDisposeEffectResult {
        viewModel.onResume()
        return scope.onPauseOrDispose { }
    }
}
