/*
 * Holds the course-selection screen's data: the active tab type, the nearby and recent course
 * lists with their loading flags, and the location query and permission flags. equals, hashCode
 * and toString are written by hand over all seven values, so any added field has to be added to
 * all three.
 */
package course.selection

import com.fenvilin.android.screens.scorecard.creation.selection.course.SelectCourseScreenState.Type
import app.course.search.CourseListItemState
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.PersistentList

class SelectCourseState(
    val type: Type,
    nearbyCourses: PersistentList<CourseListItemState>,
    val isLoadingNearbyCourses: Boolean,
    recentCourses: PersistentList<CourseListItemState>,
    val isLoadingRecentCourses: Boolean,
    val isQueryingForLocation: Boolean,
    val showLocationPermissionsNeeded: Boolean,
) {
    /**
     * The constructor takes persistent lists but stores them under the read-only ImmutableList
     * type.
     */
    val nearbyCourses: ImmutableList<CourseListItemState> = nearbyCourses
    val recentCourses: ImmutableList<CourseListItemState> = recentCourses

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SelectCourseState) return false
        val k = other
        // type is compared by identity and the other fields with equals, so list equality depends
        // on element-wise equality of CourseListItemState.
        if (this.type !== k.type) return false
        if (nearbyCourses != k.nearbyCourses) return false
        if (isLoadingNearbyCourses != k.isLoadingNearbyCourses) return false
        if (recentCourses != k.recentCourses) return false
        if (isLoadingRecentCourses != k.isLoadingRecentCourses) return false
        if (isQueryingForLocation != k.isQueryingForLocation) return false
        return if (showLocationPermissionsNeeded != k.showLocationPermissionsNeeded) false else true
    }

    override fun hashCode(): Int {
        // Folds each field in with multiplier 31. Booleans contribute 1231 when true and 1237 when
        // false, so flipping any one flag changes the result.
        var result = type.hashCode()
        result = result * 31 + nearbyCourses.hashCode()
        result = result * 31 + isLoadingNearbyCourses.hashCode()
        result = result * 31 + recentCourses.hashCode()
        result = result * 31 + isLoadingRecentCourses.hashCode()
        result = result * 31 + isQueryingForLocation.hashCode()
        result = result * 31 + showLocationPermissionsNeeded.hashCode()
        return result
    }

    override fun toString(): String {
        // Prints every field in declaration order.
        val sb = StringBuilder("SelectCourseScreenState(type=")
        sb.append(type)
        sb.append(", nearbyCourses=")
        sb.append(nearbyCourses)
        sb.append(", isLoadingNearbyCourse=")
        sb.append(isLoadingNearbyCourses)
        sb.append(", recentCourses=")
        sb.append(recentCourses)
        sb.append(", isLoadingRecentCourses=")
        sb.append(isLoadingRecentCourses)
        sb.append(", isQueryingForLocation=")
        sb.append(isQueryingForLocation)
        sb.append(", showLocationPermissionsNeeded=")
        sb.append(showLocationPermissionsNeeded)
        sb.append(")")
        return sb.toString()
    }
}
