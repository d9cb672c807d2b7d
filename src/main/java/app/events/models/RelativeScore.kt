package app.events.models

import com.fenvilin.udiscwearlibrary.formatRelativeScore
import kotlinx.serialization.Serializable

/**
 * ScoreValueSerializer picks the subtype from the JSON "status" field.
 */
@Serializable(with = ScoreValueSerializer::class)
sealed class RelativeScore {

    /**
     * NotAvailable renders as an em dash rather than a number.
     */
    fun formatScore(): String =
        when (this) {
            is NotAvailable -> "—"
            is Available -> startingScore.formatRelativeScore()
        }
}
