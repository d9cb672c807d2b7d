package app.events.registration

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * One entry of a round's entries request: a singles player, a registered team or a new team.
 */
@Serializable
@SerialName("com.fenvilin.android.networking.api.events.requests.CreateEventScorecardRequest.Entry")
sealed class EventEntry
