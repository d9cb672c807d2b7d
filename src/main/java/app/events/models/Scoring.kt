package app.events.models

import kotlinx.serialization.Serializable

/**
 * How an event's rounds are scored (EventListing.scoring): PlatformSerializer picks the kind from
 * "type", InternalScoring for "fenvilin", ExternalScoring for any other.
 */
@Serializable(with = PlatformSerializer::class)
abstract class Scoring {
    abstract val scoringUrl: String?
}
