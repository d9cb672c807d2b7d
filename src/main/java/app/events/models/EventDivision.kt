/*
 * Serializable record of one event division, read from snake_case keys. A missing division_type
 * becomes DivisionType.CUSTOM. Every other key has no default, so it must appear, though the pool
 * fields and all counts except participantCount may be null.
 */
package app.events.models

import com.fenvilin.android.networking.api.events.models.DivisionType
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class EventDivision(
    val key: String,
    @SerialName("division_type") val divisionType: DivisionType = DivisionType.CUSTOM,
    @SerialName("full_name") val fullName: String,
    @SerialName("event_pool_id") val eventPoolId: String?,
    @SerialName("pool_name") val poolName: String?,
    @SerialName("participant_count") val participantCount: Int,
    @SerialName("team_count") val teamCount: Int?,
    @SerialName("checked_in_participant_count") val checkedInParticipantCount: Int?,
    @SerialName("checked_in_team_count") val checkedInTeamCount: Int?,
)
