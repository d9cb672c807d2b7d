package app.events.models

import kotlinx.serialization.Serializable

/**
 * No property has a default, so all three must be present when decoding.
 */
@Serializable
data class Pool(
    val eventPoolId: String,
    val size: Int,
    val registeredCount: Int,
)
