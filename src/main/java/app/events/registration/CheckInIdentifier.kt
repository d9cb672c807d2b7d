package app.events.registration

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Whom a check-in is for: a player ([PlayerIdentifier]), a user ([UserIdentifier]) or an event
 * registrant ([EventRegistrantIdentifier]).
 */
@Serializable
@SerialName("com.fenvilin.android.networking.api.events.requests.CheckInRequest.Identifier")
sealed class CheckInIdentifier
