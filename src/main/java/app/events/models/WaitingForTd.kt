package app.events.models

import com.fenvilin.android.networking.api.events.models.EventRound.State.WaitingForTd.WaitingStatus
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable

@Serializable
data class WaitingForTd(
    val checkIn: CheckedIn?,
    val waitingStatus: WaitingStatus = WaitingStatus.UNKNOWN
) : RoundState() {
    companion object {
        /**
         * Slot 1 matches waitingStatus at element index 1. checkIn needs no entry, so slot 0 stays
         * null.
         */
        val serializers = arrayOfNulls<KSerializer<*>?>(2).also { kSerializerArr ->
            kSerializerArr[1] = WaitingStatus.serializer()
        }
    }
}
