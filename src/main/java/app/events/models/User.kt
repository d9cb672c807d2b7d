package app.events.models

import app.time.Timestamp
import com.fenvilin.android.networking.api.events.models.EventPlayer.Status
import com.fenvilin.android.networking.api.events.models.EventPlayer.StatsTrackingDefault
import kotlinx.serialization.Serializable

/**
 * Only status has a default (UNKNOWN). Every other property, including the nullable ones, declares
 * none.
 */
@Serializable
data class User(
    @JvmField val name: String,
    val photoUrl: String?,
    @JvmField val status: Status = Status.UNKNOWN,
    val divisionPreference: String?,
    val userId: String,
    val username: String,
    val statsTrackingDefault: StatsTrackingDefault,
    val leagueMember: Boolean,
    val lastLeagueRoundAt: Timestamp?
) : PlayerEntry()
