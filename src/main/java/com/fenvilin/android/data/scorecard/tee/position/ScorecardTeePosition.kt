/*
 * Copies one tee position from a TeePositionDataWrapper into Room rows tied to a scorecard: its
 * tee type, the position itself, each of its labels, and a cross-ref row joining the position to
 * each label. addToRoom writes the tee type first so the position can carry its id, then the
 * position, then the labels and their links. Each row's id comes from
 * SmartLayoutModel.buildCourseKey with the scorecard id and the network layout key, while shortId
 * keeps the bare layout key.
 */
package com.fenvilin.android.data.scorecard.tee.position

import com.google.android.gms.maps.model.LatLng
import com.fenvilin.android.data.course.tee.position.TeePosition
import com.fenvilin.android.data.course.tee.position.TeePositionDataWrapper
import com.fenvilin.android.data.parse.util.getDoubleOrZero
import com.fenvilin.android.data.parse.util.getStringOrDefault
import com.fenvilin.android.data.parse.util.suspendArrayForEach
import com.fenvilin.android.data.parse.util.suspendWithObject
import com.fenvilin.android.data.room.SmartLayoutModel
import com.fenvilin.android.data.scorecard.tee.ScorecardTeePositionAndLabelCrossRef
import com.fenvilin.android.data.scorecard.tee.ScorecardTeePositionAndLabelCrossRefDao
import com.fenvilin.android.data.scorecard.tee.label.ScorecardTeePositionLabel
import com.fenvilin.android.data.scorecard.tee.label.ScorecardTeePositionLabelDao
import com.fenvilin.android.data.scorecard.tee.type.ScorecardTeeType
import com.fenvilin.android.data.scorecard.tee.type.ScorecardTeeTypeDao
import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.Index
import androidx.room.PrimaryKey
import com.fenvilin.android.data.course.ObdeNexPositionLabel
import com.fenvilin.android.data.course.tee.type.TeeType
import com.fenvilin.android.data.parse.util.getString

/**
 * Room row for a tee position under one scorecard; teeTypeId holds the stored ScorecardTeeType id,
 * or null when the wrapper had no tee type.
 */
@Entity
data class ScorecardTeePosition(
    @PrimaryKey val id: String,
    val shortId: String,
    val status: TeePosition.Status,
    var location: LatLng,
    val teeTypeId: String?
) : SmartLayoutModel {
    /**
     * Exposes the unscoped layout key rather than the scorecard-scoped id.
     */
    override val layoutKey: String get() = shortId

    companion object {
        /**
         * Suspends on each DAO call in turn, handling labels one at a time, and returns the scoped
         * position id.
         */
        suspend fun addToRoom(
            courseLayoutHoleDataWrapper: TeePositionDataWrapper,
            scorecardId: Int,
            teeTypeDao: ScorecardTeeTypeDao,
            teePositionDao: ScorecardTeePositionDao,
            teeLabelDao: ScorecardTeePositionLabelDao,
            teeCrossRefDao: ScorecardTeePositionAndLabelCrossRefDao,
        ): String {
            val wrapper = courseLayoutHoleDataWrapper
            val courseId = scorecardId
            val teePositionLabelDao = teeLabelDao
            val teePositionAndLabelCrossRefDao = teeCrossRefDao
            // Stays null when the wrapper has no tee type, which leaves the position's teeTypeId
            // null.
            var teeType: ScorecardTeeType? = null
            wrapper.teeType?.let { networkTeeType ->
                val courseKey = SmartLayoutModel.buildCourseKey(courseId, networkTeeType.layoutKey)
                val okToInsert = teeTypeDao.deleteById(courseKey)
                val newTeeType = ScorecardTeeType(
                    id = courseKey,
                    shortId = networkTeeType.layoutKey,
                    otherName = networkTeeType.otherName,
                    type = networkTeeType.type,
                    status = networkTeeType.status,
                )
                teeType = newTeeType
                if (okToInsert == null) {
                    teeTypeDao.updateTypes(newTeeType)
                } else {
                    teeTypeDao.insertTypes(newTeeType)
                }
            }

            // Looks up the same scoped id that is built below, so a repeated call for the same
            // scorecard and layout key updates the existing row instead of inserting a second one.
            val existingTeePosition = teePositionDao.findById(
                SmartLayoutModel.buildCourseKey(courseId, wrapper.teePosition.layoutKey)
            )
            val teePosition = ScorecardTeePosition(
                id = SmartLayoutModel.buildCourseKey(courseId, wrapper.teePosition.layoutKey),
                shortId = wrapper.teePosition.layoutKey,
                status = wrapper.teePosition.status,
                location = wrapper.teePosition.location,
                teeTypeId = teeType?.id,
            )
            if (existingTeePosition != null) {
                teePositionDao.updatePositions(teePosition)
            } else {
                teePositionDao.insertPositions(teePosition)
            }

            // An empty label list writes no labels or cross refs, but the position is still
            // stored.
            for (label in wrapper.labels) {
                val courseKey = SmartLayoutModel.buildCourseKey(courseId, label.layoutKey)
                // A non-null result means a label row with this scoped id already exists, so the
                // label is updated rather than inserted.
                val okToInsert = teePositionLabelDao.getById(courseKey)
                val teeLabel = ScorecardTeePositionLabel(
                    id = courseKey,
                    shortId = label.layoutKey,
                    name = label.name,
                    type = label.type,
                )
                if (okToInsert != null) {
                    teePositionLabelDao.updateAll(arrayOf(teeLabel))
                } else {
                    teePositionLabelDao.insertAll(arrayOf(teeLabel))
                }
                // Runs for every label, whether it was updated or inserted, linking it to this
                // position's scoped id.
                teePositionAndLabelCrossRefDao.upsert(
                    arrayOf(ScorecardTeePositionAndLabelCrossRef(teePosition.id, teeLabel.id))
                )
            }

            // Returns the scoped id, not the shortId, so callers get the key of the stored row.
            return teePosition.id
        }
    }
}
