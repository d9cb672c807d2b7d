/*
 * Stores one target position label from a parsed JSON map and links it to the given target
 * position. The label is inserted or updated under a key built from scorecard, course and label
 * id. A cross-reference row pairing targetPosition.id with that same key is then upserted, so the
 * link points at the label row just written.
 */
package com.fenvilin.android.data.scorecard.target.position

import com.fenvilin.android.data.course.ObdeNexPositionLabel
import com.fenvilin.android.data.parse.util.getString
import com.fenvilin.android.data.parse.util.getStringOrDefault
import com.fenvilin.android.data.room.SmartLayoutModel
import com.fenvilin.android.data.scorecard.target.ScorecardTargetPositionAndLabelCrossRef
import com.fenvilin.android.data.scorecard.target.ScorecardTargetPositionAndLabelCrossRefDao
import com.fenvilin.android.data.scorecard.target.label.ScorecardTargetPositionLabel
import com.fenvilin.android.data.scorecard.target.label.ScorecardTargetPositionLabelDao

internal suspend fun addTargetPositionLabelToRoom(
    objectJson: HashMap<String, Any?>,
    scorecardId: Int,
    courseId: Int,
    scorecardTargetPositionLabelDao: ScorecardTargetPositionLabelDao,
    targetPosition: ScorecardTargetPosition,
    refDao: ScorecardTargetPositionAndLabelCrossRefDao
) {
    // Unlike loadBasketModel, an absent id is not skipped: it falls back to an empty string, and a
    // label is still keyed and written.
    val targetPositionLabelId = objectJson.getStringOrDefault(key = "targetPositionLabelId", default = "")
    val pionKey = SmartLayoutModel.buildKey(scorecardId, courseId, targetPositionLabelId)
    val existingObdeNexPositionLabel = scorecardTargetPositionLabelDao.getById(pionKey)

    val targetPositionLabel = ScorecardTargetPositionLabel(
        id = pionKey,
        shortId = targetPositionLabelId,
        name = getString("name", objectJson),
        type = ObdeNexPositionLabel.Type.fromParseName(objectJson.getStringOrDefault(key = "labelType", default = ""))
    )

    // The lookup made before building the label picks the write. The DAO takes arrays, so the
    // single label is wrapped.
    if (existingObdeNexPositionLabel == null) {
        scorecardTargetPositionLabelDao.insertAll(arrayOf(targetPositionLabel))
    } else {
        scorecardTargetPositionLabelDao.updateAll(arrayOf(targetPositionLabel))
    }

    // The link is upserted directly, with no lookup first, and runs only after the label write has
    // returned.
    refDao.upsert(arrayOf(ScorecardTargetPositionAndLabelCrossRef(targetPosition.id, targetPositionLabel.id)))
}
