package util

import java.time.Instant

/**
 * Epoch milliseconds of an ISO-8601 instant such as "2024-09-01T00:00:00.000Z", or null when the
 * text is not one.
 */
fun String.parseAsISO8601Date(): Long? = runCatching { Instant.parse(this).toEpochMilli() }.getOrNull()
