/*
 * Follows the same flow as the courseId-based label action, but reads the course id from
 * parseCourse on every call. The label is keyed by that id plus the map's parse id, upserted, and
 * linked to teePosition through a cross-ref. Its id is then added to the shared set.
 */
package com.fenvilin.android.data.course.tee.position

import com.fenvilin.android.data.course.ParseCourse
import com.fenvilin.android.data.course.ObdeNexPositionLabel
import com.fenvilin.android.data.course.tee.TeePositionAndLabelCrossRef
import com.fenvilin.android.data.course.tee.TeePositionAndLabelCrossRefDao
import com.fenvilin.android.data.course.tee.label.TeePositionLabel
import com.fenvilin.android.data.course.tee.label.TeePositionLabelDao
import com.fenvilin.android.data.parse.util.getString
import com.fenvilin.android.data.parse.util.getStringOrDefault
import com.fenvilin.android.data.room.SmartLayoutModel

internal class AddToRoomLabelAction(
    private val parseCourse: ParseCourse,
    private val teePositionLabelDao: TeePositionLabelDao,
    private val teePosition: TeePosition,
    private val teePositionAndLabelCrossRefDao: TeePositionAndLabelCrossRefDao,
    private val currentTeePositionLabelIds: MutableSet<String>
) : suspend (HashMap<String, Any?>) -> Unit {
    override suspend fun invoke(labelMap: HashMap<String, Any?>) {
        val parseId = labelMap.getStringOrDefault("teePositionLabelId", "")
        // The course part of the key comes from parseCourse's courseId field, read anew on each
        // call.
        val id = SmartLayoutModel.buildShortKey(parseCourse.getInt("courseId"), parseId)
        val nameKey = getString("name", labelMap)
        val labelTypeKey = ObdeNexPositionLabel.Type.fromParseName(labelMap.getStringOrDefault("labelType", ""))
        val label = TeePositionLabel(id, parseId, nameKey, labelTypeKey)
        // The upsert comes first, so the cross-ref inserted next refers to a stored label.
        teePositionLabelDao.upsertLabel(label)
        val refObject = TeePositionAndLabelCrossRef(teePosition.id, label.id)
        teePositionAndLabelCrossRefDao.insertCrossRef(refObject)
        // Duplicate ids collapse in the set.
        currentTeePositionLabelIds.add(label.id)
    }
}
