/*
 * Wraps one Reentry as an EventStep so it can appear among steps.
 */
package app.events.models

import kotlinx.serialization.Serializable

@Serializable
data class EventReentry(val reentry: Reentry) : EventStep() {
    companion object
}
