/*
 * A zero-argument action passing one value from target to callback: for kind 0 the course id, for
 * 1 the FilterOption value, and otherwise the FilterChip value.
 */
package app.course.search

import app.course.filter.FilterChip
import app.course.filter.FilterOption

class DeferredAction(
    private val kind: Int,
    private val callback: (Any?) -> Unit,
    private val target: Any,
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> callback((target as CourseListItemState).courseId)
            1 -> callback((target as FilterOption).value)
            else -> callback((target as FilterChip).value)
        }
    }
}
