package app.events.models

import com.fenvilin.android.networking.api.events.models.DivisionType
import kotlinx.serialization.Serializable

/**
 * divisionType falls back to CUSTOM when absent; the nullable counts have no default.
 */
@Serializable
data class EventDivision(
    val key: String,
    val divisionType: DivisionType = DivisionType.CUSTOM,
    val fullName: String,
    val eventPoolId: String?,
    val poolName: String?,
    val participantCount: Int,
    val teamCount: Int?,
    val checkedInParticipantCount: Int?,
    val checkedInTeamCount: Int?,
)
