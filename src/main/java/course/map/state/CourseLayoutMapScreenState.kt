/*
 * Bundles the header, map, tab row, optional bottom sheet and the hole count for the navigation
 * bar into one screen state that is compared by value. equals and hashCode cover all five fields
 * in the same order, so two states built from equal parts are equal and hash alike.
 */
package course.map.state

import app.course.state2.CourseLayoutMapHeaderState
import app.course.state2.CourseLayoutMapState
import app.course.state2.CourseLayoutMapTabRowState
import app.coursesearch.filters.CourseLayoutMapSheetState

class CourseLayoutMapScreenState constructor(
    val headerState: CourseLayoutMapHeaderState,
    val courseLayoutMapState: CourseLayoutMapState,
    val numHolesForNavBar: Int,
    val tabsState: CourseLayoutMapTabRowState,
    val sheetState: CourseLayoutMapSheetState?,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CourseLayoutMapScreenState) return false

        if (headerState != other.headerState) return false
        if (courseLayoutMapState != other.courseLayoutMapState) return false
        if (numHolesForNavBar != other.numHolesForNavBar) return false
        if (tabsState != other.tabsState) return false
        // A null sheet equals only another null sheet, and hashCode maps null to 0, so such states
        // still hash consistently.
        if (sheetState != other.sheetState) return false

        return true
    }

    override fun hashCode(): Int {
        var result = headerState.hashCode()
        result = 31 * result + courseLayoutMapState.hashCode()
        // The hole count is an Int and enters the hash directly; with an earlier result r and 18
        // holes, this step gives 31 * r + 18.
        result = 31 * result + numHolesForNavBar
        result = 31 * result + tabsState.hashCode()
        result = 31 * result + (sheetState?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "CourseLayoutMapScreenState(headerState=$headerState, courseLayoutMapState=$courseLayoutMapState, numHolesForNavBar=$numHolesForNavBar, tabsState=$tabsState, sheetState=$sheetState)"
    }
}
