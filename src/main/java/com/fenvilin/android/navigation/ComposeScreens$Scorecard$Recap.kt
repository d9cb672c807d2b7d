package com.fenvilin.android.navigation

import androidx.annotation.Keep
import com.fenvilin.android.analytics.mixpanel.MixpanelEventSource
import kotlinx.serialization.Serializable
import navigation.serializers.SerialModelBase

/**
 * analyticsSource defaults to null and skipAllSheets to false, so callers may omit both.
 * kotlinx.serialization leaves default-valued fields out when encoding unless encodeDefaults is
 * turned on.
 */
@Serializable
@Keep
data class `ComposeScreens$Scorecard$Recap`(
    val scorecardId: Int,
    val courseLayoutId: Int?,
    val isInitialScorecardFinish: Boolean,
    val analyticsSource: MixpanelEventSource? = null,
    val skipAllSheets: Boolean = false,
): SerialModelBase() {
    // Prints only the screen's short name
    override fun toString(): String =
        "Recap(scorecardId=$scorecardId, courseLayoutId=$courseLayoutId, " +
            "isInitialScorecardFinish=$isInitialScorecardFinish, analyticsSource=$analyticsSource, " +
            "skipAllSheets=$skipAllSheets)"
}
