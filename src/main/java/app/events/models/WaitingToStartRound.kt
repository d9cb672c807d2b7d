package app.events.models

import com.fenvilin.android.networking.api.events.models.EventRound.State.WaitingToStartRound.WaitingStatus
import kotlinx.serialization.Serializable

/**
 * Neither field has a default, so both must be present to decode.
 */
@Serializable
data class WaitingToStartRound(
    val checkIn: EventUserCheckIn,
    val waitingStatus: WaitingStatus,
) : EventRoundViewState()
