/*
 * Course events plus a nullable banner; both keys are required when decoding.
 */
package api.course.serializers

import kotlinx.serialization.Serializable

@Serializable
data class CourseEvents(
    val events: List<CourseEvent>,
    val banner: CourseEventBanner?,
)
