package com.fenvilin.android.navigation

import androidx.annotation.Keep
import kotlinx.serialization.Serializable
import routes.Route

/**
 * Serializable route; courseLayoutId may be null, and isFromScorecard records whether a scorecard
 * opened it.
 */
@Serializable
@Keep
data class Personalization(val scorecardId: Int, val courseLayoutId: Int?, val isFromScorecard: Boolean) : Route()
