/*
 * Room entity that links one scorecard target position id to one label id, keyed by both.
 */
package com.fenvilin.android.data.scorecard.target

import androidx.room.Entity

@Entity(primaryKeys = ["scorecardTargetPositionId", "scorecardTargetPositionLabelId"])
data class ScorecardTargetPositionAndLabelCrossRef(
    val scorecardTargetPositionId: String,
    val scorecardTargetPositionLabelId: String,
)
