package api.course.serializers

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** The banner a course's event list asks the course screen to show. */
@Serializable
data class CourseEventBanner(
    val style: Style,
    @SerialName("type")
    val actionType: Type,
) {
    @Serializable
    enum class Style { @SerialName("info") INFO, @SerialName("warning") WARNING }

    @Serializable
    enum class Type { @SerialName("today") TODAY, @SerialName("now") NOW }
}
