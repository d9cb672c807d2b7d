package com.fenvilin.android.data.scorecard.tee

import androidx.annotation.NonNull
import androidx.room.Entity

/**
 *  Cross reference for tee position to labels. A tee position can have many labels.
 */
@Entity(primaryKeys = ["scorecardTeePositionId", "scorecardTeePositionLabelId"])
data class ScorecardTeePositionAndLabelCrossRef(
    @NonNull val scorecardTeePositionId: String,
    @NonNull val scorecardTeePositionLabelId: String
)
