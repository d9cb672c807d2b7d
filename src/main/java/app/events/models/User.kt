/*
 * A user entry in an event's player list. Only status has a default, Status.UNKNOWN. Under default
 * kotlinx.serialization settings, every other property needs its key present, even the nullable
 * ones.
 */
package app.events.models

import app.time.Timestamp
import com.fenvilin.android.networking.api.events.models.EventPlayer.Status
import com.fenvilin.android.networking.api.events.models.EventPlayer.StatsTrackingDefault
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class User(
    @JvmField val name: String,
    @SerialName("photo_url") val photoUrl: String?,
    @JvmField val status: Status = Status.UNKNOWN,
    @SerialName("division_preference") val divisionPreference: String?,
    @SerialName("user_id") val userId: String,
    val username: String,
    @SerialName("stats_tracking_default") val statsTrackingDefault: StatsTrackingDefault,
    @SerialName("league_member") val leagueMember: Boolean,
    @SerialName("last_league_round_at") val lastLeagueRoundAt: Timestamp?
) : PlayerEntry()
