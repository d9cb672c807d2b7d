/*
 * Holds a course's id, name and optional location as a value type.
 */
package course.selection

data class ToSelectLayout(
        val courseId: Int,
        val courseName: String,
        val location: String?
)
