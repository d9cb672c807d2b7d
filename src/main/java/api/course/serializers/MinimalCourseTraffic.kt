/*
 * CourseTraffic variant holding only the typical round length, via MinimalCourseTrafficSerializer.
 */
package api.course.serializers

import kotlinx.serialization.Serializable

@Serializable(MinimalCourseTrafficSerializer::class)
data class MinimalCourseTraffic(
    override val typicalRoundLength: RoundLength
) : CourseTraffic()
