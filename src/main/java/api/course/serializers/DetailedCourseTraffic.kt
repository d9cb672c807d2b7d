/*
 * CourseTraffic variant with round length, current day, hour and traffic, a nested historical
 * traffic list, live data and busyness mappings.
 */
package api.course.serializers

import kotlinx.serialization.Serializable

@Serializable(with = DetailedCourseTrafficSerializer::class)
data class DetailedCourseTraffic(
    override val typicalRoundLength: RoundLength,
    val currentDayOfWeek: Int,
    val currentHourOfDay: Int,
    val currentTraffic: Int,
    val historicalTraffic: List<List<Int>>,
    val liveData: LiveData,
    val busynessValueMap: List<BusynessMapping>
) : CourseTraffic()
