/*
 * Calls the view model's fetchLocation every time the lifecycle resumes, for use as a resume/pause
 * effect block; the pause-or-dispose cleanup does nothing.
 */
package com.fenvilin.android.screens.store.search

import androidx.lifecycle.compose.LifecyclePauseOrDisposeEffectResult
import androidx.lifecycle.compose.LifecycleResumePauseEffectScope

class FetchLocationOnResume(
    val viewModel: StoresViewModel,
) : (LifecycleResumePauseEffectScope) -> LifecyclePauseOrDisposeEffectResult {
    override fun invoke(p1: LifecycleResumePauseEffectScope): LifecyclePauseOrDisposeEffectResult {
        viewModel.fetchLocation()
        return p1.onPauseOrDispose { }
    }
}
