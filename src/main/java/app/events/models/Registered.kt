/*
 * Records the division of a registration together with card selection details, which may be null.
 */
package app.events.models

import kotlinx.serialization.Serializable

@Serializable(with = RegisteredSerializer::class)
data class Registered(val division: String, val cardSelectionDetails: CardSelectionDetails? = null) : RegistrationRequirementBase()
