/*
 * Describes scoring done elsewhere: a required URL plus optional play and start formats, each
 * mapped to a snake_case JSON key.
 */
package app.events.models

import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ExternalScoring(
    @SerialName("scoring_url") override val scoringUrl: String,
    @SerialName("play_format") val playFormat: com.fenvilin.android.networking.api.events.models.EventScoring.PlayFormat?,
    @SerialName("start_format") val startFormat: com.fenvilin.android.networking.api.events.models.EventScoring.StartFormat?,
) : app.events.models.Scoring() {
    companion object {
        /**
         * Entries line up with the three constructor properties in order; index 0 holds null for
         * the String scoringUrl.
         */
        @JvmField
        val serializers: Array<KSerializer<*>?> = arrayOf(
            null,
            com.fenvilin.android.networking.api.events.models.EventScoring.PlayFormat.serializer(),
            com.fenvilin.android.networking.api.events.models.EventScoring.StartFormat.serializer(),
        )
    }
}
