/*
 * Resume effect for the scoring screen. It first notifies the view model's lifecycle tracker, then
 * starts location updates under the same mode rules as OnCreateViewLocationCallback. When an event
 * is set, it passes RefreshEventDataIfNeeded with the view model's scope and io dispatcher to
 * kotlinx.coroutines.a_2.g. It returns a ScopedDisposer built from the resume scope and the
 * fragment.
 */
package com.fenvilin.android.screens.scorecard.scoring

import com.fenvilin.android.managers.location.ScoringLocationManager
import com.fenvilin.android.ui.scoring.content.ScoringContentSectionState

import effectresults.ScopedDisposer

import functions.OneArgFunction

import kotlin.jvm.internal.Lambda

import lifecyclescope.ViewModelScopes

import locationimpl.DefaultScoringLocationManager

import resumeeffect.ResumeEffectScope

class OnCreateViewResumeEffect(private val fragment: ScoringFragment) : Lambda<Any?>(1), OneArgFunction {

    override fun invoke(obj: Any?): Any? {
        val resumeScope = obj as ResumeEffectScope
        val scoringFragment = fragment
        val viewModel = scoringFragment.viewModel
        viewModel.lifecycleTracker.onResume()
        val mode = if (!viewModel.backgroundLocationEnabled && !viewModel.backgroundLocationRequired) ScoringLocationManager.Mode.FOREGROUND_ONLY else ScoringLocationManager.Mode.CONTINUOUS
        // Non-map content with FOREGROUND_ONLY mode skips both prepareLocationUpdates and start.
        if (viewModel.contentType == ScoringContentSectionState.ContentType.MAP || mode == ScoringLocationManager.Mode.CONTINUOUS) {
            viewModel.prepareLocationUpdates()
            (viewModel.locationManager as DefaultScoringLocationManager).start(viewModel.locationListener, mode)
        }
        // The refresh is requested only when viewModel.event is non-null. With no event, only the
        // tracker and location steps run.
        if (viewModel.event != null) {
            kotlinx.coroutines.a_2.g(ViewModelScopes.of(viewModel), viewModel.dispatchers.io, null, RefreshEventDataIfNeeded(viewModel, null), 2)
        }
        return ScopedDisposer(resumeScope, scoringFragment, 2)
    }
}
