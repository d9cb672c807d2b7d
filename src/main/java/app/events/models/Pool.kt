/*
 * Serializable pool size and registration count, keyed by event_pool_id; all three keys are
 * required.
 */
package app.events.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class Pool(
    @SerialName("event_pool_id") val eventPoolId: String,
    val size: Int,
    @SerialName("registered_count") val registeredCount: Int,
)
