/*
 * A lifecycle resume effect that calls the view model's onResume each time the screen resumes. Its
 * pause-or-dispose handler is empty, so nothing is undone on pause.
 */
package com.fenvilin.android.screens.community.connections.me

import androidx.lifecycle.compose.LifecycleResumeEffectScope
import androidx.lifecycle.compose.LifecycleResumePauseOrDisposeEffectResult

class CommunityConnectionsResumeEffect(private val viewModel: CommunityConnectionsViewModel) :
    Function1<LifecycleResumeEffectScope, LifecycleResumePauseOrDisposeEffectResult> {
    override fun invoke(scope: LifecycleResumeEffectScope): LifecycleResumePauseOrDisposeEffectResult {
        viewModel.onResume()
        return scope.onPauseOrDispose {  }
    }
}
