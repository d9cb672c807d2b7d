package api.course.serializers

import kotlinx.serialization.Serializable

/** A course's traffic, detailed or as a preview; both tell how long a round typically takes. */
@Serializable
sealed class CourseTraffic {
    abstract val typicalRoundLength: RoundLength
}
