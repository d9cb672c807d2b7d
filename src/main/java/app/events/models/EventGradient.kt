/*
 * Describes a gradient as a direction plus a list of color-stop strings; when the type key is
 * absent, the direction defaults to to-top-right.
 */
package app.events.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class EventGradient(
    val type: Type = Type.TO_TOP_RIGHT,
    @SerialName("gradient_stops") val colorStops: List<String>
) {
    @Serializable
    enum class Type {
        @SerialName("to-top-right") TO_TOP_RIGHT,
        @SerialName("to-bottom-right") TO_BOTTOM_RIGHT,
    }
}
