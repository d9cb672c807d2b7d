package com.fenvilin.android.navigation

import androidx.annotation.Keep
import kotlinx.serialization.Serializable
import navigation.serializers.SerialModelBase

/**
 * No field has a default, so callers must pass all three arguments, including courseLayoutId even
 * when it is null.
 */
@Serializable
@Keep
data class `ComposeScreens$Scorecard$Scoring`(
    val scorecardId: Int,
    val courseLayoutId: Int?,
    val isScorecardFinished: Boolean,
): SerialModelBase() {
    // Prints only the screen's short name
    override fun toString(): String =
        "Scoring(scorecardId=$scorecardId, courseLayoutId=$courseLayoutId, " +
            "isScorecardFinished=$isScorecardFinished)"
}
