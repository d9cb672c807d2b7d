/*
 * Starts location updates for the scoring screen when invoked. Mode is CONTINUOUS if background
 * location is enabled or required, otherwise FOREGROUND_ONLY. The manager starts only when the
 * content type is MAP or the mode is CONTINUOUS. Example: with neither flag set and non-map
 * content, nothing starts.
 */
package com.fenvilin.android.screens.scorecard.scoring

import base.UnitValue

import com.fenvilin.android.managers.location.ScoringLocationManager
import com.fenvilin.android.ui.scoring.content.ScoringContentSectionState

import functions.NoArgFunction

import kotlin.jvm.internal.Lambda

import locationimpl.DefaultScoringLocationManager

class OnCreateViewLocationCallback(private val fragment: ScoringFragment) : Lambda<Any?>(0), NoArgFunction {

    override fun invoke(): Any? {
        val viewModel = fragment.viewModel
        val mode = if (!viewModel.backgroundLocationEnabled && !viewModel.backgroundLocationRequired) ScoringLocationManager.Mode.FOREGROUND_ONLY else ScoringLocationManager.Mode.CONTINUOUS
        if (viewModel.contentType == ScoringContentSectionState.ContentType.MAP || mode == ScoringLocationManager.Mode.CONTINUOUS) {
            // prepareLocationUpdates runs before start. The manager is cast to
            // DefaultScoringLocationManager, so any other implementation throws here.
            viewModel.prepareLocationUpdates()
            (viewModel.locationManager as DefaultScoringLocationManager).start(viewModel.locationListener, mode)
        }
        return UnitValue
    }
}
