package app.events.models

import com.fenvilin.udiscwearlibrary.formatRelativeScore
import kotlinx.serialization.Serializable

/**
 * ScoreValueSerializer picks the subtype from the JSON "status" field.
 */
@Serializable(with = ScoreValueSerializer::class)
abstract class RelativeScore {

    /**
     * NotAvailable renders as an em dash rather than a number.
     */
    fun formatScore(): String =
        when (this) {
            is Available -> startingScore.formatRelativeScore()
            // NotAvailable, the other kind (Java subclasses need a constructor they can call, so the class is not sealed).
            else -> "—"
        }
}
