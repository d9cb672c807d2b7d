package com.fenvilin.android.navigation

import androidx.annotation.Keep
import kotlinx.serialization.Serializable
import routes.Route

/**
 * Notes route keyed by scorecard id; holeName is optional and may be null.
 */
@Serializable
@Keep
data class Notes(val scorecardId: Int, val holeName: String?) : Route()
