package com.fenvilin.android.data.course.target.position

import com.fenvilin.android.data.course.ParseCourse
import com.fenvilin.android.data.course.ObdeNexPositionLabel
import com.fenvilin.android.data.course.target.TargetPositionAndLabelCrossRef
import com.fenvilin.android.data.course.target.TargetPositionAndLabelCrossRefDao
import com.fenvilin.android.data.course.target.label.TargetPositionLabel
import com.fenvilin.android.data.course.target.label.TargetPositionLabelDao
import com.fenvilin.android.data.parse.util.getString
import com.fenvilin.android.data.parse.util.getStringOrDefault
import com.fenvilin.android.data.room.SmartLayoutModel

/** Stores a target position label map, links it to the target position and records its id. */
internal fun addToRoomLabelAction(
    parseCourse: ParseCourse,
    targetPositionLabelDao: TargetPositionLabelDao,
    targetPosition: TargetPosition,
    targetPositionAndLabelCrossRefDao: TargetPositionAndLabelCrossRefDao,
    currentTargetPositionLabelIds: MutableSet<String>
): suspend (HashMap<String, Any?>) -> Unit = { targetPositionLabelMap: HashMap<String, Any?> ->
    val labelId = targetPositionLabelMap.getStringOrDefault("targetPositionLabelId", "")
    val labelLongKey = SmartLayoutModel.buildShortKey(parseCourse.getInt("courseId"), labelId)
    val name = getString("name", targetPositionLabelMap)
    val type = targetPositionLabelMap.getStringOrDefault("labelType", "")
    val label = TargetPositionLabel(
        id = labelLongKey,
        shortId = labelId,
        name = name,
        type = ObdeNexPositionLabel.Type.fromParseName(type),
    )

    targetPositionLabelDao.upsert(label)

    val crossRef = TargetPositionAndLabelCrossRef(
        targetPositionId = targetPosition.id,
        targetPositionLabelId = label.id
    )

    targetPositionAndLabelCrossRefDao.upsertCrossRef(crossRef)

    currentTargetPositionLabelIds.add(label.id)
}
