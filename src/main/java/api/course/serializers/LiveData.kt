package api.course.serializers

import kotlinx.serialization.Serializable
import app.time.Timestamp

/**
 * Both keys are required; DetailedCourseTrafficLiveDataSerializer names them.
 */
@Serializable(with = DetailedCourseTrafficLiveDataSerializer::class)
data class LiveData(val playerRange: CurrentPlayerRange, val countedSince: Timestamp)
