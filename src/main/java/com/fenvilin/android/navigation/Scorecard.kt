package com.fenvilin.android.navigation

import androidx.annotation.Keep
import com.fenvilin.android.analytics.mixpanel.MixpanelEventSource
import kotlinx.serialization.Serializable
import navigation.SerialModelBase

/**
 * courseLayoutId may be null but has no default, so it must be passed.
 */
@Serializable
@Keep
data class Scorecard(
    val scorecardId: Int,
    val courseLayoutId: Int?,
    val isScorecardFinished: Boolean,
    val analyticsSource: MixpanelEventSource? = null
) : SerialModelBase()
