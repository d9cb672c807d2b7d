/*
 * On each resume this effect asks appUpdateChecker for an update and starts MoreViewModelOnResume1
 * on the IO dispatcher, then returns MorePauseEffectResult as the pause-side result.
 */
package com.fenvilin.android.screens.more

import androidx.lifecycle.compose.LifecycleResumePauseEffectScope
import androidx.lifecycle.viewModelScope
import app.renletra.ui.TourActionLambda
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import more.MorePauseEffectResult

class MoreResumeEffect(private val viewModel: MoreViewModel) : (LifecycleResumePauseEffectScope) -> Any {
    override fun invoke(resumeScope: LifecycleResumePauseEffectScope): Any {
        viewModel.appUpdateChecker.checkForUpdate(TourActionLambda(15, viewModel))
        // Using viewModelScope ties the launched work to the view model rather than to the
        // composition that triggered the resume.
        viewModel.viewModelScope.launch(Dispatchers.IO, block = MoreViewModelOnResume1(viewModel))
        return MorePauseEffectResult()
    }
}
