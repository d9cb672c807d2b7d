package app.events.models

import com.fenvilin.android.networking.api.events.models.EventScoring
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Scoring in the app (type "fenvilin", PlatformSerializer): the play and start formats and who
 * creates the cards, the enums EventScoring holds; the wire names follow ExternalScoring's.
 */
@Serializable
data class InternalScoring(
    @SerialName("scoring_url") override val scoringUrl: String? = null,
    @SerialName("play_format") val playFormat: EventScoring.PlayFormat,
    @SerialName("start_format") val startFormat: EventScoring.StartFormat? = null,
    @SerialName("card_creation_style") val cardCreationStyle: EventScoring.CardCreationStyle? = null,
) : Scoring()
