/*
 * Round state for a round that cannot start yet, which pairs the check-in status with the reason.
 * WaitingToStartRoundSerializer handles the object's form, and each reason uses the kebab-case
 * name on its constant.
 */
package app.events.models

import app.events.models.WaitingToStartRound.WaitingStatus
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable(with = WaitingToStartRoundSerializer::class)
data class WaitingToStartRound(
    val checkIn: CheckInStatus,
    val waitingStatus: WaitingStatus,
) : RoundState() {
    /** Why the round can't start yet (EventRound.State.WaitingToStartRound.WaitingStatus). */
    @Serializable
    enum class WaitingStatus {
        @SerialName("must-complete-previous-round")
        MUST_COMPLETE_PREVIOUS_ROUND,

        @SerialName("already-playing-another-round")
        ALREADY_PLAYING_ANOTHER_ROUND,
    }
}
