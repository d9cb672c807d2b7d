package app.events.models

import kotlinx.serialization.KSerializer

data class ExternalScoring(
    override val scoringUrl: String,
    val playFormat: com.fenvilin.android.networking.api.events.models.EventScoring.PlayFormat?,
    val startFormat: com.fenvilin.android.networking.api.events.models.EventScoring.StartFormat?,
) : app.events.models.Scoring() {
    companion object {
        /**
         * Indexed by element position. Index 0 (scoringUrl) is null, and index 1 and index 2 hold
         * the PlayFormat and StartFormat serializers.
         */
        @JvmField
        val serializers: Array<KSerializer<*>?> = arrayOf(
            null,
            com.fenvilin.android.networking.api.events.models.EventScoring.PlayFormat.serializer(),
            com.fenvilin.android.networking.api.events.models.EventScoring.StartFormat.serializer(),
        )

        fun serializer(): KSerializer<app.events.models.ExternalScoring> =
            app.events.models.ExternalScoringSerializer
    }
}
