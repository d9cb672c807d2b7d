/*
 * Turns one parsed map into a target position label for a course, stores it and links it to the
 * given target position. It also records the label's full id in the caller's set, which the caller
 * owns and may share across calls.
 */
package com.fenvilin.android.data.course.target.position

import com.fenvilin.android.data.course.ObdeNexPositionLabel
import com.fenvilin.android.data.course.target.TargetPositionAndLabelCrossRef
import com.fenvilin.android.data.course.target.TargetPositionAndLabelCrossRefDao
import com.fenvilin.android.data.course.target.label.TargetPositionLabel
import com.fenvilin.android.data.course.target.label.TargetPositionLabelDao
import com.fenvilin.android.data.parse.util.getString
import com.fenvilin.android.data.parse.util.getStringOrDefault
import com.fenvilin.android.data.room.SmartLayoutModel

suspend fun addTargetPositionLabel(
    courseId: Int,
    targetPositionLabelDao: TargetPositionLabelDao,
    targetPosition: TargetPosition,
    targetPositionAndLabelCrossRefDao: TargetPositionAndLabelCrossRefDao,
    currentTargetPositionLabelIds: MutableSet<String>,
    map: HashMap<String, Any?>,
) {
    // A map without "targetPositionLabelId" yields an empty short id, so the stored id then
    // depends only on courseId.
    val targetPositionLabelId = map.getStringOrDefault("targetPositionLabelId", "")
    val targetPositionLabel = TargetPositionLabel(
        id = SmartLayoutModel.buildShortKey(courseId, targetPositionLabelId),
        shortId = targetPositionLabelId,
        name = getString("name", map),
        type = ObdeNexPositionLabel.Type.fromParseName(map.getStringOrDefault("labelType", "")),
    )

    // The label is saved before the cross-reference, so the link always names a label id this call
    // has just written. Upserts let the same label arrive again without adding a duplicate row.
    targetPositionLabelDao.upsert(targetPositionLabel)
    targetPositionAndLabelCrossRefDao.upsertCrossRef(
        TargetPositionAndLabelCrossRef(
            targetPositionId = targetPosition.id,
            targetPositionLabelId = targetPositionLabel.id,
        )
    )

    // The full built id is stored, not the short id; adding an id already in the set leaves it
    // unchanged.
    currentTargetPositionLabelIds.add(targetPositionLabel.id)
}
