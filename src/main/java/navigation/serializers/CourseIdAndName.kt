/*
 * Pairs a course's integer id with its display name as one value.
 */
package navigation.serializers

data class CourseIdAndName(val courseId: Int, val name: String)
