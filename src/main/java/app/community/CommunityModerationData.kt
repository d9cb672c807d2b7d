/*
 * Holds a scorecard id and a course name, both required strings, encoded by
 * CommunityModerationDataSerializer.
 */
package app.community

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable(with = CommunityModerationDataSerializer::class)
data class CommunityModerationData(
    @SerialName("scorecard_id") val scorecardId: String,
    @SerialName("course_name") val courseName: String
)
