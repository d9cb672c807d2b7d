/*
 * Serializable pairing of a min_value integer with a busyness string.
 */
package api.course.serializers

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class BusynessMapping(
    @SerialName("min_value")
    val minValue: Int,
    @SerialName("busyness")
    val busyness: String,
)
