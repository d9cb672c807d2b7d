/*
 * Holds one division's re-entry eligibility and counts, encoded through ReentrySerializer with
 * snake_case keys.
 */
package app.events.models

import kotlinx.serialization.Serializable

@Serializable(with = ReentrySerializer::class)
data class Reentry(
    val division: String,
    val isEligibleForReentry: Boolean,
    val unlimitedReentryAllowed: Boolean,
    val maxReentryCount: Int,
    val remainingReentryCount: Int,
    val completedEntryCount: Int,
)
