/*
 * Stores one label map as a TeePositionLabel and links it to the tee position given at
 * construction. Each call keys the label by courseId plus the map's parse id, upserts it, and
 * inserts the cross-ref. It then adds the id to the caller's set, which collects ids across
 * repeated calls.
 */
package com.fenvilin.android.data.course.tee.position

import com.fenvilin.android.data.course.ObdeNexPositionLabel
import com.fenvilin.android.data.course.tee.TeePositionAndLabelCrossRef
import com.fenvilin.android.data.course.tee.TeePositionAndLabelCrossRefDao
import com.fenvilin.android.data.course.tee.label.TeePositionLabel
import com.fenvilin.android.data.course.tee.label.TeePositionLabelDao
import com.fenvilin.android.data.parse.util.getString
import com.fenvilin.android.data.parse.util.getStringOrDefault
import com.fenvilin.android.data.room.SmartLayoutModel

internal class AddToRoomCourseLabelAction(
    private val courseId: Int,
    private val teePositionLabelDao: TeePositionLabelDao,
    private val teePosition: TeePosition,
    private val teePositionAndLabelCrossRefDao: TeePositionAndLabelCrossRefDao,
    private val currentTeePositionLabelIds: MutableSet<String>
) : suspend (HashMap<String, Any?>) -> Unit {
    override suspend fun invoke(labelMap: HashMap<String, Any?>) {
        val parseId = labelMap.getStringOrDefault("teePositionLabelId", "")
        val id = SmartLayoutModel.buildShortKey(courseId, parseId)
        val nameKey = getString("name", labelMap)
        val labelTypeKey = ObdeNexPositionLabel.Type.fromParseName(labelMap.getStringOrDefault("labelType", ""))
        val label = TeePositionLabel(id, parseId, nameKey, labelTypeKey)
        // The label is written before its cross-ref, so the link refers to a label already stored.
        teePositionLabelDao.upsertLabel(label)
        val refObject = TeePositionAndLabelCrossRef(teePosition.id, label.id)
        teePositionAndLabelCrossRefDao.insertCrossRef(refObject)
        // Being a set, an id added twice is kept once.
        currentTeePositionLabelIds.add(label.id)
    }
}
