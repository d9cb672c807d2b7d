/*
 * Holds the course name for the map screen's top bar; equality, hash and text form all come from
 * that name alone.
 */
package course.map.state

class CourseLayoutMapScreenTopAppBarState(
    val courseName: String,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CourseLayoutMapScreenTopAppBarState) return false

        if (courseName != other.courseName) return false

        return true
    }

    override fun hashCode(): Int {
        return courseName.hashCode()
    }

    override fun toString(): String {
        return "CourseLayoutMapScreenTopAppBarState(courseName=$courseName)"
    }
}
