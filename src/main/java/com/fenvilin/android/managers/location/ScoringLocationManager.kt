/*
 * Location feed for the scoring screen: startLocationUpdates registers a ScoringLocationHandler
 * with a starting Mode, and setMode changes that Mode afterwards.
 */
package com.fenvilin.android.managers.location

import android.content.Context
import com.fenvilin.android.screens.scorecard.scoring.ScoringLocationHandler

/**
 * Location updates for the scoring screen; [app.scoring.ScoringLocationManagerImpl] implements it.
 */
interface ScoringLocationManager {
    val context: Context
    val mode: Mode?

    enum class Mode { FOREGROUND_ONLY, CONTINUOUS }

    fun setMode(newMode: Mode)

    fun startLocationUpdates(listener: ScoringLocationHandler, newMode: Mode)

    fun stop()
}
