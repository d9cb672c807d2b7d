package app.time

import app.time.serializers.TimestampSerializer
import java.time.Instant
import kotlinx.serialization.Serializable

/** A point in time as the API sends it: an ISO-8601 instant such as 2024-05-01T18:00:00Z. */
@Serializable(with = TimestampSerializer::class)
data class Timestamp(val instant: Instant) {
    val epochMillis: Long get() = instant.toEpochMilli()
}
