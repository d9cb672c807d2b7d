/*
 * Player entry serialized by EventPlayerSerializer. Its status defaults to UNKNOWN, the same value
 * that serializer uses when the status key is absent.
 */
package app.events.models

import com.fenvilin.android.networking.api.events.models.EventPlayer
import kotlinx.serialization.Serializable

@Serializable(with = EventPlayerSerializer::class)
data class Player2(
    @JvmField val name: String,
    val photoUrl: String?,
    @JvmField val status: EventPlayer.Status = EventPlayer.Status.UNKNOWN,
    val divisionPreference: String?,
    val playerId: String,
) : PlayerEntry()
