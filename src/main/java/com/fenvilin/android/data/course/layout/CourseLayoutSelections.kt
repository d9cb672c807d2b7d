/*
 * Holds a tee label id and a target label id for the whole layout, plus optional per-hole
 * overrides, and resolves the ids for each hole by index. A per-hole value is used when the hole
 * exists and its value is non-null. Otherwise the layout-wide id is returned. equals, hashCode and
 * toString cover all three fields, as a data class would.
 */
package com.fenvilin.android.data.course.layout

import com.fenvilin.android.data.course.layout.hole.CourseLayoutHoleSelection

class CourseLayoutSelections(
    private val teePositionLabelId: String?,
    private val targetPositionLabelId: String?,
    holeSelections: ArrayList<CourseLayoutHoleSelection>,
) {
    private val holeSelections: List<CourseLayoutHoleSelection> = holeSelections

    fun getTargetPositionLabelId(index: Int): String? {
        // getOrNull returns null for any index outside the list, including negative ones. So index
        // 5 with three hole selections falls back to the layout-wide id.
        return holeSelections.getOrNull(index)?.targetPositionLabelId ?: targetPositionLabelId
    }

    fun getTeePositionLabelId(index: Int): String? {
        return holeSelections.getOrNull(index)?.teePositionLabelId ?: teePositionLabelId
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CourseLayoutSelections) return false
        if (holeSelections != other.holeSelections) return false
        if (teePositionLabelId != other.teePositionLabelId) return false
        if (targetPositionLabelId != other.targetPositionLabelId) return false
        return true
    }

    override fun hashCode(): Int {
        // Combines the same three fields that equals compares, so equal selections give equal
        // hashes; a null id counts as 0.
        var result = holeSelections.hashCode()
        result = result * 31 + (teePositionLabelId?.hashCode() ?: 0)
        result = result * 31 + (targetPositionLabelId?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "CourseLayoutSelections(holeSelections=$holeSelections, teePositionLabelId=$teePositionLabelId, targetPositionLabelId=$targetPositionLabelId)"
    }
}
