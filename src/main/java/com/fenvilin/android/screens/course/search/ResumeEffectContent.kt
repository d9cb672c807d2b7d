/*
 * Supplies the body of the screen's resume effect: each time the lifecycle resumes it calls the
 * view model's onResume, and it does nothing on pause or dispose.
 */
package com.fenvilin.android.screens.course.search

import androidx.lifecycle.compose.LifecyclePauseOrDisposeEffectResult
import androidx.lifecycle.compose.LifecycleResumePauseEffectScope

internal class ResumeEffectContent(
    val fragment: CourseSearchFragment
) : LifecycleResumePauseEffectScope.() -> LifecyclePauseOrDisposeEffectResult {

    override fun invoke(scope: LifecycleResumePauseEffectScope): LifecyclePauseOrDisposeEffectResult {
        CourseSearchFragment.getViewModel(fragment).onResume()
        return scope.onPauseOrDispose { }
    }
}
