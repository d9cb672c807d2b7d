/*
 * Serializable start and end timestamps, decoded from the starts_at and ends_at keys.
 */
package api.course.serializers

import app.time.Timestamp
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class TimingInfo(
    @SerialName("starts_at")
    val startsAt: Timestamp,
    @SerialName("ends_at")
    val endsAt: Timestamp,
)
