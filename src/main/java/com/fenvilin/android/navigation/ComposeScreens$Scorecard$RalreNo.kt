package com.fenvilin.android.navigation

import androidx.annotation.Keep
import com.fenvilin.android.data.scorecard.entry.ScoringMode
import kotlinx.serialization.Serializable
import navigation.serializers.SerialModelBase

@Serializable
@Keep
data class `ComposeScreens$Scorecard$RalreNo`(
    val scorecardId: Int,
    val courseLayoutId: Int?,
    val targetScoringMode: ScoringMode?,
    val statsDisabledForEvent: Boolean,
): SerialModelBase() {
    // Prints only the screen's short name
    override fun toString(): String =
        "RalreNo(scorecardId=$scorecardId, courseLayoutId=$courseLayoutId, " +
            "targetScoringMode=$targetScoringMode, statsDisabledForEvent=$statsDisabledForEvent)"
}
