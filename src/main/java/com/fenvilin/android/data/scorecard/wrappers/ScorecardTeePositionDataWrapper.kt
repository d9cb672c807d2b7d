/*
 * Wraps a stored tee position with its optional tee type and its labels so they can be turned into
 * a JSON-ready map or removed together. toJsonMap only reads the wrapped values.
 * deleteTeePositionIfUnused runs its DAO calls in a fixed order: hole lookup, position delete,
 * label checks, cross-ref delete, then the tee type count.
 */
package com.fenvilin.android.data.scorecard.wrappers

import com.fenvilin.android.data.parse.base.JsonConvertable
import com.fenvilin.android.data.parse.util.putDouble
import com.fenvilin.android.data.parse.util.putJsonConvertable
import com.fenvilin.android.data.parse.util.putJsonConvertableList
import com.fenvilin.android.data.scorecard.layout_hole.ScorecardLayoutHoleDao
import com.fenvilin.android.data.scorecard.tee.ScorecardTeePositionAndLabelCrossRefDao
import com.fenvilin.android.data.scorecard.tee.label.ScorecardTeePositionLabel
import com.fenvilin.android.data.scorecard.tee.label.ScorecardTeePositionLabelDao
import com.fenvilin.android.data.scorecard.tee.position.ScorecardTeePosition
import com.fenvilin.android.data.scorecard.tee.position.ScorecardTeePositionDao
import com.fenvilin.android.data.scorecard.tee.type.ScorecardTeeType
import com.fenvilin.android.data.scorecard.tee.type.ScorecardTeeTypeDao

data class ScorecardTeePositionDataWrapper(
    val teePosition: ScorecardTeePosition,
    private val teeType: ScorecardTeeType?,
    val labels: List<ScorecardTeePositionLabel>
) : JsonConvertable {

    /**
     * The map is built fresh on each call; labels become a nested list and a null tee type is
     * passed to putJsonConvertable as is.
     */
    override fun toJsonMap(): HashMap<String, Any?> {
        return hashMapOf<String, Any?>().apply {
            put("teePositionId", teePosition.layoutKey)
            put("status", teePosition.status.parseName)
            putDouble("latitude", teePosition.location.latitude)
            putDouble("longitude", teePosition.location.longitude)
            putJsonConvertableList("teePositionLabels", labels)
            putJsonConvertable("teeType", teeType)
        }
    }

    /**
     * Does nothing if the hole lookup finds a row, so a position still in use keeps its labels and
     * tee type.
     */
    suspend fun deleteTeePositionIfUnused(
        layoutHoleDao: ScorecardLayoutHoleDao,
        teePositionDao: ScorecardTeePositionDao,
        labelDao: ScorecardTeePositionLabelDao,
        crossRefDao: ScorecardTeePositionAndLabelCrossRefDao,
        teeTypeDao: ScorecardTeeTypeDao
    ) {
        val isUsedOnAnyHole = layoutHoleDao.findByHoleId(teePosition.id) != null
        if (isUsedOnAnyHole) {
            return
        }
        // Deleting the position first means the later count for its tee type no longer includes
        // it.
        teePositionDao.deletePosition(teePosition)
        // A label referenced only by this position is removed along with it.
        for (label in labels) {
            val positionsForLabelId = crossRefDao.getLabelIdsForPosition(label.id)
            // Cross-refs are still present here, so a size of 1 means this position holds the only
            // link to the label.
            if (positionsForLabelId.size == 1) {
                labelDao.delete(label)
            }
        }
        // Runs after the label checks, because removing these rows first would change the sizes
        // they compare.
        crossRefDao.deleteByPositionId(teePosition.id)
        // The tee type goes too once no tee position refers to it.
        if (teeType != null && teePositionDao.countByTeeTypeId(teeType.id) == 0) {
            teeTypeDao.deleteById(teeType.id)
        }
    }
}
