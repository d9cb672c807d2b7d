/*
 * Holds one event round with its number, start and end timestamps, course, layout and state, and
 * returns RoundSerializer from serializer().
 */
package app.events.models
import app.time.Timestamp

import kotlinx.serialization.KSerializer

data class Round(
    val id: String,
    val roundNumber: Int,
    val startTime: Timestamp,
    val endTime: Timestamp,
    val course: app.events.models.Course3,
    val layout: app.events.models.Layout,
    val state: app.events.models.RoundState,
) {
    companion object {
        fun serializer(): KSerializer<app.events.models.Round> =
            app.events.models.RoundSerializer
    }
}
