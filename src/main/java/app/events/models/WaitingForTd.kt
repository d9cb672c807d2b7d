/*
 * Models a round state in which the player waits for the tournament director. It carries an
 * optional check-in and a waiting status that defaults to UNKNOWN, and WaitingForTdSerializer
 * converts it.
 */
package app.events.models

import app.events.models.WaitingForTd.WaitingStatus
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable(with = WaitingForTdSerializer::class)
data class WaitingForTd(
    val checkIn: CheckedIn?,
    val waitingStatus: WaitingStatus = WaitingStatus.UNKNOWN
) : RoundState() {
    companion object {
        /**
         * Slot 1 holds the WaitingStatus serializer for waitingStatus, and slot 0 stays null.
         */
        val childSerializers = arrayOfNulls<KSerializer<*>?>(2).also { kSerializerArr ->
            kSerializerArr[1] = WaitingStatus.serializer()
        }
    }

    /** How the player waits for the tournament director (EventRound.State.WaitingForTd.WaitingStatus). */
    @Serializable
    enum class WaitingStatus {
        @SerialName("td-will-create-cards")
        TD_WILL_CREATE_CARDS,

        @SerialName("td-will-give-instructions")
        TD_WILL_GIVE_INSTRUCTIONS,
        UNKNOWN,
    }
}
