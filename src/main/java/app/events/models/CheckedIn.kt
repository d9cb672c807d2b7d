/*
 * Holds a checked-in status with a required id and division and an optional handicap, and returns
 * CheckedInSerializer from serializer().
 */
package app.events.models

import kotlinx.serialization.KSerializer

data class CheckedIn(
    val eventCheckInId: String,
    val division: String,
    val handicap: app.events.models.RelativeScore?,
) : app.events.models.CheckInStatus() {
    companion object {
        fun serializer(): KSerializer<app.events.models.CheckedIn> =
            app.events.models.CheckedInSerializer
    }
}
